package com.xd.carmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout that can lock its content: while disabled it takes every touch itself, so none of
 * its children can be clicked or edited.
 */
public class MyLinearLayout extends LinearLayout {

    private boolean isDisable;

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisable(boolean disable) {
        this.isDisable = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isDisable || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumed while disabled so the touch does not reach views behind the layout either.
        return isDisable || super.onTouchEvent(event);
    }
}
