// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView), which no registry
// serves: given a custom picker layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
