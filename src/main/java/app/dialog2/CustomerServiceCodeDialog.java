package app.dialog2;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;

import app.network2.UrlManager;
import app.util.ClickUtils;
import app.util.ImageUtil;

import app.binding.CustomerServiceCodeDialogBinding;

import popup.BaseDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wz.g_2;

/**
 * Shows a customer-service code image taken from the item's view content; both buttons only close
 * the dialog.
 */
public final class CustomerServiceCodeDialog extends BaseDialog implements g_2<View> {

    public @Nullable CustomGoodsItemBean customGoods;
    public CustomerServiceCodeDialogBinding binding;

    public CustomerServiceCodeDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public void accept(@Nullable View view) {
        Integer viewId = (view != null) ? Integer.valueOf(view.getId()) : null;
        if ((viewId != null) && (viewId.intValue() == R.id.ivOff)) {
            dismissDialog();

        } else if ((viewId != null) && (viewId.intValue() == R.id.ivBtn)) {

            // The action button does the same as close; it only dismisses.
            dismissDialog();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_customer_service_code;
    }

    /**
     * Must be set before setupContent, which loads the image exactly once.
     */
    public final void setData(@NotNull CustomGoodsItemBean customGoods) {
        this.customGoods = customGoods;
    }

    @Override
    public void setupContent() {
        super.setupContent();
        this.binding = CustomerServiceCodeDialogBinding.bind(getPopupImplView());

        ClickUtils.clicks(binding.ivOff, this);
        ClickUtils.clicks(binding.ivBtn, this);

        // With no item set, the image URL is built from null.
        ImageUtil.loadOriginal(binding.ivBgPic, UrlManager.getImageUrl(customGoods != null ? customGoods.getViewContent() : null));
    }
}
