/*
 * Shows a grid of tool shortcuts, each of which opens a separate activity through
 * ActivityMain.openActivity. The view is inflated and bound once and kept in rootView. The
 * fragment itself is the click listener for the nine tool buttons, and onClick picks the target by
 * view id. Before any tool opens, a canShowVip check may show a VipPayDialog instead. onCreate
 * must run before createView, because createView reads prefs to decide whether the VIP badge
 * shows, and ads are scheduled only when isAdEnabled is true.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.geekyouup.android.ustopwatch.UltimateStopwatchActivity;
import com.google.zxing.client.android.CaptureActivity;
import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityAppSign;
import com.talretra.system.information.activity.ActivityCalendar;
import com.talretra.system.information.activity.ActivityFlash;
import com.talretra.system.information.activity.ActivityInterest;
import com.talretra.system.information.activity.ActivityLoan;
import com.talretra.system.information.activity.ActivityMain;
import com.talretra.system.information.activity.ActivityMoney;
import com.talretra.system.information.service.BroadcastReceiverMedia;

import org.solovyev.android.calculator.CalculatorActivity;

public class ToolsFragment extends Fragment implements View.OnClickListener {

    /**
     * Read once in onCreate and used only for the badge check in createView. onClick reads the
     * preferences afresh on every tap.
     */
    SharedPreferences prefs;

    //region FIELD:tools
    View rootView;

    @ViewInject(viewId = R.id.id_tool_flash)
    LinearLayout flashButton;

    @ViewInject(viewId = R.id.id_tool_scanner)
    LinearLayout scannerButton;

    @ViewInject(viewId = R.id.id_tool_calendar)
    LinearLayout calendarButton;

    @ViewInject(viewId = R.id.id_tool_calculator)
    LinearLayout calculatorButton;

    @ViewInject(viewId = R.id.id_tool_stopwatch)
    LinearLayout stopwatchButton;

    @ViewInject(viewId = R.id.id_tool_interest)
    LinearLayout interestButton;

    @ViewInject(viewId = R.id.id_tool_loan)
    LinearLayout loanButton;

    @ViewInject(viewId = R.id.id_tool_money)
    LinearLayout moneyButton;


    /**
     * Not given a click listener; only its visibility is changed.
     */
    @ViewInject(viewId = R.id.id_vip_badge)
    ImageView vipBadge;

    @ViewInject(viewId = R.id.id_tool_appsign)
    LinearLayout appSignButton;
    //endregion

    //region FIELD:ADs
    @ViewInject(viewId = R.id.id_ad_item_1)
    FrameLayout adFrame1;

    @ViewInject(viewId = R.id.id_ad_item_2)
    FrameLayout adFrame2;

    @ViewInject(viewId = R.id.id_ad_item_3)
    FrameLayout adFrame3;

    @ViewInject(viewId = R.id.id_ad_item_4)
    FrameLayout adFrame4;

    @ViewInject(viewId = R.id.id_ad_item_5)
    FrameLayout adFrame5;

    @ViewInject(viewId = R.id.id_ad_item_6)
    FrameLayout adFrame6;

    @ViewInject(viewId = R.id.id_ad_item_7)
    FrameLayout adFrame7;

    @ViewInject(viewId = R.id.id_ad_item_8)
    FrameLayout adFrame8;

    @ViewInject(viewId = R.id.id_ad_item_9)
    FrameLayout adFrame9;

    @ViewInject(viewId = R.id.id_ad_item_10)
    FrameLayout adFrame10;

    @ViewInject(viewId = R.id.id_ad_item_11)
    FrameLayout adFrame11;
    //endregion

    //region FIELD:targets
    BroadcastReceiverMedia mediaReceiver;
    /**
     * Set in onCreate. The cast assumes the host activity is an ActivityMain.
     */
    ActivityMain activity;
    //endregion

    //region METHOD:newInstance
    public static Fragment newInstance(Bundle args) {
        ToolsFragment fragment = new ToolsFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region OVERRIDE:Fragment

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields must be set here, before onCreateView, because createView reads prefs and
        // reload and onClick use activity.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        this.activity = (ActivityMain) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and binds. Later calls return the cached view.
        if (rootView == null) {
            rootView = createView(inflater, container);
            onViewReady();
        } else
            onViewReady();
        // A view with a parent cannot be added elsewhere, so the cached view is detached before
        // the container re-adds it.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }
    //endregion

    //region METHOD:createView
    private View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_tools, container, false);
        // Binds the @ViewInject fields; without it the listener calls below would hit null fields.
        ViewInjector.bindViewsTo(this, view);
        // One listener serves every button. onClick tells them apart by view id, so each id set
        // here needs a case there.
        flashButton.setOnClickListener(this);
        scannerButton.setOnClickListener(this);
        calendarButton.setOnClickListener(this);
        calculatorButton.setOnClickListener(this);
        stopwatchButton.setOnClickListener(this);
        interestButton.setOnClickListener(this);
        loanButton.setOnClickListener(this);
        moneyButton.setOnClickListener(this);
        appSignButton.setOnClickListener(this);
        // The badge stays visible only when isPaid reads true.
        if (!AdConfig.isPaid(prefs)) {
            vipBadge.setVisibility(View.GONE);
        }
        // With ads disabled, the method returns before scheduling reload.
        if(!AdConfig.isAdEnabled())
            return view;
        // reload runs 200 ms later on the view's message queue.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                reload();
            }
        },200);
        return view;
    }

    final void reload(){
        // adFrame1 gets a sized banner, then a popup is requested, then each of adFrame2 to
        // adFrame11 gets showAd.
        AdCreator.showSizedBanner(this.activity,adFrame1,5,1);
        AdCreator.showPopup(this.activity,5,1,true);
        AdCreator.showAd(this.activity,adFrame2);
        AdCreator.showAd(this.activity,adFrame3);
        AdCreator.showAd(this.activity,adFrame4);
        AdCreator.showAd(this.activity,adFrame5);
        AdCreator.showAd(this.activity,adFrame6);
        AdCreator.showAd(this.activity,adFrame7);
        AdCreator.showAd(this.activity,adFrame8);
        AdCreator.showAd(this.activity,adFrame9);
        AdCreator.showAd(this.activity,adFrame10);
        AdCreator.showAd(this.activity,adFrame11);
    }
    //endregion

    //region METHOD:onViewReady

    private void onViewReady() {
    }
//endregion

    //region CALLBACK:onClick
    @Override
    public void onClick(View v) {
        // Read fresh on each tap, so a change in VIP state applies at the next click.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // While canShowVip returns true, any tool tap shows the purchase dialog and the switch is
        // skipped.
        if (AdConfig.canShowVip(pref)) {
            new VipPayDialog(activity).show();
            return;
        }
        // Each of the nine buttons given this listener has a case. Any other id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.id_tool_appsign:
                activity.openActivity(ActivityAppSign.class);
                break;
            case R.id.id_tool_calculator:
                activity.openActivity(CalculatorActivity.class);
                break;
            case R.id.id_tool_calendar:
                activity.openActivity(ActivityCalendar.class);
                break;
            case R.id.id_tool_flash:
                activity.openActivity(ActivityFlash.class);
                break;
            case R.id.id_tool_interest:
                activity.openActivity(ActivityInterest.class);
                break;
            case R.id.id_tool_loan:
                activity.openActivity(ActivityLoan.class);
                break;
            case R.id.id_tool_money:
                activity.openActivity(ActivityMoney.class);
                break;
            case R.id.id_tool_stopwatch:
                activity.openActivity(UltimateStopwatchActivity.class);
                break;
            case R.id.id_tool_scanner:
                activity.openActivity(CaptureActivity.class);
                break;
        }
    }
    //endregion

    //region METHOD:onDestroy
    @Override
    public void onDestroy() {
        if(mediaReceiver!=null){
            getContext().unregisterReceiver(mediaReceiver);
        }
        super.onDestroy();
    }
    //endregion


}
