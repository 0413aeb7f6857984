/*
 * Screen that checks its launch arguments and hands a list of accounts to AccountSelectFragment.
 * initViews reads the argument bundle from ActivityArgs. It takes the token from the current
 * session in reset mode and from the arguments otherwise, and parses the user list from JSON.
 * Missing arguments, an empty JSON string or an empty parsed list each show a data-error toast and
 * close the screen before any fragment is added.
 */
package com.brarito.guigui.login.activity;

import com.brarito.guigui.userCenter.activity.ActivityArgs;

import android.os.Bundle;
import android.text.TextUtils;

import com.brarito.guigui.R;
import app.login.fragment.AccountSelectFragment;
import app.session.UserSession;
import app.util.JsonUtils;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import app.binding.ActivityAccountSelectBinding;
import ui.base.ViewBindingFragment;
import com.hjq.toast.Toaster;

import java.util.List;

import androidx.annotation.Nullable;

public class AccountSelectActivity extends BaseActivity<ActivityAccountSelectBinding> {

    public static final String EXTRA_TOKEN_KEY = "DATA_TOKEN";
    public static final String EXTRA_USER_LIST_KEY = "DATA_USER_LIST";
    public static final String EXTRA_IS_RESET_KEY = "DATA_IS_RESET";


    public ViewBindingFragment fragment;
    public static int sCounter = 0;

    @Override
    public ActivityAccountSelectBinding createBinding() {
        return ActivityAccountSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.hideLine();
        toolBar.setBackgroundToolbar(R.color.c_transparent);
        toolBar.setBackIcon(R.mipmap.ic_tool_bar_back);
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Each failed check below shows the same toast, calls finish, and returns so that no
        // fragment is created.
        applyStatusBarStyle(105);
        if (ActivityArgs.get() == null) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        String userListJson = ActivityArgs.get().getString(EXTRA_USER_LIST_KEY);
        if (TextUtils.isEmpty(userListJson)) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        boolean isReset = ActivityArgs.get().getBoolean(EXTRA_IS_RESET_KEY, false);

        // In reset mode the arguments' token is ignored and the session's current token is used
        // instead.
        String token = isReset ? UserSession.getInstance().getToken() : ActivityArgs.get().getString(EXTRA_TOKEN_KEY);
        // Entries are parsed as plain Objects; a null or empty result fails the same way as a
        // missing list.
        List<Object> users = JsonUtils.fromJsonToList(userListJson, Object.class);
        if (users == null || users.size() == 0) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }

        // The fragment is added into fl_container only after every check has passed.
        fragment = AccountSelectFragment.newInstance(isReset, token, users);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, fragment)
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment reference so the finished activity no longer holds it.
        fragment = null;
    }
}
