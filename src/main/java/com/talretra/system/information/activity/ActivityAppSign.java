/*
 * Lists the installed applications the package manager returns, showing label, icon, version, data
 * directory and package name, and looks up each app's signature SHA and MD5 when its row is first
 * bound. A background scan fills allApps under a shared lock. When the scan finishes, applyFilter
 * copies the entries that match the search text into shownApps, sorts them and refreshes the list.
 * Typing in the search box is debounced through a Handler, so filtering runs 500 ms after the last
 * change. When ads are enabled, binding rows also requests popups and places native ads in some
 * rows.
 */
package com.talretra.system.information.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talretra.system.information.R;
import com.dalvoro.frameworkxt.android.util.UtilEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppSignOrderComparator;
import unnamed.AppSignStarter;
import unnamed.AppSignRefresher;
import unnamed.AdCreator;
import unnamed.AdConfig;
import unnamed.AsyncHelper;
import unnamed.ViewInject;
import unnamed.ViewInjector;

/**
 * APP签名SHA
 */
public class ActivityAppSign extends BaseActivity implements TextWatcher {
  /**
   * Static, so every instance shares the same lock around filtering and the scan's adds.
   */
  private static final Object listLock = new Object();
  /**
   * Set in onDestroy. The scan checks it after each app and returns false, so no results are shown
   * for a closed screen.
   */
  boolean destroyed = false;

  @ViewInject(viewId = R.id.searchInput)
  EditText searchInput;
  @ViewInject(viewId = R.id.recyclerView)
  RecyclerView recyclerView;
  @ViewInject(viewId = R.id.progressBar)
  ProgressBar progressBar;
  @ViewInject(viewId = R.id.countText)
  TextView countText;
  @ViewInject(viewId = R.id.adContainer)
  FrameLayout adContainer;

  AppAdapter adapter;

  UtilEnvironment signatureTool;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_app_sign);

    // Fields marked with ViewInject stay null until this binding runs, so it must come before the
    // listener and adapter setup below.
    ViewInjector.bindViews(this);

    searchInput.addTextChangedListener(this);

    signatureTool = new UtilEnvironment(this);

    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    adapter = new AppAdapter();
    recyclerView.setAdapter(adapter);

    // Both runnables run on the main thread through the list view's queue; the second runs only
    // when ads are enabled, and 200 ms later.
    recyclerView.post(new AppSignStarter(this));
    if (AdConfig.isAdEnabled()) {//需要广告
      recyclerView.postDelayed(new AppSignRefresher(this), 200L);
    }
  }

  private void reloadApps() {
    adapter.reloadApps();
  }

  private void showBannerAd() {
    AdCreator.showPopup(getActivity(), 5, 1, true);
    AdCreator.showBanner(getActivity(), adContainer);
  }

  public class AppAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;

    /**
     * allApps holds every scanned app, and shownApps is the filtered, sorted subset the list
     * shows; adapter positions index into shownApps.
     */
    List<AppInfo> allApps = new ArrayList<>();
    List<AppInfo> shownApps = new ArrayList<>();

    AppAdapter() {
      this.inflater = LayoutInflater.from(ActivityAppSign.this);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder(parent, viewType);
    }

    public AppViewHolder createHolder(ViewGroup parent, int viewType) {
      return new AppViewHolder(inflater.inflate(R.layout.package_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindHolder((AppViewHolder) holder, position);
    }

    public void bindHolder(AppViewHolder holder, int position) {
      // With ads enabled, every bind requests a popup through AdCreator.
      if (AdConfig.isAdEnabled()) {//需要广告
        AdCreator.showPopup(getActivity(), 50, 1, true);
      }

      AppInfo appInfo = shownApps.get(position);
      holder.bind(appInfo);
    }

    @Override
    public int getItemCount() {
      return shownApps.size();
    }

    class AppViewHolder extends RecyclerView.ViewHolder {
      @ViewInject(viewId = R.id.iconView)
      ImageView iconView;
      @ViewInject(viewId = R.id.nameView)
      TextView nameView;
      @ViewInject(viewId = R.id.versionView)
      TextView versionView;
      @ViewInject(viewId = R.id.dirView)
      TextView dirView;
      @ViewInject(viewId = R.id.signatureView)
      TextView signatureView;
      @ViewInject(viewId = R.id.adSlot)
      FrameLayout adSlot;

      public AppViewHolder(View itemView) {
        super(itemView);
        ViewInjector.bindViewsTo(this, itemView);
        // Each holder starts its ad counter at a random value from 0 to 99, so different rows show
        // native ads at different points.
        adSlot.setTag(R.id.tag, (int) (Math.random() * 100));
      }

      void bind(final AppInfo app) {
        int flag = (int) adSlot.getTag(R.id.tag);

        if (AdConfig.isAdEnabled()) {
          // An ad is placed when the counter is a multiple of 15, and the counter advances once
          // per bind. A holder starting at 30 shows an ad on its first bind and the next on its
          // 16th; one starting at 7 shows its first on its 9th. With ads off the counter stays
          // put.
          if (flag % 15 == 0) {
            adSlot.removeAllViews();
            AdCreator.showNativeAd(getActivity(), adSlot, 0);
          }
          flag++;
        }

        adSlot.setTag(R.id.tag, flag);

        iconView.setImageDrawable(app.icon);
        nameView.setText(app.appLabel);
        versionView.setText(String.format("版本信息: %1$s", app.versionName));
        if (app.versionCode != null)
          versionView.append(String.format(" (%1$s)", app.versionCode));
        if (app.isSystem)
          versionView.append("「系统」");

        dirView.setText(String.format("数据目录:\r\n%1$s\r\n\r\n应用包名:\r\n%2$s", app.dataDir, app.packageName));

        if (app.signatureSha != null) {
          // A lookup still running for an earlier bind of this holder no longer matches.
          dirView.setTag(null);
          signatureView.setText("APP签名(SHA): ");
          if (app.signatureSha != null) {
            signatureView.append("\r\n" + app.signatureSha);
          }
          signatureView.append("\r\n\r\n");
          signatureView.append("APP签名MD5: ");
          if (app.signatureMd5 != null) {
            signatureView.append("\r\n" + app.signatureMd5);
          }
        } else {
          // The row shows no signature until this app's own lookup returns one.
          signatureView.setText("");
          // 标记当前绑定，异步读取签名后只更新仍显示该应用的条目
          final String tag = String.valueOf(System.currentTimeMillis());

          getAsyncHelper().execute(ActivityAppSign.this, new AsyncHelper.AsyncCallback<String, Void, String>() {
            @Override
            public String doInBackground(String... params) {
              // The marker passed in is kept in this callback's key field, so onPostExecute can
              // compare it with dirView's current tag.
              key = params[0];

              // The results are written into the shared AppInfo, so any later bind of this app
              // takes the branch above without another lookup.
              app.signatureSha = signatureTool.getAPKSignatureSHA(app.packageName);
              app.signatureMd5 = signatureTool.getAPKSignatureMD5(app.packageName);

              return null;
            }

            @Override
            public void onPostExecute(String result) {
              // A mismatch means the holder was rebound after this lookup began, so its current
              // text is left alone.
              if (!key.equals(dirView.getTag())) {
                return;
              }

              // A lookup that found no SHA leaves the signature text empty.
              if (app.signatureSha != null) {
                signatureView.setText("APP签名(SHA): ");
                if (app.signatureSha != null) {
                  signatureView.append("\r\n" + app.signatureSha);
                }
                signatureView.append("\r\n\r\n");
                signatureView.append("APP签名MD5: ");
                if (app.signatureMd5 != null) {
                  signatureView.append("\r\n" + app.signatureMd5);
                }
              }
            }

            String key = null;
          }, new String[]{tag});

          // dirView carries the marker for this bind; a later bind replaces it with a newer time,
          // or clears it when the signature is already known.
          dirView.setTag(tag);
        }
      }
    }

    public void reloadApps() {
      class AppScanTask extends AsyncTask<String, String, Boolean> {

        PackageManager pm = getActivity().getPackageManager();

        @Override
        protected Boolean doInBackground(String... params) {
          return scanInstalledApps(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
          onScanProgress(values);
        }

        @Override
        protected void onPostExecute(Boolean result) {
          showScanResult(result);
        }

        protected Boolean scanInstalledApps(String... params) {
          // Runs off the main thread and builds one AppInfo for each application returned.
          List<ApplicationInfo> packages = getBaseContext().getPackageManager().getInstalledApplications(0);     //获取所有app

          long startTime = System.currentTimeMillis();

          for (ApplicationInfo packageInfo : packages) {
            AppInfo appInfo = new AppInfo();

            appInfo.appLabel = String.valueOf(packageInfo.loadLabel(pm));
            appInfo.icon = packageInfo.loadIcon(pm);
            appInfo.packageName = packageInfo.packageName;
            appInfo.dataDir = packageInfo.dataDir;
            appInfo.description = String.valueOf(packageInfo.loadDescription(pm));

            try {
              // If the package is not found, the error is printed and both version fields stay
              // null.
              PackageInfo sysInfo = pm.getPackageInfo(appInfo.packageName, PackageManager.GET_CONFIGURATIONS);
              appInfo.versionCode = String.valueOf(sysInfo.versionCode);
              appInfo.versionName = sysInfo.versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
              e.printStackTrace();
            }

            // Bit tests on the flags: onExternalStorage needs FLAG_EXTERNAL_STORAGE set, and
            // isSystem needs FLAG_SYSTEM.
            appInfo.onExternalStorage = (packageInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE;
            appInfo.isSystem = (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

            // The lock keeps these adds from overlapping with applyFilter copying allApps.
            synchronized (listLock) {
              allApps.add(appInfo);
            }

            // Publishes progress no more than once per 2 s of scanning.
            if (System.currentTimeMillis() - startTime > 2000) {
              startTime = System.currentTimeMillis();
              publishProgress(new String[0]);
            }

            if (destroyed) {
              return false;
            }
          }

          return true;
        }

        protected void onScanProgress(String... values) {
        }

        protected void showScanResult(Boolean success) {
          // The progress bar is hidden even when the scan stopped early.
          progressBar.setVisibility(View.GONE);
          if (success) {
            // On the main thread, shownApps is filled through the search text only after the whole
            // scan, sorted by label ignoring case, so a stopped scan leaves the list empty.
            applyFilter();
            countText.setText(String.format("%1$d 条记录", shownApps.size()));
            AppAdapter.this.notifyDataSetChanged();
          }
        }
      }

      executeTask(new AppScanTask(), new String[0]);
    }

    /**
     * Orders by label, ignoring case; both AppSign comparators sort with it.
     */
    public static int compareNames(AppInfo first, AppInfo second) {
      return first.appLabel.compareToIgnoreCase(second.appLabel);
    }

    public void applyFilter() {
      // Before the scan has added anything, filtering returns at once and leaves the list and
      // count unchanged.
      if (allApps.size() < 1) {
        return;
      }

      synchronized (listLock) {
        String filter = searchInput.getText().toString().trim();

        List<AppInfo> filterList = new ArrayList<>();

        // The text is trimmed first, so an empty or all-space search shows every app.
        if ("".equals(filter)) {
          shownApps.clear();
          shownApps.addAll(allApps);
        } else {
          for (AppInfo app : allApps) {
            // Labels match case-sensitively and package names case-insensitively. With the filter
            // map, the label Maps does not match, but a package name containing MAP or Map does.
            if (app.appLabel != null && app.appLabel.contains(filter)) {
              filterList.add(app);
            } else if (app.packageName != null && app.packageName.toLowerCase().contains(filter.toLowerCase())) {
              filterList.add(app);
            }
          }

          shownApps.clear();
          shownApps.addAll(filterList);
        }

        Collections.sort(shownApps, AppSignOrderComparator.INSTANCE);

        // Jumps to the top after every filter change, so the new first rows are in view.
        recyclerView.scrollToPosition(0);

        countText.setText(String.format("%1$d 条记录", shownApps.size()));

        notifyDataSetChanged();// 刷新适配器数据
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.destroyed = true;
  }

  /**
   * Per-app data filled in by the scan; the two signature fields stay null until a row's lookup
   * fills them.
   */
  public class AppInfo {
    String appLabel;
    String packageName;
    String description;
    String versionName;
    String versionCode;
    String dataDir;
    Drawable icon;
    boolean onExternalStorage;
    boolean isSystem;
    String signatureSha;
    String signatureMd5;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * Created on the main thread during construction, so its callback, and with it applyFilter, runs
   * on that thread.
   */
  Handler searchHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      // 0x4409 marks the delayed filter request posted by afterTextChanged.
      if (msg.what == 0x4409) {//过滤搜索内容
        adapter.applyFilter();
      }
      return false;
    }
  });

  @Override
  public void afterTextChanged(Editable s) {
    // Dropping the pending message first debounces typing: keys pressed 100 ms apart cause a
    // single filter, 500 ms after the last key.
    searchHandler.removeMessages(0x4409);
    searchHandler.sendEmptyMessageDelayed(0x4409, 500);
  }

  /**
   * Static forwarders to the private methods, so code outside this class can call them.
   */
  public static void reloadAppsFrom(ActivityAppSign activity) {
    activity.reloadApps();
  }

  public static void showBannerAdFrom(ActivityAppSign activity) {
    activity.showBannerAd();
  }
}
