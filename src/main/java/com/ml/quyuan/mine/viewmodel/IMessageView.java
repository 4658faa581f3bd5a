/*
 * Callback contract with a single method that delivers the user's message list as a MessageBean.
 */
package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.mine.bean.MessageBean;

public interface IMessageView extends IBaseView {

    /**
     * 获取用户消息列表
     *
     * @param messageBean
     */
    void getUserMessageList(MessageBean messageBean);

}
