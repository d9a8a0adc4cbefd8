/*
 * Holds a mesh's vertex, index, color and texture-coordinate data and draws it through OpenGL ES
 * 1.1. It draws either from client-side buffers or from buffer objects, which it uses only when
 * the config enables them and the driver reports the extension. A nested tracker moves each mesh
 * through its states: initialize runs on the main thread and goes from DIRTY through INITIALIZING
 * to INIT. initGl then runs on the GL thread and goes through INITIALIZING_GL to INIT_GL, the only
 * state in which draw emits anything. Subclasses supply geometry from the onInitialize and
 * onInitGl hooks by calling the setters, which on the buffer-object path upload the data and drop
 * the client copy.
 */
package unnamed;

import android.util.Log;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL11;

/**
 * Runtime-state details of mesh data.
 */
public abstract class BaseMesh implements Mesh {

    protected static final String logTag = Strings.tag("BaseMesh");

    /**
     * Context last passed to initGl; it is compared with equals to detect a context switch, and
     * uploadBuffer issues its calls on it.
     */
    protected GL11 gl;

    protected RenderConfig   renderConfig;
    /**
     * Decided in initGl; it selects between buffer-object ids and client-side buffers in draw and
     * in every setter.
     */
    protected boolean        useVbo;
    /**
     * Derived from the vertex buffer's capacity at three floats per vertex, e.g. 12 floats give 4;
     * -1 until vertices are set.
     */
    private int            vertexCount   = -1;
    /** This is the number of indices, not the number of triangles. */
    private int            indexCount    = -1;

    /**
     * Mode passed to glDrawElements; each setIndices call replaces it.
     */
    private PrimitiveType primitive    = PrimitiveType.TRIANGLES;

    /**
     * A value of zero or more makes draw enable and point to the per-vertex color array; -1 leaves
     * it off.
     */
    private int            colorSlot     = -1;

    /**
     * -1 means no texture; any other value makes draw bind it and enable texture coordinates.
     */
    private int            textureId     = -1;

    /**
     * Client-side copies; on the buffer-object path they are set to null after upload, so draw
     * reads them only on the client-side path.
     */
    private FloatBuffer vertices;

    private ShortBuffer indices;
    private FloatBuffer colors;
    private FloatBuffer texCoords;

    // 0xDEADC0DE marks a buffer id that has not been generated
    private int vertexBufferId   = 0xDEADC0DE;
    private int indexBufferId    = 0xDEADC0DE;
    private int colorBufferId    = 0xDEADC0DE;
    private int texCoordBufferId = 0xDEADC0DE;

    /**
     * A plain substring test on the extension string, so any extension name containing this text
     * counts.
     */
    private static boolean supportsVbo(GL11 gl) {
        String extensions = gl.glGetString(GL11.GL_EXTENSIONS);
        return extensions.contains("vertex_buffer_object");
    }

    /**
     * Used by initialize on the main thread and by initGl and draw on the GL thread; every tracker
     * method synchronizes on the tracker itself.
     */
    private final StateTracker state = new StateTracker();

    private volatile Rgba color = Colors.NONE;
    private volatile int lineWidth = 1;
    private volatile float alpha = 1F;

    /**
     * A pending state is reported ahead of the recorded one, so a mesh marked dirty during
     * initialization already reads DIRTY here.
     */
    @Override public MeshState getState() {
        return state.current();
    }

    @Override public Mesh copy() {
        return duplicate();
    }

    /**
     * Subclasses call this when their data changes; during an initialization step the request is
     * stored as pending and applied when that step ends.
     */
    protected final void markDirty() {
        state.markDirty();
        Log.d(logTag, this + ": state=" + state);
    }

    /**
     * Outside the initializing steps this moves the mesh straight to INIT; during initGl it is
     * stored as pending, which makes that initGl return false and leave the mesh at INIT.
     */
    protected final void markInitialized() {
        state.markInitialized();
        Log.d(logTag, this + ": state=" + state);
    }

    /** 
     * Initialize to a state where GL operations can be performed on this instance. 
     */ 
    @Override public final boolean initialize() {
        Threads.checkMainThread();
        // The tracker takes the new state first: this moves DIRTY to INITIALIZING and refuses any
        // other state, so the mesh is rebuilt only after it has been dirtied.
        if (!state.compareAndSet(MeshState.INITIALIZING, MeshState.DIRTY)) {
            return false;
        }
        onInitialize();
        // If something was marked pending meanwhile, that state is applied and false is returned;
        // otherwise the mesh reaches INIT.
        return state.advance(MeshState.INIT);
    }

    /** 
     * @return Whether initialization succeeded and the instance is usable
     */ 
    @Override public final boolean initGl(GL11 gl, RenderConfig config) {
        Threads.checkGlThread();

        // On a first or different context, a mesh already at INIT_GL drops back to INIT so that
        // its buffers are built again below.
        if (this.gl == null || !this.gl.equals(gl)) {
            // switching gl state, so ensure we regenerate resources
            state.compareAndSet(MeshState.INIT, MeshState.INIT_GL);
        }

        // Only INIT proceeds; moving to INITIALIZING_GL also makes a second overlapping call fail
        // here.
        if (!state.compareAndSet(MeshState.INITIALIZING_GL, MeshState.INIT)) {
            return false;
        }
        // Ids from a lost context died with it and may now name other meshes' buffers.
        boolean hadVbo = this.useVbo && gl.equals(this.gl);
        this.gl = gl;
        this.renderConfig = config;
        this.useVbo = this.renderConfig.vboEnabled && supportsVbo(gl);
        // Releases ids from the previous VBO setup in this same context; the color id is left out
        // when it was never generated.
        if (hadVbo) {
            int[] buffers = this.colorBufferId != 0xDEADC0DE ? new int[] { 
                this.vertexBufferId, 
                this.indexBufferId, 
                this.texCoordBufferId, 
                this.colorBufferId 
            }
            : new int[] { 
                this.vertexBufferId, 
                this.indexBufferId, 
                this.texCoordBufferId };
            gl.glDeleteBuffers(buffers.length, buffers, 0);
        }

        // One glGenBuffers call fills four ids in a fixed order: vertex, color, index, texture
        // coordinates.
        if (this.useVbo) {
            int[] glBuffers = new int[4];
            gl.glGenBuffers(glBuffers.length, glBuffers, 0);
            this.vertexBufferId = glBuffers[0];
            this.colorBufferId = glBuffers[1];
            this.indexBufferId = glBuffers[2];
            this.texCoordBufferId = glBuffers[3];
        }
        else {
            // Without buffer objects every id returns to the marker value, and the setters keep
            // the client-side buffers instead.
            this.vertexBufferId = 0xDEADC0DE;
            this.colorBufferId = 0xDEADC0DE;
            this.indexBufferId = 0xDEADC0DE;
            this.texCoordBufferId = 0xDEADC0DE;
        }
        onInitGl(gl, config);
        // As in initialize, a pending state takes precedence and makes this return false.
        return state.advance(MeshState.INIT_GL);
    }

    protected void onInitialize() {}

    /**
     * Initialize OpenGL-specific state in this mesh.
     * 
     * @param gl OpenGL ES interface from a GL context
     * @param renderConfig rendering options in effect
     */
    protected void onInitGl(GL11 gl, RenderConfig renderConfig) {}

    @Override public final void draw(GL11 gl) {
        Threads.checkGlThread();
        // Any state but INIT_GL, including a pending one, returns before any GL state is touched.
        if (getState() != MeshState.INIT_GL) {
            return;
        }
        // Colors.NONE turns the uniform color off; any other color has its alpha scaled by the
        // mesh alpha, e.g. 0.5 times 0.4 gives 0.2.
        boolean useColor = !this.color.equals(Colors.NONE);
        boolean useColorMapping = this.colorSlot >= 0;
        boolean useTexture = hasTexture();

        // Width 1 is treated as the GL default, so only other widths are set here and reset after
        // drawing.
        boolean hasLine = this.lineWidth != 1;
        
        gl.glFrontFace(GL11.GL_CCW);

        if (this.renderConfig.cullFaces) {
            gl.glEnable(GL11.GL_CULL_FACE);
            gl.glCullFace(GL11.GL_BACK);
        }
        gl.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        if (useTexture) {
            gl.glEnable(GL11.GL_TEXTURE_2D);
            gl.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
        }
        if (useColor) {
            gl.glColor4f(this.color.red, this.color.green, this.color.blue, this.color.alpha * this.alpha);
        }
        if (useColorMapping) {
            gl.glEnableClientState(GL11.GL_COLOR_ARRAY);
        }
        if (hasLine) {
            gl.glLineWidth(this.lineWidth);
            gl.glPointSize(this.lineWidth);
        }
        // onPreDraw runs after client states and color are set, but before any array pointer is
        // given.
        onPreDraw(gl);

        // With buffer objects the pointers are offsets of 0 into the bound buffer: three floats
        // per vertex, four per color, two per texture coordinate.
        if (this.useVbo) {
            gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, this.vertexBufferId);
            gl.glVertexPointer(3, GL11.GL_FLOAT, 0, 0);

            if (useColorMapping) {
                gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, this.colorBufferId);
                gl.glColorPointer(4, GL11.GL_FLOAT, 0, 0);
            }
            if (useTexture) {
                gl.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
                gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, this.texCoordBufferId);
                gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, 0);
            }
            gl.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, this.indexBufferId);
            gl.glDrawElements(this.primitive.glMode, this.indexCount, GL11.GL_UNSIGNED_SHORT, 0);
            gl.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, 0);
        }
        else {
            gl.glVertexPointer(3, GL11.GL_FLOAT, 0, this.vertices);
            if (useColorMapping) {
                gl.glColorPointer(4, GL11.GL_FLOAT, 0, this.colors);
            }
            if (useTexture) {
                gl.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
                gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, this.texCoords);
            }
            // Client-side path: indexCount shorts are read from the index buffer, and the other
            // pointers refer to the client buffers directly.
            gl.glDrawElements(this.primitive.glMode, this.indexCount, GL11.GL_UNSIGNED_SHORT, this.indices);
        }

        // After onPostDraw, cleanup undoes the setup: line and point size go back to 1, color to
        // Colors.RESET, and client states and capabilities are turned off.
        onPostDraw(gl);
        if (hasLine) {
            gl.glLineWidth(1F);
            gl.glPointSize(1F);
        }

        if (useColorMapping) {
            gl.glDisableClientState(GL11.GL_COLOR_ARRAY);
        }
        if (useColor) {
            gl.glColor4f(Colors.RESET.red, Colors.RESET.green, Colors.RESET.blue, Colors.RESET.alpha);
        }
        if (useTexture) {
            gl.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
            gl.glDisable(GL11.GL_TEXTURE_2D);
        }
        gl.glDisableClientState(GL11.GL_VERTEX_ARRAY);

        if (this.renderConfig.cullFaces) {
            gl.glDisable(GL11.GL_CULL_FACE);
        }
    }

    private boolean hasTexture() {
        return this.textureId != -1;
    }

    protected void onPreDraw(GL11 gl) {}

    protected void onPostDraw(GL11 gl) {}

    /**
     * Factory used by duplicate, which copies only the color onto the new instance.
     */
    protected abstract BaseMesh newInstance();

    public final BaseMesh duplicate() {
        BaseMesh result = newInstance();
        result.color = this.color;
        return result;
    }

    protected void setVertices(float[] coords) {
        // The array and vector forms convert through Strings.toBuffer, passing the current buffer
        // along, and then share the FloatBuffer path.
        setVertices(Strings.toBuffer(coords, this.vertices));
    }

    protected void setVertices(FloatVector vector) {
        // Only the first vector.size values are used.
        setVertices(Strings.toBuffer(vector.values, 0, vector.size, this.vertices));
    }

    protected final void setVertices(FloatBuffer vertices) {
        // Must run on the GL thread; on the buffer-object path it also needs the context and ids
        // set by initGl.
        Threads.checkGlThread();
        this.vertices = vertices;
        this.vertexCount = this.vertices.capacity() / 3;

        if (this.useVbo) {
            uploadBuffer(this.vertices, this.vertexBufferId, GL11.GL_ARRAY_BUFFER);
            this.vertices = null;
        }
    }

    private void uploadBuffer(FloatBuffer buf, int bufId, int bufType) {
        // Size in bytes at four per float, e.g. 12 floats upload 48 bytes.
        uploadBuffer(buf, buf.capacity() * 4, bufId, bufType);
    }

    private void uploadBuffer(ShortBuffer buf, int bufId, int bufType) {
        // Size in bytes at two per short, e.g. 4 indices upload 8 bytes.
        uploadBuffer(buf, buf.capacity() * 2, bufId, bufType);
    }

    private void uploadBuffer(Buffer buf, int bufSize, int bufId, int bufType) {
        if (bufId != 0xDEADC0DE) {
            int[] ids = { bufId };
            this.gl.glDeleteBuffers(ids.length, ids, 0);
        }
        // The buffer is bound, filled as static draw data, then the target is bound to 0 again so
        // it is left unbound.
        this.gl.glBindBuffer(bufType, bufId);
        this.gl.glBufferData(bufType, bufSize, buf, GL11.GL_STATIC_DRAW);
        this.gl.glBindBuffer(bufType, 0);
    }

    protected final void setIndices(short[] indices, PrimitiveType primitive) {
        setIndices(Strings.toBuffer(indices, this.indices), primitive);
    }

    protected final void setIndices(ShortVector indices, PrimitiveType primitive) {
        setIndices(Strings.toBuffer(indices.values, 0, indices.size, this.indices), primitive);
    }

    protected final void setIndices(ShortBuffer indices, PrimitiveType primitive) {
        Threads.checkGlThread();
        this.indices = indices;
        // The whole buffer is drawn: 4 shorts with LINES give two segments.
        this.indexCount = this.indices.capacity();
        this.primitive = primitive;
        if (this.useVbo) {
            uploadBuffer(this.indices, this.indexBufferId, GL11.GL_ELEMENT_ARRAY_BUFFER);
            this.indices = null;
        }
    }

    private void setTexCoords(float[] texCoords, int start, int length) {
        Threads.checkGlThread();
        // Only the range starting at start with length values is converted.
        this.texCoords = Strings.toBuffer(texCoords, start, length,
            this.texCoords);
        if (this.useVbo) {
            uploadBuffer(this.texCoords, this.texCoordBufferId, GL11.GL_ARRAY_BUFFER);
            this.texCoords = null;
        }
    }

    protected final void setTexture(int textureId, FloatVector texCoords) {
        setTexture(textureId, texCoords.values, 0, texCoords.size);
    }

    protected final void setTexture(int textureId, float[] texCoords, int start, int length) {
        Threads.checkGlThread();
        // The id is stored first; hasTexture, and so draw, depend on it being other than -1.
        this.textureId = textureId;
        setTexCoords(texCoords, start, length);
    }

    @Override public Rgba getColor() {
        return this.color;
    }

    @Override public final boolean setColor(Rgba color) {
        // Compared with equals: an equal color leaves the field unchanged and returns false.
        if (!this.color.equals(color)) {
            this.color = color;
            return true;
        }
        return false;
    }

    @Override public int getLineWidth() {
        return this.lineWidth;
    }

    @Override public final boolean setLineWidth(int width) {
        // Returns whether the width changed; draw applies any width other than 1.
        if (this.lineWidth != width) {
            this.lineWidth = width;
            return true;
        }
        return false;
    }

    @Override public void setAlpha(float alpha) {
        // No change report; draw multiplies this into the color's alpha.
        this.alpha = alpha;
    }

    /**
     * Keeps the recorded state plus an optional pending one; a pending state set during
     * INITIALIZING or INITIALIZING_GL replaces the result when advance ends that step.
     */
    static final class StateTracker {

        private MeshState current = MeshState.DIRTY;
        private MeshState pending;

        private StateTracker() {}

        public MeshState current() {
            synchronized (this) {
                return this.pending != null ? this.pending : this.current;
            }
        }

        /**
         * New state first, expected state second: compareAndSet(INITIALIZING, DIRTY) succeeds only
         * from DIRTY.
         */
        private boolean compareAndSet(MeshState newState, MeshState expectedOldState) {
            synchronized (this) {
                if (this.current != expectedOldState) {
                    return false;
                }
                this.current = newState;
                return true;
            }
        }

        public void markInitialized() {
            synchronized (this) {
                // A DIRTY mesh stays DIRTY, so it cannot skip initialize.
                if (this.current == MeshState.DIRTY) {
                    return;
                }
                if (this.current == MeshState.INITIALIZING_GL) {
                    // The first pending value wins, so a DIRTY already pending is not replaced by
                    // INIT.
                    if (this.pending != null) {
                        return;
                    }
                    this.pending = MeshState.INIT;
                }
                else if (this.current != MeshState.INITIALIZING) {
                    this.current = MeshState.INIT;
                }
            }
        }

        public void markDirty() {
            synchronized (this) {
                if (this.current == MeshState.INITIALIZING || this.current == MeshState.INITIALIZING_GL) {
                    this.pending = MeshState.DIRTY;
                }
                else {
                    this.current = MeshState.DIRTY;
                }
            }
        }

        /**
         * Applies and clears the pending state and returns false, or else sets newState and
         * returns true.
         */
        public boolean advance(MeshState newState) {
            synchronized (this) {
                if (this.pending != null) {
                    this.current = this.pending;
                    this.pending = null;
                    return false;
                }
                else {
                    this.current = newState;
                    return true;
                }
            }
        }

        @Override
        public String toString() {
            // Shows the recorded state and the pending one, e.g. INIT(null).
            return this.current.toString() + "(" + this.pending + ")";
        }
    }
}
