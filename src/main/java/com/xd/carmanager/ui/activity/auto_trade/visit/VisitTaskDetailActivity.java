/*
 * Shows the details of one visit task. It reads a TaskJobEntity from the launching intent's "data"
 * extra and embeds a VisitRecordListFragment, limited to that task's uuid, in relate_layout. The
 * back icon is the only click handled, and it finishes the screen.
 */
package com.xd.carmanager.ui.activity.auto_trade.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.TaskJobEntity;
import com.xd.carmanager.ui.fragment.visit.VisitRecordListFragment;

/**
 * 拜访任务详情
 */

public class VisitTaskDetailActivity extends BaseActivity {


    @BindView(R.id.base_title_name)
    TextView baseTitleName;


    private TaskJobEntity taskJobEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_task_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Callers must pass a serializable TaskJobEntity under "data". Without it this is null and
        // the getUuid call below throws a NullPointerException.
        taskJobEntity = (TaskJobEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("详细信息");
        // The fragment receives the uuid, so it lists only the records belonging to this task.
        openFragment(VisitRecordListFragment.newInstance(taskJobEntity.getUuid()), R.id.relate_layout);
    }


    @OnClick(R.id.base_title_icon)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;

        }
    }
}
