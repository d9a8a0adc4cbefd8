package unnamed;

/**
 * Stand-in for AdMob's ad request (AdRequest, renamed dt in this code), built with dt.a.
 */
public final class dt {
    /** AdMob's network error code, the stand-in ads' answer: there is no ad network behind them. */
    static final int NO_AD_NETWORK = 2;

    public static final class a {
        public dt a() {
            return new dt();
        }
    }
}
