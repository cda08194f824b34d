/*
 * Response bean for one accessory photo that builds a PhotosBean from its id, its group (passed on
 * as the photo type) and a URL made from two of its parts.
 */
package com.raltazo.lib_model.http.bean.accessory;

import com.raltazo.lib_model.activityBean.PhotosBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class AccessoryPhotoGetBean implements IBasicReturnBean<PhotosBean>
{
    private int id;
    private int group;//文件分组
    private String serverUrl;
    private String Thumb_url;
    private String large_url;

    public int getId()
    {
        return id;
    }

    public int getGroup()
    {
        return group;
    }

    @Override
    public PhotosBean getActivityBean()
    {
        // The URL is serverUrl with large_url appended by plain string concatenation, so a null
        // part becomes the text "null"; Thumb_url is not read here.
        return new PhotosBean.Builder().picId(id).url(serverUrl + large_url)
                .type(group).build();
    }
}
