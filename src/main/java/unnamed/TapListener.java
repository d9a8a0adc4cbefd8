/*
 * Receives taps from TapDetector; returning true marks the tap handled and triggers haptic
 * feedback.
 */
package unnamed;

import android.view.View;

import java.util.EventListener;

public interface TapListener extends EventListener {
    boolean onTap(View v, TouchEvent e);
}
