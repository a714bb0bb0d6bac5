/*
 * Lets the user read and answer a notice message. The record arrives as a serialized extra and is
 * shown with any earlier reply text, reply time and attachment name; replying is locked once the
 * notice's end time has passed. A pop-up offers photos or documents, and onActivityResult turns
 * each result into a local file Uri through attachmentFile and keeps it in one of two lists, which
 * picked() chooses between. sendMessage writes the typed text into the same record, turns it into
 * form fields and uploads it with at most one file, closing the screen on success.
 */
package com.xd.carmanager.ui.activity.government;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.io.FileUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.NoticeOrgMessageRecordEntity;
import com.xd.carmanager.ui.window.EnhanceActionWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.FilePickerUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SystemUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class ReplyMessageActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.edit_reply_message)
    EditText editReplyMessage;
    @BindView(R.id.text_send)
    TextView textSend;
    @BindView(R.id.iv_file_add)
    ImageView ivFileAdd;
    @BindView(R.id.text_file_name)
    TextView textFileName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.linear_time)
    LinearLayout linearTime;
    @BindView(R.id.tv_enclosure)
    TextView tvEnclosure;
    @BindView(R.id.linear_enclosure)
    LinearLayout linearEnclosure;
    /**
     * Read from the "data" extra in initView and used straight away, so callers must always supply
     * it; sendMessage changes this object in place, and every non-null field it holds is posted
     * back.
     */
    private NoticeOrgMessageRecordEntity messageEntity;
    private EnhanceActionWindow actionWindow;
    /**
     * Both lists are cleared on every successful pick, so after a result only one of them has
     * entries; photos may hold several, but sendMessage uploads only the first.
     */
    private ArrayList<Uri> selectedFiles = new ArrayList<>();
    private ArrayList<Uri> selectedPhotos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_message);
        ButterKnife.bind(this);
        // initView must run first because it creates actionWindow, which initListener attaches to.
        initView();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("消息回复");
        messageEntity = (NoticeOrgMessageRecordEntity) getIntent().getSerializableExtra("data");
        String noticeReplayContent = messageEntity.getReplyContext();
        String replyTime = messageEntity.getReplyTime();
        String replyFile = messageEntity.getReplyFile();
        // Time and attachment rows keep their layout visibility unless a value exists, so a first
        // reply shows neither.
        if (!TextUtils.isEmpty(noticeReplayContent))
            editReplyMessage.setText(noticeReplayContent);
        if (!TextUtils.isEmpty(replyTime)) {
            linearTime.setVisibility(View.VISIBLE);
            tvTime.setText(replyTime);
        }
        if (!TextUtils.isEmpty(replyFile)) {
            linearEnclosure.setVisibility(View.VISIBLE);
            tvEnclosure.setText(replyFile);
        }
        // 如果当前日期超过截止日期，禁止回复
        String noticeEndTime = messageEntity.getNoticeEndTime();
        // The comparison is strict: an end time one millisecond before the current clock locks the
        // field and hides send, while an equal time keeps replying open.
        if (!StringUtlis.isEmpty(noticeEndTime)) {
            Date end = DateUtils.formatDate(noticeEndTime, "yyyy-MM-dd HH:mm:ss");
            Date now = new Date();
            if (end.getTime() < now.getTime()) {
                editReplyMessage.setEnabled(false);
                textSend.setVisibility(View.GONE);
            }
        }
        // Action positions follow the order of these calls, 0 for photos and 1 for documents,
        // which the switch in initListener relies on.
        actionWindow = new EnhanceActionWindow(mActivity);
        actionWindow.addAction("选择照片");
        actionWindow.addAction("选择文档");
    }

    private void initListener() {
        actionWindow.setEnhanceActionWindowListener((actionName, position) -> {
            // Reordering the addAction calls means changing these cases to match.
            switch (position) {
                case 0:
                    //选择照片
                    FilePickerUtils.chooseImageFile(mActivity, selectedPhotos);
                    break;
                case 1:
                    //选择文档
                    FilePickerUtils.chooseFile(mActivity, selectedFiles);
                    break;
            }
        });
    }


    @OnClick({R.id.base_title_icon, R.id.text_send, R.id.iv_file_add, R.id.linear_enclosure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.text_send:
                //发送消息回复
                sendMessage();
                break;
            case R.id.iv_file_add:
                //显示添加文件选择框
                showAddFileDialog();
                break;
            case R.id.linear_enclosure:
                // Opens the stored earlier attachment address, not a file picked on this screen.
                SystemUtils.openBrowser(mActivity, messageEntity.getReplyFile());
                break;
        }
    }

    private void showAddFileDialog() {
        actionWindow.showWindow(ivFileAdd);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning before the clear keeps the earlier choice when the picker is cancelled.
        if (resultCode != RESULT_OK || data == null) return;
        // The reply carries one attachment, so a new pick replaces the one before it.
        selectedPhotos.clear();
        selectedFiles.clear();
        // A request code other than the two picker codes still leaves both lists empty and blanks
        // the name label.
        switch (requestCode) {
            case FilePickerUtils.CHOOSE_IMAGE_FILE:
                // Photos that attachmentFile cannot read are dropped; the rest keep the order the
                // picker returned.
                for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                    Uri file = attachmentFile(Uri.parse(media.getPath()));
                    if (file != null) selectedPhotos.add(file);
                }
                break;
            case FilePickerUtils.CHOOSE_FILE:
                Uri file = attachmentFile(data.getData());
                if (file != null) selectedFiles.add(file);
                break;
        }
        ArrayList<Uri> picked = picked();
        // Shows the last segment of the first kept Uri, so a copy at cache/report.pdf is labelled
        // "report.pdf"; nothing kept gives an empty label.
        textFileName.setText(picked.isEmpty() ? "" : picked.get(0).getLastPathSegment());
    }

    /** The kept attachment: the picked photos, or else the picked documents. */
    private ArrayList<Uri> picked() {
        // Photos win whenever both lists have entries; with both empty the empty document list is
        // returned.
        return selectedPhotos.isEmpty() ? selectedFiles : selectedPhotos;
    }

    /**
     * The picked address as a file that can be uploaded: the media store's path, or, for a document
     * provider, a copy of its content in the cache under the provider's display name.
     */
    private Uri attachmentFile(Uri uri) {
        // A provider without a media-store path answers null for it.
        String path = getRealPath(uri.toString());
        // A plain filesystem path is used as it is, with no copy.
        if (path != null && !path.startsWith("content://")) return Uri.fromFile(new File(path));
        // Fallback name when the provider gives no display name or an empty cursor.
        String name = uri.getLastPathSegment();
        // Try-with-resources closes the cursor; a null cursor is skipped without error.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        }
        // Keeps only the final name part, so "a/b/photo.jpg" becomes "photo.jpg" and the copy
        // lands directly in the cache directory; two picks with the same display name share one
        // cache path.
        name = FileUtil.getName(name);
        try {
            return Uri.fromFile(FileUtil.writeFromStream(getContentResolver().openInputStream(uri), new File(getCacheDir(), name)));
        } catch (FileNotFoundException e) {
            showToast("文件读取失败");
            return null;
        }
    }


    private void sendMessage() {
        String trim = editReplyMessage.getText().toString().trim();
        // An empty or whitespace-only reply stops here, before the record is touched.
        if (TextUtils.isEmpty(trim)) {
            showToast("回复内容不能为空");
            return;
        }
        messageEntity.setReplyContext(trim);
        // Keys keep their field names unchanged and null fields are left out of the form.
        Map<String, Object> params = BeanUtil.beanToMap(messageEntity, false, true);
        Map<String, String> fileMap = new HashMap<>();
        ArrayList<Uri> picked = picked();
        // Only the first kept attachment is sent; its path is the local file produced by
        // attachmentFile.
        if (!picked.isEmpty()) fileMap.put("replyFileFile", picked.get(0).getPath());
        showDialog("正在提交...");
        HttpUtils.getInstance().upLoadFileObjMap(mActivity, params,
                "https://api.service.example:9443/web/api/notice/dept/message/replyNoticeOrgMessageRecord", fileMap, new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("成功回复");
                        finish();
                    }

                    @Override
                    public void onError(Request request, int erroCode, Exception e) {
                        // On failure only the dialog closes, so the typed text and attachment stay
                        // for another try.
                        hideDialog();
                    }
                });

    }

}
