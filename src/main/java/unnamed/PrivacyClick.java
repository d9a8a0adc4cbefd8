/*
 * Click listener that calls VersionInfoFragment.showPrivacy, which opens the privacy.html asset
 * through HtmlActivity.openAsset.
 */
package unnamed;

import android.view.View;

class PrivacyClick implements View.OnClickListener {

    private final VersionInfoFragment fragment;

    public PrivacyClick(VersionInfoFragment versionInfoFragment) {
        this.fragment = versionInfoFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showPrivacy(view);
    }
}
