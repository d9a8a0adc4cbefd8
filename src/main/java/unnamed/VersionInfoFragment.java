/*
 * Fills an about screen with the installed version name, a timestamp, and membership status taken
 * from the stored close-ad order, and wires links to feedback, app-store rating, bundled privacy
 * and protocol pages, and a web page. onCreateView inflates and binds once, caches the view, and
 * refreshes the version text on every call. VIP status is drawn in createView and redrawn on each
 * local VIP-change broadcast, which is subscribed in onCreate and dropped in onDestroy. A long
 * press on the market or rate label opens the ad activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityAD;
import com.talretra.system.information.activity.ActivityFeedback;
import com.talretra.system.information.activity.ActivityMain;
import com.talretra.system.information.activity.HtmlActivity;
import com.talretra.system.information.entity.PayOrder;
import com.talretra.system.information.service.BroadcastReceiverMedia;
import com.dalvoro.frameworkxt.util.UtilDateTime;

import java.util.Date;

public class VersionInfoFragment extends Fragment implements LocalBroadcastHelper.VipChangeListener<Object> {
    /**
     * Bound by ViewInjector in createView from numeric resource ids; each stays null before the
     * first onCreateView.
     */
    @ViewInject(viewId=2131296691)
    TextView versionText;
    @ViewInject(viewId=2131296669)
    TextView feedbackText;
    @ViewInject(viewId=2131296670)
    TextView marketText;
    @ViewInject(viewId=2131296671)
    TextView rateText;
    @ViewInject(viewId=2131296668)
    TextView updateTimeText;
    @ViewInject(viewId=2131297189)
    TextView vipStatusText;
    /**
     * Ad containers that refreshAdSlots fills, in the same pattern HardwareInfoFragment uses.
     */
    @ViewInject(viewId=2131296635)
    FrameLayout adSlotMain;
    @ViewInject(viewId=2131296625)
    FrameLayout adSlotOne;
    @ViewInject(viewId=2131296626)
    FrameLayout adSlotTwo;
    @ViewInject(viewId=2131296627)
    FrameLayout adSlotThree;
    @ViewInject(viewId=2131296628)
    FrameLayout adSlotFour;
    @ViewInject(viewId=2131296629)
    FrameLayout adSlotFive;
    @ViewInject(viewId=2131296630)
    FrameLayout adSlotSix;
    BroadcastReceiverMedia mediaReceiver;
    ActivityMain activity;
    /**
     * Cached root view; reusing it means click listeners and the delayed ad post are set up once
     * per fragment instance.
     */
    View rootView;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new VersionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast to ActivityMain; it serves as the context for preferences, package info and ad
        // calls.
        this.activity = (ActivityMain) getActivity();
        LocalBroadcastHelper.getInstance(this.activity).register(this, "com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (this.rootView == null) {
            this.rootView = createView(inflater, container);
            // Version and time are refreshed on every onCreateView, so the time shown is when the
            // view was last requested.
            showVersion();
        } else {
            showVersion();
        }
        // The cached root view may still be attached to a previous container.
        ViewGroup parent = (ViewGroup) this.rootView.getParent();
        if (parent != null) {
            parent.removeView(this.rootView);
        }
        return this.rootView;
    }

    private View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_version, container, false);
        ViewInjector.bindViewsTo(this, view);
        // Opens the feedback screen in a new activity.
        this.feedbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ActivityFeedback.class));
            }
        });
        view.findViewById(R.id.privacyText).setOnClickListener(new PrivacyClick(this));
        view.findViewById(R.id.protocolText).setOnClickListener(new ProtocolClick(this));
        view.findViewById(R.id.icpTextView).setOnClickListener(new IcpClick(this));
        View.OnClickListener marketClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Probe whether any app store can handle market:// links.
                    Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=dummy"));
                    if (activity.getPackageManager().queryIntentActivities(rateIntent, 0).size() > 0) {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.format("market://details?id=%1$s", new Object[]{getActivity().getPackageName()}))));
                    } else {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "Market not installed", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // One long-click instance serves both labels; it returns true, so a long press does not
        // also fire marketClick.
        AdLongClick adLongClick = new AdLongClick(this);
        this.marketText.setOnClickListener(marketClick);
        this.rateText.setOnClickListener(marketClick);
        this.marketText.setOnLongClickListener(adLongClick);
        this.rateText.setOnLongClickListener(adLongClick);
        // showVipStatus at the end of this method always replaces this visibility with VISIBLE or
        // INVISIBLE.
        this.vipStatusText.setVisibility(View.GONE);
        if (AdConfig.isAdEnabled()) {
            // Like HardwareInfoFragment, ads fill 200 ms later, and only when
            // AdConfig.isAdEnabled.
            view.postDelayed(new FrameRefreshTask(this), 200);
        }
        showVipStatus();
        return view;
    }

    final void showPrivacy(View view) {
        HtmlActivity.openAsset(getActivity(), "privacy.html");
    }

    final void showProtocol(View view) {
        HtmlActivity.openAsset(getActivity(), "protocol.html");
    }

    final void showIcp(View view) {
        // Opens a fixed external page through HtmlActivity.openUrl rather than a bundled asset.
        HtmlActivity.openUrl(getActivity(), "https://beian.miit.gov.cn");
    }

    private boolean openAd(View view) {
        // Started on the host activity, so the result for request code 1 goes to the activity's
        // onActivityResult, not this fragment's; returning true consumes the long press.
        getActivity().startActivityForResult(new Intent(getActivity(), ActivityAD.class), 1);
        return true;
    }

    final void refreshAdSlots() {
        AdCreator.showSizedBanner(this.activity, this.adSlotMain, 5, 1);
        AdCreator.showPopup(this.activity, 5, 1, true);
        AdCreator.showAd(this.activity, this.adSlotOne);
        AdCreator.showAd(this.activity, this.adSlotTwo);
        AdCreator.showAd(this.activity, this.adSlotThree);
        AdCreator.showAd(this.activity, this.adSlotFour);
        AdCreator.showAd(this.activity, this.adSlotFive);
        AdCreator.showAd(this.activity, this.adSlotSix);
    }

    private void showVersion() {
        try {
            // The installed package's versionName is placed after a fixed label; any failure, such
            // as a lookup error, is only printed, leaving both labels with their earlier text.
            this.versionText.setText(String.format("版本 %1$s", new Object[]{this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 16384).versionName}));
            // Shows the current Date through the format_history string resource, not an install or
            // update time.
            this.updateTimeText.setText(this.activity.getString(R.string.format_history, new Object[]{new Date()}));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showVipStatus() {
        // Reads the stored close-ad PayOrder from the default shared preferences.
        PayOrder po = AppSettings.closeAdOrder.getPreference(PreferenceManager.getDefaultSharedPreferences(this.activity));
        // No order, or an unpaid one, hides the label with INVISIBLE and skips the date work.
        if (po == null || !po.isPayed()) {
            this.vipStatusText.setVisibility(View.INVISIBLE);
            return;
        }
        this.vipStatusText.setVisibility(View.VISIBLE);
        // One deadline value feeds all six fields through %< reuse: year, month, day, hour,
        // minute, second.
        String dateText = new UtilDateTime().formatDate("%1$tY年%<tm月%<td日 %<tH:%<tM:%<tS", po.getDeadline());
        // Only a deadline strictly later than now counts as active; one equal to or before the
        // current time takes the expired branch with the exclamation icon.
        if (po.getDeadline() > System.currentTimeMillis()) {
            this.vipStatusText.setCompoundDrawablesWithIntrinsicBounds((int) R.mipmap.check, 0, 0, 0);
            this.vipStatusText.setText(String.format("会员有效期限至: %1$s", new Object[]{dateText}));
            return;
        }
        this.vipStatusText.setCompoundDrawablesWithIntrinsicBounds((int) R.mipmap.exclamation, 0, 0, 0);
        this.vipStatusText.setText(String.format("会员已过期: %1$s", new Object[]{dateText}));
    }

    @Override
    public void onVipChanged(Context context, Intent intent, Object owner) {
        // Redraws the status label on each VIP-change broadcast; other actions are ignored.
        if ("com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE" == intent.getAction()) {
            showVipStatus();
        }
    }

    @Override
    public void onDestroy() {
        if (this.mediaReceiver != null) {
            getContext().unregisterReceiver(this.mediaReceiver);
        }
        // Removes the VIP subscription made in onCreate.
        LocalBroadcastHelper.getInstance(this.activity).unregister(this);
        super.onDestroy();
    }

    /**
     * Static bridge that lets AdLongClick reach the private openAd.
     */
    static boolean openAdFrom(VersionInfoFragment fragment, View view) {
        return fragment.openAd(view);
    }
}
