package com.ml.quyuan.base.retrofitwithrxjava.net;

/**
 * The backend's envelope: code 200 is success, message explains any other code.
 */
public class BaseResponseBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
