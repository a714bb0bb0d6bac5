/*
 * Binds a list to a ListView or GridView. getView inflates a row from the constructor's layout
 * only when no recycled view is offered, otherwise it takes back the UniversalViewHolder kept in
 * the recycled view's tag. It then passes the holder, position and item to the subclass's convert.
 */
package com.xd.carmanager.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter over a list, each row inflated from one layout and filled by convert.
 */
public abstract class UniversalAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list;
    private final int layoutId;

    public UniversalAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view must have been made by this adapter, since its tag is cast to
        // UniversalViewHolder; the holder's constructor is what put it there.
        UniversalViewHolder holder = convertView == null
                ? new UniversalViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
                : (UniversalViewHolder) convertView.getTag();
        convert(holder, position, list.get(position));
        return holder.getConvertView();
    }

    public abstract void convert(UniversalViewHolder holder, int position, T item);
}
