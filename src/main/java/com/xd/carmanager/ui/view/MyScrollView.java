/*
 * Reports vertical scrolling of a ScrollView. Each time the offset changes, the new top offset is
 * passed to the listener, if one is set, with a flag telling whether the offset grew.
 */
package com.xd.carmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll position and whether the content moved up.
 */
public class MyScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY, boolean isUp);
    }

    private OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // isUp is true when t exceeds oldt, for example 120 after 100. That is the content
            // moving up as the user scrolls down.
            onScrollListener.onScroll(t, t > oldt);
        }
    }
}
