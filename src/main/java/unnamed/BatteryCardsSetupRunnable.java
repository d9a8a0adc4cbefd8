/*
 * Runnable that calls the battery fragment's setupCards when run, used to post that call onto a
 * view.
 */
package unnamed;

class BatteryCardsSetupRunnable implements Runnable {
    private final BatteryFragment fragment;

    public BatteryCardsSetupRunnable(BatteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setupCards();
    }
}
