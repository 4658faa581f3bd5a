/*
 * Footer texts for each load state; unlike the library's onFinish, which takes the layout and a
 * success flag, the flag here picks the no-more-data text and no failure text exists.
 */
package com.scwang.smartrefresh.layout.footer;

// Stand-in for the SmartRefreshLayout 1.x library, which the registry does not serve: only the members the app calls.

import android.content.Context;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> {

    public ClassicsFooter(Context context) {
        super(context);
        mArrowView.setRotation(180);
        mTitleText.setText("上拉加载更多");
    }

    @Override
    public void onStateChanged(RefreshState state) {
        if (state == RefreshState.Loading) {
            mTitleText.setText("正在加载...");
            showIcon(true, false);
        } else if (state == RefreshState.ReleaseToLoad) {
            mTitleText.setText("释放立即加载");
            showIcon(false, false);
        } else {
            mTitleText.setText("上拉加载更多");
            showIcon(false, true);
        }
    }

    @Override
    public int onFinish(boolean noMoreData) {
        mTitleText.setText(noMoreData ? "没有更多数据了" : "加载完成");
        hideIcons();
        return mFinishDuration;
    }
}
