package com.leo.utilspro.utils;

import android.view.View;

/**
 * <pre>
 *     desc  : 自定义 Span 点击事件接口
 * </pre>
 */
public interface ClickableSpanListener {

    /**
     * Receives the clicked view; the span itself is not passed.
     */
    void onClick(View tv);
}
