// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView), which no registry
// serves: told the date picked when the picker's data is returned.
package com.bigkoo.pickerview.listener;

import java.util.Date;
import android.view.View;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
