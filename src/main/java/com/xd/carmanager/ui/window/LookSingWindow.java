/*
 * Displays a signature image in a popup window that closes from its title button. setSignImage
 * stores the image path and hands it to ImageLoader to load into the image view. showWindow
 * refuses to open until that path is non-empty, so callers must set the image first.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.utils.ImageLoader;

/**
 * 查看签名
 */

public class LookSingWindow extends BaseWindow {
    private View tvCommit;
    private ImageView ivSign;
    private String mImagePath;

    public LookSingWindow(Activity activity) {
        super(activity);
        initView(activity);
        initListener();
    }

    private void initListener() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindow();
            }
        });
    }

    private void initView(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.look_sign_layout, null);
        tvCommit = view.findViewById(R.id.tv_title_bt);
        ivSign = view.findViewById(R.id.iv_sign);
        initPopupWindow(view);
    }

    public void setSignImage(String imagePath) {
        mImagePath = imagePath;
        ImageLoader.loadImageUrl(mActivity, imagePath, ivSign);
    }

    @Override
    public void showWindow(View view) {
        // A null or empty path leaves the window closed without any error.
        if (TextUtils.isEmpty(mImagePath)) {
            return;
        }
        super.showWindow(view);
    }
}
