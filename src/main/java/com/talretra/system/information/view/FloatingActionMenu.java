/*
 * Fans a set of round buttons out from a main view along a quarter circle and pulls them back in,
 * toggled by clicks on the main view. Builder passes the activity and button list to the private
 * constructor, which takes over the main view's click listener. While open, the buttons are
 * children of the activity's content frame, placed by margins and animated out from the main
 * view's center with translation and alpha. Closing animates them back and removes them when the
 * animation ends. The open flag is the shared state that guards both directions and late animation
 * callbacks.
 */
package com.talretra.system.information.view;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayHelper;

/**
 * Menu of round sub-action buttons around a main action view. Clicking the main view opens the
 * menu, fanning the buttons out on a quarter circle from the left of the main view to above it,
 * and clicking it again closes the menu. The buttons are laid over the activity's content view
 * while the menu is open.
 */
public class FloatingActionMenu {
    /**
     * Milliseconds for each fan-out, fold-in and main-view rotation.
     */
    private static final int DURATION = 300;

    private final Activity activity;
    private final View mainActionView;
    private final List<SubActionButton> subActionButtons;
    private final int radius;
    private boolean open = false;

    private FloatingActionMenu(Activity activity, View mainActionView, List<SubActionButton> subActionButtons) {
        this.activity = activity;
        this.mainActionView = mainActionView;
        this.subActionButtons = subActionButtons;
        // Distance in pixels from the main view's center to each button's center: 120dp converted
        // for the screen density.
        this.radius = DisplayHelper.dp2px(activity, 120);
        // Replaces any click listener already set on the main view.
        mainActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public boolean isOpen() {
        return open;
    }

    private void toggle() {
        if (open) {
            close(true);
        } else {
            open();
        }
    }

    private void open() {
        if (open) {
            return;
        }
        open = true;
        // android.R.id.content is the frame holding the activity's layout; buttons are added there
        // so they can sit anywhere over it.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        int[] contentLocation = new int[2];
        int[] mainLocation = new int[2];
        content.getLocationInWindow(contentLocation);
        mainActionView.getLocationInWindow(mainLocation);
        // Both locations are window coordinates, so subtracting the content's origin gives the
        // main view's center in content coordinates. For example, a main view at (900,1500) sized
        // 120 by 120, with content at (0,72), has its center at (960,1488).
        int centerX = mainLocation[0] - contentLocation[0] + mainActionView.getWidth() / 2;
        int centerY = mainLocation[1] - contentLocation[1] + mainActionView.getHeight() / 2;

        int count = subActionButtons.size();
        for (int i = 0; i < count; i++) {
            SubActionButton button = subActionButtons.get(i);
            // From 180 degrees (left of the main view) to 270 degrees (above it).
            double angle = Math.toRadians(count == 1 ? 225 : 180 + 90.0 * i / (count - 1));
            int x = centerX + (int) Math.round(radius * Math.cos(angle));
            // Screen y grows downward, so sin of 270 degrees (-1) gives y = centerY - radius,
            // above the main view; at 180 degrees with radius 360, x = centerX - 360 and y =
            // centerY.
            int y = centerY + (int) Math.round(radius * Math.sin(angle));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(button.size, button.size, Gravity.TOP | Gravity.LEFT);
            // The margins place the button's top-left corner so that its center lands on (x, y).
            params.leftMargin = x - button.size / 2;
            params.topMargin = y - button.size / 2;
            // Detaching first lets a button that is still fading out from a previous close be
            // added again without an IllegalStateException.
            if (button.getParent() != null) {
                ((ViewGroup) button.getParent()).removeView(button);
            }
            content.addView(button, params);
            // Drops any fold-in still running before the new animation starts.
            button.animate().cancel();
            // The button starts shifted back onto the main view's center and fully transparent,
            // then animates to its laid-out spot.
            button.setTranslationX(centerX - x);
            button.setTranslationY(centerY - y);
            button.setAlpha(0f);
            button.animate().translationX(0).translationY(0).alpha(1f).setDuration(DURATION).start();
        }
        // The main view turns 45 degrees while open; close turns it back to 0.
        mainActionView.animate().rotation(45).setDuration(DURATION).start();
    }

    /**
     * With animated false, buttons are removed at once and the rotation resets immediately;
     * calling this on a closed menu does nothing.
     */
    public void close(boolean animated) {
        if (!open) {
            return;
        }
        open = false;
        for (final SubActionButton button : subActionButtons) {
            final ViewGroup parent = (ViewGroup) button.getParent();
            if (parent == null) {
                continue;
            }
            button.animate().cancel();
            if (animated) {
                // Relies on the FrameLayout margins set by open.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
                int[] mainLocation = new int[2];
                int[] parentLocation = new int[2];
                mainActionView.getLocationInWindow(mainLocation);
                parent.getLocationInWindow(parentLocation);
                // dx and dy move the button's center onto the main view's current center, which is
                // recomputed here in case the main view moved since opening.
                float dx = mainLocation[0] - parentLocation[0] + mainActionView.getWidth() / 2f - params.leftMargin - button.size / 2f;
                float dy = mainLocation[1] - parentLocation[1] + mainActionView.getHeight() / 2f - params.topMargin - button.size / 2f;
                button.animate().translationX(dx).translationY(dy).alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Skips removal if the menu was reopened or the button moved to another
                        // parent while it faded out.
                        if (!open && button.getParent() == parent) {
                            parent.removeView(button);
                        }
                    }
                }).start();
            } else {
                parent.removeView(button);
            }
        }
        // A duration of 0 applies the rotation immediately.
        mainActionView.animate().rotation(0).setDuration(animated ? DURATION : 0).start();
    }

    /**
     * Collects the activity, main view and buttons; attachTo must be called before build, because
     * the constructor sets a listener on the main view.
     */
    public static class Builder {
        private final Activity activity;
        private final List<SubActionButton> subActionButtons = new ArrayList<>();
        private View mainActionView;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addSubActionButton(SubActionButton button) {
            subActionButtons.add(button);
            return this;
        }

        public Builder attachTo(View mainActionView) {
            this.mainActionView = mainActionView;
            return this;
        }

        public FloatingActionMenu build() {
            // The builder's own list is passed, not copied, so buttons added after build also join
            // the menu.
            return new FloatingActionMenu(activity, mainActionView, subActionButtons);
        }
    }

    /**
     * Round button of the menu: a white circle holding one icon view.
     */
    public static class SubActionButton extends FrameLayout {
        /**
         * Side length in pixels (48dp), used for both width and height when open lays the button
         * out, and halved to center it.
         */
        final int size;

        private SubActionButton(Activity activity, View icon) {
            super(activity);
            size = DisplayHelper.dp2px(activity, 48);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(0xFFFFFFFF);
            // Adds a 1dp light grey outline around the white circle.
            background.setStroke(DisplayHelper.dp2px(activity, 1), 0xFFDDDDDD);
            setBackground(background);
            // Being clickable makes the button consume touches rather than pass them to views
            // beneath it.
            setClickable(true);
            if (icon != null) {
                int padding = DisplayHelper.dp2px(activity, 10);
                // MATCH_PARENT with 10dp margins on every side leaves a 28dp square for the icon
                // inside the 48dp circle.
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
                params.setMargins(padding, padding, padding, padding);
                addView(icon, params);
            }
        }

        /**
         * The only way to create a SubActionButton, since its constructor is private; the icon is
         * optional.
         */
        public static class Builder {
            private final Activity activity;
            private View icon;

            public Builder(Activity activity) {
                this.activity = activity;
            }

            public Builder setIcon(View icon) {
                this.icon = icon;
                return this;
            }

            public SubActionButton build() {
                return new SubActionButton(activity, icon);
            }
        }
    }
}
