/*
 * Callback contract for two paged relationship lists, both delivered as MyLInkBean: people the
 * user follows and people following the user.
 */
package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.mine.bean.MyLInkBean;

public interface ILinkView extends IBaseView {

    /**
     * 我关注的人列表
     * @param myLInkBean
     */
    void getFollowerPage(MyLInkBean myLInkBean);

    /**
     * 关注了我的人列表
     * @param myLInkBean
     */
    void getMyAgentBeConnectedPage(MyLInkBean myLInkBean);

}
