/*
 * Drives the room screen's two overlay fragments in response to RoomManagerCallback events.
 * onItemRemoved slides in a ChatFragment for a uid, onError raises a MessageListFragment from the
 * bottom, and onEmpty and onRefresh remove them. Each overlay is tracked in its own field, which
 * is nulled once its removal is requested. handleBackPress uses those fields to close the chat
 * first and the list second.
 */
package lantaren.nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.chat2.ChatFragment;
import app.chat2.MessageListFragment;
import app.chat2.RoomManagerCallback;

import app.util.KeyboardUtils;

public class RoomNavigator implements RoomManagerCallback {

    public MessageListFragment bottomFragment;
    public ChatFragment roomFragment;
    public RoomActivity activity;

    public RoomNavigator(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        closeBottomFragment();

        if (roomFragment != null) {
            roomFragment.postUserEvent();

            // Unlike onEmpty, this closes the chat with the bottom exit animation and also clears
            // the list overlay before it.
            popFragment(roomFragment, R.anim.anim_activity_bottom_close_exit);
            roomFragment = null;
        }
    }


    /**
     * 判断Activity的当前状态是否可用
     */
    public final boolean isActive() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public final void closeBottomFragment() {
        activity.setKeyboardHideFlag(true);

        if (bottomFragment != null) {
            popFragment(bottomFragment, R.anim.anim_activity_bottom_close_exit);
            bottomFragment = null;
        }
    }

    /**
     * 处理返回按钮
     */
    public boolean handleBackPress() {
        if (roomFragment != null) {
            onEmpty();
            return true;

        } else if (bottomFragment != null) {
            closeBottomFragment();
            return true;
        }
        return false;
    }

    /**
     * Does nothing for a null fragment, a finishing or destroyed activity, or a FragmentManager
     * whose state is already saved; otherwise it removes the fragment with animResId as the exit
     * animation and no enter animation.
     */
    public final void popFragment(Fragment fragment, int animResId) {
        if (fragment == null) return;
        if (!isActive()) return;
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(0, animResId);
        ft.remove(fragment).commitAllowingStateLoss();
    }

    /**
     * Adds the fragment into the id_root container with animResId as the enter animation. It
     * returns without adding when the FragmentManager state is saved, because commit throws in
     * that state.
     */
    public final void pushFragment(Fragment fragment, int animResId) {
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(animResId, 0);
        ft.add(R.id.id_root, fragment);
        ft.commit();
    }

    @Override
    public void onItemRemoved(int uid) {
        roomFragment = new ChatFragment();
        roomFragment.setUiActivity(activity);
        roomFragment.setEnterData(uid);
        pushFragment(roomFragment, R.anim.anim_activity_sliding_open_enter);
    }

    @Override
    public void onEmpty() {
        if (roomFragment != null) {
            roomFragment.postUserEvent();

            popFragment(roomFragment, R.anim.anim_activity_sliding_close_exit);
            roomFragment = null;
        }
        // The keyboard is hidden even when no chat fragment was open.
        KeyboardUtils.hideSoftInputFromView(activity.getWindow().getDecorView());
    }

    @Override
    public void onError() {
        if (!isActive()) return;
        bottomFragment = new MessageListFragment();
        pushFragment(bottomFragment, R.anim.anim_activity_bottom_open_enter);
        activity.setKeyboardHideFlag(false);
    }
}
