/*
 * Tabs are TextViews inside an inner LinearLayout, which draws the indicator after its children.
 * selectTab restyles every tab, scrolls the chosen one toward the centre, and then notifies a copy
 * of the listener list, so listeners can add or remove themselves during a callback.
 * setupWithViewPager links the two sides with a pair of listeners: a page change selects a tab,
 * and a tab selection sets the page.
 */
package com.androidkun.xtablayout;

// Stand-in for the XTabLayout library, which the registry does not serve: only the members the app calls.
// A horizontal strip of TextView tabs with a line under the selected one; can follow a ViewPager.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    private final LinearLayout mStrip;
    private final Paint mIndicatorPaint = new Paint();
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private OnTabSelectedListener mSetListener;
    private OnTabSelectedListener mPagerTabListener;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private Tab mSelectedTab;
    private int mTextColor = 0xFF999999;
    private int mSelectedTextColor = 0xFF333333;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // app:xTabTextColor and app:xTabSelectedTextColor, as the library reads them.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (!"xTabTextColor".equals(name) && !"xTabSelectedTextColor".equals(name)) continue;
            int resource = attrs.getAttributeResourceValue(i, 0);
            int color = resource != 0 ? context.getColor(resource) : attrs.getAttributeIntValue(i, 0);
            if ("xTabTextColor".equals(name)) mTextColor = color; else mSelectedTextColor = color;
        }
        mStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (mSelectedTab != null) {
                    View view = mSelectedTab.mView;
                    mIndicatorPaint.setColor(mSelectedTab.mView.getCurrentTextColor());
                    // The indicator is fixed in this stub: it is 2dp high, spans the middle half
                    // of the tab and uses the tab's text colour. The library instead takes the
                    // indicator's colour and size from its own attributes, which this stub never
                    // reads.
                    canvas.drawRect(view.getLeft() + view.getWidth() / 4f, getHeight() - dp(2),
                            view.getRight() - view.getWidth() / 4f, getHeight(), mIndicatorPaint);
                }
            }
        };
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(@NonNull Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1));
        if (mTabs.size() == 1) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        mStrip.removeAllViews();
        mTabs.clear();
        mSelectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** Replaces the listener given by the previous call of this method; added listeners stay. */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.remove(mSetListener);
        mSetListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    /** Makes one tab per page titled by the adapter, and keeps tab selection and current page in step. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mListeners.remove(mPagerTabListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            int current = viewPager.getCurrentItem();
            removeAllTabs();
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
            Tab tab = getTabAt(current);
            if (tab != null && tab != mSelectedTab) {
                selectTab(tab);
            }
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != mSelectedTab) {
                    selectTab(tab);
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        mPagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(mPagerTabListener);
    }

    void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        List<OnTabSelectedListener> listeners = new ArrayList<>(mListeners);
        if (previous == tab) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab);
            }
            return;
        }
        mSelectedTab = tab;
        for (Tab t : mTabs) {
            t.mView.setSelected(t == tab);
            t.mView.setTextColor(t == tab ? mSelectedTextColor : mTextColor);
            t.mView.setTypeface(null, t == tab ? Typeface.BOLD : Typeface.NORMAL);
        }
        mStrip.invalidate();
        if (tab.mView.getWidth() > 0) {
            smoothScrollTo(tab.mView.getLeft() - (getWidth() - tab.mView.getWidth()) / 2, 0);
        }
        if (previous != null) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabUnselected(previous);
            }
        }
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(tab);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public static class Tab {
        private final XTabLayout mParent;
        private final TextView mView;
        private CharSequence mText;
        private int mPosition = -1;

        Tab(XTabLayout parent) {
            mParent = parent;
            mView = new TextView(parent.getContext());
            mView.setGravity(Gravity.CENTER);
            mView.setTextSize(15);
            mView.setTextColor(parent.mTextColor);
            int padding = parent.dp(12);
            mView.setPadding(padding, 0, padding, 0);
            mView.setOnClickListener(v -> mParent.selectTab(this));
        }

        public Tab setText(CharSequence text) {
            mText = text;
            mView.setText(text);
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public int getPosition() {
            return mPosition;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
