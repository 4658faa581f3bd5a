package com.iflytek.sparkchain.core;

// Stand-in for the iFlytek SparkChain SDK, a vendor library the registry does not serve: only the members the app calls.
// The keys only matter to the speech service, which is absent here.

public class SparkChainConfig {

    public static SparkChainConfig builder() {
        return new SparkChainConfig();
    }

    public SparkChainConfig appID(String appID) {
        return this;
    }

    public SparkChainConfig apiKey(String apiKey) {
        return this;
    }

    public SparkChainConfig apiSecret(String apiSecret) {
        return this;
    }

    public SparkChainConfig logLevel(int logLevel) {
        return this;
    }
}
