/*
 * Room gift panel that turns selections in GiftPanelView into send requests and item uses. Panel
 * callbacks set in initView resolve the receivers, stop sends to nobody or to a single user
 * without a seat, and pass each request to GiftSendPresenter. Contract gifts go through
 * sendGiftToUsers and its confirm dialog. The presenter answers through onSendGift, onBatchSend,
 * onGiftSelected and onGiftCountChanged, which refresh the panel or turn error codes into toasts.
 * Item uses go to GoodsListPresenter, whose answer lands in showGoodsList or showGoodsError, and
 * the event bus subscribers keep balance, tabs and contents in step with room, level and resource
 * updates.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.StaticResourceBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;

import resource.WalletManager;
import app.slice.Slice;
import app.dialog2.UseRingTokenConfirmDialog;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import app.event.BalanceChangedEvent;
import app.event.EmptyEventE;
import event2.GoodsExpiredEvent;
import app.event2.ResourceUpdateDone;
import app.longlink.report.LongLinkPushTracker;
import app.manager2.ContractManager2;
import app.manager2.GiftPanelManager;
import app.manager2.PackageManager2;
import app.manager2.ReconnectManager;
import app.manager2.RoomManager;
import app.manager2.UserRelationManager;
import presenter.GoodsListPresenter;
import app.util.AppCommonUtils;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.ReceiverEvent;
import app.lantaren.event.RoomLeaveEvent;
import app.lantaren.event.RoomMenuEvent;
import analytics.event.GiftSoundPlayer;
import app.binding.SliceRoomGiftPanelBinding;
import gift.callback.GiftCallbacks;
import gift2.GiftSendPresenter;
import lordetra.GoodsListContract;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RoomGiftFragment extends Slice<RoomActivity, SliceRoomGiftPanelBinding> implements GiftCallbacks.GiftPanelView2, GoodsListContract.View2 {

    /**
     * These static entry points let the anonymous panel callback in initView reach the private
     * sending and item-use code.
     */
    public static void sendGiftFrom(RoomGiftFragment roomGiftFragment, UserInfo receiver, BaseGiftPanelBean giftInfo, int giftNum, PackageInfoBean packageInfo) {
        roomGiftFragment.sendGiftToUsers(receiver, giftInfo, giftNum, packageInfo);
    }

    public static void useItemFrom(RoomGiftFragment roomGiftFragment, GoodsItemBean goodsInfo) {
        roomGiftFragment.useGoodsItem(goodsInfo);
    }

    /**
     * Only goods types 35 and 39 can be used from the panel; any other type just shows the
     * not-supported toast.
     */
    private void useGoodsItem(GoodsItemBean goodsInfo) {
        // item that needs a current CP contract
        if (goodsInfo.getGoodsType() == 35) {
            // Type 35 needs an exclusive contract from UserRelationManager. Without one a toast is
            // shown; with one, the confirm dialog receives the item and that contract.
            UserContractInfoBean userContractInfoBean = UserRelationManager.getInstance().findExclusiveContract();
            if (userContractInfoBean == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_no_cp_is_currently_owned));
            } else {
                UseRingTokenConfirmDialog.Companion.show(getActivity(), goodsInfo, userContractInfoBean);
            }
        // call card
        } else if (goodsInfo.getGoodsType() == 39) {
            // Type 39 is limited to the room owner. The loading dialog opened here is dismissed in
            // showGoodsList or showGoodsError when the request answers.
            if (RoomManager.getInstance().isRoomOwnerSelf()) {
                LoadingDialog.showLoading(getActivity());
                callCardPresenter.loadGoodsPage(goodsInfo.goodsId, 1);
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_failed_to_use_the_call_card));
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_use_of_this_item_is_not_supported_yet));
        }
    }

    /**
     * Both presenters are created in initView and are null before it runs.
     */
    public GiftCallbacks.GiftPanelCallback giftPresenter;
    public GoodsListPresenter callCardPresenter;

    @Override
    public void onGiftSelected(int code, int balance) {
        // Codes from this callback use type 2, so 60003 shows the package-limit toast instead of
        // the recharge prompt.
        handleSendErrorCode(code, 2);
    }

    @Override
    public SliceRoomGiftPanelBinding createBinding(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup container) {
        return SliceRoomGiftPanelBinding.inflate(inflater, container, false);
    }

    public final void handleSendErrorCode(int errorCode, int type) {
        // Each listed code maps to its own toast, and any other code goes to the shared
        // request-error toast.
        switch (errorCode) {
            case 60003:
                // Only type 1, which comes from onGiftCountChanged, opens the recharge prompt and
                // resets the wallet limit.
                if (type == 1) {
                    AppCommonUtils.showInsufficientBalanceRecharge(getActivity());
                    WalletManager.getInstance().resetLimit();
                } else {
                    Toaster.show(R.string.text_package_limit);
                }
                break;
            case 60039:
                Toaster.show(R.string.level_less);
                break;
            case 40015:
                Toaster.show(R.string.text_yonghu_not_in_room);
                break;
            case 130003:
                Toaster.show(R.string.text_contract_limit);
                break;
            case 130004:
                Toaster.show(R.string.text_contract_limit_opposite);
                break;
            case 40022:
                Toaster.show(R.string.text_maixia_can_t_accept_gifts);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(errorCode);
                break;
        }
    }

    public final void sendGiftToUsers(UserInfo receiver, BaseGiftPanelBean giftInfo, int giftNum, PackageInfoBean packageInfo) {
        // The contract lookup uses the single receiver. Every branch sends with count argument 1
        // and giftNum, and a non-null packageInfo selects onGiftFailed over onGiftSent.
        UserContractInfoBean userContractInfoBean = ContractManager2.getInstance().findContract(receiver.getUserId());
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();

        // With no contract for this receiver, the gift is sent at once.
        if (userContractInfoBean == null) {
            if (packageInfo != null) {
                giftPresenter.onGiftFailed(roomId, roomType, packageInfo, 1, giftNum, new UserInfo[]{receiver}, 0);
            } else {
                giftPresenter.onGiftSent(roomId, roomType, giftInfo, 1, giftNum, new UserInfo[]{receiver}, 1, giftInfo.getGoodsSendId(), false, 0);
            }
        } else {
            // A contract whose goods id equals the gift's id is sent again without asking; a
            // different id needs the user to confirm first.
            if (userContractInfoBean.getContractInfo().getGoodsId() == giftInfo.getGoodsId()) {
                if (packageInfo != null) {
                    giftPresenter.onGiftFailed(roomId, roomType, packageInfo, 1, giftNum, new UserInfo[]{receiver}, 0);
                } else {
                    giftPresenter.onGiftSent(roomId, roomType, giftInfo, 1, giftNum, new UserInfo[]{receiver}, 1, giftInfo.getGoodsSendId(), false, 0);
                }
                return;
            }
            // Nothing is sent unless the confirm listener runs. Room id and type were read before
            // the dialog opened, so the lambda uses those values.
            ActionDialog confirmDialog = new ActionDialog(getActivity());
            confirmDialog.setMessageRes(R.string.text_change_contract_confirm);
            confirmDialog.setConfirmListenerFor((ActionDialog.ConfirmCallback) dialog -> {
                if (packageInfo != null) {
                    giftPresenter.onGiftFailed(roomId, roomType, packageInfo, 1, giftNum, new UserInfo[]{receiver}, 0);
                } else {
                    giftPresenter.onGiftSent(roomId, roomType, giftInfo, 1, giftNum, new UserInfo[]{receiver}, 1, giftInfo.getGoodsSendId(), false, 0);
                }
            });
            confirmDialog.show();
        }
    }

    @Override
    public void showGoodsList(@Nullable List<? extends GoodsNumInfoBean> data) {
        // Runs when the call-card request succeeds: closes the loading dialog, reloads packages
        // with false, posts GoodsExpiredEvent, and confirms with a toast.
        LoadingDialog.dismissAll();
        PackageManager2.getInstance().loadPackages(false);
        EventBus.getDefault().post(new GoodsExpiredEvent());
        Toaster.show(AppCommonUtils.getString2(R.string.text_call_card_used_successfully));
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void onSendGift(UserInfo[] uids, BaseGiftPanelBean fullBean, int giftGoodsNum, int sendType) {
        ((SliceRoomGiftPanelBinding) binding).giftPanel.refreshPackageTab();
        // After a single send, the package tab and panel contents are reloaded,
        // FireSettingOpenedEvent is posted and ReconnectManager is asked to reconnect; onBatchSend
        // does the same for batch sends.
        EventBus.getDefault().post(new FireSettingOpenedEvent());
        refreshPanel();
        ReconnectManager.tryReconnect();
    }

    public void refreshPanel() {
        ((SliceRoomGiftPanelBinding) binding).giftPanel.reload();
    }

    @Override
    public void initView() {
        registerEventBus();
        // Both presenters are assigned before the callback is installed, because the callback
        // reads giftPresenter on every send.
        giftPresenter = new GiftSendPresenter(this);
        callCardPresenter = new GoodsListPresenter(this);
        ((SliceRoomGiftPanelBinding) binding).giftPanel.setGiftPanelCallback(new com.brarito.guigui.gift.view.GiftPanelView.GiftPanelCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean giftPanelBean, int giftNum, boolean isLastTime, boolean isContinue, int goodSendId, int allMic, UserInfo receiver) {
                // isMulti becomes true only for receiver id 0. Id -1 also takes the multi-seat
                // user list but keeps isMulti false, and any other id sends to that receiver
                // alone.
                boolean isMulti = false;
                UserInfo[] userInfos;
                if (receiver.getUserId() == 0) {
                    userInfos = ((SliceRoomGiftPanelBinding) binding).giftPanel.getMultipleMicUsers().toArray(new UserInfo[]{});
                    isMulti = true;
                } else if (receiver.getUserId() == -1) {
                    userInfos = ((SliceRoomGiftPanelBinding) binding).giftPanel.getMultipleMicUsers().toArray(new UserInfo[]{});
                } else {
                    userInfos = new UserInfo[]{receiver};
                }
                // An empty list stops the send and reports the NO_SELECT_USER interception.
                if (userInfos.length == 0) {
                    Toaster.show(R.string.text_select_yonghu);
                    GiftSoundPlayer.INSTANCE.onIntercept(GiftSoundPlayer.InterceptType.NO_SELECT_USER.getCode(), "");
                    return;
                } else if (userInfos.length == 1) {
                    // A single target, from any of the three paths, must hold a seat;
                    // findMicIdByUser returning 0 stops the send with an UNDER_MIC_INTERCEPT
                    // report. Lists of two or more skip this check.
                    UserInfo userInfo = userInfos[0];
                    if (RoomManager.getInstance().findMicIdByUser(userInfo.getUserId()) == 0) {
                        Toaster.show(R.string.text_maixia_can_t_accept_gifts);
                        GiftSoundPlayer.INSTANCE.onIntercept(GiftSoundPlayer.InterceptType.UNDER_MIC_INTERCEPT.getCode(), "");
                        return;
                    }
                }
                int roomId = RoomManager.getInstance().getRoomIdValue();
                int roomType = RoomManager.getInstance().getRoomType2();
                // There are four outcomes. Last and continuing calls onGiftSent with mode 2 and
                // continue true. Last but not continuing sends contract gifts through sendGiftFrom
                // and all others through onGiftFailed. Not last sends contract gifts through
                // sendGiftFrom with no package and all others through onGiftSent with mode 1.
                if (isLastTime) {
                    if (isContinue) {
                        giftPresenter.onGiftSent(roomId, roomType, giftPanelBean, giftNum, allMic, userInfos, 2, goodSendId, true, isMulti ? 1 : 0);
                    } else {
                        // contract gift
                        if (giftPanelBean.getGoodsType() == 112) {
                            // On this path the panel bean is cast to PackageInfoBean, so a type
                            // 112 bean that arrives here must be one, or the cast throws
                            // ClassCastException. Both contract paths pass receiver rather than
                            // userInfos.
                            sendGiftFrom(RoomGiftFragment.this, receiver, giftPanelBean, allMic, (PackageInfoBean) giftPanelBean);
                        } else {
                            giftPresenter.onGiftFailed(roomId, roomType, giftPanelBean, giftNum, allMic, userInfos, isMulti ? 1 : 0);
                        }
                    }
                } else {
                    if (giftPanelBean.getGoodsType() == 112) {
                        sendGiftFrom(RoomGiftFragment.this, receiver, giftPanelBean, allMic, null);
                    } else {
                        giftPresenter.onGiftSent(roomId, roomType, giftPanelBean, giftNum, allMic, userInfos, 1, goodSendId, isContinue, isMulti ? 1 : 0);
                    }
                }
                // Posted after every send that passed the receiver checks, whichever branch was
                // taken.
                EventBus.getDefault().post(new RoomLeaveEvent());
            }

            @Override
            public void onGiftSelected(BaseGiftPanelBean giftInfo) {
                // A missing bean or missing goods info shows the data-error toast instead of
                // reaching useGoodsItem.
                if (giftInfo == null || giftInfo.getGoodsInfo() == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                    return;
                }
                useItemFrom(RoomGiftFragment.this, giftInfo.getGoodsInfo());
            }
        });
    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, int constraintLayoutId) {
        super.applyConstraints(constraintSet, constraintLayoutId);
        // Pins the panel to the parent's bottom edge to match the slide animations.
        constraintSet.connect(constraintLayoutId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public void showGoodsError(@NotNull ApiException e) {
        // Closes the loading dialog opened by useGoodsItem before choosing a message. Codes 60062
        // and 60063 have their own toasts; other codes use the exception's toastError text.
        LoadingDialog.dismissAll();
        switch (e.getCode()) {
            case 60062:
                Toaster.show(AppCommonUtils.getString2(R.string.text_do_not_support_use));
                break;
            case 60063:
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_call_card_has_been_activated));
                break;
            default:
                Toaster.show(e.toastError());
                break;
        }
    }

    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiverEvent event) {
        // A null receiver reports the panel as opened from VOICE and any other receiver from
        // USER_CARD; both reports include whether GiftPanelManager has gifts.
        if (event.receiver == null) {
            GiftSoundPlayer.INSTANCE.reportPanelShow(GiftSoundPlayer.Source.VOICE, GiftPanelManager.getInstance().hasGifts());
        } else {
            GiftSoundPlayer.INSTANCE.reportPanelShow(GiftSoundPlayer.Source.USER_CARD, GiftPanelManager.getInstance().hasGifts());
        }

        // Runs before onReceiverSelected because the reset inside it clears the selection, so the
        // new receiver is applied afterwards.
        refreshRoomState();

        if (((SliceRoomGiftPanelBinding) binding).giftPanel != null) {
            ((SliceRoomGiftPanelBinding) binding).giftPanel.onReceiverSelected(event);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reads the binding into a local and skips the banner call when it is null.
        ViewBinding binding = this.binding;
        if (null != binding) {
            ((SliceRoomGiftPanelBinding) binding).giftPanel.hideGiftBanner();
        }
    }

    @Override
    public void onGiftCountChanged(int code, int balance) {
        // Codes from this callback use type 1, which for 60003 opens the recharge prompt.
        handleSendErrorCode(code, 1);
    }

    @Override
    public void onBatchSend(UserInfo[] uids, BaseGiftPanelBean fullBean, int giftGoodsNum, int sendType, int goodSendType) {
        ((SliceRoomGiftPanelBinding) binding).giftPanel.refreshPackageTab();
        EventBus.getDefault().post(new FireSettingOpenedEvent());
        refreshPanel();
        ReconnectManager.tryReconnect();
    }

    @Override
    public boolean canShow() {
        // The panel can be shown only while AppCommonUtils.isFeatureEnabled returns true.
        return AppCommonUtils.isFeatureEnabled();
    }

    public void refreshRoomState() {
        // Passes false to the base show, shows the panel's body (its hidePanel leaves it hidden),
        // and then clears the selection and refreshes the balance.
        // Both onEvent(ReceiverEvent) and the mic menu call this each time the panel is opened.
        super.showView(false);
        ((SliceRoomGiftPanelBinding) binding).giftPanel.showPanel();
        ((SliceRoomGiftPanelBinding) binding).giftPanel.resetToFirstPage();
        ((SliceRoomGiftPanelBinding) binding).giftPanel.refreshBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMenuEvent event) {
        // Any room menu event reloads the gift panel contents.
        refreshPanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        ((SliceRoomGiftPanelBinding) binding).giftPanel.refreshBalance();
    }

    /**
     * Any chat level message reloads the panel, with no filter on level type or state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatLevelMessage levelMessage) {
        ((SliceRoomGiftPanelBinding) binding).giftPanel.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventE event) {
        ((SliceRoomGiftPanelBinding) binding).giftPanel.refreshPackageTab();
        // The props page refreshes in place: a reload would put the pager back on its first page.
        ((SliceRoomGiftPanelBinding) binding).giftPanel.refreshPropsTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResourceUpdateDone resourceUpdateEvent) {
        // Only gift or goods resource updates reload the panel. The refresh is then reported with
        // the resource type and the last stored version for that type.
        if (resourceUpdateEvent != null
                && resourceUpdateEvent.isGiftOrGoods()) {
            ((SliceRoomGiftPanelBinding) binding).giftPanel.reload();

            String version = StaticResourceBean.getLastVersion(resourceUpdateEvent.getResourceType());
            LongLinkPushTracker.INSTANCE.reportRefreshFinished(resourceUpdateEvent.getResourceType(), version);
        }
    }
}
