/*
 * Callback contract for membership purchase: one method receives member pricing, and the other
 * receives the payment order that was created.
 */
package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.mine.bean.MemberPriceBean;
import com.ml.quyuan.mine.bean.PaymentCreateBean;

public interface IMemberView extends IBaseView {
    /**
     * 获取会员价格数据
     *
     * @param memberPriceBean
     */
    void getMemberPrice(MemberPriceBean memberPriceBean);

    /**
     * 创建支付订单
     *
     * @param paymentCreateBean
     */
    void paymentCreate(PaymentCreateBean paymentCreateBean);
}
