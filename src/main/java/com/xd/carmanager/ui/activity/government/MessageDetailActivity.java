/*
 * Shows one notice, starting from the entity the list screen passed in and replacing it with a
 * fresh copy from the server each time the screen resumes. initView reads the passed entity and
 * shows the attachment action only when a file URL exists. It also works out from the end time
 * whether the notice has expired, and marks an unread notice as read unless it has expired.
 * getDetail fetches the record by uuid and updateView fills the fields. Taps open the attachment
 * in an external viewer or go to ReplyMessageActivity with the current entity. isEnd is set once
 * in initView and read by both updateView and read.
 */
package com.xd.carmanager.ui.activity.government;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.NoticeOrgMessageRecordEntity;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 *  通知详情
 */
public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_yun_gua_name)
    TextView tvYunGuaName;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_data_time)
    TextView tvDataTime;
    @BindView(R.id.linear_out_time)
    LinearLayout linearOutTime;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;
    private NoticeOrgMessageRecordEntity messageEntity;
    @BindView(R.id.tv_out_time)
    TextView tvOutTime;
    private ProgressDialog dialog;
    /**
     * True when the end time lies in the past; stays false when the notice has no end time.
     */
    private boolean isEnd;
    @BindView(R.id.text_to_send_message)
    TextView textToSendMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massage_detail);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate reloads the detail on every return, such as
        // after leaving the reply screen, so the reply state and the button label follow the
        // server.
        initData();
    }

    private void initData() {
        getDetail();
    }
    private void getDetail(){
        Map<String,String> params = new HashMap<>();
        // Relies on messageEntity already holding the intent's entity, which initView sets during
        // onCreate before the first onResume.
        params.put("uuid",messageEntity.getUuid());
        showDialog();
        HttpUtils.getInstance().Post(mActivity, params, "https://api.notice-service.example:9443/web/api/notice/dept/message/noticeOrgMessageRecordInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // The dialog is hidden before the empty check so it never stays up when no data
                // comes back.
                hideDialog();
                String data = body.optString("data");
                if(StringUtlis.isEmpty(data)){
                    return;
                }
                // The server copy replaces the passed entity, so later taps on the attachment or
                // reply actions use the refreshed fields.
                messageEntity = JSON.parseObject(data,NoticeOrgMessageRecordEntity.class);
                updateView();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void initView() {
        baseTitleName.setText("通知详情");
        baseTitleRightText.setText("附件");
        dialog = new ProgressDialog(mActivity);  //创建对象
        dialog.setTitle("下载中...");            //设置标题
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);    //设置样式为水平进度条样式
        dialog.setCanceledOnTouchOutside(false);//不允许点击框外关闭结果
        dialog.setCancelable(false);  //不响应后退键
        Intent intent = getIntent();
        messageEntity = (NoticeOrgMessageRecordEntity) intent.getSerializableExtra("data");
        if(messageEntity != null){
            // The attachment action appears only when the notice has a non-empty file URL.
            if(StringUtlis.isEmpty(messageEntity.getNoticeFileUrl())){
                baseTitleRightText.setVisibility(View.GONE);
            }else {
                baseTitleRightText.setVisibility(View.VISIBLE);
            }
        }
        String noticeEndTime = messageEntity.getNoticeEndTime();
        if(!StringUtlis.isEmpty(noticeEndTime)){
            // Expiry compares the parsed end time with the current time in milliseconds. An end
            // time equal to now still counts as open; for example, an end time one second ahead
            // keeps isEnd false.
            Date endDate = DateUtils.formatDate(noticeEndTime,"yyyy-MM-dd HH:mm:ss");
            Date currentDate = new Date();
            if(endDate.getTime() >= currentDate.getTime()){
                //未过期
                isEnd = false;
            }else {
                isEnd = true;
            }
        }
        // A missing read state counts as unread. isEnd is computed above so that read() can skip
        // expired notices.
        if(messageEntity.getNoticeReadState() == null || messageEntity.getNoticeReadState().equals(0)){
            read();
        }
    }

    private void updateView() {
        // updateView runs only from getDetail's success path, so every field shown here comes from
        // the server copy.
        tvMessageContent.setText("内容:"+messageEntity.getNoticeContent());
        tvMessageTitle.setText(messageEntity.getNoticeTitle());
        tvYunGuaName.setText(messageEntity.getOrgName());
        tvDeptName.setText(messageEntity.getDeptName());
        tvDataTime.setText(messageEntity.getPublishTime());
        // An expired notice gets a closed marker appended and the red colour; the open branch
        // leaves the text colour as it is.
        if(isEnd){
            tvOutTime.setText(messageEntity.getNoticeEndTime()+"（已截止）");
            tvOutTime.setTextColor(getMyColor(R.color.red));
        }else {
            tvOutTime.setText(messageEntity.getNoticeEndTime());
        }
        //0 否 1 是
        if(messageEntity.getNoticeReplyType() == 0){
            textToSendMessage.setVisibility(View.GONE);
        }else {
            textToSendMessage.setVisibility(View.VISIBLE);
            if(messageEntity.getNoticeReplyState() == 0){
                textToSendMessage.setText("去回复");
            }else {
                textToSendMessage.setText("查看回复");
            }

        }
    }
    private void read(){
        // Expired notices are never reported as read from here.
        if(isEnd) return;
        Map<String,String> params = new HashMap<>();
        params.put("noticeUuid",messageEntity.getUuid()+"");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.notice-service.example:9443/web/api/notice/dept/message/readNoticeOrgMessageRecord", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Both outcomes are only logged; the screen neither waits for nor reacts to the
                // result.
                Log.e("body","");
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                Log.e("body","");
            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text,R.id.text_to_send_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                downLoadFile();
                break;
            case R.id.text_to_send_message://回复消息
                toSendMessage();
                break;
        }
    }

    private void downLoadFile(){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The stored file URL goes through ImageLoader.handleUrl before being parsed into the URI
        // that the VIEW intent opens.
        Uri content_url = Uri.parse(ImageLoader.handleUrl(messageEntity.getNoticeFileUrl()));
        intent.setData(content_url);
        // resolveActivity returns null when no installed app can handle the URI; a toast then asks
        // the user to install a browser, otherwise a chooser lets them pick one.
        if (intent.resolveActivity(getPackageManager())!= null) {
            //Activity存在
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }else{
            showToast("请下载浏览器");
        }
    }

    //去回复
    private void toSendMessage(){
        Intent intent = new Intent(mActivity,ReplyMessageActivity.class);
        // Passes the current entity, which after a successful fetch is the server copy rather than
        // the one from the list.
        intent.putExtra("data",messageEntity);
        startActivity(intent);
    }
}
