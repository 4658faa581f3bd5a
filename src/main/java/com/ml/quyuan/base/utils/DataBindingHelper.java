/*
 * Sets an ImageView's image from a drawable resource id.
 */
package com.ml.quyuan.base.utils;

import android.widget.ImageView;

public class DataBindingHelper {
    public static void loadImage(ImageView view, int res) {
        view.setImageResource(res);
    }
}
