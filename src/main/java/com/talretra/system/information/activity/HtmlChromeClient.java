/*
 * WebChromeClient for HtmlActivity. It passes page titles to the title view on the UI thread,
 * unblocks network images when loading finishes, and handles video fullscreen by rotating the
 * screen, calling HtmlActivity's fullscreen methods and keeping the screen on. It saves the
 * WebView's scroll offsets when a video enters fullscreen so restoreScroll can return to them
 * afterwards.
 */
package com.talretra.system.information.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import unnamed.HtmlTextTask;
import unnamed.HtmlRefreshTask;

public class HtmlChromeClient extends WebChromeClient {
    final HtmlActivity htmlActivity;
    /**
     * Offsets saved in onShowCustomView. They stay 0 until a video first goes fullscreen.
     */
    int scrollX=0,scrollY=0;

    HtmlChromeClient(HtmlActivity htmlActivity) {
        super();
        this.htmlActivity = htmlActivity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        htmlActivity.runOnUiThread(new HtmlTextTask(this, title));
    }

    private void setTitle(String title) {
        htmlActivity.titleView.setText(title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Lifts the image block that HtmlActivity set in onCreate, once the page reports full
        // progress.
        if (newProgress >= 100) {
            view.getSettings().setBlockNetworkImage(false);
        }
    }

    /**
     *  视频加载时进程loading
     */
    @Override
    public View getVideoLoadingProgressView() {
        // An empty full-size frame, so nothing visible is shown while a video loads.
        FrameLayout frameLayout = new FrameLayout(htmlActivity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    /**
     *  开启 视频全屏播放
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Rotation and fullscreen happen before the offsets are read, and the orientation is
        // toggled even if enterFullscreen rejects a second video.
        htmlActivity.toggleOrientation();
        HtmlActivity.startFullscreen(htmlActivity, view, callback);
        htmlActivity.webView.setKeepScreenOn(true);
        scrollX = htmlActivity.webView.getScrollX();
        scrollY = htmlActivity.webView.getScrollY();
        super.onShowCustomView(view, callback);
    }

    /**
     * 播放 视频退出
     */
    @Override
    public void onHideCustomView() {
        htmlActivity.toggleOrientation();
        htmlActivity.exitFullscreen();
        htmlActivity.webView.setKeepScreenOn(false);
        // Posting queues the task on the UI thread behind work that is already queued, such as
        // layout after the orientation change.
        htmlActivity.webView.post(new HtmlRefreshTask(this));
        super.onHideCustomView();
    }

    /** 恢复滚动位置 */
    private void restoreScroll() {
        htmlActivity.webView.scrollTo(scrollX, scrollY);
    }

    // 供任务类调用的入口
    public static void applyScroll(HtmlChromeClient client) {
        client.restoreScroll();
    }

    public static void applyTitle(HtmlChromeClient client, String title) {
        client.setTitle(title);
    }
}
