/*
 * Pairs each primitive kind with its OpenGL ES draw mode constant, which is read through glMode.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL11;

public enum PrimitiveType {
    TRIANGLES(GL11.GL_TRIANGLES),
    LINES(GL11.GL_LINES),
    LINE_STRIP(GL11.GL_LINE_STRIP);

    public final int glMode;

    PrimitiveType(int glMode) {
        this.glMode = glMode;
    }
}
