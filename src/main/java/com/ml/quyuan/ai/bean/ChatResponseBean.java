package com.ml.quyuan.ai.bean;

/**
 * One streamed chunk: type "thinking" for reasoning text, anything else for answer text.
 */
public class ChatResponseBean {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
