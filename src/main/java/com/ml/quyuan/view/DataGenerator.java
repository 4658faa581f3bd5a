package com.ml.quyuan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ml.quyuan.R;
import com.ml.quyuan.chat.ChatFragment;
import com.ml.quyuan.found.FoundFragment;
import com.ml.quyuan.home.HomeFragment;
import com.ml.quyuan.mine.MineFragment;

/**
 * MainActivity's five bottom tabs: icons, titles and pages share the index.
 */
public class DataGenerator {

    public static final int[] mTabResFour = new int[]{R.mipmap.tab_home_normal, R.mipmap.tab_found_normal,
            R.mipmap.tab_create_normal, R.mipmap.tab_chat_normal, R.mipmap.tab_mine_normal};
    public static final int[] mTabResPressedFour = new int[]{R.mipmap.tab_home_pressed, R.mipmap.tab_found_pressed,
            R.mipmap.tab_create_pressed, R.mipmap.tab_chat_pressed, R.mipmap.tab_mine_pressed};
    private static final String[] mTabTitleFour = new String[]{"首页", "发现", "创作", "对话", "我的"};

    /**
     * Index 2 is the create action, which opens a screen instead of a page, so it stays null.
     */
    public static Fragment[] getFourFragments() {
        Fragment[] fragments = new Fragment[5];
        fragments[0] = new HomeFragment();
        fragments[1] = new FoundFragment();
        fragments[3] = new ChatFragment();
        fragments[4] = new MineFragment();
        return fragments;
    }

    /**
     * Tab view in its unselected look; MainActivity switches icon and colour on selection.
     */
    public static View getTabFourView(Context context, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_tab_content, null);
        ImageView tabIcon = view.findViewById(R.id.tab_content_image);
        tabIcon.setImageResource(mTabResFour[position]);
        TextView tabText = view.findViewById(R.id.tab_content_text);
        tabText.setText(mTabTitleFour[position]);
        return view;
    }
}
