// Stand-in for Android-PickerView (not served here): gets the index picked in an OptionsPickerView
// (one level only here, so options2 and options3 are always 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
