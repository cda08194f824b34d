/*
 * A photo entry with id, url and type, filled through the Builder. Unset ints default to 0 and url
 * to null.
 */
package com.raltazo.lib_model.activityBean;

public class PhotosBean {
    /**
     * These fields are package-private, so other classes in activityBean can read or change them
     * directly, bypassing the getters.
     */
    int picId;
    String url;
    int type;
    public int getPicId() {
        return picId;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    private PhotosBean(Builder builder) {
        picId = builder.picId;
        url = builder.url;
        type = builder.type;
    }

    public static final class Builder {
        private int picId;
        private String url;
        private int type;

        public Builder() {
        }

        public Builder picId(int val) {
            picId = val;
            return this;
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public PhotosBean build() {
            return new PhotosBean(this);
        }
    }
}
