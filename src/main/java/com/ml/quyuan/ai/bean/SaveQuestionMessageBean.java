/*
 * Result holder for a saved question message: a risk-word indicator, the chat id and the id of the
 * stored question. All three are ints that default to 0.
 */
package com.ml.quyuan.ai.bean;

public class SaveQuestionMessageBean {
    /**
     * Kept as an int rather than a boolean; its values are not interpreted here.
     */
    private int containRiskWords;
    private int chatId;
    private int questionMessageId;//问题消息id

    public int getContainRiskWords() {
        return containRiskWords;
    }

    public void setContainRiskWords(int containRiskWords) {
        this.containRiskWords = containRiskWords;
    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public int getQuestionMessageId() {
        return questionMessageId;
    }

    public void setQuestionMessageId(int questionMessageId) {
        this.questionMessageId = questionMessageId;
    }
}
