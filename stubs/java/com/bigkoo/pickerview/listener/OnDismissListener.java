// Stand-in for com.bigkoo.pickerview.listener.OnDismissListener (Android-PickerView), which no registry
// serves: told when a picker is dismissed.
package com.bigkoo.pickerview.listener;


public interface OnDismissListener {
    void onDismiss(Object o);
}
