package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import unnamed.LocalBroadcastHelper;

/**
 * Stand-in for the ZXing Barcode Scanner's CaptureActivity (com.google.zxing.client.android), which
 * no registry serves as a library. The scanning itself is done by zxing-android-embedded: its
 * DecoratedBarcodeView and CaptureManager read SCAN_FORMATS and PROMPT_MESSAGE from the intent and
 * decode from the camera. A plain scan returns the code as the activity result. When the intent
 * carries scanVip (the VIP pay dialog's Alipay scan), the code is sent instead on the app's event
 * bus as QRCODE_SCAN_SUCCESS with the extra "barcode", where the pay dialog listens for it.
 */
public class CaptureActivity extends Activity {
    public static final String ACTION_QRCODE_SCAN_SUCCESS = "com.talretra.everydayenglish.ads.DialogOpenVIP.QRCODE_SCAN_SUCCESS";

    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_capture);
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        final boolean scanVip = getIntent().getBooleanExtra("scanVip", false);
        capture = new CaptureManager(this, barcodeScannerView) {
            @Override
            protected void returnResult(BarcodeResult rawResult) {
                if (scanVip) {
                    Bundle extras = new Bundle();
                    extras.putString("barcode", rawResult.getText());
                    LocalBroadcastHelper.getInstance(CaptureActivity.this).send(ACTION_QRCODE_SCAN_SUCCESS, extras);
                    closeAndFinish();
                } else {
                    super.returnResult(rawResult);
                }
            }
        };
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
