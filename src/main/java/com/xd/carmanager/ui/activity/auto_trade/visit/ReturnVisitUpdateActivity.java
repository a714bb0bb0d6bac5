/*
 * Lets the user record the outcome of a return visit by choosing one of seven preset sentences,
 * or, with the last choice, by typing free text. The callback entity comes in as the "data" extra.
 * The adapter marks the row at mPosition as selected; a tap moves mPosition and redraws the list.
 * commit copies the chosen text into the entity and posts it, closing the screen on success.
 */
package com.xd.carmanager.ui.activity.auto_trade.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.WorkOrderCallbackEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class ReturnVisitUpdateActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText etContent;

    private RecyclerAdapter<String> mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Index of the selected row. It starts at 0, so the first option is selected before any tap.
     */
    private int mPosition;
    /**
     * Received from the intent and posted back; only its callback content is changed here.
     */
    private WorkOrderCallbackEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_visit_update);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        entity = (WorkOrderCallbackEntity) getIntent().getSerializableExtra("data");

        baseTitleName.setText("回访结果");

        mAdapter = new RecyclerAdapter<String>(mActivity, mList, R.layout.visit_text_item_layout) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                ImageView cbView = holder.getView(R.id.cb_view);
                holder.setText(R.id.tv_item_name, s);
                // Every row is rebound on each change, so setting the flag in both branches clears
                // the mark on the previously selected row.
                if (position == mPosition) {
                    cbView.setSelected(true);
                } else {
                    cbView.setSelected(false);
                }
            }
        };

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
    }

    private void initData() {
        mList.add("客户感觉车辆的品质非常好");
        mList.add("客户感觉车辆的品质一般");
        mList.add("客户感觉车辆的品质差劲");
        mList.add("客户感觉售后服务非常好");
        mList.add("客户感觉售后服务一般");
        mList.add("客户感觉售后服务差劲");
        // Must stay last, because both the tap handler and commit treat the final index as the
        // free-text choice.
        mList.add("其他");
        mAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(((view, position) -> {
            mPosition = position;
            // Redraws all rows so that both the old and the new selection update.
            mAdapter.notifyDataSetChanged();
            // With seven entries, the text field appears only for index 6 and is hidden for any
            // other tap. Any text already typed stays in the field while it is hidden.
            if (mPosition == mList.size() - 1) {
                etContent.setVisibility(View.VISIBLE);
            } else {
                etContent.setVisibility(View.GONE);
            }
        }));
    }

    @OnClick({R.id.base_title_icon, R.id.text_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;

            case R.id.text_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String content = etContent.getText().toString();
        // For the free-text choice, empty input is rejected. Otherwise the preset sentence itself
        // becomes the content and the text field is ignored.
        if (mPosition == (mList.size() - 1)) {
            if (StringUtlis.isEmpty(content)) {
                showToast("请输入其他信息");
                return;
            }
            entity.setCallbackContent(content);
        } else {
            entity.setCallbackContent(mList.get(mPosition));
        }
        showDialog();
        HttpUtils.getInstance().Post(mActivity,
                JSON.toJSONString(entity),
                "https://api.carmanager.example:9443/web/api/trade/work/workOrderCallbackSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        hideDialog();
                        showToast("信息已完善");
                        finish();
                    }

                    @Override
                    public void onError(Request request, int errorCode, Exception e) {
                        // On failure the dialog closes and the screen stays open so the user can
                        // try again.
                        hideDialog();
                    }
                });
    }
}
