/*
 * Contract for beans that fill their own fields from a screen-side bean of type T.
 */
package com.raltazo.lib_model.http.bean;

public interface IBasicSaveBean<T>
    {
        public void createBeanFromActivityBean(T activityBean);
    }
