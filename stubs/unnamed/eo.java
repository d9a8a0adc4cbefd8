package unnamed;

/**
 * Stand-in for AdMob's unified native ad as the loader delivers it (renamed eo in this code); it
 * is the NativeAd that GGTemplateView shows. eo.b is the load callback. The stand-in loader never
 * delivers one.
 */
public abstract class eo extends NativeAd {
    public interface b {
        void a(eo ad);
    }
}
