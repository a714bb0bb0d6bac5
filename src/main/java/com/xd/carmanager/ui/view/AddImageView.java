/*
 * A single image slot with a caption that shows either an add prompt or the loaded image with a
 * delete button. Clicking the slot while it is not read-only passes the view to an
 * AddImageViewListener. The host then opens the PictureSelector picker and forwards the activity
 * result to onActivityResult, which resolves a file path and calls setImagePath. imagePath is the
 * shared state: setImagePath sets it, the delete button clears it, and getImagePath and
 * getFilePath read it.
 */
package com.xd.carmanager.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xd.carmanager.R;
import com.xd.carmanager.utils.FileUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.List;

import static android.app.Activity.RESULT_OK;

/**
 * 添加图片图片控件   支持预览
 * <p>
 * 1.显示的名字 2.点击的时候 通知外界
 * 3.外界显示的图片 4.是否添加删除按钮，当删除按钮点击时，显示 添加图片
 */
public class AddImageView extends RelativeLayout {

    /**
     * Styled attributes are obtained in the constructor and recycled inside initView, so they can
     * only be read during construction.
     */
    private TypedArray typedArray;

    private View linear_add_img;
    private View relative_media;
    private View iv_delete;
    private TextView tv_name;
    private ImageView iv_item;

    private String name;
    private boolean isJustRead = false;

    // 本地路径或者网络路径
    public String imagePath;
    private AddImageViewListener addImageViewListener;

    public AddImageView(Context context) {
        this(context, null);
    }

    public AddImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AddImageView, 0, 0);
        // initView must run after typedArray is obtained, because it reads it, and before
        // initListener, whose handlers use the views that initView looks up.
        initView();
        initListener();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.add_image_base_layout, this);
        linear_add_img = findViewById(R.id.linear_add_img);
        relative_media = findViewById(R.id.relative_media);
        iv_delete = findViewById(R.id.iv_delete);
        tv_name = findViewById(R.id.tv_name);
        iv_item = findViewById(R.id.iv_item);

        // Index 0 is the first attribute of the AddImageView styleable. The array is recycled
        // right after, so initView must not run a second time on the same instance.
        name = typedArray.getString(0);
        typedArray.recycle();

        if (name != null) tv_name.setText(name);

    }

    public void initListener() {
        iv_delete.setOnClickListener(v -> {
            relative_media.setVisibility(View.GONE);
            linear_add_img.setVisibility(View.VISIBLE);
            // Clearing the path makes getImagePath return null and getFilePath return "" until a
            // new image is set.
            this.imagePath = null;
        });
        // 点击添加图片
        setOnClickListener(v -> {
            // 如果不为只读，则可添加图片。
            if (!isJustRead) {
               if(addImageViewListener!=null){
                   addImageViewListener.addImage(this);
               }
            }
        });
    }

    /**
     * 只显示图片，不添加图片。隐藏 删除按钮，隐藏添加按钮
     */
    public void setJustRead(boolean justRead) {
        // Read-only mode hides both the delete button and the add prompt. Turning it off brings
        // back only the delete button and leaves the add prompt as it was.
        this.isJustRead = justRead;
        if (justRead) {
            iv_delete.setVisibility(View.GONE);
            linear_add_img.setVisibility(View.GONE);
        } else {
            iv_delete.setVisibility(View.VISIBLE);
        }
    }

    public void hideDelete() {
        iv_delete.setVisibility(View.GONE);
    }

    /**
     * 设置名字
     *
     * @param name name
     */
    public void setName(String name) {
        tv_name.setText(name);
    }


    /**
     * @param imagePath 设置加载图片地址，本地先到具体文件地址，或者网络地址
     */
    public void setImagePath(String imagePath) {
        // A path that StringUtlis.isEmpty rejects hides the whole view and keeps the previous
        // imagePath, because the method returns before the assignment.
        if(StringUtlis.isEmpty(imagePath)){
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        this.imagePath = imagePath;
        if (!TextUtils.isEmpty(imagePath)) {
            linear_add_img.setVisibility(View.GONE);
            relative_media.setVisibility(View.VISIBLE);
            if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
                ImageLoader.loadImageUrl(getContext(), imagePath, iv_item);
            } else {
                ImageLoader.loadImageFile(getContext(), imagePath, iv_item);
            }
        } else {
            linear_add_img.setVisibility(View.VISIBLE);
            relative_media.setVisibility(View.GONE);
        }
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getFilePath() {
        // Only local file paths come back from this method. A URL given to setImagePath yields "",
        // while a picked local path is returned unchanged.
        if (TextUtils.isEmpty(imagePath))
            return "";
        else if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
            return "";
        } else {
            return imagePath;
        }
    }

    /**
     * 需要在外界activity 的 onActivityResult中调用,返回选择的图片
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and an empty selection leaves the view
            // unchanged.
            if (selectList.size() <= 0) return;
            String path = getRealPath(selectList.get(0).getPath());
            setImagePath(path);
        }
    }

    /**
     * 将选择结果返回的路径 转换成 文件 真实路径
     */
    public String getRealPath(String data) {
        try {
            if (data.startsWith("content://")) {
                Uri uri = Uri.parse(data);
                String realPath = FileUtils.getFileFromUri(uri, getContext());
                return realPath;
            } else {
                return data;
            }
        } catch (Exception e) {
            return "";
        }
    }

    public void setAddImageViewListener(AddImageViewListener addImageViewListener) {
        this.addImageViewListener = addImageViewListener;
    }

    public interface AddImageViewListener {
        void addImage(AddImageView addImageView);
    }
}
