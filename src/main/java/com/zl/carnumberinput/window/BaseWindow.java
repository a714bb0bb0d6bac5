/*
 * Base for popup windows anchored at the bottom of an activity. A subclass builds mPopupWindow
 * from a content view with one of the init methods and then calls a show method. showWindow and
 * showWindowHideBottomUi dim the whole activity window to 0.6 alpha, and the dismiss listener set
 * at creation restores it to 1.0. mPopupWindow stays null until an init method runs, so the show,
 * dismiss and outside-touch methods do nothing before that.
 */
package com.zl.carnumberinput.window;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zl.carnumberinput.R;

public class BaseWindow {

    protected Activity mActivity;
    protected PopupWindow mPopupWindow;

    public BaseWindow(Activity activity) {
        this.mActivity = activity;
    }

    protected void initPopupWindow(View view) {
        initPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected void initPopupWindow(View view, int width, int height) {
        initPopupWindow(view, width, height, R.style.WindowAnim);
    }

    /**
     * An animationType of -1 keeps the PopupWindow's default animation. Any other value is used as
     * a style resource.
     */
    public void initPopupWindow(View view, int width, int height, int animationType) {
        // Each call replaces any earlier popup instance held in mPopupWindow.
        mPopupWindow = new PopupWindow(view, width, height);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (animationType != -1) {
            mPopupWindow.setAnimationStyle(animationType);
        }
        mPopupWindow.setOnDismissListener(() -> setAlpha(1.0f));
    }

    protected void initPopupWindowOutSideEnable(View view, int width, int height) {
        initPopupWindowOut(view, width, height, R.style.WindowAnim);
    }

    /**
     * Unlike initPopupWindow, this sets no focusable, touchable or background options and turns
     * outside touch off.
     */
    public void initPopupWindowOut(View view, int width, int height, int animationType) {
        mPopupWindow = new PopupWindow(view, width, height);
        mPopupWindow.setOutsideTouchable(false);
        if (animationType != -1) {
            mPopupWindow.setAnimationStyle(animationType);
        }
        mPopupWindow.setOnDismissListener(() -> setAlpha(1.0f));
    }

    public void showWindow(View view) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            setAlpha(0.6f);
        }
    }

    /**
     * Like showWindow, but leaves the activity window undimmed.
     */
    public void showWindowNotAlpha(View view) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    public void showWindowHideBottomUi(View view) {
        if (mPopupWindow != null) {
            // Anchors to the activity's decor view instead of the passed view, and resizes for the
            // soft keyboard.
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            setAlpha(0.6f);
        }
    }

    public void dismissWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Changes the alpha of the entire activity window, not just the popup's content.
     */
    protected void setAlpha(float alpha) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    public void setOutSideEnable(boolean state) {
        if (mPopupWindow != null) {
            mPopupWindow.setOutsideTouchable(state);
        }
    }

}
