/*
 * Lists the callbacks a voice picker receives: categories, the voices in a category, an access
 * token, and the result of assigning a voice.
 */
package com.ml.quyuan.agent.viewmodel;

import com.ml.quyuan.agent.bean.VoiceCategoryBean;
import com.ml.quyuan.agent.bean.VoiceListBean;
import com.ml.quyuan.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

public interface IAgentVoiceView extends IBaseView {
    void getVoiceCategoryList(List<VoiceCategoryBean> voiceCategory);

    void getVoiceList(ArrayList<VoiceListBean> voiceList);

    void getVoiceAccessToken(String voiceAccessToken);

    void updateVoiceForAgent(Object messageInfo);
}
