/*
 * Shows a form for a vehicle's plate number, owner and owner phone, plus a vehicle type picked
 * from a pop-up list. onCreate wires these in a fixed order. initView creates the
 * ListChooseWindow, initListener attaches its selection callback, and initData gives it the three
 * type names. Picking an entry writes its text into the type field. Leaving through the title icon
 * asks for confirmation before input is discarded.
 */
package com.xd.carmanager.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.window.ListChooseWindow;

import java.util.Arrays;
import java.util.List;

public class CreateCarActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.et_car_owner)
    EditText etCarOwner;
    @BindView(R.id.et_car_owner_phone)
    EditText etCarOwnerPhone;
    @BindView(R.id.tv_choose_type)
    TextView tvChooseType;

    /**
     * The three choices offered in the type picker, in display order.
     */
    private List<String> types = Arrays.asList("普货", "危货", "客运");
    private ListChooseWindow chooseTypeWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_car);
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();

    }

    private void initView() {
        baseTitleName.setText(R.string.car_create_title);

        baseTitleRightText.setVisibility(View.VISIBLE);
        baseTitleRightText.setText("提交");
        chooseTypeWindow = new ListChooseWindow(mActivity, "车辆类型");
    }

    private void initListener() {
        // Needs chooseTypeWindow from initView; registering before it exists would dereference
        // null.
        chooseTypeWindow.setOnSelectorDataListener(new ListChooseWindow.OnSelectorDataListener() {
            @Override
            public void onSelector(String data, int position) {
                // Only the chosen text is kept, in the TextView; the position argument is not
                // used.
                tvChooseType.setText(data);
            }
        });
    }

    private void initData() {
        chooseTypeWindow.setData(types);
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.tv_choose_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.base_title_right_text:
                break;
            case R.id.tv_choose_type:
                chooseTypeWindow.showWindow(view);
                break;
        }
    }

    private void close() {
        new AlertDialog.Builder(mActivity)
                .setMessage("退出后信息将不会保存，是否继续退出")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirming finishes the activity and drops everything entered.
                finish();
            }
        }).show();
    }
}
