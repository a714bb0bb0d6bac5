/*
 * Shows the read-only checklist for one driving-log node: each entry is a pass or fail check, and
 * some entries carry a photo that opens in an image viewer. newInstance stores the log uuid and
 * the node as arguments. onCreateView then runs initView, which builds the adapter over mList and
 * the ReviewImgWindow, then initData, which posts the request, then initListener, which wires row
 * taps to the viewer. initListener needs the adapter and the viewer to exist already, which this
 * call order ensures. Rows with a photo are listed before rows without one.
 */
package com.xd.carmanager.ui.fragment;

import android.os.Bundle;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.kyleduo.switchbutton.SwitchButton;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.DrivingLogDetail;
import com.xd.carmanager.mode.DrivingLogDetailModel;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class CarRecordDetailFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.drive_rlv_box)
    RecyclerView driveRlvBox;
    @BindView(R.id.relative_null)
    AutoRelativeLayout relativeNull;

    /**
     * imgList and boxList are scratch lists used to sort the response. mList is the list the
     * adapter shows and the click listener indexes.
     */
    private RecyclerAdapter<DrivingLogDetail> boxAdapter;
    private List<DrivingLogDetail> imgList = new ArrayList<>();
    private List<DrivingLogDetail> boxList = new ArrayList<>();

    private List<DrivingLogDetail> mList = new ArrayList<>();
    private ReviewImgWindow reviewImgWindow;

    public CarRecordDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Both values are read back in initData under these same keys.
     */
    public static CarRecordDetailFragment newInstance(String uuid, String drivingNode) {
        CarRecordDetailFragment fragment = new CarRecordDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("drivingNode", drivingNode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commit_car_record, container, false);

        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    private void initData() {

        Bundle arguments = getArguments();
        String uuid = arguments.getString("uuid");
        String drivingNode = arguments.getString("drivingNode");

        DrivingLogDetailModel model = new DrivingLogDetailModel();
        model.setDrivingUuid(uuid);
        // drivingNode must hold an integer string. Integer.valueOf throws NumberFormatException
        // for null or non-numeric text.
        model.setDrivingNode(Integer.valueOf(drivingNode));
        // The model is serialised with fastjson and posted as a JSON string, not as a parameter
        // map.
        HttpUtils.getInstance().Post(
                mActivity, JSON.toJSONString(model), "https://api.example/management/api/manage/drivingLogDetailList",new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {

                        List<DrivingLogDetail> data = JSON.parseArray(body.optString("data"), DrivingLogDetail.class);
                        // The response can arrive after onDestroyView has unbound the views, which
                        // sets relativeNull to null. Returning here avoids touching views that no
                        // longer exist.
                        if (relativeNull == null){
                            return;
                        }
                        if (data != null && data.size() > 0){

                            relativeNull.setVisibility(View.GONE);
                            imgList.clear();
                            boxList.clear();
                            // Entries are split by whether imgUrl is empty, and server order is
                            // kept inside each group. For example, A (no photo), B (photo), C (no
                            // photo) becomes B, A, C in mList.
                            for (DrivingLogDetail driveItemEntity : data) {
                                if (TextUtils.isEmpty(driveItemEntity.getImgUrl())){
                                    boxList.add(driveItemEntity);
                                }else {
                                    imgList.add(driveItemEntity);
                                }
                            }
                            mList.clear();
                            mList.addAll(imgList);
                            mList.addAll(boxList);
                            boxAdapter.notifyDataSetChanged();
                        }else {
                            // With no entries only the empty view is shown. mList is not changed
                            // here.
                            relativeNull.setVisibility(View.VISIBLE);
                            return;
                        }
                    }

                    @Override
                    public void onError(Request request, int code, Exception e) {

                    }
                });
    }

    private void initListener() {
        boxAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps on rows without a photo do nothing.
                DrivingLogDetail entity = mList.get(position);
                if (!TextUtils.isEmpty(entity.getImgUrl())){
                    reviewImgWindow.setImagePath(mList.get(position).getImgUrl());
                    // The viewer window is anchored to the recycler view.
                    reviewImgWindow.showWindow(driveRlvBox);
                }
            }
        });
        reviewImgWindow.setOnReviewZoomResetListener(new ReviewImgWindow.OnReviewZoomResetListener() {
            @Override
            public void onReset() {
                showToast("现状态为仅查看，不可修改");
            }
        });
    }

    private void initView() {
        boxAdapter = new RecyclerAdapter<DrivingLogDetail>(mActivity, mList, R.layout.drive_log_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DrivingLogDetail entity, int position) {
                ImageView ivDian = (ImageView) holder.getView(R.id.iv_dian);
                holder.setText(R.id.tv_check_name, entity.getSettingDescription());
                SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switch_button);
                TextView tvNeedPhoto = (TextView) holder.getView(R.id.tv_need_photo);
                CardView cardView = (CardView) holder.getView(R.id.card_view);

                // The switch is disabled so that it only displays the stored result.
                switchButton.setEnabled(false);

                // A result of 0 means failed: the switch is off and the card uses the error
                // colour. Any other value is shown as passed, with the success colour.
                if (entity.getResult() == 0){
                    switchButton.setChecked(false);
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.error_color));
                }else{
                    switchButton.setChecked(true);
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.success_color));
                }

                // Rows with a photo get a camera icon and a visible tap-to-view hint; other rows
                // get a plain shape and a hidden hint. Both branches set every view because rows
                // are recycled.
                if (!TextUtils.isEmpty(entity.getImgUrl())){
                    ivDian.setImageResource(R.mipmap.ic_camera);
                    tvNeedPhoto.setVisibility(View.VISIBLE);
                    tvNeedPhoto.setText("点击查看照片");
                }else{
                    ivDian.setImageResource(R.drawable.top_shape1);
                    tvNeedPhoto.setVisibility(View.GONE);
                }
            }
        };
        driveRlvBox.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL, false));
        driveRlvBox.setAdapter(boxAdapter);

        reviewImgWindow = new ReviewImgWindow(mActivity, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and the relativeNull check in the response callback
        // relies on that.
        unbinder.unbind();
    }

}
