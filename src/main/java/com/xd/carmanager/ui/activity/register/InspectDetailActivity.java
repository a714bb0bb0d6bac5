/*
 * Shows one annual inspection record, fetched by the id passed in the launching intent. Each time
 * the screen resumes it posts that id to the server, then parses the response's data object into
 * an AnnualInspectRecordEntity. The record is flattened into labelled key/value rows for one list
 * and description/URL pairs for an image list. Tapping an image opens a preview with every image
 * URL and the tapped one. The right title text opens the edit screen with the last loaded record,
 * and the back icon closes the screen. The two lists and the loaded entity are the state shared
 * across these steps.
 */
package com.xd.carmanager.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.xd.carmanager.mode.AnnualInspectRecordEntity;
import com.xd.carmanager.mode.AnnualInspectRecordImgEntity;
import com.xd.carmanager.mode.KeyValueEntity;
import com.xd.carmanager.ui.activity.common.PreviewImgActivity;
import com.xd.carmanager.ui.activity.register.edit.YearlyInspectionInputActivity;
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

public class InspectDetailActivity extends BaseActivity {
  @BindView(R.id.rlv_send)
  RecyclerView rlvSend;
  @BindView(R.id.base_title_icon)
  ImageView baseTitleIcon;
  @BindView(R.id.base_title_name)
  TextView baseTitleName;
  @BindView(R.id.base_title_icon_menu)
  ImageView baseTitleIconMenu;
  @BindView(R.id.base_title_right_text)
  TextView baseTitleRightText;
  @BindView(R.id.text_expire_title)
  TextView textExpireTitle;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  /**
   * Stays -1 when the intent carries no id, and onResume then skips the request.
   */
  private int mId;
  /**
   * Both adapters read the two lists below directly, so the lists are cleared and refilled in
   * place and then notified, never replaced.
   */
  private RecyclerAdapter<KeyValueEntity> mAdapter,imgAdapter;
  private List<KeyValueEntity> list=new ArrayList<>(),imgList=new ArrayList<>();
  /**
   * Null until the first successful response has been parsed.
   */
  private AnnualInspectRecordEntity entity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_inspect_detail);
    // Binding must come before initView, which writes to the bound views.
    ButterKnife.bind(this);
    initView();
    initData();
    // Must run after initView because the listener is attached to imgAdapter, which initView
    // creates.
    initListener();
  }

  /**
   * Fetching here rather than in onCreate also reloads the record when the user comes back from
   * the edit screen, so edits show up.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (mId != -1) {
      getDetail();
    }
  }

  private void initView() {
    baseTitleName.setText("年检登记详情");
    baseTitleRightText.setText("修改");
    baseTitleRightText.setVisibility(View.VISIBLE);
    textExpireTitle.setText("年检信息");
    mAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, list, R.layout.key_value_item_layout) {
      @Override
      protected void convert(ViewHolder holder, KeyValueEntity keyValueEntity, int position) {
        holder.setText(R.id.tv_key, keyValueEntity.getKey());
        holder.setText(R.id.tv_value, keyValueEntity.getValue());
      }
    };

    // In this list the key carries the image description shown as its caption, and the value
    // carries the image URL that gets loaded.
    imgAdapter = new RecyclerAdapter<KeyValueEntity>(mActivity, imgList, R.layout.detail_img_item_layout) {
      @Override
      protected void convert(ViewHolder holder, KeyValueEntity entity, int position) {
        holder.setImageUrl(R.id.iv_item,entity.getValue());
        holder.setText(R.id.image_name,entity.getKey());
      }
    };

    recyclerView.setNestedScrollingEnabled(false);  //取消嵌套滑动
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    recyclerView.setAdapter(mAdapter);

    rlvSend.setNestedScrollingEnabled(false);  //取消嵌套滑动
    rlvSend.setLayoutManager(new LinearLayoutManager(mActivity));
    rlvSend.setAdapter(imgAdapter);

  }

  private void getDetail() {
    showDialog("正在加载...");
    // The id is sent as a string form field, e.g. mId 12 is sent as "12".
    Map<String, String> params = new HashMap<>();
    params.put("id", mId+ "");
    HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/management/annualInspect/record/info", new HttpUtils.OnOkHttpCallback() {
      @Override
      public void onSuccess(JSONObject object) {
        // The loading dialog is hidden on both paths, so a failed request does not leave it on
        // screen.
        hideDialog();
        handInspectionData(object);
      }
      @Override
      public void onError(Request call, int id, Exception ex) {
        // On failure the lists and entity keep whatever the previous load put in them.
        hideDialog();
        Log.e("","");
      }
    });
  }

  private void initData() {
    mId = getIntent().getIntExtra("id", -1);
  }

  /**
   * If data is missing or empty, nothing is touched and the screen keeps its current rows.
   */
  private void handInspectionData(JSONObject object) {
    String result = object.optString("data");
    if (!StringUtlis.isEmpty(result)) {
       entity = JSON.parseObject(result, AnnualInspectRecordEntity.class);
      list.clear();
      // Only the string "1" selects the first label; any other value, including null, selects the
      // second, and the constant-first equals cannot throw on null.
      list.add(new KeyValueEntity("车型", "1".equals(entity.getAnnualInspectModelType())?"主车":"挂车"));
      list.add(new KeyValueEntity("车牌号", entity.getCarNo()));
      list.add(new KeyValueEntity("车架号",entity.getAnnualInspectVehicleTrailerFrameNo()));
      list.add(new KeyValueEntity("所属企业", entity.getDeptName()));
      list.add(new KeyValueEntity("年检日期", entity.getAnnualInspectDate()));
      list.add(new KeyValueEntity("到期日期", entity.getAnnualInspectRemindDate()));
      list.add(new KeyValueEntity("年检周期", entity.getAnnualInspectCycle()+"个月"));
      // A null fee is shown as zero with the unit; otherwise the number is followed by the unit,
      // e.g. 350 becomes 350 plus the unit character.
      list.add(new KeyValueEntity("年检费用", entity.getAnnualInspectFullFee()==null?"0元":entity.getAnnualInspectFullFee() + "元"));
      list.add(new KeyValueEntity("实收费用", entity.getAnnualInspectNetFee()!=null ? entity.getAnnualInspectNetFee() + "元" : "0元"));
      list.add(new KeyValueEntity("年检地址", entity.getAnnualInspectAddress()));
      list.add(new KeyValueEntity("登记人", entity.getAnnualInspectRegistrantName()));
      list.add(new KeyValueEntity("备注", entity.getAnnualInspectRemark()));
      mAdapter.notifyDataSetChanged();

      List<AnnualInspectRecordImgEntity> imgEntityList = entity.getImgEntityList();
      // Cleared even when the record has no images, so images from an earlier load do not remain,
      // and the adapter is notified in both cases.
      imgList.clear();
      if(imgEntityList!=null && imgEntityList.size()>0){
        for (AnnualInspectRecordImgEntity imgEntity : imgEntityList) {
          imgList.add(new KeyValueEntity(imgEntity.getAnnualInspectImgDescribe(),imgEntity.getAnnualInspectImgUrl()));
        }
      }
      imgAdapter.notifyDataSetChanged();
    }
  }

  private void initListener() {
    // Collects every URL in list order and passes the tapped one separately, so the preview can
    // open at the tapped image within the full set.
    imgAdapter.setOnItemClickListener((view, position) -> {
      ArrayList<String> imgs= new ArrayList<>();
      for (KeyValueEntity keyValueEntity : imgList) {
              imgs.add(keyValueEntity.getValue());
      }
      String checkedImg = imgList.get(position).getValue();
      Intent intent=new Intent(mActivity,PreviewImgActivity.class);
      intent.putExtra("checkedImg",checkedImg);
      intent.putStringArrayListExtra("imgs",imgs);
      startActivity(intent);
    });
  }


  /**
   * Both title views route here and are told apart by their view id.
   */
  @OnClick({R.id.base_title_icon,R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
          case R.id.base_title_icon:
            finish();
            break;  
            case R.id.base_title_right_text:
              update();
              break;  
        }
    }
    
  /**
   * Hands the edit screen the record as it was last loaded; it is null if no load has succeeded
   * yet.
   */
  private void update() {
    Intent intent=new Intent(mActivity, YearlyInspectionInputActivity.class);
    intent.putExtra("data",entity);
    startActivity(intent);
  }
}
