/*
 * Carries a scale's id, name and log id for one list entry; instances come from Builder, which
 * passes its three values through the public setters, and those setters leave every field
 * changeable after building.
 */
package com.raltazo.lib_model.activityBean.scale;

public class ScaleListBean {
    private String scaleId;
    private String scaleName;
    private String scaleLogId;//量表提交上去的id

    public String getScaleId() {
        return scaleId;
    }

    public String getScaleName() {
        return scaleName;
    }

    public String getScaleLogId() {
        return scaleLogId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    public void setScaleName(String scaleName) {
        this.scaleName = scaleName;
    }

    public void setScaleLogId(String scaleLogId) {
        this.scaleLogId = scaleLogId;
    }

    /**
     * Any value not given to Builder arrives here as null, so each getter can return null.
     */
    private ScaleListBean(Builder builder) {
        setScaleId(builder.scaleId);
        setScaleName(builder.scaleName);
        setScaleLogId(builder.scaleLogId);
    }

    public static final  class Builder{

        private  String scaleId;
        private  String scaleName;
        private  String scaleLogId;

        public Builder() {
        }

        public Builder scaleId(String scaleId){
            this.scaleId=scaleId;
            return this;
        }

        public Builder scaleName(String scaleName){
            this.scaleName=scaleName;
            return this;
        }

        public Builder scaleLogId(String scaleLogId){
            this.scaleLogId=scaleLogId;
            return this;
        }
        /**
         * Each call makes a new bean from the builder's current values, so one builder can produce
         * several beans that differ by the builder calls made between them.
         */
        public ScaleListBean build(){
            return  new ScaleListBean(this);
        }
    }
}
