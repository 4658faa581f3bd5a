/*
 * Pull-down header whose last-update time lives only in memory from construction on, unlike the
 * library header, which keeps it in SharedPreferences across restarts.
 */
package com.scwang.smartrefresh.layout.header;

// Stand-in for the SmartRefreshLayout 1.x library, which the registry does not serve: only the members the app calls.

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> {

    private final TextView mLastUpdateText;
    private DateFormat mLastUpdateFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.getDefault());
    private Date mLastTime = new Date();

    public ClassicsHeader(Context context) {
        super(context);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(12);
        mTextGroup.addView(mLastUpdateText);
        mTitleText.setText("下拉可以刷新");
        mLastUpdateText.setText(mLastUpdateFormat.format(mLastTime));
    }

    @Override
    public void onStateChanged(RefreshState state) {
        if (state == RefreshState.Refreshing) {
            mTitleText.setText("正在刷新...");
            showIcon(true, false);
        } else if (state == RefreshState.ReleaseToRefresh) {
            mTitleText.setText("释放立即刷新");
            showIcon(false, true);
        } else {
            mTitleText.setText("下拉可以刷新");
            showIcon(false, false);
        }
    }

    /**
     * The flag is ignored, so a failed refresh still reads as done and moves the time.
     */
    @Override
    public int onFinish(boolean noMoreData) {
        mTitleText.setText("刷新完成");
        hideIcons();
        mLastTime = new Date();
        mLastUpdateText.setText(mLastUpdateFormat.format(mLastTime));
        return mFinishDuration;
    }

    @Override
    public ClassicsHeader setAccentColorId(int colorId) {
        mLastUpdateText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return super.setAccentColorId(colorId);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mLastUpdateFormat = format;
        mLastUpdateText.setText(format.format(mLastTime));
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        mLastUpdateText.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    public ClassicsHeader setTextSizeTime(float sp) {
        mLastUpdateText.setTextSize(sp);
        return this;
    }
}
