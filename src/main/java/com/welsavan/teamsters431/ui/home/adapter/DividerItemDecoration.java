package com.welsavan.teamsters431.ui.home.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws a divider after each visible child and reserves matching space through getItemOffsets.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public static final int HORIZONTAL_LIST = LinearLayout.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayout.VERTICAL;
    private Drawable mDivider;
    private int mOrientation;
    private int mMargin;

    /**
     * Item separator with a custom drawable, orientation and margin.
     *
     * @param context     (Context) this parameter is use to access drawable.
     * @param drawable    (Int) this parameter use to set specific type divider.
     * @param orientation (Int) this parameter use to set orientation divider whether horizontal or vertical.
     * @param margin      (Int) margin left off both ends of a vertical-list divider.
     */
    public DividerItemDecoration(Context context, int drawable, int orientation, int margin) {
        mDivider = ContextCompat.getDrawable(context, drawable);
        mMargin = margin;
        setOrientation(orientation);
    }

    /**
     * Item separator with the theme's default list divider.
     *
     * @param context     (Context) this parameter is use to access drawable.
     * @param orientation (Int) this parameter use to set orientation divider whether horizontal or vertical.
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Reads the theme's listDivider. The TypedArray cannot be used after recycle, so the read
        // must come first. mMargin stays 0 when this constructor is used.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Sets the divider orientation, horizontal or vertical.
     *
     * @param orientation (Int) this parameter use to set orientation divider whether horizontal or vertical.
     */
    public void setOrientation(int orientation) {
        // Only LinearLayout.HORIZONTAL and VERTICAL are accepted. Any other value throws before
        // mOrientation is changed.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Draws a divider below each child of a vertical list.
     *
     * @param c      (Canvas) this parameter use to draw recycler view divider.
     * @param parent (RecyclerView) this parameter use to access recycler view to append divider.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // The divider starts below the child's bottom margin, inside the strip that
            // getItemOffsets reserved, so it does not overlap the item.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            // The margin is cut from both ends. For example, width 1080, padding 16 on each side
            // and margin 24 give bounds from 40 to 1040. Horizontal lists ignore mMargin.
            mDivider.setBounds(left + mMargin, top, right - mMargin, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Draws a divider to the right of each child of a horizontal list.
     *
     * @param c      (Canvas) this parameter use to draw recycler view divider.
     * @param parent (RecyclerView) this parameter use to access recycler view to append divider.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Reserves room for the divider after each item.
     *
     * @param outRect (Rect) receives the offsets for the item.
     * @param position (Int) adapter position of the item.
     * @param parent (RecyclerView) this parameter is use to access recyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {

        if (mOrientation == VERTICAL_LIST) {
            // Reserves exactly the divider's intrinsic size, at the bottom for vertical lists and
            // at the right for horizontal ones. This matches what drawVertical and drawHorizontal
            // paint.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
