package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityMain;
import com.talretra.system.information.service.BroadcastReceiverMedia;
import com.talretra.system.information.service.ServiceMedia;

/**
 * Media tab: number and total size of the audio, video and image files ServiceMedia reads from
 * the media store, with the artist and album counts.
 */
public class MediaFragment extends Fragment implements LocalBroadcastHelper.VipChangeListener<Object> {

    ActivityMain activity;

    View rootView;

    BroadcastReceiverMedia mediaReceiver;

    @ViewInject(viewId = R.id.media_audio_count)
    TextView audioCount;
    @ViewInject(viewId = R.id.media_audio_size)
    TextView audioSize;
    @ViewInject(viewId = R.id.media_artist_count)
    TextView artistCount;
    @ViewInject(viewId = R.id.media_album_count)
    TextView albumCount;
    @ViewInject(viewId = R.id.media_video_count)
    TextView videoCount;
    @ViewInject(viewId = R.id.media_video_size)
    TextView videoSize;
    @ViewInject(viewId = R.id.media_image_count)
    TextView imageCount;
    @ViewInject(viewId = R.id.media_image_size)
    TextView imageSize;

    @ViewInject(viewId = R.id.media_ad_1)
    FrameLayout adFrame1;
    @ViewInject(viewId = R.id.media_ad_2)
    FrameLayout adFrame2;
    @ViewInject(viewId = R.id.media_ad_3)
    FrameLayout adFrame3;
    @ViewInject(viewId = R.id.media_ad_4)
    FrameLayout adFrame4;

    @ViewInject(viewId = R.id.vip_upgrade_banner)
    RelativeLayout vipBanner;
    @ViewInject(viewId = R.id.to_upgrade)
    TextView upgradeButton;

    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new MediaFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ActivityMain) getActivity();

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

            // Only non-null fields replace text, so a partial payload keeps earlier values.
            mediaReceiver = new BroadcastReceiverMedia() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ReportRecord info = extractPayload(intent);
                    if (info == null) {
                        return;
                    }
                    if (info.getName() != null)
                        audioCount.setText(info.getName());
                    if (info.getType() != null)
                        audioSize.setText(info.getType());
                    if (info.getRegion() != null)
                        artistCount.setText(info.getRegion());
                    if (info.getModel() != null)
                        albumCount.setText(info.getModel());
                    if (info.getCode() != null)
                        videoCount.setText(info.getCode());
                    if (info.getLabel() != null)
                        videoSize.setText(info.getLabel());
                    if (info.getKey() != null)
                        imageCount.setText(info.getKey());
                    if (info.getToken() != null)
                        imageSize.setText(info.getToken());
                }
            };

            activity.registerReceiver(mediaReceiver, BroadcastReceiverMedia.getIntentFilter());

            startMediaService();
        } else {
            startMediaService();
        }

        // A reused view can still be attached to the previous container.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_media, container, false);
        ViewInjector.bindViewsTo(this, view);

        if (AdConfig.isAdEnabled()) {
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
                new VipPayDialog(activity).show();
            }
        });

        return view;
    }

    final void setupCards() {
        AdCreator.showSizedBanner(activity, adFrame1, 5, 1);
        AdCreator.showPopup(activity, 5, 1, true);
        AdCreator.showAd(activity, adFrame2);
        AdCreator.showAd(activity, adFrame3);
        AdCreator.showAd(activity, adFrame4);
    }

    private void startMediaService() {
        this.activity.startService(ServiceMedia.createIntent(activity));
    }

    @Override
    public void onVipChanged(Context context, Intent intent, Object data) {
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
        if (mediaReceiver != null) {
            getContext().unregisterReceiver(mediaReceiver);
        }
        LocalBroadcastHelper.getInstance(activity).unregister(this);
        super.onDestroy();
    }
}
