package unnamed;

import android.graphics.PointF;

/**
 * Left and right share the 45–135 range, so the angle alone does not tell them apart.
 */
public enum Direction {
    // min/max in degrees, then the DirectionText attribute indices for text, scale and margin
    up(135.0f, 180.0f, 15, 14, 8),
    down(0.0f, 45.0f, 2, 11, 5),
    left(45.0f, 135.0f, 3, 12, 6),
    right(45.0f, 135.0f, 9, 13, 7);

    final float minAngle, maxAngle;
    final int textAttr, scaleAttr, marginAttr;

    Direction(float minAngle, float maxAngle, int textAttr, int scaleAttr, int marginAttr){
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        this.textAttr = textAttr;
        this.scaleAttr = scaleAttr;
        this.marginAttr = marginAttr;
    }

    /**
     * The direction from the touch's origin to where it is now, by the angle to the downward axis;
     * null when it moved less than minDistance.
     */
    public static Direction of(TouchEvent event, float minDistance) {
        final float dx = event.current.x - event.origin.x;
        final float dy = event.current.y - event.origin.y;
        final float distance = PointF.length(dx, dy);
        if (distance < minDistance) {
            return null;
        }
        final double angle = Math.toDegrees(Math.acos(dy / distance));
        for (Direction direction : values()) {
            if (angle >= direction.minAngle && angle <= direction.maxAngle) {
                if (direction == left && dx > 0 || direction == right && dx < 0) {
                    continue;
                }
                return direction;
            }
        }
        return null;
    }
}
