/*
 * Pages through a fixed list of fragments supplied at construction. Only the visible page is
 * resumed; the others stay at most started. getItem returns the same instance for a position each
 * time, remembering it in a position-keyed cache.
 */
package com.ml.quyuan.agent.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Copies the given list, so later changes to the caller's list do not change the page
        // count or contents.
        fragments.addAll(fragmentList);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            // The first request for a position takes the list's instance; later requests return
            // the cached one.
            fragment = fragments.get(position);
            fragmentCache.put(position, fragment); // 缓存 Fragment 实例
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
