/*
 * Records an inspection for a work order appointment, either as a new entity or by editing one
 * handed in through the intent. onCreate binds views, then initView fills in defaults or the
 * existing entity's values and builds the car type and cycle windows, and initListener hooks those
 * windows, so the three must run in that order. The inspect date, end date and cycle cells are
 * kept consistent: picking a cycle or an inspect date moves the end date forward, and picking an
 * end date moves the inspect date back by the cycle in months. commit checks the required cells,
 * copies everything into the entity and posts it as JSON, closing the screen on success.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.JobInspectOrderEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.WindowUtils;

import java.util.Date;

import okhttp3.Request;

import org.json.JSONObject;

public class AddInspectLogActivity extends BaseActivity {


    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.st_inspect_date)
    SimpleTextCellView stInspectDate;
    @BindView(R.id.st_end_date)
    SimpleTextCellView stEndDate;
    @BindView(R.id.linear_layout)
    MyLinearLayout linearLayout;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.se_inspectNetFee)
    SimpleEditCellView seInspectNetFee;
    @BindView(R.id.se_inspectFullFee)
    SimpleEditCellView seInspectFullFee;
    @BindView(R.id.se_inspectAddress)
    SimpleEditCellView seInspectAddress;
    @BindView(R.id.text_commit)
    TextView textCommit;
    @BindView(R.id.st_inspectCycle)
    SimpleTextCellView stInspectCycle;

    //车型选择
    private ListChooseWindow carTypeWindow;
    /**
     * Its chosen text is parsed as a whole number of months in the listeners, so each item it
     * offers must be numeric or Integer.parseInt throws NumberFormatException.
     */
    private ListChooseWindow cycleWindow;

    //工单对象
    private WorkOrderAppointEntity appointEntity;

    //验车维保对象
    private JobInspectOrderEntity orderEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inspect_log);
        // Binding must come before initView, which writes to the bound cells straight away.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("审车记录");
        // commit reads appointEntity's ids, so callers are expected to pass it under "data";
        // orderEntity is null when a new record is being added.
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobInspectOrderEntity) getIntent().getSerializableExtra("entity");
        // Defaults for a new record: cycle 12, inspect date today, and an end date from
        // DateUtils.yearCalculate on today with 1; an existing entity overwrites all of these
        // below.
        stInspectCycle.setRemarkContent("12");
        stInspectDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(new Date()));

        String endDate =  DateUtils.yearCalculate(new Date(),1);
        stEndDate.setRemarkContent(endDate);
        if (orderEntity != null) {
            // The stored model type is shown as display text here, and commit turns the text back
            // into a model type with StringUtlis.getModelType.
            stCarType.setRemarkContent(StringUtlis.getModelTypeValue(orderEntity.getModelType()));
            stEndDate.setRemarkContent(orderEntity.getInspectRemindDate());
            stInspectDate.setRemarkContent(orderEntity.getInspectDate());
            stInspectCycle.setRemarkContent(orderEntity.getInspectCycle());
            seInspectNetFee.setRemarkContent(orderEntity.getInspectNetFee());
            seInspectFullFee.setRemarkContent(orderEntity.getInspectFullFee());
            seInspectAddress.setRemarkContent(orderEntity.getInspectAddress());
        }

        // Both windows are created here so that initListener, which runs next, has non-null
        // windows to attach to.
        carTypeWindow = WindowUtils.getCarTypeWindow(mActivity);
        cycleWindow = WindowUtils.getCycleWindow(mActivity);
    }

    private void initListener(){

        carTypeWindow.setOnSelectorDataListener((data,   position) -> {
            stCarType.setRemarkContent(data);
        });

        // Changing the cycle recomputes the end date from the current inspect date; for a cycle of
        // 6 the end date becomes monthCalculate(inspectDate, 6). If the inspect date is empty,
        // only the cycle changes.
        cycleWindow.setOnSelectorDataListener((data, position) -> {
            stInspectCycle.setRemarkContent(data);
            String inspectDate = stInspectDate.getItemRemark();
            if (!StringUtlis.isEmpty(inspectDate)){
                Date date = DateUtils.formatDate(inspectDate);
                String monthStr =  DateUtils.monthCalculate(date, Integer.parseInt(data));
                stEndDate.setRemarkContent(monthStr);
            }
        });

    }

    @OnClick({R.id.base_title_icon, R.id.st_end_date, R.id.st_car_type, R.id.text_commit,
            R.id.st_inspectCycle,R.id.st_inspect_date})
    public void onClick(View view) {
        // hideInput runs before every action, so a keyboard left open from a fee or address cell
        // is dismissed before a window or picker appears.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_end_date:
                showEndDatePicker();
                break;
            case R.id.st_car_type:
                carTypeWindow.showWindow(view);
                break;
            case R.id.text_commit:
                //提交
                commit();
                break;
            case R.id.st_inspectCycle:
                cycleWindow.showWindow(view);
                break;
            case R.id.st_inspect_date:
               showInspectDatePicker();
                break;
            default:
                break;
        }
    }
    /**
     * 显示审车日期选择器
     */
    private void showInspectDatePicker() {
        // The picked date becomes the inspect date; when a cycle is set, the end date moves
        // forward that many months, e.g. cycle 12 gives monthCalculate(date, 12).
        TimePickerView pvTime = new TimePickerBuilder(mActivity, (date, v) -> {
            String cycle = stInspectCycle.getItemRemark();
            if (!StringUtlis.isEmpty(cycle)) {
                String monthStr =  DateUtils.monthCalculate(date, Integer.parseInt(cycle));
                stInspectDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                stEndDate.setRemarkContent(monthStr);
            }else{
                stInspectDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
            }
        }).build();
        pvTime.show();
    }

    /**
     * 显示到期日期选择器
     */
    private void showEndDatePicker() {
        // Mirrors the inspect date picker: the picked date becomes the end date, and with cycle 12
        // the inspect date becomes monthCalculate(date, -12); without a cycle only the end date
        // changes.
        TimePickerView pvTime = new TimePickerBuilder(mActivity, (date, v) -> {
            String cycle = stInspectCycle.getItemRemark();
            if (!StringUtlis.isEmpty(cycle)) {
                //由到期日期往前推一个周期得到审车日期
                String monthStr =  DateUtils.monthCalculate(date, Integer.parseInt(cycle)*(-1));
                stEndDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
                stInspectDate.setRemarkContent(monthStr);
            }else{
                stEndDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));
            }
        }).build();
        pvTime.show();
    }

    /**
     * 提交审车记录
     */
    private void commit(){
        String carType = stCarType.getItemRemark();
        String endDate = stEndDate.getItemRemark();
        String inspectDate = stInspectDate.getItemRemark();
        String inspectNetFee = seInspectNetFee.getItemRemark();
        String inspectFullFee = seInspectFullFee.getItemRemark();
        String inspectAddress = seInspectAddress.getItemRemark();
        String inspectCycle = stInspectCycle.getItemRemark();
        // Only car type, end date, cycle and inspect date are required; the two fees and the
        // address may be empty and are sent as read.
        if (StringUtlis.isEmpty(carType)
                || StringUtlis.isEmpty(endDate)
                || StringUtlis.isEmpty(inspectCycle)
                || StringUtlis.isEmpty(inspectDate)) {
            showToast("必填项不能为空");
            return;
        }

        // Reusing the passed-in entity keeps any fields this screen does not edit, so that same
        // object goes to the save-or-update endpoint; a new entity is made only when adding.
        if (orderEntity==null){
             orderEntity = new JobInspectOrderEntity();
        }
        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        orderEntity.setModelType(StringUtlis.getModelType(carType));
        orderEntity.setInspectDate(inspectDate);
        orderEntity.setInspectRemindDate(endDate);
        orderEntity.setInspectCycle(inspectCycle);
        orderEntity.setInspectNetFee(inspectNetFee);
        orderEntity.setInspectFullFee(inspectFullFee);
        orderEntity.setInspectAddress(inspectAddress);
        // The progress dialog is shown before posting and hidden in both callbacks, so whichever
        // way the request ends, the dialog is dismissed.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity),
                "https://api.backend.example:9443/web/api/trade/job/jobInspectionSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request request, int id, Exception e) {
                        hideDialog();
                    }
                });
    }



}
