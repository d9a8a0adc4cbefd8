/*
 * Wraps a MenuBuilder and an AnchoredMenuPopup tied to an anchor view, and registers itself as
 * callback for both. Callers fill the menu through getMenu, getMenuInflater or inflateMenu, then
 * call show. An item selected in the menu is passed to the click listener, and the popup's close
 * callback is passed to a dismiss listener when one is set. The other public methods forward
 * directly to the popup.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.PopupMenu;

public class PopupMenuHelper implements MenuBuilder.Callback, MenuPresenter.Callback {
    private Context context;
    private MenuBuilder menuBuilder;
    private View anchor;
    private AnchoredMenuPopup popup;
    private PopupMenu.OnMenuItemClickListener itemClickListener;
    private PopupMenu.OnDismissListener dismissListener;

    /**
     * The popup shares this menuBuilder, so items added through getMenu appear in it.
     */
    public PopupMenuHelper(Context context, View anchor, int theme, int popupStyleAttr, int popupStyleRes) {
        this.context = context;

        // Initialize the default menu builder
        menuBuilder = new MenuBuilder(context);
        menuBuilder.setCallback(this);

        this.anchor = anchor;
        popup = new AnchoredMenuPopup(context, menuBuilder, anchor, false, popupStyleAttr, popupStyleRes);
        popup.setTheme(theme);
        popup.setCallback(this);
    }

    /**
     * @see AnchoredMenuPopup#setModal(boolean)
     */
    public void setModal(boolean modal) {
        popup.setModal(modal);
    }

    /**
     * @return the {@link Menu} that is shown by the popup
     */
    public Menu getMenu() {
        return menuBuilder;
    }

    /**
     * Each call returns a new inflater that, after inflating, passes the range of newly added
     * items to AnchoredMenuPopup.onItemsInflated. For example, inflating 3 items into a menu of 2
     * passes 2 and 5.
     */
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(context) {
            @Override
            public void inflate(int menuRes, Menu menu) {
                int preInflateSize = menu.size();
                super.inflate(menuRes, menu);
                AnchoredMenuPopup.onItemsInflated(context, menu, preInflateSize, menu.size());
            }
        };
    }

    public void inflateMenu(int menuRes) {
        getMenuInflater().inflate(menuRes, menuBuilder);
    }

    public void show() {
        popup.show();
    }

    public void dismiss() {
        popup.dismiss();
    }

    /**
     * @see AnchoredMenuPopup#setOverlapAnchor(boolean)
     */
    public void setOverlap(boolean overlap) {
        popup.setOverlapAnchor(overlap);
    }

    public boolean isShowing(){
        return popup.isShowing();
    }

    /**
     * Set a listener to receive menu item click events.
     *
     * @param listener The listener to use.
     */
    public void setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener listener) {
        this.itemClickListener = listener;
    }


    // MenuBuilder.Callback methods

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Without a listener the selection is reported as unhandled.
        return itemClickListener != null && itemClickListener.onMenuItemClick(item);
    }


    // MenuPresenter.Callback methods

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (dismissListener != null) {
            // Passes null because no PopupMenu instance exists for the listener to receive.
            dismissListener.onDismiss(null);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        // A null submenu is refused; any other submenu is reported as handled.
        if (subMenu == null) return false;
        if (!subMenu.hasVisibleItems()) {}
        return true;
    }
}
