package com.lzy.imagepicker.view;

// Stand-in for the ImagePicker library (com.lzy.imagepicker), which the registry does not serve: only the members the app calls.

public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
