package com.brarito.guigui.friend.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.ActivityFriendApplyBinding;
import app.friendlist.FriendApplyFragment;

/**
 * Thin host for FriendApplyFragment inside fl_container.
 */
public class FriendApplyActivity extends BaseActivity<ActivityFriendApplyBinding> {
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A new fragment is added only when the container is empty, so a fragment restored
        // by the fragment manager is reused instead of being duplicated.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            FriendApplyFragment cp = FriendApplyFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, cp)
                    .commit();
        }
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public ActivityFriendApplyBinding createBinding() {
        return ActivityFriendApplyBinding.inflate(getLayoutInflater());
    }
}
