/*
 * Shows an edit form for a vehicle: plate and VIN text fields, a car type picked from a list
 * popup, five date fields filled from one shared time picker, and a swipeable banner of up to four
 * car photos. onCreate runs initView first because it builds the picker, the banner and both
 * popups, which initData then fills and initListener wires callbacks onto. Photos come back from
 * the photo popup through onActivityResult, and deletions go through deleteImage. Both change
 * carImageList, then rebuild the banner with initCb and refresh the counter with updateIndex. The
 * back key and the title icon both go through a confirmation dialog before finishing.
 */
package com.xd.carmanager.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ImageChooseEntity;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.utils.AutoCaseTransformationMethod;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class EditCarActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.et_car_vin)
    EditText etCarVin;
    @BindView(R.id.tv_choose_car_type)
    TextView tvChooseCarType;
    @BindView(R.id.tv_choose_as_date)
    TextView tvChooseAsDate;
    @BindView(R.id.tv_choose_bei_dou_date)
    TextView tvChooseBeiDouDate;
    @BindView(R.id.tv_choose_insurance_date)
    TextView tvChooseInsuranceDate;
    @BindView(R.id.tv_choose_permission_date)
    TextView tvChoosePermissionDate;
    @BindView(R.id.tv_choose_run_date)
    TextView tvChooseRunDate;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.cb_view)
    ConvenientBanner cbView;
    /**
     * A single time picker is shared by all five date fields, and timeView decides which field
     * receives the result.
     */
    private TimePickerView pvTime;
    /**
     * Target for the next picked date. The click handler reassigns it in the same call that shows
     * the picker, before the user can confirm, so the date lands in the field that was tapped.
     */
    private TextView timeView = tvChooseBeiDouDate;
    private PhotoWindow photoWindow;
    /**
     * Index of the page the banner currently shows. The page-change listener keeps it in step, and
     * deleteImage uses it to pick the image to remove.
     */
    private int currentPosition = 0;
    /**
     * Page the banner is told to jump to in updateIndex after the list changes: the new last item
     * after an add, or the item before the removed one after a delete.
     */
    private int showPosition = 0;
    /**
     * Backing list of the banner. Each entry is marked either image_net (loaded by URL) or
     * image_file (a local path), and ImageHolderView uses that mark to choose a loader.
     */
    private List<ImageChooseEntity> carImageList = new ArrayList<>();
    /**
     * Paths of image_net entries the user removed; local file entries are not recorded here.
     */
    private List<String> deleteList = new ArrayList<>();
    private ListChooseWindow chooseWindow;
    /**
     * Options for the car type popup, and choosing one writes it into tvChooseCarType. The last
     * entry is an empty string, which leaves the type blank and makes save reject the form.
     */
    private List<String> carTypeList = Arrays.asList("微型货车", "轻型货车", "中型货车", "重型货车", "重型半挂牵引车", "");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_car);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    /**
     * Seeds three network images, tells the banner its list changed, fills the car type popup and
     * sets the counter, for example to 1/3.
     */
    private void initData() {
        carImageList.add(new ImageChooseEntity("https://goss.vcg.com/creative/vcg/800/version23/VCG41171590918.jpg", "", "image_net"));
        carImageList.add(new ImageChooseEntity("http://dpic.tiankong.com/9e/s6/QJ6559990612.jpg?x-oss-process=style/670ws", "", "image_net"));
        carImageList.add(new ImageChooseEntity("http://dpic.tiankong.com/kb/bh/QJ6674504401.jpg?x-oss-process=style/670ws", "", "image_net"));
        cbView.notifyDataSetChanged();
        chooseWindow.setData(carTypeList);
        updateIndex();
    }

    /**
     * Writes a one-based counter from currentPosition and the list size, then moves the banner to
     * showPosition.
     */
    private void updateIndex() {
        tvIndex.setText((currentPosition + 1) + "/" + carImageList.size());
        cbView.setcurrentitem(showPosition);
    }

    private void initListener() {
        cbView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the swiped-to page so that deleteImage removes the image currently on
                // screen.
                currentPosition = position;
                tvIndex.setText((currentPosition + 1) + "/" + carImageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        photoWindow.setOnChoosePhotoListener(new PhotoWindow.OnChoosePhotoListener() {
            @Override
            public void openAlbum() {
                // Request codes 111 (album) and 110 (camera) are matched again in
                // onActivityResult.
                photoWindow.openSingleAlbum(111);
            }

            @Override
            public void openCamera() {
                photoWindow.openCamera(110);
            }
        });
        etCarNumber.setTransformationMethod(new AutoCaseTransformationMethod());
        etCarVin.setTransformationMethod(new AutoCaseTransformationMethod());
        chooseWindow.setOnSelectorDataListener(new ListChooseWindow.OnSelectorDataListener() {
            @Override
            public void onSelector(String data, int position) {
                tvChooseCarType.setText(data);
            }
        });
    }

    private void initView() {
        baseTitleName.setText("编辑车辆");
        baseTitleRightText.setText("保存");
        baseTitleRightText.setVisibility(View.VISIBLE);
        // The picker callback formats the date with DateUtils.formatYMD and writes it into
        // whatever view timeView points to when the user confirms.
        TimePickerBuilder builder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeView.setText(DateUtils.formatYMD(date));
            }
        });
        pvTime = builder.setSubmitColor(Color.parseColor("#FFFFFF"))
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();
        // Banner pages are set here while the list is still empty; initData fills the list
        // afterwards and notifies the banner.
        initCb();
        photoWindow = new PhotoWindow(mActivity);
        chooseWindow = new ListChooseWindow(mActivity, "选择车辆类型");
    }

    /**
     * Hands the banner the holder factory and carImageList again. It is called after each add or
     * delete so the pages are rebuilt from the current list.
     */
    private void initCb() {
        cbView.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, carImageList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the list unchanged and skip the counter update.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 110:
                    // For a camera result, the new file path is read from photoWindow.imagePath
                    // rather than from the intent.
                    ImageChooseEntity imageChooseEntity = new ImageChooseEntity();
                    imageChooseEntity.setImageType("image_file");
                    imageChooseEntity.setPath(photoWindow.imagePath);
                    carImageList.add(imageChooseEntity);
                    // Jumps to the new last photo; for example, when a fourth photo is added,
                    // showPosition becomes 3.
                    showPosition = carImageList.size() - 1;
                    initCb();
                    break;
                case 111:
                    // For an album result, each path in the select_result extra is appended in
                    // order, and the banner then jumps to the last one.
                    ArrayList<String> selectedPaths = data.getStringArrayListExtra("select_result");
                    for (String path : selectedPaths) {
                        ImageChooseEntity item = new ImageChooseEntity();
                        item.setImageType("image_file");
                        item.setPath(path);
                        carImageList.add(item);
                    }
                    showPosition = carImageList.size() - 1;
                    initCb();
                    break;
            }
            updateIndex();
        }
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.iv_add, R.id.iv_delete, R.id.tv_choose_as_date, R.id.tv_choose_bei_dou_date, R.id.tv_choose_car_type, R.id.tv_choose_insurance_date, R.id.tv_choose_permission_date, R.id.tv_choose_run_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.base_title_right_text:
                save();
                break;
            case R.id.iv_add:
                // At most four photos are allowed: with four already present, the photo popup is
                // not opened.
                if (carImageList.size() >= 4) {
                    showToast("图片不能大于4张");
                    return;
                }
                photoWindow.showWindow(baseTitleName);
                break;
            case R.id.iv_delete:
                deleteImage();
                break;
            case R.id.tv_choose_as_date:
                pvTime.show();
                timeView = tvChooseAsDate;
                break;
            case R.id.tv_choose_bei_dou_date:
                pvTime.show();
                timeView = tvChooseBeiDouDate;
                break;
            case R.id.tv_choose_car_type:
                chooseWindow.showWindow(baseTitleName);
                break;
            case R.id.tv_choose_insurance_date:
                pvTime.show();
                timeView = tvChooseInsuranceDate;
                break;
            case R.id.tv_choose_permission_date:
                pvTime.show();
                timeView = tvChoosePermissionDate;
                break;
            case R.id.tv_choose_run_date:
                pvTime.show();
                timeView = tvChooseRunDate;
                break;
        }
    }

    /**
     * Keeps at least one photo. The page shown next is the one before the removed one, clamped at
     * zero. Deleting index 2 of three gives showPosition 1 and a 2/2 counter; deleting index 0
     * gives showPosition 0, and the old second photo becomes the first.
     */
    private void deleteImage() {
        if (carImageList.size() <= 1) {
            showToast("图片不能小于一张");
            return;
        }
        showPosition = Math.max(currentPosition - 1, 0);
        // Network images have their path remembered in deleteList before they are removed from the
        // banner list.
        if (carImageList.get(currentPosition).getImageType().equals("image_net")) {
            deleteList.add(carImageList.get(currentPosition).getPath());
        }
        carImageList.remove(currentPosition);
        // currentPosition is moved to showPosition before updateIndex so the counter matches the
        // page the banner jumps to.
        currentPosition = showPosition;
        initCb();
        updateIndex();
    }

    /**
     * Reads all eight fields, trimmed. If any one is empty, a toast is shown and the method
     * returns.
     */
    private void save() {
        String carNumber = etCarNumber.getText().toString().trim();
        String carVin = etCarVin.getText().toString().trim();
        String carType = tvChooseCarType.getText().toString().trim();
        String asDate = tvChooseAsDate.getText().toString().trim();
        String deiDouDate = tvChooseBeiDouDate.getText().toString().trim();
        String insuranceDate = tvChooseInsuranceDate.getText().toString().trim();
        String permission = tvChoosePermissionDate.getText().toString().trim();
        String runDate = tvChooseRunDate.getText().toString().trim();
        if (TextUtils.isEmpty(carNumber) || TextUtils.isEmpty(carVin) || TextUtils.isEmpty(carType) || TextUtils.isEmpty(asDate) || TextUtils.isEmpty(deiDouDate) || TextUtils.isEmpty(insuranceDate) || TextUtils.isEmpty(permission) || TextUtils.isEmpty(runDate)) {
            showToast("内容不能为空");
            return;
        }

    }

    private void close() {
        // Asks for confirmation. The positive button finishes the activity, and the negative
        // button only dismisses the dialog.
        new AlertDialog.Builder(mActivity)
                .setMessage("返回后信息不会保存，是否继续返回")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setNegativeButton("取消", null).show();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation as the title icon.
        close();
    }

    /**
     * Banner page holder that owns one center-cropped ImageView per page, created in createView
     * and filled in UpdateUI.
     */
    public class ImageHolderView implements Holder<ImageChooseEntity> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, ImageChooseEntity data) {
            // Picks the loader from the entry's type: image_file paths are loaded as local files,
            // and any other type is loaded as a URL.
            if (data.getImageType().equals("image_file")) {
                ImageLoader.loadImageFile(context, data.getPath(), imageView);
            } else {
                ImageLoader.loadImageUrl(context, data.getPath(), imageView);
            }
        }
    }

}
