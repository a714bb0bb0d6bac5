/*
 * Shows one image in a zoomable view and lets the user save it to the device gallery. initView
 * reads "checkedImg" and "isNet" from the intent and loads the image with Glide, keeping the
 * decoded bitmap in mBitmap. saveImage needs that bitmap: it writes it as a JPEG on an IO thread
 * through getFile. Back on the main thread, updatePhotoAlbum inserts the file into MediaStore and
 * broadcasts a media scan, and a toast reports success or failure. The close icon just finishes
 * the screen.
 */
package com.xd.carmanager.ui.activity.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.view.ZoomImageView;
import com.xd.carmanager.utils.FileUtils;
import com.xd.carmanager.utils.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 图片预览界面
 */

public class PreviewImgActivity extends BaseActivity {


    @BindView(R.id.ziv)
    ZoomImageView ziv;
    /**
     * Stays null until Glide delivers the bitmap. saveImage refuses to run while it is null.
     */
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_img);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String checkedImg = getIntent().getStringExtra("checkedImg");
        // Defaults to true, so a missing "isNet" extra treats checkedImg as a network address
        // passed through ImageLoader.handleUrl.
        if (getIntent().getBooleanExtra("isNet", true)) {
            Glide.with(mActivity)
                    .asBitmap()
                    .load(ImageLoader.handleUrl(checkedImg))
                    .placeholder(R.mipmap.ic_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((new BitmapImageViewTarget(ziv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            mBitmap = resource;
                            ziv.setImageBitmap(resource);
                        }
                    }));
        } else {
            Glide.with(mActivity)
                    .asBitmap()
                    .load(new File(checkedImg))
                    .centerCrop()
                    .placeholder(R.mipmap.ic_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((new BitmapImageViewTarget(ziv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            mBitmap = resource;
                            ziv.setImageBitmap(resource);
                        }
                    }));
        }

    }

    @OnClick({R.id.iv_close, R.id.iv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_save:

                saveImage();

                break;
        }
    }

    /**
     * 保存图片到本地
     */
    private void saveImage() {
        if (mBitmap == null) {
            showToast("图片还未加载");
            return;
        }
        showDialog("保存中...");
        // The name comes from the current time in milliseconds. Two saves in the same millisecond
        // share a name, and getFile then deletes and overwrites the earlier file.
        final String fileName = FileUtils.getBasePath(mActivity) + System.currentTimeMillis() + ".jpg";
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {

                // If getFile throws its RuntimeException, Observable.create routes it to onError,
                // so the dialog is hidden and the message is shown.
                emitter.onNext(getFile(fileName));

                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())//在主线程中操作
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File file) {
                        updatePhotoAlbum(file, fileName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialog();
                        showToast("保存图片失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideDialog();
                        showToast("图片已保存至相册");
                    }
                });
    }

    /**
     * 保存至相册上面
     */
    private void updatePhotoAlbum(File file, String fileName) {
        try {
            // Copies the image into the gallery with fileName as its title. A
            // FileNotFoundException is only printed, and the scan broadcast below still runs.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the saved file itself so it appears in gallery apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
    }

    private File getFile(String fileName) {
        File pictureFile = new File(fileName);
        // Clears any existing file at this path so the new JPEG replaces it.
        if (pictureFile.exists()) {
            pictureFile.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(pictureFile);
            // Quality 100 is the highest setting. Write errors are logged and passed on to the
            // caller.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // The finally block closes the stream on the failure path as well. Any exception from
            // that close is ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        return pictureFile;
    }
}
