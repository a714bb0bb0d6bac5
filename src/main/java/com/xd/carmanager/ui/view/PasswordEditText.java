/*
 * Draws an EditText as a row of rounded boxes with one character in each. setDefaultCount sets the
 * box count, caps the length with a LengthFilter and trims longer text, and onDraw lays the boxes
 * across the padded width and centres each typed character in its box. The background, cursor and
 * long-press menu are turned off, and super.onDraw is not called, so the boxes are the only thing
 * drawn.
 */
package com.xd.carmanager.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.xd.carmanager.R;

/**
 * Code input drawn as a row of boxes, one character per box (7 by default, e.g. a plate number;
 * 8 for new-energy plates). The text cannot grow beyond the box count. The box to fill next is
 * outlined in the primary colour.
 */
public class PasswordEditText extends EditText {

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mGap;
    private final float mRadius;
    private final int mLineColor;
    private final int mFocusColor;
    private int defaultCount = 7;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap, corner radius and stroke width are in dp scaled by density, so a 6 dp gap is 18
        // px at density 3.
        float density = getResources().getDisplayMetrics().density;
        mGap = 6 * density;
        mRadius = 4 * density;
        mLineColor = ContextCompat.getColor(context, R.color.lineColor);
        mFocusColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setDefaultCount(defaultCount);
    }

    /**
     * Sets the number of boxes; text longer than that is cut.
     */
    public void setDefaultCount(int count) {
        this.defaultCount = count;
        // setFilters replaces the whole filter array, including any maxLength filter set from XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        // Only the tail past count is deleted, so the first count characters stay; for example, 8
        // characters with count 7 keep the first 7.
        if (getText().length() > count) {
            getText().delete(count, getText().length());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The boxes replace the normal text drawing.
        float stroke = mBoxPaint.getStrokeWidth();
        // The inner width, minus count-1 gaps, is split evenly. With a 320 px inner width, 7 boxes
        // and 18 px gaps, each box is (320 - 108) / 7 ≈ 30.3 px.
        float boxWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - mGap * (defaultCount - 1)) / defaultCount;
        // The box is inset by the stroke width so that the outline, which is drawn centred on the
        // edge, is not clipped at the top or bottom.
        float top = getPaddingTop() + stroke, bottom = getHeight() - getPaddingBottom() - stroke;
        CharSequence text = getText();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative and descent is positive, so subtracting their average from the box
        // centre puts the glyphs' vertical middle on that centre.
        float baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < defaultCount; i++) {
            float left = getPaddingLeft() + i * (boxWidth + mGap);
            mRect.set(left + stroke, top, left + boxWidth - stroke, bottom);
            // The box at index text.length() is the next one to fill. With 3 characters typed, box
            // 3 is outlined; when every box is full, no box matches.
            mBoxPaint.setColor(i == text.length() && isFocused() ? mFocusColor : mLineColor);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBoxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), mRect.centerX(), baseline, mTextPaint);
            }
        }
    }
}
