/*
 * Callback contract for today's task list, daily sign-in or make-up sign-in, sign-in status with
 * consecutive days, task completion toasts, payment order creation, recharge price options, and
 * recharge and transaction history.
 */
package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.mine.bean.PaymentCreateBean;
import com.ml.quyuan.mine.bean.RechargeHistoryBean;
import com.ml.quyuan.mine.bean.RechargePriceListBean;
import com.ml.quyuan.mine.bean.SignBean;
import com.ml.quyuan.mine.bean.UserBananaRecordBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.bean.UserTaskListBean;

/**
 * Seven of the eight callbacks take a typed bean; only getSignStatusAndDays takes a plain Object,
 * so its implementation must know the response shape itself. getUserTaskCompletionToast and
 * paymentCreate have the same names and parameter types as in IMeView and IMemberView, so one
 * class can implement several of these contracts without a clash.
 */
public interface IBananaView extends IBaseView {

    /**
     * 获取当前用户今日任务列表
     *
     * @param userTaskListBean
     */
    void getUserTodayTaskList(UserTaskListBean userTaskListBean);

    /**
     * 用户签到/补签
     *
     * @param signBean
     */
    void userDailySign(SignBean signBean);

    /**
     * 查询签到状态和连续天数
     *
     * @param obj
     */
    void getSignStatusAndDays(Object obj);

    /**
     * 获取用户任务完成提示的信息
     *
     * @param userTaskCompletionToastBean
     */
    void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean);

    /**
     * 创建支付订单
     *
     * @param paymentCreateBean
     */
    void paymentCreate(PaymentCreateBean paymentCreateBean);

    /**
     * 选择充值金额
     *
     * @param rechargePriceListBean
     */
    void getRechargePriceList(RechargePriceListBean rechargePriceListBean);
    /**
     * 获取用户充值记录
     * @param rechargeHistoryBean
     */
    void getUserRechargeHistory(RechargeHistoryBean rechargeHistoryBean);

    /**
     * 获取用户交易记录
     * @param bean
     */
    void getUserBananaRecord(UserBananaRecordBean bean);
}
