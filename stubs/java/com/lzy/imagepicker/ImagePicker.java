package com.lzy.imagepicker;

// Stand-in for the ImagePicker library (com.lzy.imagepicker), which the registry does not serve: only the members the app calls.
// The grid returns one picture per tap, so multi mode, the limit and the camera tile are not offered;
// the crop frame is always a rectangle.

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

public class ImagePicker {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;

    private static ImagePicker sInstance;

    private final ArrayList<ImageItem> mSelectedImages = new ArrayList<>();
    private boolean mCrop = true;

    public static synchronized ImagePicker getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    public boolean isCrop() {
        return mCrop;
    }

    public void setCrop(boolean crop) {
        mCrop = crop;
    }

    public void setMultiMode(boolean multiMode) {
    }

    public void setSelectLimit(int selectLimit) {
    }

    public void setShowCamera(boolean showCamera) {
    }

    public void setStyle(CropImageView.Style style) {
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return mSelectedImages;
    }

    public void clearSelectedImages() {
        mSelectedImages.clear();
    }

    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            mSelectedImages.add(item);
        } else {
            mSelectedImages.remove(item);
        }
    }
}
