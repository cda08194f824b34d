package com.calvetor.baselibrary.http;

/**
 * Code and message of a failed reply; travels as JSON in a BaseApiException's message.
 */
public class ApiError {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
