/*
 * Holds one lyrics string, null when the reply has none.
 */
package com.ml.quyuan.ai.bean;

public class Text2MusicLyricsBean {
    private String lyrics;

    public String getLyrics() {
        return lyrics;
    }
}
