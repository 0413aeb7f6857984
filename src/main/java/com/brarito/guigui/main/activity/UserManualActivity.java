/*
 * Shows the manual entries from UserManualManager.INSTANCE.getVisibleActions() in a vertical list
 * bound to ActivityEnterAdapter, and sends a tapped entry's url to AppNavigator.handleDeepLink.
 */
package com.brarito.guigui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.ActivityItemBean;

import org.jetbrains.annotations.NotNull;

import app.binding.UserManualBinding;
import app.home.ActivityEnterAdapter;
import app.manager3.UserManualManager;
import app.util.AppNavigator;

/**
 * 用户手册：列出当前在展示时间内的手册入口，点击按入口的链接跳转。
 */
public final class UserManualActivity extends BaseActivity<UserManualBinding> {

    public static final Companion Companion = new Companion();

    public ActivityEnterAdapter adapter;

    @Override
    public @NotNull UserManualBinding createBinding() {
        return UserManualBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The adapter exists before the list, the click listener and the data are attached to it,
        // so each later step works on the same instance.
        adapter = new ActivityEnterAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The position indexes the adapter's current data, so the tapped entry is read back
            // from the adapter rather than from a separate list.
            ActivityItemBean.ActivityEnterItem item = adapter.getItem(position);
            AppNavigator.handleDeepLink(this, item.url);
        });
        // The entries are read once, at creation; entries whose display window opens or closes
        // later appear or vanish only when the activity is created again.
        adapter.setNewInstance(UserManualManager.INSTANCE.getVisibleActions());
    }

    public static final class Companion {
        public final void start(@Nullable Context context) {
            // A plain explicit intent with no extras and no flags.
            context.startActivity(new Intent(context, UserManualActivity.class));
        }
    }
}
