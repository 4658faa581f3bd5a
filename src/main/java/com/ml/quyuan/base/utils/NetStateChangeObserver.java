package com.ml.quyuan.base.utils;

/**
 * description: 网络状态变化观察者接口
 */
public interface NetStateChangeObserver {
    /**
     * 网络连接时触发
     */
    void onNetConnected();

    /**
     * 网络关闭时触发
     */
    void onNetDisconnected();
}
