/*
 * Shows the details of one expiring record that the previous screen passes in as an EndDateEntity
 * under the extra key "data". onCreate binds the views and then builds three lists: insurance
 * rows, key/value info rows and image URLs. initData picks a title and an endpoint from the
 * record's info type and posts the record id to that endpoint. The success callback switches on
 * the same info type and calls one hand*Data method. That method parses the response's "data"
 * field with fastjson, appends rows and image URLs to the shared lists and refreshes the adapters.
 * Tapping an image opens a preview of the whole image list.
 */
package com.xd.carmanager.ui.activity.expire;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.xd.carmanager.mode.AnnualInspectRecordEntity;
import com.xd.carmanager.mode.AnnualInspectRecordImgEntity;
import com.xd.carmanager.mode.EndDateEntity;
import com.xd.carmanager.mode.InsuranceYearVehicleTrailerDetailEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.mode.MaintainRecordEntity;
import com.xd.carmanager.mode.MaintainRecordImgEntity;
import com.xd.carmanager.mode.OperationCertificateRecordEntity;
import com.xd.carmanager.mode.OperationCertificateRecordImgEntity;
import com.xd.carmanager.mode.TrailerVesselTaxRecordEntity;
import com.xd.carmanager.mode.TrailerVesselTaxRecordImgEntity;
import com.xd.carmanager.ui.activity.common.PreviewImgActivity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * The fields below are filled by the generated ExpireDetailActivity_ViewBinding when
 * ButterKnife.bind runs in onCreate.
 */
public class ExpireDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.rlv_insurance)
    RecyclerView rlvInsurance;
    @BindView(R.id.rlv_view_info)
    RecyclerView rlvViewInfo;
    @BindView(R.id.rlv_send)
    RecyclerView rlvSend;
    @BindView(R.id.text_expire_title)
    TextView textExpireTitle;
/**
 * Read once in initView. initData and its callback both switch on its info type, so it must be set
 * before initData runs.
 */
private EndDateEntity entity;
/**
 * The adapters hold these lists by reference, so the handlers fill them in place and then notify
 * the adapters. Nothing here clears them, so each successful load appends to what is already
 * shown.
 */
private List<InsuranceYearVehicleTrailerDetailEntity> insuranceList = new ArrayList<>();
private List<KeyValueEntity>infoList=new ArrayList<>();
private RecyclerAdapter<InsuranceYearVehicleTrailerDetailEntity> insuranceAdapter;
private RecyclerAdapter<KeyValueEntity>infoAdapter;
/**
 * Holds image URLs from whichever record type loaded; its item click listener is attached in
 * initListener.
 */
private RecyclerAdapter<String>imgAdapter;
private List<String>imgList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expire_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    /**
     * The back icon in the title bar simply closes this screen.
     */
    @OnClick(R.id.base_title_icon)
    public void onViewClicked() {
        finish();
    }

    private void initView() {
        // Cast to EndDateEntity, so the caller must put an object of that type under the key
        // "data".
        entity = (EndDateEntity) getIntent().getSerializableExtra("data");
        insuranceAdapter = new RecyclerAdapter<InsuranceYearVehicleTrailerDetailEntity>(mActivity, insuranceList, R.layout.car_end_item_layout) {
            @Override
            protected void convert(ViewHolder holder, InsuranceYearVehicleTrailerDetailEntity mode, int position) {
                // The headline joins the company value and the type value with a single space.
                holder.setText(R.id.tv_person_name, mode.getInsuranceYearDetailCompanyValue()+" "+mode.getInsuranceYearDetailTypeValue());
                holder.setText(R.id.tv_company_name, mode.getDeptName());
                // The empty-string prefix turns the expiry date into text before the suffix is
                // appended, so even a null date is shown as text.
                holder.setText(R.id.tv_tag, "" + mode.getInsuranceYearDetailExpireDate() + "到期");
            }
        };
        infoAdapter=new RecyclerAdapter<KeyValueEntity>(mActivity,infoList,R.layout.key_value_item_layout) {
            @Override
            protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
                holder.setText(R.id.tv_key,entity.getKey());
                holder.setText(R.id.tv_value,entity.getValue());

            }
        };
        imgAdapter=new RecyclerAdapter<String>(mActivity,imgList,R.layout.expire_detail_img_item_layout) {
            @Override
            protected void convert(ViewHolder holder, String url, int position) {
                holder.setImageUrl(R.id.iv_item,url);
            }
        };
        // Each list gets a vertical LinearLayoutManager with nested scrolling turned off. Only the
        // insurance list also gets a divider between rows.
        rlvInsurance.setNestedScrollingEnabled(false);
        rlvInsurance.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        rlvInsurance.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvInsurance.setAdapter(insuranceAdapter);
        rlvViewInfo.setNestedScrollingEnabled(false);
        rlvViewInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvViewInfo.setAdapter(infoAdapter);
        rlvSend.setNestedScrollingEnabled(false);
        rlvSend.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvSend.setAdapter(imgAdapter);
    }

    private void initData() {
        // Stays empty unless the info type matches one of the five cases below. The title is only
        // set inside those cases.
        String url="";
        switch (entity.getInfoType()){
            case "insurance":{
                baseTitleName.setText("保险到期详情");
                url= "https://api.carmanager.example:9443/web/api/management/insurance/record/info";
                break;
            }
            case "inspection":
            {
                baseTitleName.setText("年检到期详情");
                url="https://api.carmanager.example:9443/web/api/management/annualInspect/record/info";
                break;
            }
            case "maintainVehicle":
            {
                baseTitleName.setText("维保到期详情");
                url="https://api.carmanager.example:9443/web/api/management/maintain/record/info";
                break;
            }
            case "operationCertificate":
            {
                baseTitleName.setText("营运到期详情");
                url="https://api.carmanager.example:9443/web/api/management/operationCertificate/record/info";
                break;
            }
            case "trailerVesselTax":
            {
                baseTitleName.setText("车船税到期详情");
                url="https://api.carmanager.example:9443/web/api/management/trailerVesselTax/record/info";
                break;
            }
        }
        Map<String,String>params=new HashMap<>();
        // The id is sent as a string by concatenation, so an info id of 42 is posted as "42".
        params.put("id",""+entity.getInfoId());
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Switches on the same five strings as above, so the handler always matches the
                // endpoint that was called. An unmatched type runs no handler.
                switch (entity.getInfoType()){
                    case "insurance":{
                        handInsuranceData(jsonObject);
                        break;
                    }
                    case "inspection":
                    {
                        handInspectionData(jsonObject);
                        break;
                    }
                    case "maintainVehicle":
                    {
                       handMaintainVehicleData(jsonObject);
                        break;
                    }
                    case "operationCertificate":
                    {
                       handOperationCertificateData(jsonObject);
                        break;
                    }
                    case "trailerVesselTax":
                    {
                        handTrailerVesselTaxData(jsonObject);
                        break;
                    }
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("","");
            }
        });
    }

    private void initListener() {
        imgAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent=new Intent(mActivity, PreviewImgActivity.class);
                intent.putExtra("checkedImg",imgList.get(position));
                // The cast holds because imgList is created as an ArrayList and is never
                // reassigned.
                intent.putStringArrayListExtra("imgs",(ArrayList<String>)imgList);
                startActivity(intent);
            }
        });
    }

    /**
     * Insurance is the only type whose "data" is an array; every other type parses a single
     * object. This handler is also the only one that makes the info and insurance lists visible,
     * and the only one that fills insuranceList.
     */
    private void handInsuranceData(JSONObject jsonObject){
        rlvViewInfo.setVisibility(View.VISIBLE);
        rlvInsurance.setVisibility(View.VISIBLE);
        String data = jsonObject.optString("data");
        if (!StringUtlis.isEmpty(data)) {
            List<InsuranceYearVehicleTrailerDetailEntity> entities = JSON.parseArray(data, InsuranceYearVehicleTrailerDetailEntity.class);
            // The first entry supplies the plate number for the headline and all three info rows.
            // For example, a response with three policies adds three insurance rows, three image
            // URLs and three info rows taken from the first policy.
            if (entities!=null&&entities.size()>0){
                InsuranceYearVehicleTrailerDetailEntity mainEntity=entities.get(0);
                textExpireTitle.setText(mainEntity.getInsuranceYearDetailVehicleTrailerPlateNo()+" 保险到期信息");
            }
            // A null parse result exits before any list changes. After this check, only the size
            // test in the next block is still needed.
            if (entities == null) return;
            insuranceList.addAll(entities);
            if (entities!=null&&entities.size()>0){
                InsuranceYearVehicleTrailerDetailEntity detailEntity=entities.get(0);
                infoList.add(new KeyValueEntity("车牌号",detailEntity.getInsuranceYearDetailVehicleTrailerPlateNo()));
                infoList.add(new KeyValueEntity("车架号",detailEntity.getInsuranceYearDetailVehicleTrailerFrameNo()));
                infoList.add(new KeyValueEntity("所属企业",detailEntity.getDeptName()));
            }
            // Adds one policy image per entry, in response order, so image position n belongs to
            // insurance row n.
            for (InsuranceYearVehicleTrailerDetailEntity trailerDetailEntity:entities){
                imgList.add(trailerDetailEntity.getInsuranceYearDetailPolicyImg());
            }
            // All three adapters are notified because this handler changes all three lists.
            imgAdapter.notifyDataSetChanged();
            infoAdapter.notifyDataSetChanged();
            insuranceAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Annual inspection: adds five info rows plus one image URL per image entry. The cycle value
     * gets a month suffix, so 12 is shown as "12" followed by that suffix.
     */
    private void handInspectionData(JSONObject jsonObject){
        String data = jsonObject.optString("data");
        if (!StringUtlis.isEmpty(data)) {
            AnnualInspectRecordEntity annualInspectRecordEntity=JSON.parseObject(data,AnnualInspectRecordEntity.class);
            infoList.add(new KeyValueEntity("车牌号",annualInspectRecordEntity.getCarNo()));
            infoList.add(new KeyValueEntity("车架号",annualInspectRecordEntity.getAnnualInspectVehicleTrailerFrameNo()));
            infoList.add(new KeyValueEntity("所属企业",annualInspectRecordEntity.getDeptName()));
            infoList.add(new KeyValueEntity("到期时间",annualInspectRecordEntity.getAnnualInspectDate()));
            infoList.add(new KeyValueEntity("年检周期",""+annualInspectRecordEntity.getAnnualInspectCycle()+"个月"));
            List<AnnualInspectRecordImgEntity> imgEntityList=annualInspectRecordEntity.getImgEntityList();
            // The image list is iterated without a null check, so the record must carry a list,
            // even an empty one.
            for (AnnualInspectRecordImgEntity recordImgEntity:imgEntityList){
                imgList.add(recordImgEntity.getAnnualInspectImgUrl());
            }
            imgAdapter.notifyDataSetChanged();
            infoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Maintenance: adds five info rows. The last row's label depends on the maintenance type.
     */
    private void handMaintainVehicleData(JSONObject jsonObject){
        String data = jsonObject.optString("data");
        if (!StringUtlis.isEmpty(data)) {
            MaintainRecordEntity maintainRecordEntity=JSON.parseObject(data,MaintainRecordEntity.class);
            infoList.add(new KeyValueEntity("车牌号",maintainRecordEntity.getCarNo()));
            infoList.add(new KeyValueEntity("车架号",maintainRecordEntity.getMaintainVehicleFrameNo()));
            infoList.add(new KeyValueEntity("所属企业",maintainRecordEntity.getDeptName()));
            infoList.add(new KeyValueEntity("到期时间",maintainRecordEntity.getMaintainDate()));
            // Only the exact string "1" selects the first-level label; any other value shows the
            // second-level label. The type must be non-null, because equals is called on it.
            infoList.add(new KeyValueEntity("维保类型",maintainRecordEntity.getMaintainType().equals("1")?"一级维保":"二级维保"));
            List<MaintainRecordImgEntity> imgEntityList=maintainRecordEntity.getImgEntityList();
            for (MaintainRecordImgEntity recordImgEntity:imgEntityList){
                imgList.add(recordImgEntity.getMaintainImgUrl());
            }
            imgAdapter.notifyDataSetChanged();
            infoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Operation certificate: adds six info rows, including the registration number and a check
     * cycle shown in months.
     */
    private void handOperationCertificateData(JSONObject jsonObject){
        String data = jsonObject.optString("data");
        if (!StringUtlis.isEmpty(data)) {
            OperationCertificateRecordEntity operationCertificateRecordEntity=JSON.parseObject(data,OperationCertificateRecordEntity.class);
            infoList.add(new KeyValueEntity("车牌号",operationCertificateRecordEntity.getCarNo()));
            infoList.add(new KeyValueEntity("车架号",operationCertificateRecordEntity.getOperationCertificateVehicleTrailerFrameNo()));
            infoList.add(new KeyValueEntity("所属企业",operationCertificateRecordEntity.getDeptName()));
            infoList.add(new KeyValueEntity("登记编号",operationCertificateRecordEntity.getOperationCertificateRecordNumber()));
            infoList.add(new KeyValueEntity("到期时间",operationCertificateRecordEntity.getOperationCertificateCheckDate()));
            infoList.add(new KeyValueEntity("检查周期",""+operationCertificateRecordEntity.getOperationCertificateCheckCycle()+"个月"));
            List<OperationCertificateRecordImgEntity> imgEntityList=operationCertificateRecordEntity.getImgEntityList();
            for (OperationCertificateRecordImgEntity recordImgEntity:imgEntityList){
                imgList.add(recordImgEntity.getOperationCertificateImgUrl());
            }
            // Only the image and info adapters change here; the insurance list is left untouched.
            imgAdapter.notifyDataSetChanged();
            infoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Vehicle and vessel tax: adds five info rows, including a registration number, and has no
     * cycle row. Image URLs are appended in response order.
     */
    private void handTrailerVesselTaxData(JSONObject jsonObject){
        String data = jsonObject.optString("data");
        if (!StringUtlis.isEmpty(data)) {
            TrailerVesselTaxRecordEntity trailerVesselTaxRecordEntity=JSON.parseObject(data,TrailerVesselTaxRecordEntity.class);
            infoList.add(new KeyValueEntity("车牌号",trailerVesselTaxRecordEntity.getCarNo()));
            infoList.add(new KeyValueEntity("车架号",trailerVesselTaxRecordEntity.getTrailerVesselTaxTrailerFrameNo()));
            infoList.add(new KeyValueEntity("所属企业",trailerVesselTaxRecordEntity.getDeptName()));
            infoList.add(new KeyValueEntity("登记编号",trailerVesselTaxRecordEntity.getTrailerVesselTaxRecordNumber()));
            infoList.add(new KeyValueEntity("到期时间",trailerVesselTaxRecordEntity.getEndDate()));
            List<TrailerVesselTaxRecordImgEntity> imgEntityList=trailerVesselTaxRecordEntity.getImgEntityList();
            for (TrailerVesselTaxRecordImgEntity recordImgEntity:imgEntityList){
                imgList.add(recordImgEntity.getTrailerVesselTaxImgUrl());
            }
            imgAdapter.notifyDataSetChanged();
            infoAdapter.notifyDataSetChanged();
        }
    }
}
