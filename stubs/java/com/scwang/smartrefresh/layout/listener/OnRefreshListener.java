package com.scwang.smartrefresh.layout.listener;

// Stand-in for the SmartRefreshLayout 1.x library, which the registry does not serve: only the members the app calls.

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
