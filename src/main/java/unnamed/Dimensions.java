/*
 * Immutable holder of three plot measures, with an emptiness test.
 */
package unnamed;

/**
 * The plot's visible region, the region its graph covers and the graph's size.
 */
public final class Dimensions {

    public final Region view;
    public final Region bounds;
    public final Extent size;

    public Dimensions(Region view, Region bounds, Extent size) {
        this.view = view;
        this.bounds = bounds;
        this.size = size;
    }

    public boolean isEmpty() {
        // The dimensions are empty when either region is empty; size is not checked.
        return view.isEmpty() || bounds.isEmpty();
    }
}
