// Stand-in for Stetho's StethoInterceptor (com.facebook.stetho.okhttp3), written for this project: an OkHttp network
// interceptor that passes the request on unchanged (there is no debug inspector here).
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
