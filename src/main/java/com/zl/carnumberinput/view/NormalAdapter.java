/*
 * Generic BaseAdapter that inflates one layout per row, keeps a NormalViewHolder in the row's tag
 * and leaves filling the row to the subclass's convert. getView reuses a recycled row when it is
 * given one, so convert must set every child it touches on each call, or values from an earlier
 * position stay visible.
 */
package com.zl.carnumberinput.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Grid/list adapter over a list, each cell inflated from one layout and filled by convert.
 */
public abstract class NormalAdapter<T> extends BaseAdapter {

    protected Activity mActivity;
    protected List<T> mList;
    private final int layoutId;

    public NormalAdapter(Activity activity, List<T> list, int layoutId) {
        this.mActivity = activity;
        this.mList = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the item, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NormalViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
            holder = new NormalViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NormalViewHolder) convertView.getTag();
        }
        convert(holder, position, mList.get(position));
        return convertView;
    }

    public abstract void convert(NormalViewHolder holder, int position, T item);
}
