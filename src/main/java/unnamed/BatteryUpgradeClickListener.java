/*
 * Click listener that forwards a click on the upgrade button to the battery fragment's showDialog.
 */
package unnamed;

import android.view.View;

class BatteryUpgradeClickListener implements View.OnClickListener {
    private final BatteryFragment fragment;

    public BatteryUpgradeClickListener(BatteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDialog(v);
    }
}
