/*
 * Shows a room relation invite from another user and lets the receiver accept or reject it.
 * bindRelation fills in the title background, the contract goods picture, and the sender's name
 * and avatar from the message, and keeps the message for the click handler. onPrepare creates the
 * relation presenter and starts a countdown timer on the reject button, and dismiss cancels that
 * timer. Any click shows a loading dialog, then sends either accept, with the current room id and
 * type, or reject. Four presenter callbacks close the loading dialog, show a toast and dismiss;
 * the remaining contract callbacks are left empty.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.bussinessModel.api.message.room.RoomRelationMessage;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;

import java.util.HashMap;
import java.util.List;

import app.contract2.UserRelationContract;
import app.manager.ContractGoodsManager;
import app.manager2.RoomManager;
import app.presenter5.RelationManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ResponseCountdownTimer;
import app.network2.UrlManager;
import app.binding.RoomRelationInviteDialogBinding;
import dialog.LoadingDialog;
import dialog.PrepareDialog;
import userCenter.relation.RelationHelper;
import io.reactivex.functions.Consumer;

public class RelationRequestDialog extends PrepareDialog<RoomRelationInviteDialogBinding> implements Consumer<View>, UserRelationContract.View2 {

    public RelationManager presenter;

    /**
     * Cancelled and set to null in dismiss, so it does not keep running after the dialog closes.
     */
    public ResponseCountdownTimer countDownTimer;

    /**
     * Set by bindRelation. Clicks and onCountLoaded dereference it, so bindRelation must be called
     * before either can happen.
     */
    public RoomRelationMessage relationMessage;

    public RelationRequestDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @Override
    public void showContractDetails(List<UserContractInfoBean> list, List<UserContractInfoBean> list2, List<UserContractInfoBean> list3, List<UserContractInfoBean> list4, List<UserContractInfoBean> list5, List<UserContractInfoBean> list6, HashMap<String, Double> hashMap, HashMap<String, List<ShopGoodsInfoListBean>> hashMap2, HashMap<String, Double> hashMap3) {

    }

    @Override
    public void showRelation(UserRelationRespondBean bean) {

    }

    /**
     * showUser shows the rejection text and onUserLoaded the acceptance text. Both close every
     * loading dialog and then this dialog.
     */
    @Override
    public void showUser(UserInfo info) {
        LoadingDialog.dismissAll();
        com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.text_make_a_relation_reject));
        dismiss();
    }

    @Override
    public void showWaitProcesses(List<ContractWaitProcessBean> list) {

    }

    @Override
    public void onUserLoaded(UserInfo info) {
        LoadingDialog.dismissAll();
        com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.text_make_a_relation_accept));
        dismiss();
    }

    @Override
    public void onIdLoaded(int value) {

    }

    @Override
    public void onPairLoaded(int value, int relationType) {

    }

    /**
     * The code is passed to RelationHelper together with the invite's contract type, so the shown
     * error can depend on the kind of relation.
     */
    @Override
    public void onCountLoaded(int value) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showRelationError(value,relationMessage.contractType);
        dismiss();
    }

    @Override
    public void onIdUpdated(int type) {

    }

    @Override
    public void onStatusLoaded(int code) {

    }

    @Override
    public RoomRelationInviteDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return RoomRelationInviteDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onRetry(int type) {

    }

    @Override
    public void onDeleted(int roomId) {

    }

    /**
     * Shows the given code through the shared request error toast, then closes.
     */
    @Override
    public void onIdReturned(int type) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(type);
        dismiss();
    }

    @Override
    public void onResult(int result) {

    }

    @Override
    public void onPrepare() {

        presenter = new RelationManager(this);

        // The timer is tied to the reject button, and dismiss is the one place in this dialog that
        // cancels it.
        countDownTimer = new ResponseCountdownTimer(binding.tvReject, 10000, 1000, 2);
        countDownTimer.start();

        ClickUtils.clicks(binding.tvAccept, this);
        ClickUtils.clicks(binding.tvReject, this);

    }

    @Override
    public void accept(View v) throws Exception {


        // Shown for every click before the view id is checked.
        LoadingDialog.showLoading(getContext());

        // Room id and type are read from RoomManager at the moment of the click; only the accept
        // request uses them.
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();

        switch (v.getId()) {

            case R.id.tvAccept:
                LoadingDialog.showLoading(getContext());

                presenter.onRoomRelationAccept(relationMessage.userInfo, relationMessage.drawKey, roomId, roomType);
                break;

            case R.id.tvReject:
                LoadingDialog.showLoading(getContext());
                // A reject sends only the sender's info and the draw key.
                presenter.onRoomRelationReject(relationMessage.userInfo, relationMessage.drawKey);
                break;
        }


    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Reads binding, so it needs the binding to exist. If no goods item matches the contract type,
     * the goods picture is left unchanged.
     */
    public void bindRelation(RoomRelationMessage message) {

        this.relationMessage = message;

        RelationHelper.INSTANCE.setInviteTitleBackground(binding.ivTitle, message.contractType);

        ContractGoodsItemBean goodsItem = ContractGoodsManager.getInstance().findGoodsByContractType(message.contractType);

        if (goodsItem != null) {
            ImageUtil.loadWithContext(getContext(), binding.ivGoodPic, UrlManager.getImageUrl(goodsItem.getGoodsIoc()), R.mipmap.ic_default_main);
        }

        UserInfo fromUser = message.userInfo;

        // The name color depends on the sender's red-name flag, with R.color.c_ffffff passed as
        // the color argument.
        AppCommonUtils.setNameColor(binding.tvName, fromUser.getUseRedName(), R.color.c_ffffff);
        binding.tvName.setText(fromUser.getNickName());

        ImageUtil.loadContextUrl(getContext(), binding.ivHeader, UrlManager.getImageUrl(fromUser.getHeadPic()), R.mipmap.ic_default_main);

    }
}
