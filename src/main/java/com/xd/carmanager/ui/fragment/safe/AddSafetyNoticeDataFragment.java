/*
 * Collects the fields of a department safety notice in a form and hands the filled entity to a
 * listener. onCreateView binds the views and fills the form with defaults, or from an entity
 * passed in the arguments. It then starts an asynchronous request for the department list and
 * wires the three choice popups. The chosen level, reply option and department are kept in fields
 * between the popups and commit. commit checks that the form is complete and either builds a new
 * entity or updates the passed one.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.NoticeDeptMessageEntity;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class AddSafetyNoticeDataFragment extends BaseFragment {

    @BindView(R.id.sec_title)
    SimpleEditCellView secTitle;
    @BindView(R.id.stc_dept_name)
    SimpleTextCellView stcDeptName;
    @BindView(R.id.stc_lv)
    SimpleTextCellView stcLv;
    @BindView(R.id.stc_reply)
    SimpleTextCellView stcReply;
    @BindView(R.id.sec_person_name)
    SimpleEditCellView secPersonName;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.text_commit)
    TextView textCommit;
    private Unbinder unbinder;
    private ListChooseWindow lvChooseWindow;

    /**
     * Zero-based indexes of the picked level and reply option. The level is stored on the entity
     * as position plus one, and the reply type as the position itself.
     */
    private int lvPosition = 0;
    private int replyPosition = 0;
    /**
     * Level labels in order, where index i stands for notice level i+1.
     */
    private List<String> lvList = Arrays.asList("普通", "重要", "紧急");
    private ListChooseWindow companyChooseWindow;
    /**
     * Filled in the same order as the names given to companyChooseWindow, so a popup position
     * indexes straight into this list.
     */
    private List<CoreDeptEntity> deptEntityList;
    /**
     * Picked in the popup, or defaulted to the first department for a new notice. When editing it
     * stays null until the user picks one, so commit keeps the entity's own department.
     */
    private CoreDeptEntity coreDeptEntity;
    /**
     * Notice being edited, read from the "data" argument; null means a new notice.
     */
    private NoticeDeptMessageEntity messageEntity;
    private AddSafetyNoticeDataFragmentListener addSafetyNoticeDataFragmentListener;
    private ListChooseWindow replyChooseWindow;

    public static AddSafetyNoticeDataFragment newInstance() {
        AddSafetyNoticeDataFragment fragment = new AddSafetyNoticeDataFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the form prefilled for editing. The no-argument newInstance still sets an empty
     * Bundle, so getArguments is non-null in initView either way.
     */
    public static AddSafetyNoticeDataFragment newInstance(NoticeDeptMessageEntity messageEntity) {
        AddSafetyNoticeDataFragment fragment = new AddSafetyNoticeDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", messageEntity);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_safety_notice_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: initView creates the popups that initData's callback and initListener
        // use.
        initView();
        initData();
        initListener();
        return view;
    }

    private void initView() {
        messageEntity = (NoticeDeptMessageEntity) getArguments().getSerializable("data");
        companyChooseWindow = new ListChooseWindow(mActivity);
        lvChooseWindow = new ListChooseWindow(mActivity);
        replyChooseWindow = new ListChooseWindow(mActivity);
        lvChooseWindow.setData(lvList);
        replyChooseWindow.setData(Arrays.asList("不需要", "需要"));
        if (messageEntity == null) {
            stcLv.setRemarkContent("普通");
            stcReply.setRemarkContent("不需要");
            secPersonName.setRemarkContent(SpUtils.getUser(mActivity).getName());
        } else {
            // The stored level is one-based: a level of 2 gives position 1 and the second label. A
            // level outside 1 to 3 makes lvList.get throw.
            lvPosition = messageEntity.getNoticeLv() - 1;
            // The reply type is used directly as the popup index, 0 or 1.
            replyPosition = messageEntity.getNoticeReplyType();
            stcLv.setRemarkContent(lvList.get(lvPosition));
            stcReply.setRemarkContent(replyPosition == 0 ? "不需要" : "需要");
            secPersonName.setRemarkContent(messageEntity.getDeptContact());
            secTitle.setRemarkContent(messageEntity.getNoticeTitle());
            editContent.setText(messageEntity.getNoticeContent());
            stcDeptName.setRemarkContent(messageEntity.getDeptName());
        }
    }

    private void initData() {
        initCompanyData();
    }

    private void initListener() {
        companyChooseWindow.setOnSelectorDataListener((data, position) -> {
            // Positions line up with deptEntityList because both lists were built from the same
            // response. The popup has no entries until the request has succeeded.
            coreDeptEntity = deptEntityList.get(position);
            stcDeptName.setRemarkContent(data);
        });
        lvChooseWindow.setOnSelectorDataListener((data, position) -> {
            lvPosition = position;
            stcLv.setRemarkContent(data);
        });
        replyChooseWindow.setOnSelectorDataListener((data, position) -> {
            replyPosition = position;
            stcReply.setRemarkContent(data);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so a network callback arriving later sees stcDeptName as null and
        // returns.
        unbinder.unbind();
    }

    private void initCompanyData() {
        // Asynchronous POST for the department list; its callback may run after the view is gone.
        HttpUtils.getInstance().Post(mActivity, "", "https://api.fleet.example:9443/web/api/core/dept/subDeptList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                if (stcDeptName == null) return;
                String data = body.optString("data");
                // An empty data string leaves any earlier list and the popup contents as they
                // were.
                if (!StringUtlis.isEmpty(data)) {
                    deptEntityList = JSON.parseArray(data, CoreDeptEntity.class);
                    List<String> strList = new ArrayList<>();
                    for (CoreDeptEntity coreDeptEntity : deptEntityList) {
                        strList.add(coreDeptEntity.getDeptName());
                    }
                    companyChooseWindow.setData(strList);
                    // Only a new notice defaults to the first department; when editing, the name
                    // from the entity stays shown.
                    if (deptEntityList.size() > 0 && messageEntity == null) {
                        coreDeptEntity = deptEntityList.get(0);
                        stcDeptName.setRemarkContent(coreDeptEntity.getDeptName());
                    }
                }
            }

            @Override
            public void onError(Request request, int id, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void commit() {
        String title = secTitle.getItemRemark();
        String personName = secPersonName.getItemRemark();
        String content = editContent.getText().toString();
        String deptName = stcDeptName.getItemRemark();
        // All four values are required. For a new notice the department name stays empty until the
        // list arrives, so an early commit only shows the toast.
        if (StringUtlis.isEmpty(title) || StringUtlis.isEmpty(deptName) ||
                StringUtlis.isEmpty(personName) || StringUtlis.isEmpty(content)) {
            showToast("请将内容填写完整");
            return;
        }
        // When editing, the passed-in entity is updated in place, so fields this form doesn't show
        // keep their values.
        NoticeDeptMessageEntity messageEntity = new NoticeDeptMessageEntity();
        if (this.messageEntity != null) {
            messageEntity = this.messageEntity;
        }
        messageEntity.setNoticeTitle(title);
        messageEntity.setDeptContact(personName);
        messageEntity.setNoticeContent(content);
        // Level position 0 to 2 becomes level 1 to 3.
        messageEntity.setNoticeLv(lvPosition + 1);
        messageEntity.setNoticeReplyType(replyPosition);
        // Department fields are only overwritten when a department was picked or defaulted;
        // otherwise an edited entity keeps its own.
        if (coreDeptEntity != null) {
            messageEntity.setDeptId(coreDeptEntity.getId());
            messageEntity.setDeptUuid(coreDeptEntity.getUuid());
            messageEntity.setDeptName(coreDeptEntity.getDeptName());
        }
        // Without a registered listener, the built entity is dropped.
        if (addSafetyNoticeDataFragmentListener != null) {
            addSafetyNoticeDataFragmentListener.onNoticeDataNext(messageEntity);
        }
    }

    @OnClick({R.id.text_commit, R.id.stc_dept_name, R.id.stc_lv, R.id.stc_reply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_commit:
                commit();
                break;
            case R.id.stc_dept_name:
                companyChooseWindow.showWindow(view);
                break;
            case R.id.stc_lv:
                lvChooseWindow.showWindow(view);
                break;
            case R.id.stc_reply:
                replyChooseWindow.showWindow(view);
                break;
        }
    }

    public void setAddSafetyNoticeDataFragmentListener(AddSafetyNoticeDataFragmentListener addSafetyNoticeDataFragmentListener) {
        this.addSafetyNoticeDataFragmentListener = addSafetyNoticeDataFragmentListener;
    }

    public interface AddSafetyNoticeDataFragmentListener {
        void onNoticeDataNext(NoticeDeptMessageEntity messageEntity);
    }
}
