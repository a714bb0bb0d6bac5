// Stand-in for Android-PickerView (not served here): what the builders collect for the picker views.
package com.bigkoo.pickerview.configure;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** Year, month, day, hour, minute, second: which columns the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Integer submitColor;
    public Integer cancelColor;
    public Integer titleBgColor;

    /** Colours the dialog's buttons once shown: text in submit/cancel colour on the title-bar colour. */
    public void styleButtons(AlertDialog dialog) {
        dialog.setOnShowListener(d -> {
            style(dialog.getButton(AlertDialog.BUTTON_POSITIVE), submitColor);
            style(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), cancelColor);
        });
    }

    private void style(Button button, Integer textColor) {
        if (button == null) return;
        if (textColor != null) button.setTextColor(textColor);
        if (titleBgColor != null) button.setBackground(new ColorDrawable(titleBgColor));
    }
}
