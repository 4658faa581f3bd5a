package com.scwang.smartrefresh.layout;

// Stand-in for the SmartRefreshLayout 1.x library, which the registry does not serve: only the members the app calls.
// Holds one content child. Pulling down past the header height refreshes; pulling up past the footer
// height, or scrolling a list to its end, loads more. The state stays Refreshing / Loading until finished.

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final int mTouchSlop;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private View mContent;
    private View mScrollTarget;
    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mDragging;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(60);
        mFooterHeight = dp(50);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only ClassicsHeader and ClassicsFooter children count as the header and footer. The
            // library accepts any RefreshHeader or RefreshFooter, so another header type placed
            // here would become the content.
            if (child instanceof ClassicsHeader) {
                mHeader = (ClassicsHeader) child;
            } else if (child instanceof ClassicsFooter) {
                mFooter = (ClassicsFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(mHeader);
        }
        if (mFooter == null) {
            mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(mFooter);
        }
        mHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        mFooter.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
        mScrollTarget = findScrollable(mContent);
        if (mScrollTarget instanceof RecyclerView) {
            ((RecyclerView) mScrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && mState == RefreshState.None && canLoadMore() && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
        moveTo(0);
    }

    private static View findScrollable(View content) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        if (content != null) {
            queue.add(content);
        }
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return content;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public RefreshState getState() {
        return mState;
    }

    public void finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            finish(mHeader.onFinish(false));
        }
    }

    public void finishLoadMore() {
        if (mState == RefreshState.Loading) {
            finish(mFooter.onFinish(false));
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        if (mState == RefreshState.Loading) {
            finish(mFooter.onFinish(true));
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mContent != null;
    }

    private void finish(int delay) {
        mState = RefreshState.None;
        postDelayed(() -> {
            if (mState == RefreshState.None && !mDragging) {
                moveTo(0);
            }
        }, delay);
    }

    private void startRefresh() {
        mNoMoreData = false;
        setState(RefreshState.Refreshing);
        moveTo(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        moveTo(-mFooterHeight);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        if (mState != state) {
            mState = state;
            mHeader.onStateChanged(state);
            mFooter.onStateChanged(state);
        }
    }

    /** Offsets the content: positive shows the header above it, negative the footer below it. */
    private void moveTo(float offset) {
        // Offsets are applied at once, with no rebound animation. The library animates the content
        // back and forth.
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        mHeader.setTranslationY(offset - mHeaderHeight);
        mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mFooter.setTranslationY(mFooterHeight + offset);
        mFooter.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    /** Starts a drag when the pull goes past the slop in a direction the content cannot scroll. */
    private boolean checkDrag(MotionEvent event) {
        if (mDragging || mState != RefreshState.None || mContent == null) {
            return mDragging;
        }
        float dy = event.getY() - mDownY;
        View target = mScrollTarget != null ? mScrollTarget : mContent;
        if (dy > mTouchSlop && !target.canScrollVertically(-1)
                || dy < -mTouchSlop && canLoadMore() && !target.canScrollVertically(1)) {
            mDragging = true;
            mDownY += dy > 0 ? mTouchSlop : -mTouchSlop;
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A drag is detected only by intercepting touch events. The library also takes drags
        // through nested scrolling, which this layout does not implement.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mDragging = false;
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && checkDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkDrag(event)) {
                    float dy = (event.getY() - mDownY) / 2;
                    boolean down = dy > 0 && mState != RefreshState.PullUpToLoad && mState != RefreshState.ReleaseToLoad;
                    if (down) {
                        setState(dy >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else if (dy < 0 && mState != RefreshState.PullDownToRefresh && mState != RefreshState.ReleaseToRefresh) {
                        setState(-dy >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    } else {
                        dy = 0;
                    }
                    moveTo(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        startLoadMore();
                    } else {
                        setState(RefreshState.None);
                        moveTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
