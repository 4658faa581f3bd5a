/*
 * Shared icon-and-text row for header and footer; the arrow here is a platform drawable turned at
 * once by setRotation, where the library animates the turn of its arrow.
 */
package com.scwang.smartrefresh.layout.internal;

// Stand-in for the SmartRefreshLayout 1.x library, which the registry does not serve: only the members the app calls.
// Common part of the classic header and footer: an arrow / progress icon beside the state text.

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.constant.RefreshState;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {

    protected final ImageView mArrowView;
    protected final ProgressBar mProgressView;
    protected final LinearLayout mTextGroup;
    protected final TextView mTitleText;
    protected int mFinishDuration = 500;

    protected InternalClassics(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mArrowView = new ImageView(context);
        mArrowView.setImageResource(android.R.drawable.arrow_down_float);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        mTextGroup = new LinearLayout(context);
        mTextGroup.setOrientation(VERTICAL);
        mTextGroup.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        mTextGroup.addView(mTitleText);
        int size = dp(20);
        addView(mArrowView, new LayoutParams(size, size));
        addView(mProgressView, new LayoutParams(size, size));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(10);
        addView(mTextGroup, params);
    }

    /** Shows the text and icon of a state the layout has moved to. */
    public abstract void onStateChanged(RefreshState state);

    /** Shows the finished text; returns how long it stays before the layout hides it. */
    public abstract int onFinish(boolean noMoreData);

    protected void showIcon(boolean loading, boolean released) {
        mProgressView.setVisibility(loading ? VISIBLE : GONE);
        mArrowView.setVisibility(loading ? GONE : VISIBLE);
        mArrowView.setRotation(released ? 180 : 0);
    }

    protected void hideIcons() {
        mProgressView.setVisibility(GONE);
        mArrowView.setVisibility(GONE);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static void resize(View view, int size) {
        view.getLayoutParams().width = size;
        view.getLayoutParams().height = size;
        view.requestLayout();
    }

    public T setPrimaryColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return (T) this;
    }

    /**
     * Only the title and arrow take the colour; the library also tints its progress drawable.
     */
    public T setAccentColorId(int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);
        mTitleText.setTextColor(color);
        mArrowView.setColorFilter(color);
        return (T) this;
    }

    public T setTextSizeTitle(float sp) {
        mTitleText.setTextSize(sp);
        return (T) this;
    }

    public T setDrawableSize(float dp) {
        setDrawableArrowSize(dp);
        return setDrawableProgressSize(dp);
    }

    public T setDrawableArrowSize(float dp) {
        resize(mArrowView, dp(dp));
        return (T) this;
    }

    public T setDrawableProgressSize(float dp) {
        resize(mProgressView, dp(dp));
        return (T) this;
    }

    public T setFinishDuration(int delay) {
        mFinishDuration = delay;
        return (T) this;
    }
}
