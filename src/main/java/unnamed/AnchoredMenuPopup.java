/*
 * Wraps appcompat's MenuPopupHelper and creates it only at the first show, so setTheme,
 * setCallback and setOverlapAnchor can all be called before the popup exists. Later shows reuse
 * that helper. The theme and the constructor arguments are read only when the helper is made, so a
 * theme set after the first show has no effect. dismiss and isShowing treat a popup that was never
 * shown as closed.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * The menu popup at an anchor view, as PopupMenuHelper uses it. appcompat's MenuPopupHelper does
 * the work; it is made at the first show, in the theme set before it.
 */
public class AnchoredMenuPopup {
    private final Context context;
    private final MenuBuilder menu;
    private final View anchor;
    private final boolean overflowOnly;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    /**
     * Zero means no override, and the popup uses the given context's own theme.
     */
    private int theme;
    private boolean overlapAnchor;
    private MenuPresenter.Callback callback;
    private MenuPopupHelper helper;

    public AnchoredMenuPopup(Context context, MenuBuilder menu, View anchor, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    /**
     * New items need nothing more: MenuPopupHelper reads them from the menu when it shows.
     */
    public static void onItemsInflated(Context context, Menu menu, int start, int end) {
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
        // If the helper already exists, the new callback is passed on at once; otherwise show
        // hands it over when it builds the helper.
        if (helper != null) {
            helper.setPresenterCallback(callback);
        }
    }

    /**
     * MenuPopupHelper's popup is always modal: it takes the focus and closes on a touch outside.
     * It offers no other kind, so there is nothing to set.
     */
    public void setModal(boolean modal) {
    }

    /**
     * With overlap, the popup opens over the anchor (its top at the anchor's top), not below it.
     */
    public void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }

    public void show() {
        if (helper == null) {
            // Theme 0 keeps the context unchanged; any other resource id wraps the context in a
            // ContextThemeWrapper.
            Context popupContext = theme != 0 ? new ContextThemeWrapper(context, theme) : context;
            helper = new MenuPopupHelper(popupContext, menu, anchor, overflowOnly, popupStyleAttr, popupStyleRes);
            helper.setPresenterCallback(callback);
        }
        // overlapAnchor is checked on every show, not just the first, so changing it between shows
        // takes effect.
        if (overlapAnchor) {
            // The vertical offset is the anchor's current height, negated: with a 48-pixel anchor,
            // the popup is placed 48 pixels higher than a plain show would put it.
            helper.show(0, -anchor.getHeight());
        } else {
            helper.show();
        }
    }

    public void dismiss() {
        if (helper != null) {
            helper.dismiss();
        }
    }

    public boolean isShowing() {
        // Returns false before the first show, because no helper exists yet.
        return helper != null && helper.isShowing();
    }
}
