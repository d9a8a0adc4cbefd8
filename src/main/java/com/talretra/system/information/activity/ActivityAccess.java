/*
 * Runs the launch screen. While the privacy flag in shared preferences is true it shows the
 * privacy dialog; otherwise it checks a fixed set of network permissions, may show a splash ad,
 * and then opens ActivityMain. A background task types out the version label and, when it ends,
 * either shows the dialog or calls checkPermissions. Accepting the dialog clears the flag and
 * fetches ad status, and that fetch's completion also calls checkPermissions. Permission results,
 * the return from settings and the denial dialogs all lead to enterMain, which chooses the
 * SplashAD ad, the ToutiaoBannerAd ad or none; each ad's failure tries the other, with failCount
 * limiting the retries.
 */
package com.talretra.system.information.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.talretra.system.information.R;
import com.talretra.system.information.common.Application;
import com.talretra.system.information.entity.ADStatus;
import com.talretra.system.information.widget.CalendarWidget;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessOkListener;
import unnamed.AccessCancelListener;
import unnamed.BannerManager;
import unnamed.ToutiaoBannerAd;
import unnamed.AdConfig;
import unnamed.AsyncHelper;
import unnamed.AppLog;
import unnamed.DisplayHelper;
import unnamed.AdStatusFetcher;
import unnamed.AppSettings;

/**
 * 启动页：隐私协议、权限检查与开屏广告
 */
public class ActivityAccess extends BaseActivity implements ActivityCopyright.CopyrightListener, SplashADZoomOutListener, ToutiaoBannerAd.SplashCallback {
  private SharedPreferences prefs;
  private ViewGroup splashContainer;
  public ViewPager viewPager = null;
  public List<View> pages = null;
  TextView skipText, versionText;
  /**
   * Counts failed ad loads; showTxAd and showTtAd open ActivityMain instead of loading once it is
   * above 1.
   */
  private int failCount = 0;
  /**
   * Set only by onClickSkip; both async onPostExecute callbacks return early while it is true, so
   * nothing shows a dialog or checks permissions after the skip.
   */
  private boolean finished = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

    // requestWindowFeature must run before setContentView, or the framework throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.activity_access);

    skipText = (TextView) findViewById(R.id.skipText);
    versionText = (TextView) findViewById(R.id.versionText);
    splashContainer = (ViewGroup) findViewById(R.id.splashContainer);

    // Only a plain launch without intent extras asks the calendar widget to refresh its month and
    // day.
    if (getIntent().getExtras() == null)
      CalendarWidget.broadcastMonthDayUpdate(getActivity());

    // While privateService reads true the privacy dialog is pending. Once it reads false, ad status
    // is only prefetched here, and the task below drives checkPermissions.
    if (!AppSettings.privateService.getPreference(prefs)) {
      loadAdStatus(false);
    }

    getAsyncHelper().execute(getActivity(), new AsyncHelper.AsyncCallback<String, String, String>() {
      long startTime;

      @Override
      public String doInBackground(String... params) {
        startTime = System.currentTimeMillis();

        try {
          if (!AppSettings.privateService.getPreference(prefs)) {
            DisplayHelper.clearCache();
          }
        } catch (Exception ignored) {
          ignored.printStackTrace();
        }

        try {
          // 逐字显示版本号
          String version = String.format("版本 v%1$s", "5.0.6");
          // Types the label out one character at a time, 200 ms per step. "版本 v5.0.6" is 9
          // characters, so 8 prefixes take about 1.6 s before the full text shows. onPostExecute runs
          // only after that, so this is also the minimum splash time.
          for (int i = 1; i < version.length(); i++) {
            publishProgress(new String[]{version.substring(0, i)});

            Thread.sleep(200);
          }
          publishProgress(new String[]{version});
        } catch (Exception ignored) {
          ignored.printStackTrace();
        }

        return null;
      }

      @Override
      public void onPostExecute(String result) {
        if (finished) {
          return;
        }

        // When typing ends, a true flag shows the privacy dialog with this activity as its
        // listener, and a false flag goes straight to the permission check.
        if (AppSettings.privateService.getPreference(prefs)) {
          ActivityCopyright.PrivacyDialog dialog = new ActivityCopyright.PrivacyDialog(getActivity(), ActivityAccess.this);
          dialog.show();
        } else {
          checkPermissions();
        }
      }

      @Override
      public void onProgressUpdate(String... obj) {
        // Each published prefix replaces the whole label text, which gives the typing effect.
        versionText.setText(obj[0]);
      }
    }, new String[0]);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Request code 256 is the only code handled here; other codes fall through.
    switch (requestCode) {
      case 256:
        // An empty grantResults array, as when the request is interrupted, does nothing and leaves
        // the splash screen showing.
        if (grantResults.length > 0) {
          List<String> permissionsList = new ArrayList<>();
          for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
              permissionsList.add(permissions[i]);
            }
          }
          if (permissionsList.isEmpty()) {//权限已全部授予
            enterMain();
          } else {
            // Records the refusal, so the next checkPermissions shows the denial dialog instead of
            // asking the system again.
            AppSettings.rejectPermission.putPreference(prefs, true);

            // The result can arrive after the activity is gone, and showing an AlertDialog on a
            // destroyed activity fails, so it stops here.
            if (isDestroyed()) {
              return;
            }
            new AlertDialog.Builder(getActivity()).setTitle("授权提示").setMessage("您已拒绝部分授权 请到设置里授权").setPositiveButton("继续使用", new AccessOkListener(this)).setNegativeButton("去授权", new AccessCancelListener(this)).create().show();
          }
        }
        break;
    }
  }

  /**
   * 权限被拒绝后继续进入
   */
  private void continueAfterDenied(DialogInterface dialog, int which) {
    enterMain();
  }

  /**
   * 权限被拒绝后跳转到系统设置页面
   */
  private void openSettingsAfterDenied(DialogInterface dialog, int which) {
    // Opens the general settings screen under request code 256, so onActivityResult rechecks the
    // permissions on return.
    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 256);
  }

  @Override
  public void onActivityResult(int reqCode, int resultCode, Intent data) {
    super.onActivityResult(reqCode, resultCode, data);
    switch (reqCode) {
      case 256:
        // Back from settings, holding all permissions goes on to enterMain; otherwise the same
        // dialog appears again, so the user can go back to settings as often as needed.
        if (AdConfig.hasPermissions(this, permissions)) {//权限已全部授予
          enterMain();
        } else {
          new AlertDialog.Builder(getActivity()).setTitle("授权提示").setMessage("您已拒绝部分授权 请到设置里授权").setPositiveButton("继续使用", new AccessOkListener(this)).setNegativeButton("去授权", new AccessCancelListener(this)).create().show();
        }
        break;
    }
  }

  /**
   * 权限被拒绝后继续进入
   */
  private void continueAfterResultDenied(DialogInterface dialog, int which) {
    enterMain();
  }

  /**
   * 权限被拒绝后跳转到系统设置页面
   */
  private void openSettingsAfterResultDenied(DialogInterface dialog, int which) {
    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 256);
  }

  @Override
  public void onClickRejectService(View v) {
    // Declining the terms finishes the activity, and System.exit(0) then ends the whole process.
    this.finish();
    System.exit(0);
  }

  @Override
  public void onClickAccessService(View v) {
    // Reloads the ad SDKs before clearing the flag. loadAdStatus(true) then fetches the status
    // and, once that is done, calls checkPermissions whatever the fetch returned.
    Application app = (Application) getApplication();
    if (app != null) app.reloadAdSdks();
    AppSettings.privateService.putPreference(prefs, false);
    loadAdStatus(true);
  }

  @Override
  public void onClickService(View v) {
    HtmlActivity.openAsset(this, "privacy.html");
  }

  @Override
  public void onClickProtocol(View v) {
    HtmlActivity.openAsset(this, "protocol.html");
  }

  public void onClickSkip(View v) {
    // Setting finished before leaving makes any pending async callback return instead of acting on
    // this screen.
    finished = true;
    startActivity(new Intent(getActivity(), ActivityMain.class));
    finish();
  }

  @Override
  public void startActivity(Intent intent) {
    // Every intent started through this method gets the launch intent's extras, so data this
    // screen was opened with is passed on to ActivityMain.
    if (getIntent().getExtras() != null) {
      intent.putExtras(getIntent().getExtras());
    }
    super.startActivity(intent);
  }

  final String[] permissions = {
      android.Manifest.permission.INTERNET,//网络获取权限
      android.Manifest.permission.ACCESS_NETWORK_STATE,//网络状态获取权限
      android.Manifest.permission.CHANGE_WIFI_STATE,//WIFI状态变换权限
      android.Manifest.permission.ACCESS_WIFI_STATE,//获取WIFI状态信息权限
  };

  public void checkPermissions() {
    // With every permission held it goes straight to enterMain. Otherwise, an earlier recorded
    // refusal shows the denial dialog; on the first refusal a toast is shown and the permissions
    // are requested.
    if (AdConfig.hasPermissions(this, permissions)) {//权限已全部授予
      enterMain();
    } else {
      if (AppSettings.rejectPermission.getPreference(prefs)) {
        new AlertDialog.Builder(getActivity()).setTitle("授权提示").setMessage("您已拒绝部分授权 请到设置里授权").setPositiveButton("继续使用", new AccessOkListener(this)).setNegativeButton("去授权", new AccessCancelListener(this)).create().show();
      } else {
        Toast.makeText(ActivityAccess.this, "需要获取电话号码权限,存储,相机,位置权限用于获取硬件信息数据。", Toast.LENGTH_LONG).show();
        AdConfig.requestPermissions(this, permissions);// 申请权限
      }
    }
  }

  /**
   * 权限被拒绝后继续进入
   */
  private void continueAfterCheckDenied(DialogInterface dialog, int which) {
    enterMain();
  }

  /**
   * 权限被拒绝后跳转到系统设置页面
   */
  private void openSettingsAfterCheckDenied(DialogInterface dialog, int which) {
    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 256);
  }

  public void enterMain() {
    // With ads on, SplashAD wins when both flags are set. No flag, ads turned off, or any
    // exception while reading the status opens ActivityMain directly.
    if (AdConfig.isAdEnabled()) {
      try {
        ADStatus adStatus = AdConfig.getAdStatus();
        if (adStatus.isCreateTXAD()) {
          showTxAd();
        } else if (adStatus.isCreateTTAD()) {
          showTtAd();
        } else {
          startActivity(new Intent(getActivity(), ActivityMain.class));
          this.finish();
        }
      } catch (Exception ignored) {
        startActivity(new Intent(getActivity(), ActivityMain.class));
        this.finish();
      }
    } else {
      startActivity(new Intent(getActivity(), ActivityMain.class));
      this.finish();
    }
  }

  void showTxAd() {
    // Fallback trace starting with SplashAD: it fails with failCount 0, onNoAD calls showTtAd (0
    // is not above 1) and counts 1; Toutiao fails, onLoadFailed calls showTxAd (1) and counts 2;
    // SplashAD fails again and showTtAd sees 2 and opens ActivityMain. At most three loads are
    // tried.
    if (failCount > 1) {
      startActivity(new Intent(getActivity(), ActivityMain.class));
      this.finish();
      return;
    }

    // Fetches the splash ad into splashContainer with this activity as its listener; the result
    // arrives through the listener methods below.
    SplashAD splashAD = new SplashAD(this, "YOUR_SPLASH_POS_ID", this, 0);
    splashAD.fetchAndShowIn(splashContainer);
  }

  void showTtAd() {
    if (failCount > 1) {
      startActivity(new Intent(getActivity(), ActivityMain.class));
      this.finish();
      return;
    }

    // Loads the Toutiao splash into splashContainer, handing it skipText and this activity as the
    // SplashCallback.
    new ToutiaoBannerAd(this).loadSplash(skipText, splashContainer, this);
  }

  /**
   * With redirect false the fetch only refreshes the stored ad status; with true, its completion
   * goes on to checkPermissions.
   */
  void loadAdStatus(boolean redirect) {
    AsyncHelper.getInstance().execute(getActivity(), new AsyncHelper.AsyncCallback<Context, Void, ADStatus>() {
      @Override
      public ADStatus doInBackground(Context... params) {
        try {
          AdStatusFetcher fetcher = new AdStatusFetcher();
          ADStatus adStatus = fetcher.fetchAdStatus(params[0]);
          // Stores the fetched status through AdConfig, where enterMain later reads it; a failure
          // is logged and the task returns null.
          AdConfig.applyAdStatus(prefs, adStatus);
          return adStatus;
        } catch (Exception e) {
          AppLog.logException(e);
        }
        return null;
      }

      @Override
      public void onPostExecute(ADStatus adStatus) {
        // Also runs after a failed fetch that returned null; only finished or a prefetch stops it
        // here.
        if (finished || !redirect) {
          return;
        }

        splashContainer.postInvalidate();
        checkPermissions();
      }
    }, new Context[]{this});
  }

  @Override
  public void onADDismissed() {
    startActivity(new Intent(getActivity(), ActivityMain.class));
    this.finish();
  }

  @Override
  public void onNoAD(AdError error) {
    // Tries the Toutiao ad before incrementing, so showTtAd's check sees only the earlier
    // failures.
    showTtAd();
    failCount++;
  }

  @Override
  public void onADPresent() {
    showAdViews();
  }

  @Override
  public void onADClicked() {

  }

  @Override
  public void onADTick(long millisUntilFinished) {
    // Rounds the remaining time to whole seconds: 3499 ms shows 3 and 3500 ms shows 4.
    skipText.setText(String.format("点击跳过 %d", Math.round(millisUntilFinished / 1000f)));
  }

  @Override
  public void onADExposure() {
    showAdViews();
  }

  @Override
  public boolean isSupportZoomOut() {
    // Zoom-out is declined, and the zoom callbacks below have empty bodies.
    return false;
  }

  @Override
  public void onZoomOut() {

  }

  @Override
  public void onZoomOutPlayFinish() {

  }

  @Override
  public void onADLoaded(long expireTimestamp) {

  }

  @Override
  public void onLoadFailed() {
    // Mirrors onNoAD: a failed Toutiao load tries SplashAD, then counts the failure.
    showTxAd();
    failCount++;
  }

  @Override
  public void onDismissed() {
    // Either ad closing, here or in onADDismissed, ends the splash and opens ActivityMain.
    startActivity(new Intent(getActivity(), ActivityMain.class));
    this.finish();
  }

  @Override
  public void onLoaded() {
    showAdViews();
  }

  void showAdViews() {
    // skipText fades out on every call, before the guard, and keeps its place in the layout.
    skipText.setAlpha(0);

    View adViews = findViewById(R.id.adViews);

    // The visibility check makes repeat calls return at once, since both onADPresent and
    // onADExposure reach this method.
    if (!AdConfig.isAdEnabled() || adViews.getVisibility() == View.VISIBLE) {//广告禁用 广告已显示
      return;
    }
    adViews.setVisibility(View.VISIBLE);

    // One BannerManager is created for the container and one for each of the ten item views.
    new BannerManager(this, adViews);

    new BannerManager(this, findViewById(R.id.item0));
    new BannerManager(this, findViewById(R.id.item1));
    new BannerManager(this, findViewById(R.id.item2));
    new BannerManager(this, findViewById(R.id.item3));
    new BannerManager(this, findViewById(R.id.item4));
    new BannerManager(this, findViewById(R.id.item5));
    new BannerManager(this, findViewById(R.id.item6));
    new BannerManager(this, findViewById(R.id.item7));
    new BannerManager(this, findViewById(R.id.item8));
    new BannerManager(this, findViewById(R.id.item9));
  }

  /**
   * Static forwarders to the private dialog handlers, so code outside this class can reach them.
   */
  public static void continueFromDialog(ActivityAccess activity, DialogInterface dialog, int button) {
    activity.continueAfterDenied(dialog, button);
  }

  public static void settingsFromDialog(ActivityAccess activity, DialogInterface dialog, int button) {
    activity.openSettingsAfterDenied(dialog, button);
  }

  public static void continueFromResultDialog(ActivityAccess activity, DialogInterface dialog, int button) {
    activity.continueAfterResultDenied(dialog, button);
  }

  public static void settingsFromResultDialog(ActivityAccess activity, DialogInterface dialog, int button) {
    activity.openSettingsAfterResultDenied(dialog, button);
  }

  public static void continueFromCheckDialog(ActivityAccess activity, DialogInterface dialog, int button) {
    activity.continueAfterCheckDenied(dialog, button);
  }

  public static void settingsFromCheckDialog(ActivityAccess activity, DialogInterface dialog, int button) {
    activity.openSettingsAfterCheckDenied(dialog, button);
  }
}
