/*
 * Click listener that calls VersionInfoFragment.showProtocol, which opens the protocol.html asset
 * through HtmlActivity.openAsset.
 */
package unnamed;

import android.view.View;

class ProtocolClick implements View.OnClickListener {

    private final VersionInfoFragment fragment;

    public ProtocolClick(VersionInfoFragment versionInfoFragment) {
        this.fragment = versionInfoFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showProtocol(view);
    }
}
