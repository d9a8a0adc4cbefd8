/*
 * An immutable zoom value that can be saved to and restored from a Bundle under one key, and
 * blended between two levels for animation. Stepping in or out builds a new instance. The bounds
 * check is separate and looks at the graph's largest dimension, not at level, so scaledBy applies
 * no limit of its own.
 */
package unnamed;

import android.os.Bundle;

/**
 * A zoom level: the factor the visible graph is scaled by, 1 at start. Zooming in halves it,
 * zooming out doubles it, as long as the graph's size stays between MIN_SIZE and MAX_SIZE.
 */
public final class ZoomState {

    /**
     * These limits are compared with the graph's scaled size, never with level.
     */
    private static final float MIN_SIZE = 0.001f;
    private static final float MAX_SIZE = 1000000f;
    private static final String KEY = "zoom";

    private final float level;

    private ZoomState(float level) {
        this.level = level;
    }

    public static ZoomState initial() {
        return new ZoomState(1f);
    }

    public static ZoomState fromBundle(Bundle state) {
        // A bundle without the key restores the default level 1.
        return new ZoomState(state.getFloat(KEY, 1f));
    }

    public void save(Bundle out) {
        out.putFloat(KEY, level);
    }

    public static ZoomState interpolate(ZoomState from, ZoomState to, float fraction) {
        // Linear blend with no clamping: fraction 0 gives from and 1 gives to, e.g. from 1, to
        // 0.5, fraction 0.5 gives 0.75.
        return new ZoomState(from.level + (to.level - from.level) * fraction);
    }

    public static boolean canZoomIn(Dimensions dimensions) {
        return canZoomBy(0.5f, dimensions.bounds.size.max());
    }

    public static boolean canZoomOut(Dimensions dimensions) {
        return canZoomBy(2f, dimensions.bounds.size.max());
    }

    public static boolean canZoomBy(float factor, float size) {
        // Example: a size of 0.0015 zoomed in gives 0.00075, below MIN_SIZE, so false; 600000
        // zoomed out gives 1200000, above MAX_SIZE, so also false.
        final float scaled = size * factor;
        return scaled >= MIN_SIZE && scaled <= MAX_SIZE;
    }

    public ZoomState zoomedIn() {
        return scaledBy(0.5f);
    }

    public ZoomState zoomedOut() {
        return scaledBy(2f);
    }

    public ZoomState scaledBy(float factor) {
        return new ZoomState(level * factor);
    }

    public boolean isDefault() {
        return level == 1f;
    }

    /**
     * A smaller level means zoomed in, since zoomedIn halves it.
     */
    public boolean isZoomedInFrom(ZoomState other) {
        return level < other.level;
    }

    public boolean isZoomedOutFrom(ZoomState other) {
        return level > other.level;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ZoomState && ((ZoomState) o).level == level;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(level);
    }

    @Override
    public String toString() {
        return "ZoomState{" + level + '}';
    }
}
