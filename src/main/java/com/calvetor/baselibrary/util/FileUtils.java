/*
 * Measures files and directory trees in bytes, gives the total either as a number in a chosen unit
 * or as a string with a unit picked by size, and resolves a Uri to a filesystem path. Both public
 * size methods follow one path: a directory is summed recursively through getDirectorySize, a
 * single file is measured by getFileLength, and any exception is logged and leaves the size at 0.
 * getFileLength creates an empty file when the path does not exist, so measuring a missing path
 * also creates it. Units step by 1024.
 */
package com.calvetor.baselibrary.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 文件操作工具类
 */
public class FileUtils {

    //文件操作单位
    public final static int UNIT_B = 1;
    /**
     * These values pick the divisor in convertSize: KB divides by 1024, MB by 1048576 and GB by
     * 1073741824. Any other unit value makes convertSize return 0.
     */
    public final static int UNIT_KB = 2;
    public final static int UNIT_MB = 3;
    public final static int UNIT_GB = 4;

    /**
     * 获取文件指定单位的大小
     * @param filePath 文件路径
     * @param sizeUnit 大小单位 B=1 KB=2 MB=3 GB=4
     * @return
     */
    public static double getFileSizeInUnit(String filePath, int sizeUnit) {
        File file = new File(filePath);
        long blockSize = 0;

        try {
            // A path that exists as neither a file nor a directory goes to getFileLength, which
            // creates it as an empty file.
            if (file.isDirectory()) {
                blockSize = getDirectorySize(file);
            } else {
                blockSize = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }

        // An exception from anywhere in the tree leaves blockSize at 0, so partial sums are not
        // returned.
        return convertSize(blockSize,sizeUnit);
    }

    /**
     * 获取格式化过的文件大小
     * @param filePath 文件路径
     * @return
     */
    public static String getFormattedFileSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;

        try {
            if (file.isDirectory()) {
                blockSize = getDirectorySize(file);
            } else {
                blockSize = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }

        return formatSize(blockSize);
    }

    /**
     * 获取文件大小，文件不存在时创建空文件
     */
    private static long getFileLength(File file) throws Exception {
        long size = 0;

        // The stream is opened and closed around the length read, so a file that cannot be opened
        // for reading throws instead of reporting its length.
        if (file.exists()) {
            //获取输入流
            FileInputStream fis = new FileInputStream(file);
            try {
                //获取源文件大小
                size = file.length();
            } finally {
                fis.close();
            }
        } else {
            // Creating the file needs its parent directory to exist; otherwise createNewFile
            // throws and the public caller reports 0.
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }

        return size;
    }


    /**
     * 获取文件夹大小
     */
    private static long getDirectorySize(File file) throws Exception {
        long size = 0;

        // If listFiles returns null, for example for an unreadable directory, reading flist.length
        // throws, and the public caller reports 0 for the whole tree.
        File[]flist = file.listFiles();

        for(int i =0; i < flist.length; i ++ ) {
            if(flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            } else{
                size =size + getFileLength(flist[i]);
            }
        }

        return size;
    }


    /**
     * 转换文件大小,如果文件为空返回0B
     */
    private static String formatSize(long size) {
        String returnValue;
        DecimalFormat df = new DecimalFormat("#.00");

        // Zero is handled apart because the "#.00" pattern would format it as ".00". For example,
        // 1536 bytes takes the KB branch and gives "1.50KB".
        if (size != 0) {
            if (size < 1024) {
                // The formatter uses the default locale, so some locales print a comma as the
                // decimal separator.
                returnValue = df.format((double) size) + "B";
            } else if (size < 1048576) {
                returnValue = df.format((double) size / 1024) + "KB";
            } else if (size < 1073741824) {
                returnValue = df.format((double) size / 1048576) + "MB";
            } else {
                returnValue = df.format((double) size / 1073741824) + "GB";
            }
        } else {
            return "0B";
        }

        return returnValue;
    }


    /**
     * 转换文件大小(double类型)
     */
    private static double convertSize(long size, int unit) {
        // US symbols keep '.' as the decimal separator, so Double.valueOf can parse the formatted
        // text. Example: 1536 bytes in UNIT_KB gives 1.5, which is formatted as "1.50" and parsed
        // back to 1.5, rounded to two decimals.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double returnValue = 0d;

        switch (unit) {
            case UNIT_B:
                returnValue = Double.valueOf(df.format((double) size));
                break;
            case UNIT_KB:
                returnValue = Double.valueOf(df.format((double) size / 1024));
                break;
            case UNIT_MB:
                returnValue= Double.valueOf(df.format((double) size / 1048576));
                break;
            case UNIT_GB:
                returnValue = Double.valueOf(df.format((double) size / 1073741824));
                break;
        }

        return returnValue;
    }

    /**
     * 根据Uri获取文件的真实路径
     */
    public static String getPathFromUri(final Context context, final Uri uri) throws URISyntaxException {
        // For a content Uri, the value of the DATA column in the first row is returned. A failed
        // query, a missing column or an empty result falls through to null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] proj = { MediaStore.Files.FileColumns.DATA };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // Any scheme other than content and file returns null.
            return uri.getPath();
        }
        return null;
    }
}
