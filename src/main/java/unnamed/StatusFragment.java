/*
 * Shows a software status screen: four text values and an uptime counter that ticks every second,
 * plus a VIP banner and ad slots. onCreate registers the fragment with LocalBroadcastHelper for
 * VIP change broadcasts. The first onCreateView inflates and binds the views, registers
 * softwareReceiver and starts ServiceSoftware; later calls only start the service again. The
 * receiver fills the text fields and seeds timerHandler, which re-posts its own message every
 * second. onDestroy unregisters both listeners and removes pending timer messages.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityMain;
import com.talretra.system.information.service.BroadcastReceiverSoftware;
import com.talretra.system.information.service.ServiceSoftware;

/**
 * Implements VipChangeListener so that onVipChanged receives the broadcast registered in onCreate.
 */
public class StatusFragment extends Fragment implements LocalBroadcastHelper.VipChangeListener<Object> {

    /**
     * Cached across onCreateView calls, so the receiver is registered only once per fragment
     * instance.
     */
    View rootView;

    //region VIEW:Screen

    @ViewInject(viewId = R.id.id_upgrade_btn)
    TextView upgradeButton;

    @ViewInject(viewId = R.id.id_vip_banner)
    RelativeLayout vipBanner;

    //endregion

    //region VIEW:Software
    @ViewInject(viewId = R.id.id_sw_name_value)
    TextView line1Text;

    @ViewInject(viewId = R.id.id_sw_type_value)
    TextView line2Text;

    @ViewInject(viewId = R.id.id_sw_version_code_value)
    TextView line3Text;

    @ViewInject(viewId = R.id.id_sw_version_name_value)
    TextView line4Text;

    @ViewInject(viewId = R.id.id_sw_period_value)
    TextView timeText;
    //endregion

    BroadcastReceiverSoftware softwareReceiver;

    //region VIEW:ADs
    @ViewInject(viewId = R.id.id_ad_item_1)
    FrameLayout slotFrame1;

    @ViewInject(viewId = R.id.id_ad_item_2)
    FrameLayout slotFrame2;

    /**
     * From here on the field numbers lag the layout ids by one: slotFrame3 binds id_ad_item_4, and
     * id_ad_item_3 is not bound in this fragment.
     */
    @ViewInject(viewId = R.id.id_ad_item_4)
    FrameLayout slotFrame3;

    @ViewInject(viewId = R.id.id_ad_item_5)
    FrameLayout slotFrame4;

    @ViewInject(viewId = R.id.id_ad_item_6)
    FrameLayout slotFrame5;

    @ViewInject(viewId = R.id.id_ad_item_7)
    FrameLayout slotFrame6;

    @ViewInject(viewId = R.id.id_ad_item_8)
    FrameLayout slotFrame7;

    @ViewInject(viewId = R.id.id_ad_item_9)
    FrameLayout slotFrame8;

    @ViewInject(viewId = R.id.id_ad_item_10)
    FrameLayout slotFrame9;

    @ViewInject(viewId = R.id.id_ad_item_11)
    FrameLayout slotFrame10;

    //endregion

    ActivityMain activity;

    //region CALLBACK:updatePeriod
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    Handler timerHandler = new Handler(new Handler.Callback() {
        // Each message has what 1 and an obj holding an uptime in milliseconds as a Long.
        @Override
        public boolean handleMessage(Message message) {
            // Unboxing fails with NullPointerException if obj is null.
            long obj = (long) message.obj;
            long time = obj / 1000;
            try {
                // The unit is picked by size. For example, 3725000 ms gives 3725 s, which is under
                // 86400, so the parts are 1 hour, 62 % 60 = 2 minutes and 5 seconds. 90061 s gives
                // 1 day, 25 % 24 = 1 hour, 1 minute and 1 second.
                if(time < 60){
                    timeText.setText(String.format("%1$d秒",time));
                } else if(time < 3600){
                    timeText.setText(String.format("%1$d分 %2$d秒",time/60,time%60));
                } else if(time < 24*3600){
                    timeText.setText(String.format("%1$d时 %2$d分 %3$d秒",time/3600,(time/60)%60,time%60));
                } else {
                    timeText.setText(String.format("%1$d天 %2$d时 %3$d分 %4$d秒",time/(24*3600),(time/3600)%24,(time/60)%60,time%60));
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            // Each tick posts the next one a second later with obj + 1000. The chain keeps going
            // until removeMessages(1) runs, which happens when the receiver reseeds it and in
            // onDestroy.
            Message message1 = timerHandler.obtainMessage(1);
            message1.obj = obj+1000;
            timerHandler.sendMessageDelayed(message1,1000);

            return true;
        }
    });
    //endregion

    //region METHOD:newInstance
    public static Fragment newInstance(Bundle bundle) {
        StatusFragment fragment = new StatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    //endregion

    //region OVERRIDE:Fragment

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (ActivityMain) getActivity();
        // The same instance is removed in onDestroy, so the registration lasts as long as the
        // fragment.
        LocalBroadcastHelper manager = LocalBroadcastHelper.getInstance(activity);
        manager.register(this, "com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            //获取数据
            rootView = createView(inflater, container);
            // A null payload is ignored. Each field is set only when its value is non-null, so
            // values from an earlier broadcast stay on screen.
            softwareReceiver = new BroadcastReceiverSoftware() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    final SoftwareInfo item = extractPayload(intent);
                    if (item == null)
                        return;
                    if (item.getSystemVersion() != null)
                        line1Text.setText(item.getSystemVersion());
                    if (item.getRelease() != null)
                        line2Text.setText(item.getRelease());
                    if (item.getInstalledApps() != null)
                        line3Text.setText(item.getInstalledApps());
                    if (item.getSystemApps() != null)
                        line4Text.setText(item.getSystemApps());
                    if(item.getUptime()!=null){
                        // The uptime is in milliseconds and must be a decimal number, or
                        // Long.valueOf throws NumberFormatException. The text is set at once, and
                        // the timer takes over one second later, replacing any running chain.
                        Long time = Long.valueOf(item.getUptime());
                        // Hours are not wrapped at 24 here: 90000000 ms shows 25 hours and 0
                        // minutes until the first tick switches to the day format.
                        timeText.setText(String.format("%1$d时 %2$d分", time/1000/3600, time/1000/60%60));
                        // Removing pending ticks before seeding keeps two chains from running at
                        // once, which would advance the counter two seconds per second.
                        timerHandler.removeMessages(1);
                        Message message = timerHandler.obtainMessage(1);
                        message.obj = time;
                        timerHandler.sendMessageDelayed(message,1000);
                    }
                }
            };
            // Registered on the activity. onDestroy unregisters through getContext(), which is
            // that same activity while the fragment is attached.
            activity.registerReceiver(softwareReceiver, BroadcastReceiverSoftware.getIntentFilter());
            // The service is started on every onCreateView, not only the first.
            startStatusService();
        } else
            startStatusService();
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    //endregion

    //region METHOD:createView
    private View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_status, container, false);
        // Fills the @ViewInject fields from the inflated view. Every use of those fields below depends
        // on this call.
        ViewInjector.bindViewsTo(this, view);

        // If ads are enabled, reload runs 200 ms after inflation on the view's queue.
        if(AdConfig.isAdEnabled()){
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reload();
                }
            },200);
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        if (AdConfig.canShowVip(prefs)) {
            // INVISIBLE here keeps the banner's layout space. onVipChanged uses GONE instead,
            // which removes it from the layout.
            vipBanner.setVisibility(View.VISIBLE);
        } else {
            vipBanner.setVisibility(View.INVISIBLE);
        }
        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpgradeDialog(v);
            }
        });
        return view;
    }

    private void showUpgradeDialog(View v){
        new VipPayDialog(this.activity).show();
    }


    final void reload(){
        // slotFrame1 gets a sized banner, then a popup is requested, then each of slotFrame2 to
        // slotFrame10 gets showAd.
        AdCreator.showSizedBanner(this.activity,slotFrame1,5,1);
        AdCreator.showPopup(this.activity,5,1,true);
        AdCreator.showAd(this.activity,slotFrame2);
        AdCreator.showAd(this.activity,slotFrame3);
        AdCreator.showAd(this.activity,slotFrame4);
        AdCreator.showAd(this.activity,slotFrame5);
        AdCreator.showAd(this.activity,slotFrame6);
        AdCreator.showAd(this.activity,slotFrame7);
        AdCreator.showAd(this.activity,slotFrame8);
        AdCreator.showAd(this.activity,slotFrame9);
        AdCreator.showAd(this.activity,slotFrame10);
    }
    //endregion

    //region METHOD:startStatusService

    private void startStatusService() {
        activity.startService(ServiceSoftware.newIntent(activity));
    }
    //endregion

    //region CALLBACK:onVipChanged

    @Override
    public void onVipChanged(Context context, Intent intent, Object payload) {
        if("com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE"!=intent.getAction()){
            return;
        }
        // Preferences are read again so the banner follows the state at broadcast time.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        if (AdConfig.canShowVip(prefs)) {
            vipBanner.setVisibility(View.VISIBLE);
        } else {
            vipBanner.setVisibility(View.GONE);
        }

    }
    //endregion

    //region METHOD:onDestroy
    @Override
    public void onDestroy() {
        // softwareReceiver exists only if onCreateView ran at least once.
        if(softwareReceiver!=null){
            getContext().unregisterReceiver(softwareReceiver);
        }
        // Stops the self-posting timer chain so it no longer writes to this fragment's views after
        // destruction.
        timerHandler.removeMessages(1);
        // Matches the register call in onCreate.
        LocalBroadcastHelper.getInstance(activity).unregister(this);
        super.onDestroy();
    }
    //endregion

}
