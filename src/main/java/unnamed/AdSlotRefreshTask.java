/*
 * Runnable that HardwareInfoFragment posts 200 ms after inflating its view, filling its ad slots
 * through refreshAdSlots.
 */
package unnamed;

class AdSlotRefreshTask implements Runnable {

    private final HardwareInfoFragment fragment;

    public AdSlotRefreshTask(HardwareInfoFragment hardwareInfoFragment) {
        this.fragment = hardwareInfoFragment;
    }

    @Override
    public void run() {
        this.fragment.refreshAdSlots();
    }
}
