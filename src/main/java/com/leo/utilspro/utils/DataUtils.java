/*
 * Merges a freshly fetched page of items into a RecyclerView's backing list in place, notifies the
 * adapter, toggles an empty-state view and closes SmartRefreshLayout's refresh and load-more
 * indicators. Page 1 is treated as a refresh that clears the list, and later pages append. The
 * longer overloads delegate to shorter ones or repeat their flow. Each of them calls isShowEmpty
 * when it is given an empty view. The adapter notifications assume mAdapter displays this same
 * mData list.
 */
package com.leo.utilspro.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : RV 初始化数据
 * </pre>
 */
public class DataUtils {

    RecyclerView rv;

    private DataUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 不分页数据初始化
     * initDataNoPager
     */
    public static <T> void initDataNoPager(List<?> mData, List<T> listTemp, BaseAdapter mAdapter) {
        // A null or empty result leaves the old items in place, but the adapter is still told to
        // redraw everything.
        if (listTemp != null && listTemp.size() > 0) {
            mData.clear();
            ((List<T>) mData).addAll(listTemp);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 不分页数据初始化
     * initDataNoPager
     */
    public static <T> void initDataNoPager(List<?> mData, List<T> listTemp, BaseAdapter mAdapter, View emptyView) {
        initDataNoPager(mData, listTemp, mAdapter);
        if (emptyView != null) {
            // The cast requires mData to be an ArrayList at runtime; any other List type throws
            // ClassCastException here.
            isShowEmpty((ArrayList<?>) mData, emptyView);
        }
    }

    /**
     * 数据初始化等
     */
    public static <T> void initData(int page, List<?> mData, List<T> listTemp, BaseAdapter mAdapter, SmartRefreshLayout mSmartRefreshLayout, View emptyView) {
        initData(page, mData, listTemp, mAdapter, mSmartRefreshLayout);
        if (emptyView != null) {
            isShowEmpty((ArrayList<?>) mData, emptyView);
        }
    }

    /**
     * 数据初始化等
     */
    public static <T> void initData(int page, List<?> mData, List<T> listTemp, BaseAdapter mAdapter, SmartRefreshLayout mSmartRefreshLayout) {
        // Page 1 means a first load or a refresh, so stale items are dropped before the new ones
        // are added.
        if (page == 1) {
            mData.clear();
        }
        if (listTemp != null && listTemp.size() > 0) {
            ((List<T>) mData).addAll(listTemp);
        } else {
            // An empty or null page marks the footer as having no more data, even on page 1.
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // The whole list is redrawn on a refresh or when it ended up empty; otherwise only the
        // appended range is announced. Example: with 20 items held and 10 arriving on page 3,
        // mData holds 30, so the insert starts at 30 - 10 = 20 with a count of 10.
        if (page == 1) {
            mAdapter.notifyDataSetChanged();
        } else if (mData.size() == 0) {
            mAdapter.notifyDataSetChanged();
        } else if (listTemp != null && listTemp.size() > 0) {
            mAdapter.notifyItemRangeInserted(mData.size() - listTemp.size(), listTemp.size());
        }

        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 数据初始化等
     * initData
     *
     * @param pagerFlag 分页标记 0 是没有分页，1 是有分页
     */
    public static <T> void initData(int page, int pagerFlag, List<?> mData, List<T> listTemp, BaseAdapter mAdapter, SmartRefreshLayout mSmartRefreshLayout, View emptyView) {
        if (page == 1) {
            mData.clear();
        }
        // With pagerFlag 0, items are accepted only on page 1 or lower. A later page's items are
        // not added, and the load-more indicator is only closed, not marked as exhausted.
        if (listTemp != null && listTemp.size() > 0 && (pagerFlag != 0 || page <= 1)) {
            ((List<T>) mData).addAll(listTemp);
        } else {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMore();
            }
        }

        if (emptyView != null) {
            isShowEmpty((ArrayList<?>) mData, emptyView);
        }
        if (page == 1) {
            mAdapter.notifyDataSetChanged();
        } else if (mData.size() == 0) {
            mAdapter.notifyDataSetChanged();
        } else if (listTemp != null && listTemp.size() > 0) {
            mAdapter.notifyItemRangeInserted(mData.size() - listTemp.size(), listTemp.size());
        }

        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Follows the same flow as the five-argument initData with the empty-view update added, except
     * that an empty page only finishes load-more instead of flagging that there is no more data.
     */
    public static <T> void initDataNew(int page, List<?> mData, List<T> listTemp, BaseAdapter mAdapter, SmartRefreshLayout mSmartRefreshLayout, View emptyView) {
        if (page == 1) {
            mData.clear();
        }
        if (listTemp != null && listTemp.size() > 0) {
            ((List<T>) mData).addAll(listTemp);
        } else {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
        if (emptyView != null) {
            isShowEmpty((ArrayList<?>) mData, emptyView);
        }
        if (page == 1) {
            mAdapter.notifyDataSetChanged();
        } else if (mData.size() == 0) {
            mAdapter.notifyDataSetChanged();
        } else if (listTemp != null && listTemp.size() > 0) {
            mAdapter.notifyItemRangeInserted(mData.size() - listTemp.size(), listTemp.size());
        }

        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
    public static <T> void initDataRevised(RecyclerView mRecyclerView, int page,List<?> mData, List<T> listTemp, BaseAdapter mAdapter, SmartRefreshLayout mSmartRefreshLayout, View emptyView) {
        // Returns without touching the list, the empty view or the indicators when the list or the
        // adapter is missing.
        if (mData == null || mAdapter == null) return;
        boolean isRefresh = (page == 1);
        boolean hasData = (listTemp != null && !listTemp.isEmpty());
        // Captured before any clear, so on later pages it is the index where the new items begin.
        // Example: 20 items held plus 10 new gives notifyItemRangeInserted(20, 10).
        int oldSize = mData.size();
        // 处理数据
        if (isRefresh) {
            mData.clear();
        }
        if (hasData) {
            ((List<T>) mData).addAll(listTemp);
        }
        // 处理空布局逻辑
        if (emptyView != null) {
            isShowEmpty((ArrayList<?>) mData, emptyView);
        }
        // SmartRefresh 控制（先刷新，后加载）
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            // No-more-data is set only when a later page comes back empty; an empty first page
            // only ends the load-more state.
            if (!hasData && !isRefresh) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
        // RecyclerView 刷新（加载更多时立即通知插入）
        if (isRefresh) {
            mAdapter.notifyDataSetChanged();
        } else if (hasData) {
            // mRecyclerView is dereferenced only on this branch and in the delayed post below, so
            // it may be null on page 1 or when the page is empty.
            Runnable updateRecyclerView = () -> {
                mAdapter.notifyItemRangeInserted(oldSize, listTemp.size());
                mRecyclerView.setItemAnimator(mRecyclerView.getItemAnimator());
            };
            // The insert notice runs during this call, right after the data change.
            updateRecyclerView.run();
        }

        if (hasData && !isRefresh) {
            mRecyclerView.postDelayed(() -> {
            }, 50);
        }
    }
    /**
     * 删除数据 & 更新
     */
    public static void notifyItemRemoved(int position, BaseAdapter mAdapter, ArrayList<?> mData, View emptyView) {
        notifyItemRemoved(position, mAdapter, mData);
        if (emptyView != null) {
            DataUtils.isShowEmpty(mData, emptyView);
        }
    }

    /**
     * 删除数据 & 更新
     */
    public static void notifyItemRemoved(int position, BaseAdapter mAdapter, ArrayList<?> mData) {
        // position must be a valid index, or remove throws IndexOutOfBoundsException. The changed
        // range is computed after the removal. Example: removing at 2 from 5 items leaves 4,
        // giving notifyItemRangeChanged(2, 3).
        mAdapter.notifyItemRemoved(position);
        mData.remove(position);
        mAdapter.notifyItemRangeChanged(position, mData.size() - 1);
    }

    /**
     * 判断是不是 展示空布局
     *
     * @param mDatas    数据集合
     * @param emptyView 展示的view
     */
    public static void isShowEmpty(ArrayList<?> mDatas, View emptyView) {
        // A null list counts as empty, so the empty view is shown; emptyView itself must be
        // non-null.
        if (mDatas == null || mDatas.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


}
