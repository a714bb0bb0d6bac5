/*
 * Opens an OffLineFragment for the company uuid and date passed in the launching intent, and
 * titles the screen with that date. The "筛选" title button opens an InputCodeWindow. The plate
 * number entered there is copied under many search keys and handed to the fragment's searchData.
 * LedgerOfflineListActivity starts this screen with "date" and "uuid" extras.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.OffLineFragment;
import com.xd.carmanager.ui.window.InputCodeWindow;

import java.util.HashMap;
import java.util.Map;

/***
 * 离线台账列表
 */
public class LedgerActivity extends BaseActivity {
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    private OffLineFragment offLineFragment;
    private String date;
    private String uuid;
    private InputCodeWindow searchDataWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledger);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        // Both extras come from the launching intent. If "date" is absent it is null, and the
        // concatenated title shows the text "null".
        date = getIntent().getStringExtra("date");
        uuid = getIntent().getStringExtra("uuid");
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);
        baseTitleName.setText(date + "日离线台账");
        // The fragment receives the same date and uuid, and it is placed in the R.id.relative
        // container.
        offLineFragment = OffLineFragment.newInstance(date, uuid);
        openFragment(offLineFragment, R.id.relative);
        // The window is created here because initListener, which runs next, registers its input
        // listener on it.
        searchDataWindow =new InputCodeWindow(mActivity);
    }

    private void initListener() {
        searchDataWindow.setOnGetInputListener(plateNo -> {
            // The typed plate number is copied under nine keys, so whichever of them the
            // fragment's search reads holds the same value.
            Map<String, String> params = new HashMap<>();
            params.put("vehicleNo", plateNo);
            params.put("trailerPlateNo", plateNo);
            params.put("carPlateNo", plateNo);
            params.put("vehiclePlateNo",plateNo);
            params.put("insuranceDetailVehicleTrailerPlateNo",plateNo);
            params.put("annualInspectVehicleTrailerPlateNo",plateNo);
            params.put("maintainVehiclePlateNo",plateNo);
            params.put("operationCertificateVehicleTrailerPlateNo",plateNo);
            params.put("trailerVesselTaxTrailerPlateNo",plateNo);
            offLineFragment.searchData(params);
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // The filter window is shown using the tapped title view as its anchor.
                searchDataWindow.showWindow(view);
                break;
        }
    }
}
