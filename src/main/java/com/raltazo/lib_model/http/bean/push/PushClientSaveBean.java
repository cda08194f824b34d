/*
 * Holds a push id, client type, client id and push platform as strings, assembled through a
 * chained nested builder because the constructor is private.
 */
package com.raltazo.lib_model.http.bean.push;

public class PushClientSaveBean {
    String pushId;
    String clientType;
    String clientId;
    String pushPlatform;

    /**
     * Copies the builder's values; any left unset stay null.
     */
    private PushClientSaveBean(PushClientSaveBean.Builder builder) {
        pushId = builder.pushId;
        clientType = builder.clientType;
        clientId = builder.clientId;
        pushPlatform = builder.pushPlatform;
    }

    public static final class Builder {
        private String pushId;
        private String clientType;
        private String clientId;
        private String pushPlatform;

        public Builder() {
        }

        public Builder pushId(String val) {
            pushId = val;
            return this;
        }

        public Builder clientType(String val) {
            clientType = val;
            return this;
        }

        public Builder clientId(String val) {
            clientId = val;
            return this;
        }

        public Builder pushPlatform(String val) {
            pushPlatform = val;
            return this;
        }

        /**
         * Each call yields a new bean, so changing the builder afterwards leaves beans already
         * built unchanged.
         */
        public PushClientSaveBean build() {
            return new PushClientSaveBean(this);
        }
    }
}
