/*
 * Runs a feedback screen with two text inputs whose background swaps on focus, optional ad frames
 * filled after a short delay, and a commit button that checks both fields before starting
 * FeedbackTask. FeedbackTask shows a progress dialog on the UI thread, then in the background
 * gathers app and device details. It passes contact, opinion and details to AdStatusFetcher and
 * posts the same text to the crash-report service as a caught exception. Its Boolean result
 * decides between finishing the activity with a thanks toast or staying open with a failure toast.
 */
package com.talretra.system.information.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talretra.system.information.R;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Calendar;
import java.util.Locale;

import unnamed.AdConfig;
import unnamed.AdCreator;
import unnamed.AdStatusFetcher;
import unnamed.FeedbackAdsTask;
import unnamed.ViewInject;
import unnamed.ViewInjector;

public class ActivityFeedback extends BaseActivity {
    /**
     * Both inputs are found by id in onCreate, not through the injector, and are read only when
     * commit is clicked.
     */
    EditText contactInput;
    EditText opinionInput;
    /**
     * The six frames carry a view id for ViewInjector, and showAds fills them in order from frame1
     * to frame6.
     */
    @ViewInject(viewId = R.id.frame1)
    FrameLayout frame1;
    @ViewInject(viewId = R.id.frame2)
    FrameLayout frame2;
    @ViewInject(viewId = R.id.frame3)
    FrameLayout frame3;
    @ViewInject(viewId = R.id.frame4)
    FrameLayout frame4;
    @ViewInject(viewId = R.id.frame5)
    FrameLayout frame5;
    @ViewInject(viewId = R.id.frame6)
    FrameLayout frame6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Runs after setContentView, as do the findViewById calls below, so the ids already exist
        // in the inflated view tree.
        ViewInjector.bindViews(this);
        this.contactInput = (EditText) super.findViewById(R.id.editText_contact);
        this.opinionInput = (EditText) super.findViewById(R.id.editText_opinion);

        // Each input switches between the focused and normal backgrounds; the two listeners differ
        // only in the field they restyle.
        this.contactInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ActivityFeedback.this.contactInput.setBackgroundResource(R.drawable.feedback_edit_focused);
                } else {
                    ActivityFeedback.this.contactInput.setBackgroundResource(R.drawable.feedback_edit_normal);
                }
            }
        });
        this.opinionInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ActivityFeedback.this.opinionInput.setBackgroundResource(R.drawable.feedback_edit_focused);
                } else {
                    ActivityFeedback.this.opinionInput.setBackgroundResource(R.drawable.feedback_edit_normal);
                }
            }
        });
        // Posting with a 200 ms delay on the input's queue runs FeedbackAdsTask on the UI thread
        // after onCreate has returned; nothing is posted when ads are disabled.
        if (AdConfig.isAdEnabled()) {
            contactInput.postDelayed(new FeedbackAdsTask(this, this), 200);
        }
    }
    /**
     * Fills all six frames and shows one popup between the first and second frame. Outside callers
     * reach it only through showAdsFrom.
     */
    private void showAds(Activity activity) {
        AdCreator.showAd(activity, frame1);
        AdCreator.showPopup(activity, 5, 1, true);
        AdCreator.showAd(activity, frame2);
        AdCreator.showAd(activity, frame3);
        AdCreator.showAd(activity, frame4);
        AdCreator.showAd(activity, frame5);
        AdCreator.showAd(activity, frame6);
    }
    public void onClickBack(View view) {
        super.finish();
    }

    public void onClickCommit(View view) {
        // Both fields are trimmed, so input made only of spaces counts as empty. Contact is
        // checked first, so its toast shows even when the opinion is also empty.
        String contact = this.contactInput.getText().toString().trim();
        String opinion = this.opinionInput.getText().toString().trim();
        if (contact.equals("")) {
            Toast.makeText(super.getActivity(), "请输入您的联系方式", Toast.LENGTH_SHORT).show();
        } else if (opinion.equals("")) {
            Toast.makeText(super.getActivity(), "请输入您的联系方式意见/建议", Toast.LENGTH_SHORT).show();
        } else {
            // The array order is the contract with submitFeedback, which reads contact from index
            // 0 and opinion from index 1.
            super.executeTask(new FeedbackTask(), new String[]{contact, opinion});
        }
    }

    // Entry point for callers outside this class to run the private frame setup.
    public static void showAdsFrom(ActivityFeedback feedback, Activity activity) {
        feedback.showAds(activity);
    }

    class FeedbackTask extends AsyncTask<String, Void, Boolean> {
        /**
         * The dialog is created when FeedbackTask is constructed in onClickCommit on the UI
         * thread, so each task owns its own dialog.
         */
        ProgressDialog progressDialog = new ProgressDialog(ActivityFeedback.this.getActivity(), R.style.FeedbackProgressDialog);

        @Override
        protected void onPreExecute() {
            // Being cancelable lets the user dismiss the dialog, but the background work keeps
            // running and showResult still cancels it and reports the outcome.
            this.progressDialog.setCancelable(true);
            this.progressDialog.setMessage("正在提交...");
            this.progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Runs off the UI thread, so all collection and sending happen here; the returned
            // Boolean reaches onPostExecute.
            return submitFeedback(params);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            showResult(success);
        }

        /**
         * Any exception from the reads, the send, the report or the sleep returns false. Otherwise
         * the method returns true after the pause.
         */
        protected Boolean submitFeedback(String... params) {
            try {
                String contact = params[0];
                String opinion = params[1];

                String deviceInfo = buildDeviceInfo();
                (new AdStatusFetcher()).sendFeedback(ActivityFeedback.this.getActivity(), contact, opinion, deviceInfo);
                // The app summary becomes the outer message and the contact, opinion and device
                // text the cause, so all of it appears in the one posted exception.
                CrashReport.postCatchedException(new RuntimeException(this.buildAppInfo(), new RuntimeException(String.format("联系方式:%1$s,意见/建议:%2$s,%3$s", contact, opinion, deviceInfo))));
                // Holds the worker for two seconds after sending, so the progress dialog stays up
                // at least that long before the result shows.
                Thread.sleep(2000);
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        protected void showResult(Boolean success) {
            // The dialog is closed in both outcomes. On success the activity finishes; on failure
            // it stays open with the typed text so the user can retry.
            this.progressDialog.cancel();
            if (success.booleanValue()) {
                Toast.makeText(ActivityFeedback.this.getActivity(), "感谢您的宝贵意见/建议,我们会尽快处理.", Toast.LENGTH_SHORT).show();
                ActivityFeedback.this.finish();
                return;
            }
            Toast.makeText(ActivityFeedback.this.getActivity(), "抱歉,提交失败请重试.", Toast.LENGTH_SHORT).show();
        }

        /**
         * Builds a one-line tag from the current date in the China locale, the SDK level, the
         * device name and the version code. If the package lookup fails, the version part is left
         * out and the rest is still returned.
         */
        public String buildAppInfo() {
            StringBuilder sb = new StringBuilder();
            sb.append(String.format("WiFiShare(意见反馈)-%1$tY%<tm%<1td", Calendar.getInstance(Locale.CHINA)));
            sb.append("(SDK.");
            sb.append(Build.VERSION.SDK_INT);
            sb.append(")");
            sb.append(getDeviceModel());
            try {
                sb.append(String.format("(V.%1$d)", ActivityFeedback.this.getPackageManager().getPackageInfo(ActivityFeedback.this.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return sb.toString();
        }

        public String buildDeviceInfo() {
            // These defaults of -1 and "error" remain in the output when the package lookup
            // throws.
            int versionCode = -1;
            String versionName = "error";
            try {
                PackageInfo packageInfo = ActivityFeedback.this.getPackageManager().getPackageInfo(ActivityFeedback.this.getPackageName(), 0);
                versionCode = packageInfo.versionCode;
                versionName = packageInfo.versionName;
            } catch (Exception e) {
            }
            // Each try block swallows its own failure. Entries appended before an exception stay,
            // later ones in that block are skipped, and the next block still runs.
            StringBuilder sb = new StringBuilder();
            try {
                sb.append(String.format("SDK:%1$s,", Build.VERSION.SDK_INT));
                sb.append(String.format("Code:%1$s,", versionCode));
                sb.append(String.format("Name:%1$s,", versionName));
                sb.append(String.format("SDKR:%1$s,", Build.VERSION.RELEASE));
                sb.append(String.format("SDKN:%1$s,", Build.VERSION.CODENAME));
                sb.append(String.format("Net:%1$s,", getNetworkState()));
                sb.append(String.format("Driver:%1$s,", getDeviceModel()));
                sb.append(String.format("BackCamera:%1$s,", (ActivityFeedback.this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) ? "Y" : "N"));
            } catch (Exception e) {
            }
            DisplayMetrics displayMetrics = ActivityFeedback.this.getResources().getDisplayMetrics();
            // Screen size in inches is the pixel diagonal divided by density times 160. For
            // 1080x1920 at density 3.0 the diagonal is about 2202.9 px; divided by 480 that gives
            // 4.6, so the entry reads 1080x1920 Pixel 3.00 xdip 4.6 inch.
            double diagonalPixels = Math.sqrt(Math.pow(displayMetrics.heightPixels, 2.0d) + Math.pow(displayMetrics.widthPixels, 2.0d));
            double densityDpi = displayMetrics.density * 160.0f;
            sb.append(String.format("Scream:%1$s,", String.format("%1$dx%2$d Pixel %3$.2f xdip %4$.1f inch", displayMetrics.widthPixels, displayMetrics.heightPixels, displayMetrics.density, (float) (diagonalPixels / densityDpi))));
            try {
                // Every telephony entry below sits in one try block, so a failure on any read
                // drops all later entries, including Roaming.
                TelephonyManager telephonyManager = (TelephonyManager) ActivityFeedback.this.getSystemService(Context.TELEPHONY_SERVICE);
                sb.append(String.format("Model:%1$s,", Build.MODEL));
                sb.append(String.format("Product:%1$s,", Build.PRODUCT));
                sb.append(String.format("Manufacturer:%1$s,", Build.MANUFACTURER));
                sb.append(String.format("Board:%1$s,", Build.BOARD));
                sb.append(String.format("Hardware:%1$s,", Build.HARDWARE));
                sb.append(String.format("Bootloader:%1$s,", Build.BOOTLOADER));
                sb.append(String.format("ID:%1$s,", Build.ID));
                sb.append(String.format("Net Type:%1$s,", telephonyManager.getNetworkType()));
                sb.append(String.format("Net Operator:%1$s,", telephonyManager.getNetworkOperator()));
                sb.append(String.format("Net Iso:%1$s,", telephonyManager.getNetworkCountryIso()));
                sb.append(String.format("Net Name:%1$s,", telephonyManager.getNetworkOperatorName()));
                sb.append(String.format("Sim Iso:%1$s,", telephonyManager.getSimCountryIso()));
                sb.append(String.format("Sim:%1$s,", telephonyManager.getSimOperator()));
                sb.append(String.format("Sim Name:%1$s,", telephonyManager.getSimOperatorName()));
                sb.append(String.format("Sim State:%1$s,", telephonyManager.getSimState()));
                if (ActivityCompat.checkSelfPermission(ActivityFeedback.this.getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // From Android 10 the SIM serial, and from 11 the number, may still be refused;
                    // the entries read so far stay and Roaming follows.
                    try {
                        // String.valueOf writes a null number as the text null; the next two pass
                        // null straight to format, which prints null as well.
                        sb.append(String.format("Number:%1$s,", String.valueOf(telephonyManager.getLine1Number())));
                        sb.append(String.format("Sim Number:%1$s,", telephonyManager.getSimSerialNumber()));
                        sb.append(String.format("Soft:%1$s,", telephonyManager.getDeviceSoftwareVersion()));
                    } catch (SecurityException e) {
                    }
                }
                sb.append(String.format("Roaming:%1$s", telephonyManager.isNetworkRoaming() ? "Y" : "N"));
            } catch (Exception e) {
            }
            return sb.toString();
        }

        /**
         * The prefix test is case-sensitive. With manufacturer acme, model X1 gives Acme X1 by
         * prefixing the manufacturer, and model acme X1 only has its first letter raised. Model
         * ACME X1 does not match and becomes Acme ACME X1.
         */
        public String getDeviceModel() {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (model.startsWith(manufacturer)) {
                return capitalizeFirst(model);
            }
            return capitalizeFirst(manufacturer) + " " + model;
        }

        /**
         * Null or empty input gives an empty string. Only the first character can change, and the
         * rest is kept as is.
         */
        public String capitalizeFirst(String str) {
            if (str == null || str.length() == 0) {
                return "";
            }
            char first = str.charAt(0);
            if (Character.isUpperCase(first)) {
                return str;
            }
            return Character.toUpperCase(first) + str.substring(1);
        }
        /**
         * Returns a fixed marker when INTERNET is not granted. Otherwise it returns WIFI for a
         * connected or connecting Wi-Fi network and the subtype name for mobile. It returns
         * UNKNOWN for no active network or any other type.
         */
        public String getNetworkState() {
            if (ContextCompat.checkSelfPermission(ActivityFeedback.this.getActivity(), Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
                return "Un Permission Network";
            }
            NetworkInfo info = ((ConnectivityManager) ActivityFeedback.this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null && info.isConnectedOrConnecting()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI";
                }
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return ((ConnectivityManager) ActivityFeedback.this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().getSubtypeName();
                }
            }
            return "UNKNOWN";
        }
    }
}
