/*
 * Deprecated base for item state: selection and enabled flags, a listener, an extras Bundle, a
 * view and a title view. It also has empty lifecycle hooks that subclasses override.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

@Deprecated
public class ViewState {

    protected boolean selected;
    protected boolean enabled;
    protected View view;
    private View titleView;
    private Callback listener;
    private boolean visible;

    /**
     * Created per instance and returned live by getExtras; it is protected, so subclasses may
     * replace it.
     */
    protected Bundle extras = new Bundle();

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final Bundle getExtras() {
        return extras;
    }

    public View getView() {
        return view;
    }

    public final View getTitleView() {
        return titleView;
    }

    public final void setListener(Callback listener) {
        this.listener = listener;
    }

    public final Callback getListener() {
        return listener;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Every hook here has an empty body, so an override loses nothing by skipping the super call.
     */
    @Deprecated
    public void onBind(View titleViewTmp) {
    }

    public void onLayout(View parentView, Map<String, View> cachedViews, Map<String, View> newlyCachedViews) {
    }

    public void onAttach(View view) {
    }

    public void onDetach(View view) {
    }

    public void onReset() {
    }
}
