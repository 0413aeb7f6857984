/*
 * Hosts a FriendConversationFragment, created with argument 200, in the fl_container frame and
 * keeps a reference to it in listFragment until the activity is destroyed.
 */
package com.brarito.guigui.friend.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.ActivityFriendListBinding;

import home.voice.FriendConversationFragment;

import ui.base.ViewBindingFragment;

public class FriendListActivity extends BaseActivity<ActivityFriendListBinding> {

    public ViewBindingFragment listFragment;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up rather than added again, which would stack a second copy.
        if (savedInstanceState != null) {
            listFragment = (ViewBindingFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return;
        }
        listFragment = FriendConversationFragment.newInstance(200);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, listFragment)
                .commit();
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public ActivityFriendListBinding createBinding() {
        return ActivityFriendListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference so the fragment is not held past destruction.
        listFragment = null;
    }
}
