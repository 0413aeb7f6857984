/*
 * Shows a centered popup whose background image comes from customGoods' viewContent, turned into a
 * URL by UrlManager.getImageUrl. setData must run before creation, since onCreate loads the image
 * once; with no data, a null content is passed.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;

import app.network2.UrlManager;
import app.util.ClickUtils;
import app.util.ImageUtil;

import app.binding.CustomerServiceCodeDialogBinding;

import com.lxj.xpopup.core.CenterPopupView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.functions.Consumer;

public final class CustomerServiceCodeDialog extends CenterPopupView implements Consumer<View> {

    public @Nullable CustomGoodsItemBean customGoods;
    public CustomerServiceCodeDialogBinding binding;

    public CustomerServiceCodeDialog(@NotNull Context context) {
        super(context);
    }

    /**
     * The close icon and the image button both just dismiss; a null view or any other id is
     * ignored.
     */
    @Override
    public void accept(@Nullable View view) {
        Integer viewId = (view != null) ? Integer.valueOf(view.getId()) : null;
        if ((viewId != null) && (viewId.intValue() == R.id.ivOff)) {
            dismiss();

        } else if ((viewId != null) && (viewId.intValue() == R.id.ivBtn)) {

            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_customer_service_code;
    }

    public final void setData(@NotNull CustomGoodsItemBean customGoods) {
        this.customGoods = customGoods;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = CustomerServiceCodeDialogBinding.bind(getPopupImplView());

        // Both clicks go to accept, which separates them by view id.
        ClickUtils.clicks(binding.ivOff, this);
        ClickUtils.clicks(binding.ivBtn, this);

        ImageUtil.loadOriginal(binding.ivBgPic, UrlManager.getImageUrl(customGoods != null ? customGoods.getViewContent() : null));
    }
}
