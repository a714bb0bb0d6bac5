/*
 * Shows one notice passed in the launching intent under "data": a level badge, title, contact,
 * department, HTML body and an optional file link. The title bar's right text opens
 * SafetyNoticeDriverActivity with the notice uuid, and tapping the link row opens the file URL in
 * a browser. messageEntity is set once in initView, and the click handlers read it afterwards.
 */
package com.xd.carmanager.ui.activity.safe;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.NoticeDeptMessageEntity;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SystemUtils;

public class SafetyNoticeDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.text_lv_type)
    TextView textLvType;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_link_name)
    TextView textLinkName;
    @BindView(R.id.text_bottom_line)
    TextView textBottomLine;
    @BindView(R.id.text_link)
    TextView textLink;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.text_dept_name)
    TextView textDeptName;
    @BindView(R.id.text_person_name)
    TextView textPersonName;
    @BindView(R.id.linear_link)
    LinearLayout linearLink;
    /**
     * Set from the intent in initView; onClick and lookNoticeDriver read it, so they rely on
     * initView having run during onCreate.
     */
    private NoticeDeptMessageEntity messageEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_notice_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        baseTitleName.setText("通知详情");
        baseTitleRightText.setText("参会人员");
        baseTitleRightText.setVisibility(View.VISIBLE);
        // The intent must carry a notice under "data"; if it does not, the call on the next line
        // fails.
        messageEntity = (NoticeDeptMessageEntity) getIntent().getSerializableExtra("data");
        Integer noticeLv = messageEntity.getNoticeLv();
        // A switch on an Integer unboxes it, so a null level throws NullPointerException; levels
        // other than 1 to 3 leave the badge as the layout defines it.
        switch (noticeLv) {
            case 1:
                textLvType.setText("普通");
                textLvType.setBackground(getResources().getDrawable(R.drawable.green_round_4_bg));
                break;
            case 2:
                textLvType.setText("重要");
                textLvType.setBackground(getResources().getDrawable(R.drawable.yellow_round_4_shape));
                break;
            case 3:
                textLvType.setText("紧急");
                textLvType.setBackground(getResources().getDrawable(R.drawable.red_round_4_bg));
                break;
        }
        textTitle.setText("          " + messageEntity.getNoticeTitle());
        textPersonName.setText(messageEntity.getDeptContact());
        textDeptName.setText(messageEntity.getDeptName());
        // Sets the parsed HTML directly, so its styling is kept, unlike the list row, which turns
        // it into plain text.
        textContent.setText(Html.fromHtml(messageEntity.getNoticeContent()));
        // With no file URL, the divider, link label and link row are all hidden, which also takes
        // away the linear_link click target; otherwise the raw URL is shown as the link text.
        if (StringUtlis.isEmpty(messageEntity.getNoticeFileUrl())) {
            textBottomLine.setVisibility(View.GONE);
            textLink.setVisibility(View.GONE);
            linearLink.setVisibility(View.GONE);
        } else {
            textLinkName.setText(messageEntity.getNoticeFileUrl());
        }
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.linear_link})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                // 参会人员
                lookNoticeDriver();
                break;
            case R.id.linear_link:
                // Opens the stored file URL as it is, with no checks here.
                SystemUtils.openBrowser(mActivity,messageEntity.getNoticeFileUrl());
                break;
        }
    }

    private void lookNoticeDriver() {
        // Passes only the notice's uuid under "uuid", not the whole entity.
        Intent intent=new Intent(mActivity,SafetyNoticeDriverActivity.class);
        intent.putExtra("uuid",messageEntity.getUuid());
        startActivity(intent);
    }
}
