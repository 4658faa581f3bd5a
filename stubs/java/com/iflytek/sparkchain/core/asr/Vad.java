package com.iflytek.sparkchain.core.asr;

// Stand-in for the iFlytek SparkChain SDK, a vendor library the registry does not serve: only the members the app calls.

public class Vad {

    private int begin;
    private int end;

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }
}
