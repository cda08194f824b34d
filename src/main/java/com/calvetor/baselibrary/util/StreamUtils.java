package com.calvetor.baselibrary.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers.
 */
public class StreamUtils {

    /**
     * Reads the stream to its end as UTF-8 text and closes it. A read error gives the text read so
     * far.
     */
    public static String readString(InputStream is) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            LogUtils.logError(e.getMessage());
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                // already read
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
