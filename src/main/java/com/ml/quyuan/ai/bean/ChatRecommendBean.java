/*
 * Holds a self-introduction text and a list of recommended topic strings. The list is stored and
 * returned by reference and is null if it is never set.
 */
package com.ml.quyuan.ai.bean;

import java.util.List;

public class ChatRecommendBean {
  private String selfIntro;
  private List<String> recommendTopicList;

    public String getSelfIntro() {
        return selfIntro;
    }

    public void setSelfIntro(String selfIntro) {
        this.selfIntro = selfIntro;
    }

    public List<String> getRecommendTopicList() {
        return recommendTopicList;
    }

    public void setRecommendTopicList(List<String> recommendTopicList) {
        this.recommendTopicList = recommendTopicList;
    }
}
