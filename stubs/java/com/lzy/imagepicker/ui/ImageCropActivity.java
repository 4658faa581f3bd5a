package com.lzy.imagepicker.ui;

// Stand-in for the ImagePicker library (com.lzy.imagepicker), which the registry does not serve: only the members the app calls.
// Crops the picker's first selected picture to its centred square (at most 800 px) and returns it as
// ImagePicker.EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS. A picture that is not a readable local file
// (e.g. a URL) is returned as it is.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageCropActivity extends Activity {

    private static final int OUTPUT_SIZE = 800;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePicker picker = ImagePicker.getInstance();
        if (picker.getSelectedImages().isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ImageItem cropped = crop(this, picker.getSelectedImages().get(0));
            picker.clearSelectedImages();
            picker.addSelectedImageItem(0, cropped, true);
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(picker.getSelectedImages()));
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        }
        finish();
    }

    static ImageItem crop(Context context, ImageItem source) {
        Bitmap bitmap = source.path == null ? null : BitmapFactory.decodeFile(source.path);
        if (bitmap == null) {
            return source;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        if (side > OUTPUT_SIZE) {
            square = Bitmap.createScaledBitmap(square, OUTPUT_SIZE, OUTPUT_SIZE, true);
        }
        File dir = new File(context.getCacheDir(), "cropTemp");
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        dir.mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return source;
        }
        ImageItem item = new ImageItem();
        item.path = out.getAbsolutePath();
        return item;
    }
}
