package com.scwang.smartrefresh.layout.api;

// Stand-in for the SmartRefreshLayout 1.x library, which the registry does not serve: only the members the app calls.

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public interface DefaultRefreshHeaderCreator {
    ClassicsHeader createRefreshHeader(Context context, RefreshLayout layout);
}
