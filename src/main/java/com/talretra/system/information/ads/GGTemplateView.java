/*
 * Builds a native ad card from one of two inflated layouts, styles its text views, and fills them
 * from a UnifiedNativeAd. The constructor inflates the layout, caches the child views, attaches
 * the card to the given parent and applies a default TemplateStyle. setStyles can replace that
 * style at any time. setNativeAd must come after construction: it registers child views on the
 * UnifiedNativeAdView, fills them, and hands the ad over last. destroy releases the ad stored by
 * setNativeAd, so it must follow that call.
 */
package com.talretra.system.information.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.talretra.system.information.R;

public class GGTemplateView extends FrameLayout {
    //模板id
    private int layoutId;
    //样式控制
    private TemplateStyle style;

    /**
     * Root ad view of the inflated layout. setNativeAd registers the child views on it before
     * passing it the ad.
     */
    private UnifiedNativeAdView nativeAdView;

    private TextView titleText;
    private TextView bodyText;
    private LinearLayout topRow;
    private RatingBar ratingBar;
    private TextView storeText;
    private LinearLayout advertiserContainer;
    private Button ctaButton;
    private ImageView iconView;
    private MediaView mediaView;
    private LinearLayout backgroundRow;
    private LinearLayout headlineContainer;
    private LinearLayout callToActionContainer;

    /**
     * Null until setNativeAd stores the ad. destroy is the only other reader.
     */
    private UnifiedNativeAd nativeAd;

    public GGTemplateView(Context context, View parent, int layoutId) {
        super(context);
        // A layoutId of 0 picks the small layout, and any other value, positive or negative, picks
        // the medium one. The argument is therefore a selector and not a resource id.
        if (layoutId == 0) {
            this.layoutId = R.layout.gg_template_small;
        } else {
            this.layoutId = R.layout.gg_template_medium;
        }
        // Inflating with this view as root attaches the layout's views as children, which the
        // findViewById calls below rely on.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(this.layoutId, this);
        nativeAdView = (UnifiedNativeAdView) findViewById(R.id.native_ad_view);
        titleText = findViewById(R.id.tv_title);
        bodyText = findViewById(R.id.tv_body);
        topRow = findViewById(R.id.top_row);
        ratingBar = findViewById(R.id.rating_bar);
        // The rating bar only displays the ad's star rating, so user input on it is disabled.
        ratingBar.setEnabled(false);
        storeText = findViewById(R.id.tv_store);
        advertiserContainer = findViewById(R.id.advertiser_container);
        ctaButton = findViewById(R.id.btn_cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.ad_media);
        headlineContainer = findViewById(R.id.headline_container);
        callToActionContainer = findViewById(R.id.call_to_action_container);
        backgroundRow = findViewById(R.id.background_row);

        ((ViewGroup) parent).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The card has already been added to parent at full width and height by this point, and
        // parent must be a ViewGroup or that cast throws. A fresh Builder style has null drawables
        // and typefaces and zero colors and sizes, so this call changes nothing the layout set.
        setStyles(new TemplateStyle.Builder().getStyle());
    }

    /**
     * styles must be non-null because applyStyle reads it unchecked. Attributes left unset in the
     * new style keep whatever an earlier style wrote, since applyStyle only writes set values.
     */
    public void setStyles(TemplateStyle styles) {
        this.style = styles;
        applyStyle();
    }

    public UnifiedNativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Writes each attribute only when it is set: drawables and typefaces when non-null, colors and
     * sizes when greater than zero.
     */
    private void applyStyle() {
        ColorDrawable mainBackground = style.getBackground();
        // The shared background goes on the row and the three text views first, so the per-view
        // backgrounds further down override it. With both background and titleBackground set,
        // titleText ends with titleBackground.
        if (mainBackground != null) {
            backgroundRow.setBackground(mainBackground);
            titleText.setBackground(mainBackground);
            bodyText.setBackground(mainBackground);
            storeText.setBackground(mainBackground);
        }
        Typeface titleTypeface = style.getTitleFont();
        if (titleTypeface != null) {
            titleText.setTypeface(titleTypeface);
        }
        Typeface bodyTypeface = style.getBodyFont();
        if (bodyTypeface != null) {
            bodyText.setTypeface(bodyTypeface);
        }
        Typeface storeTypeface = style.getStoreFont();
        if (storeTypeface != null) {
            storeText.setTypeface(storeTypeface);
        }
        Typeface ctaTypeface = style.getCtaFont();
        if (ctaTypeface != null) {
            ctaButton.setTypeface(ctaTypeface);
        }
        int titleColor = style.getTitleTextColor();
        if (titleColor > 0) {
            titleText.setTextColor(titleColor);
        }
        int bodyColor = style.getBodyTextColor();
        if (bodyColor > 0) {
            bodyText.setTextColor(bodyColor);
        }
        int storeColor = style.getStoreTextColor();
        if (storeColor > 0) {
            storeText.setTextColor(storeColor);
        }
        int ctaColor = style.getCtaTextColor();
        if (ctaColor > 0) {
            ctaButton.setTextColor(ctaColor);
        }
        // Sizes go through TextView.setTextSize(float), which reads the value in scaled pixels
        // (sp).
        float ctaSize = style.getCtaTextSize();
        if (ctaSize > 0) {
            ctaButton.setTextSize(ctaSize);
        }
        float titleSize = style.getTitleTextSize();
        if (titleSize > 0) {
            titleText.setTextSize(titleSize);
        }
        float bodySize = style.getBodyTextSize();
        if (bodySize > 0) {
            bodyText.setTextSize(bodySize);
        }
        float storeSize = style.getStoreTextSize();
        if (storeSize > 0) {
            storeText.setTextSize(storeSize);
        }
        ColorDrawable ctaBackground = style.getCtaBackground();
        if (ctaBackground != null) {
            ctaButton.setBackground(ctaBackground);
        }
        ColorDrawable titleBackground = style.getTitleBackground();
        if (titleBackground != null) {
            titleText.setBackground(titleBackground);
        }
        ColorDrawable bodyBackground = style.getBodyBackground();
        if (bodyBackground != null) {
            bodyText.setBackground(bodyBackground);
        }
        ColorDrawable storeBackground = style.getStoreBackground();
        if (storeBackground != null) {
            storeText.setBackground(storeBackground);
        }

        // Redraws and remeasures, since new typefaces and text sizes can change the card's
        // dimensions.
        this.invalidate();
        this.requestLayout();
    }

    /**
     * Together with hasOnlyAdvertiser, hasStoreAndAdvertiser and the final else in setNativeAd,
     * these split an ad into four exclusive cases by whether store and advertiser are null or
     * empty.
     */
    private boolean hasOnlyStore(UnifiedNativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return (!isNullOrEmpty(store) && isNullOrEmpty(advertiser));
    }
    private boolean hasOnlyAdvertiser(UnifiedNativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return (!isNullOrEmpty(advertiser) && isNullOrEmpty(store));
    }
    private boolean hasStoreAndAdvertiser(UnifiedNativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return (!isNullOrEmpty(advertiser) && !isNullOrEmpty(store));
    }

    private boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * nativeAd must be non-null. Its assets are read once up front, and the branches below pick
     * which views are visible and which are registered on nativeAdView.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;

        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        // All registrations happen before nativeAdView.setNativeAd at the end of this method.
        nativeAdView.setCallToActionView(callToActionContainer);
        nativeAdView.setHeadlineView(headlineContainer);
        nativeAdView.setMediaView(mediaView);

        // store holds the text shown in storeText
        if (hasOnlyStore(nativeAd)) {
            // Store only: storeText is registered as the store view and shows the store name, and
            // bodyText keeps its current line count.
            nativeAdView.setStoreView(storeText);
            advertiserContainer.setVisibility(VISIBLE);
        } else if (hasOnlyAdvertiser(nativeAd)) {
            // Advertiser only: storeText is registered as the advertiser view, the body is cut to
            // one line, and the shown text switches to the advertiser.
            nativeAdView.setAdvertiserView(storeText);
            advertiserContainer.setVisibility(VISIBLE);
            bodyText.setLines(1);
            store = advertiser;
        } else if (hasStoreAndAdvertiser(nativeAd)) {
            // With both present the advertiser wins. For example, store "S" with advertiser "A"
            // shows "A" in storeText, which is registered as the advertiser view.
            nativeAdView.setAdvertiserView(storeText);
            advertiserContainer.setVisibility(VISIBLE);
            bodyText.setLines(1);
            store = advertiser;
        } else {
            // Neither is set: the store row is hidden and the body gets three lines in its place.
            store = "";
            advertiserContainer.setVisibility(GONE);
            bodyText.setLines(3);
        }

        titleText.setText(headline);
        storeText.setText(store);
        ctaButton.setText(cta);

        // 设置星级
        if (starRating == null || starRating <= 0) {
            // With a null or non-positive rating, the body text is shown and registered as the
            // body view, and the rating bar is hidden.
            bodyText.setText(body);
            bodyText.setVisibility(VISIBLE);
            ratingBar.setVisibility(GONE);
            nativeAdView.setBodyView(bodyText);
        } else {
            // A positive rating replaces the body. A rating of 4.5 hides bodyText and shows 4.5 on
            // a bar with a maximum of 5.
            bodyText.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        }

        // 设置用图标
        if (icon != null) {
            // The icon view is shown with the ad's drawable when an icon exists, and is removed
            // from layout otherwise.
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(GONE);
        }

        // Called last, so the ad is bound with every view registration above already in place.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Requires an earlier setNativeAd call. Before it, nativeAd is null and this call throws.
     */
    public void destroy() {
        nativeAd.destroy();
    }

    /**
     * 广告样式控制类
     */
    public static class TemplateStyle {
        /**
         * A field left at its default (null or 0) counts as unset, so applyStyle skips it and the
         * layout's own value stays.
         */
        private Typeface ctaFont;
        private float ctaTextSize;
        private int ctaTextColor;
        private ColorDrawable ctaBackground;
        private Typeface titleFont;
        private float titleTextSize;
        private int titleTextColor;
        private ColorDrawable titleBackground;
        private Typeface bodyFont;
        private float bodyTextSize;
        private int bodyTextColor;
        private ColorDrawable bodyBackground;
        private Typeface storeFont;
        private float storeTextSize;
        private int storeTextColor;
        private ColorDrawable storeBackground;
        private ColorDrawable background;

        public Typeface getCtaFont() {
            return ctaFont;
        }

        public float getCtaTextSize() {
            return ctaTextSize;
        }

        public int getCtaTextColor() {
            return ctaTextColor;
        }

        public ColorDrawable getCtaBackground() {
            return ctaBackground;
        }

        public Typeface getTitleFont() {
            return titleFont;
        }

        public float getTitleTextSize() {
            return titleTextSize;
        }

        public int getTitleTextColor() {
            return titleTextColor;
        }

        public ColorDrawable getTitleBackground() {
            return titleBackground;
        }

        public Typeface getBodyFont() {
            return bodyFont;
        }

        public float getBodyTextSize() {
            return bodyTextSize;
        }

        public int getBodyTextColor() {
            return bodyTextColor;
        }

        public ColorDrawable getBodyBackground() {
            return bodyBackground;
        }

        public Typeface getStoreFont() {
            return storeFont;
        }

        public float getStoreTextSize() {
            return storeTextSize;
        }

        public int getStoreTextColor() {
            return storeTextColor;
        }

        public ColorDrawable getStoreBackground() {
            return storeBackground;
        }

        public ColorDrawable getBackground() {
            return background;
        }

        /**
         * Creates one empty TemplateStyle, and getStyle returns that same instance on every call.
         */
        public static class Builder {
            private TemplateStyle style;

            public Builder() {
                style = new TemplateStyle();
            }

            public TemplateStyle getStyle() {
                return style;
            }
        }
    }

}
