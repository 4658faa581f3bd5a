package com.lzy.imagepicker.bean;

// Stand-in for the ImagePicker library (com.lzy.imagepicker), which the registry does not serve: only the members the app calls.

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;
}
