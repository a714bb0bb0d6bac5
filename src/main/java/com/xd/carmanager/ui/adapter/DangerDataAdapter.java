/*
 * Shows each key/value entry as one row of the danger layout, with the key in tv_key and the value
 * in tv_value.
 */
package com.xd.carmanager.ui.adapter;

import android.content.Context;

import com.xd.carmanager.R;
import com.xd.carmanager.mode.KeyValueEntity;

import java.util.List;

public class DangerDataAdapter extends RecyclerAdapter<KeyValueEntity> {
    public DangerDataAdapter(Context context, List<KeyValueEntity> list) {
        super(context, list, R.layout.danger_key_value_item_layout);
    }

    @Override
    protected void convert(ViewHolder holder, KeyValueEntity item, int position) {
        holder.setText(R.id.tv_key,item.getKey());
        holder.setText(R.id.tv_value,item.getValue());
    }
}
