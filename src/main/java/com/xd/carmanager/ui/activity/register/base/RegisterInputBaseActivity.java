package com.xd.carmanager.ui.activity.register.base;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.mode.ImageChooseEntity;
import com.xd.carmanager.ui.view.ImageAddLayoutView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the registration input screens, which all record either a vehicle or a trailer.
 */
public class RegisterInputBaseActivity extends BaseActivity {

    /**
     * Labels of the vehicle-type picker. "主车" is saved as model type 1, anything else as 2.
     */
    protected List<String> carTypeList = Arrays.asList("主车", "挂车");

    /**
     * Shows a record's existing images in the screen's image_add_layout. Images tagged
     * "image_net" are server images (path is their url, imageId their id); any other path is a
     * local file still to be uploaded.
     */
    public void setImageList(List<ImageChooseEntity> imageList) {
        ImageAddLayoutView imageAddLayout = (ImageAddLayoutView) findViewById(R.id.image_add_layout);
        if (imageAddLayout == null || imageList == null) {
            return;
        }
        List<ImageBaseEntity> list = new ArrayList<>();
        for (ImageChooseEntity chooseEntity : imageList) {
            ImageBaseEntity entity = new ImageBaseEntity();
            entity.setImgDesc(chooseEntity.getImageName());
            if ("image_net".equals(chooseEntity.getImageType())) {
                entity.setImgUrl(chooseEntity.getPath());
                if (chooseEntity.getImageId() != null) {
                    entity.setId(chooseEntity.getImageId().longValue());
                }
            } else {
                entity.setFileUrl(chooseEntity.getPath());
            }
            list.add(entity);
        }
        imageAddLayout.setImageUrls(list);
    }
}
