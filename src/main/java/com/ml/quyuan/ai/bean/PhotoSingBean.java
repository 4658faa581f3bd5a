/*
 * Same shape as ImageToVideoDanceBean, but its template list is declared as an ArrayList of its
 * own subclass, which adds no fields.
 */
package com.ml.quyuan.ai.bean;

import java.util.ArrayList;
import java.util.List;

public class PhotoSingBean {
    private int costBananaPerCreate;
    private List<String> imageList;
    /**
     * Null when the reply has no templates.
     */
    private ArrayList<InspirationTemplates> inspirationTemplates;

    public int getCostBananaPerCreate() {
        return costBananaPerCreate;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public ArrayList<InspirationTemplates> getInspirationTemplates() {
        return inspirationTemplates;
    }

    /**
     * A song template: the same fields as a dance template.
     */
    public static class InspirationTemplates extends ImageToVideoDanceBean.InspirationTemplates {
    }
}
