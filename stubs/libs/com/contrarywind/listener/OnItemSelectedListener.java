// Stand-in for Android-PickerView's wheel (not served here): told the index a WheelView was turned to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
