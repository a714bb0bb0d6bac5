/*
 * Shows a centered, full-width dialog with one text field and passes the trimmed text to a
 * registered InputDialogListener when the confirm view is clicked. ButterKnife binds the title and
 * edit views in onCreate, so setTitle and setText only take effect once show() has created the
 * dialog; earlier calls find null views and do nothing. Cancel, confirm and a first back-key press
 * all end in cancel().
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.utils.StringUtlis;

public class InputDialog extends Dialog {

    @BindView(R.id.text_input_title)
    TextView textInputTitle;
    @BindView(R.id.edit_input_data)
    EditText editInputData;
    private InputDialogListener inputDialogListener;
    private Context context;

    public InputDialog(Context context) {
        this(context, R.style.inputDialog);
        this.context = context;
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_data_layout);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Removing the decor padding together with the MATCH_PARENT width below lets the layout
        // reach the window edges.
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
                // Only the first back-key event cancels, so repeat events from a held key are
                // ignored. Returning false leaves the event unconsumed, so the default dialog key
                // handling still runs afterwards.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    InputDialog.this.cancel();
                }
                return false;
            }
        });

    }

    /**
     * 设置标题名称
     *
     * @param titleName
     */
    public void setTitle(String titleName) {
        // A null or empty title is ignored and the previous title stays. A null view means
        // onCreate has not run yet.
        if (StringUtlis.isEmpty(titleName)) {
            return;
        }
        if (textInputTitle != null) {
            textInputTitle.setText(titleName);
        }
    }

    /**
     * 设置文本内容
     *
     * @param text
     */
    public void setText(String text) {
        if (StringUtlis.isEmpty(text)) {
            return;
        }
        if (editInputData != null) {
            editInputData.setText(text);
            // Puts the cursor after the last character so typing appends. For "AB12" the cursor
            // goes to index 4.
            editInputData.setSelection(text.length());
        }
    }

    @OnClick({R.id.text_cancel, R.id.text_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_cancel:
                cancel();
                break;
            case R.id.text_confirm:
                confirm();
                break;
        }
    }

    /**
     * 确定
     */
    private void confirm() {
        // An empty or whitespace-only field is still delivered, as "", rather than blocked.
        String data = editInputData.getText().toString().trim();
        if (inputDialogListener != null) {
            inputDialogListener.onData(data);
        }
        // The listener runs before the dialog closes, and the dialog closes even when no listener
        // is registered.
        cancel();
    }


    public void setInputDialogListener(InputDialogListener inputDialogListener) {
        this.inputDialogListener = inputDialogListener;
    }

    public interface InputDialogListener {
        void onData(String data);
    }
}
