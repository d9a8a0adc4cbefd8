/*
 * Builds line geometry from a builder that a subclass supplies and draws it as line strips. The
 * builder fills a shared LineData during initialize, and onInitGl hands its vertex and index
 * buffers to the setters, so initialize must finish before initGl. Changing the dimensions marks
 * the mesh dirty, so both steps run again.
 */
package unnamed;

import android.util.Log;

import javax.microedition.khronos.opengles.GL11;

public abstract class GridMesh extends BaseMesh implements DimensionalMesh {

    private final LineData lineData = new LineData();
    
    protected volatile Dimensions dimensions;
    
    protected GridMesh(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    @Override()
    public Dimensions getDimensions() {
        return this.dimensions;
    }
    
    @Override()
    public void setDimensions(Dimensions dimensions) {
        if (!this.dimensions.equals(dimensions)) {
            this.dimensions = dimensions;
            markDirty();
        }
    }

    @Override()
    public void onInitialize() {
        super.onInitialize();
        // With empty dimensions, markDirty during INITIALIZING is stored as pending, so initialize
        // returns false and the mesh stays DIRTY.
        if (!this.dimensions.isEmpty()) {
            Log.d(LogTags.of("Dimensions"), String.valueOf(this.dimensions));
            getBuilder().buildMesh(this.lineData);
            this.lineData.finish();
        }
        else {
            markDirty();
        }
    }
    
    protected abstract float computeValue(float x, float y, int column, int row);

    @Override()
    public void onInitGl(GL11 gl, RenderConfig renderConfig) {
        super.onInitGl(gl, renderConfig);
        setVertices(this.lineData.vertexBuffer());
        setIndices(this.lineData.indexBuffer(), PrimitiveType.LINE_STRIP);
    }

    protected abstract GridMeshBuilder getBuilder();

    @Override()
    protected void onPostDraw(GL11 gl) {
        super.onPostDraw(gl);
        // After the indexed draw, all vertices are also drawn in order as one strip; the count is
        // the float length divided by three.
        gl.glDrawArrays(GL11.GL_LINE_STRIP, 0, this.lineData.vertices.length / 3);
    }
}
