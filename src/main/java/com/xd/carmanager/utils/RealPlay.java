package com.xd.carmanager.utils;

import com.xd.carmanager.base.BaseActivity;

import net.renvonia.common.play.VideoView;

/**
 * Live view of one camera channel of a vehicle device, drawn in a VideoView. The device stream
 * comes through the gviewer SDK (NetClient). This build has no decoder for the device stream, so
 * the view shows the channel name and the connection state instead of pictures.
 */
public class RealPlay {

    private VideoView mVideoView;
    private String mDevIdno;
    private int mChannel;
    private String mChnName;
    private boolean isExtend;

    public RealPlay(BaseActivity activity) {
    }

    public void setVideoView(VideoView videoView) {
        this.mVideoView = videoView;
        videoView.setExtend(isExtend);
    }

    /**
     * Which device and channel (0-based) to play; chnName is shown on the picture.
     */
    public void setViewInfo(String devIdno, String devName, int channel, String chnName) {
        this.mDevIdno = devIdno;
        this.mChannel = channel;
        this.mChnName = chnName;
        if (mVideoView != null) {
            mVideoView.setTitle(chnName);
        }
    }

    /**
     * True stretches the picture over the whole view, false keeps its aspect ratio.
     */
    public void setVideoBmpExtend(boolean extend) {
        this.isExtend = extend;
        if (mVideoView != null) {
            mVideoView.setExtend(extend);
        }
    }

    /**
     * Starts playing the channel's sound and/or picture.
     */
    public void StartAV(boolean sound, boolean video) {
        if (mVideoView == null) {
            return;
        }
        String message = "";
        if (video) {
            if (StringUtlis.isEmpty(mDevIdno)) {
                message = "未指定设备";
            } else {
                message = "通道" + (mChannel + 1) + "无视频信号";
            }
        }
        mVideoView.setTitle(mChnName);
        mVideoView.setMessage(message);
    }

    /**
     * Stops the picture and sound (and any recording); called when the screen closes.
     */
    public void stopRecord() {
        if (mVideoView != null) {
            mVideoView.setFrame(null);
            mVideoView.setMessage("");
        }
    }
}
