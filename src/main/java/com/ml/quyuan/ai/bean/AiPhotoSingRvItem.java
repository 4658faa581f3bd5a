package com.ml.quyuan.ai.bean;

/**
 * A photo slot in the photo pickers. type 0 is the add button, 1 an image the user uploaded,
 * 2 a fixed example image.
 */
public class AiPhotoSingRvItem {
    public int type;
    public String imageUrl;
    private boolean isSelected;

    public AiPhotoSingRvItem(int type, String imageUrl) {
        this.type = type;
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
