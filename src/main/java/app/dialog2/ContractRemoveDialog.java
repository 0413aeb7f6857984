/*
 * Confirmation dialog for ending a relationship, with three outcomes chosen by removeType: 6 is
 * the guard case, 11 a special case, and any other value a normal removal, each reported through
 * RemoveRelationCallBack. bind stores the type and fills the text. In the guard case it also
 * fetches the required amount, which accept later checks against the wallet balance. A countdown
 * timer started on the confirm view in bindListeners is cancelled in dismiss.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.hjq.toast.Toaster;

import app.api.UserRequests;
import app.binding.RemoveRelationDialogBinding;
import dialog.BaseDialog;
import io.reactivex.functions.Consumer;
import app.net2.ApiCallback;
import resource.WalletManager;
import app.tracking.GuardDeleteReporter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ResponseCountdownTimer;

/**
 * 解除关系弹窗
 */
public class ContractRemoveDialog extends BaseDialog<RemoveRelationDialogBinding> implements Consumer<View> {


    /**
     * Set by bind. accept and isGuardRemove read it to choose the branch.
     */
    public int removeType;

    /**
     * Filled only by a successful requestRemainCount reply, and 0 until then.
     */
    public int requiredAmount;
    public ResponseCountdownTimer countDownTimer;


    public ContractRemoveDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public RemoveRelationDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return RemoveRelationDialogBinding.inflate(inflater, parent, false);
    }


    @Override
    public void bindListeners() {
        // Built with the confirm view, 3000 and 1000. It is kept in the field so that dismiss can
        // cancel it.
        countDownTimer = new ResponseCountdownTimer(binding.tvFix, 3000, 1000, 1);
        countDownTimer.start();
        ClickUtils.clicks(binding.tvThinkAbout, this);
        ClickUtils.clicks(binding.tvFix, this);
    }

    public interface RemoveRelationCallBack {
        void onNormalRemove();

        void onGuardRemove();

        void onSpecialRemove();
    }


    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tvFix:
                if (removeType == 6) {
                    if (WalletManager.getInstance().getBalance() < requiredAmount) {
                        AppCommonUtils.showRechargeDialogVerified(getContext());
                        return;
                    }
                    if ( callback != null  ) callback.onGuardRemove();

                } else if (removeType == 11) {
                    if ( callback != null ) callback.onSpecialRemove();
                } else {
                    if ( callback != null ) callback.onNormalRemove();
                }
                break;
            case R.id.tvThinkAbout:
                GuardDeleteReporter.instance.reportThinkAgainClick();
                dismiss();
                break;

        }
    }


    public void setRemoveCallBack(RemoveRelationCallBack callback) {
        this.callback = callback;
    }

    public RemoveRelationCallBack callback;

    //守护关系额外处理
    public final boolean isGuardRemove() {
        return 6 == removeType;
    }

    /**
     * Needs the binding to exist. The guard case replaces the prompt with the guard block and
     * starts the price request using the other user's id.
     */
    public void bind(int removeType, UserContractInfoBean info) {
        this.removeType = removeType;
        // 绑定数据
        if (isGuardRemove()) {
            //守护提示特别显示
            binding.tvRemoveName.setText(String.format(AppCommonUtils.getString2(R.string.guard_remove_name), info.getUser().getNickName()));
            binding.tvPrompt.setVisibility(View.GONE);
            binding.llGuard.setVisibility(View.VISIBLE);
            requestRemainCount(info.getUser().getUserId());
        } else {
            binding.tvRemoveName.setText(String.format(AppCommonUtils.getString2(R.string.fix_remove_name), info.getUser().getNickName()));
            binding.tvPrompt.setVisibility(View.VISIBLE);
            binding.llGuard.setVisibility(View.GONE);
        }
    }

    private void setRequiredAmount(int amount) {
        this.requiredAmount = amount;
    }

    @Override
    public void show() {
        super.show();
        if (isGuardRemove()) {
            onGuardShown();
        }

    }

    public final void onGuardShown() {
    }

    /**
     * An error shows its code and closes the dialog, and a reply of 0 also closes it. Any other
     * value is stored as requiredAmount and shown in tvGold.
     */
    public final void requestRemainCount(int userId) {
        //获取解除关系所需的数量，为0时直接关闭
        UserRequests.calculateCancelPrice(userId, new ApiCallback<Integer>() {

            @Override
            public void onError(ApiException e) {
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.request_failed_desc), e.getCode()));
                dismiss();
            }

            @Override
            public void onSuccess(Integer val) {
                if (val == 0) {
                    dismiss();
                    return;
                }
                setRequiredAmount(val);
                binding.tvGold.setText(String.valueOf(val));

            }
        });
    }

    /**
     * Cancels and clears the timer, so a second dismiss skips the cancel.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
