// Stand-in for Android-PickerView's wheel (not served here): the items a WheelView shows (toString of each).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
