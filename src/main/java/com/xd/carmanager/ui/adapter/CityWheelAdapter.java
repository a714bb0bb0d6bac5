package com.xd.carmanager.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel items for the area picker: the names, in list order.
 */
public class CityWheelAdapter implements WheelAdapter<String> {

    private final List<String> list;

    public CityWheelAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < getItemsCount() ? list.get(index) : "";
    }
}
