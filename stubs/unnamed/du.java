package unnamed;

/**
 * Stand-in for AdMob's ad size (AdSize, renamed du in this code). g is the standard 320x50
 * banner; the stand-in AdView lays out no ads, so the size holds no numbers.
 */
public final class du {
    public static final du g = new du();
}
