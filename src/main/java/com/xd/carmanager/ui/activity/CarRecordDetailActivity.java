/*
 * Shows the detail of one driving check, identified by the "uuid" and "drivingNode" extras. It
 * hosts CarRecordDetailFragment for the content and titles the screen by check stage. It also asks
 * the server for the signature image of that check. When a signature comes back, its URL is given
 * to a LookSingWindow and the title's right button is made visible; tapping that button shows the
 * popup.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.CarRecordDetailFragment;
import com.xd.carmanager.ui.window.LookSingWindow;
import com.xd.carmanager.utils.Constant;
import com.xd.carmanager.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CarRecordDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    /**
     * Created in initView; the image URL is supplied later by the getSignData callback.
     */
    private LookSingWindow lookSingWindow;
    /**
     * drivingNode and uuid come from the intent; signPath holds the signature URL from the
     * response.
     */
    private String drivingNode,uuid,signPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_record_detail);
        ButterKnife.bind(this);
        // initView must run before initData, because the getSignData callback started there uses
        // lookSingWindow.
        initView();
        initData();
        initListener();
    }

    private void initListener() {

    }

    private void initData() {
        //1表示行车前，2表示行驶中，3表示行驶后
        drivingNode = getIntent().getStringExtra("drivingNode");
        uuid = getIntent().getStringExtra("uuid");
        CarRecordDetailFragment carRecordDetailFragment = CarRecordDetailFragment.newInstance(uuid, drivingNode);
        openFragment(carRecordDetailFragment, R.id.relate_layout);

        // A drivingNode other than the three check codes leaves the title unchanged.
        switch (drivingNode) {
            case Constant.before_driving_check:
                baseTitleName.setText("行车前检查详情");
                break;
            case Constant.middle_driving_check:
                baseTitleName.setText("行车中检查详情");
                break;
            case Constant.after_driving_check:
                baseTitleName.setText("行车后检查详情");
                break;
        }

        // The signature request uses the same node and uuid that were given to the fragment.
        getSignData();
    }

    private void initView() {
        baseTitleRightText.setText("查看签名");
        lookSingWindow = new LookSingWindow(mActivity);
    }

    public void getSignData(){
        Map<String, String> params = new HashMap<>();
        params.put("drivingNode", drivingNode);
        params.put("drivingUuid", uuid);
        HttpUtils.getInstance().Post(mActivity,params,"https://api.fleet.example/management/api/manage/drivingLogSignNode", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // With no "data" object the method returns without revealing the button or setting
                // an image.
                JSONObject object = body.optJSONObject("data");
                if (object == null) {
                    return;
                }
                signPath = object.optString("signUrl");
                // The button is revealed only once a signature URL exists, so tapping it always
                // has an image to show.
                baseTitleRightText.setVisibility(View.VISIBLE);
                lookSingWindow.setSignImage(signPath);
                Log.e("", "");
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // Opens the signature popup filled in by getSignData.
                lookSign();
                break;
        }
    }

    /**
     * 查看签名
     */
    private void lookSign(){
        lookSingWindow.showWindow(baseTitleRightText);
    }
}
