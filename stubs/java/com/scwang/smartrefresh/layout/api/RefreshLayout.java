package com.scwang.smartrefresh.layout.api;

// Stand-in for the SmartRefreshLayout 1.x library, which the registry does not serve: only the members the app calls.

/** What the listeners and creators are handed: the layout that is refreshing or loading. */
public interface RefreshLayout {
}
