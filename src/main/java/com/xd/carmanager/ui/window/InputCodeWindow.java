/*
 * Shows a full-screen input popup whose text field is typed through a custom keyboard view instead
 * of the system input method. The switch button toggles the field between 7 and 8 input cells, and
 * the OK button closes the popup and reports the trimmed text to the listener. The keyboard helper
 * is created on the first showWindow and reused on later shows.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.ui.view.PasswordEditText;
import com.xd.carmanager.utils.KeyboardUtil;

public class InputCodeWindow extends BaseWindow {

    private PasswordEditText mEditText;
    private KeyboardView keyboardView;
    private TextView tvSwitchover;//切换新能源车
    private TextView tvOk;

    private KeyboardUtil keyboardUtil;// 自定义输入法键盘Util类
    /**
     * Starts false, matching 7 cells; each switch click flips it after the count is changed.
     */
    private boolean isNew = false;

    private OnGetInputListener onGetInputListener;

    public InputCodeWindow(Activity mActivity) {
        super(mActivity);
        initView();
        initListener();
    }

    private void initListener() {
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // keyboardUtil exists only after the first showWindow. Returning false leaves the
                // touch unconsumed, so the field still handles it as usual.
                keyboardUtil.showKeyboard();
                return false;
            }
        });

        tvSwitchover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: from the start (false) a click sets 8 cells and the "新能源车" label; the
                // next click sets 7 cells and the "普通车" label.
                if (isNew) {
                    mEditText.setDefaultCount(7);
                    tvSwitchover.setText("普通车");
                } else {
                    mEditText.setDefaultCount(8);
                    tvSwitchover.setText("新能源车");
                }
                isNew = !isNew;
            }
        });

        tvOk.setOnClickListener(view -> {
            // The text is trimmed before it is passed on; the popup is dismissed first and the
            // listener runs afterwards.
            String result = mEditText.getText().toString().trim();
            dismissWindow();
            if (onGetInputListener != null) {
                onGetInputListener.onGetInput(result);
            }
        });
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.input_code_layout, null);
        mEditText = view.findViewById(R.id.edit_text);
        keyboardView = view.findViewById(R.id.keyboard_view);
        tvSwitchover = view.findViewById(R.id.tv_switchover);
        tvOk = view.findViewById(R.id.tv_ok);
        // Both dimensions MATCH_PARENT, so the popup covers the whole window, unlike the other
        // popups built with initPopupWindow(view).
        initPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void showWindow(View view) {
        super.showWindow(view);
        // The helper is built only on the first show and reused afterwards, so the system input
        // method is hidden and the custom keyboard shown only on that first show.
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(mActivity, mEditText, keyboardView);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard();
        }
    }

    public void setOnGetInputListener(OnGetInputListener listener) {
        this.onGetInputListener = listener;
    }

    public interface OnGetInputListener {
        void onGetInput(String resultText);
    }
}
