/*
 * Carries one OSS upload address, which MainPresenter reads and stores.
 */
package com.ml.quyuan.home.bean;

/**
 * description:阿里oss文件地址
 */
public class OssFileUrlBean {

    //上传到oss后的图片返回路径
    String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
