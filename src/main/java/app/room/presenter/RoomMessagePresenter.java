/*
 * Presenter for sending room chat through VoiceHornApiImpl: horn broadcasts, image uploads, and
 * text messages that mention users. Each send reads the current room from RoomManager. It attaches
 * an extra JSON payload built from the user's own info, the mentioned users, the contract info for
 * the user's own id, and the super-CP flag. Image and text sends first check the mic controller's
 * permission; when it is missing they show a toast instead of sending. A successful text send also
 * builds a local RoomMessage and posts it on the default EventBus.
 */
package app.room.presenter;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;
import com.brarito.guigui.lantaren.bean.RoomMessage;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.ellazo.impl.VoiceHornApiImpl;

import app.contract4.HornCallbacks;

import app.manager2.RoomAdminManager;
import app.manager2.RoomContractManager;
import app.manager2.RoomManager;

import app.net.ApiSubscriber;
import app.net.BaseSubscriber;

import app.push2.PushChannelManager;

import app.session.UserSession;

import app.util.AppCommonUtils;

import app.lantaren.event.RoomMessageEvent;

import level.LevelUtils;

import org.greenrobot.eventbus.EventBus;

import app.base.BasePresenter;

public class RoomMessagePresenter extends BasePresenter<HornCallbacks.View2> implements HornCallbacks.Notify {
    /**
     * The model is set in the field initializer, so both constructors get one.
     */
    public HornCallbacks.Request2 model = new VoiceHornApiImpl();

    public RoomMessagePresenter(HornCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void notifyHorn(final int gift_id, final String content, final int comboIndex, List<AtUser> atUsers) {
        final int roomId = RoomManager.getInstance().getRoomIdValue();
        // Contract info is looked up by the signed-in user's id and goes into the extra JSON sent
        // with the horn.
        RoomContractInfo contractInfo = RoomContractManager.getInstance().getRoomContract(UserSession.getInstance().getUser().userId);
        boolean isSuperCP = RoomContractManager.getInstance().isSuperCP();
        model.sendHorn(roomId, gift_id, content, comboIndex, atUsers, UserInfo.buildSelf()
                        .toExtraJson(atUsers, contractInfo, isSuperCP).toString(),
                new ApiSubscriber<ArrayList<VoiceHornResponse>>() {
                    @Override
                    public void onSuccess(final ArrayList<VoiceHornResponse> result) {
                        // The server's list of horn responses goes to the view unchanged. Failures
                        // report only the error code, through showHornCost.
                        runOnView(view -> view.showHorns(result));
                    }

                    @Override
                    public void onFailure(final ApiException e) {
                        runOnView(view -> view.showHornCost(e.getCode()));
                    }
                });
    }

    @Override
    public void notifyImage(final File imageFile) {
        // Without permission no request is made and the view is not called; only the toast
        // appears.
        if (!PushChannelManager.getInstance().getMicController().hasPermission()) {
            Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
            return;
        }
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();
        model.uploadImage(roomId, roomType, UserInfo.buildSelf(), imageFile, new BaseSubscriber<String>() {
            @Override
            public void onSuccess(final String imageUrl) {
                runOnView(view -> view.showUserText(imageUrl, imageFile.getPath()));
            }

            // Each progress callback redraws the pending local image with the value that callback
            // carries.
            @Override
            public void onProgress(final int progress) {
                runOnView(view -> view.showImage(imageFile, progress));
            }

            @Override
            public void onFailure(final ApiException e) {
                runOnView(view -> view.showLoading(e.getCode()));
            }
        });
    }

    @Override
    public void notifyAtUsers(final String message, final List<AtUser> atList) {
        if (!PushChannelManager.getInstance().getMicController().hasPermission()) {
            Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
            return;
        }
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();
        // contractInfo and isSuperCP are read before sending and reused in onSuccess. This way the
        // local message carries the same values that were sent with the request.
        RoomContractInfo contractInfo = RoomContractManager.getInstance().getRoomContract(UserSession.getInstance().getUser().userId);
        final boolean isSuperCP = RoomContractManager.getInstance().isSuperCP();
        model.sendMessage(roomId, roomType, message, UserInfo.buildSelf()
                        .toExtraJson(atList, contractInfo, isSuperCP).toString(), 0,
                new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(final String serverMessage) {
                        RoomMessage roomMessage = new RoomMessage();
                        // buildSelf is called again here, so the local copy uses the user's
                        // profile as it is when the reply arrives.
                        UserInfo sender = UserInfo.buildSelf();
                        // A non-empty server reply replaces the typed text as the content. A null
                        // or empty reply keeps the user's original message.
                        if (TextUtils.isEmpty(serverMessage))
                            roomMessage.setContent(message);
                        else
                            roomMessage.setContent(serverMessage);
                        roomMessage.setSender(sender);
                        roomMessage.setMessageType(1);
                        roomMessage.setAtUserList(atList);
                        roomMessage.setContractInfo(contractInfo);
                        roomMessage.setSuperCP(isSuperCP);
                        roomMessage.setVipType(sender.vipType);
                        roomMessage.setVipState(sender.vipState);
                        roomMessage.setColorfulNameId(sender.colorfulNameId);
                        roomMessage.setShowMaxContractType(RoomContractManager.getInstance().getBestContractType());
                        roomMessage.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
                        roomMessage.setManagerType(RoomAdminManager.getInstance().getRoleOf(sender));
                        // The event is posted before showMessage runs. showMessage receives the
                        // original text even when the server returned different content.
                        EventBus.getDefault().post(new RoomMessageEvent(roomMessage));
                        runOnView(view -> view.showMessage(message));
                    }

                    @Override
                    public void onFailure(final ApiException e) {
                        runOnView(view -> view.showLoading(e.getCode()));
                    }
                });
    }

    /**
     * Builds the presenter without a view argument; the model is still set by its field
     * initializer.
     */
    public RoomMessagePresenter() {
    }
}
