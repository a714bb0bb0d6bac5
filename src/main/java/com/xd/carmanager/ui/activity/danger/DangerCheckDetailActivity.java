/*
 * Shows one risk check read-only. The list screen's record arrives as the "data" extra, and its
 * uuid is posted to fetch the full record. The response replaces checkEntity, then its detail
 * items fill the RecyclerView and updateUi fills the header cells and both images. Tapping either
 * image opens the review window on that record's image URL, while a drawing-window callback and a
 * camera result can still load local files into the same image views. Back and the title icon both
 * just close the screen.
 */
package com.xd.carmanager.ui.activity.danger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.RiskCheckDetailEntity;
import com.xd.carmanager.mode.RiskCheckEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.window.DrawingWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class DangerCheckDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.sec_dept_name)
    SimpleEditCellView secDeptName;
    @BindView(R.id.sec_person_name)
    SimpleEditCellView secPersonName;
    @BindView(R.id.sec_check_person)
    SimpleEditCellView secCheckPerson;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.image_add_draw)
    ImageView imageAddDraw;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.check_list_view)
    RecyclerView checkListView;
    /**
     * The adapter renders mList directly; getCheckList appends the fetched detail items and then
     * notifies it.
     */
    private RecyclerAdapter<RiskCheckDetailEntity> mAdapter;
    private List<RiskCheckDetailEntity> mList = new ArrayList<>();
    private DrawingWindow drawingWindow;
    private String imagePath1;
    private String imagePath2;
    private ReviewImgWindow reviewImgWindow;
    /**
     * Starts as the summary passed in by the list screen and is replaced by the full record once
     * getCheckList succeeds with data.
     */
    private RiskCheckEntity checkEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danger_handle);
        ButterKnife.bind(this);
        // initView must run first: it reads checkEntity from the intent, which getCheckList needs
        // for the uuid, and creates drawingWindow, which initListener uses.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        drawingWindow.setOnDrawingListener(path -> {
            imagePath2 = path;
            ImageLoader.loadImageFile(mActivity, imagePath2, imageAddDraw);
        });
    }

    private void initData() {
        getCheckList();
    }

    private void getCheckList() {
        Map<String,String> params = new HashMap<>();
        params.put("uuid",checkEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/safety/riskCheckInfo", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // If data is empty, the passed-in summary is kept and its own detail list is used.
                if(!StringUtlis.isEmpty(data)){
                    checkEntity = JSON.parseObject(data,RiskCheckEntity.class);
                }
                mList.addAll(checkEntity.getDetailList());
                mAdapter.notifyDataSetChanged();
                updateUi();

            }

            @Override
            public void onError(Request error, int code, Exception e) {
            }
        });
    }

    private void updateUi() {
        ImageLoader.loadImageUrl(mActivity,checkEntity.getRiskCheckImg(),imageAdd);
        ImageLoader.loadImageUrl(mActivity,checkEntity.getRiskCheckSignImg(),imageAddDraw);
        // The department and person cells come from the first detail item, while the checker cell
        // comes from the record itself.
        RiskCheckDetailEntity detailEntity = checkEntity.getDetailList().get(0);
        // Cells are locked because this screen only displays a finished check.
        secDeptName.setEditEnabled(false);
        secPersonName.setEditEnabled(false);
        secCheckPerson.setEditEnabled(false);
        secDeptName.setRemarkContent(detailEntity.getRiskCheckDept());
        secPersonName.setRemarkContent(detailEntity.getRiskCheckPerson());
        secCheckPerson.setRemarkContent(checkEntity.getRiskCheckPerson());
    }

    private void initView() {
        baseTitleName.setText("排查内容");
        checkEntity = (RiskCheckEntity) getIntent().getSerializableExtra("data");
        mAdapter = new RecyclerAdapter<RiskCheckDetailEntity>(mActivity,mList, R.layout.danger_check_item_layout) {
            @Override
            protected void convert(ViewHolder holder, RiskCheckDetailEntity entity, int position) {
                bindData(holder,entity);
            }
        };
        checkListView.setNestedScrollingEnabled(false);
        checkListView.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));
        checkListView.setAdapter(mAdapter);

        drawingWindow = new DrawingWindow(mActivity);
        // Shown until the fetch completes; updateUi then overwrites this cell with the record's
        // checker name.
        secCheckPerson.setRemarkContent(SpUtils.getUser(mActivity).getName());
        // The next button is hidden since nothing is submitted from this screen.
        tvNext.setVisibility(View.GONE);

        reviewImgWindow = new ReviewImgWindow(mActivity,false);
    }

    private void bindData(ViewHolder holder,RiskCheckDetailEntity entity){
        holder.setText(R.id.tv_check_name,entity.getRiskItemCheckName());
        holder.setText(R.id.tv_out_control,"可能引起："+entity.getRiskItemOutControl());
        TextView text_type = (TextView)holder.getView(R.id.text_type);
        View linear_remark = holder.getView(R.id.linear_remark);
        TextView text_remark = (TextView)holder.getView(R.id.text_remark);
        ImageView image_add_remark = (ImageView)holder.getView(R.id.image_add_remark);

        // A value of 1 marks an item with a risk; any other value is shown as no risk.
        Integer riskItemCheckState = entity.getRiskItemCheckState();

        if(riskItemCheckState==1){
            text_type.setText("有风险");
            text_type.setBackground(getResources().getDrawable(R.drawable.yellow_round_shape));
        }else{
            text_type.setText("无风险");
            text_type.setBackground(getResources().getDrawable(R.drawable.blue_round_bg));
        }

        // Both branches set visibility because recycled rows keep the previous item's state; a
        // risk item shows its description with a colored label, and other items hide the remark
        // area.
        if(riskItemCheckState == 1){
            String remark = "<font>"+"<font color='#2E56A1'>问题描述:  </font>"+"<font color='#999999'>"+entity.getRiskDescribe()+"</font></font>";
            text_remark.setText(Html.fromHtml(remark));
            text_remark.setVisibility(View.VISIBLE);
            image_add_remark.setVisibility(View.GONE);
            linear_remark.setVisibility(View.VISIBLE);
        }else{
            linear_remark.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        if(resultCode == Activity.RESULT_OK){
            // Only REQUEST_CAMERA with RESULT_OK is handled. Other results are ignored.
            if(requestCode == REQUEST_CAMERA){
                // Resolves the inherited imagePath with getRealPath, keeps the result in
                // imagePath1 and shows that file in the photo slot.
                imagePath1 = getRealPath(imagePath);
                ImageLoader.loadImageFile(mActivity,imagePath1,imageAdd);
            }
        }
    }

    @OnClick({R.id.base_title_icon, R.id.image_add, R.id.image_add_draw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                clearCache();
                finish();
                break;
            case R.id.image_add:
                showImage();
                break;
            case R.id.image_add_draw:
               showSign();
                break;
        }
    }

    private void showImage(){
        // The review window gets the record's image URL, so it shows the image stored with the
        // check rather than a local file.
        reviewImgWindow.setImagePath(checkEntity.getRiskCheckImg());
        reviewImgWindow.showWindow(secCheckPerson);
    }

    private void showSign(){
        reviewImgWindow.setImagePath(checkEntity.getRiskCheckSignImg());
        reviewImgWindow.showWindow(secCheckPerson);
    }

    @Override
    public void onBackPressed() {
        // Back goes through clearCache, which finishes the activity, so it behaves the same as the
        // title icon.
        clearCache();
    }

    private void clearCache(){
        finish();
    }
}
