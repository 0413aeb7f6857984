// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView), which no registry
// serves: told the options picked when the picker's data is returned.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
