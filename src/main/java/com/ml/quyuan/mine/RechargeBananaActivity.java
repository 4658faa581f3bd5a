/*
 * Runs a recharge screen where the user picks a price tier and a payment channel, creates an order
 * through BananaPresenter and hands it to the WeChat or Alipay SDK. The presenter answers through
 * the IBananaView callbacks. getRechargePriceList rebuilds the price grid, and a click on a tier
 * stores productId, orderAmount and productQuantity and opens the pay panel. The pay button sends
 * those fields plus paymentMethod to paymentCreate, whose result is kept in paymentCreateBeans.
 * Alipay results come back on a worker thread and reach mHandler, where a success refreshes prices
 * and asks for the completion toast of the stored order.
 */
package com.ml.quyuan.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityRechargeBananaBinding;
import com.ml.quyuan.mine.adapter.PayListAdapter;
import com.ml.quyuan.mine.adapter.RechargeListAdapter;
import com.ml.quyuan.mine.bean.PayBean;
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
import com.ml.quyuan.utils.PayResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

public class RechargeBananaActivity extends BaseActivity<ActivityRechargeBananaBinding, BananaPresenter> implements IBananaView {

    /**
     * Backing list handed to each new RechargeListAdapter; it is cleared and refilled on every
     * price-list callback, so the same instance always holds the latest tiers.
     */
    private ArrayList<RechargePriceListBean.ChargePriceListBean> chargePriceListBeans = new ArrayList<>();
    private RechargeListAdapter rechargeListAdapter;
    /**
     * Latest price-list response, null until the presenter's first getRechargePriceList callback.
     */
    RechargePriceListBean rechargePriceListBeans;
    private PayListAdapter payListAdapter;
    /**
     * Built once in initView with two entries, WeChat at index 0 and Alipay at index 1; the click
     * handler maps positions to paymentMethod by this order.
     */
    private ArrayList<PayBean> payList = new ArrayList<>();

    /**
     * Message code under which the Alipay worker thread posts its result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * Created and registered in initView, then used by paymentCreate to check that WeChat is
     * installed and to send the PayReq, so initView must run before any payment.
     */
    private IWXAPI api;
    // 商品ID
    String productId;
    // 商品类型
    String productType = "BANANA";
    // 商品数量
    int productQuantity;
    // 订单金额
    String orderAmount;
    // 支付渠道
    String paymentMethod = "WECHAT_PAY";
    /**
     * Most recently created order; mHandler and onNewIntent read its order number for the
     * completion toast.
     */
    PaymentCreateBean paymentCreateBeans;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Closes the pay panel before the reload, so an amount picked before the new intent is not
        // left open.
        mViewBinding.rlPayLayout.setVisibility(View.GONE);
        mPresenter.getRechargePriceList();
        // paymentCreateBeans comes from an earlier paymentCreate call in this instance, the only
        // place it is assigned; without one nothing is asked. The order number passed here
        // belongs to the most recently created order.
        if (paymentCreateBeans != null) {
            mPresenter.getUserTaskCompletionToast(paymentCreateBeans.getOrderNo());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the balance, member button and price grid are rebuilt each
        // time the screen returns.
        mPresenter.getRechargePriceList();
    }

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        //初始化微信api
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        //将应用的appId注册到微信
        api.registerApp(APP_ID);
        mViewBinding.titleBar.bar_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitysBuilder.build(RechargeBananaActivity.this, MyRechargeRecordActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The first entry starts selected, which matches the initial paymentMethod value of
        // WECHAT_PAY.
        for (int i = 0; i < 2; i++) {
            PayBean bean = new PayBean();
            if (i == 0) {
                bean.setName("微信");
                bean.setSelect(true);
            } else {
                bean.setName("支付宝");
                bean.setSelect(false);
            }
            payList.add(bean);
        }
        GridItemDecoration spacesItemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan((float) ScreenUtils.dip2px(this, 10.0f))
                .setVerticalSpan((float) ScreenUtils.dip2px(this, 10.0f))
                .setShowLastLine(false)
                .build();
        // Single column with vertical scrolling turned off, so the list does not scroll on its
        // own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvPayList.setLayoutManager(gridLayoutManager);
        mViewBinding.rvPayList.addItemDecoration(spacesItemDecoration);
        payListAdapter = new PayListAdapter(this);
        payListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<PayBean>() {
            @Override
            public void onItemClick(PayBean item, int position) {
                PayBean bean = payList.get(position);
                // Clears every selection and then marks the clicked item, keeping exactly one
                // channel selected.
                for (int i = 0; i < payList.size(); i++) {
                    payList.get(i).setSelect(false);
                }
                item.setSelect(true);
                payListAdapter.notifyDataSetChanged();
                // Position 0 maps to WECHAT_PAY and any other position to ALIPAY, following the
                // order payList was built in.
                if (position == 0) {
                    paymentMethod = "WECHAT_PAY";
                } else {
                    paymentMethod = "ALIPAY";
                }

            }
        });
        payListAdapter.setDataList(payList);
        mViewBinding.rvPayList.setAdapter(payListAdapter);
        mViewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.rlPayLayout.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.tvStartPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button sits in the pay panel, which only becomes visible after a price tier
                // click has filled productId, orderAmount and productQuantity.
                mPresenter.paymentCreate(productType, productId, orderAmount, paymentMethod, productQuantity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.tvGoMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitysBuilder.build(RechargeBananaActivity.this, MemberActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        GridItemDecoration spacesItemDecoration1 = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan((float) ScreenUtils.dip2px(this, 20.0f))
                .setVerticalSpan((float) ScreenUtils.dip2px(this, 10.0f))
                .setShowLastLine(false)
                .build();
        // Three columns for the price tiers; the adapter itself is attached later in
        // getRechargePriceList, once data arrives.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvRecharge.setLayoutManager(gridLayoutManager1);
        mViewBinding.rvRecharge.addItemDecoration(spacesItemDecoration1);


    }

    @Override
    protected BananaPresenter createPresenter() {
        return new BananaPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_banana;
    }

    @Override
    public void getUserBananaRecord(UserBananaRecordBean userBananaRecordBean) {

    }

    @Override
    public void getUserTodayTaskList(UserTaskListBean userTaskListBean) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean) {
        // Posted with runOnUiThread so the views are touched on the main thread whatever thread
        // the presenter calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewBinding.llRechargeDialog.setVisibility(View.VISIBLE);
                // Appends the unit text to the count, so a banana value of 100 shows as "100蕉蕉".
                mViewBinding.tvRechargeBananaCount.setText(userTaskCompletionToastBean.getBanana() + "蕉蕉");
                // This Handler is created inside the UI runnable and so runs on the main looper;
                // it hides the dialog 2000 ms after it was shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewBinding.llRechargeDialog.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });

    }

    @Override
    public void getRechargePriceList(RechargePriceListBean rechargePriceListBean) {
        rechargePriceListBeans = rechargePriceListBean;
        mViewBinding.tvMyBananaCount.setText("我的蕉蕉:" + rechargePriceListBeans.getBananaScore());
        // A memberStatus of 1 shows the renew text; any other value shows the open-membership
        // text.
        if (rechargePriceListBeans.getMemberStatus() == 1) {
            mViewBinding.tvGoMember.setText("去续费");
        } else {
            mViewBinding.tvGoMember.setText("去开通");
        }
        chargePriceListBeans.clear();
        chargePriceListBeans.addAll(rechargePriceListBeans.getChargePriceList());
        // A new adapter is built on each callback with the response's canDoubleCharge flag, so the
        // click listener is attached again every time.
        rechargeListAdapter = new RechargeListAdapter(this, rechargePriceListBeans.getCanDoubleCharge());
        rechargeListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<RechargePriceListBean.ChargePriceListBean>() {
            @Override
            public void onItemClick(RechargePriceListBean.ChargePriceListBean item, int position) {
                // The tier's appleId is what gets sent as productId; these three fields feed the
                // next paymentCreate call.
                productId = item.getAppleId();
                orderAmount = item.getAmount();
                productQuantity = item.getBanana();
                mViewBinding.tvMoney.setText(orderAmount);
                mViewBinding.rlPayLayout.setVisibility(View.VISIBLE);
            }
        });
        rechargeListAdapter.setDataList(chargePriceListBeans);
        mViewBinding.rvRecharge.setAdapter(rechargeListAdapter);
    }

    @Override
    public void getUserRechargeHistory(RechargeHistoryBean rechargeHistoryBean) {

    }

    @Override
    public void getSignStatusAndDays(Object o) {

    }

    @Override
    public void userDailySign(SignBean signBean) {

    }

    @Override
    public void paymentCreate(PaymentCreateBean paymentCreateBean) {
        // Stored before the channel checks, so it is kept even when the matching app is missing
        // and no payment starts.
        paymentCreateBeans = paymentCreateBean;
        if ("ALIPAY".equals(paymentCreateBean.getPaymentMethod())) {
            boolean appInstalled = AppUtils.isAppInstalled("com.eg.android.AlipayGphone");
            if (appInstalled) {
                final String orderInfo = paymentCreateBean.getOrderString();   // 订单信息
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the user finishes in Alipay, so it runs on this
                        // worker thread and hands its result map back to the main thread through
                        // mHandler.
                        PayTask alipay = new PayTask(RechargeBananaActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Log.i("msp", result.toString());

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }else {
                ToastUtils.showToast("未安装支付宝，请先安装支付宝！");
            }
        } else if ("WECHAT_PAY".equals(paymentCreateBean.getPaymentMethod())) {
            boolean wxAppInstalled = api.isWXAppInstalled();
            if (wxAppInstalled) {
                PayReq request = new PayReq();
                request.appId = APP_ID;
                request.partnerId = paymentCreateBean.getPartnerId();
                request.prepayId = paymentCreateBean.getPrepayId();
                request.packageValue = paymentCreateBean.getPackageValue();
                request.nonceStr = paymentCreateBean.getNonceStr();
                // Concatenating with an empty string turns the numeric timestamp into the String
                // field PayReq expects.
                request.timeStamp = paymentCreateBean.getTimestamp() + "";
                request.sign = paymentCreateBean.getSignature();
                request.extData = "2";
                api.sendReq(request);
            }else {
                ToastUtils.showToast("未安装微信，请先安装微信！");
            }

        }
    }

    /**
     * Created at field initialisation on the main thread with the no-argument constructor, so
     * handleMessage runs on the main looper and may update views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // Wraps the raw SDK result map so the resultStatus entry can be read by name.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success it closes the pay panel, reloads the price list so the
                        // balance updates, and asks for the completion toast of the order just
                        // paid.
                        mViewBinding.rlPayLayout.setVisibility(View.GONE);
                        mPresenter.getRechargePriceList();
                        mPresenter.getUserTaskCompletionToast(paymentCreateBeans.getOrderNo());
                    } else {
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                }
                // Any other message code is ignored.
                default:
                    break;
            }
        }
    };
}
