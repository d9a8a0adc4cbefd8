/*
 * Attaches pre-draw listeners that fit a view to its laid-out size: text size as a fraction of
 * height, image padding so the drawn height matches a ratio of the view height, or a maximum
 * width. ResizeOnPreDraw calls a subclass only when the size has changed, and passes its answer
 * back to the frame. False cancels that frame, so the adjusted view is drawn on the next pass
 * instead. The text and width listeners remove themselves on their first run; ImageScaler stays
 * attached.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

public class PreDrawResizer {
    /**
     * One 3x3 matrix buffer shared by all ImageScaler instances, reused to avoid allocating on
     * each pre-draw.
     */
    private static final float[] matrixValues = new float[9];

    /**
     * Works in pixels; setting with COMPLEX_UNIT_PX lets a value read from getTextSize be written
     * back unchanged.
     */
    private static SizeAccessor<TextView> TEXT_SIZE_ACCESSOR = new SizeAccessor<TextView>() {
        @Override
        public void setSize(TextView v, float textSize) {
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        @Override
        public float getSize(TextView v) {
            return v.getTextSize();
        }
    };

    public static void autoSizeText(TextView v, float fraction){
        attachAutoSize(v, TEXT_SIZE_ACCESSOR, fraction, 0.0f);
    }

    /**
     * The padding value is passed on as the fitter's minimum text size in pixels.
     */
    public static void autoSizeTextPadded(TextView v, float fraction, int padding){
        attachAutoSize(v, TEXT_SIZE_ACCESSOR, fraction, padding);
    }

    public static<V extends View> void attachAutoSize(V v, SizeAccessor<V> accessor,
                                                      float fraction, float padding){
        // When the observer is no longer alive, nothing is attached and the view is left as it is.
        ViewTreeObserver observer = getAliveObserver(v);
        if(observer == null){
            return;
        }

        TextSizeFitter<V> fitTextSize = new TextSizeFitter<>(v, accessor, fraction, padding);
        observer.addOnPreDrawListener(fitTextSize);
    }

    public static ViewTreeObserver getAliveObserver(View v){
        ViewTreeObserver observer = v.getViewTreeObserver();
        if(observer == null){
            return null;
        }
        if(!observer.isAlive()){
            return null;
        }
        return observer;
    }

    public interface SizeAccessor<V extends View> {
        void setSize(V textView, float size);
        float getSize(V textView);
    }

    /**
     * aspectRatio is the wanted drawn image height as a fraction of the view height.
     */
    public static void scaleImageHeight(ImageView imageView, float aspectRatio){
        ViewTreeObserver observer = getAliveObserver(imageView);
        if(observer == null){
            return;
        }
        observer.addOnPreDrawListener(new ImageScaler(imageView, aspectRatio));
    }

    public static void limitWidth(View view, int maxWidth) {
        ViewTreeObserver observer = getAliveObserver(view);
        if(observer == null){
            return;
        }
        observer.addOnPreDrawListener(new WidthFixer(view, maxWidth));
    }

    /**
     * Built with removeAfterDraw false, so it keeps adjusting the image each time the view size
     * changes.
     */
    static class ImageScaler extends ResizeOnPreDraw<ImageView> {
        private final float aspectRatio;
        public ImageScaler(ImageView imageView, float aspectRatio) {
            super(imageView, false);
            this.aspectRatio = aspectRatio;
        }

        @Override
        protected boolean onResize(int w, int h) {
            Drawable drawable = view.getDrawable();
            if(drawable == null){
                // With no drawable there is nothing to measure, so the frame draws as it is.
                return true;
            }

            ImageView imageView = view;
            imageView.getImageMatrix().getValues(matrixValues);
            // Example: intrinsic height 100 at Y scale 0.5 draws 50 px; a 200 px view with ratio
            // 0.5 wants 100 px, so 50 px of padding goes on top and on bottom.
            int currentDrawHeight = Math.round(drawable.getIntrinsicHeight() * matrixValues[Matrix.MSCALE_Y]);
            int desiredHeight = Math.round(h * aspectRatio);

            if(currentDrawHeight == desiredHeight){
                return true;
            }

            // keep the image centered
            int padVertical = Math.max(0, h-desiredHeight) / 2;
            imageView.setPadding(0, padVertical, 0, padVertical);

            // Cancels this frame so the padded layout is drawn instead.
            return false;
        }
    }

    /**
     * Only shrinks: a view already at or below the target width keeps its layout params.
     */
    static class WidthFixer extends ResizeOnPreDraw<View> {
        private final int targetWidth;

        public WidthFixer(View view, int targetWidth) {
            super(view, true);
            this.targetWidth = targetWidth;
        }

        @Override
        protected boolean onResize(int w, int h) {
            if(w <= targetWidth){
                return true;
            }else{
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.width = targetWidth;
                view.setLayoutParams(lp);
                return false;
            }
        }
    }

    /**
     * Example: height 120 with ratio 0.5 wants 60 px; minSize 0 leaves it at 60; a current size of
     * 48 is replaced and the frame is cancelled.
     */
    static class TextSizeFitter<V extends View> extends ResizeOnPreDraw<V> {
        private final SizeAccessor<V> accessor;
        private final float ratio;
        private final float minSize;

        public TextSizeFitter(V view, SizeAccessor<V> accessor, float ratio, float minSize) {
            super(view, true);
            this.accessor = accessor;
            this.ratio = ratio;
            this.minSize = minSize;
        }

        @Override
        protected boolean onResize(int w, int h) {
            float currentSize = accessor.getSize(view);
            float desiredSize = Math.round(h * ratio);
            desiredSize = Math.max(minSize, desiredSize);

            // Rounded so a fractional size such as 59.6 matches the desired 60 and does not cancel
            // another frame.
            currentSize = Math.round(currentSize);

            if(currentSize == desiredSize){
                return true;
            }else{
                accessor.setSize(view, desiredSize);
                return false;
            }
        }
    }

    abstract static class ResizeOnPreDraw<V extends View> implements ViewTreeObserver.OnPreDrawListener {
        protected final V view;
        protected final boolean removeAfterDraw;

        protected ResizeOnPreDraw(V view, boolean removeAfterDraw) {
            this.view = view;
            this.removeAfterDraw = removeAfterDraw;
        }

        protected abstract boolean onResize(int w, int h);

        /**
         * Both start at 0 and zero sizes are skipped above, so the first laid-out pass always
         * reaches onResize.
         */
        private int lastWidth, lastHeight;

        @Override
        public final boolean onPreDraw() {
            int currentWidth = view.getWidth();
            int currentHeight = view.getHeight();
            // Before layout, or at zero size, the frame draws untouched and nothing is recorded.
            if(!ViewCompat.isLaidOut(view) || currentHeight <= 0 || currentWidth <= 0) {
                return true;
            }

            if(lastWidth == currentWidth && lastHeight == currentHeight){
                return true;
            }else{
                lastWidth = currentWidth;
                lastHeight = currentHeight;
            }
            // One-shot listeners detach before resizing, so they act only on the first laid-out
            // size they see.
            if(removeAfterDraw){
                ViewTreeObserver observer = getAliveObserver(view);
                if(observer != null){
                    observer.removeOnPreDrawListener(this);
                }
            }
            return onResize(currentWidth, currentHeight);
        }
    }
}
