/*
 * Lays RecyclerView items out in one left-to-right row while reporting no horizontal scrolling, so
 * the user cannot drag the row.
 */
package com.ml.quyuan.view.manage;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollHorizontalLayoutManager extends LinearLayoutManager {
    public NoScrollHorizontalLayoutManager(Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        // 禁止水平滚动
        return false;
    }
}
