package com.calvetor.baselibrary.mvp;

/**
 * 当请求出错时的处理监听
 */
public interface IBasePresenterListener{

    /**
     * 请求error时的回调监听
     * @param errorCode error编号
     */
    void error(int errorCode);
}
