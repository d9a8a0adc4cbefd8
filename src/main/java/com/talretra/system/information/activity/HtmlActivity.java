/*
 * Shows one web page in an AppWebView, loaded from inline HTML, a URL or an asset file given as
 * intent extras. Optional status-bar spacing and margins also come from extras. openUrl and
 * openAsset are the launch helpers, and applyIntentLayout reads the extras once during onCreate.
 * HtmlChromeClient sets the title and handles video fullscreen by calling toggleOrientation,
 * startFullscreen and exitFullscreen, which place a black overlay on the window's decor view and
 * switch FLAG_FULLSCREEN. Network images stay blocked until the chrome client sees progress reach
 * 100.
 */
package com.talretra.system.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talretra.system.information.R;
import com.talretra.system.information.view.AppWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.AdCreator;
import unnamed.AdConfig;
import unnamed.AppLog;
import unnamed.StatusBarUtil;
import unnamed.DisplayHelper;
import unnamed.StringUtil;
import unnamed.AppSettings;

/**
 * 功能描述 展示网页或HTML代码
 */
public class HtmlActivity extends BaseActivity implements AppWebView.ErrorListener {

    View statusBarView;
    RelativeLayout titleBar;
    TextView titleView;
    ImageButton backButton;
    /**
     * HtmlChromeClient reads this field directly for scrolling, keep-screen-on and image blocking.
     */
    AppWebView webView;
    /**
     * @summary 打开链接
     */
    public static void openUrl(Activity context, String url) {
        Intent intent = new Intent(context, HtmlActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("url",url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @summary 打开资源文件
     */
    public static void openAsset(Activity context, String assetFileName) {
        Intent intent = new Intent(context, HtmlActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("assetFileName", assetFileName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Non-null exactly while a video overlay is attached. enterFullscreen and exitFullscreen use
     * it as their guard.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The same match-parent params are used both to add the video view to its container and to add
     * the container to the decor view.
     */
    private FrameLayout.LayoutParams fullLayoutParams = new FrameLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    // 供 HtmlChromeClient 调用的入口
    static void startFullscreen(HtmlActivity activity, View view, WebChromeClient.CustomViewCallback callback) {
        activity.enterFullscreen(view, callback);
    }

    //==============================================================================================
    // 基本回调
    //----------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        StatusBarUtil.setDarkStatusBarIcons(this);
        statusBarView = findViewById(R.id.view_status);
        titleView = (TextView) findViewById(R.id.short_name);
        webView = (AppWebView) findViewById(R.id.main_layout);
        titleBar = (RelativeLayout) findViewById(R.id.div_header);
        backButton = (ImageButton) findViewById(R.id.btn_return);

        /** webView加载 */
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                AppLog.log("网页视图: onReceivedError");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default super implementation cancels the load on an SSL error. The line
                // after it only logs.
                super.onReceivedSslError(view, handler, error);
                AppLog.log("网页视图: onReceivedSslError");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                AppLog.log("网页视图: onReceivedHttpError");
            }
        });
        webView.setErrorListener(this);
        // Images from the network stay blocked until HtmlChromeClient.onProgressChanged sees
        // progress 100.
        webView.getSettings().setBlockNetworkImage(true);
        webView.setWebChromeClient(new HtmlChromeClient(this));

        // Runs before the ad check, so content still loads when that check returns early.
        applyIntentLayout();

        if (AdConfig.isAdEnabled()) {
            // When privateService is set, onCreate returns here and skips both the banner and the
            // popup.
            if (AppSettings.privateService.getPreference(PreferenceManager.getDefaultSharedPreferences(this))) {
                return;
            }
            AdCreator.showSizedBanner(this, findViewById(R.id.banner_layout), 5, 1);
            AdCreator.showPopup(this, 20, 1, true);
        }
    }


    /**
     * Needs non-null extras. openUrl and openAsset always supply a bundle.
     */
    public void applyIntentLayout() {
        Bundle bundle = getIntent().getExtras();
        //显示状态栏
        if (bundle.getBoolean("presentStatusBar", false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DisplayHelper.setStatusBarColor(getActivity(), Color.WHITE);

            LinearLayout.LayoutParams statusLayoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
            statusLayoutParams.height = DisplayHelper.getStatusBarHeight(getActivity());
            statusBarView.setLayoutParams(statusLayoutParams);
        }


        /** 网页差异化设置 */
        LinearLayout.LayoutParams layoutParams = null;
        // -1 is the absent default, and only positive values are applied. For example, marginLeft
        // 0 leaves the layout margin as it is.
        if (bundle.getInt("marginLeft", -1) > 0) {
            layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.leftMargin = bundle.getInt("marginLeft");
        }

        if (bundle.getInt("marginRight", -1) > 0) {
            if (layoutParams == null) {
                layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
            }
            layoutParams.rightMargin = bundle.getInt("marginRight");
        }

        // The key is "topRight", but it sets the top margin.
        if (bundle.getInt("topRight", -1) > 0) {
            if (layoutParams == null) {
                layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
            }
            layoutParams.topMargin = bundle.getInt("topRight");
        }

        // All margin changes share one params object and are applied in a single call.
        if (layoutParams != null) {
            webView.setLayoutParams(layoutParams);
        }

        // Only one source loads. html takes precedence over url, and url over assetFileName. With
        // none present, nothing is loaded.
        if (StringUtil.isNotEmpty(bundle.getString("html"))) {
            // A 16 sp value is converted to pixels and used as the default font size, for inline
            // HTML only.
            webView.getSettings().setDefaultFontSize(DisplayHelper.sp2px(getActivity(), 16));

            try {
                // URLEncoder 将空格编码为 "+"，网页数据中需要 "%20"
                webView.loadData(URLEncoder.encode(bundle.getString("html"), "UTF-8").replace("+", "%20"), "text/html; charset=UTF-8", null);
            } catch (UnsupportedEncodingException ex) {
                // If encoding fails, the raw HTML is passed unencoded.
                webView.loadData(bundle.getString("html"), "text/html; charset=UTF-8", null);
            }
        } else if (StringUtil.isNotEmpty(bundle.getString("url"))) {
            webView.getSettings();
            webView.loadUrl(bundle.getString("url"));
        } else if (StringUtil.isNotEmpty(bundle.getString("assetFileName"))) {
            webView.getSettings();
            // Asset text is loaded with a null base URL.
            webView.loadDataWithBaseURL(null, DisplayHelper.readAssetText(getAssets(), bundle.getString("assetFileName")), "text/html; charset=UTF-8", null, null);
        }
    }

    public void onClickBack(View view) {
        finish();
    }

    /**
     * Back first steps through the web history. The activity closes only when there is no earlier
     * page.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onError(int type) {
        AppLog.log("AppWebView->onError:" + type);
    }


    /**
     * 全屏播放切换屏幕
     */
    final void toggleOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    // 构造一个全屏容器，在这个容器中播放视频
    private void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        // When a video is already fullscreen, the new request is ended at once through its own
        // callback, and the first video stays.
        if (this.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        // Assumes the decor view is a FrameLayout.
        FrameLayout decorFrameLayout = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenFrameLayout(this);
        fullscreenContainer.addView(view, fullLayoutParams);
        decorFrameLayout.addView(fullscreenContainer, fullLayoutParams);
        this.customView = view;
        // false sets FLAG_FULLSCREEN, hiding the status bar while the video plays.
        setFullscreenFlag(false);
        this.customViewCallback = callback;
    }


    /**
     * Undoes enterFullscreen: it clears the flag, detaches the overlay, clears the guard fields
     * and only then tells the callback the view is hidden.
     */
    final void exitFullscreen() {
        if (customView == null) {
            return;
        }

        setFullscreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * A black backdrop. Returning true consumes every touch that reaches it, so none pass through
     * to the WebView underneath, while the video child still gets touches first.
     */
    static class FullscreenFrameLayout extends FrameLayout {

        public FullscreenFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }


    /**
     * FLAG_FULLSCREEN is the mask. true writes 0 and clears it, and false sets it.
     */
    private void setFullscreenFlag(boolean enabled) {
        int windowed = 0;
        int fullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Window window = getWindow();
        window.setFlags(enabled ? windowed : fullscreen, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
