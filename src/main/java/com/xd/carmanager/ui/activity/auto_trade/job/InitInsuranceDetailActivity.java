/*
 * Builds an insurance policy for a work-order appointment passed in through the intent. On
 * creation it shows today's date and a derived end date, and it fires four dictionary requests
 * that fill a company picker, a first-beneficiary picker and two tag grids of insurance types (1
 * vehicle, 2 trailer). Taps toggle each tag's chosen flag, and the picker callbacks store the
 * selected company text and beneficiary entity. On commit, every chosen tag becomes one order sent
 * in a batch save. After a successful save, a non-empty amount is written into the appointment and
 * sent back as a second request.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.JobInsuranceOrderEntity;
import com.xd.carmanager.mode.ListChooseEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.adapter.RecyclerAdapter;
import com.xd.carmanager.ui.adapter.ViewHolder;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

//保单详细
public class InitInsuranceDetailActivity extends BaseActivity {

    /**
     * Title bar views; the icon is wired to onClick and closes the screen, and the name is set to
     * the screen title in initView.
     */
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    /**
     * Its remark text is the only record of the chosen company; getOrderEntity reads it back into
     * every order.
     */
    @BindView(R.id.st_bx_company)
    SimpleTextCellView stBxCompany;
    @BindView(R.id.st_first_beneficiary)
    SimpleTextCellView stFirstBeneficiary;
    @BindView(R.id.st_date)
    SimpleTextCellView stDate;
    @BindView(R.id.st_end_date)
    SimpleTextCellView stEndDate;
    @BindView(R.id.st_car_xz)
    SimpleTextCellView stCarXz;
    /**
     * Tag grid for vehicle insurance types; each cell's look follows the chosen flag of the
     * matching carXzList entry.
     */
    @BindView(R.id.recyclerView_car_xz)
    RecyclerView recyclerViewCarXz;
    @BindView(R.id.st_gua_xz)
    SimpleTextCellView stGuaXz;
    /**
     * Tag grid for trailer insurance types, backed by guaXzList in the same way.
     */
    @BindView(R.id.recyclerView_gua_xz)
    RecyclerView recyclerViewGuaXz;
    @BindView(R.id.text_commit)
    TextView textCommit;
    /**
     * Amount typed by the user; it is copied into the appointment's businessField only after a
     * successful batch save.
     */
    @BindView(R.id.se_money)
    SimpleEditCellView seMoney;

    /**
     * The adapters hold the same list instances as carXzList and guaXzList, so mutating those
     * lists and calling notifyDataSetChanged is enough to redraw.
     */
    private RecyclerAdapter<ListChooseEntity> carXzAdapter;
    private RecyclerAdapter<ListChooseEntity> guaXzAdapter;
    private ListChooseWindow chooseCompanyWindow;//保险公司选择
    private ListChooseWindow chooseFirstBeneficiaryWindow;//第一受益人选择
    /**
     * The chosen flag on each entry is the selection state; commit reads it to decide which orders
     * to build.
     */
    private List<ListChooseEntity> carXzList = new ArrayList<>();
    private List<ListChooseEntity> guaXzList = new ArrayList<>();
    private WorkOrderAppointEntity appointEntity;
    /**
     * Kept in the same order as the strings given to chooseFirstBeneficiaryWindow, so a picker
     * position indexes directly into this list.
     */
    private List<DictEntity> firstBeneficiaryList =new ArrayList<>();
    /**
     * Stays null until the user picks a beneficiary; orders are still built without it.
     */
    private DictEntity firstBeneficiaryEntity;

    /**
     * Order matters: bind first because initView touches bound views, and initListener last
     * because it attaches to the adapters and windows that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_insurance_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The screen expects the launching intent to carry the appointment under "data";
        // getOrderEntity and updateAppoint dereference it.
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("保单生成");
        carXzAdapter = new RecyclerAdapter<ListChooseEntity>(mActivity, carXzList, R.layout.tag_layout) {
            @Override
            protected void convert(ViewHolder holder, ListChooseEntity entity, int position) {
                TextView text_name = holder.getView(R.id.text_name);
                text_name.setText(entity.getName());
                // Chosen tags are drawn with a blue background and white text, unchosen ones with
                // a grey background and title-colour text.
                if (entity.isChoose()) {
                    text_name.setBackground(getResources().getDrawable(R.drawable.blue_bg_line));
                    text_name.setTextColor(getResources().getColor(R.color.white));
                } else {
                    text_name.setBackground(getResources().getDrawable(R.drawable.grey_bg_line));
                    text_name.setTextColor(getResources().getColor(R.color.textTitleColor));
                }
            }
        };

        guaXzAdapter = new RecyclerAdapter<ListChooseEntity>(mActivity, guaXzList, R.layout.tag_layout) {
            @Override
            protected void convert(ViewHolder holder, ListChooseEntity entity, int position) {
                TextView text_name = holder.getView(R.id.text_name);
                text_name.setText(entity.getName());
                if (entity.isChoose()) {
                    text_name.setBackground(getResources().getDrawable(R.drawable.blue_bg_line));
                    text_name.setTextColor(getResources().getColor(R.color.white));
                } else {
                    text_name.setBackground(getResources().getDrawable(R.drawable.grey_bg_line));
                    text_name.setTextColor(getResources().getColor(R.color.textTitleColor));
                }
            }
        };

        // Turning off nested scrolling stops the grids from handling scroll gestures themselves.
        recyclerViewCarXz.setNestedScrollingEnabled(false);
        recyclerViewGuaXz.setNestedScrollingEnabled(false);
        // Four tags per row, so for example six insurance types take two rows.
        recyclerViewCarXz.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerViewGuaXz.setLayoutManager(new GridLayoutManager(mActivity, 4));

        recyclerViewCarXz.setAdapter(carXzAdapter);
        recyclerViewGuaXz.setAdapter(guaXzAdapter);

        chooseCompanyWindow = new ListChooseWindow(mActivity, "请选择");
        chooseFirstBeneficiaryWindow = new ListChooseWindow(mActivity, "请选择");
        // Start shows today formatted as year-month-day; end shows the result of
        // DateUtils.yearCalculate on today with an offset of 1.
        stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(new Date()));
        String endDate = DateUtils.yearCalculate(new Date(),1);
        stEndDate.setRemarkContent(endDate);
    }

    /**
     * The four requests are independent and may return in any order; each response fills only its
     * own list or picker.
     */
    private void initData() {
        getCompanyData();
        getInsuranceData();
        getInsuranceTrailerData();
        getFirstBeneficiaryData();
    }

    private void initListener() {
        // Tapping a tag flips its chosen flag, so a second tap deselects it; the whole grid is
        // then redrawn.
        carXzAdapter.setOnItemClickListener((view, position) -> {
            ListChooseEntity entity = carXzList.get(position);
            entity.setChoose(!entity.isChoose());
            carXzAdapter.notifyDataSetChanged();
        });

        guaXzAdapter.setOnItemClickListener((view, position) -> {
            ListChooseEntity entity = guaXzList.get(position);
            entity.setChoose(!entity.isChoose());
            guaXzAdapter.notifyDataSetChanged();
        });
        // Only the company display text is kept; no entity or id is stored for it.
        chooseCompanyWindow.setOnSelectorDataListener((data, position) -> {
            stBxCompany.setRemarkContent(data);
        });
        chooseFirstBeneficiaryWindow.setOnSelectorDataListener((data, position) -> {
            stFirstBeneficiary.setRemarkContent(data);
            // The position is valid for firstBeneficiaryList because both this list and the
            // picker's strings are built in the same loop.
            firstBeneficiaryEntity = firstBeneficiaryList.get(position);
        });
    }

    /**
     * Requests the insurance company dictionary and passes only each entry's value string to the
     * company picker.
     */
    private void getCompanyData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "insurance_company");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example:9443/web/api/core/company/dict/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // Empty or missing data returns early and leaves the picker without options.
                if (StringUtlis.isEmpty(data)) {
                    return;
                }
                List<String> list = new ArrayList<>();
                List<DictEntity> dictEntities = JSON.parseArray(data, DictEntity.class);
                for (DictEntity dictEntity : dictEntities) {
                    list.add(dictEntity.getValue());
                }
                chooseCompanyWindow.setData(list);
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                
            }
        });
    }

    private void getFirstBeneficiaryData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "first_beneficiary");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example:9443/web/api/core/company/dict/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (StringUtlis.isEmpty(data)) {
                    return;
                }
                // Clearing before the refill keeps firstBeneficiaryList the same length and order
                // as the strings handed to the picker.
                firstBeneficiaryList.clear();
                List<String> list = new ArrayList<>();
                List<DictEntity> dictEntities = JSON.parseArray(data, DictEntity.class);
                for (DictEntity dictEntity : dictEntities) {
                    list.add(dictEntity.getValue());
                    firstBeneficiaryList.add(dictEntity);
                }
                chooseFirstBeneficiaryWindow.setData(list);
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    private void getInsuranceData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "insurance_type");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example:9443/web/api/core/company/dict/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (StringUtlis.isEmpty(data)) {
                    return;
                }
                // Each dictionary value is appended as an unchosen tag, then the vehicle grid is
                // redrawn.
                List<DictEntity> dictEntities = JSON.parseArray(data, DictEntity.class);
                for (DictEntity dictEntity : dictEntities) {
                    carXzList.add(new ListChooseEntity(dictEntity.getValue(), false));
                }
                carXzAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                
            }
        });
    }

    private void getInsuranceTrailerData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "insurance_type_trailer");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.example:9443/web/api/core/company/dict/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                if (StringUtlis.isEmpty(data)) {
                    return;
                }
                // Same as the vehicle types, but the entries go to the trailer grid.
                List<DictEntity> dictEntities = JSON.parseArray(data, DictEntity.class);
                for (DictEntity dictEntity : dictEntities) {
                    guaXzList.add(new ListChooseEntity(dictEntity.getValue(), false));
                }
                guaXzAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    @OnClick({R.id.base_title_icon, R.id.text_commit, R.id.st_bx_company,R.id.st_first_beneficiary})
    public void onClick(View view) {
        // The soft keyboard is hidden before any action, including closing the screen.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_bx_company:
                chooseCompanyWindow.showWindow(view);
                break;
            case R.id.st_first_beneficiary:
                chooseFirstBeneficiaryWindow.showWindow(view);
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

    //保险保存
    private void commit() {
        // Vehicle orders come first with model type 1, then trailer orders with model type 2; for
        // example, 2 chosen vehicle tags and 1 chosen trailer tag give a list of 3 orders.
        List<JobInsuranceOrderEntity> list = new ArrayList<>();
        list.addAll(getOrderEntity(1, carXzList));
        list.addAll(getOrderEntity(2, guaXzList));

        // The progress dialog is dismissed in both the success and the error callback.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(list), "https://api.example:9443/web/api/trade/job/jobInsuranceBatchSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("保存成功");
                // The appointment update is only attempted after the insurance save succeeds, and
                // the screen closes right after it is sent.
                updateAppoint();
                finish();
            }

            @Override
            public void onError(Request error, int code, Exception e) {
                hideDialog();
            }

        });
    }

    //修改预约单中保额
    private void updateAppoint() {
        String money = seMoney.getItemRemark();
        // An empty amount skips the appointment update entirely.
        if (StringUtlis.isEmpty(money))return;
        // The raw text from the amount field is stored as-is in businessField, then the whole
        // appointment is posted as JSON.
        appointEntity.setBusinessField(money);
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(appointEntity), "https://api.example:9443/web/api/trade/work/workOrderAppointUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
            }

            @Override
            public void onError(Request error, int code, Exception e) {
            }
        });
    }

    //组合提交
    private List<JobInsuranceOrderEntity> getOrderEntity(Integer modelType, List<ListChooseEntity> list) {
        // Builds one order per chosen entry and skips unchosen ones, so an empty selection yields
        // an empty list; every order copies the appointment and work ids and uuids, the company
        // text and the given model type.
        List<JobInsuranceOrderEntity> orderList = new ArrayList<>();
        for (ListChooseEntity listChooseEntity : list) {
            if (listChooseEntity.isChoose()) {
                JobInsuranceOrderEntity orderEntity = new JobInsuranceOrderEntity();
                orderEntity.setAppointId(appointEntity.getId());
                orderEntity.setAppointUuid(appointEntity.getUuid());
                orderEntity.setWorkId(appointEntity.getWorkId());
                orderEntity.setWorkUuid(appointEntity.getWorkUuid());
                // The insurance date is recomputed as today at commit time rather than read from
                // the date cell.
                orderEntity.setInsuranceDate(DateUtils.format_yyyy_MM_dd(new Date()));
                orderEntity.setInsuranceCompany(stBxCompany.getItemRemark());
                orderEntity.setInsuranceTypeValue(listChooseEntity.getName());
                orderEntity.setModelType(modelType);
                // Beneficiary name and uuid are set only once a beneficiary has been picked;
                // otherwise those fields are left unset.
                if (firstBeneficiaryEntity != null){
                    orderEntity.setFirstBeneficiaryName(firstBeneficiaryEntity.getValue());
                    orderEntity.setFirstBeneficiaryUuid(firstBeneficiaryEntity.getUuid());
                }
               
                orderList.add(orderEntity);
            }
        }
        return orderList;
    }
}
