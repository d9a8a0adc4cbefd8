/*
 * VersionInfoFragment's counterpart of AdSlotRefreshTask: posted 200 ms after createView, it fills
 * that fragment's ad slots.
 */
package unnamed;

class FrameRefreshTask implements Runnable {

    private final VersionInfoFragment fragment;

    public FrameRefreshTask(VersionInfoFragment versionInfoFragment) {
        this.fragment = versionInfoFragment;
    }

    @Override
    public void run() {
        this.fragment.refreshAdSlots();
    }
}
