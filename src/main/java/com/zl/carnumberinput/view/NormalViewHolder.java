/*
 * Caches the child views of one adapter row by id, so findViewById runs once per id and later
 * lookups come from the SparseArray.
 */
package com.zl.carnumberinput.view;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holder of one NormalAdapter cell; looks each child view up once.
 */
public class NormalViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public NormalViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // An id that is not found caches null, and SparseArray.get then returns null again, so
            // that lookup repeats on every call.
            views.put(viewId, view);
        }
        return view;
    }

    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text == null ? "" : text);
    }
}
