/*
 * Stand-in for the Aliyun number-auth SDK's AbstractPnsViewDelegate
 * (com.mobile.auth.gatewayauth.ui): binds the app's own layout on the login page.
 */
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {

    private View rootView;
    private Context context;

    public abstract void onViewCreated(View view);

    /** Called by the page once it has inflated the layout. */
    public void setRootView(View rootView) {
        this.rootView = rootView;
        this.context = rootView.getContext();
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
