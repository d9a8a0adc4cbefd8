/*
 * Runnable that calls the sensor fragment's setupCards when run, used to post that call.
 */
package unnamed;

class SensorCardsSetupRunnable implements Runnable {
    private final SensorFragment fragment;

    public SensorCardsSetupRunnable(SensorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setupCards();
    }
}
