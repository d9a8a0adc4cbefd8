package unnamed;

/**
 * Stand-in for AdMob's native ad options (NativeAdOptions, renamed ej in this code), built with
 * ej.a. The stand-in loads no ads, so the options are not kept.
 */
public final class ej {
    public static final class a {
        public a a(eb videoOptions) {
            return this;
        }

        public ej a() {
            return new ej();
        }
    }
}
