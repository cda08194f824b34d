/*
 * Contract for response beans that convert themselves into a screen-side bean of type T.
 */
package com.raltazo.lib_model.http.bean;

public interface IBasicReturnBean<T>
{
    public T getActivityBean();
}
