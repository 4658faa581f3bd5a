package com.tencent.tauth;

// Stand-in for the QQ open SDK (com.tencent.tauth), which the registry does not serve: only the members the app calls.
// QQ is not present here, so no result ever comes from it.

import android.content.Intent;

public class Tencent {

    /** Returns false: the result is not one of QQ's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
