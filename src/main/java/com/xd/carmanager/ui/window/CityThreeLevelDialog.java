/*
 * Lets the user pick a province, city and county from three non-cyclic wheels, each filled by
 * posting to the same area-list endpoint. Loading cascades: the province response requests the
 * cities of the first province, and each city response requests the counties of its first city.
 * Turning a higher wheel repeats that cascade from the chosen entry. On confirm, the three
 * selected entities go to the registered listener, but only when all three lists hold data.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.contrarywind.view.WheelView;
import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.mode.DictAreaEntity;
import com.xd.carmanager.ui.adapter.CityWheelAdapter;
import com.xd.carmanager.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class CityThreeLevelDialog extends BaseWindow implements View.OnClickListener {

    private View textCancel;
    private View textConfirm;
    WheelView wheelView1;
    WheelView wheelView2;
    WheelView wheelView3;

    /**
     * The three lists back the wheels index for index: wheel item i is the area name of list entry
     * i, so the wheel positions read in confirm index straight into these lists.
     */
    private List<DictAreaEntity> provinceList = new ArrayList<>();
    private List<DictAreaEntity> cityList = new ArrayList<>();
    private List<DictAreaEntity> countyList = new ArrayList<>();

    private CityThreeLevelDialogListener cityThreeLevelDialogListener;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the dialog; the province
     * wheel is updated through it.
     */
    private Handler mHandler = new Handler();
    /**
     * Parent code of the most recent county request; county responses for any other code are
     * dropped.
     */
    private String mCountyCode;

    /**
     * initView must run first because initData's callbacks and initListener both use the wheels.
     * Province loading starts here, at construction, not when the window is shown.
     */
    public CityThreeLevelDialog(Activity activity) {
        super(activity);
        initView();
        initData();
        initListener();
    }

    private void initView(){
        View view = LayoutInflater.from(mActivity).inflate(R.layout.three_level_selection_layout,null);
        wheelView1 = view.findViewById(R.id.wheelView1);
        wheelView2 = view.findViewById(R.id.wheelView2);
        wheelView3 = view.findViewById(R.id.wheelView3);
        textCancel = view.findViewById(R.id.text_cancel);
        textConfirm = view.findViewById(R.id.text_confirm);
        wheelView1.setCyclic(false);
        wheelView2.setCyclic(false);
        wheelView3.setCyclic(false);

        initPopupWindow(view);
    }

    private void initData(){
        getProvinceData();
    }

    private void initListener(){
        textCancel.setOnClickListener(this);
        textConfirm.setOnClickListener(this);
        // Choosing a province reloads its cities; that response resets the city wheel to item 0
        // and reloads the counties of the first city, so a province change refreshes both lower
        // wheels.
        wheelView1.setOnItemSelectedListener(index ->{
            DictAreaEntity province = provinceList.get(index);
            getCityData(province.getAreaCode());
        });
        wheelView2.setOnItemSelectedListener(index ->{
            DictAreaEntity city = cityList.get(index);
            getCountyData(city.getAreaCode());
        });
    }

    private void getProvinceData(){
        Map<String, String> map = new HashMap<>();
        // The top level is requested by level; cities and counties are requested by their parent's
        // area code instead.
        map.put("areaLv","1");
        HttpUtils.getInstance().Post(mActivity, map, "https://api.area-service.example:9443/web/api/core/area/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String data = jsonObject.optString("data");
                if (!TextUtils.isEmpty(data)) {
                    List<DictAreaEntity> list = JSON.parseArray(data, DictAreaEntity.class);
                    provinceList.clear();
                    provinceList.addAll(list);
                    // The cascade starts only when at least one province arrives; with an empty
                    // list the city and county wheels keep whatever they already showed.
                    if(provinceList != null && provinceList.size() > 0){
                        getCityData(provinceList.get(0).getAreaCode());
                    }

                    mHandler.post(()->{
                        // Names are gathered in provinceList order so a wheel index maps back to
                        // the same entity.
                        List<String> wheelList = new ArrayList<>();
                        for(DictAreaEntity entity : provinceList){
                            wheelList.add(entity.getAreaName());
                        }
                        wheelView1.setAdapter(new CityWheelAdapter(wheelList));
                        wheelView1.setCurrentItem(0);
                    });
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("","");
            }
        });
    }

    private void getCityData(String code){
        Map<String, String> map = new HashMap<>();
        map.put("parentCode",code);
        HttpUtils.getInstance().Post(mActivity, map, "https://api.area-service.example:9443/web/api/core/area/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String data = jsonObject.optString("data");
                if (!TextUtils.isEmpty(data)) {
                    List<DictAreaEntity> list = JSON.parseArray(data, DictAreaEntity.class);
                    cityList.clear();
                    cityList.addAll(list);
                    if(cityList != null && cityList.size() > 0){
                        getCountyData(cityList.get(0).getAreaCode());
                    }
                    List<String> wheelList = new ArrayList<>();
                    for(DictAreaEntity entity : cityList){
                        wheelList.add(entity.getAreaName());
                    }
                    wheelView2.setAdapter(new CityWheelAdapter(wheelList));
                    wheelView2.setCurrentItem(0);
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("","");
            }
        });
    }

    private void getCountyData(String code){
        // Recorded before the request is sent, so any slower response to an earlier request sees a
        // different code and is ignored.
        mCountyCode = code;
        Map<String, String> map = new HashMap<>();
        map.put("parentCode",code);
        HttpUtils.getInstance().Post(mActivity, map, "https://api.area-service.example:9443/web/api/core/area/list", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Example: the user turns from city A to city B; A's counties arrive after B's
                // request was sent, code A differs from mCountyCode B, and A's data never reaches
                // the wheel.
                if (!TextUtils.equals(code, mCountyCode)) {
                    return;
                }
                String data = jsonObject.optString("data");
                countyList.clear();
                if (!TextUtils.isEmpty(data)) {
                    List<DictAreaEntity> list = JSON.parseArray(data, DictAreaEntity.class);
                    countyList.addAll(list);
                }
                // The wheel is rebuilt even when "data" is empty. In that case it shows an empty
                // county list.
                List<String> wheelList = new ArrayList<>();
                for(DictAreaEntity entity : countyList){
                    wheelList.add(entity.getAreaName());
                }
                wheelView3.setAdapter(new CityWheelAdapter(wheelList));
                wheelView3.setCurrentItem(0);
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("","");
            }
        });
    }

    /**
     * Reads the three wheel positions, which default to 0 if reading fails, then always dismisses
     * before deciding whether to report.
     */
    private void confirm(){
        int index1 = 0;
        int index2 = 0;
        int index3 = 0;
        try{
            index1 = wheelView1.getCurrentItem();
            index2 = wheelView2.getCurrentItem();
            index3 = wheelView3.getCurrentItem();
        }catch (Exception e){
        }
        dismissWindow();
        // Example: a city with no counties leaves countyList empty, so a short toast reports that
        // the data did not load and the listener is not called.
        if(provinceList.size() > 0 && cityList.size() > 0 && countyList.size() > 0){
            if(cityThreeLevelDialogListener != null){
                cityThreeLevelDialogListener.onCityData(provinceList.get(index1),cityList.get(index2),countyList.get(index3));
            }
        }else{
            Toast.makeText(mActivity,"数据未加载成功",Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onClick(View view) {
        // Cancel only dismisses; the listener is called only from the confirm path.
        switch (view.getId()) {
            case R.id.text_cancel:
                dismissWindow();
                break;
            case R.id.text_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    public void setCityThreeLevelDialogListener(CityThreeLevelDialogListener cityThreeLevelDialogListener) {
        this.cityThreeLevelDialogListener = cityThreeLevelDialogListener;
    }

    public interface CityThreeLevelDialogListener{
        void onCityData(DictAreaEntity provinceEntity,DictAreaEntity cityEntity,DictAreaEntity countyEntity);
    }
}
