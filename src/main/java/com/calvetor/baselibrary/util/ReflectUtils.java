/*
 * Instantiates a type argument of an object's generic superclass through its no-argument
 * constructor, and loads classes by name; both return null on the failures they catch.
 */
package com.calvetor.baselibrary.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 反射工具类
 */
public class ReflectUtils {

    /**
     * 该函数用于获取泛型超类第index个类型参数的实例化对象
     */
    public static <T> T newGenericSuperInstance(Object object, int index){
        T t = null;
        try {
            Type genericSuperclass = object.getClass().getGenericSuperclass();
            // A superclass that is not parameterized, or a type argument that is not a plain
            // Class, throws ClassCastException here or below, and null is returned. Example: for
            // Foo extends Base<Bar, Baz>, index 1 builds a Baz.
            ParameterizedType parameterizedType = (ParameterizedType)genericSuperclass;
            Type[] typeArguments = parameterizedType.getActualTypeArguments();

            // An index past the number of type arguments throws ArrayIndexOutOfBoundsException,
            // which is not caught.
            t = (T) ((Class) typeArguments[index]).newInstance();
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        } catch (ClassCastException e) {
        }

        return t;
    }

    /**
     * 根据类名加载类Class
     */
    public static Class<?> loadClassByName(String className) {
        Class clz = null;
        try {
            // Class.forName also runs the class's static initialisation; an unknown name returns
            // null.
            clz = Class.forName(className);
        } catch (ClassNotFoundException e) {
        }

        return clz;
    }


}
