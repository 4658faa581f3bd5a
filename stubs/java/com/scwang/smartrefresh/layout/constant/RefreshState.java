package com.scwang.smartrefresh.layout.constant;

// Stand-in for the SmartRefreshLayout 1.x library, which the registry does not serve: only the members the app calls.

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
