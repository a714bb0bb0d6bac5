/*
 * Shows one driver's details as a read-only grouped list. initData reads a CoreDriverEntity from
 * the launching intent's "data" extra and passes it to updateView. updateView builds five labeled
 * rows and adds them to locationDetailList as a single untitled section. Binding runs before
 * initView and initData because both touch bound views; the title icon closes the screen.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDriverEntity;
import com.xd.carmanager.utils.StringUtlis;

public class PersonDetailActivity extends BaseActivity {

    @BindView(R.id.location_detail_list)
    QMUIGroupListView locationDetailList;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    private CoreDriverEntity mEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The caller must put a serialized CoreDriverEntity under "data"; updateView dereferences
        // the result without a null check.
        mEntity = (CoreDriverEntity) getIntent().getSerializableExtra("data");
        updateView(mEntity);

    }

    /**
     * Rows are created in one order but added in another: name, gender, person type, phone, then
     * company.
     */
    private void updateView(CoreDriverEntity driver) {
        QMUICommonListItemView item1 = locationDetailList.createItemView("姓名");
        item1.setDetailText(driver.getDriverName());

        QMUICommonListItemView item2 = locationDetailList.createItemView("性别");
        // Appending "" turns whatever getDriverGender returns into text; a null object would
        // display as "null".
        item2.setDetailText(driver.getDriverGender() + "");


        QMUICommonListItemView item3 = locationDetailList.createItemView("所属企业");
        item3.setDetailText(driver.getDeptName());

        QMUICommonListItemView item5 = locationDetailList.createItemView("人员类型");
        item5.setDetailText(driver.getDriverTypeName());

        QMUICommonListItemView item6 = locationDetailList.createItemView("电话");
        // Unlike the other rows, the phone passes through StringUtlis.isNullString before being
        // shown.
        item6.setDetailText(StringUtlis.isNullString(driver.getDriverPhone()));


        // One section with an empty title holds all five rows; passing null as the click listener
        // leaves them inert.
        QMUIGroupListView.newSection(mActivity)
                .setTitle("")
                .addItemView(item1, null)
                .addItemView(item2, null)
                .addItemView(item5, null)
                .addItemView(item6, null)
                .addItemView(item3, null)
                .addTo(locationDetailList);
    }

    private void initView() {
        baseTitleName.setText("人员信息");
    }

    /**
     * Only the title icon is bound, so the switch has a single case.
     */
    @OnClick(R.id.base_title_icon)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
        }
    }
}
