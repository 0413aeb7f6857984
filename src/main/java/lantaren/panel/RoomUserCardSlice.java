/*
 * Shows a room member's profile card as a hideable slice of the room screen, with a side panel of
 * mic and moderation buttons that depend on who is looking and at whom. A UserHolderEvent starts
 * each showing: it stores the user, asks the shared MicInvitePresenter for seat data, and works
 * out the self, owner, on-mic and mic-locked flags from RoomManager. The answer, showRoomUser,
 * fills the card, lays out the panel through refreshButtons and asks for the user's game cards.
 * Button taps and card callbacks go to presenters, whose answers come back through the many view
 * callbacks, which mostly end the loading dialog and show a toast. Every panel tap closes both
 * card and panel, and the slice detaches its shared presenters on destroy.
 */
package lantaren.panel;

import app.util.SafeNumbers;

import app.util.GoodsRewardHelper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.bussinessModel.api.message.room.RoomRelationMessage;
import com.brarito.guigui.bussinessModel.bean.UserWarningBean;
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.resp.AccuProfitRespBean;
import com.brarito.guigui.lantaren.view.UserCardViewNew;
import com.hjq.toast.Toaster;

import app.api.RelationApi;
import app.card.CardHideEvent;
import app.contract.ReportContract;
import app.contract2.IdRequestContractAlt;
import app.contract4.ContractCallbacks;
import app.contract4.ProfitCallbacks;
import app.contract4.RoomDetailContract;
import app.contract4.UserOperateContract;
import app.contract5.GameDataContract;
import app.dialog.ApplyFriendDialog;
import app.dialog4.BanWarningDialog;
import app.event.EmptyEventC;
import app.event.GoodsStateEvent;
import app.manager2.GameCertManager;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.base.BasePresenter;
import app.presenter2.GamePositionPresenter;
import app.presenter3.FriendRequestPresenter;
import app.presenter5.ItemDetailPresenter;
import app.net2.ApiCallback;
import app.room.presenter.MicInvitePresenter;
import app.room.presenter.MicPresenter2;
import app.room.presenter.RoomMuteManagePresenter;
import app.room.presenter.UserContractPresenter;
import app.session.UserSession;
import app.slice.Slice;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;
import app.util.Logger;
import app.util.MatchApplyPresenter;
import app.util.PermissionHelper;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.RoomShareEvent;
import app.lantaren.event.UpEvent;
import app.lantaren.event.UserCardRefreshEvent;
import app.lantaren.event.UserHolderEvent;
import analytics.MicLeaveTracker;
import analytics.event.MicStats;
import app.device2.VisitTraceManager;
import app.binding.RoomUserCardBinding;
import dialog.LoadingDialog;
import io.reactivex.functions.Consumer;
import resource.WalletManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of several presenter contracts at once, so this one object receives the
 * answers of every presenter set up in initView; as a Consumer<View> it is also the click handler
 * passed to ClickUtils for the panel buttons.
 */
public class RoomUserCardSlice
        extends Slice<RoomActivity, RoomUserCardBinding>
        implements RoomDetailContract.RoomDetailView,
        ProfitCallbacks.View2,
        UserOperateContract.UserOperateView,
        ReportContract.ReportView,
        ContractCallbacks.View2,
        GameDataContract.GameDataView,
        UserCardViewNew.RoomCardCallback,
        IdRequestContractAlt.View2,
        Consumer<View>
{
    /**
     * Created in initView with this slice as its view; onSendGift sends a user id through it.
     */
    public ItemDetailPresenter userCardView;
    /**
     * A MicPresenter2 held through its Notify interface; onMessage, onCopyId and onReport send it
     * the room id, the room type and the shown user's mic id.
     */
    public ProfitCallbacks.Notify micPresenter;
    /**
     * Taken from the activity's per-class presenter store rather than created here, so it is
     * fetched again on every UserHolderEvent and detached in onDestroy.
     */
    public RoomDetailContract.RoomDetailAction relationPresenter;
    /**
     * Also obtained from the activity; onShare passes it the shown user's id.
     */
    public UserOperateContract.UserOperateAction invitePresenter;
    /**
     * Bound through the application; it submits the remark text from the name dialog, and its
     * answers arrive in showReportDone and onReportError.
     */
    public ReportContract.ReportPresenter profilePresenter;
    public UserContractPresenter giftPresenter;
    /**
     * Handles game-card unlocks, user picks and clears, and loads the shown user's game data
     * through selectGame.
     */
    public GamePositionPresenter gameCardPresenter;
    /**
     * Recomputed on each UserHolderEvent: isSelf when the shown user is the logged-in one, isOnMic
     * when RoomManager finds a mic for that user.
     */
    public boolean isSelf, isOnMic;
    /**
     * Holds whether the viewer owns the room, as RoomManager reported when the card opened;
     * refreshButtons and onDeclineCp use it as the owner check.
     */
    public boolean isRoomLocked;
    /**
     * True when the shown user's mic has state 3; it is only updated while the user is on mic, and
     * every use in refreshButtons pairs it with isOnMic.
     */
    public boolean isMicLocked;
    /**
     * The open remark dialog, kept so showReportDone can close it once the submit succeeds.
     */
    public ApplyFriendDialog remarkDialog;

    /**
     * The user whose card is shown; only a UserHolderEvent with a positive id sets it, and most
     * actions read it, so they expect that event to have come first.
     */
    public UserInfo userInfo;

    /**
     * The slice base uses these two for showing and hiding the whole slice; they load the same
     * bottom-slide resources as getSlideOpenAnimation and getSlideCloseAnimation.
     */
    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    /**
     * Inflates without attaching to the container; the container only supplies the layout params
     * for the root.
     */
    @Override
    public RoomUserCardBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return RoomUserCardBinding.inflate(inflater, container, false);
    }

    /**
     * Runs once when the slice is built: registers for EventBus so card events can reach it, sets
     * up the presenters with this slice as their view, and routes seven panel views through
     * accept.
     */
    @Override
    public void initView() {
        registerEventBus();

        gameCardPresenter = new GamePositionPresenter(this);
        userCardView = new ItemDetailPresenter(this);
        micPresenter = new MicPresenter2(this);
        // The activity returns its shared instance for the class, attached to this slice; the cast
        // gives the action interface used by the card actions.
        relationPresenter = (RoomDetailContract.RoomDetailAction) getActivity().getPresenter(MicInvitePresenter.class, this);
        invitePresenter = (UserOperateContract.UserOperateAction) getActivity().getPresenter(RoomMuteManagePresenter.class, this);
        profilePresenter = (ReportContract.ReportPresenter) ((App) getActivity().getApplication()).bindPresenter(FriendRequestPresenter.class, this);
        giftPresenter = new UserContractPresenter(this);

        binding.sliceRoomUserCard.setActivity(getActivity());
        binding.sliceRoomUserCard.setRoomCardCallback(this);

        // ClickUtils sends each tap to accept; llControl, the panel container itself, has no case
        // there, so tapping it only closes card and panel.
        ClickUtils.clicks(binding.llInvite, this);
        ClickUtils.clicks(binding.llPushMicDown, this);
        ClickUtils.clicks(binding.llPushMicUp, this);
        ClickUtils.clicks(binding.llMicOn, this);
        ClickUtils.clicks(binding.llMicOff, this);
        ClickUtils.clicks(binding.llMicLock, this);
        ClickUtils.clicks(binding.llControl, this);


        // Each game-card action shows the loading dialog before handing the request to
        // gameCardPresenter; onClearUser drops the uid and sends only the game id and position.
        binding.sliceRoomUserCard.setCardCallBack(new GameCardView.CardCallBack() {
            @Override
            public void onUnlockPosition(int positionId, int contractType) {
                LoadingDialog.showLoading(getActivity());
                gameCardPresenter.onGameAction(positionId, contractType);
            }

            @Override
            public void onSelectUser(int gameId, String uid, int position) {
                LoadingDialog.showLoading(getActivity());
                gameCardPresenter.onGameInput(gameId, uid, position);
            }

            @Override
            public void onClearUser(int gameId, @Nullable String uid, int position) {
                LoadingDialog.showLoading(getActivity());
                gameCardPresenter.onGameChanged(gameId, position);
            }
        });
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    /**
     * With the feature flag off, the slice is tied to all four parent edges (0 is
     * ConstraintSet.PARENT_ID) and fills the parent; with it on, only the bottom edge is tied to
     * the parent.
     */
    @Override
    public void applyConstraints(ConstraintSet set, int viewId) {
        super.applyConstraints(set, viewId);
        if (!AppCommonUtils.isFeatureEnabled()) {
            set.connect(viewId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
            set.connect(viewId, ConstraintSet.LEFT, 0, ConstraintSet.LEFT);
            set.connect(viewId, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);
            set.connect(viewId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        } else {
            set.connect(viewId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        }
    }

    /**
     * Starts a card showing. A null user or an id of 0 or less shows a data-error toast and hides
     * the slice; otherwise the seat request goes out and the flags below are set, which
     * showRoomUser then reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserHolderEvent event) {
        if (event.user != null && event.user.getUserId() > 0) {
            userInfo = event.user;
            LoadingDialog.showLoading(getActivity());
            // The activity shares one presenter per class, and the message list attaches to it
            // too; the card takes it back so the answer reaches the card.
            relationPresenter = (RoomDetailContract.RoomDetailAction) getActivity().getPresenter(MicInvitePresenter.class, this);
            relationPresenter.onRoomSeat(event.user.getUserId());
            // Compares against the logged-in user's id held by UserSession.
            isSelf = UserSession.getInstance().getUser().userId == event.user.getUserId();
            isRoomLocked = RoomManager.getInstance().isRoomOwnerSelf();
            // Any mic id other than 0 counts as being on mic.
            isOnMic = (RoomManager.getInstance().getMicIdByUser(event.user.getUserId()) != 0);
            if (isOnMic) {
                // The mic is looked up by findMicIdByUser, and a state of 3 sets isMicLocked.
                isMicLocked = RoomManager.getInstance().getMicById(RoomManager.getInstance().findMicIdByUser(event.user.getUserId())).getMicState() == 3;
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.yonghu_data_error));
            hide();
        }
    }

    /**
     * Card callback that opens the remark dialog straight away, without the completion check
     * onAddCp runs first.
     */
    @Override
    public void onCompound() {
        showNameDialog();
    }

    /**
     * Closes both card and panel with their slide-out animations; the card's animation end also
     * hides the slice.
     */
    @Override
    public void onDismiss() {
        hideCardAnimated();
        hideSideView();
    }

    /**
     * Maps each panel button to a card action: mic off to onReport, mic lock to onMessage, push
     * down to onDeclineCp, push up to onFollow, invite to onBlock and mic on to onCopyId. After
     * any tap, including one on llControl, card and panel close; the results still reach this
     * slice through the presenters.
     */
    @Override
    public void accept(View view) throws Exception {

        switch (view.getId()) {
            case R.id.ll_mic_off:
                onReport();
                break;
            case R.id.ll_mic_lock:
                onMessage();
                break;
            case R.id.ll_push_mic_down:
                onDeclineCp();
                break;
            case R.id.ll_push_mic_up:
                onFollow();
                break;
            case R.id.ll_invite:
                onBlock();
                break;
            case R.id.ll_mic_on:
                onCopyId();
                break;
        }

        hideCardAnimated();
        hideSideView();
    }

    /**
     * Only for someone else's card, asks RelationApi for the relation to that user; both callbacks
     * are empty, so the answer changes nothing on screen.
     */
    @Override
    public void onCardClick() {

        if (!isSelf) {
            RelationApi.INSTANCE.queryRelation(userInfo.getUserId(), new ApiCallback<Object>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable Object dataInfo) {
                }

                @Override
                public void onError(@org.jetbrains.annotations.NotNull ApiException e) {
                }
            });
        }
    }

    /**
     * 修改备注
     */
    @Override
    public void onAddCp() {

        // Stops here with no dialog when MatchApplyPresenter's completion check returns false.
        if (!MatchApplyPresenter.getInstance().checkCompletionFlow(getActivity(), false)) {
            return;
        }
        showNameDialog();
    }

    /**
     * Submit listener of the remark dialog: sends the text with the shown user's id and the
     * constant 1 through profilePresenter; showReportDone or onReportError ends the loading
     * dialog.
     */
    public final void updateNickname(String content) {
        LoadingDialog.showLoading(getActivity());
        profilePresenter.onReportSubmitted(userInfo.getUserId(), 1, content);
    }

    /**
     * Called by the card and also by refreshButtons in room type 1; it passes only the shown
     * user's id to invitePresenter.onOperateMute.
     */
    @Override
    public void onShare() {
        invitePresenter.onOperateMute(userInfo.getUserId());
    }

    /**
     * Uses the id of the UserInfo passed in, not the stored userInfo.
     */
    @Override
    public void onSendGift(UserInfo info) {
        LoadingDialog.showLoading(getActivity());
        userCardView.submitId(info.getUserId());
    }

    /**
     * onMessage, onCopyId and onReport share one shape: the current room id and room type plus the
     * mic RoomManager finds for the shown user. They differ only in which micPresenter notice they
     * send.
     */
    @Override
    public void onMessage() {
        micPresenter.notifyInvite(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), RoomManager.getInstance().findMicIdByUser(userInfo.getUserId()));
    }

    @Override
    public void onCopyId() {
        micPresenter.notifyClose(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), RoomManager.getInstance().findMicIdByUser(userInfo.getUserId()));
    }

    /**
     * Sends the whole UserInfo with a final 0 to relationPresenter.onRoomOp.
     */
    @Override
    public void onBlock() {
        relationPresenter.onRoomOp(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), userInfo, 0);
    }

    @Override
    public void onReport() {
        micPresenter.notifyUnmute(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), RoomManager.getInstance().findMicIdByUser(userInfo.getUserId()));
    }

    /**
     * Counts a mic apply from the card, then asks for the record-audio permission and only on
     * grant asks RoomManager for a mic with 0 as the first argument; each permission outcome is
     * reported to MicStats.
     */
    @Override
    public void onFollow() {
        MicStats.INSTANCE.onApplyMic(MicStats.Source.MIC_CARD);
        // Going on mic needs the record audio permission first
        PermissionHelper.Builder.with(getActivity()).permission("android.permission.RECORD_AUDIO").build().request(new PermissionHelper.Callback() {
            @Override
            public void onDenied(Throwable e) {
                MicStats.INSTANCE.onPermissionResult(false);
            }

            @Override
            public void onGranted() {
                MicStats.INSTANCE.onPermissionResult(true);
                RoomManager.getInstance().requestMic(0, new RoomManager.MicRequestCallback() {
                    // Known codes each get their own toast; 40074 opens the ban dialog with
                    // dataInfo read as a long, 40075 parses dataInfo into a warning dialog, and
                    // any other code gets the generic request-error toast.
                    @Override
                    public void onFailure(int code, Object dataInfo) {
                        if (code == 40029) {
                            Toaster.show(R.string.text_mics_is_full);
                        } else if (code == 40034) {
                            Toaster.show(R.string.text_mics_need_review);
                        } else if (code == 40017) {
                            Toaster.show(R.string.text_mic_been_occupied);
                        } else if (code == 40016) {
                            Toaster.show(R.string.no_mic_can_use_tip);
                        } else if (code == 40012) {
                            Toaster.show(R.string.text_ban_mic_by_manager);
                        } else if (code == 40074) {
                            GoodsRewardHelper.showBanMicDialog(getActivity(), SafeNumbers.INSTANCE.toLong(dataInfo));
                        } else if (code == 40075) {
                            showMicWarning(dataInfo);
                        } else {
                            AppCommonUtils.showRequestErrorToast(code);
                        }
                    }

                    // Only a micId of -1 posts UpEvent(TRUE); other successful ids post nothing
                    // here.
                    @Override
                    public void onSuccess(int micId) {
                        if (micId == -1) {
                            EventBus.getDefault().post(new UpEvent(Boolean.TRUE));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showOperateResult(int code) {
    }

    /**
     * Ends the loading dialog, hides the slice and posts FireSettingOpenedEvent, the same close
     * sequence showRoomRefresh uses.
     */
    @Override
    public void showOperateError(int code) {
        LoadingDialog.dismissAll();
        hide();
        EventBus.getDefault().post(new FireSettingOpenedEvent());
    }

    @Override
    public void showOperateState(boolean isBan) {
    }

    @Override
    public void showInvite(int micId) {

    }

    @Override
    public void showRoomCount(int micId) {

    }

    @Override
    public void showSeatLocked(int userId) {
    }

    @Override
    public void showSeatOpen(int userId) {
    }

    @Override
    public void showRoomMenu() {
        Toaster.show(R.string.text_invite_success);
    }

    @Override
    public void showContractCount(int micId) {
    }

    @Override
    public void showGameResult(int micId) {
    }

    @Override
    public void showKicked(int micId) {
    }

    /**
     * After a remark submit succeeds, marks the card as pending and closes the dialog. Reading the
     * field into a local lets the null check and the dismiss use one reference before the field is
     * cleared.
     */
    @Override
    public void showReportDone() {
        LoadingDialog.dismissAll();
        binding.sliceRoomUserCard.showApplyPending();
        ApplyFriendDialog remarkDialog = this.remarkDialog;
        if (remarkDialog != null) {
            remarkDialog.dismiss();
            this.remarkDialog = null;
        }
    }

    @Override
    public void showRoomLoading() {

    }

    @Override
    public void showRoomTip() {

    }

    /**
     * Answer to onRoomSeat from the UserHolderEvent handler: fills the card, lays out the room
     * buttons and side panel from the flags computed there, and only then asks gameCardPresenter
     * for the user's games.
     */
    @Override
    public void showRoomUser(UserInfo userInfo) {
        LoadingDialog.dismissAll();
        binding.sliceRoomUserCard.setData(userInfo);
        binding.sliceRoomUserCard.refreshRoomButtons(isRoomLocked, isOnMic, isMicLocked);
        showView(false);
        showCard();
        refreshButtons();
        gameCardPresenter.selectGame(userInfo.getUserId());
    }

    @Override
    public void showRoomOwner(UserInfo userInfo) {

    }

    @Override
    public void onOpenDetail(UserInfo userInfo) {

    }

    @Override
    public void showNone() {
        Toaster.show(R.string.text_room_op_error);
    }

    /**
     * Like every game callback here, ends the loading dialog with dismissOnMain rather than
     * dismissAll, and refreshes WalletManager before the success toast.
     */
    @Override
    public void showGameEmpty() {
        LoadingDialog.dismissOnMain(getActivity());
        WalletManager.getInstance().refresh();
        Toaster.show(R.string.text_unlocking_succeeded);
    }

    @Override
    public void showGameError(int code) {
        LoadingDialog.dismissOnMain(getActivity());
        Toaster.show(R.string.text_unlocking_failed);
    }

    @Override
    public void showProfit(AccuProfitRespBean respBean) {

    }

    @Override
    public void showContracts(List<UserContractInfoBean> userContractInfoBeans) {

    }

    @Override
    public void showProfitEmpty() {
        Toaster.show(R.string.text_room_op_error);
    }

    /**
     * 40041 and 40015 each have their own toast; every other status gets the generic
     * room-operation error.
     */
    @Override
    public void showRoomError(int statusCode) {
        if (statusCode == 40041) {
            Toaster.show(R.string.text_already_invited);
        } else if (statusCode == 40015) {
            Toaster.show(R.string.yonghu_not_in_room);
        } else {
            Toaster.show(R.string.text_room_op_error);
        }
    }

    @Override
    public void showRoomEmpty() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void showFinish() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void showRefresh() {


    }

    @Override
    public void onRetry() {
        LoadingDialog.dismissAll();
        Toaster.show(R.string.text_room_op_success);
    }

    @Override
    public void showBackground() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void showLoading() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void hideLoading() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void showOperateToggle(boolean ban) {
    }

    @Override
    public void showRoomBanned() {

    }

    @Override
    public void showRoomExit() {

    }

    @Override
    public void showRoomClosed() {

    }

    @Override
    public void showOperateDone() {

    }

    @Override
    public void showRoomRefresh() {
        LoadingDialog.dismissAll();
        hide();
        EventBus.getDefault().post(new FireSettingOpenedEvent());
    }

    @Override
    public void showRoomRelation(RoomRelationMessage msg) {

    }

    @Override
    public void showMuted(final int micId) {

    }

    @Override
    public void showUnmute(int micId) {

    }

    /**
     * Starts from a hidden panel, then shows only the buttons that fit the viewer's role, the
     * shown user and the room type from getRoomType2. Owners and type-1 users get the moderation
     * set; a plain viewer on their own card gets only up or down; an admin gets the moderation set
     * on users RoomAdminManager allows. In the moderation sets, room type 1 hides the panel and
     * calls onShare, type 2 drops invite, push-down and lock, and type 3 drops only lock.
     */
    public final void refreshButtons() {
        hideMicPanel();
        if (isRoomLocked || AppCommonUtils.isUserType1()) {
            // An owner looking at their own card sees no panel; a type-1 user sees the moderation
            // set even on their own card.
            if (isSelf && !AppCommonUtils.isUserType1()) {
                hideMicPanel();
            } else {
                // In this branch push-down is relabelled with the hold text and icon before the
                // room type is checked.
                binding.llPushMicUp.setVisibility(View.GONE);
                binding.llPushMicDown.setVisibility(View.VISIBLE);
                binding.tvPushMicDown.setText(R.string.text_Hold_the_wheat);
                binding.ivPushMicDown.setImageResource(R.mipmap.icon_yonghu_card_mic_down_hold);
                if (RoomManager.getInstance().getRoomType2() == 1) {
                    hideMicPanel();
                    onShare();
                } else if (RoomManager.getInstance().getRoomType2() == 2) {
                    binding.llInvite.setVisibility(View.GONE);
                    binding.llPushMicDown.setVisibility(View.GONE);
                    binding.llMicLock.setVisibility(View.GONE);
                    // Exactly one of mic off and mic on shows for an on-mic user, chosen by
                    // isMicLocked; an off-mic user sees neither.
                    if (isOnMic && !isMicLocked) {
                        binding.llMicOff.setVisibility(View.VISIBLE);
                    } else {
                        binding.llMicOff.setVisibility(View.GONE);
                    }
                    if (isOnMic && isMicLocked) {
                        binding.llMicOn.setVisibility(View.VISIBLE);
                    } else {
                        binding.llMicOn.setVisibility(View.GONE);
                    }
                    showMicPanel();
                } else {
                    // Example: an owner viewing a user on an unlocked mic in a room type other
                    // than 1, 2 or 3 gets push-down, mic off and lock shown, with invite and mic
                    // on hidden.
                    if (!isOnMic) {
                        binding.llInvite.setVisibility(View.VISIBLE);
                    } else {
                        binding.llInvite.setVisibility(View.GONE);
                    }
                    if (isOnMic) {
                        binding.llPushMicDown.setVisibility(View.VISIBLE);
                    } else {
                        binding.llPushMicDown.setVisibility(View.GONE);
                    }
                    if (isOnMic && !isMicLocked) {
                        binding.llMicOff.setVisibility(View.VISIBLE);
                    } else {
                        binding.llMicOff.setVisibility(View.GONE);
                    }
                    if (isOnMic && isMicLocked) {
                        binding.llMicOn.setVisibility(View.VISIBLE);
                    } else {
                        binding.llMicOn.setVisibility(View.GONE);
                    }
                    if (RoomManager.getInstance().getRoomType2() == 3) {
                        binding.llMicLock.setVisibility(View.GONE);
                    } else {
                        if (isOnMic) {
                            binding.llMicLock.setVisibility(View.VISIBLE);
                        } else {
                            binding.llMicLock.setVisibility(View.GONE);
                        }
                    }
                    showMicPanel();
                }
            }
        } else {
            // Viewer is neither owner nor type-1: on their own card they get up or down only, and
            // no panel at all in room type 2.
            if (isSelf) {
                if (RoomManager.getInstance().getRoomType2() == 2) {
                    hideMicPanel();
                } else {
                    binding.llInvite.setVisibility(View.GONE);
                    if (isOnMic) {
                        binding.llPushMicDown.setVisibility(View.VISIBLE);
                        binding.llPushMicUp.setVisibility(View.GONE);
                    } else {
                        binding.llPushMicDown.setVisibility(View.GONE);
                        binding.llPushMicUp.setVisibility(View.VISIBLE);
                    }
                    binding.llMicOff.setVisibility(View.GONE);
                    binding.llMicOn.setVisibility(View.GONE);
                    binding.llMicLock.setVisibility(View.GONE);
                    showMicPanel();
                }
            } else {
                // Someone else's card: the panel appears only when RoomAdminManager allows the
                // user, the viewer does not own the room now, and the viewer is an admin; every
                // other case leaves it hidden.
                if (RoomAdminManager.getInstance().canBeAdded(userInfo) && !RoomManager.getInstance().isRoomOwnerSelf()) {
                    if (RoomAdminManager.getInstance().isSelfAdmin()) {
                        binding.llPushMicUp.setVisibility(View.GONE);
                        if (RoomManager.getInstance().getRoomType2() == 1) {
                            hideMicPanel();
                            onShare();
                        } else if (RoomManager.getInstance().getRoomType2() == 2) {
                            binding.llInvite.setVisibility(View.GONE);
                            binding.llPushMicDown.setVisibility(View.GONE);
                            binding.llMicLock.setVisibility(View.GONE);
                            binding.llMicOff.setVisibility(View.GONE);
                            if (isOnMic && !isMicLocked) {
                                binding.llMicOff.setVisibility(View.VISIBLE);
                            } else {
                                binding.llMicOff.setVisibility(View.GONE);
                            }
                            if (isOnMic && isMicLocked) {
                                binding.llMicOn.setVisibility(View.VISIBLE);
                            } else {
                                binding.llMicOn.setVisibility(View.GONE);
                            }

                            showMicPanel();
                        } else {
                            // Every button is hidden first and the allowed ones shown again, so no
                            // visibility from a previously shown card carries over.
                            binding.llInvite.setVisibility(View.GONE);
                            binding.llPushMicDown.setVisibility(View.GONE);
                            binding.llMicLock.setVisibility(View.GONE);
                            binding.llMicOff.setVisibility(View.GONE);
                            if (!isOnMic) {
                                binding.llInvite.setVisibility(View.VISIBLE);
                            } else {
                                binding.llInvite.setVisibility(View.GONE);
                            }
                            if (isOnMic) {
                                binding.llPushMicDown.setVisibility(View.VISIBLE);
                                binding.tvPushMicDown.setText(R.string.text_Hold_the_wheat);
                                binding.ivPushMicDown.setImageResource(R.mipmap.icon_yonghu_card_mic_down_hold);
                            } else {
                                binding.llPushMicDown.setVisibility(View.GONE);
                            }
                            if (isOnMic && !isMicLocked) {
                                binding.llMicOff.setVisibility(View.VISIBLE);
                            } else {
                                binding.llMicOff.setVisibility(View.GONE);
                            }
                            if (isOnMic && isMicLocked) {
                                binding.llMicOn.setVisibility(View.VISIBLE);
                            } else {
                                binding.llMicOn.setVisibility(View.GONE);
                            }
                            if (RoomManager.getInstance().getRoomType2() == 3) {
                                binding.llMicLock.setVisibility(View.GONE);
                            } else {
                                if (isOnMic) {
                                    binding.llMicLock.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llMicLock.setVisibility(View.GONE);
                                }
                            }
                            showMicPanel();
                        }
                    } else {
                        hideMicPanel();
                    }
                } else {
                    hideMicPanel();
                }
            }
        }
    }

    /**
     * Hides at once without animation; refreshButtons calls it first so each layout starts from a
     * hidden panel.
     */
    public final void hideMicPanel() {
        binding.llControl.setVisibility(View.GONE);
    }

    /**
     * setAnimation schedules the slide-in for the panel's next draw instead of starting it with
     * startAnimation.
     */
    public final void showMicPanel() {
        binding.llControl.setVisibility(View.VISIBLE);
        binding.llControl.setAnimation(getSlideInAnimation());
    }

    /**
     * Skips when the panel is already hidden, so an invisible panel is never slid out; GONE is set
     * only when the slide ends, so the panel stays visible while it moves.
     */
    public final void hideSideView() {
        if (binding.llControl.getVisibility() == View.VISIBLE) {
            Animation animation = getSlideOutAnimation();
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LogUtils2.debug("pagCp", "view---------gone");
                    binding.llControl.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.llControl.startAnimation(animation);
        }
    }

    public final void showCard() {
        binding.sliceRoomUserCard.setVisibility(View.VISIBLE);
        binding.sliceRoomUserCard.setAnimation(getSlideOpenAnimation());
    }

    public final void hideCardView() {
        binding.sliceRoomUserCard.setVisibility(View.GONE);
        binding.sliceRoomUserCard.setAnimation(getSlideOpenAnimation());
    }

    /**
     * Slides the card down, and only when the slide ends releases the card's PAG animation, hides
     * the card and its data card, hides the slice and posts FireSettingOpenedEvent.
     */
    public final void hideCardAnimated() {
        Animation animation = getSlideCloseAnimation();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.sliceRoomUserCard.releasePagAnimation();
                binding.sliceRoomUserCard.setVisibility(View.GONE);
                if (binding != null) {
                    binding.sliceRoomUserCard.hideDataCard();
                    Logger.INSTANCE.debug("RoomUserCardSlice", "hide 播放器资源被释放");
                }
                hide();
                EventBus.getDefault().post(new FireSettingOpenedEvent());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.sliceRoomUserCard.startAnimation(animation);
    }

    public final Animation getSlideOpenAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    public final Animation getSlideCloseAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    /**
     * Moves the panel from 264 dp above its place down to it in 200 ms; at a density of 2 that
     * starts at -528 px. getSlideOutAnimation runs the same path in reverse.
     */
    public final Animation getSlideInAnimation() {
        int topY = DensityUtils.dpToPx(-264.0F);
        Animation animation = new TranslateAnimation(0, 0, topY, 0);
        animation.setDuration(200);
        return animation;
    }

    public final Animation getSlideOutAnimation() {
        int topY = DensityUtils.dpToPx(-264.0F);
        Animation animation = new TranslateAnimation(0, 0, 0, topY);
        animation.setDuration(200);
        return animation;
    }

    /**
     * Detaches this slice from the three presenters taken from the activity or application; the
     * presenters created here with new are not detached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (relationPresenter != null) {
            ((BasePresenter) relationPresenter).detachView(this);
        }
        if (invitePresenter != null) {
            ((BasePresenter) invitePresenter).detachView(this);
        }
        if (profilePresenter != null) {
            ((BasePresenter) profilePresenter).detachView(this);
        }
    }

    /**
     * For the viewer's own card the data also updates GameCertManager; it reads userInfo, so it
     * expects a user to have been loaded.
     */
    @Override
    public void showGameData(@Nullable GameDataBean data) {
        if (isSelf) {
            GameCertManager.INSTANCE.updateFromGameData(data);
        }
        binding.sliceRoomUserCard.setGameData(data, isSelf, userInfo.getUserId());
    }

    /**
     * showGameState, showGameCount, showGameLoading and hideGameLoading each end the loading
     * dialog on the main thread and then toast: save failed, the code passed straight to
     * Toaster.show, save success and deleted.
     */
    @Override
    public void showGameState(int code) {
        LoadingDialog.dismissOnMain(getActivity());
        Toaster.show(R.string.text_save_failed);
    }

    @Override
    public void showGameCount(int code) {
        LoadingDialog.dismissOnMain(getActivity());
        Toaster.show(code);
    }

    @Override
    public void showGameLoading() {
        LoadingDialog.dismissOnMain(getActivity());
        Toaster.show(R.string.text_save_success);
    }

    @Override
    public void hideGameLoading() {
        LoadingDialog.dismissOnMain(getActivity());
        Toaster.show(R.string.text_deleted_successfully);
    }

    @Override
    public void showOperateRank(int userId, int code) {
    }

    @Override
    public void showOperateCount(int userId, int code) {

    }

    /**
     * Refreshes the card's labels without reloading the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserCardRefreshEvent event) {
        if (binding.sliceRoomUserCard != null) {
            binding.sliceRoomUserCard.refreshLabels();
        }
    }

    /**
     * Reloads game data only when the card shows the viewer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventC event) {
        if (isSelf) {
            gameCardPresenter.selectGame(userInfo.getUserId());
        }
    }

    /**
     * Redraws the card's relation area for the stored user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsStateEvent event) {
        binding.sliceRoomUserCard.refreshRelation(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CardHideEvent event) {
        binding.sliceRoomUserCard.hideDataCard();
    }

    /**
     * Closes card and panel, then clears the visit trace for the shown user; the null check covers
     * an event that arrives before any user was loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomShareEvent event) {
        hideCardAnimated();
        hideSideView();
        if (userInfo != null) {
            VisitTraceManager.INSTANCE.clearVisit(userInfo.getUserId());
        }
    }

    public final String tag = "RoomUserCardSlice";

    /**
     * 显示名称对话框
     */
    private void showNameDialog() {
        // Each call builds a new dialog and replaces the stored one; the current nickname is the
        // hint, and submit goes to updateNickname.
        remarkDialog = new ApplyFriendDialog(getActivity());
        remarkDialog.setApplyHint(userInfo.getNickName());
        remarkDialog.setSubmitListener(this::updateNickname);
        remarkDialog.show();
    }

    /**
     * On their own card the viewer leaves the mic, reporting an active leave with an empty detail
     * first. For others, an owner or type-1 user may always act, anyone else only on users
     * RoomAdminManager allows, and a refused case returns silently.
     */
    @Override
    public void onDeclineCp() {
        if (isSelf) {
           MicLeaveTracker.INSTANCE.report(MicLeaveTracker.Reason.ACTIVE,"", RoomManager.getInstance().getLogKey());
            RoomManager.getInstance().releaseMic();
        } else {
            if (isRoomLocked || AppCommonUtils.isUserType1()) {
                relationPresenter.onRoomOpUser(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), userInfo);
            } else {
                if (!RoomAdminManager.getInstance().canBeAdded(userInfo)) {
                    return;
                }
                relationPresenter.onRoomOpUser(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), userInfo);
            }
        }
    }

    /**
     * Ends any loading dialog and shows the request-error text for the code.
     */
    @Override
    public void onIdResult(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * Round-trips dataInfo through JSON to get a UserWarningBean; a null value, an empty JSON
     * string or a failed parse each fall back to the no-mic toast, so the dialog opens only with a
     * parsed bean.
     */
    private void showMicWarning(Object dataInfo) {
        if (dataInfo == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            return;
        }
        String json = JsonUtils.beanToJson(dataInfo);
        if (TextUtils.isEmpty(json)) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            return;
        }
        UserWarningBean bean = JsonUtils.fromJsonToBean(json, UserWarningBean.class);
        if (bean == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            return;
        }
        BanWarningDialog.Companion.show(getActivity(), bean);
    }

    /**
     * Remark submit failure: 30020 gets its own sensitive-information string, and any other status
     * gets the generic request-error text.
     */
    @Override
    public void onReportError(int statusCode) {
        LoadingDialog.dismissAll();
        if (statusCode == 30020) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
        } else {
            AppCommonUtils.showRequestErrorToast(statusCode);
        }
    }
}
