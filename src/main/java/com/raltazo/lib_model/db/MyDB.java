/*
 * Sets up two LiteOrm databases held in static fields: a region database copied once from the
 * app's assets, and an app database; setLiteOrm must run before either field is read, since both
 * stay null until then.
 */
package com.raltazo.lib_model.db;

import android.content.Context;

import com.calvetor.baselibrary.util.LogUtils;
import com.litesuits.orm.LiteOrm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MyDB {
    public static LiteOrm appDb;
    public static LiteOrm cityAreaDB;//保存区域信息
    public static void setLiteOrm(Context context) {

        // The asset copy finishes before either database is opened, so cityAreaDB opens the copied
        // file and not an empty new one.
        createCityAreaDb(context);
        appDb = LiteOrm.newSingleInstance(context,"appInfo.db");
        appDb.setDebugged(true);
    }

    private static void createCityAreaDb(Context context){
        //创建目录
        File file = context.getDatabasePath("cityarea.db");
        // Creates the databases directory when missing, because FileOutputStream cannot create
        // parent folders and would throw.
        File dirFile = new File(file.getParentFile().getPath());
        if (!dirFile.exists()){
            dirFile.mkdirs();
        }
        //导入数据库
        if (!file.exists()){
            // Copies only when the file is absent, so an existing database and any changes in it
            // survive later launches.
            String outFileName = "cityarea.db";
            try (InputStream is = context.getAssets().open(outFileName);
                 FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count = 0;
                // Copies in 8 KB chunks and writes only the count read each time, so the last
                // partial chunk adds no extra bytes.
                while ((count = is.read(buffer))!=-1){
                    fos.write(buffer,0,count);
                }
            }catch (IOException e){
                LogUtils.logInfo("复制失败"+e.toString());
                e.printStackTrace();
                // Deletes the partly written file so the next launch finds it missing and copies
                // again.
                file.delete();
            }
        }else
            LogUtils.logError("cityarea.db不存在");

        //创建area_db
        cityAreaDB = LiteOrm.newSingleInstance(context,"cityarea.db");
    }
}
