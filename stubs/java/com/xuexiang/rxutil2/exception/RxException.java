package com.xuexiang.rxutil2.exception;

// Stand-in for the RxUtil2 library, which the registry does not serve: only the members the app calls.

public class RxException extends Exception {

    public RxException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
