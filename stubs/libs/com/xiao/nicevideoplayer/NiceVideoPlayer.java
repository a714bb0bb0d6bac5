// Stand-in for NiceVideoPlayer (not served here): a FrameLayout around the platform VideoView with the
// controller laid over it. setUp(url, headers) then start() plays the URL; the player type is not kept,
// the platform player serves both. Tapping the controller pauses and resumes.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;

    private final VideoView videoView;
    private TxVideoPlayerController controller;
    private String url;
    private Map<String, String> headers;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            if (controller != null) controller.onPlaying(true);
        });
        videoView.setOnCompletionListener(mp -> {
            if (controller != null) controller.onPlaying(false);
        });
    }

    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            controller.setPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void start() {
        if (url == null) return;
        videoView.setVideoURI(Uri.parse(url), headers);
        videoView.start();
    }

    /** Stops playback and frees the platform player. */
    public void release() {
        videoView.stopPlayback();
    }

    void togglePause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else if (url != null) {
            videoView.start();
        }
    }
}
