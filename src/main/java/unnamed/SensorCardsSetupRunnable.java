package unnamed;

/**
 * Posted with a delay by createView; it runs the fragment's ad card setup.
 */
class SensorCardsSetupRunnable implements Runnable {
    private final SensorFragment2 fragment;

    public SensorCardsSetupRunnable(SensorFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setupCards();
    }
}
