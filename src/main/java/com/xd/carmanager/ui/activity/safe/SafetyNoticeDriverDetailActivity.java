/*
 * Shows one notice recipient's details as a list of labelled values built from the entity passed
 * in the "data" intent extra. initView sets up the adapter over mList, and then initData fills
 * mList and notifies the adapter. That order matters because initData calls notifyDataSetChanged
 * on mAdapter. Read state, reply state and empty values are turned into display text here rather
 * than in the entity.
 */
package com.xd.carmanager.ui.activity.safe;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.NoticeDeptMessageRecordEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 人员详情
 */
public class SafetyNoticeDriverDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private NoticeDeptMessageRecordEntity recordEntity;
    private RecyclerAdapter<KeyValueEntity> mAdapter;
    private List<KeyValueEntity> mList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_notice_driver_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        baseTitleName.setText("人员详情");
        mAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity,mList,R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity bean, int pos) {
                holder.setText(R.id.tv_key, bean.getKey());
                // An empty or null value shows as "--", so no row is left blank, for example when
                // the read time is missing.
                holder.setText(R.id.tv_value, TextUtils.isEmpty(bean.getValue())?"--":bean.getValue());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Expects the extra set by SafetyNoticeDriverActivity's item click.
        recordEntity= (NoticeDeptMessageRecordEntity) getIntent().getSerializableExtra("data");
        mList.add(new KeyValueEntity("姓名",recordEntity.getDriverName()));
        mList.add(new KeyValueEntity("类型",recordEntity.getDriverTypeName()));
        mList.add(new KeyValueEntity("所属企业",recordEntity.getDeptName()));
        // A read state of 0 means unread; any other value shows as read.
        mList.add(new KeyValueEntity("阅读状态",recordEntity.getNoticeReadState()==0?"未读":"已读"));
        mList.add(new KeyValueEntity("阅读时间",recordEntity.getReadTime()));
        // Only replyType 1 has a reply status; any other value shows "no reply needed". The reply
        // time and content rows are still added and may show "--".
        if (recordEntity.getNoticeReplyType()==1){
            mList.add(new KeyValueEntity("回复状态",recordEntity.getNoticeReplyState()==0?"未回复":"已回复"));
        }else{
            mList.add(new KeyValueEntity("回复状态","不需要回复"));
        }
        mList.add(new KeyValueEntity("回复时间",recordEntity.getReplyTime()));
        mList.add(new KeyValueEntity("回复内容",recordEntity.getReplyContext()));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Bound to the title icon; closes the screen.
     */
    @OnClick(R.id.base_title_icon)
    public void onClick() {
        finish();
    }
}
