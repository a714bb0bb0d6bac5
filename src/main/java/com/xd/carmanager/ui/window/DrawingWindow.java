/*
 * Shows a drawing canvas in a popup and, on commit, saves the drawing as a PNG file and passes its
 * path to a listener. The close button clears the canvas instead of dismissing the popup.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.ui.view.DrawingView;
import com.xd.carmanager.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class DrawingWindow extends BaseWindow {

    private View tvCommit;
    private View tvClose;
    private DrawingView drawingView;
    private OnDrawingListener onDrawingListener;

    public DrawingWindow(Activity activity) {
        super(activity);
        initView(activity);
        initListener();
    }

    private void initListener() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, commit does nothing: no empty check, no save, no
                // dismissal.
                if(onDrawingListener != null){
                    try {
                        // If the canvas was never touched, a toast reports an empty note and
                        // nothing is saved.
                        if(!drawingView.isTouch()){
                            Toast.makeText(mActivity, "笔记为空无法提交", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Creates the base directory if it does not exist, so saveToFile can
                        // create the file inside it.
                        File file = new File(FileUtils.getBasePath(mActivity));
                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        // The millisecond timestamp gives each save its own name, e.g. base path
                        // plus "drawing1700000000000.png".
                        String path = FileUtils.getBasePath(mActivity) + "drawing" + System.currentTimeMillis() + ".png";
                        drawingView.saveToFile(path);
                        onDrawingListener.onDrawing(path);
                        // The popup closes only after a successful save and callback.
                        dismissWindow();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "保存签字失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.clear();
            }
        });
    }

    private void initView(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.drawing_layout, null);
        tvCommit = view.findViewById(R.id.tv_title_bt);
        tvClose = view.findViewById(R.id.tv_title_close);
        drawingView = view.findViewById(R.id.drawing_view);
        initPopupWindow(view);
    }

    public void setOnDrawingListener(DrawingWindow.OnDrawingListener listener){
        this.onDrawingListener = listener;
    }

    public interface OnDrawingListener{
        void onDrawing(String drawingPath);
    }
}
