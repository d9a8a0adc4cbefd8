/*
 * Base activity: locks portrait orientation on create, lazily builds and reuses helper objects,
 * runs AsyncTasks on the parallel pool, and offers a toast, a reusable loading dialog, a two-press
 * exit check and a one-line activity launcher. ActivityMain and HtmlActivity call these methods
 * instead of repeating the setup.
 */
package com.talretra.system.information.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import unnamed.AsyncHelper;
import unnamed.IconTinter;
import unnamed.CameraPermissionHelper;
import unnamed.LoadingDialog;

public class BaseActivity extends FragmentActivity {

    CameraPermissionHelper permissionHelper;
    LoadingDialog loadingDialog;
    IconTinter iconTinter;
    AsyncHelper asyncHelper;


    /**
     * Starts at 0, so the first back press is always more than 2000 ms later than this value and
     * only shows the toast.
     */
    long lastBackPressTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Built on first call and cached in the field for later calls.
     */
    public AsyncHelper getAsyncHelper() {
        if(asyncHelper != null) {
            return asyncHelper;
        }

        asyncHelper = AsyncHelper.getInstance();
        return asyncHelper;
    }

    /**
     * From Honeycomb on, tasks run on the shared thread pool in parallel instead of the serial
     * default. Older versions fall back to plain execute.
     */
    public <Params, Progress, Result> void executeTask(AsyncTask<Params, Progress, Result> task, Params... params) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            task.execute(params);
        }
    }

    /**
     * Returns true only when the previous press was at most 2000 ms ago. A press at t=1000 after
     * one at t=0 returns true. A press at t=3000 returns false, shows the toast and restarts the
     * window.
     */
    public boolean checkDoubleBackExit() {
        if(System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            showToast("请再按一次退出程序");
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public CameraPermissionHelper getPermissionHelper() {
        if(permissionHelper != null) {
            return permissionHelper;
        }

        permissionHelper = new CameraPermissionHelper(getActivity());
        return permissionHelper;
    }

    public void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public IconTinter getIconTinter() {
        if(iconTinter != null) {
            return iconTinter;
        }

        this.iconTinter = new IconTinter(getActivity());
        return iconTinter;
    }

    /**
     * The dialog is built once and reused. A call while it is showing does nothing, so repeated
     * calls never stack dialogs.
     */
    public void showLoading() {
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), 5).cancelable(false)
                .canceledOnTouchOutside(false).setBackground(android.R.color.transparent);
        }

        if(loadingDialog.isShowing()) {
            return;
        }

        loadingDialog.show();
    }

    /**
     * The dialog is dropped only if it was showing, so the next showLoading builds a new one. A
     * dialog that exists but is hidden is kept.
     */
    public void hideLoading() {
        if(loadingDialog == null) {
            return;
        }

        if(loadingDialog.isShowing()) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    public void onClickFinish(View view) {
        finish();
    }

    /**
     * Returns this activity, giving subclasses and helpers an activity-typed context.
     */
    public BaseActivity getActivity() {
        return this;
    }
}
