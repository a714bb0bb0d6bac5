package com.xd.carmanager.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;

public class FilePickerUtils {

    /**
     * Request code for chooseSingleAudio, to be matched in onActivityResult.
     */
    public static final int CHOOSE_AUDIO=1001;

    /**
     * Request codes for chooseImageFile and chooseFile, to be matched in onActivityResult.
     */
    public static final int CHOOSE_IMAGE_FILE=1002;
    public static final int CHOOSE_FILE=1003;

    /**
     * 选取单个视频
     *
     * @param mActivity
     */
    public static void chooseSingleVideo(Activity mActivity) {
        // Clips must be 10 to 60 seconds long. The result comes back under request code
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(mActivity).openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine()).isPreviewVideo(true)
                .videoMaxSecond(60)//秒
                .videoMinSecond(10)//秒
                .recordVideoSecond(60)   //秒
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 选取单个音频
     *
     * @param mActivity
     */
    public static void chooseSingleAudio(Activity mActivity) {

        PictureSelector.create(mActivity).openGallery(PictureMimeType.ofAudio())
                .imageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE)
                .forResult(CHOOSE_AUDIO);
    }


    /**
     * 选取单个照片
     *
     * @param mActivity
     */
    public static void chooseSinglePhoto(Activity mActivity) {

        // Uses request code PictureConfig.CHOOSE_REQUEST, the same as the video and multi-photo
        // pickers, so a caller cannot tell them apart by code alone.
        PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage())
                .isCamera(true)//是否显示相机
                .imageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE).
                isPreviewImage(true)//是否开启预览功能
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void chooseMorePhoto(Activity mActivity, int maxNum) {
        // Uses the default request code, PictureConfig.CHOOSE_REQUEST.
        chooseMorePhoto(mActivity, maxNum, PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * 选取多个照片
     *
     * @param mActivity
     */
    public static void chooseMorePhoto(Activity mActivity, int maxNum, int code) {

        PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage())
                .isCamera(true)//是否显示相机
                .imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(maxNum).
                isPreviewImage(true)//是否开启预览功能
                .forResult(code);
    }




    public static void chooseImageFile(Activity activity, ArrayList<Uri> selectedPhotos) {
        // Defaults to one item.
        chooseImageFile(activity, 1, selectedPhotos);
    }

    public static void chooseFile(Activity activity, ArrayList<Uri> selectedPhotos) {
        chooseFile(activity, 1, selectedPhotos);
    }

    public static void chooseFile(Activity activity, int num, ArrayList<Uri> selectedPhotos) {
        // Any document type, through the system's document picker.
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, num > 1), CHOOSE_FILE);
    }

    public static void chooseImageFile(Activity activity, int num, ArrayList<Uri> selectedPhotos) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(num)
                .forResult(CHOOSE_IMAGE_FILE);
    }

}
