package com.ml.quyuan.base.morefunction.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The agent package's fragment pager with page titles, so tab layouts set up from the pager show
 * them.
 */
public class MyPagerAdapter extends com.ml.quyuan.agent.adapter.MyPagerAdapter {
    private final List<String> titles;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList);
        titles = new ArrayList<>(titleList);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /** Each fragment instance has its own id, so a new adapter on the same pager shows its own fragments. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(getItem(position));
    }
}
