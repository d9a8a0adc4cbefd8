/*
 * Pairs a stored origin point with a motion event, copying the event's coordinates into current
 * once at construction.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

public class TouchEvent {
    public final PointF origin, current;
    public final MotionEvent event;

    public TouchEvent(PointF origin, MotionEvent event){
        this.origin = origin;
        current = new PointF(event.getX(), event.getY());
        this.event = event;
    }
}
