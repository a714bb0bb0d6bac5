// Stand-in for Android-PickerView (not served here): show() lists the items (toString) in an AlertDialog;
// tapping one calls the listener with its index.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions options;
    private List<T> items = new ArrayList<>();
    private AlertDialog dialog;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    /**
     * A tap on an item reports its index at once and closes the dialog, whereas the library's
     * picker reports only when its confirm button is pressed.
     */
    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        dialog = new AlertDialog.Builder(options.context)
                .setItems(labels, (d, which) -> {
                    if (options.optionsSelectListener != null) {
                        options.optionsSelectListener.onOptionsSelect(which, 0, 0, dialog.getListView());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        options.styleButtons(dialog);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
