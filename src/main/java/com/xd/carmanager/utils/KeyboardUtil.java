package com.xd.carmanager.utils;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.PasswordEditText;

/**
 * Plate-number keyboard drawn in a KeyboardView under a PasswordEditText, in place of the system
 * input method. The first character is typed on the province keyboard, the rest on the letter and
 * digit keyboard; it switches by itself as the field fills or empties, and by hand with the switch
 * key.
 */
public class KeyboardUtil {

    /**
     * Key code of the switch key in res/xml/keyboard_*.xml.
     */
    private static final int KEYCODE_SWITCH = -10;

    private final Context mContext;
    private final PasswordEditText mEditText;
    private final KeyboardView mKeyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;

    public KeyboardUtil(Context context, PasswordEditText editText, KeyboardView keyboardView) {
        this.mContext = context;
        this.mEditText = editText;
        this.mKeyboardView = keyboardView;
        provinceKeyboard = new Keyboard(context, R.xml.keyboard_province);
        letterKeyboard = new Keyboard(context, R.xml.keyboard_letter);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                handleKey(primaryCode);
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
        updateKeyboard();
    }

    private void handleKey(int primaryCode) {
        Editable editable = mEditText.getText();
        int length = editable.length();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (length > 0) {
                editable.delete(length - 1, length);
            }
            updateKeyboard();
        } else if (primaryCode == KEYCODE_SWITCH) {
            mKeyboardView.setKeyboard(mKeyboardView.getKeyboard() == provinceKeyboard ? letterKeyboard : provinceKeyboard);
        } else if (primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_CANCEL) {
            hideKeyboard();
        } else {
            // The field's length filter drops characters beyond its box count.
            editable.append(String.valueOf((char) primaryCode));
            updateKeyboard();
        }
    }

    /**
     * Province keys for an empty field, letters and digits otherwise.
     */
    private void updateKeyboard() {
        mKeyboardView.setKeyboard(mEditText.getText().length() == 0 ? provinceKeyboard : letterKeyboard);
    }

    public void showKeyboard() {
        updateKeyboard();
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(true);
    }

    public void hideKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
    }

    /**
     * Keeps the system input method from opening for the field and closes it if it is open.
     */
    public void hideSoftInputMethod() {
        mEditText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}
