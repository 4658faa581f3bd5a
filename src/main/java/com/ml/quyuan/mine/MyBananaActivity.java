/*
 * Shows the user's banana balance, daily sign-in state and today's task list. onResume asks
 * BananaPresenter for the sign status and the task list, and getSignStatusAndDays and
 * getUserTodayTaskList each build a new layout manager and adapter from their response. Tapping
 * sign calls userDailySign, whose callback shows a reward banner for two seconds and fetches the
 * sign status again. Task rows report back through onFinish, which routes by task id and then
 * closes this screen.
 */
package com.ml.quyuan.mine;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.ml.quyuan.MainActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.CreateRuleActivity;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityBananaBinding;
import com.ml.quyuan.mine.adapter.SignListAdapter;
import com.ml.quyuan.mine.adapter.TaskListAdapter;
import com.ml.quyuan.mine.bean.PaymentCreateBean;
import com.ml.quyuan.mine.bean.RechargeHistoryBean;
import com.ml.quyuan.mine.bean.RechargePriceListBean;
import com.ml.quyuan.mine.bean.SignBean;
import com.ml.quyuan.mine.bean.SignStatusAndDaysBean;
import com.ml.quyuan.mine.bean.UserBananaRecordBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.bean.UserTaskListBean;
import com.ml.quyuan.mine.presenter.BananaPresenter;
import com.ml.quyuan.mine.viewmodel.IBananaView;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.web.CommonWebActivity;

import java.util.ArrayList;

/**
 * 我的蕉蕉
 */
public class MyBananaActivity extends BaseActivity<ActivityBananaBinding, BananaPresenter> implements IBananaView, TaskListAdapter.OnActionListener {
    public SignListAdapter signListAdapter;
    /**
     * Backing list for signListAdapter; it is cleared and refilled on each sign-status response.
     */
    private ArrayList<SignStatusAndDaysBean.SignRewardListBean> chatChooseModelTopBeanList;
    private ArrayList<UserTaskListBean.TaskListBean> taskList;
    private TaskListAdapter taskListAdapter;
    SignStatusAndDaysBean signStatusAndDaysBean;

    public MyBananaActivity() {
        chatChooseModelTopBeanList = new ArrayList<>();
        taskList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banana;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from the record, recharge or task
        // screens refreshes the balance and the tasks.
        mPresenter.getSignStatusAndDays();
        mPresenter.getUserTodayTaskList();
    }


    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        mViewBinding.tvSignStatus.setOnClickListener(v -> {
            // The button is disabled only after a status response reports todaySign 1.
            mPresenter.userDailySign();
        });
        mViewBinding.tvBananaRecord.setOnClickListener(v -> {
            // signStatusAndDaysBean stays null until the first getSignStatusAndDays response; until
            // then a tap does nothing.
            if (signStatusAndDaysBean == null) {
                return;
            }
            // Passes the balance from the latest sign-status response.
            ActivitysBuilder.build(MyBananaActivity.this, BananaRecordActivity.class)
                    .putExtra("banana",signStatusAndDaysBean.getBananaScore())
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();
        });
        mViewBinding.tvRechargeBanana.setOnClickListener(v -> {
            ActivitysBuilder.build(MyBananaActivity.this, RechargeBananaActivity.class)
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();
        });

    }

    @Override
    protected BananaPresenter createPresenter() {
        return new BananaPresenter();
    }

    @Override
    public void getRechargePriceList(RechargePriceListBean bean) {

    }

    @Override
    public void getUserBananaRecord(UserBananaRecordBean bean) {

    }

    @Override
    public void getUserRechargeHistory(RechargeHistoryBean bean) {

    }

    @Override
    public void getUserTodayTaskList(UserTaskListBean bean) {
        mViewBinding.tvTodayMaxBanana.setText("今日完成可获得"+bean.getTodayMaxBanana());
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent)).setHorizontalSpan(ScreenUtils.dip2px(this, 0F)).setVerticalSpan(ScreenUtils.dip2px(this, 0F))
                .setShowLastLine(false).build();
        // A one-column vertical grid with scrolling turned off, so the list does not scroll by
        // itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1) {
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvTask.setLayoutManager(gridLayoutManager);
        mViewBinding.rvTask.addItemDecoration(gridItemDecoration);
        taskListAdapter = new TaskListAdapter(this);
        // Clearing before addAll keeps repeated responses from duplicating rows; ArrayList.addAll
        // throws if getTaskList returns null.
        taskList.clear();
        taskList.addAll(bean.getTaskList());
        taskListAdapter.setDataList(taskList);
        mViewBinding.rvTask.setAdapter(taskListAdapter);
        // The listener is this activity, so taps on task rows arrive in onFinish.
        taskListAdapter.setOnActionListener(this);
        mViewBinding.tvBananaRecord.setEnabled(true);
    }

    @Override
    public void getSignStatusAndDays(Object data) {
        // The cast requires the presenter to pass a SignStatusAndDaysBean; any other type throws
        // ClassCastException.
        signStatusAndDaysBean = (SignStatusAndDaysBean) data;
        mViewBinding.tvMyBananaCount.setText("我的蕉蕉:" + signStatusAndDaysBean.getBananaScore());
        mViewBinding.tvSignConnectCount.setText("已连续签到" + signStatusAndDaysBean.getContinuousDays() + "天");
        // todaySign 1 means already signed: the button is disabled, its text is dimmed to alpha
        // 0x66 and it gets the translucent background. Any other value enables it again.
        if (signStatusAndDaysBean.getTodaySign() == 1) {
            mViewBinding.tvSignStatus.setEnabled(false);
            mViewBinding.tvSignStatus.setText("今日已签到");
            mViewBinding.tvSignStatus.setTextColor(Color.parseColor("#66ffffff"));
            mViewBinding.tvSignStatus.setBackgroundResource(R.drawable.bg_916ff2_round_r32_tran40);
        } else {
            mViewBinding.tvSignStatus.setEnabled(true);
            mViewBinding.tvSignStatus.setText("立即签到");
            mViewBinding.tvSignStatus.setTextColor(Color.parseColor("#ffffff"));
            mViewBinding.tvSignStatus.setBackgroundResource(R.drawable.bg_916ff2_round_r32);
        }
        chatChooseModelTopBeanList.clear();
        chatChooseModelTopBeanList.addAll(signStatusAndDaysBean.getSignRewardList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvSign.setLayoutManager(layoutManager);
        // A new adapter is made on each response, so the row list always matches the latest reward
        // list.
        signListAdapter = new SignListAdapter(this);
        signListAdapter.setDataList(chatChooseModelTopBeanList);
        mViewBinding.rvSign.setAdapter(signListAdapter);
        mViewBinding.tvBananaRecord.setEnabled(true);
    }

    @Override
    public void userDailySign(SignBean bean) {
        // The banner shows the reward from the sign response and is hidden 2000 ms later by a
        // Handler on the calling thread's looper.
        mViewBinding.llSignDialog.setVisibility(View.VISIBLE);
        mViewBinding.tvSignBananaCount.setText(bean.getRewardPoints() + "蕉蕉");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewBinding.llSignDialog.setVisibility(View.GONE);
            }
        }, 2 * 1000);
        // Fetching again updates the balance, the streak and the state of the sign button after
        // the sign.
        mPresenter.getSignStatusAndDays();
    }

    @Override
    public void paymentCreate(PaymentCreateBean bean) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean bean) {

    }


    /**
     * create_agent opens CreateRuleActivity. chat_with_agent and chat_5_times both store false
     * under jumpAgent/jump in MMKV and open MainActivity with jump "agent". invite_friend opens
     * the invite web page. update_avatar and unknown ids open nothing. finish() runs in every
     * case, so the screen closes even when no other screen opens.
     */
    @Override
    public void onFinish(String taskId) {
        if ("update_avatar".equals(taskId)){
        }else if ("create_agent".equals(taskId)){
            ActivitysBuilder.build(this, CreateRuleActivity.class)
                    .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                    .startActivity();
        }else if ("chat_with_agent".equals(taskId)){
            MMKVUtils.put("jumpAgent","jump",false);
            ActivitysBuilder.build(this, MainActivity.class)
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .putExtra("jump","agent")
                    .startActivity();
        }else if ("chat_5_times".equals(taskId)){
            MMKVUtils.put("jumpAgent","jump",false);
            ActivitysBuilder.build(this, MainActivity.class)
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .putExtra("jump","agent")
                    .startActivity();
        }else if ("invite_friend".equals(taskId)){
            // The page URL is the Env H5 domain followed by the "/#/invitefriends" hash route.
            ActivitysBuilder.build(this, CommonWebActivity.class)
                    .putExtra("url", Env.getH5Domain() + "/#/invitefriends")
                    .putExtra("title", "邀请好友").withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();
        }
        finish();
    }
}
