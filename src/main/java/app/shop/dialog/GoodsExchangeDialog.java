/*
 * Shows one shop item's picture, name and unit cost, lets the user pick a quantity with increase
 * and reduce buttons or by typing, and passes the chosen quantity to a listener when the wallet
 * covers the cost. quantity is the shared state: the buttons change it and write it into
 * tvExchangeNum, and that field's text watcher parses the text back into quantity and recolors the
 * total. bindGoods must set goods before any button or edit is used, because every price step
 * reads goods.getConsumeGoodsNum(). When the balance is too small, confirm opens a failure tip
 * instead of calling the listener.
 */
package app.shop.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.binding.DialogLuckRoomExchangeBinding;
import app.network2.UrlManager;
import app.util.ClickUtils;
import app.util.ImageUtil;
import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import dialog.PrepareDialog;
import dialog.TipDialog2;
import app.util.SafeNumbers;
import io.reactivex.functions.Consumer;
import resource.WalletManager;

/**
 * desc   : 兑换商品的弹窗
 */
public class GoodsExchangeDialog extends PrepareDialog<DialogLuckRoomExchangeBinding>
        implements Consumer<View> {
    public GoodsExchangeDialog(@NonNull Context contextThemeWrapper) {
        super(contextThemeWrapper, R.style.EditTextDialog);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Item being exchanged. Every price computation dereferences it, so it must be non-null once
     * the controls are used.
     */
    public ShopInfoBean goods;

    /**
     * A null argument is stored but leaves the views untouched. Otherwise the header is filled and
     * the current quantity and total are written.
     */
    public void bindGoods(ShopInfoBean goods) {
        this.goods = goods;
        if (goods != null) {
            ImageUtil.loadOriginal(binding.ivHeadgearIcon, UrlManager.getImageUrl(goods.getGoodsPic()));
            binding.tvHeadgearName.setText(goods.getGoodsName());
            binding.tvFragmentNum.setText(goods.getConsumeGoodsNum() + "");
            updatePriceView();
        }
    }

    public OnGoodsExchangeListener listener;

    public void setChangeListener(OnGoodsExchangeListener listener) {
        this.listener = listener;
    }

    /**
     * Called only after confirm's balance check passes. The dialog does not dismiss itself
     * afterwards.
     */
    public interface OnGoodsExchangeListener {

        void onConfirm(ShopInfoBean goods, int quantity);
    }

    @Override
    public DialogLuckRoomExchangeBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogLuckRoomExchangeBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onPrepare() {
        ClickUtils.clicks(binding.idTvConfirm, this);
        ClickUtils.clicks(binding.idTvCancel, this);
        ClickUtils.clicks(binding.tvIncrease, this);
        ClickUtils.clicks(binding.tvReduce, this);

        binding.tvExchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, or one below 1, becomes 1 (toInt gives 0 for empty or unparsable
                // text). The setText call re-enters this watcher with "1".
                int num = SafeNumbers.INSTANCE.toInt(s.toString());
                if (num < 1) {
                    quantity = 1;
                    binding.tvExchangeNum.setText("1");
                } else {
                    quantity = num;
                }
                refreshPrice();
            }
        });
    }

    @Override
    public void accept(View view) throws Exception {

        // Routes the four views registered in onPrepare by their id. Any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_reduce:
                decrease();
                break;
            case R.id.tv_increase:
                increase();
                break;
            case R.id.id_tv_confirm:
                confirm();
                break;
            case R.id.id_tv_cancel:
                dismiss();
                break;
        }

    }

    /**
     * 确认兑换
     */
    private void confirm() {
        // An empty field is reset to "1". The watcher then sets quantity to 1 before the cost
        // below is computed.
        if (binding.tvExchangeNum.getText().length() < 1) {
            binding.tvExchangeNum.setText("1");
        }
        // Total cost is unit cost times quantity, compared with the balance cast to int. For
        // example, unit 50 and quantity 3 give 150, so a balance of 120 shows the failure tip.
        int num = goods.getConsumeGoodsNum() * quantity;
        int money = (int) WalletManager.getInstance().getBalance();
        if (money < num) {
            TipDialog2 tip = TipDialog2.createExchangeFail(getContext());
            tip.setListener(new TipDialog2.TipListener() {
                @Override
                public void onConfirm() {
                    tip.dismiss();
                    // Confirming the tip opens the luck draw panel from this dialog's owner
                    // activity.
                    RoomLuckDrawPannelActivity.launchFromActivity(getOwnerActivity());
                }

                @Override
                public void onCancel() {
                    tip.dismiss();
                }
            });
            tip.show();
        } else {
            if (listener != null) {
                listener.onConfirm(goods, quantity);
            }
        }
    }

    /**
     * Current quantity, kept at 1 or more by both decrease and the text watcher.
     */
    public int quantity = 1;

    private void increase() {
        quantity++;
        updatePriceView();
    }

    /**
     * Writing quantity into the field also fires the text watcher, which re-parses it and calls
     * refreshPrice. The total turns red when it exceeds the balance and white otherwise.
     */
    private void updatePriceView() {
        int price = quantity * goods.getConsumeGoodsNum();
        binding.tvExchangeNum.setText(String.valueOf(quantity));
        binding.tvTotalPrice.setText(String.valueOf(price));
        if (price > WalletManager.getInstance().getBalance()) {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_e02020));
        } else {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffffff));
        }
    }

    /**
     * Unlike updatePriceView, it leaves the field text alone, so calling it from the watcher does
     * not fire the watcher again. It only moves the cursor to the end and updates the total.
     */
    private void refreshPrice() {
        binding.tvExchangeNum.setSelection(binding.tvExchangeNum.getText().length());
        int price = quantity * goods.getConsumeGoodsNum();
        binding.tvTotalPrice.setText(String.valueOf(price));
        if (price > WalletManager.getInstance().getBalance()) {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_e02020));
        } else {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffffff));
        }
    }

    /**
     * Reducing at 1 keeps the quantity at 1 but still rewrites the field and the total.
     */
    private void decrease() {
        quantity--;
        if (quantity < 1) {
            quantity = 1;
        }
        updatePriceView();
    }
}
