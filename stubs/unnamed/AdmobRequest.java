package unnamed;

/**
 * Stand-in for AdMob's ad request (AdRequest) under the name the interstitial code uses.
 */
public final class AdmobRequest {
    public static final class Builder {
        public AdmobRequest build() {
            return new AdmobRequest();
        }
    }
}
