/*
 * Keeps a horizontal row of text tabs in step with a ViewPager. setViewPager registers an inner
 * PageListener and builds the tabs through notifyDataSetChanged. After that, pager scrolling
 * updates currentPosition and currentPositionOffset. onDraw uses them to slide the indicator
 * between neighbouring tabs, and scrollToChild uses them to keep the active tab centered. Each
 * page event is forwarded to the delegate listener after the strip has updated itself.
 */
package com.talretra.system.information.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.DisplayHelper;

/**
 * Scrollable row of tabs for a ViewPager: one tab per page, titled from the adapter's
 * getPageTitle, with an indicator line under the current tab that follows the pager's scrolling.
 * Tapping a tab selects its page. Page changes are handed on to the listener set with
 * setOnPageChangeListener.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * The only child of this scroll view; it holds one TextView per page in adapter order, so a
     * child's index equals its page index.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private int currentPosition = 0;
    /**
     * Fraction from 0 to 1 of the way from currentPosition to the next page, as reported by
     * onPageScrolled.
     */
    private float currentPositionOffset = 0f;
    private final int textColor = 0xFF666666;
    private final int selectedTextColor = 0xFF2196F3;
    private final int indicatorHeight;
    private final int tabPadding;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Fill viewport stretches the tabs to the strip's full width when they are narrower than
        // it.
        setFillViewport(true);
        // Needed because ViewGroups skip onDraw by default, and the indicator is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        indicatorHeight = DisplayHelper.dp2px(context, 3);
        tabPadding = DisplayHelper.dp2px(context, 16);
        indicatorPaint.setColor(selectedTextColor);
    }

    /**
     * Must be called before notifyDataSetChanged or any tab click, since both use the stored
     * pager.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The adapter must already be set, because the tabs are built from it.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from scratch, so call this after the adapter's pages or titles
        // change.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // Syncs with the pager's current page without an onPageSelected event; the offset keeps
        // its last value.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting through the pager lets PageListener update the styles and the
                // indicator, so the click itself changes no state here.
                pager.setCurrentItem(position);
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Colors follow pager.getCurrentItem rather than currentPosition, so they change on
            // selection, not while dragging.
            tab.setTextColor(i == pager.getCurrentItem() ? selectedTextColor : textColor);
        }
    }

    private void scrollToChild(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Centers the tab, shifted by offset, within the strip. For example, tab left 900, tab
        // width 200, strip width 1000 and offset 100 give 900 + 100 - 400 = 600.
        int newScrollX = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        // Scrolling is clamped at 0 on the left; HorizontalScrollView.scrollTo clamps the right
        // end itself.
        scrollTo(Math.max(0, newScrollX), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View currentTab = tabsContainer.getChildAt(currentPosition);
        // Nothing is drawn in the layout editor, or before any tab exists.
        if (isInEditMode() || currentTab == null) {
            return;
        }
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        View nextTab = tabsContainer.getChildAt(currentPosition + 1);
        if (currentPositionOffset > 0f && nextTab != null) {
            // Interpolates linearly between the current and next tab edges. For example, current
            // left 0, next left 200 and offset 0.25 give 0.25*200 + 0.75*0 = 50.
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        int height = getHeight();
        // The line is indicatorHeight tall along the bottom edge, in the selected text color.
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the left of the two visible pages, so while swiping back it already
            // names the previous page and the offset counts down from 1.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // Scrolls by the same fraction of the tab's width as the page offset, so the strip
                // moves with the finger.
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            // Redraws so onDraw picks up the new offset.
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // The offset is reset so the indicator snaps fully under the selected tab.
            currentPositionOffset = 0f;
            updateTabStyles();
            scrollToChild(position, 0);
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
