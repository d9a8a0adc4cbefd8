/*
 * Click listener that calls VersionInfoFragment.showIcp, which opens a fixed web page through
 * HtmlActivity.openUrl.
 */
package unnamed;

import android.view.View;

class IcpClick implements View.OnClickListener {

    private final VersionInfoFragment fragment;

    public IcpClick(VersionInfoFragment versionInfoFragment) {
        this.fragment = versionInfoFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showIcp(view);
    }
}
