// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (Android-PickerView), which no registry
// serves: the listener type PickerOptions holds (nothing sets or calls one).
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectChangeListener {
}
