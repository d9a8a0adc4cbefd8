/*
 * Click listener on HardwareInfoFragment's upgrade button; it reaches the private showVipPayDialog
 * through the static bridge, showing a new VipPayDialog each click.
 */
package unnamed;

import android.view.View;

class ShowDialogClick implements View.OnClickListener {

    private final HardwareInfoFragment fragment;

    public ShowDialogClick(HardwareInfoFragment hardwareInfoFragment) {
        this.fragment = hardwareInfoFragment;
    }

    @Override
    public void onClick(View view) {
        HardwareInfoFragment.showVipPayDialogFrom(this.fragment, view);
    }
}
