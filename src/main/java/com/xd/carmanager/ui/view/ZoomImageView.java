/*
 * Shows a picture through three matrices. The base matrix fits the drawable into the padded view,
 * centred; the support matrix holds the user's zoom and pan; and their product is drawn. The scale
 * and gesture detectors change only the support matrix, and each change goes through applyMatrix,
 * which corrects the support matrix so the picture stays centred or against the view's edges
 * before it sets the image matrix. The base matrix is rebuilt, and the zoom dropped, whenever the
 * drawable or the size changes.
 */
package com.xd.carmanager.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView for looking at a picture: it starts fitted and centred, can be pinched between 1x and
 * 4x, dragged while zoomed, and a double tap toggles between fitted and 2x at the tapped point.
 */
public class ZoomImageView extends ImageView {

    /**
     * These limits are relative to the fitted size, because getScale reads only the support
     * matrix.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes setImageMatrix take effect instead of ImageView's own
        // fitting.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // The new scale is clamped to 1..MAX_SCALE, and the factor applied is
                // target/scale. For example, at 3.5x a pinch factor of 1.5 gives a target of 4 and
                // a post-scale of about 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                postScale(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x the picture already fits, so drags are ignored. The distances are the
                // finger's travel since the last event, negated so that the picture follows the
                // finger.
                if (getScale() > 1f) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // When zoomed in, a double tap goes back to 1x (from 3x the factor is 1/3). At 1x
                // it zooms to 2x about the tapped point.
                postScale((scale > 1f ? 1f : DOUBLE_TAP_SCALE) / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap is reported only once a double tap is ruled out, and it is
                // forwarded as a normal click.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set a drawable before this class's fields exist.
        if (mBaseMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // While zoomed, a surrounding pager or scroll view must not take the drag.
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        // Both detectors see every event: the scale detector handles pinches, and the gesture
        // detector handles drags and taps.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Fits the picture into the view, centred, and drops any zoom.
     */
    private void resetMatrix() {
        Drawable drawable = getDrawable();
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a laid-out size or a positive intrinsic size, the base matrix stays the
        // identity.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * MSCALE_X equals the zoom because only uniform scales and translations are ever applied to
     * the support matrix.
     */
    private float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    private void postScale(float factor, float focusX, float focusY) {
        mSuppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the picture from being dragged away from the view's edges, then shows it.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            // The drawable's bounds are mapped through the combined matrix to find where the
            // picture now lies in the view.
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float height = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = clampOffset(rect.left, rect.right, width);
            float dy = clampOffset(rect.top, rect.bottom, height);
            // The correction is added to the support matrix as well, so the next gesture starts
            // from the corrected position.
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mDrawMatrix);
    }

    /**
     * The shift that centres a side smaller than the view, or closes a gap at an edge otherwise.
     */
    private static float clampOffset(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            // For example, a 200 px wide picture starting at 10 in a 300 px view gets (300 - 200)
            // / 2 - 10 = 40 and ends up spanning 50..250.
            return (viewSize - size) / 2 - start;
        }
        // A side larger than the view may not leave a gap at either edge. With start at 20 it
        // moves left by 20; with end at 280 in a 300 px view it moves right by 20.
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
