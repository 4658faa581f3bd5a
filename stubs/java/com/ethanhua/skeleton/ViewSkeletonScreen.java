package com.ethanhua.skeleton;

// Stand-in for the Skeleton library (com.ethanhua.skeleton), which the registry does not serve: only the members the app calls.
// While shown, the placeholder layout takes the view's place in its parent; hide() puts the view back.

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mTargetView;
    private final int mLayoutRes;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mTargetView = builder.mView;
        mLayoutRes = builder.mSkeletonLayoutResID;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mTargetView.getParent();
        if (mSkeletonView != null || parent == null) {
            return;
        }
        mSkeletonView = LayoutInflater.from(mTargetView.getContext()).inflate(mLayoutRes, parent, false);
        // Same id, index and layout params, so sibling rules aimed at the view still hold.
        mSkeletonView.setId(mTargetView.getId());
        int index = parent.indexOfChild(mTargetView);
        parent.removeViewAt(index);
        parent.addView(mSkeletonView, index, mTargetView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            parent.removeViewAt(index);
            parent.addView(mTargetView, index, mTargetView.getLayoutParams());
        }
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;

        Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        /** The placeholder is shown plain; the shimmer animation is not drawn here. */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
