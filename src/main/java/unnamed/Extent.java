/*
 * Immutable width and height. max gives the larger of the two, for example 3 for width 2 and
 * height 3.
 */
package unnamed;

public final class Extent {

    public final float width;
    public final float height;

    public Extent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float max() {
        return Math.max(width, height);
    }
}
