package com.u8.sdk.base.web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps followed links in the same WebView and shows a loading view, if any, while a page loads.
 */
public class SimpleWVClient extends WebViewClient {

    private final View loadingView;

    public SimpleWVClient(View loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // false: the WebView loads the link itself
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }
}
