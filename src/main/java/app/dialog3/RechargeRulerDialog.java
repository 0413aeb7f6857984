/*
 * A popup that shows a single recharge offer's image and starts its payment. The caller binds an
 * offer with bindRuler; a tap on the image opens a payment-type list, and the chosen type goes to
 * startPayment. startPayment reads the offer's URL and hands either a recharge amount or a
 * gift-bag product to the RechargePresenter created in onPrepare. The presenter reports back
 * through onRechargeRefresh on success or onRechargeResult on failure. On success the listener
 * receives the offer and the dialog dismisses itself, which also tears down the presenter.
 */
package app.dialog3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.PopupRulerItemBean;
import com.brarito.guigui.main.bean.FirstRechargeStateBeanRecord;
import com.hjq.toast.Toaster;

import activity.ActivityStack;
import app.contract2.RechargeContract;
import app.network2.UrlManager;
import app.presenter5.RechargePresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.UrlParamUtils;
import app.binding.RoomTimedActivityDialogBinding;
import dialog.ListDialog;
import dialog.PrepareDialog;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeRulerDialog extends PrepareDialog<RoomTimedActivityDialogBinding> implements Consumer<View>, RechargeContract.View2 {

    public static final String TAG = "RoomTimedActivityDialog";
    /**
     * Set by bindRuler and read by both startPayment and onRechargeRefresh, so an offer must be
     * bound before the image is tapped.
     */
    public PopupRulerItemBean.RulersBean selectedRuler;
    public RechargePresenter payPresenter;
    /**
     * Only written for popType 1, so onRechargeRefresh can find the same cached record it paid
     * for.
     */
    public String productKey;
    public String bagId;
    public String productId;

    public DialogClickListener clickListener2;

    public RechargeRulerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public RoomTimedActivityDialogBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return RoomTimedActivityDialogBinding.inflate(layoutInflater,viewGroup,false);
    }

    /**
     * The presenter is created in onPrepare, so it is released here on every dismissal, including
     * the one that follows a successful payment.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (payPresenter != null) {
            payPresenter.onDestroy();
        }
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.ivClose) {
            if (clickListener2 != null) {
                clickListener2.onClose();
            }
            dismiss();
        } else if (id == R.id.ivContent) {
            showPayTypeDialog();
        }
    }

    /**
     * Item ids 2 and 1 are the pay-type codes that startPayment passes on unchanged.
     */
    private void showPayTypeDialog() {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.alipay_pay), 2L));
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.text_wechat_pay), 1L));

        ListDialog dialog = new ListDialog(getContext(), AppCommonUtils.getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                // Without a bound offer there is nothing to pay for, so the user gets an error
                // toast and no request is made.
                if (selectedRuler == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_abnormal_payment_1));
                    return;
                }
                startPayment((int) item.id);
            }

            /**
             * 支付取消
             */
            @Override
            public void onCancel() {

            }
        });

        dialog.show();
    }

    public void bindRuler(PopupRulerItemBean.RulersBean rulersBean) {
        this.selectedRuler = rulersBean;
        ImageUtil.loadObject(binding.ivContent, UrlManager.getImageUrl(rulersBean.pic));
    }

    @Override
    public void onPrepare() {
        setCanceledOnTouchOutside(false);
        // This dialog is the presenter's view, so payment outcomes come back through
        // onRechargeRefresh and onRechargeResult.
        payPresenter = new RechargePresenter(ActivityStack.getInstance().getTopActivity(), this);

        ClickUtils.clicks(binding.ivClose, this);
        ClickUtils.clicks(binding.ivContent, this);
    }

    private void startPayment(int payType) {
        PopupRulerItemBean.RulersBean item = selectedRuler;
        // popType 1 is a fixed-amount recharge and popType 2 is a gift bag; any other value starts
        // no payment.
        if (item.popType == 1) {
            String urlKey;
            String urlStr = item.url;

            switch (urlStr) {
                case "recharge://1":
                    urlKey = "recharge_100";
                    break;
                case "recharge://2":
                    urlKey = "recharge_600";
                    break;
                case "recharge://3":
                default:
                    urlKey = "recharge_3000";
                    break;
            }
            productKey = urlKey;

            FirstRechargeStateBeanRecord record = UserSession.getInstance().findFirstRechargeRecord(urlKey);
            if (record == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.recharge_data_error));
                LogUtils2.e("Recharge", AppCommonUtils.getString2(R.string.recharge_data_error));

                return;
            }
            // The amount comes from the cached record, not from the offer itself.
            payPresenter.startRecharge(getContext(), null, payType, record.money);

        } else if (item.popType == 2) {

            // The remainder after the prefix is parsed into key/value pairs; an empty map, or a
            // missing or empty bagId or Android entry, ends with an error toast and no request.
            String key = item.url.replace("giftBag://", "");
            java.util.Map<String, String> map = UrlParamUtils.parseParams(key);
            int size = map.size();
            if (size == 0) {
                Toaster.show(AppCommonUtils.getString2(R.string.recharge_data_error));
                return;
            }

            bagId = map.get("bagId");
            productId = map.get("Android");
            if (TextUtils.isEmpty(bagId) || TextUtils.isEmpty(productId)) {
                Toaster.show(AppCommonUtils.getString2(R.string.recharge_data_error));
                return;
            }
            payPresenter.onPayRequest(productId, bagId, payType);
        }
    }


    //刷新界面
    @Override
    public void onRechargeRefresh() {
        // A successful fixed-amount recharge marks its cached record so it counts as used; gift
        // bags change no cached state.
        if (selectedRuler.popType == 1) {
            FirstRechargeStateBeanRecord bean = UserSession.getInstance().findFirstRechargeRecord(productKey);
            if (bean != null) {
                bean.state = true;
            }
        }
        if (clickListener2 != null) {
            clickListener2.onConfirm(selectedRuler);
        }
        dismiss();
    }

    @Override
    public void onRechargeResult(int ret) {
        // A failure only shows a toast for the code; the dialog stays open so the user can retry.
        AppCommonUtils.showRequestErrorToast(ret);
    }

    public void setClickListener(DialogClickListener dialogClickListener) {
        this.clickListener2 = dialogClickListener;
    }

    public interface DialogClickListener {

        void onConfirm(PopupRulerItemBean.RulersBean orderBean);

        void onClose();
    }
}
