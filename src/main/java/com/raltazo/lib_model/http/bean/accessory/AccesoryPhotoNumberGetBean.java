/*
 * Carries a picture count, exposed read-only through its getter.
 */
package com.raltazo.lib_model.http.bean.accessory;

/**
 * 获取图片数量
 */
public class AccesoryPhotoNumberGetBean
{
    int picNumber;

    public int getPicNumber()
    {
        return picNumber;
    }
}
