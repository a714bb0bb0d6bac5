/*
 * Shows the detail of one safety patrol record passed in the launching Intent under "data", and
 * lets the user reply to it or view the reply. initView reads that record and builds a four-column
 * image grid. initListener then attaches a tap handler that previews an image, so the adapter must
 * already exist. Each onResume posts the record id to the detail endpoint, fills the text fields,
 * image grid and video player from the response, and picks the reply button's label from the
 * record's receiveStatus. A reply screen opened with request code 100 can set that status to 1,
 * which switches the button from replying to viewing the reply.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.SafetyPatrolDetailEntity;
import com.xd.carmanager.mode.SafetyPatrolEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class RmDetailActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.tv_check_content)
    TextView tvCheckContent;
    @BindView(R.id.tv_wen_ti)
    TextView tvWenTi;


    @BindView(R.id.tv_current_zheng_gai)
    TextView tvCurrentZhengGai;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.tv_xian_qi_zheng_gai)
    TextView tvXianQiZhengGai;
    @BindView(R.id.tv_xian_qi_date)
    TextView tvXianQiDate;
    @BindView(R.id.tv_fu_cha)
    TextView tvFuCha;
    @BindView(R.id.tv_fu_cha_date)
    TextView tvFuChaDate;
    @BindView(R.id.tv_send_message)
    TextView tvSendMessage;
    @BindView(R.id.grid_img_view)
    RecyclerView gridImgView;
    @BindView(R.id.study_video)
    NiceVideoPlayer studyVideo;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.tv_null2)
    TextView tvNull2;
    @BindView(R.id.tv_check_dept)
    TextView tvCheckDept;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;

    /**
     * Holds the image URLs shown by mAdapter; it is cleared and refilled on every successful
     * detail load.
     */
    private List<String> mList = new ArrayList<>();
    private RecyclerAdapter<String> mAdapter;
    /**
     * data is the record taken from the Intent. detailEntity is set only by a successful detail
     * response, and it is what lookReplyDetail forwards.
     */
    private SafetyPatrolEntity data;
    private SafetyPatrolDetailEntity detailEntity;
    private ReviewImgWindow reviewImgWindow;
    /**
     * A new controller is created each time a detail response carries a video.
     */
    private TxVideoPlayerController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm_detail);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList directly because the adapter was built over that same
                // list; the preview window is anchored to the title view.
                reviewImgWindow.setImagePath(mList.get(position));
                reviewImgWindow.showWindow(baseTitleName);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is requested on every resume, not only once, so coming back from another
        // screen or after onStop reloads the fields and restarts the video.
        initData();
        // receiveStatus is a boxed value that may be null; null or any value other than 1 counts
        // as not yet replied. onActivityResult runs before onResume, so after a successful reply
        // the view-reply label shows at once.
        if (data.getReceiveStatus() != null && data.getReceiveStatus() == 1) {
            tvSendMessage.setText("查看回复内容");
        } else {
            tvSendMessage.setText("回复消息");

        }
    }

    /**
     * The player is released whenever the screen is left. onResume reloads the detail, which sets
     * the video up and starts it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        studyVideo.release();
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // The id is sent as a string, for example id 42 becomes "42".
        params.put("safetyPatrolId", "" + data.getId());
        HttpUtils.getInstance()
                .Post(mActivity, params, "https://service.example/management/api/manage/inspectInfo", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // The response's data field is parsed as a JSON object into the detail
                        // entity.
                        detailEntity = JSON.parseObject(body.optString("data"), SafetyPatrolDetailEntity.class);
                        tvCheckPerson.setText(detailEntity.getCheckPerson());
                        tvCheckDept.setText(detailEntity.getCheckDeptName());
                        tvCheckContent.setText(detailEntity.getCheckContent());
                        tvWenTi.setText(detailEntity.getCheckProblem());
                        tvCurrentZhengGai.setText(detailEntity.getCheckOpinion());
                        tvCurrentDate.setText("检查时间：" + detailEntity.getCheckTime());
                        // Cleared before refilling so repeated resumes don't append the same
                        // images again.
                        mList.clear();
                        if (!TextUtils.isEmpty(detailEntity.getCheckPicUrl())) {
                            // checkPicUrl is a comma-separated URL list, so "a.jpg,b.jpg" gives
                            // two grid cells. String.split drops trailing empty parts, so "a.jpg,"
                            // gives one cell.
                            String[] imgs = detailEntity.getCheckPicUrl().split(",");
                            for (int i = 0; i < imgs.length; i++) {
                                mList.add(imgs[i]);
                            }
                            gridImgView.setVisibility(View.VISIBLE);
                            tvNull2.setVisibility(View.GONE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            gridImgView.setVisibility(View.GONE);
                            tvNull2.setVisibility(View.VISIBLE);
                        }
                        // With no video URL, the player is hidden and the empty hint is shown in
                        // its place.
                        if (TextUtils.isEmpty(detailEntity.getCheckVideo())) {
                            studyVideo.setVisibility(View.GONE);
                            tvNull.setVisibility(View.VISIBLE);
                        } else {
                            studyVideo.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                            controller = new TxVideoPlayerController(mActivity);
                            controller.setTitle("视频资料");
                            studyVideo.setPlayerType(NiceVideoPlayer.TYPE_IJK);
                            // setUp gives the player its URL and the controller is attached before
                            // start is called.
                            studyVideo.setUp(detailEntity.getCheckVideo(), null);
                            controller.imageView().setImageResource(R.mipmap.ic_placeholder);
                            studyVideo.setController(controller);
                            studyVideo.start();
                        }
                        Log.e("", "");
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        Log.e("", "");
                    }
                });
    }

    private void initView() {
        baseTitleName.setText("整改详情");

        View v = LayoutInflater.from(mActivity).inflate(R.layout.input_layout, null);
        EditText editText = (EditText) v.findViewById(R.id.edit_view);
        editText.setHint("请输入反馈内容");

        // Cast from the Serializable extra "data". onResume and both click paths read this field,
        // so the launching Intent must carry it.
        data = (SafetyPatrolEntity) getIntent().getSerializableExtra("data");

        mAdapter = new RecyclerAdapter<String>(mActivity, mList,
                R.layout.image_item_layout) {

            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setImageUrl(R.id.iv_item, s);
            }
        };
        // Four images per row, scrolling vertically, with nested scrolling turned off for the
        // grid.
        gridImgView.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        gridImgView.setAdapter(mAdapter);
        gridImgView.setNestedScrollingEnabled(false);
        reviewImgWindow = new ReviewImgWindow(mActivity, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one reply() uses. Only a RESULT_OK result whose isOk extra is
        // true marks the record as replied, and only on this local copy.
        if (resultCode == RESULT_OK && requestCode == 100) {
            boolean isOk = data.getBooleanExtra("isOk", false);
            if (isOk) {
                this.data.setReceiveStatus(1);
            }
        }
    }

    @OnClick({R.id.base_title_icon, R.id.tv_send_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_send_message:
                // Uses the same status test as onResume: 1 opens the reply detail, and anything
                // else opens the reply form.
                if (data.getReceiveStatus() != null && data.getReceiveStatus() == 1) {
                    lookReplyDetail();
                } else {
                    reply();
                }
                break;
        }
    }

    //查看回复详情
    private void lookReplyDetail() {
        Intent intent = new Intent(mActivity, ReplyDetailActivity.class);
        // Forwards the fetched detail rather than the Intent record, so it carries whatever the
        // last successful response returned.
        intent.putExtra("data", detailEntity);
        startActivity(intent);
    }

    //回复消息
    private void reply() {
        Intent intent = new Intent(mActivity, MessageReplyActivity.class);
        intent.putExtra("id", "" + data.getId());
        // Started for a result with code 100 so that onActivityResult can pick up the outcome.
        startActivityForResult(intent, 100);
    }
}
