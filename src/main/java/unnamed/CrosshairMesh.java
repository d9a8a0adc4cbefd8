/*
 * Draws two axis-aligned lines that cross at a position, each spanning the tick span of the other
 * axis as computed from the mesh's dimensions. The spans come from a lazily built cache of axis
 * metrics and tick layouts, which setDimensions clears when the dimensions change. In onInitGl the
 * four-vertex line list is written into a reused vertex array and uploaded. If the position is
 * unset, the dimensions are empty, or the position lies outside the spans, the mesh is marked
 * initialized instead, so initGl ends at INIT and nothing is drawn.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL11;

/**
 * Provides an x- and y-axis crosshair markers within a 3d scene.
 */
public class CrosshairMesh extends BaseMesh implements DimensionalMesh {
    
    private final short[] quadIndices = { 0, 1, 2, 3 };
    
    /**
     * Float.MAX_VALUE marks an unset coordinate; isUnset checks for it.
     */
    private volatile float posX = Float.MAX_VALUE;
    private volatile float posY = Float.MAX_VALUE;
    
    /**
     * Built from the unset coordinates; onInitGl overwrites the x and y of each vertex before
     * uploading, and z stays 0.
     */
    private final float[] quadVertices = { posX, 0, 0, posX, 0, 0, 0, posY, 0, 0, posY, 0 };
    private volatile Dimensions dimensions;
    
    public CrosshairMesh(Dimensions dimensions, Rgba color) {
        this.dimensions = dimensions;
        setColor(color);
    }

    @Override()
    protected void onInitGl(GL11 gl, RenderConfig renderConfig) {
        super.onInitGl(gl, renderConfig);
        
        if (!isUnset() && !this.dimensions.isEmpty()) {
            CrosshairCache crosshairCache = cache();
            // The spans are centered on zero: with an x span of 10, posX must lie within -5 to 5.
            if ((this.posX < -crosshairCache.xTicks.span / 2) ||
                (this.posX > crosshairCache.xTicks.span / 2) ||
                (this.posY < -crosshairCache.yTicks.span / 2) || 
                (this.posY > crosshairCache.yTicks.span / 2)) {
                markInitialized();
                return;
            }
            // Indices 0-1 form the vertical line at posX and 2-3 the horizontal line at posY.
            setIndices(this.quadIndices, PrimitiveType.LINES);
            this.quadVertices[0] = this.posX;
            this.quadVertices[1] = -crosshairCache.yTicks.span / 2;
            this.quadVertices[3] = this.posX;
            this.quadVertices[4] = crosshairCache.yTicks.span / 2;
            
            this.quadVertices[6] = -crosshairCache.xTicks.span / 2;
            this.quadVertices[7] = this.posY;
            this.quadVertices[9] = crosshairCache.xTicks.span / 2;
            this.quadVertices[10] = this.posY;
            
            setVertices(this.quadVertices);
        }
        else {
            markInitialized();
        }
    }

    final static class CrosshairCache {

        final AxisLayout.AxisMetrics xMetrics;
        final AxisLayout.AxisMetrics yMetrics;
        final AxisLayout.TickLayout xTicks;
        final AxisLayout.TickLayout yTicks;
        
        private CrosshairCache(Dimensions dimensions) {
            this.xMetrics = AxisLayout.AxisMetrics.create(dimensions.bounds, false, false);
            this.yMetrics = AxisLayout.AxisMetrics.create(dimensions.bounds, true, false);
            this.xTicks = AxisLayout.TickLayout.compute(dimensions.size, this.xMetrics);
            this.yTicks = AxisLayout.TickLayout.compute(dimensions.size, this.yMetrics);
        }
    }

    private volatile CrosshairCache cache;
    
    private CrosshairCache cache() {
        // The field is read once into a local, so a concurrent clear cannot make this return null;
        // two threads may each build a cache.
        CrosshairCache crosshairCache = this.cache;
        if (crosshairCache == null) {
            crosshairCache = new CrosshairCache(this.dimensions);
            this.cache = crosshairCache;
        }
        return crosshairCache;
    }

    private boolean isUnset() {
        return this.posX == Float.MAX_VALUE || this.posY == Float.MAX_VALUE;
    }

    @Override()
    public Dimensions getDimensions() {
        return this.dimensions;
    }

    @Override()
    public void setDimensions(Dimensions dimensions) {
        if (!this.dimensions.equals(dimensions)) {
            this.dimensions = dimensions;
            // Clearing the cache makes the next onInitGl compute the spans again; unlike GridMesh,
            // this does not mark the mesh dirty.
            this.cache = null;
        }
    }
    
    @Override()
    public String toString() {
        return "Coordinates{" +
            "y=" + this.posY +
            ", x=" + this.posX +
            '}';
    }

    @Override()
    protected BaseMesh newInstance() {
        return this;
    }
}
