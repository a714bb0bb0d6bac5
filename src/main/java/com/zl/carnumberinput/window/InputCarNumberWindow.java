/*
 * A full-screen popup keyboard for typing a licence plate. keyBordSelectorList holds the typed
 * characters and is the state everything else reads. Each key press edits it, then initCityData
 * rebuilds the 40-cell keyboard and updateCarNumber copies the characters into inputLength display
 * cells. The keyboard shows province characters while nothing is typed, and digits and letters
 * afterwards. A switch toggles between the 8-cell main-plate mode and the 6-cell trailer mode, and
 * the complete button optionally checks the length, joins the characters and hands them to the
 * listener.
 */
package com.zl.carnumberinput.window;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.zl.carnumberinput.R;
import com.zl.carnumberinput.view.NormalAdapter;
import com.zl.carnumberinput.view.NormalViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class InputCarNumberWindow extends BaseWindow {

    private InputCarNumberWindowListener inputCarNumberWindowListener;
    private NormalAdapter<String> carNumberAdapter, keyBordAdapter;

    private GridView gridCarNumber, gridKeyBord;
    private View inflate, textGuaPlaceholder, textNewEnergy;
    private TextView textSwitch, textTitle;
    private List<String> carNumberList = new ArrayList<>(), keyBordList = new ArrayList<>(), keyBordSelectorList = new ArrayList<>();
    /**
     * The keyboard always has 40 cells, and index 39 is the delete key. Province mode fills 34
     * cells plus 6 blanks, and alphanumeric mode fills 37 cells plus 3 blanks.
     */
    private final int keyBordSize = 40;

    /**
     * Main-plate length; with verification on, 7 or 8 characters pass because the new-energy cell
     * is optional.
     */
    public final static int carLength = 8;
    public final static int guaLength = 6;
    private int inputLength;

    private boolean isVerification;

    private String[] arrayCity = new String[]{"京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "黔", "滇", "藏", "陕", "甘", "青", "宁", "新", "台", "港", "澳"};
    private String[] arrayData = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};


    /**
     * initView must run first: initCityData notifies keyBordAdapter and updateCarNumber writes to
     * the text views, and both are created there.
     */
    private InputCarNumberWindow(Activity activity, boolean isVerification, int inputLength) {
        super(activity);
        this.isVerification = isVerification;
        this.inputLength = inputLength;
        initView();
        initData();
        initListener();
    }

    /**
     * inputLength should be carLength or guaLength, because updateCarNumber picks the labels by
     * comparing with carLength. Any other value shows the trailer labels.
     */
    public static InputCarNumberWindow newInstance(Activity activity, boolean isVerification, int inputLength) {
        return new InputCarNumberWindow(activity, isVerification, inputLength);
    }

    public static InputCarNumberWindow newInstance(Activity activity, boolean isVerification) {
        return new InputCarNumberWindow(activity, isVerification, carLength);
    }

    public static InputCarNumberWindow newInstance(Activity activity) {
        return new InputCarNumberWindow(activity, false, carLength);
    }

    private void initView() {
        inflate = LayoutInflater.from(mActivity).inflate(R.layout.car_number_input_layout, null);
        gridCarNumber = (GridView) inflate.findViewById(R.id.grid_car_number);
        gridKeyBord = (GridView) inflate.findViewById(R.id.grid_key_bord);
        textGuaPlaceholder = inflate.findViewById(R.id.text_gua_placeholder);
        textNewEnergy = inflate.findViewById(R.id.text_new_energy);
        textSwitch = inflate.findViewById(R.id.text_switch);
        textTitle = inflate.findViewById(R.id.text_title);

        carNumberAdapter = new NormalAdapter<String>(mActivity, carNumberList, R.layout.car_number_item) {
            @Override
            public void convert(NormalViewHolder holder, int position, String s) {
                View view = holder.getView(R.id.relative_item);
                // Highlights the cell whose index equals the number of characters typed, i.e. the
                // next one to fill. With 3 typed, cell 3 is highlighted; when all cells are full,
                // none is.
                if (position == keyBordSelectorList.size()) {
                    view.setBackground(mActivity.getResources().getDrawable(R.drawable.car_number_input_block_bg_line_selector));
                } else {
                    view.setBackground(mActivity.getResources().getDrawable(R.drawable.car_number_input_block_bg_line));
                }
                holder.setText(R.id.text_name, s);
            }
        };

        keyBordAdapter = new NormalAdapter<String>(mActivity, keyBordList, R.layout.car_key_bord_item) {
            @Override
            public void convert(NormalViewHolder holder, int position, String s) {
                View image_delete = holder.getView(R.id.image_delete);
                TextView textName = (TextView) holder.getView(R.id.text_name);
                // Only the final cell, the delete key, shows the icon; its text is blank.
                if (position == keyBordList.size() - 1) {
                    image_delete.setVisibility(View.VISIBLE);
                } else {
                    image_delete.setVisibility(View.GONE);
                }
                textName.setText(s);

                // Right after the province character, digit keys are greyed, matching the click
                // listener, which ignores digits at that position.
                if (keyBordSelectorList.size() == 1) {
                    if (isInteger(s)) {
                        textName.setTextColor(Color.parseColor("#9b9b9b"));
                    } else {
                        textName.setTextColor(Color.parseColor("#151515"));
                    }
                } else {
                    textName.setTextColor(Color.parseColor("#151515"));
                }
            }
        };

        gridCarNumber.setNumColumns(inputLength);
        gridCarNumber.setAdapter(carNumberAdapter);
        gridKeyBord.setAdapter(keyBordAdapter);

        // Both dimensions are MATCH_PARENT, so the popup covers the whole screen.
        initPopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initData() {
        initCityData();
        updateCarNumber();
    }

    private void initCityData() {
        keyBordList.clear();
        // The character set depends only on whether anything is typed. Because this runs after
        // every press, deleting back to empty brings the provinces back.
        if (keyBordSelectorList.size() > 0) {
            for (String s : arrayData) {
                keyBordList.add(s);
            }
            for (int i = keyBordSize - arrayData.length; i > 0; i--) {
                keyBordList.add("");
            }
        } else {
            for (String s : arrayCity) {
                keyBordList.add(s);
            }
            for (int i = keyBordSize - arrayCity.length; i > 0; i--) {
                keyBordList.add("");
            }
        }
        keyBordAdapter.notifyDataSetChanged();
    }

    private void updateCarNumber() {
        updateCarNumber(false);
    }

    /**
     * A true argument is used for a mode switch: it resets the column count, clears the input and
     * restores the province keyboard.
     */
    private void updateCarNumber(boolean isUpdateLength) {
        if (inputLength == carLength) {
            textGuaPlaceholder.setVisibility(View.GONE);
            textNewEnergy.setVisibility(View.VISIBLE);
            textSwitch.setText("挂车");
            textTitle.setText("请输入车牌号（新能源选填）");
        } else {
            textGuaPlaceholder.setVisibility(View.VISIBLE);
            textNewEnergy.setVisibility(View.GONE);
            textSwitch.setText("主车");
            textTitle.setText("请输入挂车号");
        }
        if (isUpdateLength) {
            gridCarNumber.setNumColumns(inputLength);
            keyBordSelectorList.clear();
            initCityData();
        }
        carNumberList.clear();
        for (String s : keyBordSelectorList) {
            carNumberList.add(s);
        }
        // Pads the display to inputLength cells; for example, inputLength 8 with 3 typed adds 5
        // blanks.
        for (int i = inputLength - keyBordSelectorList.size(); i > 0; i--) {
            carNumberList.add("");
        }
        carNumberAdapter.notifyDataSetChanged();
    }

    public static boolean isInteger(String str) {
        // The empty string also matches, as do signed numbers, so blank padding cells count as
        // integers here.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    private void initListener() {
        gridKeyBord.setOnItemClickListener((parent, view, position, id) -> {
            String str = keyBordList.get(position);
            // the last key deletes the previous character
            if (position == keyBordSize - 1) {
                // Delete on empty input changes nothing, but the refresh below still runs.
                if (keyBordSelectorList.size() > 0) {
                    keyBordSelectorList.remove(keyBordSelectorList.size() - 1);
                }
            } else {
                // Blank padding cells type nothing.
                if (str.isEmpty()) return;
                if (keyBordSelectorList.size() == 1 && isInteger(str)) return;
                // Keys past the plate length are ignored.
                if (keyBordSelectorList.size() >= inputLength) return;
                keyBordSelectorList.add(str);
            }
            // The keyboard is rebuilt before the display so it switches character sets as soon as
            // the input length crosses zero.
            initCityData();
            updateCarNumber();
        });

        textSwitch.setOnClickListener(v -> {
            // updateCarNumber(true) clears the input again; the order still ensures the new mode
            // starts empty.
            keyBordSelectorList.clear();
            if (inputLength == carLength) {
                inputLength = guaLength;
            } else {
                inputLength = carLength;
            }
            updateCarNumber(true);
        });

        inflate.findViewById(R.id.text_complete).setOnClickListener(v -> {
            if (inputCarNumberWindowListener != null) {
                if (isVerification) {
                    if (inputLength == carLength) {
                        // Main-plate mode accepts one character fewer than full length, since the
                        // last cell is optional.
                        if (keyBordSelectorList.size() < (inputLength - 1)) {
                            Toast.makeText(mActivity, "请输入完整内容", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (inputLength == guaLength) {
                        // Trailer mode needs exactly 6 characters.
                        if (keyBordSelectorList.size() != inputLength) {
                            Toast.makeText(mActivity, "请输入完整内容", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                StringBuilder result = new StringBuilder();
                for (String s : keyBordSelectorList) {
                    result.append(s);
                }
                // In trailer mode the trailer character is appended after the typed characters.
                inputCarNumberWindowListener.onCarNumber(result.toString() + (inputLength == guaLength ? "挂" : ""));
            }
            // A failed check returns before this line and leaves the window open. Without a
            // listener, the window simply closes.
            dismissWindow();
        });
    }

    public void setInputCarNumberWindowListener(InputCarNumberWindowListener inputCarNumberWindowListener) {
        this.inputCarNumberWindowListener = inputCarNumberWindowListener;
    }

    public interface InputCarNumberWindowListener {
        void onCarNumber(String carNumber);
    }
}
