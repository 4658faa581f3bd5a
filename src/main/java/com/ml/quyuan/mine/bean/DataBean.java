/*
 * Holds a single int under picurl, readable directly or through its accessors, since the field is
 * public.
 */
package com.ml.quyuan.mine.bean;

public class DataBean {
    public int picurl;

    public int getPicurl() {
        return picurl;
    }

    public void setPicurl(int picurl) {
        this.picurl = picurl;
    }
}
