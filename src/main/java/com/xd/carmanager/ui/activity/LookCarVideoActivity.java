/*
 * Plays a live stream for one device channel named in the launching intent. The network client is
 * initialised and pointed at a fixed server before the player starts, and it is uninitialised
 * again when the screen is destroyed.
 */
package com.xd.carmanager.ui.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvonia.gviewer.NetClient;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.utils.RealPlay;

import net.renvonia.common.play.VideoView;

/**
 * @描述 查看视频
 */
public class LookCarVideoActivity extends BaseActivity {
    @BindView(R.id.video_view)
    VideoView videoView;

    private RealPlay mRealPlay1;

    /**
     * Host passed as both server arguments of SetDirSvr.
     */
    private String    mServer = "203.0.113.20";//服务器IP或者域名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_car_video);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String mDevIdno = getIntent().getStringExtra("mDevIdno");
        String chnName = getIntent().getStringExtra("chnName");
        // Channel defaults to 0 when the extra is absent; missing string extras arrive as null.
        int channel = getIntent().getIntExtra("channel", 0);

        //初始化SDK
        NetClient.Initialize();
        mRealPlay1 = new RealPlay(this);
        mRealPlay1.setVideoView(videoView);
        NetClient.SetDirSvr(mServer, mServer, 6605, 0); //设置服务器IP
        mRealPlay1.setViewInfo(mDevIdno, mDevIdno, channel, chnName);//设置播放窗口
        mRealPlay1.setVideoBmpExtend(false);//是否全屏显示画面

        //播放
        mRealPlay1.StartAV(false, true);
    }

    @Override
    protected void onDestroy() {
        mRealPlay1.stopRecord();
        // Recording is stopped first, then the client set up in initView is released.
        NetClient.UnInitialize();
        super.onDestroy();
    }
}
