/*
 * A WebView subclass that applies a fixed set of settings in both constructors, exposes a
 * WebViewHolder to page scripts, and turns load problems and scroll changes into callbacks.
 * initSettings configures WebSettings and registers the JavaScript interface. It also installs a
 * chrome client that re-enables network images once progress reaches 100, and a view client that
 * maps network, HTTP and SSL errors to integer codes for errorListener. onScrollChanged passes
 * every scroll on to scrollListener. Both listeners are optional and are checked for null before
 * each call.
 */
package com.talretra.system.information.view;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.WebViewHolder;

public class AppWebView extends WebView {
    /**
     * Created in initSettings with this view and exposed to page JavaScript under the name
     * jsHandler. getJsHandler returns this same instance.
     */
    private WebViewHolder jsHandler;
    /**
     * Null until setWebViewScrollChangeListener is called; scrolls before then are handled only by
     * WebView itself.
     */
    private ScrollListener scrollListener;
    /**
     * Null until setErrorListener is called; errors before then get only the default WebViewClient
     * handling.
     */
    private ErrorListener errorListener;

    public AppWebView(Context context) {
        super(context);
        // Both constructors must call initSettings. Without it the view keeps default settings and
        // has no JavaScript interface.
        initSettings();
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public void setWebViewScrollChangeListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    private void initSettings() {
        jsHandler = new WebViewHolder(this);
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        // 取得相關設定
        final WebSettings settings = getSettings();
        // 是否支援 javascript (default: false)
        settings.setJavaScriptEnabled(true);
        // 是否支援縮放
        settings.setSupportZoom(false);
        // 是否啟用和顯示變焦工具 (default: false)
        settings.setBuiltInZoomControls(true);
        // 文字變焦 (default: 100) 依比例設定文字大小
        settings.setTextZoom(100);
        // 設定是否啟用或禁用資料庫存儲API (default: false)
        settings.setDatabaseEnabled(true);
        // 是否可以存取Android上的檔案資料
        settings.setAllowFileAccess(true);
        // 是否啟用DOM儲存(DOM Storage API) (default: false)
        settings.setDomStorageEnabled(true);
        // 設定Cache 模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 是否啟用資源緩存 (default: false)
        settings.setAppCacheEnabled(false);
        // 設定網頁是否儲存表單資料 Note: deprecated
        settings.setSaveFormData(true);
        // 設置編碼格式 (default: UTF-8)
        settings.setDefaultTextEncodingName("utf-8");
        // 告訴WebView 是否要支援view port屬性 (default: false)，若否，認為是佈局與手機一樣的寬度
        settings.setUseWideViewPort(true);
        // 設置Plugin 狀態，ON/ON_DEMAND/OFF (default: OFF)
        settings.setPluginState(WebSettings.PluginState.ON);
        // 是否可以在沒有使用者互動的情況下開始一個彈出視窗 (default: false)
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 設定地理位置數據是否啟用
        settings.setGeolocationEnabled(true);
        // 設置頁面加載是否使用它的概述模式(概述螢幕尺寸) (default: false)亦即顯示所有頁面內容
        settings.setLoadWithOverviewMode(true);
        // 設定WebView 佈局演算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 設定WebView 暫停網絡影象加載 (default:false) 當頁面加載完成再啟用網絡影象
        settings.setBlockNetworkImage(true);
        // 即網頁上的連結若是觸撒到了，在那兒會產生閃爍的情況，是否要在觸撥的時候給一個觸撥的效果
        settings.setLightTouchEnabled(false);
        // 設置 Webview 使用的標準字型
        settings.setStandardFontFamily("sans-serif");
        // 設置 Webview 使用的固定寬度字型
        settings.setFixedFontFamily("monospace");
        // 是否在 File URLs 上下文中允許JavaScript 存取來自其他source的內容 (default: false)
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 預設字體大小
        settings.setDefaultFontSize(14);

        // Mixed content mode exists from Lollipop on; NEVER_ALLOW stops an https page from loading
        // http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Registered after JavaScript has been enabled, so pages loaded afterwards can call the
        // WebViewHolder methods that are exposed to scripts.
        this.addJavascriptInterface(jsHandler, "jsHandler");

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Network images were blocked in the settings above. Once progress reaches 100 the
                // block is lifted, so images load after the page text. The flag is never set back
                // to true, so later page loads in this view keep images unblocked.
                if (newProgress >= 100) {
                    settings.setBlockNetworkImage(false);
                }
            }
        });

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // errorCode is one of the WebViewClient ERROR_* values, which are negative, so
                // they do not clash with the -100 and -101 used below.
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorListener != null) {
                    errorListener.onError(errorCode);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (errorListener != null) {
                    // Any HTTP error response is reported as -100; the status code itself is not
                    // passed on.
                    errorListener.onError(-100);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default implementation cancels the request, so loading stops at the
                // certificate error, and the listener is told -101 afterwards.
                super.onReceivedSslError(view, handler, error);
                if (errorListener != null) {
                    errorListener.onError(-101);
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Safe Browsing can be configured from Oreo on; here it is switched off.
            settings.setSafeBrowsingEnabled(false);
        }
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (scrollListener != null) {
            // The arguments are passed on unchanged: new x and y, then the previous x and y, in
            // pixels.
            scrollListener.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public WebViewHolder getJsHandler() {
        return jsHandler;
    }


    public interface ScrollListener {
        /**
         * The parameter order matches View.onScrollChanged: current left and top, then old left
         * and top.
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface ErrorListener {
        /**
         * Receives a WebView ERROR_* code, -100 for an HTTP error response, or -101 for an SSL
         * error.
         */
        void onError(int code);
    }
}
