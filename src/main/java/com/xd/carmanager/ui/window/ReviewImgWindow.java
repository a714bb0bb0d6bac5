/*
 * Displays one image full screen in a zoomable view, loaded with Glide from either a server path
 * or a local file, and can save the loaded image as a JPEG. The constructor flags decide whether
 * the right-hand reset button is shown and whether setImagePath treats its argument as a network
 * path. Each successful load keeps the decoded Bitmap in the public bitmap field, which saveImage
 * writes out; until a load has completed, saving only shows a message. The reset button closes the
 * window and then notifies OnReviewZoomResetListener.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.ui.view.ZoomImageView;
import com.xd.carmanager.utils.API;
import com.xd.carmanager.utils.FileUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ReviewImgWindow extends BaseWindow {
    private TextView tvTitle;
    private ZoomImageView imgZoom;
    private String imagePath = "";
    private TextView tvBack;
    private TextView tvReset;
    /**
     * Read in initView to set the reset button's visibility.
     */
    private boolean isReset;
    /**
     * Null until Glide delivers a bitmap; replaced by each later load.
     */
    public Bitmap bitmap;
    private OnReviewZoomResetListener onReviewZoomResetListener;
    /**
     * Checked on every setImagePath call, so setNet affects the next path that is set.
     */
    private boolean isNet;

    public ReviewImgWindow(Activity mActivity) {
        // Defaults to showing the reset button and treating paths as network paths.
        this(mActivity, true);
    }

    public ReviewImgWindow(Activity mActivity, boolean isReset) {
        this(mActivity, isReset, true);
    }

    public ReviewImgWindow(Activity mActivity, boolean isReset, boolean isNet) {
        super(mActivity);
        this.isReset = isReset;
        this.isNet = isNet;
        // Both flags are assigned before initView runs, because initView reads isReset.
        initView();
        initListener();
    }

    private void initListener() {
        tvBack.setOnClickListener(v -> dismissWindow());
        tvReset.setOnClickListener(v -> {
            // The window closes before the listener is told about the reset.
            dismissWindow();
            if (onReviewZoomResetListener != null) {
                onReviewZoomResetListener.onReset();
            }
        });
    }

    private void initView() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.review_imge_layout, null);

        tvTitle = inflate.findViewById(R.id.tv_title);
        tvBack = inflate.findViewById(R.id.tv_back);
        tvReset = inflate.findViewById(R.id.tv_reset);
        imgZoom = inflate.findViewById(R.id.review_zoom_img);

        // Sized to match the parent in both directions, so the viewer covers the screen.
        initPopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        if (isReset) {
            tvReset.setVisibility(View.VISIBLE);
        } else {
            tvReset.setVisibility(View.GONE);
        }
    }


    public void setImagePath(String path) {
        this.imagePath = path;
        // The path is stored even when it is empty, but then nothing loads and the image already
        // in the view stays there.
        if (TextUtils.isEmpty(imagePath)) return;
        if (isNet) {
            setImageUrl(imagePath);
        } else {
            setImageFile(imagePath);
        }
    }

    private void setImageUrl(String path) {
        String http;
        if (!path.startsWith("http://") && !path.startsWith("https://")){
            http = API.IMAGEPATH + StringUtlis.repalce(path);
        }else {
            http = path;
        }
        Glide.with(mActivity).asBitmap()
                .load(http)
                .placeholder(R.mipmap.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(imgZoom) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The bitmap is set directly and a reference is kept, so saveImage writes
                        // exactly the image on screen.
                        imgZoom.setImageBitmap(resource);
                        bitmap = resource;
                    }
                });
    }

    private void setImageFile(String path) {
        // Glide is given the string as it stands; no base address is added in this branch.
        Glide.with(mActivity).asBitmap()
                .load(path)
                .placeholder(R.mipmap.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(imgZoom) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        imgZoom.setImageBitmap(resource);
                        bitmap = resource;
                    }
                });
    }


    public void setTile(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvReset.setText(text);
    }

    public void hideResetButton() {
        tvReset.setVisibility(View.GONE);
    }

    public void setNet(boolean net) {
        isNet = net;
    }

    public void setReset(boolean reset) {
        // Only updates the flag; the button's visibility was set once in initView, so use
        // hideResetButton to hide it later.
        isReset = reset;
    }

    public void setOnReviewZoomResetListener(OnReviewZoomResetListener onReviewZoomResetListener) {
        this.onReviewZoomResetListener = onReviewZoomResetListener;
    }

    public void saveImage() {
        // Nothing to write until a load has finished.
        if (bitmap == null) {
            Toast.makeText(mActivity, "图片未加载成功", Toast.LENGTH_SHORT).show();
            return;
        }

        /*保存到本地*/
        String subForder = FileUtils.getBasePath(mActivity);
        File foder = new File(subForder);
        if (!foder.exists()) {
            // mkdirs also creates any missing parent folders; if the folder still cannot be made,
            // opening the stream below throws and the failure message is shown.
            foder.mkdirs();
        }
        // The file is named from the current time in milliseconds, e.g. 1712345678901.jpg, so
        // separate saves get distinct names.
        File myCaptureFile = new File(subForder, System.currentTimeMillis() + ".jpg");
        BufferedOutputStream bos = null;
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            // JPEG at quality 80; a false return is turned into an exception so it reaches the
            // same failure message as an I/O error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)) {
                throw new IOException("compress failed");
            }
            bos.flush();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "保存图片失败", Toast.LENGTH_SHORT).show();
            // Returning here skips the success message, and the finally block still closes the
            // stream.
            return;
        } finally {
            // bos stays null when the file could not be created or opened, so there is nothing to
            // close.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after compression and flushing succeeded; an error while closing is only
        // printed and does not stop this message.
        Toast.makeText(mActivity, "已下载到本地文件:" + myCaptureFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }

    public interface OnReviewZoomResetListener {
        void onReset();
    }
}
