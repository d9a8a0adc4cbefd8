/*
 * Two mutable switches read by the meshes, face culling and vertex buffer use, both false until
 * set.
 */
package unnamed;

/**
 * Rendering options the meshes read in initGl and draw.
 */
public class RenderConfig {

    public boolean cullFaces;

    public boolean vboEnabled;
}
