/*
 * Two shared Rgba constants, kept as single instances so that code can test them with ==.
 */
package unnamed;

public final class Colors {

    // No colour of its own: compared by identity, so no real colour equals it.
    public static final Rgba NONE = new Rgba(0, 0, 0, 0);

    // GL's default current colour, opaque white.
    public static final Rgba RESET = new Rgba(1, 1, 1, 1);
}
