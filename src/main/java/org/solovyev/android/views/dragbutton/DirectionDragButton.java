/*
 * A button that draws a small label for each direction and passes drags to a TapDetector. When the
 * detector takes an event, the button is sent a cancel event instead, so that drag does not also
 * count as a click. The labels are read from the layout attributes once in the constructor and
 * drawn over the normal button on every onDraw. The LabelHost methods delegate either to the
 * labels or to the detector.
 */
package org.solovyev.android.views.dragbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.Direction;
import unnamed.DirectionalLabels;
import unnamed.LabelHost;
import unnamed.TapDetector;
import unnamed.TapListener;
import unnamed.TouchEvent;

/**
 * A keyboard button with a small label towards each Direction (DirectionText attributes). A drag
 * towards a labelled direction goes to the TapListener instead of clicking the button.
 */
public class DirectionDragButton extends AppCompatButton implements LabelHost {
    private final DirectionalLabels labels = new DirectionalLabels();
    private final TapDetector tapDetector = new TapDetector(this);
    /**
     * The platform's touch slop for this context, in pixels scaled to the screen density; movement
     * shorter than this is not a direction.
     */
    private final float minDragDistance;

    public DirectionDragButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        labels.initFromView(this, attrs);
        minDragDistance = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTapListener(TapListener listener) {
        tapDetector.setListener(listener);
    }

    /**
     * The direction the touch moved in, or null when it moved less than a drag.
     */
    public Direction getDirection(TouchEvent e) {
        return Direction.of(e, minDragDistance);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tapDetector.onTouchEvent(event)) {
            // the drag was taken: the button itself must not click
            MotionEvent cancel = TapDetector.cancelEvent(event);
            super.onTouchEvent(cancel);
            // The cancel event is recycled once the base class has handled it, and it is not used
            // afterwards.
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The labels are drawn after the base drawing, so they sit on top of the button's own
        // text.
        labels.drawLabels(canvas);
    }

    @Override
    public DirectionalLabels.DirectionLabel getLabel(Direction direction) {
        return labels.getLabel(direction);
    }

    @Override
    public void setVibrateOnDrag(boolean vibrate) {
        // Turns haptic feedback for drags on or off in the detector.
        tapDetector.setHapticEnabled(vibrate);
    }

    @Override
    public void setHighContrast(boolean highContrast) {
        labels.setHighContrast(highContrast);
    }
}
