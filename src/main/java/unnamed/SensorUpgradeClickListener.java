/*
 * Click listener that forwards a click on the upgrade button to the sensor fragment's showDialog.
 */
package unnamed;

import android.view.View;

class SensorUpgradeClickListener implements View.OnClickListener {
    private final SensorFragment fragment;

    public SensorUpgradeClickListener(SensorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDialog(v);
    }
}
