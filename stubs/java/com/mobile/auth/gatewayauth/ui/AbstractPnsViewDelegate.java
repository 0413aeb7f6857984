/*
 * Stand-in for the Aliyun number-auth SDK's AbstractPnsViewDelegate
 * (com.mobile.auth.gatewayauth.ui): binds the app's own layout on the login page.
 */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    private View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
