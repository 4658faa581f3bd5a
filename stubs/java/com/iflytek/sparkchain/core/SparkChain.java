package com.iflytek.sparkchain.core;

// Stand-in for the iFlytek SparkChain SDK, a vendor library the registry does not serve: only the members the app calls.

import android.content.Context;

public class SparkChain {

    private static final SparkChain INSTANCE = new SparkChain();

    public static SparkChain getInst() {
        return INSTANCE;
    }

    /** Nothing to connect to here, so initialising always succeeds (0). */
    public int init(Context context, SparkChainConfig config) {
        return 0;
    }
}
