/*
 * Deprecated ViewState subclass that only stores display values: five strings, a list of Google
 * Mobile Ads images, one default image and a weight. Every setter just assigns and every getter
 * returns the stored value, with no checks, so nulls pass through.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

@Deprecated
public class ItemConfig extends ViewState {

    /**
     * Accessor names differ from the fields they use: setEntries/getEntries use options,
     * setAction/getAction defaultOption, setFooterText/getFooterText hint, setRating/getRating
     * weight, setUrl/getUrl placeholder and setLabel/getLabel errorText.
     */
    private String title;
    private List<NativeAd.Image> options;
    private String subtitle;
    private NativeAd.Image defaultOption;
    private String hint;
    private double weight;
    private String placeholder;
    private String errorText;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setEntries(List<NativeAd.Image> options) {
        this.options = options;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setAction(NativeAd.Image defaultOption) {
        this.defaultOption = defaultOption;
    }

    public final void setFooterText(String hint) {
        this.hint = hint;
    }

    public final void setRating(double weight) {
        this.weight = weight;
    }

    public final void setUrl(String placeholder) {
        this.placeholder = placeholder;
    }

    public final void setLabel(String errorText) {
        this.errorText = errorText;
    }

    public final String getTitle() {
        return title;
    }

    public final List<NativeAd.Image> getEntries() {
        return options;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final NativeAd.Image getAction() {
        return defaultOption;
    }

    public final String getFooterText() {
        return hint;
    }

    public final double getRating() {
        return weight;
    }

    public final String getUrl() {
        return placeholder;
    }

    public final String getLabel() {
        return errorText;
    }
}
