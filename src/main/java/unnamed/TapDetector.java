/*
 * Tracks one touch from ACTION_DOWN to ACTION_UP or ACTION_CANCEL and reports it to a TapListener
 * as a TouchEvent built from the down point and the final event. downPoint holds the state between
 * them and is cleared on every up or cancel. When the listener accepts the tap, a keyboard-tap
 * haptic plays unless haptics were turned off with setHapticEnabled.
 */
package unnamed;

import android.graphics.PointF;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

public class TapDetector {
    private final View view;
    private TapListener listener;
    private PointF downPoint;
    private boolean hapticEnabled = true;

    public TapDetector(View view){
        this.view = view;
    }

    /**
     * Returns a new event owned by the caller, so the original passed in is left unchanged.
     */
    public static MotionEvent cancelEvent(MotionEvent ev){
        // the event is cloned because we don't own it
        ev = MotionEvent.obtain(ev);
        ev.setAction(MotionEvent.ACTION_CANCEL);
        return ev;
    }

    public boolean onTouchEvent(MotionEvent ev){
        // Uses getAction rather than the masked action, so secondary-pointer events fall to
        // default. Every path except an accepted tap returns false, including ACTION_DOWN.
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                recordDown(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is handled like an up and can still be reported as a tap.
                return handleUp(ev);
            default:
                return false;
        }
        return false;
    }

    private void recordDown(MotionEvent ev){
        // Expects no unfinished gesture from an earlier down.
        DebugLog.checkNull(downPoint);
        downPoint = new PointF(ev.getX(), ev.getY());
    }

    private boolean handleUp(MotionEvent up){
        if(downPoint == null || listener == null){
            downPoint = null;
            return false;
        }
        if(!listener.onTap(view, new TouchEvent(downPoint, up))){
            downPoint = null;
            return false;
        }
        downPoint = null;
        // The flags make the feedback play even when the view or system haptic setting is off;
        // only hapticEnabled suppresses it.
        if(hapticEnabled){
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        return true;
    }

    public void setHapticEnabled(boolean hapticEnabled) {
        this.hapticEnabled = hapticEnabled;
    }

    public void setListener(TapListener listener) {
        this.listener = listener;
    }
}
