/*
 * Describes one skin with an id, an image URL and two int flags. Only useStatus has a setter, so
 * it alone can be changed on a loaded object.
 */
package com.ml.quyuan.mine.bean;

public class UserOwningAgentSkinBean {
    private int skinId;
    private String skinUrl;
    private int useStatus;
    private int defaultSkin;

    public int getSkinId() {
        return skinId;
    }

    public String getSkinUrl() {
        return skinUrl;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public int getDefaultSkin() {
        return defaultSkin;
    }
}
