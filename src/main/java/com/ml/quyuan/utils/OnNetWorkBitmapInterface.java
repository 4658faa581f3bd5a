/*
 * Single-method callback that hands a Bitmap to its implementer.
 */
package com.ml.quyuan.utils;

import android.graphics.Bitmap;

public interface OnNetWorkBitmapInterface {

    void onNetWorkBitmap(Bitmap bitmap);
}
