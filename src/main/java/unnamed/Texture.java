/*
 * A single-constant enum naming the texture that a mesh is drawn with.
 */
package unnamed;

public enum Texture {
    DEFAULT
}
