/*
 * Contract for a drawable mesh: a state, a copy, two initialisation steps that each return a
 * boolean, a draw call, and colour, line width and alpha settings.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL11;

/**
 * Something the plot draws with OpenGL ES: built on the main thread, then handed to GL.
 */
public interface Mesh {

    MeshState getState();

    Mesh copy();

    boolean initialize();

    boolean initGl(GL11 gl, RenderConfig config);

    void draw(GL11 gl);

    Rgba getColor();

    boolean setColor(Rgba color);

    int getLineWidth();

    boolean setLineWidth(int width);

    void setAlpha(float alpha);
}
