/*
 * Every loader shows the placeholder mipmap when given nothing; otherwise it hands the URL or file
 * to Glide, which shows that placeholder while loading. The DiySize and BJ variants behave exactly
 * like loadImageUrl.
 */
package com.xd.carmanager.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xd.carmanager.R;

import java.io.File;

/**
 * Loads images into views: server images by URL (relative ones under API.IMAGEPATH), local ones by path.
 */
public class ImageLoader {

    public static String handleUrl(String url) {
        if (StringUtlis.isEmpty(url)) {
            return "";
        }
        // Any string starting with "http", including "https", is kept as it is, while
        // "upload/a.jpg" becomes API.IMAGEPATH + "upload/a.jpg". An empty input returns "", not
        // the prefix.
        return url.startsWith("http") ? url : API.IMAGEPATH + url;
    }

    public static void loadImageUrl(Context context, String url, ImageView imageView) {
        // An empty URL sets the placeholder directly, without a Glide request.
        if (StringUtlis.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.ic_placeholder);
            return;
        }
        Glide.with(context).load(handleUrl(url)).placeholder(R.mipmap.ic_placeholder).into(imageView);
    }

    public static void loadImageUrlDiySize(Context context, String url, ImageView imageView) {
        loadImageUrl(context, url, imageView);
    }

    public static void loadRoundImageUrlBJ(Context context, String url, ImageView imageView) {
        loadImageUrl(context, url, imageView);
    }

    public static void loadImageFile(Context context, String path, ImageView imageView) {
        if (StringUtlis.isEmpty(path)) {
            imageView.setImageResource(R.mipmap.ic_placeholder);
            return;
        }
        Glide.with(context).load(new File(path)).placeholder(R.mipmap.ic_placeholder).into(imageView);
    }
}
