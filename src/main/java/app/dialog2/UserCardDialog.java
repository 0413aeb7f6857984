/*
 * Dialog that pairs a user card with a gift panel. The caller sets the user with setUser and the
 * gift to preselect with setGoods. bindListeners wires up the card, the gift panel and a friend
 * request presenter, whose results come back to showReportDone and onReportError. Gifts sent from
 * the panel go to the card's user and update the wallet balance. A friend request goes through
 * ApplyFriendDialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.lantaren.view.UserCardViewNew;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import com.hjq.toast.Toaster;

import app.api.GiftGoodsApi;
import app.binding.UserCardDialogBinding3;
import app.contract.ReportContract;
import app.dialog.ApplyFriendDialog;
import app.net.ApiSubscriber;
import app.presenter3.FriendRequestPresenter;
import app.util.AppCommonUtils;
import app.util.JsonUtils;
import app.util.MatchApplyPresenter;
import decorator.Decorator;
import dialog.BaseDialog;
import dialog.LoadingDialog;
import resource.WalletManager;

import java.util.List;

/**
 * The user card with its gift panel, opened from a gift wall: the card shows the user and the
 * panel sends to them the way the user detail page does.
 */
public class UserCardDialog extends BaseDialog<UserCardDialogBinding3> implements Decorator, UserCardViewNew.RoomCardCallback, ReportContract.ReportView {
    public UserInfo user;
    public int goodsNoticeType;
    /**
     * Gift ID that onSendGift looks for when it preselects a gift in the panel.
     */
    public int goodsId;
    public boolean locked;
    public ReportContract.ReportPresenter profilePresenter;
    /**
     * Kept so showReportDone can close the apply dialog once the request has gone through.
     */
    public ApplyFriendDialog remarkDialog;

    public UserCardDialog(@NonNull Context context) {
        super(context);
        // The context must be a BaseActivity; any other context throws ClassCastException here.
        binding.userCardView.setActivity((BaseActivity) context);
    }

    @Override
    public void setUser(UserInfo userInfo) {
        this.user = userInfo;
        binding.userCardView.setData(userInfo);
        binding.userCardView.refreshActionButtons();
    }

    @Override
    public void setGoods(int goodsNoticeType, int goodsId, boolean locked) {
        this.goodsNoticeType = goodsNoticeType;
        this.goodsId = goodsId;
        this.locked = locked;
    }

    @Override
    public UserCardDialogBinding3 inflateBinding(LayoutInflater inflater, ViewGroup root) {
        return UserCardDialogBinding3.inflate(inflater, root, false);
    }

    @Override
    public void bindListeners() {
        // This dialog is the presenter's view, so request results arrive at showReportDone and
        // onReportError.
        profilePresenter = new FriendRequestPresenter(this);
        binding.userCardView.setCardCallback(this);
        binding.userCardView.setRoomCardCallback(this);
        binding.giftPanelView.setGiftPanelCallback(new GiftPanelView.GiftPanelCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean giftInfo, int num, boolean countable, boolean success, int targetId, int guardianNum, UserInfo receiver) {
                // The receiver is the card's user from setUser, so setUser has to run before a
                // gift is sent. The sender data is UserInfo.buildSelf serialized with JsonUtils.
                GiftGoodsApi.sendGoods(String.valueOf(user.getUserId()), targetId, num, 1, guardianNum,
                        JsonUtils.toJson(UserInfo.buildSelf()), giftInfo.getVipLock(), new ApiSubscriber<GoodsNumInfoBean>() {
                            @Override
                            public void onSuccess(GoodsNumInfoBean goodsNumInfoBean) {
                                // The returned goods number becomes the wallet balance, then the
                                // panel's shown balance is refreshed.
                                WalletManager.getInstance().updateBalance(goodsNumInfoBean.getGoodsNum());
                                binding.giftPanelView.refreshBalance();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                AppCommonUtils.showApiErrorToast(e);
                            }
                        });
            }

            @Override
            public void onGiftSelected(BaseGiftPanelBean gift) {
            }
        });
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    /**
     * The friend request, with the message typed in the apply dialog.
     */
    @Override
    public void onAddCp() {
        // A failed completion check ends here, with no dialog shown.
        if (!MatchApplyPresenter.getInstance().checkCompletionFlow(getContext(), false)) {
            return;
        }
        remarkDialog = new ApplyFriendDialog(getContext());
        remarkDialog.setApplyHint(user.getNickName());
        remarkDialog.setSubmitListener(content -> {
            // Loading stays up until showReportDone or onReportError closes it.
            LoadingDialog.showLoading(getContext());
            profilePresenter.onReportSubmitted(user.getUserId(), 1, content);
        });
        remarkDialog.show();
    }

    @Override
    public void showReportDone() {
        LoadingDialog.dismissAll();
        binding.userCardView.showApplyPending();
        remarkDialog.dismiss();
    }

    @Override
    public void onReportError(int statusCode) {
        // The apply dialog stays open on error, so the typed message can be sent again. Status
        // 30020 gets its own toast; any other code gets the generic request error toast.
        LoadingDialog.dismissAll();
        if (statusCode == 30020) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
        } else {
            AppCommonUtils.showRequestErrorToast(statusCode);
        }
    }

    /**
     * Opens the gift panel on the card's user, with the gift of the wall's cell selected.
     */
    @Override
    public void onSendGift(UserInfo userInfo) {
        GiftPanelView panel = binding.giftPanelView;
        // Checks every gift in every tab without stopping at a match, so if goodsId appears in
        // several tabs, the last matching tab ends up selected. For example, if goodsId 12 is at
        // position 3 of tab 0 and at position 1 of tab 2, both tabs' selections get set. Tab 0 is
        // selected, then tab 2, which stays selected.
        for (int i = 0; i < panel.tabs.size(); i++) {
            List<BaseGiftPanelBean> gifts = panel.tabGifts.get(panel.tabs.get(i).name);
            for (int position = 0; position < gifts.size(); position++) {
                if (gifts.get(position).getGoodsId() == goodsId) {
                    // Selections are keyed by tab ID, while the tab layout is indexed by position
                    // i.
                    panel.selections.get(panel.tabs.get(i).id).gift = gifts.get(position);
                    panel.selections.get(panel.tabs.get(i).id).position = position;
                    panel.binding.tabTitle.getTabAt(i).select();
                    panel.updateSelectedGift(panel.tabs.get(i).id);
                }
            }
        }
        // The panel is shown even with no match, keeping whatever selection it had.
        panel.showPanel();
    }

    /**
     * The card's other actions, down to onCompound, do nothing in this dialog.
     */
    @Override
    public void onBlock() {
    }

    @Override
    public void onMessage() {
    }

    @Override
    public void onFollow() {
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onReport() {
    }

    @Override
    public void onOpenDetail(UserInfo userInfo) {
    }

    @Override
    public void onCardClick() {
    }

    @Override
    public void onDeclineCp() {
    }

    @Override
    public void onCopyId() {
    }

    @Override
    public void onCompound() {
    }
}
