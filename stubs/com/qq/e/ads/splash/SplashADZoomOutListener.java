package com.qq.e.ads.splash;

/**
 * Stand-in for Tencent GDT's splash ad callbacks with the zoom-out animation.
 */
public interface SplashADZoomOutListener extends SplashADListener {
    boolean isSupportZoomOut();

    void onZoomOut();

    void onZoomOutPlayFinish();
}
