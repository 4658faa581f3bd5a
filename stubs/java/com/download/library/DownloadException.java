package com.download.library;

// Stand-in for the Downloader library (com.download.library), which the registry does not serve: only the members the app calls.

/** An HTTP answer that is not a (partial) file; the code is the HTTP status. */
public class DownloadException extends Exception {

    private final int mCode;
    private final String mMsg;

    public DownloadException(int code, String msg) {
        super(msg);
        mCode = code;
        mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }
}
