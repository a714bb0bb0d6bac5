/*
 * Collects vehicle search filters in a centered full-width dialog and turns them into a string map
 * for an InputSearchCarDialogListener. The filters are a plate number, a frame number and an age
 * bracket chosen in a radio group. ButterKnife binds the views in onCreate and routes the cancel,
 * reset and confirm clicks to onViewClicked. Confirm builds the map and closes the dialog. Reset
 * only clears the inputs, keeps the dialog open and notifies no one.
 */
package com.xd.carmanager.ui.window;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.utils.StringUtlis;

import java.util.HashMap;
import java.util.Map;

public class InputSearchCarDialog extends Dialog {

    @BindView(R.id.edit_input_carNumber)
    EditText editInputCarNumber;
    @BindView(R.id.edit_input_car_frame_no)
    EditText editInputCarFrameNo;
    @BindView(R.id.rb_oneYear)
    RadioButton rbOneYear;
    @BindView(R.id.rb_oneToThreeYear)
    RadioButton rbOneToThreeYear;
    @BindView(R.id.rb_threeToFiveYear)
    RadioButton rbThreeToFiveYear;
    @BindView(R.id.rb_fiveYear)
    RadioButton rbFiveYear;
    @BindView(R.id.rg_car_age)
    RadioGroup rgCarAge;
    @BindView(R.id.text_cancel)
    TextView textCancel;
    @BindView(R.id.text_reset)
    TextView textReset;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    private InputSearchCarDialogListener inputSearchCarDialogListener;
    private Context context;

    public InputSearchCarDialog(Context context) {
        this(context, R.style.inputDialog);
        this.context = context;
    }

    public InputSearchCarDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_search_car_data_layout);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

        dialogWindow.setAttributes(lp);
        initListener();
    }

    private void initListener() {
        this.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Only the first back-key event cancels, so held-key repeats are ignored.
                // Returning false lets the default key handling continue.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    InputSearchCarDialog.this.cancel();
                }
                return false;
            }
        });

    }


    /**
     * 确定
     */
    private void confirm() {
        String CarNumber = editInputCarNumber.getText().toString().trim();
        String FrameNo = editInputCarFrameNo.getText().toString().trim();
        // Stays empty when no radio button is checked, because the group then reports no checked
        // id and no case matches.
        String ageType = "";
        switch (rgCarAge.getCheckedRadioButtonId()) {
            case R.id.rb_oneYear:
                ageType = "oneYear";
                break;
            case R.id.rb_oneToThreeYear:
                ageType = "oneToThreeYear";
                break;
            case R.id.rb_threeToFiveYear:
                ageType = "threeToFiveYear";
                break;
            case R.id.rb_fiveYear:
                ageType = "fiveYear";
                break;
        }
        Map<String, String> params = new HashMap<>();
        // Each non-empty value is written under both a vehicle-prefixed key and a trailer-prefixed
        // key with the same value, and empty fields add no keys. For example, plate "A123" with
        // the frame and age left blank gives exactly {vehiclePlateNo=A123, trailerPlateNo=A123}.
        if (!StringUtlis.isEmpty(FrameNo)) {
            params.put("vehicleFrameNo", FrameNo);
            params.put("trailerFrameNo", FrameNo);
        }
        if (!StringUtlis.isEmpty(CarNumber)) {
            params.put("vehiclePlateNo", CarNumber);
            params.put("trailerPlateNo", CarNumber);
        }
        if (!StringUtlis.isEmpty(ageType)) {
            params.put("vehicleAge", ageType);
            params.put("trailerAge", ageType);
        }
        // An empty map is still delivered when every field is blank. The dialog closes whether or
        // not a listener is set.
        if (inputSearchCarDialogListener != null) {
            inputSearchCarDialogListener.onParams(params);
        }
        cancel();
    }


    public void setInputSearchCarDialogListener(InputSearchCarDialogListener inputSearchCarDialogListener) {
        this.inputSearchCarDialogListener = inputSearchCarDialogListener;
    }

    @OnClick({R.id.text_cancel, R.id.text_reset, R.id.text_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_cancel:
                cancel();
                break;
            case R.id.text_reset:
                resetData();
                break;
            case R.id.text_confirm:
                confirm();
                break;
        }
    }

    /**
     * 重置数据
     */
    private void resetData() {
        // Clearing the radio group leaves no age checked, so the next confirm sends no age keys.
        editInputCarFrameNo.setText("");
        editInputCarNumber.setText("");
        rgCarAge.clearCheck();
    }

    public interface InputSearchCarDialogListener {
        /**
         * Receives a new HashMap on each confirm. It holds only the keys for fields that had
         * input.
         */
        void onParams(Map<String, String> params);
    }

}
