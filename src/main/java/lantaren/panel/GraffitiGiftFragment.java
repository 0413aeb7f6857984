/*
 * Lets the user draw a graffiti gift and sends it to receivers chosen elsewhere in the gift panel.
 * A GiftPanelEvent has to come first: it stores the pack type, count and receivers in public
 * fields and opens the drawing panel. When the panel reports a finished drawing, a loading dialog
 * appears and GiftSendPresenter2 submits one batch request. The answer comes back through
 * showGiftSent or showGiftError, and both dismiss the dialog. Balance and gift-list events keep
 * the panel's balance text and gift list current.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiPanelView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.binding.SliceRoomGraffitiBinding;
import app.contract4.GiftSendContract;
import app.event.BalanceChangedEvent;
import app.event.EmptyEventE;
import app.manager2.PackageManager2;
import app.manager2.RoomManager;
import app.room.presenter.GiftSendPresenter2;
import app.util.AppCommonUtils;
import app.lantaren.event.GraffitiEvent;
import app.lantaren.event.GiftPanelEvent;
import dialog.LoadingDialog;

import app.slice.Slice;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GraffitiGiftFragment extends Slice<RoomActivity, SliceRoomGraffitiBinding> implements GiftSendContract.GiftSendView {
    public int packType;
    public int packCount;
    public GiftSendContract.GiftSendBatchRequest graffitiPresenter;
    /**
     * Stays null until the first GiftPanelEvent arrives.
     */
    public UserInfo[] graffitiUsers;




    @Override
    public SliceRoomGraffitiBinding createBinding(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        return SliceRoomGraffitiBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Adds a bottom-to-parent-bottom link on top of the base constraints, so the panel sits at the
     * bottom of the screen.
     */
    @Override
    public void applyConstraints(ConstraintSet set, int layoutId) {
        super.applyConstraints(set, layoutId);
        set.connect(layoutId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public void initView() {
        registerEventBus();

        graffitiPresenter = new GiftSendPresenter2(this);
        binding.graffitiPanel.setGraffitiPanelCallback(new GraffitiPanelView.OnGraffitiSendListener() {
            @Override
            public void onGraffitiSend(List<GraffitiBean> beans, int price) {
                // Room id and type are read when the drawing is submitted, not when the panel
                // opened.
                int roomId = RoomManager.getInstance().getRoomIdValue();
                int roomType = RoomManager.getInstance().getRoomType2();
                LoadingDialog.showLoading(getActivity());
                graffitiPresenter.sendGiftBatch(roomId, roomType, graffitiUsers, packCount, packType, beans, price);
            }
        });
    }

    /**
     * index and isNotice are stored as pack type and count as they stand. receivers has to be
     * non-null, because its length is passed as the receiver count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPanelEvent panelEvent) {
        packType = panelEvent.index;
        graffitiUsers = panelEvent.receivers;
        packCount = panelEvent.isNotice;
        binding.graffitiPanel.show(panelEvent.giftBean, panelEvent.receivers.length);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        binding.graffitiPanel.updateBalanceText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventE eventE) {
        binding.graffitiPanel.loadGifts();
    }

    /**
     * The drawing is cleared and the panel hidden before any bookkeeping, and packages reload only
     * when isSelf is true. The posted GraffitiEvent reads graffitiUsers and packType as they are
     * when the response arrives.
     */
    @Override
    public void showGiftSent(GiftSendRespBean sendBean, List<GraffitiBean> beans, boolean isSelf) {
        LoadingDialog.dismissAll();
        binding.graffitiPanel.binding.graffitiDrawView.clear();
        binding.graffitiPanel.hideWithAnimation();

        if (sendBean != null && sendBean.getGoodsNumInfo() != null) {
            AppCommonUtils.updateGoodsNum(sendBean.getGoodsNumInfo(), true);
        }
        if (isSelf) {
            PackageManager2.getInstance().loadPackages(false);
        }
        EventBus.getDefault().post(new GraffitiEvent(UserInfo.buildSelf(), graffitiUsers, beans, packType == 1));
    }

    @Override
    public void showGiftError(int errorCode) {
        LoadingDialog.dismissAll();
        // Error code 60003 opens the recharge dialog instead of a toast; every other code gets the
        // generic request-error toast.
        if (errorCode != 60003) {
            AppCommonUtils.showRequestErrorToast(errorCode);
        } else {
            AppCommonUtils.showRechargeDialogVerified(getActivity());
        }
    }
}
