package unnamed;

/**
 * Stand-in for AdMob's video options (VideoOptions, renamed eb in this code), built with eb.a.
 * The stand-in plays no videos, so the options are not kept.
 */
public final class eb {
    public static final class a {
        public a a(boolean startMuted) {
            return this;
        }

        public eb a() {
            return new eb();
        }
    }
}
