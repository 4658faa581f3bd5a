/*
 * Callback contract with one method that delivers the order list as a MyOrderBean.
 */
package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.mine.bean.MyOrderBean;

public interface IOrderView extends IBaseView {

    /**
     * 获取订单列表
     * @param myOrderBean
     */
    void orderlist(MyOrderBean myOrderBean);
}
