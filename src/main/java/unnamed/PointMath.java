/*
 * Static helpers for PointF vector arithmetic, lengths and angles, plus a check for whether a
 * label-hosting view shows text in a given direction.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public final class PointMath {
    public static float distance(PointF a, PointF b){
        return hypot(b.x - a.x, b.y - a.y);
    }

    public static PointF subtract(PointF a, PointF b){
        return new PointF(a.x - b.x, a.y - b.y);
    }

    /**
     * Views that do not implement LabelHost never count as having a label.
     */
    public static boolean hasLabel(View view, Direction direction){
        if (view instanceof LabelHost) {
            LabelHost hostView = (LabelHost) view;
            return hostView.getLabel(direction).hasText();
        }
        return false;
    }

    public static PointF add(PointF a, PointF b){
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static float length(PointF vec){
        return hypot(vec.x, vec.y);
    }

    private static float hypot(float a, float b){
        return (float) Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2));
    }

    /**
     * Angle in radians at p0 between p1 and p2, by the law of cosines. For example, p0 (0,0), p1
     * (1,0), p2 (0,1) gives cos = 0 and π/2, and a cross product of 1 leaves reflexTest false. If
     * either point equals p0 the result is NaN.
     */
    public static float angle(PointF p0, PointF p1, PointF p2, boolean[]reflexTest){
        PointF p1Rel = subtract(p1, p0);
        p2 = subtract(p2, p0);

        final double pa = Math.pow(distance(p2, p1Rel), 2);
        final double pb = Math.pow(length(p2), 2);
        final double pc = Math.pow(length(p1Rel), 2);

        if(reflexTest != null) {
            reflexTest[0] = (p1Rel.x * p2.y - p1Rel.y * p2.x) < 0;
        }

        return (float) Math.acos((-pa + pb + pc)/(2*length(p2)*length(p1Rel)));
    }
}
