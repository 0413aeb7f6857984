/*
 * Shows a shop item's picture, name and unit cost with an editable quantity, and passes the
 * quantity and the dialog itself to a listener on confirm. No quantity field exists: the count
 * lives only in the text of exchangeNum, and the unit cost is read back from the text of
 * fragmentNum. Every total is therefore recomputed by parsing those two views. showExchangeDialog
 * builds the dialog on the top activity and sets the listener and goods before show. Confirming
 * with too small a balance opens a prompt that leads to the luck draw panel instead.
 */
package app.shop.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import activity.ActivityStack;
import app.binding.IntegralShopTranslateBinding;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.SafeNumbers;
import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.hjq.toast.Toaster;
import dialog.ConfirmDialog3;
import dialog.PrepareDialog;
import io.reactivex.functions.Consumer;
import resource.WalletManager;

/**
 * desc   : 兑换商品的弹窗
 */
public class ShopExchangeDialog extends PrepareDialog<IntegralShopTranslateBinding>
        implements Consumer<View> {
    public ShopExchangeDialog(@NonNull Context contextThemeWrapper) {
        super(contextThemeWrapper);
        setCanceledOnTouchOutside(false);
    }

    public ShopInfoBean goods;
    /**
     * Field text captured just before each edit. It is used to undo an entry longer than four
     * characters.
     */
    public String lastInText;

    private void setGoods(ShopInfoBean info) {
        this.goods = info;
    }

    /**
     * 显示兑换弹窗
     * @param goods 商品信息
     * @param listener 监听
     */
    public static void showExchangeDialog(ShopInfoBean goods, OnShopExchangeListener listener) {
        // With no top activity nothing is shown, and the listener is never called.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            ShopExchangeDialog dialog = new ShopExchangeDialog(activity);
            dialog.setChangeListener(listener);
            dialog.setGoods(goods);
            dialog.show();
        }

    }

    public OnShopExchangeListener listener;

    public void setChangeListener(OnShopExchangeListener listener) {
        this.listener = listener;
    }

    public interface OnShopExchangeListener {

        /**
         * Receives the dialog so the caller can dismiss it, because the dialog stays open after
         * confirming.
         */
        void onConfirm(ShopExchangeDialog dialog, ShopInfoBean goods, int count);
    }

    @Override
    public IntegralShopTranslateBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return IntegralShopTranslateBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onPrepare() {
        ClickUtils.clicks(binding.confirm, this);
        ClickUtils.clicks(binding.cancel, this);
        ClickUtils.clicksWithDelay(binding.increase, this, 200);
        ClickUtils.clicksWithDelay(binding.reduce, this, 200);
        // Fills the header if goods is set. The initial total is then computed from the field's
        // starting text before the watcher is attached.
        ShopInfoBean goods = this.goods;
        if (goods != null) {
            ImageUtil.loadObject(binding.icon, UrlManager.getImageUrl(goods.getGoodsPic()));
            binding.headgearName.setText(goods.getGoodsName());
            binding.fragmentNum.setText(goods.getConsumeGoodsNum() + "");
        }
        refreshTotal();
        binding.exchangeNum.setSelection(binding.exchangeNum.getText().length());
        binding.exchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastInText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than four characters shows a toast and restores the previous text, which
                // re-enters this watcher and is accepted. For example, typing a fifth digit after
                // "1234" returns the field to "1234".
                if (s.length() > 4) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_the_number_you_entered_is_too_large));
                    if (lastInText != null) {
                        binding.exchangeNum.setText(lastInText);
                    }
                    return;
                }
                binding.exchangeNum.setSelection(binding.exchangeNum.getText().length());
                refreshTotal();
            }
        });
    }

    @Override
    public void accept(View view) throws Exception {

        switch (view.getId()) {
            case R.id.tv_reduce:
                adjustCount(false);
                break;
            case R.id.tv_increase:
                adjustCount(true);
                break;
            case R.id.id_tv_confirm:
                // Empty input or a quantity of zero, such as "0" or "00", does nothing (toInt gives
                // 0 for empty text).
                if (SafeNumbers.INSTANCE.toInt(binding.exchangeNum.getText().toString()) == 0) {
                    return;
                }
                if (isBalanceInsufficient()) {
                    showConfirmDialog();
                } else {
                    notifyConfirm();
                }
                break;
            case R.id.id_tv_cancel:
                dismiss();
                break;
        }

    }

    public final boolean isBalanceInsufficient() {
        // Empty text counts as 0. For example, field "3" with unit cost "50" gives 150, which is
        // insufficient against a balance of 120.
        int num = SafeNumbers.INSTANCE.toInt(!binding.exchangeNum.getText().toString().equals("") ? binding.exchangeNum.getText().toString() : "0") * SafeNumbers.INSTANCE.toInt(binding.fragmentNum.getText().toString());
        return num > WalletManager.getInstance().getBalance();
    }

    public final void refreshTotal() {
        // The total is red when it exceeds the balance and uses the regular color otherwise.
        int num = SafeNumbers.INSTANCE.toInt(!binding.exchangeNum.getText().toString().equals("") ? binding.exchangeNum.getText().toString() : "0") * SafeNumbers.INSTANCE.toInt(binding.fragmentNum.getText().toString());
        binding.totalPrice.setText(num + "");
        if (isBalanceInsufficient()) {
            binding.totalPrice.setTextColor(AppCommonUtils.getColorValue(R.color.c_e02020));
        } else {
            binding.totalPrice.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
        }
    }

    public final void adjustCount(boolean isAdd) {
        // A step to below 1 is ignored. Increasing is blocked only when the current total already
        // exceeds the balance, checked before the step. With unit 50, balance 120 and field "2",
        // the total is 100, so the field rises to "3" (150, red) and further increases stop. The
        // new text passes through the watcher, which refreshes the total.
        int num = SafeNumbers.INSTANCE.toInt(!binding.exchangeNum.getText().toString().equals("") ? binding.exchangeNum.getText().toString() : "0");
        if (isAdd) {
            num++;
        } else {
            num--;
        }
        if (num < 1) {
            return;
        }
        if (isBalanceInsufficient() && isAdd) {
            return;
        }
        binding.exchangeNum.setText(num + "");
    }


    public final void notifyConfirm() {
        if (listener != null) {
            // Parses the field again at confirm time, so the count matches the displayed text.
            int num = SafeNumbers.INSTANCE.toInt(binding.exchangeNum.getText().toString());
            listener.onConfirm(ShopExchangeDialog.this, goods, num);
        }
    }

    /**
     * 显示幸运星不足的提示框
     */
    private void showConfirmDialog() {
        // Its confirm opens the luck draw panel from the owner activity. This dialog stays open.
        ConfirmDialog3 dialog = new ConfirmDialog3(getContext());
        dialog.setMessage(AppCommonUtils.getString2(R.string.lucky_exchange_fail));
        dialog.setTitleText(AppCommonUtils.getString2(R.string.text_lucky_stars_are_in_short_supply));
        dialog.showCancelButton();
        dialog.setConfirmListener(new ConfirmDialog3.ConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog3 dialog) {
                RoomLuckDrawPannelActivity.launchFromActivity(getOwnerActivity());
            }
        });
        dialog.show();
    }
}
