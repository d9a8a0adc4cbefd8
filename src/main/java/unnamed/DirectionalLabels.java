/*
 * Keeps one text label per Direction for a host view and draws each one near an edge or corner of
 * that view. initLabels, or initFromView, fills the map once, and DirectionText attributes
 * override the defaults when they are given. Each label keeps its own copy of the host paint, with
 * its own color, alpha and scaled size. The offset from the view's edge is computed lazily on draw
 * and cached; a zero offset means it must be recomputed. High contrast swaps in a contrast color
 * at full alpha and adds a shadow behind light colors.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.talretra.system.information.R;

import java.util.EnumMap;
import java.util.Map;

public class DirectionalLabels {
    /**
     * EnumMap iterates in declaration order (up, down, left, right), so that is the order the
     * labels are drawn in.
     */
    private final Map<Direction, DirectionLabel> labels = new EnumMap<>(Direction.class);

    /**
     * The TextView's own paint is the base that every label copies its font and size from.
     */
    public void initFromView(TextView textView, AttributeSet attrs){
        initLabels(textView, attrs, textView.getPaint());
    }

    /**
     * Re-derives every label's paint from a changed host paint, such as a new text size, and
     * clears each cached offset.
     */
    public void applyPaint(TextPaint paint){
        for(DirectionLabel label : labels.values()){
            label.applyPaint(paint);
        }
    }

    /**
     * Expects the map to still be empty, so labels are created only once per instance.
     */
    public void initLabels(View view, AttributeSet attrs, TextPaint paint){
        DebugLog.checkState(labels.isEmpty());

        Context ctx = view.getContext();

        int textColor = paint.getColor();
        final int defaultMargin = ctx.getResources().getDimensionPixelSize(R.dimen.drag_direction_text_margin);
        final float minTextSize = ctx.getResources().getDimensionPixelSize(R.dimen.drag_direction_text_min_size);

        // Without attributes, every label starts with empty text, scale 0.4, alpha 0.4, the
        // paint's color and the default margin, so nothing shows until setText is called.
        if(attrs == null){
            for (Direction dir : Direction.values()) {
                DirectionLabel label = new DirectionLabel(dir, view, minTextSize);
                label.load(paint, null, 0.4f, textColor, 0.4f, defaultMargin);
                labels.put(dir, label);
            }
            return;
        }

        // indices within the DirectionText attributes
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.DirectionText);
        // These are shared defaults; load may override scale and margin per direction, but alpha
        // and color stay shared.
        float textSize = a.getFloat(10, 0.4f);
        float alpha = a.getFloat(0, 0.4f);
        textColor = a.getColor(1, textColor);
        int margin = a.getDimensionPixelSize(4, defaultMargin);

        for (Direction dir : Direction.values()) {
            DirectionLabel label = new DirectionLabel(dir, view, minTextSize);
            label.load(paint, a, textSize, textColor, alpha, margin);
            labels.put(dir, label);
        }

        // Recycled only after every label has read its per-direction values from the array.
        a.recycle();
    }

    public void drawLabels(Canvas canvas){
        for(DirectionLabel label : labels.values()){
            label.draw(canvas);
        }
    }

    public DirectionLabel getLabel(Direction direction){
        return labels.get(direction);
    }

    public void setHighContrast(boolean highContrast){
        for(DirectionLabel label : labels.values()){
            label.setHighContrast(highContrast);
        }
    }

    /**
     * Luminance above 0.5 counts as light: white (1.0) is light and black (0.0) is dark.
     */
    private static boolean isLuminant(@ColorInt int color){
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    public static boolean isLightColor(int color){
        return isLuminant(color);
    }

    /**
     * One label bound to a direction and a host view; it owns a private TextPaint so changes never
     * touch the host's paint.
     */
    public static class DirectionLabel {
        public final Rect textBounds = new Rect();
        private final TextPaint paint = new TextPaint();
        private final float minTextSize;
        private final Direction direction;
        private final View view;

        /**
         * (0, 0) is the marker for "not computed yet"; draw recomputes the offset whenever it
         * finds that value.
         */
        private final PointF offset = new PointF(0, 0);
        /**
         * Height of "|" at 0.4 times the host size, used to align labels vertically whatever their
         * own scale.
         */
        private float textHeight = 0;
        private int color, margin, contrastColor;
        private float textScale, alpha;
        private String text = "";
        private boolean highContrast, visible = true;

        public DirectionLabel(Direction direction, View view, float minTextSize){
            this.direction = direction;
            this.view = view;
            this.minTextSize = minTextSize;
        }

        /**
         * With attributes, the text changes only when this direction's text attribute exists;
         * otherwise the current text, initially "", is kept. Margin and scale fall back to the
         * shared arguments.
         */
        public void load(TextPaint mainPaint, TypedArray a, float textScale, int color, float alpha, int margin){
            if(a != null) {
                if (a.hasValue(direction.textAttr)) {
                    this.text = StringUtil.normalize(a.getString(direction.textAttr));
                }
                this.margin = a.getDimensionPixelSize(direction.marginAttr, margin);
                this.textScale = a.getFloat(direction.scaleAttr, textScale);
            }else{
                this.text = "";
                this.textScale = textScale;
                this.margin = margin;
            }
            this.alpha = alpha;
            this.color = color;
            // The contrast color depends on the label color and must be refreshed whenever that
            // color changes.
            contrastColor = resolveContrastColor(this.color);
            applyPaint(mainPaint);
        }

        private int resolveContrastColor(int color){
            final int colorRes = isLuminant(color) ? R.color.drag_label_contrast_on_light : R.color.drag_label_contrast_on_dark;
            return ContextCompat.getColor(view.getContext(), colorRes);
        }

        /**
         * Copies everything from the host paint, then overrides color, alpha, typeface style and
         * size.
         */
        public void applyPaint(TextPaint mainPaint){

            paint.set(mainPaint);

            paint.setColor(color);
            // setColor also sets alpha from the color int, so the label alpha has to be applied
            // after it.
            paint.setAlpha(computeAlpha());

            // labels use the regular style of a styled typeface
            Typeface typeface = mainPaint.getTypeface();
            // A bold or italic host typeface is swapped for its normal-style variant; a null or
            // normal typeface is kept as it is.
            if (typeface != null && typeface.getStyle() != Typeface.NORMAL) {
                paint.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
            }

            // Measures "|" at 0.4 times the host size, floored at minTextSize, so textHeight is
            // the same for every label. For example, a 100 px host gives 40 px.
            paint.setTextSize(Math.max(mainPaint.getTextSize() * 0.4f, minTextSize));
            paint.getTextBounds("|", 0, 1, textBounds);
            textHeight = textBounds.height();
            // Final size is the host size times textScale, floored at minTextSize. For example, 40
            // px × 0.25 = 10 px is raised to 12 px when the minimum is 12.
            paint.setTextSize(Math.max(mainPaint.getTextSize() * textScale, minTextSize));

            updateShadow();
            // A size change alters the text bounds, so the cached offset is cleared as well as the
            // view invalidated.
            refresh(true);
        }

        /**
         * A 2 dp black shadow is used only in high contrast with a light label color; a zero
         * radius clears the shadow otherwise.
         */
        private void updateShadow(){
            if(highContrast && isLightColor(color)){
                paint.setShadowLayer(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.f, view.getResources().getDisplayMetrics()), 0, 0, 0xff000000);
            }else {
                paint.setShadowLayer(0.f, 0, 0, 0xff000000);
            }
        }

        private int computeAlpha(){
            // Maps alpha 0..1 to 0..255; for example, 0.4 becomes 102.
            return (int) (alpha * 255);
        }

        /**
         * Visibility only triggers a redraw; the cached offset stays valid because the text and
         * size are unchanged.
         */
        public void setVisible(boolean visible){
            if(this.visible == visible){
                return;
            }

            this.visible = visible;
            refresh(false);
        }

        public void setColor(@ColorInt int color){
            setColorAndAlpha(color, alpha);
        }

        public void setAlpha(float alpha){
            setColorAndAlpha(color, alpha);
        }

        public void setHighContrast(boolean highContrast){
            if(this.highContrast == highContrast){
                return;
            }
            this.highContrast = highContrast;
            updateShadow();
            refresh(false);
        }

        /**
         * Does nothing when both values are unchanged; otherwise it updates the paint, contrast
         * color and shadow but keeps the offset, since the size did not change.
         */
        public void setColorAndAlpha(@ColorInt int color, float alpha){
            if(this.color == color && this.alpha == alpha){
                return;
            }
            this.color = color;
            contrastColor = resolveContrastColor(color);
            this.alpha = alpha;
            paint.setColor(color);
            paint.setAlpha(computeAlpha());
            updateShadow();
            refresh(false);
        }

        /**
         * Always invalidates the view; reCompute also resets the offset so the next draw measures
         * the text again.
         */
        private void refresh(boolean reCompute){
            DebugLog.checkNotNull(this.view);
            this.view.invalidate();
            if(reCompute){
                offset.set(0, 0);
            }
        }

        /**
         * Hidden or empty labels draw nothing. In high contrast the paint is switched to the
         * contrast color at full alpha only for this call and restored afterwards.
         */
        public void draw(Canvas canvas){
            if(!hasText()){
                return;
            }
            if(offset.x == 0f && offset.y == 0f){
                computeOffset();
            }
            if(highContrast){
                paint.setColor(contrastColor);
                paint.setAlpha(0xff);
            }
            int w = view.getWidth();
            int h = view.getHeight();
            // Left is anchored to the left edge and the other labels to the right edge, where
            // negative x offsets move text inward. Up measures its baseline from the top, down
            // from the bottom, and left and right from the vertical middle.
            switch (direction){
                case up:
                    canvas.drawText(text, w + offset.x, offset.y, paint);
                    break;
                case down:
                    canvas.drawText(text, w + offset.x, h + offset.y, paint);
                    break;
                case left:
                    canvas.drawText(text, offset.x, h/2 + offset.y, paint);
                    break;
                case right:
                    canvas.drawText(text, w + offset.x, h/2 + offset.y, paint);
                    break;
            }
            if(highContrast){
                paint.setColor(color);
                paint.setAlpha(computeAlpha());
            }
        }

        /**
         * Example with text bounds width 30, left 2 and margin 8: up and down get x = -40, so the
         * text ends 8 px before the right edge. Up's baseline sits at 8 + textHeight from the top
         * and down's 8 px above the bottom. Right gets x = -38 and left gets x = 8. Left and right
         * add textHeight/2 so a bar-height glyph is centered on the middle line.
         */
        private void computeOffset(){
            String text = this.text;
            paint.getTextBounds(text, 0, text.length(), textBounds);
            final int margin = this.margin;
            switch (direction){
                case up:
                case down:
                    offset.x = - margin - textBounds.width() - textBounds.left;
                    if(direction == Direction.up){
                        offset.y = margin + textHeight;
                    }else{
                        offset.y = -margin;
                    }
                    break;
                case left:
                case right:
                    if(direction == Direction.left){
                        offset.x = margin;
                    }else{
                        offset.x = -margin - textBounds.width();
                    }
                    offset.y = (margin - margin) / 2 + textHeight/2f;
                    break;
            }
        }

        /**
         * Returns "" while hidden, matching hasText, which is then false too.
         */
        public String getText() {
            if(!visible){
                return "";
            }
            return text;
        }

        /**
         * TextUtils.equals treats two nulls as equal; a real change resets the offset because the
         * text width changes.
         */
        public void setText(String text){
            if(TextUtils.equals(this.text, text)){
                return;
            }
            this.text = text;
            refresh(true);
        }

        public boolean hasText(){
            return visible && !TextUtils.isEmpty(text);
        }
    }
}
