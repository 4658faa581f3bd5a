/*
 * A home-screen popup with a title and image; jumpType and jumpUrl describe a target whose codes
 * this class does not define.
 */
package com.ml.quyuan.agent.bean;

public class HomePopBean {
    private String title;
    private String imageUrl;
    private int jumpType;
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
