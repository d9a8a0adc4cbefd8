package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for AdMob's native ad formats base (formats.NativeAd, renamed Form in this code);
 * FormOption is its image asset, a() its drawable.
 */
public abstract class Form {
    public abstract static class FormOption {
        public abstract Drawable a();
    }
}
