/*
 * Fills a LineData with the grid's vertices, three floats each, in the serpentine order, so
 * consecutive vertices are always grid neighbours. For each point, computeValue receives its
 * coordinates and its column and row indices. prepareVertex may then rewrite any of the three
 * components before the vertex is stored.
 */
package unnamed;

/**
 * Builds a square grid of count x count points, step apart and centred on the origin, row by row
 * with every other row reversed so one line strip runs through all of them. Each point's third
 * coordinate comes from the mesh's computeValue; subclasses then place the point.
 */
public abstract class SquareGridBuilder implements GridMeshBuilder {

    private final GridMesh mesh;
    private final GridSpec spec;

    public SquareGridBuilder(GridMesh mesh, GridSpec spec) {
        this.mesh = mesh;
        this.spec = spec;
    }

    protected abstract void prepareVertex(float[] vertex);

    @Override
    public void buildMesh(LineData lineData) {
        final int count = spec.count;
        // Centres the grid. With count 5 and step 2, start is -4, so the coordinates run -4, -2,
        // 0, 2, 4.
        final float start = -spec.step * (count - 1) / 2;
        // Room for count*count vertices of three floats each, for example 75 floats and 25
        // vertices when count is 5.
        lineData.allocate(count * count * 3, count * count);
        // One array is reused for every vertex, so prepareVertex must not keep a reference to it.
        final float[] vertex = new float[3];
        for (int row = 0; row < count; row++) {
            for (int i = 0; i < count; i++) {
                // Odd rows run backwards. For count 3, row 1 visits columns 2, 1, 0, so the strip
                // moves up from the end of row 0 without crossing the grid.
                final int column = row % 2 == 0 ? i : count - 1 - i;
                vertex[0] = start + column * spec.step;
                vertex[1] = start + row * spec.step;
                vertex[2] = mesh.computeValue(vertex[0], vertex[1], column, row);
                prepareVertex(vertex);
                lineData.addVertex(lineData.vertexSize / 3, vertex[0], vertex[1], vertex[2]);
            }
        }
    }

    public static final class GridSpec {

        public final Region bounds;
        public final float step;
        public final int count;

        private GridSpec(Region bounds, float step, int count) {
            this.bounds = bounds;
            this.step = step;
            this.count = count;
        }

        public static GridSpec create(Region bounds, float step, int count) {
            return new GridSpec(bounds, step, count);
        }
    }
}
