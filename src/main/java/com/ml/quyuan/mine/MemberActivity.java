/*
 * Sells a membership plan and collects payment through WeChat Pay or Alipay. initView registers
 * the WeChat API, asks MemberPresenter for prices, fills the user header from MMKV, and builds a
 * two-row payment-method list with Alipay preselected. getMemberPrice shows the plans, preselects
 * the first, and stores its type, id and amount in fields that plan clicks overwrite. The pay
 * button sends those fields and paymentMethod to the presenter, whose reply in paymentCreate
 * launches the matching payment SDK. An Alipay result comes back through mHandler.
 */
package com.ml.quyuan.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityMemberBinding;
import com.ml.quyuan.mine.adapter.MemberAdapter;
import com.ml.quyuan.mine.adapter.PayListAdapter;
import com.ml.quyuan.mine.bean.MemberPriceBean;
import com.ml.quyuan.mine.bean.PayBean;
import com.ml.quyuan.mine.bean.PaymentCreateBean;
import com.ml.quyuan.mine.presenter.MemberPresenter;
import com.ml.quyuan.mine.viewmodel.IMemberView;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.utils.PayResult;
import com.ml.quyuan.web.CommonWebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

/**
 * @Description: 开通会员
 */

public class MemberActivity extends BaseActivity<ActivityMemberBinding, MemberPresenter> implements IMemberView {
    /**
     * The same id registers the WeChat API and fills PayReq.appId, so the two always match.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    public MemberAdapter memberAdapter;

    /**
     * Message.what tag by which mHandler recognises an Alipay result posted from the payment
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    private ArrayList<MemberPriceBean.PriceListBean> priceListBeans = new ArrayList<>();

    private PayListAdapter payListAdapter;
    private ArrayList<PayBean> payList = new ArrayList<>();
    /**
     * Holds the selected plan's values, which stay null until the first getMemberPrice response. A
     * pay tap before that response sends nulls to the presenter.
     */
    String productType;
    String productId;
    String orderAmount;
    /**
     * Matches the preselected Alipay row. The payment-list click listener switches it between
     * "WECHAT_PAY" and "ALIPAY".
     */
    String paymentMethod = "ALIPAY";

    /**
     * Built with the no-argument Handler constructor during field initialisation, so it is bound
     * to the looper of the thread that creates the activity. handleMessage therefore runs there,
     * although the Alipay worker thread posts the message.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // msg.obj is the Map that PayTask.payV2 returned; PayResult wraps it so the status
                // code can be read.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //刷新会员信息

                        mPresenter.getMemberPrice();
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast("恭喜您，会员开通成功～");
                        // On success a fresh price request is sent and the screen then closes. Any
                        // other status only shows a failure toast and leaves the screen open.
                        finish();
                    } else {
                        //支付失败
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mPresenter.getMemberPrice();
        finish();
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        //更改状态栏的颜色
        initImmersionBar(R.color.main, false);
        // The third argument, false, turns off signature checking in the WeChat factory.
        // Registration here happens before any sendReq in paymentCreate.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.registerApp(APP_ID);
        //查询会员信息
        mPresenter.getMemberPrice();

        //显示头像和昵称
        Glide.with(this).load(MMKVUtils.getString("user_head")).apply(RequestOptions.circleCropTransform()).into(mViewBinding.ivPhoto);
        mViewBinding.tvName.setText(MMKVUtils.getString("nickname"));
        String phone = MMKVUtils.getString("phone");
        // Masks the middle of the phone number, so "12345678901" becomes "123****8901". The stored
        // value needs at least seven characters, or substring throws.
        String s = phone.substring(0, 3) + "****" + phone.substring(7);
        mViewBinding.tvAccount.setText("账号：" + s);

        //设置支付方式
        for (int i = 0; i < 2; i++) {
            PayBean payBean = new PayBean();
            if (i == 0) {
                payBean.setName("微信");
                payBean.setSelect(false);
            } else {
                payBean.setName("支付宝");
                payBean.setSelect(true);
            }
            payList.add(payBean);
        }

        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(MemberActivity.this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(MemberActivity.this, 10))
                .setShowLastLine(false)
                .build();
        // One column with vertical scrolling disabled, so the two rows lay out within the page
        // instead of scrolling on their own.
        GridLayoutManager manager = new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvPayList.setLayoutManager(manager);
        mViewBinding.rvPayList.addItemDecoration(decoration);
        payListAdapter = new PayListAdapter(this);
        payListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<PayBean>() {
            @Override
            public void onItemClick(PayBean payBean, int position) {
                // Clears every row and marks only the tapped one, so exactly one method stays
                // selected. Position 0 selects WeChat Pay and any other position selects Alipay.
                PayBean o = payList.get(position);
                for (int i = 0; i < payList.size(); i++) {
                    payList.get(i).setSelect(false);
                }
                payBean.setSelect(true);
                payListAdapter.notifyDataSetChanged();
                if (position == 0) {
                    paymentMethod = "WECHAT_PAY";
                } else {
                    paymentMethod = "ALIPAY";
                }
            }

        });
        payListAdapter.setDataList(payList);
        mViewBinding.rvPayList.setAdapter(payListAdapter);

        //开通会员
        mViewBinding.tvOpenMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever plan and method are selected at tap time; the reply arrives in
                // paymentCreate below.
                mPresenter.paymentCreate(productType, productId, orderAmount, paymentMethod);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.tvMemeberXieyi.setOnClickListener(v -> {
            ActivitysBuilder.build(MemberActivity.this, CommonWebActivity.class)
                    .putExtra("url", "https://www.member-agreement.example/member.html")
                    .putExtra("title", "趣猿AI会员协议")
                    .withAnimal(R.anim.fade_in, R.anim.fade_out)
                    .startActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenter();
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_member;
    }


    @Override
    public void getMemberPrice(MemberPriceBean memberPriceBean) {
        // Rebuilds the plan list on each response, including a new layout manager and adapter.
        // get(0) requires the price list to hold at least one plan, or it throws.
        priceListBeans.clear();
        memberPriceBean.getPriceList().get(0).setSelect(true);

        productType = memberPriceBean.getPriceList().get(0).getProductType();
        productId = memberPriceBean.getPriceList().get(0).getAppleId();
        orderAmount = memberPriceBean.getPriceList().get(0).getPrice();
        // Status 0 hides the expiry and shows a pay label. Any other status shows the expiry text
        // and a renew label; a first plan priced "30" reads "立即续费  30元".
        if (memberPriceBean.getMemberStatus() == 0) {
            mViewBinding.tvVipEndTime.setVisibility(View.GONE);
            mViewBinding.tvOpenMember.setText("立即支付  " + orderAmount + "元");
        } else {
            mViewBinding.tvVipEndTime.setVisibility(View.VISIBLE);
            mViewBinding.tvVipEndTime.setText(memberPriceBean.getMemberExpire());
            mViewBinding.tvOpenMember.setText("立即续费  " + orderAmount + "元");
        }
        priceListBeans.addAll(memberPriceBean.getPriceList());

        Glide.with(MemberActivity.this).load(memberPriceBean.getPriceList().get(0).getImageUrl()).into(mViewBinding.ivMemberTip);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mViewBinding.rvMember.setLayoutManager(manager);
        memberAdapter = new MemberAdapter(this);
        memberAdapter.setDataList(priceListBeans);
        mViewBinding.rvMember.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<MemberPriceBean.PriceListBean>() {
            @Override
            public void onItemClick(MemberPriceBean.PriceListBean priceListBean, int position) {
                // The listener keeps this call's memberPriceBean, so the pay or renew label
                // follows the status from the response that built this adapter.
                MemberPriceBean.PriceListBean priceListBeans1 = priceListBeans.get(position);
                for (int i = 0; i < priceListBeans.size(); i++) {
                    priceListBeans.get(i).setSelect(false);
                }
                priceListBean.setSelect(true);
                memberAdapter.notifyDataSetChanged();
                Glide.with(MemberActivity.this).load(priceListBean.getImageUrl()).into(mViewBinding.ivMemberTip);
                productType = priceListBean.getProductType();
                productId = priceListBean.getAppleId();
                orderAmount = priceListBean.getPrice();
                if (memberPriceBean.getMemberStatus() == 0) {
                    mViewBinding.tvOpenMember.setText("立即支付  " + orderAmount + "元");
                } else {
                    mViewBinding.tvOpenMember.setText("立即续费  " + orderAmount + "元");
                }
            }

        });
    }


    @Override
    public void paymentCreate(PaymentCreateBean paymentCreateBean) {
        // Branches on the method echoed in the server reply, not on the local paymentMethod field.
        // A value that is neither "WECHAT_PAY" nor "ALIPAY" does nothing.
        if ("WECHAT_PAY".equals(paymentCreateBean.getPaymentMethod())) {
            if (api.isWXAppInstalled()) {
                PayReq payReq = new PayReq();
                payReq.appId = APP_ID;
                payReq.partnerId = paymentCreateBean.getPartnerId();
                payReq.prepayId = paymentCreateBean.getPrepayId();
                payReq.packageValue = paymentCreateBean.getPackageValue();
                payReq.nonceStr = paymentCreateBean.getNonceStr();
                // PayReq takes the timestamp as text, so the value is turned into a string by
                // concatenation with "".
                payReq.timeStamp = paymentCreateBean.getTimestamp() + "";
                payReq.sign = paymentCreateBean.getSignature();
                payReq.extData = "1";
                api.sendReq(payReq);
            } else {
                ToastUtils.showToast("未安装微信，请先安装微信！");
            }
        } else if ("ALIPAY".equals(paymentCreateBean.getPaymentMethod())) {
            // Looks for the Alipay app by its package name before starting the SDK; if it is
            // missing, only a toast is shown.
            boolean appInstalled = AppUtils.isAppInstalled("com.eg.android.AlipayGphone");
            if (appInstalled) {
                final String orderInfo = paymentCreateBean.getOrderString();   // 订单信息
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(MemberActivity.this);
                        // The result map is not handled on this worker thread; it is wrapped in an
                        // SDK_PAY_FLAG message and posted to mHandler, which shows toasts and may
                        // finish the activity.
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

            } else {
                ToastUtils.showToast("未安装支付宝，请先安装支付宝！");

            }
        }
    }
}
