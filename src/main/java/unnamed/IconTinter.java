/*
 * Turns a drawable resource into an ARGB_8888 bitmap in one colour, resolving both resources
 * through the held activity. Each call makes a new bitmap and recolours a mutated drawable.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 图标着色：把一张图按颜色染色后画成位图，同一张图可得出开/关两种状态。
 */
public class IconTinter {

    Activity activity;

    public IconTinter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Draws the drawable at its intrinsic size with every opaque pixel in the given colour.
     */
    public Bitmap getTintedBitmap(int drawableRes, int colorRes) {
        // mutate detaches this drawable's state, so the colour filter does not change other
        // drawables loaded from the same resource.
        Drawable drawable = ContextCompat.getDrawable(activity, drawableRes).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(activity, colorRes), PorterDuff.Mode.SRC_IN));
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1, so
        // such drawables are drawn at 1 by 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
