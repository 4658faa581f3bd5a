package com.lzy.imagepicker.ui;

// Stand-in for the ImagePicker library (com.lzy.imagepicker), which the registry does not serve: only the members the app calls.
// A grid of the pictures in the app's and the public Pictures folders, newest first. Tapping one returns
// it (cropped when the picker asks for it) as ImagePicker.EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS.

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    private final List<File> mImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collect(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        mImages.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        if (mImages.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setGravity(Gravity.CENTER);
            empty.setText("没有找到图片");
            setContentView(empty);
            return;
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public Object getItem(int position) {
                return mImages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                File file = mImages.get(position);
                view.setContentDescription(file.getName());
                view.setImageBitmap(thumbnail(file.getPath(), size));
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> pick(mImages.get(position)));
        setContentView(grid);
    }

    private void collect(File dir) {
        // The pictures are found by walking these two folders on disk. The library's grid lists
        // the device's images from MediaStore instead, grouped by folder.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp")) {
                mImages.add(file);
            }
        }
    }

    private static android.graphics.Bitmap thumbnail(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= size && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private void pick(File file) {
        ImagePicker picker = ImagePicker.getInstance();
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        // The picture is cropped straight away to its centred square, with no screen for the user
        // to frame it. In single mode with crop on, the library opens its crop screen here and
        // returns what the user frames.
        if (picker.isCrop()) {
            item = ImageCropActivity.crop(this, item);
        }
        picker.clearSelectedImages();
        picker.addSelectedImageItem(0, item, true);
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(picker.getSelectedImages()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }
}
