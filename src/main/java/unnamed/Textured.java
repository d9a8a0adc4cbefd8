/*
 * Immutable pair of a mesh and its texture, built only through of(), which keeps the mesh's
 * concrete type.
 */
package unnamed;

/**
 * A mesh paired with the texture to draw it with.
 */
public final class Textured<M extends Mesh> {

    public final M mesh;
    public final Texture texture;

    private Textured(M mesh, Texture texture) {
        this.mesh = mesh;
        this.texture = texture;
    }

    public static <M extends Mesh> Textured<M> of(M mesh, Texture texture) {
        return new Textured<M>(mesh, texture);
    }
}
