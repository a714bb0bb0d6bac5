/*
 * Shows one received safety file and lets the user acknowledge it. onCreate first runs initView,
 * which takes the SafetyFileReceiveEntity from the intent extra "data" and fills the title bar. It
 * then runs getDataInfo, which posts that entity's id and, on success, replaces data with the
 * server's copy and loads its file URL through the Office online viewer in the WebView. initView
 * must come first because getDataInfo reads data's id. The right title text calls read, which
 * posts an acknowledgement using whichever copy of data is current.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.SafetyFileReceiveEntity;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    private SafetyFileReceiveEntity data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massage_detail);
        ButterKnife.bind(this);
        initView();
        getDataInfo();
        initData();
    }

    private void initData() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load followed links itself instead of handing
                // them to another app.
                return false;
            }
        });
    }

    private void getDataInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("safetyFileId", data.getId() + "");
        HttpUtils.getInstance().Post(mActivity, map, "https://carmanager.example/management/api/manage/safetyReceiveInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // From here on read uses the server's status and time limit, not the ones passed
                // in the intent.
                data = JSON.parseObject(jsonObject.optString("data"),SafetyFileReceiveEntity.class);
                String url = "https://view.officeapps.live.com/op/view.aspx?src="+ data.getFileUrl();
                webView.loadUrl(url);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                Log.e("","");
            }
        });
    }

    private void initView() {
        data=(SafetyFileReceiveEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText(data.getTitle());
        baseTitleRightText.setText("标记为已读");
        baseTitleRightText.setVisibility(View.VISIBLE);
    }


    private void read(){
        // With status 1 no request is made, so taps only send while the status differs from 1.
        if (data.getStatus()==1){
            return;
        }
        Map<String,String> params = new HashMap<>();
        params.put("safetyFileId",data.getId()+"");
        // The reply text depends on the time limit: a limit later than now sends "已接到通知", and a
        // limit at or before now sends "逾期接受到通知". For example, a limit one hour ahead sends the
        // first text.
        Date date= DateUtils.formatDateAndTime(data.getTimeLimit());
        if (date.getTime()>System.currentTimeMillis()){
            params.put("reply","已接到通知");
        }else{
            params.put("reply","逾期接受到通知");
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://carmanager.example/management/api/manage/safetyReceiveAffirm", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                showToast("成功标记为已读");
                Log.e("body","");
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                Log.e("body","");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is paused and resumed with the activity so its page work stops while the
        // screen is hidden.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                read();
                break;
        }
    }
}
