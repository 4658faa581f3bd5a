/*
 * One selectable voice. id, voiceName, voiceParam, avatarUrl and desc are read-only; isPlay and
 * isSelect are client state that AgentVoiceListActivity rewrites, isSelect by matching id against
 * the agent's voice and isPlay while this voice's sample previews, using voiceParam as the
 * sample's source.
 */
package com.ml.quyuan.agent.bean;

public class VoiceListBean {
    private int id;
    private String voiceName;
    private String voiceParam;
    private String avatarUrl;
    private String desc;
    private boolean isPlay;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public String getVoiceParam() {
        return voiceParam;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
