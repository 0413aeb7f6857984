/*
 * Drives the room header strip of a voice room screen: room name, lock icon, follow button and
 * follower count, popularity, hot-level badge, an invite entry and a top-three ranking avatar
 * stack. refreshRoomInfo and updateHotLevel read the current RoomInfo from RoomManager and set
 * what is visible, and EventBus events on the main thread call them again or update single parts.
 * Follow and invite actions go to presenters, and their results come back through the GiftWallView
 * and GiftRankView callbacks, which close the loading dialog. Gift events set off a debounced
 * ranking request through the handler, and RankingPresenter answers through showRanking.
 */
package lantaren.panel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftsMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.VoiceLevelResourceBean;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.contract4.GiftRankContract;
import app.contract4.GiftWallContract;
import app.contract4.RankingCallbacks;
import app.dialog3.RoomRankingListDialog;
import app.dialog3.WeekStarDialog;
import event.RoomReadyEvent;
import app.manager2.GoodsManager;
import app.manager2.InviteLoadingManager;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.push2.PushChannelManager;
import app.room.presenter.FollowPresenter;
import app.room.presenter.RankingPresenter;
import app.room.presenter.RoomSettingPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.FuncSwitchUtil;
import app.util.GoodsApi;
import app.util.ImageUtil;
import app.lantaren.event.GiftSendEvent;
import app.lantaren.event.MicOrderEvent;
import app.lantaren.event.RoomJoinInfoEvent;
import app.binding.PopFireIntroBinding;
import app.binding.SliceRoomInfoBinding;

import dialog.LoadingDialog;

import com.lxj.xpopup.XPopup;

import app.slice.Slice;

import app.thread.SafeHandler;

import overlay.BindingPopup;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomRankPresenter extends Slice<RoomActivity, SliceRoomInfoBinding> implements Consumer<View>, RankingCallbacks.View2, GiftWallContract.GiftWallView, GiftRankContract.GiftRankView {
    /**
     * Set by refreshRoomInfo or the RoomReadyEvent handler, and only for room types 3, 4 and 5
     * with the rank feature on; it stays null otherwise, which is why the handler checks it.
     */
    public RankingCallbacks.Notify roomPresenter;
    /**
     * Obtained from the activity in initView; handles the follow button, and its results arrive in
     * the showGiftWall* callbacks.
     */
    public GiftWallContract.GiftWallAction rankPresenter;
    public RoomSettingPresenter invitePresenter;
    /**
     * Copy of the last non-empty ranking given to showRanking; findRankItem searches it.
     */
    public List<RankingListRespBean> rankList;
    /**
     * The message code for the delayed ranking refresh; onGiftSent, onDestroy and
     * cancelRefreshMessage all remove it by this code.
     */
    public final int msgRefresh = 1001;
    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Runs one second after the last gift in a burst, because onGiftSent drops any pending
            // message before posting a new one.
            if (msg.what == msgRefresh) {
                if (roomPresenter != null) {
                    roomPresenter.notifyRanking(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2() + "", 4);
                }
            }
        }
    };


    /**
     * Pins the top of this slice to the parent's top with a 34dp margin.
     */
    @Override
    public void applyConstraints(ConstraintSet cs, int parentId) {
        super.applyConstraints(cs, parentId);
        cs.connect(parentId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        cs.setMargin(parentId, ConstraintSet.TOP, DensityUtils.dpToPx(34));
    }

    /**
     * One handler for every view registered through ClickUtils in this class. The rank frame, fire
     * and room-level views are only registered when initView, refreshRoomInfo or updateHotLevel
     * make them visible.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_fl_rank:
            case R.id.id_iv_goto_rank:
            case R.id.id_tv_no_rank_data:
                // 弹出排行榜界面
                showRankDialog();
                break;
            case R.id.id_iv_close:
                getActivity().onBackPressed();
                break;
            case R.id.id_iv_more:
                EventBus.getDefault().post(new MicOrderEvent());
                break;
            case R.id.id_ll_fire:
                // Inflates the popularity intro layout into a popup and places it 8dp to the
                // right, offset by the height of the fire view.
                BindingPopup popup = new BindingPopup(getActivity(), PopFireIntroBinding.inflate(LayoutInflater.from(getActivity()), null, false));
                int xOff = DensityUtils.dpToPx(8);
                popup.showAtOffset(binding.llFire, xOff, binding.llFire.getHeight());
                break;
            case R.id.id_tv_follow:
                // A selected follow button calls onGiftWallSelect and an unselected one calls
                // onGiftWallOpen; either way the loading dialog stays until a showGiftWall*
                // callback dismisses it.
                if (binding.tvFollow.isSelected()) {
                    LoadingDialog.showLoading(getActivity());
                    rankPresenter.onGiftWallSelect(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2());
                } else {
                    LoadingDialog.showLoading(getActivity());
                    rankPresenter.onGiftWallOpen(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2());
                }
                break;
            case R.id.id_tv_random_invitation:
                //点击了邀请
                InviteLoadingManager.getInstance().resumeInvite();

                break;
            case R.id.llRoomLevel:
                //打开房间等级页面
                WeekStarDialog weekStarDialog = WeekStarDialog.create(getActivity());
                weekStarDialog.setIntentUrl(UrlManager.getNavUrl("gg_room_level"));
                weekStarDialog.show();
                break;
        }
    }

    @Override
    public SliceRoomInfoBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomInfoBinding.inflate(inflater, parent, false);
    }

    /**
     * Registers for events first so no room events are missed, and creates both presenters before
     * refreshRoomInfo, because the click handlers use them.
     */
    @Override
    public void initView() {
        registerEventBus();

        ClickUtils.clicks(binding.tvRandomInvitation, this);

        ClickUtils.clicks(binding.ivClose, this);
        ClickUtils.clicks(binding.ivGotoRank, this);
        ClickUtils.clicks(binding.tvNoRankData, this);
        ClickUtils.clicks(binding.ivMore, this);
        ClickUtils.clicks(binding.tvFollow, this);
        // Both switches must be on for the rank frame to show and take clicks; refreshRoomInfo and
        // the RoomReadyEvent handler test the same condition again.
        if (AppCommonUtils.isFeatureEnabled() && FuncSwitchUtil.isRoomRankSwitchOn()) {
            binding.rlRank.setVisibility(View.VISIBLE);
            ClickUtils.clicks(binding.flRank, this);
        } else {
            binding.rlRank.setVisibility(View.GONE);
        }
        rankPresenter = (GiftWallContract.GiftWallAction) getActivity().getPresenter(FollowPresenter.class, this);
        invitePresenter = new RoomSettingPresenter(this);

        // Passing true means the follow button is set up without the followed state: a room the
        // user already follows hides the button instead of showing it disabled.
        refreshRoomInfo(true);
        showInviteEntry();
        updateHotLevel();
    }

    /**
     * Only the host sees the rule-warning view, and clicking it goes to onInviteClick.
     */
    public final void showInviteEntry() {
        if (PushChannelManager.getInstance().getMicController().isHost()) {
            binding.tvRuleWarning.setVisibility(View.VISIBLE);
            ClickUtils.clicks(binding.tvRuleWarning, view -> onInviteClick(view));
        } else {
            binding.tvRuleWarning.setVisibility(View.GONE);
        }
    }

    public final void onInviteClick(View view) throws Exception {
        // The GiftRankView callbacks below each dismiss this loading dialog.
        LoadingDialog.showLoading(getActivity());
        invitePresenter.onGiftRankSelect(RoomManager.getInstance().getRoomIdValue());
    }

    /**
     * Shows the hot-level badge only when the room info, the config for its level and that
     * config's resource all exist; if any of them is null the badge is hidden. For level 5 the
     * text is level_d formatted with 5 and the icon is the resource's room icon as a thumbnail
     * URL.
     */
    public final void updateHotLevel() {

        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            binding.llRoomLevel.setVisibility(View.GONE);
            return;
        }

        int hotLevel = roomInfo.getRoomHotLevel();
        VoiceHotLevelConfigItemBean hotLevelConfigItemBean = GoodsApi.getHotLevelConfig(hotLevel);
        if (hotLevelConfigItemBean == null) {
            binding.llRoomLevel.setVisibility(View.GONE);
            return;
        }

        VoiceLevelResourceBean voiceLevelResourceBean = hotLevelConfigItemBean.getVoiceLevelResourceBean();
        if (voiceLevelResourceBean == null) {
            binding.llRoomLevel.setVisibility(View.GONE);
        } else {

            binding.llRoomLevel.setVisibility(View.VISIBLE);

            ClickUtils.clicks(binding.llRoomLevel, this);

            ImageUtil.loadOriginal(binding.ivRoomLevel, UrlManager.getThumbnailUrl(voiceLevelResourceBean.getRoomIcon()));
            binding.tvRoomLevel.setText(AppCommonUtils.getFormattedString(R.string.level_d, hotLevel));
        }
    }

    /**
     * Returns without changes if RoomManager has no room info yet. Room types 3, 4 and 5 get the
     * ranking frame and the popularity counter; every other type hides both.
     */
    public final void refreshRoomInfo(boolean isInit) {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            return;
        }
        // A password state of 1 shows the lock and hides the random-invite view. Any other state
        // hides the lock and lets InviteLoadingManager cancel a pending invite.
        if (roomInfo.getPasswordState() == 1) {
            binding.ivLock.setVisibility(View.VISIBLE);
            binding.tvRandomInvitation.setVisibility(View.GONE);
        } else {
            binding.ivLock.setVisibility(View.GONE);
            InviteLoadingManager.getInstance().cancelInviteIfNeeded();
        }
        binding.tvRoomName.setText(roomInfo.getRoomName());
        if (roomInfo.getRoomType() == 3
                || roomInfo.getRoomType() == 4
                || roomInfo.getRoomType() == 5) {
            // 显示排行榜
            if (AppCommonUtils.isFeatureEnabled() && FuncSwitchUtil.isRoomRankSwitchOn()) {
                binding.rlRank.setVisibility(View.VISIBLE);
                // A new RankingPresenter replaces the old one on each refresh, so later ranking
                // results reach this slice through the newest instance.
                roomPresenter = new RankingPresenter(this);
                // On first load, a ranking request is made here only when the user was kicked.
                // RoomReadyEvent requests it once the join ends.
                if (RoomManager.getInstance().isKicked()) {
                    roomPresenter.notifyRanking(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2() + "", 4);
                }
            }
        } else {
            binding.rlRank.setVisibility(View.GONE);
        }

        // Owners never see the follow button; for others showAnim is the inverse of isInit, so
        // only refreshes after the first one can show the disabled followed state.
        if (getActivity().isCurrentUserRoomOwner()) {
            binding.tvFollow.setVisibility(View.GONE);
        } else {
            updateFollowState(!isInit, roomInfo.isFollow());
        }
        // Shows the stored count; the follow callbacks below show a value one higher or lower
        // without writing it back to RoomInfo.
        binding.tvFollowNum.setText(String.valueOf(roomInfo.getRoomFollowNum()));

        if (roomInfo.getRoomType() == 3
                || roomInfo.getRoomType() == 4
                || roomInfo.getRoomType() == 5) {
            // 显示人气值
            binding.llFire.setVisibility(View.VISIBLE);
            binding.tvPopularity.setText(String.valueOf(roomInfo.getHot()));
            ClickUtils.clicks(binding.llFire, this);
        } else {
            binding.llFire.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the follow flag into the shared RoomInfo before touching the view. Following with
     * showAnim shows a selected, disabled followed label; following without it hides the button;
     * not following always shows an enabled, unselected follow button.
     */
    public final void updateFollowState(boolean showAnim, boolean follow) {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            return;
        }
        if (follow) {
            roomInfo.setFollow(true);
            if (showAnim) {
                binding.tvFollow.setSelected(true);
                binding.tvFollow.setText(R.string.already_follow);
                binding.tvFollow.setEnabled(false);
                binding.tvFollow.setVisibility(View.VISIBLE);
            } else {
                binding.tvFollow.setVisibility(View.GONE);
            }
        } else {
            roomInfo.setFollow(false);
            binding.tvFollow.setVisibility(View.VISIBLE);
            binding.tvFollow.setEnabled(true);
            binding.tvFollow.setSelected(false);
            binding.tvFollow.setText(R.string.follow);
        }
    }

    /**
     * Fires when join info arrives, after the first setup, so the follow button can now show the
     * followed state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomJoinInfoEvent event) {
        refreshRoomInfo(false);
    }


    /**
     * Repeats the ranking checks from refreshRoomInfo, but always requests the ranking, because
     * the first refresh only does so for a kicked user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomReadyEvent event) {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            return;
        }
        if (roomInfo.getRoomType() == 3
                || roomInfo.getRoomType() == 4
                || roomInfo.getRoomType() == 5) {
            // 显示排行榜
            if (AppCommonUtils.isFeatureEnabled() && FuncSwitchUtil.isRoomRankSwitchOn()) {
                binding.rlRank.setVisibility(View.VISIBLE);
                roomPresenter = new RankingPresenter(this);
                roomPresenter.notifyRanking(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2() + "", 4);
            }
        } else {
            binding.rlRank.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null result hides the avatar stack and shows the no-data text and the arrow,
     * leaving rankList unchanged.
     */
    @Override
    public void showRanking(List<RankingListRespBean> rankingListRespBean) {
        if (rankingListRespBean == null || rankingListRespBean.size() == 0) {
            binding.flRank.setVisibility(View.GONE);
            binding.tvNoRankData.setVisibility(View.VISIBLE);
            binding.ivGotoRank.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.flRank.setVisibility(View.VISIBLE);
            binding.tvNoRankData.setVisibility(View.GONE);
            binding.ivGotoRank.setVisibility(View.GONE);
        }
        this.rankList = new ArrayList<>(rankingListRespBean);
        binding.flRank.removeAllViews();
        // Builds at most three avatars from last to first, so the first place is added last and
        // drawn on top in the frame. For a list of five, i runs 2, 1, 0: third place gets a 34dp
        // left margin, second 18dp, first none, with the gold crown.
        for (int i = Math.min(3, rankingListRespBean.size()) - 1; i >= 0; i--) {
            View rankItem = getActivity().getLayoutInflater().inflate(R.layout.item_room_rank, binding.flRank, false);
            ImageView ivCrown = rankItem.findViewById(R.id.id_iv_crown);
            ImageView ivHead = rankItem.findViewById(R.id.id_iv_head);
            FrameLayout llHead = rankItem.findViewById(R.id.id_fl_head);
            if (i == 0) {
                ivCrown.setImageResource(R.mipmap.img_gold_crown);
                llHead.setBackgroundResource(R.drawable.border_room_rank_one);
            }
            if (i == 1) {
                llHead.setBackgroundResource(R.drawable.border_oval_ffffff_1);
                // The cast works because the item was inflated with flRank as its root, which
                // gives it that parent's layout params.
                FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) rankItem.getLayoutParams();
                frameParams.leftMargin = DensityUtils.dpToPx(18);
                rankItem.setLayoutParams(frameParams);
            }
            if (i == 2) {
                llHead.setBackgroundResource(R.drawable.border_oval_ffffff_1);
                FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) rankItem.getLayoutParams();
                frameParams.leftMargin = DensityUtils.dpToPx(34);
                rankItem.setLayoutParams(frameParams);
            }
            ImageUtil.loadUrl(ivHead, UrlManager.buildImageUrl(rankingListRespBean.get(i).getUser().getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            binding.flRank.addView(rankItem);
        }
    }

    @Override
    public void setupList(EasyRecyclerAndHolderView listView) {

    }

    @Override
    public void bindRankingList(EasyRecyclerAndHolderView listView, List<RankingListRespBean> rankingListRespBean) {
    }


    @Override
    public void showEmpty() {
    }

    /**
     * Searches rankList by user id and returns the matching entry. If none matches, it returns a
     * new entry holding only that user id; when the list has 10 or more entries, the new entry
     * takes the rank value of the last one. For example, with 12 entries and the last at 500, the
     * new entry gets 500.
     */
    public final RankingListRespBean findRankItem(UserInfo userInfo) {
        for (RankingListRespBean rankingListRespBean : rankList) {
            if (rankingListRespBean.getUser().getUserId() == userInfo.getUserId()) {
                return rankingListRespBean;
            }
        }
        RankingListRespBean rankingListRespBean = new RankingListRespBean();
        UserInfo user = new UserInfo();
        user.setUserId(userInfo.getUserId());
        rankingListRespBean.setUser(user);
        if (rankList.size() >= 10) {
            rankingListRespBean.setRankVal(rankList.get(rankList.size() - 1).getRankVal());
        }
        return rankingListRespBean;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending refresh so the handler does not ask for a ranking after this slice is
        // destroyed.
        if (handler != null) {
            handler.removeMessages(msgRefresh);
        }
    }

    /**
     * 弹出排行榜对话框
     */
    public final void showRankDialog() {
        // The dialog is destroyed when dismissed and ignores touches outside it, so only its own
        // controls close it.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new RoomRankingListDialog(getActivity()))
                .show();
    }

    /**
     * Does nothing unless the room is type 3, 4 or 5. Otherwise it replaces any pending refresh
     * with one a second later, so ten gifts in quick succession give one ranking request.
     */
    public final void onGiftSent(UserInfo sender, GoodsItemBean goodInfo, int totalNum) {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            return;
        }
        if (roomInfo.getRoomType() != 3
                && roomInfo.getRoomType() != 4
                && roomInfo.getRoomType() != 5) {
            return;
        }
        handler.removeMessages(msgRefresh);
        handler.sendEmptyMessageDelayed(msgRefresh, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendEvent event) {
        // Takes gifts of goods type 10 and gifts without a combo key. The total is the gift count
        // times the number of receivers, for example 3 gifts to 2 receivers gives 6.
        if (event.goodsInfo.goodsType == 10 || TextUtils.isEmpty(event.comboKey)) {
            onGiftSent(event.sender, event.goodsInfo, event.giftNum * event.receivers.length);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftsMessage message) {
        // Gifts whose goods are not in the GoodsManager cache do not trigger a refresh.
        GoodsItemBean item = GoodsManager.getInstance().getGoodsCached(message.goodsType, message.giftId);
        if (item != null) {
            onGiftSent(message.getSender(), item, message.giftNum * message.getReceivers().size());
        }
    }

    /**
     * Lets other code cancel a pending ranking refresh without destroying the slice.
     */
    public void cancelRefreshMessage() {
        if (handler != null) {
            handler.removeMessages(msgRefresh);
        }
    }

    @Override
    public void showGiftWallUser(UserInfo userInfo) {
    }

    /**
     * Called after the follow request; shows the followed state, displays the stored count plus
     * one (20 becomes 21) and a success toast.
     */
    @Override
    public void showGiftWallLoading() {
        LoadingDialog.dismissAll();
        updateFollowState(true, true);
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            int followUserNum = roomInfo.getRoomFollowNum() + 1;
            binding.tvFollowNum.setText(String.valueOf(followUserNum));
        }
        Toaster.show(R.string.follow_success);
    }

    /**
     * Shows the follow button again and displays the stored count minus one, so 20 becomes 19.
     */
    @Override
    public void showGiftWallEmpty() {
        LoadingDialog.dismissAll();
        updateFollowState(true, false);
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            int followUserNum = roomInfo.getRoomFollowNum() - 1;
            binding.tvFollowNum.setText(String.valueOf(followUserNum));
        }
    }

    @Override
    public void showGiftWallError(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * Passes the received value to the request-error toast, as showGiftWallError and
     * showGiftRankCount do.
     */
    @Override
    public void showGiftWallCount(int follow) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(follow);
    }

    @Override
    public void showGiftRankCount(int rank) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(rank);
    }

    @Override
    public void showGiftRankEmpty() {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_success));
    }


    /**
     * State 3 shows a selected, left-aligned view with the event title; state 2 shows a centered,
     * unselected view with the default invite text; state 1 hides it. States 2 and 3 leave
     * password-protected rooms and a missing RoomInfo untouched, and any other state does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteLoadingManager.InviteStateEvent event) {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        switch (event.viewSelectedState) {
            case 3:
                if (roomInfo == null) {
                    return;
                }
                if (roomInfo.getPasswordState() != 1) {
                    binding.tvRandomInvitation.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    binding.tvRandomInvitation.setVisibility(View.VISIBLE);
                    binding.tvRandomInvitation.setSelected(true);
                    binding.tvRandomInvitation.setText(event.title);
                }
                break;
            case 1:
                binding.tvRandomInvitation.setVisibility(View.GONE);
                break;
            case 2:
                if (roomInfo == null) {
                    return;
                }
                if (roomInfo.getPasswordState() != 1) {
                    binding.tvRandomInvitation.setVisibility(View.VISIBLE);
                    binding.tvRandomInvitation.setGravity(Gravity.CENTER);
                    binding.tvRandomInvitation.setText(R.string.random_invite);
                    binding.tvRandomInvitation.setSelected(false);
                }
                break;

        }

    }
}
