package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's native ad loader (AdLoader, renamed ds in this code), built with ds.a.
 * There is no ad network behind it: a(dt) answers "no ad" through the listener's a(int) with
 * AdMob's network error, later on the main looper.
 */
public final class ds {
    private final dr listener;

    private ds(dr listener) {
        this.listener = listener;
    }

    public void a(dt request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.a(dt.NO_AD_NETWORK);
                }
            });
        }
    }

    public static final class a {
        private dr listener;

        public a(Context context, String adUnitId) {
        }

        public a a(eo.b onLoaded) {
            return this;
        }

        public a a(dr listener) {
            this.listener = listener;
            return this;
        }

        public a a(ej options) {
            return this;
        }

        public ds a() {
            return new ds(listener);
        }
    }
}
