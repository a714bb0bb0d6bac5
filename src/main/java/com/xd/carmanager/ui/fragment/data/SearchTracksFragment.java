/*
 * Collects a plate and a start and end time, checks them, and opens MySearchTrackActivity to show
 * that vehicle's track. Choosing a plate in ChooseCarNumberWindow only fills the field, and the
 * query waits for the search button. Each time field opens a TimePickerView that writes the chosen
 * value back through DateUtils.format. initData preloads a window that ends now and starts one day
 * earlier. searchTrack rejects an empty plate, missing times, an end before the start, or a span
 * over 24 hours, and then passes the three strings on.
 */
package com.xd.carmanager.ui.fragment.data;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.ui.activity.data.MySearchTrackActivity;
import com.xd.carmanager.ui.view.MyScrollView;
import com.xd.carmanager.ui.window.ChooseCarNumberWindow;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.LocationUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SearchTracksFragment extends BaseFragment {

    @BindView(R.id.et_search_data)
    TextView etSearchData;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_more_view)
    LinearLayout layoutMoreView;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    /**
     * Holds the result of ButterKnife.bind, which onDestroyView releases.
     */
    Unbinder unbind;
    private LocationUtils locationUtils;
    /**
     * Twelve even hour values from 2 to 24, loaded into hoursWindow in initView.
     */
    private List<String> hoursList = Arrays.asList("2", "4", "6", "8", "10", "12", "14", "16", "18", "20", "22", "24");
    private ListChooseWindow hoursWindow;
    private ChooseCarNumberWindow chooseCarNumberWindow;

    public static SearchTracksFragment newInstance() {
        Bundle args = new Bundle();
        SearchTracksFragment fragment = new SearchTracksFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_tracks, container, false);
        unbind = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        view.setClickable(true);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // 设置默认时间段
    protected void initData() {
        // Steps one calendar day back from now. For example, if it is 10:30 now, the start becomes
        // 10:30 of the previous day and the end stays at 10:30 today.
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        Date endDate = instance.getTime();
        instance.add(Calendar.DATE, -1);
        Date startDate = instance.getTime();
        // 设置默认时间段，默认为今天前一天的日期，即1天时间段。
        tvEndTime.setText(DateUtils.format(endDate));
        tvStartTime.setText(DateUtils.format(startDate));
    }

    private void initListener() {
        chooseCarNumberWindow.setOnChooseCarNumberWindowListener(carListBean -> etSearchData.setText(carListBean.getCarPlateNo()));
    }

    private void initView() {
        // Starts location updates on the shared LocationUtils instance when the view is built.
        locationUtils = LocationUtils.getInstance(mActivity);
        locationUtils.startLocation();
        hoursWindow = new ListChooseWindow(mActivity,"选择时间");
        hoursWindow.setData(hoursList);

        chooseCarNumberWindow = new ChooseCarNumberWindow(mActivity);

    }

    /**
     * Hands the raw strings from the text views to the activity, not the parsed dates, with a
     * fixed false final flag.
     */
    private void searchTrackData(String startTime,String endTime, String carPlateNo) {
        MySearchTrackActivity.startMySearchTrackActivity(mActivity,startTime,endTime,carPlateNo,false);

    }

    @OnClick({R.id.et_search_data, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search_data:
                chooseCarNumberWindow.showWindowNotAlpha(view);
                break;
            case R.id.tv_start_time:
                chooseDate(tvStartTime);
                break;
            case R.id.tv_end_time:
                chooseDate(tvEndTime);
                break;
            case R.id.tv_search:
                searchTrack();
                break;
            case R.id.tv_time:
                hoursWindow.showWindow(view);
                break;
            default:
                break;
        }

    }

    /**
     * Each call builds a new picker that shows year through minute and writes the chosen date into
     * the given view. searchTrack later reads that text back with the pattern yyyy-MM-dd HH:mm:ss.
     */
    private void chooseDate(TextView textView) {
        TimePickerView pvTime = new TimePickerBuilder(mActivity, (date, v) -> textView.setText(DateUtils.format(date)))
                .setSubmitColor(Color.parseColor("#FFFFFF"))
                .setType(new boolean[]{true, true, true, true, true, false})//显示年月日时分，不显示秒
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();
        pvTime.show();
    }


    private void searchTrack() {
        String searchData = etSearchData.getText().toString().trim();
        if (TextUtils.isEmpty(searchData)) {
            showToast("车牌号不能为空");
            return;
        }
        String startTime = tvStartTime.getText().toString().trim();
        String endTime = tvEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            showToast("开始时间和结束时间不能为空");
            return;
        }
        Date start = DateUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss");
        Date end = DateUtils.formatDate(endTime, "yyyy-MM-dd HH:mm:ss");
        // Span in milliseconds. For example, 08:00 to 20:00 on the same day gives 43,200,000,
        // which passes both checks.
        long between = end.getTime() - start.getTime();
        // Equal start and end times give 0, which passes.
        if (between < 0) {
            showToast("开始时间不能大于结束时间");
            return;
        }
        // The limit is 24*60*60*1000 = 86,400,000 ms, which fits in an int. A span of exactly 24
        // hours passes. An end before the start gives a negative span, which is rejected just
        // above.
        if (between > 24 * 60 * 60 * 1000) {
            showToast("时间必须是24小时以内");
            return;
        }

        // Only text that passed every check above reaches the activity.
        searchTrackData(startTime,endTime, searchData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so no code may touch them once the view
        // is destroyed.
        unbind.unbind();
    }
}
