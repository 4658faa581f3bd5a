/*
 * Installs its own client in the constructor, so a screen calling setWebViewClient later replaces
 * the title copying.
 */
package com.ml.quyuan.base.customview.x5webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ml.quyuan.base.customview.LeoTitleBar;

/**
 * WebView that opens links in itself and, once a title bar is given, fills an empty title with
 * the page's title.
 */
public class X5WebView extends WebView {
    /**
     * Null until setTitleBar is called; while null no title is copied.
     */
    private LeoTitleBar titleBar;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Copies only into an empty bar, so the first title sticks across later pages; a
                // title found inside the URL, which is just part of the address, is skipped.
                if (titleBar != null && TextUtils.isEmpty(titleBar.txt_title.getText())
                        && !TextUtils.isEmpty(title) && !url.contains(title)) {
                    titleBar.setTitle(title);
                }
            }
        });
    }

    public void setTitleBar(LeoTitleBar titleBar) {
        this.titleBar = titleBar;
    }
}
