/*
 * Deep-copies a Serializable object graph by writing it to an in-memory byte array with Java
 * serialization and reading it back, giving fresh instances of the serialized objects. Transient
 * fields come back with their default values. Any failure, such as a field holding an object that
 * is not Serializable, is printed and null is returned.
 */
package com.calvetor.baselibrary.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializeUtils {

    /**
     * 深拷贝功能实现
     */
    public static <T extends Serializable> T deepCopy(T obj) {
        // Remains null if any step below throws.
        T cloneObj = null;

        try {
            //序列化的目标流,通过它将参数的对象序列化,以流的形式保存
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream obs = new ObjectOutputStream(out);

            //将参数的obj对象写入到序列化流中
            obs.writeObject(obj);

            //关闭序列化对象资源
            obs.close();

            //将流保存的数据作为输入流的数据源(把obj对象序列化成流,再作为输入流的数据源)
            ByteArrayInputStream ios = new ByteArrayInputStream(out.toByteArray());
            //反序列化参数序列化之后的流的ObjectInputStream
            ObjectInputStream ois = new ObjectInputStream(ios);

            //返回序列化后在反序列化回来获取到的对象,达到深克隆的作用
            cloneObj = (T) ois.readObject();

            //关闭被反序列化的对象流资源
            ois.close();
         }catch (Exception e) {
            e.printStackTrace();
        }
        return cloneObj;
    }
}
