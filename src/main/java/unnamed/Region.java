/*
 * Immutable pair of an origin point and an extent that describes a plot area, with helpers for
 * emptiness and for where the origin sits against a grid step.
 */
package unnamed;

import android.graphics.PointF;

/**
 * An area of the plot: where its origin lies and how large it is.
 */
public final class Region {

    public final PointF origin;
    public final Extent size;

    public Region(PointF origin, Extent size) {
        this.origin = origin;
        this.size = size;
    }

    /**
     * A zero or negative width or height counts as empty.
     */
    public boolean isEmpty() {
        return size.width <= 0 || size.height <= 0;
    }

    // How far the origin lies from the last whole step along x, on the side the axis runs.
    public float offsetX(float step, boolean inverted) {
        // Java's % keeps the sign of the dividend. With origin.x 7 and step 2 the result is 1, and
        // with inverted it is -1.
        return (inverted ? -origin.x : origin.x) % step;
    }

    public float offsetY(float step, boolean inverted) {
        return (inverted ? -origin.y : origin.y) % step;
    }
}
