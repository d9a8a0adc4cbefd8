/*
 * Shows an ad screen without a title bar and tells its caller whether the user dismissed it
 * through the close control.
 */
package com.talretra.system.information.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.talretra.system.information.R;

import unnamed.AdConfig;
import unnamed.AdCreator;

/**
 * 功能描述 广告页：展示一条广告，点关闭视为看完（RESULT_OK），返回键不算（RESULT_CANCELED）
 */
public class ActivityAD extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ad);
        if (AdConfig.isAdEnabled()) {
            AdCreator.showAd(this, findViewById(R.id.ad_container));
        }
    }

    public void onClickClose(View v) {
        // RESULT_OK is set only here, so leaving the screen any other way keeps the default
        // RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }
}
