/*
 * Draws a one-pixel line in the lineColor resource after every attached item of a RecyclerView.
 * getItemOffsets first reserves one pixel below each item (VERTICAL) or to its right (any other
 * orientation value). onDraw then paints a rectangle into exactly that space, so the line never
 * covers the item's own content.
 */
package com.xd.carmanager.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xd.carmanager.R;

/**
 * A one-pixel line in the app's line colour after every item of a RecyclerView: below each row
 * for VERTICAL lists, right of each column for HORIZONTAL ones.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Aliases of RecyclerView's constants, so callers can pass either.
     */
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final Paint mPaint = new Paint();
    private final int mOrientation;
    /**
     * Thickness in raw pixels, not dp, so the line stays one pixel on every screen density.
     */
    private final int mSize = 1;

    public DividerItemDecoration(Context context, int orientation) {
        this.mOrientation = orientation;
        // The colour is resolved once here; later changes to the resource take effect only in new
        // instances.
        mPaint.setColor(ContextCompat.getColor(context, R.color.lineColor));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only VERTICAL gets a bottom offset; every other value, not just HORIZONTAL, takes the
        // right-offset branch.
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Covers only the children currently attached to the RecyclerView, that is, the items on
        // screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL) {
                // The line starts below the child's bottom margin, inside the reserved pixel. A
                // child with bottom 200 and bottomMargin 8 gets a line from y 208 to 209.
                int top = child.getBottom() + params.bottomMargin;
                // Spans the list's width minus its left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // The vertical line for horizontal lists works the same way, spanning the height
                // inside the top and bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
