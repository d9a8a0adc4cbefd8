/*
 * allocate sizes the arrays once, addVertex fills them, and finish converts them into the buffers
 * that the getters return. The getters give null until finish has run once.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Vertices (3 floats each) and line indices being built, then the GL buffers made from them.
 */
public final class LineData {

    public float[] vertices = new float[0];
    public short[] indices = new short[0];
    public int vertexSize;
    public int indexSize;

    private FloatBuffer vertexBuffer;
    private ShortBuffer indexBuffer;

    /**
     * vertexCount is the length of the float array, three floats per vertex, so room for 4
     * vertices needs 12. Both counters restart at zero.
     */
    public void allocate(int vertexCount, int indexCount) {
        vertices = new float[vertexCount];
        indices = new short[indexCount];
        vertexSize = 0;
        indexSize = 0;
    }

    // Appends the vertex and one index, the given one.
    public void addVertex(int index, float x, float y, float z) {
        // Writing past the allocated sizes throws ArrayIndexOutOfBoundsException, and the short
        // cast keeps only the low 16 bits of index.
        vertices[vertexSize++] = x;
        vertices[vertexSize++] = y;
        vertices[vertexSize++] = z;
        indices[indexSize++] = (short) index;
    }

    public void finish() {
        // Only the filled part is converted, vertexSize floats and indexSize shorts, and the
        // previous buffer is passed to Strings.toBuffer.
        vertexBuffer = Strings.toBuffer(vertices, 0, vertexSize, vertexBuffer);
        indexBuffer = Strings.toBuffer(indices, 0, indexSize, indexBuffer);
    }

    public FloatBuffer vertexBuffer() {
        return vertexBuffer;
    }

    public ShortBuffer indexBuffer() {
        return indexBuffer;
    }
}
