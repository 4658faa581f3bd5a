package com.iflytek.sparkchain.core.asr;

// Stand-in for the iFlytek SparkChain SDK, a vendor library the registry does not serve: only the members the app calls.

public class Segment {

    private String text;

    public String getText() {
        return text;
    }
}
