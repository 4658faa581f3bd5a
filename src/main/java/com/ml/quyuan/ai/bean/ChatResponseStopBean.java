package com.ml.quyuan.ai.bean;

/**
 * The partial answer sent to the server, as JSON, when a stream is stopped.
 */
public class ChatResponseStopBean {
    private String text;
    private String thinking;

    public void setText(String text) {
        this.text = text;
    }

    public void setThinking(String thinking) {
        this.thinking = thinking;
    }
}
