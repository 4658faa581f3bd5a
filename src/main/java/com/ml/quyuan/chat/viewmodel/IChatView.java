/*
 * Extends the base view contract with a callback taking a HomeAiChatListBean and four taking an
 * action id and a list position.
 */
package com.ml.quyuan.chat.viewmodel;

import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.home.bean.HomeAiChatListBean;

/**
 * 聊天接口
 */
public interface IChatView extends IBaseView {

    void getUserChatList(HomeAiChatListBean bean);

    void followUserChat(Object action_id, int position, int isFollow);

    void deleteChatById(Object action_id, int position);

    void remarkUserChat(Object action_id, int position,String name);

    void pinOrUnpinUserChat(Object action_id, int position, int isPin);

}
