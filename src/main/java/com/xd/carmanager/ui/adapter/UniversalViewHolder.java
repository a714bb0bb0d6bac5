/*
 * Holds one row for UniversalAdapter. The constructor stores the holder in the row view's tag, so
 * a recycled row returns the same holder. getView keeps each child it finds by id in a
 * SparseArray, and the setters cast that child to TextView or ImageView, so each id must name a
 * view of that type.
 */
package com.xd.carmanager.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xd.carmanager.utils.ImageLoader;

/**
 * Holder of one UniversalAdapter row, kept in the row view's tag.
 */
public class UniversalViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public UniversalViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * A null text clears the view instead of being passed on.
     */
    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text == null ? "" : text);
    }

    public void setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
    }

    public void setImageUrl(Context context, int viewId, String url) {
        ImageLoader.loadImageUrl(context, url, (ImageView) getView(viewId));
    }

    public void setRoundImageUrl(Context context, int viewId, String url) {
        ImageLoader.loadImageUrl(context, url, (ImageView) getView(viewId));
    }
}
