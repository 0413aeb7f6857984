package com.brarito.guigui.userCenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.chat.activity.RemarkActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.moment.activity.PostListActivity;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.UserDetailItem;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import com.brarito.guigui.voicecard.activity.VoiceCardAct;
import com.brarito.guigui.voicecard.activity.VoiceCardPlayAct;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import achievement.detail.UserDetailAchievementFragment;
import app.accountsafe.UserCenterViewModel;
import app.api.UserRequests;
import app.audio.AudioPlayerManager;
import app.audio.AudioSource;
import app.audio.PlaybackCallback;
import app.audio.PlayerState;
import app.binding.UserDetailBinding;
import app.contract2.GiftWallContract;
import app.contract2.UserDetailContract;
import app.home.FragmentBehaviorTitleAdapter;
import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.moment.list.ImageListAdapter;
import app.moment.presenter.NobleLevelPresenter;
import app.net2.ApiCallback;
import app.network2.UrlManager;
import app.presenter5.GiftWallPresenter;
import app.presenter5.UserDetailPresenter;
import app.profile.PhotoWallFragment;
import app.profile.RelationFragment;
import app.profile.UserDetailFragment3;
import app.profile.UserDetailHonorFragment;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.JsonUtils;
import moment.MomentTagContract;
import app.util.NumberUtils;
import event.VoiceCardChangedEvent;
import level.LevelUtils;
import resource.WalletManager;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import ui.base.LazyLoadFragment;

/**
 * A user's profile: the header (avatar, name, ID, description) over the tabs info (0), photos
 * (1), honor (2, gift wall, dress-up, collection), relations (3) and achievements (4). Another
 * user's profile offers chat, a friend request (sent with the apply type the caller names) and
 * gifts. The header's charm opens who gave the user charm; one's own profile also offers its
 * visitors and its voice card. Page type 11535 is one's own profile, 11536 someone else's.
 */
public class NewUserDetailActivity extends BaseActivity<UserDetailBinding> implements UserDetailContract.View2,
        GiftWallContract.View2 {

    public static final String TAG = "NewUserDetailActivity_";
    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    public static final String EXTRA_TAB = "DATA_TAB";
    public static final String EXTRA_APPLY_TYPE = "DATA_APPLY_TYPE";
    public static final String EXTRA_FROM_ROOM_CARD = "DATA_FROM_ROOM_CARD";

    public static final int PAGE_TYPE_SELF = 11535;
    public static final int PAGE_TYPE_OTHER = 11536;

    public int userId;
    public int tab;
    public int applyType;
    public boolean fromRoomCard;
    public boolean isSelf;
    public int pageType;
    public UserDetailBean userDetail;
    public UserDetailPresenter presenter;
    public GiftWallPresenter giftWallPresenter;
    public final UserCenterViewModel viewModel = new UserCenterViewModel();
    public final List<LazyLoadFragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public AudioPlayerManager audioPlayer;

    public static void start(Context context, int userId, int tab) {
        start(context, userId, tab, 0);
    }

    public static void start(Context context, int userId, int tab, int applyType) {
        startFromRoomCard(context, userId, tab, applyType, false);
    }

    public static void startWithApplyType(Context context, int userId, int tab, int applyType) {
        startFromRoomCard(context, userId, tab, applyType, false);
    }

    public static void startFromRoomCard(Context context, int userId, int tab, int applyType, boolean fromRoomCard) {
        if (context == null || userId <= 0) {
            Toaster.show(R.string.data_error);
            return;
        }
        Intent intent = new Intent(context, NewUserDetailActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_TAB, tab);
        intent.putExtra(EXTRA_APPLY_TYPE, applyType);
        intent.putExtra(EXTRA_FROM_ROOM_CARD, fromRoomCard);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public UserDetailBinding createBinding() {
        return UserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        tab = getIntent().getIntExtra(EXTRA_TAB, 0);
        applyType = getIntent().getIntExtra(EXTRA_APPLY_TYPE, 0);
        fromRoomCard = getIntent().getBooleanExtra(EXTRA_FROM_ROOM_CARD, false);
        isSelf = UserSession.getInstance().getUser() != null && UserSession.getInstance().getUser().userId == userId;
        pageType = isSelf ? PAGE_TYPE_SELF : PAGE_TYPE_OTHER;
        presenter = new UserDetailPresenter(this, pageType);
        giftWallPresenter = new GiftWallPresenter(this);

        fragments.add(UserDetailFragment3.newInstance(viewModel));
        titles.add(AppCommonUtils.getString2(R.string.text_user_detail_info));
        fragments.add(PhotoWallFragment.newInstance(pageType, viewModel));
        titles.add(AppCommonUtils.getString2(R.string.text_user_detail_photos));
        fragments.add(UserDetailHonorFragment.Companion.newInstance(userId, pageType, viewModel));
        titles.add(AppCommonUtils.getString2(R.string.text_user_detail_honor));
        fragments.add(RelationFragment.newInstance(pageType, String.valueOf(userId)));
        titles.add(AppCommonUtils.getString2(R.string.text_relation));
        fragments.add(UserDetailAchievementFragment.Companion.newInstance(String.valueOf(userId)));
        titles.add(AppCommonUtils.getString2(R.string.text_user_detail_achievement));
        binding.viewPager.setAdapter(new FragmentBehaviorTitleAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, titles));
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(tab >= 0 && tab < fragments.size() ? tab : 0, false);

        // One's own profile has no chat, request or gift buttons.
        binding.buttonLayout.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        binding.userInfoInclude.llVisitor.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        binding.userInfoInclude.flVoiceCard.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        binding.shieldLayout.setVisibility(View.GONE);
        binding.userInfoInclude.llOnlineRoomGo.setVisibility(fromRoomCard ? View.GONE : View.VISIBLE);
        updateFriendButtons();

        View.OnClickListener chat = v -> ChatActivity.startChat(this, String.valueOf(userId));
        binding.chatText.setOnClickListener(chat);
        binding.chat1Text.setOnClickListener(chat);
        binding.addFriendText.setOnClickListener(v -> applyFriend());
        // Remark and report as the chat's settings open them (ChatSettingActivity: ll_remark, ll_report).
        binding.remarkText.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putInt(RemarkActivity.EXTRA_USER_ID, userId);
            lifecycleHelper.start(RemarkActivity.class, args);
        });
        binding.reportText.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("DATA_ID", String.valueOf(userId));
            args.putInt("DATA_TYPE", 1);
            lifecycleHelper.start(ReportActivity.class, args);
        });
        View.OnClickListener gifts = v -> binding.giftPanel.showPanel();
        binding.iveGiftsText.setOnClickListener(gifts);
        binding.iveGifts1Text.setOnClickListener(gifts);
        initGiftPanel();
        initMoments();
        binding.userInfoInclude.llVisitor.setOnClickListener(v -> startActivity(new Intent(this, VisitorActivity.class)));
        binding.userInfoInclude.llCharm.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("user_id", String.valueOf(userId));
            AppNavigator.startActivityWithBundle(this, ContributionRankingActivity.class, args);
        });
        // A recorded voice card opens to be played, else the recorder opens.
        binding.userInfoInclude.flVoiceCard.setOnClickListener(v -> {
            if (userDetail != null && userDetail.getAudioIntroUrl() != null && !userDetail.getAudioIntroUrl().isEmpty()) {
                VoiceCardPlayAct.launch(this);
            } else {
                VoiceCardAct.Companion.launch(this);
            }
        });
        // The voice intro plays (a tap again pauses) as on the room's user card (UserCardDataView.playAudio).
        audioPlayer = new AudioPlayerManager(this, new PlaybackCallback() {
            @Override
            public void onStateChanged(PlayerState state) {
                binding.userInfoInclude.icSound.setImageResource(state == PlayerState.PLAYING ? R.mipmap.ic_sound_stop_2 : R.mipmap.ic_sound_play_2);
                if (state == PlayerState.ERROR) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_audio_load_failed));
                }
            }

            @Override
            public void onProgress(int currentPosition, int duration) {
            }
        });
        binding.userInfoInclude.llSoundPlay.setOnClickListener(v -> {
            if (userDetail != null) {
                audioPlayer.play(new AudioSource.NetworkSource(UrlManager.getImageUrl(userDetail.getAudioIntroUrl())));
            }
        });

        presenter.loadByName(String.valueOf(userId));
    }

    /**
     * The moments row: the pictures of the user's latest posts (post_entrance); a tap opens the
     * user's posts.
     */
    public final void initMoments() {
        ImageListAdapter pictures = new ImageListAdapter();
        binding.userInfoInclude.postImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.userInfoInclude.postImages.setAdapter(pictures);
        binding.userInfoInclude.clRing.setOnClickListener(v -> PostListActivity.Companion.start(lifecycleHelper, userId));
        new NobleLevelPresenter(new MomentTagContract.View2() {
            @Override
            public void showTags(List<String> tags) {
                pictures.replaceItems(new ArrayList<>(tags));
            }

            @Override
            public void showTagCount(int code) {
            }
        }).selectTag(userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VoiceCardChangedEvent event) {
        presenter.loadByName(String.valueOf(userId));
    }

    public final void updateFriendButtons() {
        boolean friend = FriendListManager.getInstance().isFriend(userId);
        binding.isFriendLayout.setVisibility(friend ? View.VISIBLE : View.GONE);
        binding.noFriendLayout.setVisibility(friend || isSelf ? View.GONE : View.VISIBLE);
    }

    public final void applyFriend() {
        FriendManager.getInstance().applyWithDefaultMessage(userId, applyType, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Toaster.show(R.string.text_successful_friend_application);
            }

            @Override
            public void onError(ApiException exception) {
                Toaster.show(exception.getMessage());
            }
        });
    }

    public final void initGiftPanel() {
        binding.giftPanel.setGiftPanelCallback(new GiftPanelView.GiftPanelCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean giftInfo, int num, boolean countable, boolean success, int targetId, int guardianNum, UserInfo receiver) {
                // Backpack gifts go out with send type 2, bought ones with 1.
                presenter.sendPanelGift(String.valueOf(userId), giftInfo, num, guardianNum, countable ? 2 : 1, targetId,
                        JsonUtils.toJson(UserInfo.buildSelf()));
            }

            @Override
            public void onGiftSelected(BaseGiftPanelBean gift) {
            }
        });
    }

    @Override
    public void showUserDetail(UserDetailBean userDetailBean) {
        if (userDetailBean == null) {
            return;
        }
        userDetail = userDetailBean;
        viewModel.setUserDetail(userDetailBean);
        // The relation tab opens its contract dialogs for this user.
        ((RelationFragment) fragments.get(3)).setUserDetail(userDetailBean);
        binding.toolbar.setTitle(userDetailBean.nickName);
        binding.userInfoInclude.tvNickName.setText(userDetailBean.nickName);
        binding.userInfoInclude.tvUserSurfing.setText(String.format(AppCommonUtils.getString2(R.string.id_d), userDetailBean.surfing));
        binding.userInfoInclude.ivPic.setPlainPic(UrlManager.buildImageUrl(userDetailBean.headPic, 200), userDetailBean.newUser);
        binding.userInfoInclude.tvUserDesc.setText(userDetailBean.userDesc == null ? "" : userDetailBean.userDesc);
        binding.userInfoInclude.tvCharmNum.setText(NumberUtils.formatNumber(
                String.valueOf(LevelUtils.getCharmScore(userDetailBean.levelList)), false));
        binding.userInfoInclude.tvSoundTime.setText(userDetailBean.getAudioIntroTime() + "s");
        // As UserCardDataView.updateAudioIntro: the play row shows only for a recorded voice intro.
        binding.userInfoInclude.llSoundPlay.setVisibility(TextUtils.isEmpty(userDetailBean.getAudioIntroUrl()) ? View.GONE : View.VISIBLE);
        updateFriendButtons();
        // The honor tab's gift wall shows the catalogue with what the user received.
        giftWallPresenter.onGiftWallLoaded(userDetailBean.userRevenueGoodsList);
        if (isSelf) {
            UserRequests.getVisitedNum(new ApiCallback<VisitorTotalBean>() {
                @Override
                public void onSuccess(VisitorTotalBean total) {
                    binding.userInfoInclude.tvVisitorNum.setText(String.valueOf(total.getHomePageVisitNum()));
                }

                @Override
                public void onError(ApiException exception) {
                }
            });
        }
    }

    @Override
    public void showGiftWallInfo(SparseArray<List<GiftWallInfo>> wallInfo) {
        viewModel.setGiftWallMap(wallInfo);
    }

    @Override
    public void onSaveSuccess(int code) {
    }

    @Override
    public void onSaveError(int code) {
    }

    @Override
    public void onStatusChanged(int k) {
        // -9: no such user.
        if (k == -9) {
            Toaster.show(R.string.text_not_yonghu_info);
            finish();
        }
    }

    @Override
    public void onPairLoaded(int id, int k) {
    }

    @Override
    public void showItems(List<UserDetailItem> items) {
    }

    @Override
    public void onPackageCount(int count) {
        binding.giftPanel.refreshPackageTab();
    }

    @Override
    public void showGiftPanel(BaseGiftPanelBean panelBean, int k, boolean isDiamond, GoodsNumInfoBean goodsNum, int target) {
        WalletManager.getInstance().updateBalance(goodsNum.getGoodsNum());
        binding.giftPanel.refreshBalance();
    }

    @Override
    public void onCountUpdated(int id) {
    }

    @Override
    public void showGoodsItem(GoodsItemBean goods, int type, boolean isDiamond, GoodsNumInfoBean goodsNum) {
        binding.giftPanel.refreshPackageTab();
    }

    @Override
    public void onMedalLoaded(int userId) {
    }

    @Override
    public void onRetry(int targetId) {
        presenter.loadByName(String.valueOf(userId));
    }

    @Override
    public void showContract(UserDetailContractBean contractBean) {
    }

    @Override
    public void onCountLoaded(int k) {
    }

    @Override
    public void showContractList(List<UserDetailContractBean> contractBeanList) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView(this);
        }
        if (giftWallPresenter != null) {
            giftWallPresenter.detachView(this);
        }
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }
}
