/*
 * Each axis pairs a unit vector along itself with a second unit vector: X uses the y direction as
 * its second, while Y and Z both use x.
 */
package unnamed;

public enum AxisDirection {
    X(new int[]{1, 0, 0}, new int[]{0, 1, 0}),
    Y(new int[]{0, 1, 0}, new int[]{1, 0, 0}),
    Z(new int[]{0, 0, 1}, new int[]{1, 0, 0});

    // The axis's own direction and the one its tick marks run in.
    public final int[] unit;
    public final int[] perpendicular;

    AxisDirection(int[] unit, int[] perpendicular) {
        this.unit = unit;
        this.perpendicular = perpendicular;
    }
}
