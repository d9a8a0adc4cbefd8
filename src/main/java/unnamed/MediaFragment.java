/*
 * Subscribes to the media broadcasts and copies each payload's text onto eight TextViews for
 * audio, artist, album, video and image figures. It supplies DeviceTabFragment's hooks: the
 * layout, the receiver, the intent for ServiceMedia and the ad cards.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talretra.system.information.R;
import com.talretra.system.information.service.BroadcastReceiverMedia;
import com.talretra.system.information.service.ServiceMedia;

/**
 * Media tab: number and total size of the audio, video and image files ServiceMedia reads from
 * the media store, with the artist and album counts.
 */
public class MediaFragment extends DeviceTabFragment {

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

    /**
     * Fragments are recreated through their no-argument constructor, so arguments go through
     * setArguments instead.
     */
    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new MediaFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_media;
    }

    @Override
    void registerReceiver() {
        // Only non-null fields replace text, so a partial payload keeps earlier values.
        receiver = new BroadcastReceiverMedia() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ReportRecord info = extractPayload(intent);
                // A null payload leaves every view as it was.
                if (info == null) {
                    return;
                }
                // name, type, region and model fill audio count, audio size, artist count and
                // album count.
                if (info.getName() != null)
                    audioCount.setText(info.getName());
                if (info.getType() != null)
                    audioSize.setText(info.getType());
                if (info.getRegion() != null)
                    artistCount.setText(info.getRegion());
                if (info.getModel() != null)
                    albumCount.setText(info.getModel());
                // code, label, key and token fill video count, video size, image count and image
                // size.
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

        // Registered without a handler, so onReceive runs on the main thread and may set the views
        // directly.
        activity.registerReceiver(receiver, BroadcastReceiverMedia.getIntentFilter());
    }

    @Override
    Intent createServiceIntent() {
        // The intent for ServiceMedia, the service whose readings this tab shows.
        return ServiceMedia.createIntent(activity);
    }

    @Override
    final void setupCards() {
        // A sized banner goes in the first frame, then one popup, then plain ads in the other
        // three frames; the numeric arguments pass to AdCreator unchanged.
        AdCreator.showSizedBanner(activity, adFrame1, 5, 1);
        AdCreator.showPopup(activity, 5, 1, true);
        AdCreator.showAd(activity, adFrame2);
        AdCreator.showAd(activity, adFrame3);
        AdCreator.showAd(activity, adFrame4);
    }
}
