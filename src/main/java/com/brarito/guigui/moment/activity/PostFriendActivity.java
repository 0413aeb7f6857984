/*
 * Screen whose only content is a FriendSelectFragment placed in fl_container. The fragment is
 * added on first creation and looked up again after recreation. The activity also defines key
 * constants, used as given, and opts out of the floating feature.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import androidx.annotation.Nullable;

import app.binding.RelationWallBinding;

import ui.base.ViewBindingFragment;

import app.friend2.FriendSelectFragment;

public class PostFriendActivity extends BaseActivity<RelationWallBinding> {

    public static final String KEY_TYPE_PERMISSION = "TYPE_PERMISSOIN";
    public static final String KEY_PERMISSION_UIDS = "PERMISSOIN_UIDS";
    public static final String POST_FRIEND_PRIVATE = "post_friend_private";

    public ViewBindingFragment fragment;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The screen only hosts FriendSelectFragment inside fl_container. After recreation the
        // fragment manager has restored it, so it is reused instead of adding a second one.
        if (savedInstanceState != null) {
            fragment = (ViewBindingFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return;
        }
        fragment = FriendSelectFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, fragment)
                .commit();
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public RelationWallBinding createBinding() {
        return RelationWallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment reference once the activity is destroyed.
        fragment = null;
    }
}
