/*
 * Shows the rectification details of one safety-patrol record, which arrives in the intent under
 * "data". onCreate binds the views, builds the image grid adapter and the preview window, and then
 * wires the grid click. Each onResume posts the record id to the server, fills the text views and
 * the picture grid from the response's "data" object, and labels the send-message view according
 * to the record's receive status. That status is shared state: onActivityResult can set it to 1,
 * and from then on both the label and the click switch to opening ReplyDetailActivity with the
 * loaded detail.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/*
* 整改详情
* */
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
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.tv_null2)
    TextView tvNull2;
    @BindView(R.id.tv_check_dept)
    TextView tvCheckDept;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;

    /**
     * Read from the intent in initView, which runs in onCreate and so before the first onResume
     * uses it. Its id keys the request, and its receive status decides what the send-message view
     * does.
     */
    private SafetyPatrolEntity data;
    /**
     * Replaced on every successful response; lookReplyDetail forwards whatever value it holds at
     * click time.
     */
    private SafetyPatrolDetailEntity detailEntity;
    private RecyclerAdapter<String> mAdapter;

    private ReviewImgWindow reviewImgWindow;
    /**
     * Image URLs shared by the grid adapter, the response handler and the click listener. A grid
     * position indexes this same list directly.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm_detail);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    /**
     * The tapped position picks the URL from mList, and the preview window opens anchored to the
     * title view.
     */
    private void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                reviewImgWindow.setImagePath(mList.get(position));
                reviewImgWindow.showWindow(baseTitleName);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just the first, so the details and images are
        // reloaded each time.
        initData();

        // The status is a boxed value, so the null test must come first; comparing null with 1
        // would unbox it and throw. onActivityResult runs before onResume, so a status of 1 set
        // there already shows here.
        if (data.getReceiveStatus() != null && data.getReceiveStatus() == 1) {
            tvSendMessage.setText("查看回复内容");
        } else {
            tvSendMessage.setText("回复消息");
        }
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // Concatenating with the empty string turns the id into the string form parameter the
        // request map needs.
        params.put("safetyPatrolId", "" + data.getId());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/manage/inspectInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Only the "data" field of the response body is parsed into the detail entity.
                detailEntity = JSON.parseObject(response.optString("data"), SafetyPatrolDetailEntity.class);

                tvCheckPerson.setText(detailEntity.getCheckPerson());
                tvCheckDept.setText(detailEntity.getCheckDeptName());
                tvCheckContent.setText(detailEntity.getCheckContent());
                tvWenTi.setText(detailEntity.getCheckProblem());
                tvCurrentZhengGai.setText(detailEntity.getCheckOpinion());
                tvCurrentDate.setText("检查时间：" + detailEntity.getCheckTime());
                // Clearing first keeps a repeated onResume from appending the same pictures twice.
                mList.clear();
                if (!TextUtils.isEmpty(detailEntity.getCheckPicUrl())) {
                    String picUrl = detailEntity.getCheckPicUrl();
                    // The URLs arrive as one comma-separated string. For example, "a.jpg,b.jpg"
                    // gives two grid items, and "a.jpg," gives one, because split drops trailing
                    // empty strings.
                    String[] split = picUrl.split(",");
                    for (int i = 0; i < split.length; i++) {
                        mList.add(split[i]);
                    }
                    mAdapter.notifyDataSetChanged();
                    gridImgView.setVisibility(View.VISIBLE);
                    tvNull2.setVisibility(View.GONE);
                } else {
                    // A null or empty picture string hides the grid and shows tvNull2; a later
                    // response with pictures shows the grid again.
                    gridImgView.setVisibility(View.GONE);
                    tvNull2.setVisibility(View.VISIBLE);
                }
                Log.e("", "");
            }

            @Override
            public void onError(Request call, int flag, Exception error) {
                Log.e("", "");
            }
        });
    }


    private void initView() {
        baseTitleName.setText("整改详情");
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.input_layout, null);
        EditText editText = inflate.findViewById(R.id.edit_view);
        editText.setHint("请输入反馈内容");

        data = (SafetyPatrolEntity) getIntent().getSerializableExtra("data");
        mAdapter = new RecyclerAdapter<String>(mActivity, mList, R.layout.image_item_layout) {
            @Override
            protected void convert(ViewHolder holder, String imagePath, int position) {
                holder.setImageUrl(R.id.iv_item, imagePath);
            }
        };

        // Four columns that fill vertically. With nested scrolling turned off, the grid scrolls
        // together with its parent instead of on its own.
        gridImgView.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        gridImgView.setAdapter(mAdapter);
        gridImgView.setNestedScrollingEnabled(false);

        reviewImgWindow = new ReviewImgWindow(mActivity, false);
    }

    /**
     * Only request code 100 with RESULT_OK and a true "isOk" extra marks the record as replied.
     * The parameter hides the field, hence this.data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            boolean isOk = data.getBooleanExtra("isOk", false);
            if (isOk) {
                this.data.setReceiveStatus(1);
            }
        }
    }

    /**
     * The title icon closes the screen. The send-message view either shows the reply or starts a
     * reply, following the same status test as the label in onResume.
     */
    @OnClick({R.id.base_title_icon, R.id.tv_send_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.tv_send_message:
                if (data.getReceiveStatus() != null && data.getReceiveStatus() == 1) {
                    lookReplyDetail();
                } else {
                    reply();
                }
                break;
        }
    }


    private void lookReplyDetail() {

        // Passes the entity loaded by the last successful request, not the record from the intent.
        Intent intent = new Intent(mActivity, ReplyDetailActivity.class);
        intent.putExtra("data", detailEntity);
        startActivity(intent);
    }

    private void reply() {
    }
}
