/*
 * Holds the data for one displayed item as plain fields, with no superclass: texts, a list of
 * Google Mobile Ads images, a default image, a weight, a listener, an arbitrary value, two flags
 * and an extras Bundle. Setters assign and getters return without checks. Four hooks with empty
 * bodies are left for subclasses to override. Several getters read a field under a different name
 * than the setter that fills it, so pair them by field rather than by name.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;
import java.util.Map;

public class ItemModel {

    /**
     * options, defaultOption, hint, placeholder, errorText, helpText and value come back through
     * getOptions, getDefaultOption, getHint, getPlaceholder, getErrorText, getHelpText and
     * getValue.
     */
    private String title;
    private List<NativeAd.Image> options;
    private String subtitle;
    private NativeAd.Image defaultOption;
    private String hint;
    private String placeholder;
    /**
     * Boxed, so getWeight returns null until setRating is called.
     */
    private Double weight;
    private String errorText;
    private String helpText;
    private Callback listener;
    private boolean checked;
    private View view;
    private View titleView;
    private Object value;
    private boolean selected;
    private boolean expanded;
    /**
     * getRating returns this float, not the value given to setRating, which getWeight returns.
     */
    private float rating;

    /**
     * Created per instance and handed out live by getExtras, so callers edit it in place.
     */
    private Bundle extras = new Bundle();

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

    public final void setRating(Double weight) {
        this.weight = weight;
    }

    public final void setLabel(String errorText) {
        this.errorText = errorText;
    }

    public final void setCaption(String helpText) {
        this.helpText = helpText;
    }

    public final void setListener(Callback listener) {
        this.listener = listener;
    }

    public final void setData(Object value) {
        this.value = value;
    }

    /**
     * Stores into selected, which isRequired returns.
     */
    public final void setSelected(boolean checked) {
        this.selected = checked;
    }

    /**
     * Stores into expanded, which isReadOnly returns.
     */
    public final void setExpanded(boolean checked) {
        this.expanded = checked;
    }



    public final String getTitle() {
        return title;
    }

    public final List<NativeAd.Image> getOptions() {
        return options;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final NativeAd.Image getDefaultOption() {
        return defaultOption;
    }

    public final String getHint() {
        return hint;
    }

    public final String getPlaceholder() {
        return placeholder;
    }

    public final Double getWeight() {
        return weight;
    }

    public final String getErrorText() {
        return errorText;
    }

    public final String getHelpText() {
        return helpText;
    }

    public final Callback getListener() {
        return listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public View getView() {
        return view;
    }

    public final View getTitleView() {
        return titleView;
    }

    public float getRating() {
        return rating;
    }

    public final Object getValue() {
        return value;
    }

    public final Bundle getExtras() {
        return extras;
    }

    public final boolean isRequired() {
        return selected;
    }

    public final boolean isReadOnly() {
        return expanded;
    }

    /**
     * These hooks have empty bodies; subclasses override the ones they need.
     */
    public void onViewAttached(View view) {

    }

    public void onViewsReady(View parentView, Map<String, View> cachedViews, Map<String, View> newlyCachedViews) {

    }

    public void onViewShown(View view) {

    }

    public void onAttach() {

    }
}
