/*
 * A per-creation cost and a list of image strings, the same first two fields as the dance and sing
 * beans.
 */
package com.ml.quyuan.ai.bean;

import java.util.List;

public class PhotoColoringBean {
    private int costBananaPerCreate;
    private List<String> imageList;

    public int getCostBananaPerCreate() {
        return costBananaPerCreate;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
