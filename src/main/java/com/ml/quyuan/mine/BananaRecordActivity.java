/*
 * Shows the user's banana count and two swipeable record pages. initView reads the count from the
 * "banana" intent extra and writes it to the header. initTab then pairs each tab title with the
 * fragment at the same index, hands both lists to MyPagerAdapter, and links the tab layout to the
 * ViewPager so that swiping and tapping stay in step.
 */
package com.ml.quyuan.mine;

import androidx.fragment.app.Fragment;

import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.morefunction.viewpage.MyPagerAdapter;
import com.ml.quyuan.databinding.ActivityBananaRecordBinding;
import com.ml.quyuan.mine.bean.PaymentCreateBean;
import com.ml.quyuan.mine.bean.RechargeHistoryBean;
import com.ml.quyuan.mine.bean.RechargePriceListBean;
import com.ml.quyuan.mine.bean.SignBean;
import com.ml.quyuan.mine.bean.UserBananaRecordBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.bean.UserTaskListBean;
import com.ml.quyuan.mine.presenter.BananaPresenter;
import com.ml.quyuan.mine.viewmodel.IBananaView;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 蕉蕉记录主页面
 */
public class BananaRecordActivity extends BaseActivity<ActivityBananaRecordBinding, BananaPresenter> implements IBananaView {

    /**
     * These are parallel lists: the title at index i labels the fragment at index i, so both must
     * be filled in the same order.
     */
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    int banana;

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        //更改状态栏的颜色
        initImmersionBar(R.color.main, false);
        // Falls back to 0 when the caller did not put the extra, so the header then reads
        // "当前蕉蕉:0".
        banana = getIntent().getIntExtra("banana", 0);
        mViewBinding.tvMyBananaCount.setText("当前蕉蕉:" + banana);

        initTab();
    }

    @Override
    protected BananaPresenter createPresenter() {
        return new BananaPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banana_record;
    }


    private void initTab() {
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mTitleList.clear();
        mFragmentList.clear();
        mViewBinding.xTablayout.removeAllTabs();


        mTitleList.add("获得记录");
        mTitleList.add("消耗记录");

        mFragmentList.add(new BananaGetRecordFragment());
        mFragmentList.add(new BananaConsumptionRecordFragment());


        //添加TabLayout的标签
        for (int i = 0; i < mTitleList.size(); i++) {
            mViewBinding.xTablayout.addTab(mViewBinding.xTablayout.newTab().setText(mTitleList.get(i)));
        }


        mViewBinding.advViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        // Linking after the adapter is set lets the tab layout follow the adapter's pages. Page 0,
        // the received-record fragment, is then selected explicitly.
        mViewBinding.xTablayout.setupWithViewPager(mViewBinding.advViewpager);
        mViewBinding.advViewpager.setCurrentItem(0);

    }


    /**
     * The IBananaView callbacks have empty bodies. initView sends no presenter request, so this
     * screen shows only the intent count and the two fragment pages.
     */
    @Override
    public void getUserTodayTaskList(UserTaskListBean userTaskListBean) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean) {

    }

    @Override
    public void getRechargePriceList(RechargePriceListBean rechargePriceListBean) {

    }

    @Override
    public void getUserRechargeHistory(RechargeHistoryBean rechargeHistoryBean) {

    }

    @Override
    public void getUserBananaRecord(UserBananaRecordBean userBananaRecordBean) {

    }

    @Override
    public void userDailySign(SignBean signBean) {

    }

    @Override
    public void getSignStatusAndDays(Object data) {

    }

    @Override
    public void paymentCreate(PaymentCreateBean paymentCreateBean) {

    }
}
