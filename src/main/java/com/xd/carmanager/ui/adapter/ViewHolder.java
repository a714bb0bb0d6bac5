/*
 * Holds one RecyclerAdapter row and fills its child views. getView finds a child by id once and
 * keeps it in a SparseArray, and every setter goes through getView, casting the result to TextView
 * or ImageView as needed. The text setters turn null into an empty string, and the image setters
 * pass the row's own context to ImageLoader.
 */
package com.xd.carmanager.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

/**
 * Holder of one RecyclerAdapter row; views are looked up once by id and kept.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text == null ? "" : text);
    }

    /**
     * Shows defaultText when text is empty.
     */
    public void setText(int viewId, String text, String defaultText) {
        // StringUtlis.isEmpty decides whether the text is empty. The chosen string then goes
        // through setText(int, String), so a null defaultText still shows as empty.
        setText(viewId, StringUtlis.isEmpty(text) ? defaultText : text);
    }

    public void setTextP(int viewId, String text) {
        // A row with no value shows a fixed placeholder text instead of a blank.
        setText(viewId, text, "暂无");
    }

    public void setTextNameAndColor(int viewId, String text, int colorRes) {
        TextView textView = (TextView) getView(viewId);
        textView.setText(text == null ? "" : text);
        // colorRes is a colour resource id, resolved against the row's context, not a packed ARGB
        // value.
        textView.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    public void setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
    }

    public void setImageUrl(int viewId, String url) {
        ImageLoader.loadImageUrl(itemView.getContext(), url, (ImageView) getView(viewId));
    }

    public void setImageFile(int viewId, String path) {
        ImageLoader.loadImageFile(itemView.getContext(), path, (ImageView) getView(viewId));
    }

    public void setRoundImageUrl(int viewId, String url) {
        ImageLoader.loadImageUrl(itemView.getContext(), url, (ImageView) getView(viewId));
    }
}
