/*
 * Lets the user enter or edit one payment record for a work-order appointment and saves it to the
 * server as JSON. The record holds a vehicle type, pay method, pay time and amount. onCreate binds
 * the views, then initView reads the appointment and any existing record from the intent and
 * pre-fills the cells, initData loads the type choices and fetches pay methods, and initListener
 * wires both choosers back into their cells. The cells' remark text is the shared state: pickers
 * write it, and commit reads it back, checks it and copies it into orderEntity before posting.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.JobProceedsOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class AddFirstPayLogActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.st_pay_type)
    SimpleTextCellView stPayType;
    @BindView(R.id.st_pay_time)
    SimpleTextCellView stPayTime;
    @BindView(R.id.se_pay_price)
    SimpleEditCellView sePayPrice;
    /**
     * Existing record from the "entity" extra, or null when adding; commit creates one only if
     * null, so an edit updates the passed object.
     */
    private JobProceedsOrderEntity orderEntity;
    /**
     * Appointment from the "data" extra; commit copies its ids and uuids into the record.
     */
    private WorkOrderAppointEntity appointEntity;
    private TimePickerView pvTime;
    private ListChooseWindow choosePayTypeWindow;
    private ListChooseWindow chooseTypeWindow;
    /**
     * Dictionary entries from the pay-method fetch; only their values reach the chooser, through
     * payTypeList.
     */
    private List<DictEntity> dictList;
    private List<String> payTypeList = new ArrayList<>();
    /**
     * Order matters: commit writes modelType 1 for the first label and 2 for any other, and
     * initView maps them back.
     */
    private List<String> types = Arrays.asList("主车", "挂车");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_first_pay_log);
        ButterKnife.bind(this);
        // The three init steps run in this order because initData and initListener use the windows
        // built in initView.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobProceedsOrderEntity) getIntent().getSerializableExtra("entity");
        baseTitleName.setText("添加定金记录");
        choosePayTypeWindow = new ListChooseWindow(mActivity, "支付方式");
        chooseTypeWindow = new ListChooseWindow(mActivity, "请选择");
        // The picker writes the chosen moment back as formatted text; all six flags on show year,
        // month, day, hour, minute and second columns.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                stPayTime.setRemarkContent(DateUtils.format(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).build();

        sePayPrice.setInputNumberType();

        // When editing, the cells show the stored record, with modelType 1 shown as the first
        // label and any other value as the second. When adding, only the pay time is pre-filled
        // with the current time.
        if (orderEntity != null) {
            sePayPrice.setRemarkContent(orderEntity.getDownPaymentAmount().toString());
            stPayType.setRemarkContent(orderEntity.getDownPaymentPayType());
            stPayTime.setRemarkContent(orderEntity.getDownPaymentDate());
            stCarType.setRemarkContent(orderEntity.getModelType().equals(1) ? "主车" : "挂车");
        } else {
            stPayTime.setRemarkContent(DateUtils.format(new Date()));
        }
    }

    private void initData() {
        chooseTypeWindow.setData(types);
        searchPayType();
    }

    private void initListener() {
        choosePayTypeWindow.setOnSelectorDataListener(new ListChooseWindow.OnSelectorDataListener() {
            @Override
            public void onSelector(String data, int position) {
                stPayType.setRemarkContent(data);
            }
        });

        chooseTypeWindow.setOnSelectorDataListener((data, position) -> {
            stCarType.setRemarkContent(data);
        });
    }

    /**
     * Posts type=payment_type to the dictionary list endpoint, parses the "data" array into
     * DictEntity objects and appends their values for the pay-method chooser. On error nothing is
     * set.
     */
    private void searchPayType() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "payment_type");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.service.example:9443/web/api/core/dict/list/",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        dictList = JSON.parseArray(body.optString("data"), DictEntity.class);
                        if (dictList != null && dictList.size() > 0) {
                            for (DictEntity dictEntity : dictList) {
                                payTypeList.add(dictEntity.getValue());
                            }
                        }
                        // Runs even when parsing gave null or no entries, so the chooser is always
                        // handed payTypeList after a successful reply.
                        choosePayTypeWindow.setData(payTypeList);
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {

                    }
                });
    }


    @OnClick({R.id.base_title_icon, R.id.st_car_type, R.id.st_pay_time, R.id.st_pay_type, R.id.text_commit})
    public void onViewClicked(View view) {
        // Closes the soft keyboard first so it does not sit over the popup or picker.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_car_type:
                chooseTypeWindow.showWindow(view);
                break;
            case R.id.st_pay_time:
                pvTime.show();
                break;
            case R.id.st_pay_type:
                choosePayTypeWindow.showWindow(view);
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

    /**
     * Reads all four cells and stops with a toast if any is empty. Otherwise it fills the record
     * and posts it; the page closes only in the success callback.
     */
    private void commit() {
        String carType = stCarType.getItemRemark();
        String payTime = stPayTime.getItemRemark();
        String payType = stPayType.getItemRemark();
        String payPrice = sePayPrice.getItemRemark();

        if (StringUtlis.isEmpty(carType) || StringUtlis.isEmpty(payTime) || StringUtlis.isEmpty(payType)
                || StringUtlis.isEmpty(payPrice)) {
            showToast("必填项不能为空");
            return;
        }

        if (orderEntity == null) {
            orderEntity = new JobProceedsOrderEntity();
        }

        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        // Example: choosing the second label writes modelType 2, and reopening that record shows
        // the second label again through initView.
        orderEntity.setModelType(carType.equals("主车") ? 1 : 2);
        orderEntity.setDownPaymentDate(payTime);
        orderEntity.setDownPaymentPayType(payType);
        // The amount text is parsed as a whole number, e.g. "5000" becomes 5000.
        orderEntity.setDownPaymentAmount(Integer.valueOf(payPrice));

        // The progress dialog is hidden in both callbacks, so it does not outlive the request.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity ), "https://api.service.example:9443/web/api/trade/job/jobProceedsSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                    }
                });
    }
}
