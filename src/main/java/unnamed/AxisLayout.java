/*
 * Works out tick spacing from a region's size. AxisMetrics picks a power-of-ten large step from
 * the width or the height, TickLayout counts how many of those steps fit, and AxisBounds combines
 * the two for one region, keeping the horizontal axis as metrics and the vertical axis as a tick
 * layout.
 */
package unnamed;

/**
 * Where an axis puts its ticks: steps in powers of ten, about ten large steps across a region.
 */
public final class AxisLayout {

    public static final class AxisMetrics {

        public final boolean vertical;
        public final float largeStep;
        public final float smallStep;
        // Length of the origin marker.
        public final float halfStep;

        private AxisMetrics(boolean vertical, float largeStep) {
            this.vertical = vertical;
            this.largeStep = largeStep;
            // A large step of 100 gives small steps of 20 and a half step of 50.
            this.smallStep = largeStep / 5;
            this.halfStep = largeStep / 2;
        }

        public static AxisMetrics create(Region region, boolean vertical, boolean inverted) {
            float length = vertical ? region.size.height : region.size.width;
            // For a width of 850: 850 / 10 = 85, log10 is about 1.93, which floors to 1, so the
            // large step is 10. For a width of 1000 the result is exactly 100. A length of 0 gives
            // a step of 0.
            return new AxisMetrics(vertical, (float) Math.pow(10, Math.floor(Math.log10(length / 10))));
        }
    }

    public static final class TickLayout {

        public final float span;
        public final float step;
        public final int count;
        // Length of one tick mark.
        public final float tickLength;

        private TickLayout(float span, AxisMetrics metrics) {
            this.span = span;
            this.step = metrics.largeStep;
            // The cast truncates, and the +1 counts both ends: a span of 1000 with step 100 gives
            // 11 ticks, and a span of 850 with step 10 gives 85 + 1 = 86.
            this.count = (int) (span / step) + 1;
            this.tickLength = metrics.smallStep;
        }

        public static TickLayout compute(Region region, AxisMetrics metrics) {
            return compute(region.size, metrics);
        }

        public static TickLayout compute(Extent size, AxisMetrics metrics) {
            return new TickLayout(metrics.vertical ? size.height : size.width, metrics);
        }
    }

    /**
     * The region a grid covers, with the horizontal axis's metrics and the vertical axis's ticks.
     */
    public static final class AxisBounds {

        public final Region bounds;
        public final AxisMetrics xAxis;
        public final TickLayout yAxis;

        private AxisBounds(Region bounds) {
            this.bounds = bounds;
            this.xAxis = AxisMetrics.create(bounds, false, false);
            // The vertical axis takes its metrics from the height, then a tick layout over that
            // same height.
            this.yAxis = TickLayout.compute(bounds, AxisMetrics.create(bounds, true, false));
        }

        public static AxisBounds compute(Dimensions dimensions, AxisGrid.Plane plane, boolean mirrored) {
            return new AxisBounds(dimensions.bounds);
        }
    }
}
