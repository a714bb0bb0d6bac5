/*
 * Wraps a given VideoView in a new FrameLayout that fills the popup, and sets the popup content to
 * fill the screen in both dimensions.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zl.carnumberinput.window.BaseWindow;

import net.renvonia.common.play.VideoView;

public class ShowViewWindow extends BaseWindow {
    private VideoView mVideoView;

    public ShowViewWindow(Activity mActivity, VideoView mVideoView) {
        super(mActivity);
        this.mVideoView = mVideoView;
        initView();
    }

    private void initView() {
        FrameLayout frameLayout = new FrameLayout(mActivity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mVideoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The VideoView passed in must not already have a parent, since addView throws
        // IllegalStateException for a view that has one.
        frameLayout.addView(mVideoView);

        initPopupWindow(frameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
