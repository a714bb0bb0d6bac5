// Stand-in for PictureSelector (not served here): create(activity).openGallery(type)...forResult(code) opens
// the system content picker; obtainMultipleResult(data) reads its answer back as LocalMedia (at most the
// maxSelectNum of the last request).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    static int lastMaxSelectNum = Integer.MAX_VALUE;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * The library reads the LocalMedia list its own picker activity put in the result; this stub
     * rebuilds items from the system picker's URIs instead.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && result.size() < lastMaxSelectNum; i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) result.add(new LocalMedia(uri.toString()));
            }
        } else if (data.getData() != null) {
            result.add(new LocalMedia(data.getData().toString()));
        }
        return result;
    }
}
