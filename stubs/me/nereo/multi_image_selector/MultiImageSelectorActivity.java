// Stand-in for MultiImageSelectorActivity (me.nereo.multi_image_selector), written for this project: the gallery's
// stand-in. It returns at once: RESULT_OK with the image files (jpg, jpeg, png; sorted; at most the count, one in single
// mode) of the folder that the Java system property "gallery.dir" names, or RESULT_CANCELED when there are none.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MultiImageSelectorActivity extends Activity {
    public static final String GALLERY_DIR_PROPERTY = "gallery.dir";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_SINGLE
                ? 1 : getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        ArrayList<String> images = new ArrayList<>();
        String dir = System.getProperty(GALLERY_DIR_PROPERTY);
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    images.add(file.getAbsolutePath());
                }
            }
        }
        Collections.sort(images);
        while (images.size() > max) {
            images.remove(images.size() - 1);
        }
        if (images.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT, images);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
