/*
 * Lets the user search vehicles by plate number and hands the chosen plate back to the caller as
 * an activity result. Each edit of the input field posts the text to the vehicle list endpoint.
 * The plate numbers in the reply fill mList, which backs the adapter shown inside cardView.
 * Tapping a row sets isSelector before writing the plate into the field, so the text watcher skips
 * the search that setText would otherwise start. The plate is then returned under the "car" extra
 * with RESULT_OK. initView must run before initListener, because the listener is attached to
 * mAdapter.
 */
package com.xd.carmanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.BasicVehicleEntity;
import com.xd.carmanager.mode.DriverEntity;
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

public class InputPlateNoActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.et_input_data)
    EditText etInputData;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.card_view)
    CardView cardView;
    private RecyclerAdapter<String> mAdapter;
    /**
     * Plate numbers from the latest search reply; getData clears and refills it, and item clicks
     * read from it by position.
     */
    private List<String> mList = new ArrayList<>();
    List<BasicVehicleEntity> vehicleList;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.message)
    TextView message;
    private DriverEntity driverEntity;
    private String type;
    public static InputPlateNoActivity INPUT_COMPANY_ACTIVITY;
    /**
     * Set by an item click so that the next afterTextChanged, fired by that click's own setText,
     * is swallowed once and then reset.
     */
    private boolean isSelector = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_plate_no);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        // Static handle to the running instance, reassigned on every creation so the most recent
        // one is held.
        INPUT_COMPANY_ACTIVITY = this;
        initView();
        initListener();
    }


    private void initView() {
        baseTitleName.setText("搜索车牌号");

        driverEntity = (DriverEntity) getIntent().getSerializableExtra("data");

        mAdapter = new RecyclerAdapter<String>(mActivity, mList, R.layout.text_item_layout) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_item_name, s);

            }
        };

        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

    }

    private void initListener() {
        etInputData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("add".equals(type)) {
                    return;
                }
                if (isSelector) {
                    isSelector = false;
                    return;
                }
                // Any non-empty text, even a single character, triggers a request; clearing the
                // field hides the suggestion card instead of querying with no filter.
                if (s.length() > 0) {
                    getData(s.toString());
                } else {
                    cardView.setVisibility(View.GONE);
                }
            }
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            isSelector = true;
            // isSelector was set just above, so this setText does not start another search.
            etInputData.setText(mList.get(position));
            cardView.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.putExtra("car", mList.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    private void getData(String plateNo) {
        Map<String, String> params = new HashMap<>();

        // The filter is added only for non-empty input; afterTextChanged already ensures that, so
        // carPlateNo is always sent from there.
        if (!TextUtils.isEmpty(plateNo)) {
            params.put("carPlateNo", plateNo);
        }
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/core/vehicle/list",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // Clearing first means a reply with no usable data leaves an empty list
                        // and the card hidden below.
                        mList.clear();
                        String dept_vehicle_list = body.optString("data", "");
                        if (!StringUtlis.isEmpty(dept_vehicle_list)) {
                            // The data field is parsed as a JSON array of vehicles, and each
                            // vehicle's plate number becomes one row; for example, two vehicles
                            // give two rows and a visible card.
                            vehicleList = JSON.parseArray(dept_vehicle_list, BasicVehicleEntity.class);
                            cardView.setVisibility(View.VISIBLE);
                            for (BasicVehicleEntity c : vehicleList) {
                                mList.add(c.getCarPlateNo());
                            }
                        }
                        // Covers both a missing data field and an empty array, hiding the card
                        // that may have been shown above.
                        if (mList.size() == 0) {
                            cardView.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        // On failure nothing is updated, so the rows from the previous search stay
                        // on screen.
                        Log.e("body", "");
                    }
                });
    }

    @OnClick({R.id.base_title_icon})
    public void onViewClicked(View view) {
        // Only the title icon is bound to this handler; it closes the screen without setting a
        // result.
        if (view.getId() == R.id.base_title_icon) {
            finish();
        }
    }
}
