// Stand-in for TwinklingRefreshLayout (not served here): a FrameLayout around one scrolling child.
// Pulling down at the top starts a refresh, pulling up at the bottom starts a load-more; both (and
// startRefresh/startLoadMore) call the listener on the next main-loop turn, so a listener set right
// after startRefresh() still gets it. finishRefreshing/finishLoadmore only clear the state.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * No header or footer view is drawn or animated in this stub, unlike TwinklingRefreshLayout, which
 * shows its pull header and footer while a refresh or load-more runs.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float pullDistance = 64 * getResources().getDisplayMetrics().density;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void startRefresh() {
        if (!enableRefresh || refreshing) return;
        refreshing = true;
        handler.post(() -> {
            if (listener != null) listener.onRefresh(this);
        });
    }

    public void startLoadMore() {
        if (!enableLoadmore || loadingMore || refreshing) return;
        loadingMore = true;
        handler.post(() -> {
            if (listener != null) listener.onLoadMore(this);
        });
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            boolean atTop = child == null || !child.canScrollVertically(-1);
            boolean atBottom = child == null || !child.canScrollVertically(1);
            return (dy > pullDistance / 4 && atTop && enableRefresh) || (dy < -pullDistance / 4 && atBottom && enableLoadmore);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy >= pullDistance) startRefresh();
            else if (dy <= -pullDistance) startLoadMore();
        }
        return true;
    }
}
