package com.ml.quyuan;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * The device's media store, which the host lacks: an inserted row's stream writes a file in the app's
 * files dir; a picked picture (content://media/...?path=FILE) reads as a PNG at that path.
 */
public class MediaStoreProvider extends ContentProvider {
    public boolean onCreate() { return true; }
    public String getType(Uri uri) { return "image/png"; }
    public int delete(Uri u, String s, String[] a) { return 0; }
    public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }

    public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        MatrixCursor c = new MatrixCursor(new String[]{"_data"});
        c.addRow(new Object[]{uri.getQueryParameter("path")});
        return c;
    }

    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(getContext().getFilesDir(), "media/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        file.getParentFile().mkdirs();
        Uri row = Uri.withAppendedPath(uri, file.getName());
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        return row;
    }
}
