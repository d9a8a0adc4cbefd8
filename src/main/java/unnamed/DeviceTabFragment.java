/*
 * Base fragment for one device tab. onCreate registers it for VIP-change broadcasts. onCreateView
 * builds the view and the tab's receiver only the first time, starts the service on every call and
 * detaches a reused view. onVipChanged toggles the banner, and onDestroy undoes both
 * registrations. The rootView and receiver fields outlive the view, so a tab that comes back
 * reuses them.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityMain;

/**
 * A device tab of the main screen that shows what its service broadcasts: the view is made once,
 * with the VIP upgrade banner and the ad frames; the tab's receiver is registered and its service
 * started. Subclasses name the layout, the receiver, the service and the ads.
 */
public abstract class DeviceTabFragment extends Fragment implements LocalBroadcastHelper.VipChangeListener<Object> {

    /**
     * Set in onCreate by casting the host activity, so the fragment must be hosted by an
     * ActivityMain or the cast throws ClassCastException.
     */
    ActivityMain activity;

    View rootView;

    /**
     * Stays null until a subclass's registerReceiver sets it, and onDestroy unregisters it only
     * when it was set.
     */
    BroadcastReceiver receiver;

    @ViewInject(viewId = R.id.vip_upgrade_banner)
    RelativeLayout vipBanner;
    @ViewInject(viewId = R.id.to_upgrade)
    TextView upgradeButton;

    /** The tab's layout; it holds the views bound by @ViewInject here and in the subclass. */
    abstract int getLayoutId();

    /** Sets receiver to the one that writes the service's record into the views and registers it. */
    abstract void registerReceiver();

    /** The intent that starts the tab's service. */
    abstract Intent createServiceIntent();

    /** Fills the tab's ad frames. */
    abstract void setupCards();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ActivityMain) getActivity();

        // This registration lasts from onCreate to onDestroy and is made once per fragment, not
        // once per view.
        LocalBroadcastHelper
                .getInstance(activity)
                .register(this, "com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and the receiver are set up once per instance; later calls only start the
        // service again.
        if (rootView == null) {
            rootView = createView(inflater, container);
            registerReceiver();
        }
        // This runs on every onCreateView, so the service gets a start request each time the tab's
        // view is created again.
        this.activity.startService(createServiceIntent());

        // A reused view can still be attached to the previous container.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding has to come before the code below, because vipBanner and upgradeButton are null
        // until they are set from this view.
        ViewInjector.bindViewsTo(this, view);

        if (AdConfig.isAdEnabled()) {
            // Ad setup is posted with a 200 ms delay instead of running inline, so the cards are
            // filled after this method has returned the view.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupCards();
                }
            }, 200);
        }

        // INVISIBLE keeps the banner's layout space here, while onVipChanged collapses it with
        // GONE.
        if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(activity))) {
            vipBanner.setVisibility(View.VISIBLE);
        } else {
            vipBanner.setVisibility(View.INVISIBLE);
        }
        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates and shows a new VipPayDialog.
                new VipPayDialog(activity).show();
            }
        });

        return view;
    }

    @Override
    public void onVipChanged(Context context, Intent intent, Object data) {
        // The helper is registered for this one action, but the check still keeps other intents
        // passed to this method from changing the banner.
        if ("com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE".equals(intent.getAction())) {
            if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(activity))) {
                vipBanner.setVisibility(View.VISIBLE);
            } else {
                vipBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            // Unregisters through getContext, so the subclass must have registered the receiver on
            // that same context; Android throws IllegalArgumentException for a receiver it does
            // not know.
            getContext().unregisterReceiver(receiver);
        }
        // Matches the register call in onCreate.
        LocalBroadcastHelper.getInstance(activity).unregister(this);
        super.onDestroy();
    }
}
