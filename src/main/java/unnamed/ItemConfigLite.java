/*
 * Deprecated ViewState subclass storing four strings, a list of Google Mobile Ads images and one
 * default image. Unlike ItemConfig, it has no weight or error text, and setters assign and getters
 * return values unchecked.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

@Deprecated
public class ItemConfigLite extends ViewState {

    private String title;
    /**
     * Accessors are named apart from their fields: getEntries returns options, getAction
     * defaultOption, getFooterText hint and getUrl placeholder, each filled by the setter of the
     * same name.
     */
    private List<NativeAd.Image> options;
    private String subtitle;
    private NativeAd.Image defaultOption;
    private String hint;
    private String placeholder;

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


    public final void setUrl(String placeholder) {
        this.placeholder = placeholder;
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


    public final String getUrl() {
        return placeholder;
    }

}
