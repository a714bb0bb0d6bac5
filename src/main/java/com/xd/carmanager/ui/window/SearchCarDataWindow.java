/*
 * Shows a full-screen filter popup for vehicle searches and turns its inputs into a map of query
 * parameters. The constructor builds the views, then starts a request that loads emission-standard
 * dictionary entries into a tappable grid, then wires the buttons. A grid choice is tracked as an
 * index into the loaded list. Reset clears every input. Complete closes the popup and hands the
 * listener a map holding only the filled-in criteria, with the same plate, person or age value
 * repeated under several keys.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.ui.adapter.UniversalAdapter;
import com.xd.carmanager.ui.adapter.UniversalViewHolder;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class SearchCarDataWindow extends BaseWindow {

    private GridView gridViewPf;
    /**
     * Adapter for the emission-standard grid; it is built over mPfList, so it renders whatever
     * that list holds.
     */
    private UniversalAdapter<DictEntity> mPfAdapter;
    private List<CoreDeptEntity> mList = new ArrayList<>();
    private List<DictEntity> mPfList = new ArrayList<>();
    private EditText edit_company_name, edit_person, edit_plate_no;
    private RadioGroup rgCarAge;

    private View tv_cancel, tv_reset, tv_complete, text_pai_fang_title;

    /**
     * Index into mPfList of the chosen emission standard, or -1 when none is chosen; both the
     * adapter and complete read it.
     */
    private int mPfPosition = -1;

    public SearchCarDataWindow(Activity mActivity) {
        super(mActivity);

        // initView must run first because it creates the adapter and the views that initData and
        // initListener use.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.search_car_layout, null);

        mPfAdapter = new UniversalAdapter<DictEntity>(mActivity, mPfList, R.layout.search_text_item_layout) {

            @Override
            public void convert(UniversalViewHolder holder, int position, DictEntity item) {
                TextView tv_item_name = holder.getView(R.id.tv_item_name);
                tv_item_name.setText(item.getValue());
                // Only the row whose position equals mPfPosition gets the blue background and
                // white text. Every other row is set back to gray, so a row that was highlighted
                // before loses its highlight when the choice moves.
                if (position == mPfPosition) {
                    tv_item_name.setBackground(mActivity.getResources().getDrawable(R.drawable.blue_round_4_bg));
                    tv_item_name.setTextColor(mActivity.getResources().getColor(R.color.white));
                } else {
                    tv_item_name.setBackground(mActivity.getResources().getDrawable(R.drawable.gray_round_4_bg));
                    tv_item_name.setTextColor(mActivity.getResources().getColor(R.color.textTitleColor));
                }
            }
        };


        edit_plate_no = view.findViewById(R.id.edit_car_plate_no);
        edit_company_name = view.findViewById(R.id.edit_company_name);
        edit_person = view.findViewById(R.id.edit_person);
        gridViewPf = view.findViewById(R.id.grid_view_pai_fang);
        rgCarAge = view.findViewById(R.id.rg_car_age);
        text_pai_fang_title = view.findViewById(R.id.text_pai_fang_title);

        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_complete = view.findViewById(R.id.tv_complete);

        gridViewPf.setAdapter(mPfAdapter);

        // The popup fills the screen in both directions, and mPopupWindow is configured only after
        // initPopupWindow has been given the inflated view.
        initPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Pan mode, the input method marked as needed, and focusability together let the EditText
        // fields take focus and open the keyboard inside the popup.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setFocusable(true);
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();

        // Asks the dictionary list for entries of the emission-standards type; the response fills
        // the grid.
        params.put("type", "emission_standards");

        HttpUtils.getInstance().Post(mActivity, params, "https://api.carmanager.example:9443/web/api/core/dict/list/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject respose) {
                // The "data" member of the response is parsed as a JSON array of DictEntity.
                String data = respose.optString("data");
                List<DictEntity> list = JSON.parseArray(data, DictEntity.class);

                // The list is cleared and refilled in place rather than replaced, because the
                // adapter was built over this same list object; notifyDataSetChanged then redraws
                // the grid.
                mPfList.clear();
                mPfList.addAll(list);
                mPfAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void initListener() {
        tv_reset.setOnClickListener(v -> reset());
        tv_complete.setOnClickListener(v -> complete());
        tv_cancel.setOnClickListener(v -> dismissWindow());

        // Tapping toggles the choice. With position 2 chosen, tapping 2 again sets -1, while
        // tapping 0 moves the choice to 0. The grid is then redrawn so the highlight follows.
        gridViewPf.setOnItemClickListener((parent, view, position, id) -> {
            if (mPfPosition == position) {
                mPfPosition = -1;
            } else {
                mPfPosition = position;
            }

            mPfAdapter.notifyDataSetChanged();
        });
    }

    /*************************
     * 隐藏排放标准筛选
     *************************/
    public void hidePaiFang() {
        // Only hides the title and the grid; mPfPosition is left as it is, so complete still reads
        // it.
        text_pai_fang_title.setVisibility(View.GONE);
        gridViewPf.setVisibility(View.GONE);
    }

    /*************************
     * 重置
     *************************/
    private void reset() {
        // Setting -1 and redrawing the grid removes the highlight, along with the typed text and
        // the checked age button.
        mPfPosition = -1;
        edit_plate_no.setText("");
        edit_company_name.setText("");
        edit_person.setText("");
        rgCarAge.clearCheck();
        mPfAdapter.notifyDataSetChanged();
    }


    /*************************
     * 完成
     *************************/
    private void complete() {
        // The window is dismissed before the map is built; the field values are still read
        // afterwards.
        dismissWindow();

        Map<String, String> params = new HashMap<>();
        String plate_no = edit_plate_no.getText().toString();
        String person = edit_person.getText().toString();
        String company_name = edit_company_name.getText().toString();

        // A key is added only for non-empty input, so an untouched form yields an empty map.
        if (!StringUtlis.isEmpty(plate_no)) {
            // The same plate text is stored under nine keys, so one map carries the plate under
            // each of these names.
            params.put("vehicleNo", plate_no);
            params.put("trailerPlateNo", plate_no);
            params.put("carPlateNo", plate_no);
            params.put("vehiclePlateNo", plate_no);
            params.put("insuranceDetailVehicleTrailerPlateNo", plate_no);
            params.put("annualInspectVehicleTrailerPlateNo", plate_no);
            params.put("maintainVehiclePlateNo", plate_no);
            params.put("operationCertificateVehicleTrailerPlateNo", plate_no);
            params.put("trailerVesselTaxTrailerPlateNo", plate_no);
        }

        if (!StringUtlis.isEmpty(person)) {
            params.put("vehicleContactsName", person);
            params.put("trailerContactName", person);
        }

        if (!StringUtlis.isEmpty(company_name)) {
            params.put("deptName", company_name);
        }

        // The map gets the chosen entry's value, not its index.
        if (mPfPosition != -1) {
            DictEntity item = mPfList.get(mPfPosition);
            params.put("vehicleEmissionStandards", item.getValue());
        }

        String carAge = "";

        // With no button checked, getCheckedRadioButtonId gives -1 and no case matches. carAge
        // then stays empty, and no age keys are added.
        switch (rgCarAge.getCheckedRadioButtonId()) {
            case R.id.rb_oneYear:
                carAge = "oneYear";
                break;

            case R.id.rb_oneToThreeYear:
                carAge = "oneToThreeYear";
                break;

            case R.id.rb_threeToFiveYear:
                carAge = "threeToFiveYear";
                break;

            case R.id.rb_fiveYear:
                carAge = "fiveYear";
                break;
        }

        if (!StringUtlis.isEmpty(carAge)) {
            params.put("vehicleAge", carAge);
            params.put("trailerAge", carAge);
        }

        // Without a registered listener, the map is built and then dropped.
        if (searchDataWindowListener != null) {
            searchDataWindowListener.complete(params);
        }
    }


    public void setSearchDataWindowListener(SearchDataWindowListener searchDataWindowListener) {
        this.searchDataWindowListener = searchDataWindowListener;
    }

    private SearchDataWindowListener searchDataWindowListener;

    /**
     * Callback that receives the parameter map once the user taps complete.
     */
    public interface SearchDataWindowListener {
        void complete(Map<String, String> map);
    }
}
