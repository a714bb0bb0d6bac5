/*
 * Shows live video from four channels of one vehicle device, each channel drawn in its own
 * VideoView by its own RealPlay player. onCreate binds the views and then runs initView, initData
 * and initListener in that order. initView initialises the NetClient SDK and pairs each player
 * with its view, so the players exist before initData reads the device id and car name from the
 * launching Intent and startVideo configures and starts all four. onDestroy stops the players and
 * then uninitialises the SDK. Tapping a channel label opens LookCarVideoActivity for that single
 * channel.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvonia.gviewer.NetClient;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.utils.RealPlay;

import net.renvonia.common.play.VideoView;

public class CarVideoMonitoringActivity extends BaseActivity {


    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.video_CH1)
    VideoView videoCH1;
    @BindView(R.id.video_CH2)
    VideoView videoCH2;
    @BindView(R.id.video_CH3)
    VideoView videoCH3;
    @BindView(R.id.video_CH4)
    VideoView videoCH4;
    /**
     * Starts empty and is replaced by the "id" extra, which is null when absent; startVideo
     * refuses to play in both cases.
     */
    private String mDevIdno = "";
    private String mServer = "203.0.113.10";
    private RealPlay mRealPlay1;
    private RealPlay mRealPlay2;
    private RealPlay mRealPlay3;
    private RealPlay mRealPlay4;
    private String carNm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_video_monitoring);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {

    }

    private void initView() {
        baseTitleName.setText("车辆监控视频");
        baseTitleRightText.setVisibility(View.VISIBLE);
        // Paired with NetClient.UnInitialize in onDestroy, so the SDK is set up and torn down once
        // per activity instance.
        NetClient.Initialize();//初始化SDK
        mRealPlay1 = new RealPlay(CarVideoMonitoringActivity.this);
        mRealPlay2 = new RealPlay(CarVideoMonitoringActivity.this);
        mRealPlay3 = new RealPlay(CarVideoMonitoringActivity.this);
        mRealPlay4 = new RealPlay(CarVideoMonitoringActivity.this);
        // Player N is bound to view CHN; startVideo gives the same player channel index N-1.
        mRealPlay1.setVideoView(videoCH1);
        mRealPlay2.setVideoView(videoCH2);
        mRealPlay3.setVideoView(videoCH3);
        mRealPlay4.setVideoView(videoCH4);
    }

    private void initData() {
        // A missing "carNm" extra gives null, which TextView shows as empty text.
        mDevIdno = getIntent().getStringExtra("id");
        carNm = getIntent().getStringExtra("carNm");
        baseTitleRightText.setText(carNm);
        startVideo();

    }

    @Override
    protected void onDestroy() {
        // Players are stopped first so that they are halted while the SDK is still initialised.
        stopVideo();
        NetClient.UnInitialize();
        super.onDestroy();
    }

    private void stopVideo() {
        mRealPlay1.stopRecord();
        mRealPlay2.stopRecord();
        mRealPlay3.stopRecord();
        mRealPlay4.stopRecord();
    }

    private void startVideo() {
        // On an empty id the players keep their views but are never configured or started; only a
        // toast is shown.
        if (TextUtils.isEmpty(mDevIdno)) {
            showToast("车辆设备id不能为空");
            return;
        }
        // Both server addresses use the same host, with port 6605, set before any channel is
        // configured.
        NetClient.SetDirSvr(mServer, mServer, 6605, 0);
        // The device id fills both identity arguments; channel indexes are zero-based, so CH1 is 0
        // and CH4 is 3.
        mRealPlay1.setViewInfo(mDevIdno, mDevIdno, 0, "CH1");
        mRealPlay2.setViewInfo(mDevIdno, mDevIdno, 1, "CH2");
        mRealPlay3.setViewInfo(mDevIdno, mDevIdno, 2, "CH3");
        mRealPlay4.setViewInfo(mDevIdno, mDevIdno, 3, "CH4");
        mRealPlay1.setVideoBmpExtend(false);
        mRealPlay2.setVideoBmpExtend(false);
        mRealPlay3.setVideoBmpExtend(false);
        mRealPlay4.setVideoBmpExtend(false);
        mRealPlay1.StartAV(false, true);
        mRealPlay2.StartAV(false, true);
        mRealPlay3.StartAV(false, true);
        mRealPlay4.StartAV(false, true);
    }

    /**
     * One handler serves the back icon, the four channel labels and the car name shown on the
     * right of the title bar.
     */
    @OnClick({R.id.base_title_icon, R.id.text_view_CH1, R.id.text_view_CH2, R.id.text_view_CH3, R.id.text_view_CH4, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.text_view_CH1:
                lookCarVideo("CH1",0);
                break;
            case R.id.text_view_CH2:
                lookCarVideo("CH2",1);
                break;
            case R.id.text_view_CH3:
                lookCarVideo("CH3",2);
                break;
            case R.id.text_view_CH4:
                lookCarVideo("CH4",3);
                break;
            // Tapping the car name closes this screen, just as the back icon does.
            case R.id.base_title_right_text:
                chooseCard();
                break;
        }
    }

    private void chooseCard() {
        finish();
    }

    /**
     * Passes the device id, the label and the zero-based index, so tapping CH3 sends "CH3" and 2.
     */
    private void lookCarVideo(String chnName,int channel) {
        Intent intent = new Intent(mActivity, LookCarVideoActivity.class);
        intent.putExtra("mDevIdno",mDevIdno);
        intent.putExtra("chnName",chnName);
        intent.putExtra("channel",channel);
        startActivity(intent);
    }

}
