/*
 * Long-click listener for VersionInfoFragment's market and rate labels; it returns openAdFrom's
 * result, which is true, so the long press is consumed.
 */
package unnamed;

import android.view.View;

class AdLongClick implements View.OnLongClickListener {

    private final VersionInfoFragment fragment;

    public AdLongClick(VersionInfoFragment versionInfoFragment) {
        this.fragment = versionInfoFragment;
    }

    @Override
    public boolean onLongClick(View view) {
        return VersionInfoFragment.openAdFrom(this.fragment, view);
    }
}
