/*
 * Immutable colour value whose four channels are stored exactly as given, with no clamping to the
 * 0 to 1 range.
 */
package unnamed;

/**
 * A colour as four GL components from 0 to 1.
 */
public final class Rgba {

    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public Rgba(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
