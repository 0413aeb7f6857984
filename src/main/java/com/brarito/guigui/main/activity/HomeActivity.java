package com.brarito.guigui.main.activity;

import static app.util.ClickUtils.clicksWithDelay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.activity.ChatActivity;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.HomeActivityBinding;
import app.contract5.FriendListContract;
import app.deeplink.DeepLinkRouter;
import app.dialog4.CreateRoomDialog;
import app.lantaren.event.UnReadCountEvent;
import app.network2.UrlManager;
import app.presenter2.FriendListPresenter;
import app.session.UserSession;
import app.util.AppNavigator;
import app.util.ImageUtil;
import home.voice.FindCpFragment;
import home.voice.FriendConversationFragment;
import home.voice.HomeVoiceFragment;
import home.voice.MeFragment;
import manager.VoiceRandomManager;
import postevent.PostRemindEvent;
import tab.TabChangeEvent;
import ui.model.RefreshState;
import ui.model.ShowState;
import io.reactivex.functions.Consumer;

/**
 * The main screen: four tabs in id_fl_container — rooms (0), find a CP (1), messages (2) and me
 * (3) — chosen from the bottom bar. Opened with "TAB_POSITION" (also inside "route_data", as
 * SplashActivity sends it), a room to join ("DATA_ROOM_ID"), a chat to open ("DATA_USER_ID") or a
 * link to follow ("DATA_TARGET_URL"). Two back presses within two seconds leave the app. Above the
 * bottom bar, the friends who are in a room now (ll_friend_num); on the messages tab, a dot for a
 * friend's new moment (tv_unRead_post).
 */
public class HomeActivity extends BaseActivity<HomeActivityBinding> implements Consumer<View>, FriendListContract.FriendListView {

    public static final String TAG = "HomeActivity_";
    public static final String EXTRA_TAB_POSITION = "TAB_POSITION";
    public static final String EXTRA_ROUTE_DATA = "route_data";
    public static final String EXTRA_ROOM_ID = "DATA_ROOM_ID";
    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    public static final String EXTRA_TARGET_URL = "DATA_TARGET_URL";

    public static final int TAB_VOICE = 0;
    public static final int TAB_FIND_CP = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_ME = 3;

    public Fragment[] fragments;
    public View[] tabs;
    public int currentTab = -1;
    public FriendListPresenter friendsPresenter;
    public List<FriendInfoBean> friendsInRooms = new ArrayList<>();
    public boolean voiceScrolled;

    /**
     * The home screen that is open, if any.
     */
    public static WeakReference<HomeActivity> current;

    /**
     * Called after sign-in has loaded the user: the open home screen shows the new user's avatar
     * and red dots.
     */
    public static void postHomeEvent() {
        HomeActivity home = current != null ? current.get() : null;
        if (home != null && !home.isFinishing()) {
            home.refreshUser();
        }
    }

    @Override
    public HomeActivityBinding createBinding() {
        return HomeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isBackDispatcherEnabled() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(105);
        current = new WeakReference<>(this);
        tabs = new View[]{binding.rlVoice, binding.rlFindCp, binding.rlMessage, binding.rlMe};
        fragments = new Fragment[]{
                HomeVoiceFragment.newInstance(),
                FindCpFragment.newInstance(),
                FriendConversationFragment.newInstance(TAB_MESSAGE),
                MeFragment.newInstance()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.id_fl_container, fragment);
            transaction.hide(fragment);
        }
        transaction.commitNow();

        for (View tab : tabs) {
            clicksWithDelay(tab, this, 0);
        }
        clicksWithDelay(binding.rlCreateRoom, this, 500);
        clicksWithDelay(binding.txQuickRoom, this, 500);
        clicksWithDelay(binding.llFriendNum, this, 500);
        clicksWithDelay(binding.ivVoiceRefresh, this, 500);

        binding.tvUnReadMessageNum.setVisibility(View.GONE);
        binding.tvUnReadMeNum.setVisibility(View.GONE);
        onEvent(new PostRemindEvent());
        showFriends(null);
        friendsPresenter = new FriendListPresenter(this);
        refreshUser();
        switchTab(TAB_VOICE);
        readIntent(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (friendsPresenter != null) {
            friendsPresenter.refreshFriends();
        }
    }

    /**
     * The friends in a room now: one or two avatars stand still, three or more take turns
     * (OnLineFriendAnimView needs three); a tap on them joins the first one's room.
     */
    @Override
    public void showFriends(List<FriendInfoBean> friends) {
        friendsInRooms = friends == null ? new ArrayList<>() : friends;
        binding.llFriendNum.setVisibility(friendsInRooms.isEmpty() ? View.GONE : View.VISIBLE);
        List<String> heads = new ArrayList<>();
        for (FriendInfoBean friend : friendsInRooms) {
            heads.add(UrlManager.buildImageUrl(friend.getUser().getHeadPic(), 200));
        }
        boolean turning = heads.size() >= 3;
        binding.onlineFriendView.setVisibility(turning ? View.VISIBLE : View.GONE);
        binding.clIvHeadMore.setVisibility(turning ? View.GONE : View.VISIBLE);
        binding.ivHeadOne.setVisibility(heads.size() == 1 ? View.VISIBLE : View.GONE);
        binding.ivMoreHeadOne.setVisibility(heads.size() == 2 ? View.VISIBLE : View.GONE);
        binding.ivMoreHeadTwo.setVisibility(heads.size() == 2 ? View.VISIBLE : View.GONE);
        if (turning) {
            binding.onlineFriendView.setHeaderList(heads);
        } else if (heads.size() == 1) {
            ImageUtil.loadUrl(binding.ivHeadOne, heads.get(0), R.mipmap.ic_default_main_oval);
        } else if (heads.size() == 2) {
            ImageUtil.loadUrl(binding.ivMoreHeadOne, heads.get(0), R.mipmap.ic_default_main_oval);
            ImageUtil.loadUrl(binding.ivMoreHeadTwo, heads.get(1), R.mipmap.ic_default_main_oval);
        }
    }

    @Override
    public void showEmptyView() {
        showFriends(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent(intent);
    }

    /**
     * Reads the tab, room, chat and link the screen was opened for.
     */
    public final void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle data = intent.getBundleExtra(EXTRA_ROUTE_DATA);
        if (data == null) {
            data = intent.getExtras();
        }
        if (data == null) {
            return;
        }
        switchTab(data.getInt(EXTRA_TAB_POSITION, currentTab < 0 ? TAB_VOICE : currentTab));
        int roomId = data.getInt(EXTRA_ROOM_ID, 0);
        if (roomId > 0) {
            AppNavigator.joinRoom(this, roomId, 0, "");
        }
        String userId = data.getString(EXTRA_USER_ID);
        if (!TextUtils.isEmpty(userId)) {
            ChatActivity.startChat(this, userId);
        }
        String targetUrl = data.getString(EXTRA_TARGET_URL);
        if (!TextUtils.isEmpty(targetUrl)) {
            DeepLinkRouter.INSTANCE.openUrl(this, targetUrl, false);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public final void switchTab(int position) {
        if (position < TAB_VOICE || position > TAB_ME) {
            position = TAB_VOICE;
        }
        if (position == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == position);
            if (i == position) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitAllowingStateLoss();
        currentTab = position;
        showVoiceIcons();
    }

    /**
     * The room tab's own buttons show only on that tab: the refresh icon once its list has been
     * scrolled a screen down, else the default one.
     */
    public final void showVoiceIcons() {
        binding.ivVoiceDefault.setVisibility(currentTab == TAB_VOICE && !voiceScrolled ? View.VISIBLE : View.GONE);
        binding.ivVoiceRefresh.setVisibility(currentTab == TAB_VOICE && voiceScrolled ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the signed-in user's avatar on the "me" tab.
     */
    public final void refreshUser() {
        if (binding == null || UserSession.getInstance().getUser() == null) {
            return;
        }
        String headPic = UserSession.getInstance().getUser().getHeadPic();
        ImageUtil.loadUrl(binding.ivMeIcon, UrlManager.buildImageUrl(headPic, 200), R.mipmap.ic_default_main_oval);
    }

    @Override
    public void accept(View view) {
        int id = view.getId();
        if (id == R.id.rl_voice) {
            switchTab(TAB_VOICE);
        } else if (id == R.id.rl_find_cp) {
            switchTab(TAB_FIND_CP);
        } else if (id == R.id.rl_message) {
            switchTab(TAB_MESSAGE);
        } else if (id == R.id.rl_me) {
            switchTab(TAB_ME);
        } else if (id == R.id.rl_create_room) {
            CreateRoomDialog.showDialog();
        } else if (id == R.id.tx_quick_room) {
            VoiceRandomManager.INSTANCE.requestRandomRoom(this);
        } else if (id == R.id.ll_friend_num && !friendsInRooms.isEmpty()) {
            AppNavigator.joinRoom(this, friendsInRooms.get(0).getRoomId(), 0, "");
        } else if (id == R.id.iv_voice_refresh) {
            ((HomeVoiceFragment) fragments[TAB_VOICE]).onPostResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.onlineFriendView.cancelAnimation();
        if (current != null && current.get() == this) {
            current = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabChangeEvent event) {
        switchTab(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnReadCountEvent event) {
        if (event.unRead > 0) {
            binding.tvUnReadMessageNum.setVisibility(View.VISIBLE);
            binding.tvUnReadMessageNum.setText(event.unRead > 99 ? "99+" : String.valueOf(event.unRead));
        } else {
            binding.tvUnReadMessageNum.setVisibility(View.GONE);
        }
    }

    /**
     * A friend's new moment (SystemMessageHandler, 90003) shows a dot until the moment list has
     * shown it (MomentListActivity.checkPostRemind).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostRemindEvent event) {
        binding.tvUnReadPost.setVisibility(FriendConversationFragment.newFriendPost() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * HomeVoiceFragment's list was scrolled a screen down (true) or refreshed (false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshState event) {
        voiceScrolled = event.isRefresh;
        showVoiceIcons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowState event) {
        binding.tvUnReadMeNum.setVisibility(event.isShow ? View.VISIBLE : View.GONE);
    }
}
