/*
 * Shows a dialog offering to convert a stack of one gift into a number of a target gift, and
 * reports the user's choice through a GiftCastCallback. showConvertInfo resolves the target goods
 * from the cache, builds its GiftInfo, computes how many can be made and fills the views. It
 * stores castData, targetGoods and convertCount, which accept later reads, so it must succeed
 * before the confirm button is pressed. Clicks arrive through accept. Confirming reports the gift
 * through onGiftSent, declining calls onFailed, and both close the dialog.
 */
package gift.convert;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.DialogGiftCastBinding;
import app.manager2.GiftCastManager;
import app.manager2.GiftPanelManager;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GiftCastItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.GiftInfo;

import dialog.BaseDialog;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class GiftConvertDialog extends BaseDialog<DialogGiftCastBinding> implements Consumer<View> {
    public GiftCastItemBean.GiftCastItemData castData;
    public GiftInfo targetGoods;
    public int convertCount;
    public GiftCastManager.GiftCastCallback callback;


    public GiftConvertDialog(@NonNull Context context, GiftCastManager.GiftCastCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Sizes the gradient to roughly the text's width, taken as text size times character count.
     * For example, 14px text with 5 characters spans 70px. CLAMP keeps the end colour past that
     * width. Invalidating redraws the view with the new shader.
     */
    private void applyGradientText(TextView textView) {
        // 设置渐变色
        LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize() *
                textView.getText().length(), 0, AppCommonUtils.getColorValue(R.color.c_d54df7), AppCommonUtils.getColorValue(R.color.c_f03584), Shader.TileMode.CLAMP);

        // 应用到 textView
        textView.getPaint(). setShader(linearGradient);
        textView.invalidate();
    }

    @Override
    public DialogGiftCastBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogGiftCastBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvCast, this);
        ClickUtils.clicks(binding.tvNoCast, this);
        ClickUtils.clicks(binding.llGiftCast, this);
    }

    public boolean showConvertInfo(String oldGiftName, String oldGiftIcon, int oldGiftNum, GiftCastItemBean.GiftCastItemData castData) {
        this.castData = castData;

        // 获取对应的商品信息
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(castData.getGoodsType(), castData.getGoodsId());
        // If either lookup fails, the caller is told through onFailed and gets false, leaving the
        // views unfilled.
        if (goodsItemBean == null) {
            callback.onFailed();
            return false;
        }
        // 获取对应的礼物信息
        targetGoods = GiftPanelManager.getInstance().createGiftInfo(goodsItemBean, castData.getGoodsSendId(), goodsItemBean.goodsWorth, "");
        if (targetGoods == null) {
            callback.onFailed();
            return false;
        }
        // 获取能转换的礼物个数
        convertCount = oldGiftNum / castData.getSendNum();

        // The format arguments follow a fixed order: old name, old count, target name, converted
        // count.
        String title = String.format(AppCommonUtils.getString2(R.string.text_convert_into), oldGiftName, oldGiftNum, targetGoods.getGoodsName(), convertCount);

        binding.tvTitle.setText(title);
        binding.tvOldGiftName.setText(oldGiftName);
        binding.tvNewGiftName.setText(targetGoods.getGoodsName());

        binding.tvOldGiftNum.setText("x" + oldGiftNum);
        binding.tvNewGiftNum.setText("x" + convertCount);

        // Both icons are requested at size 200 through the URL builder.
        ImageUtil.loadObject(binding.ivOldGift, UrlManager.buildImageUrl(oldGiftIcon, 200));
        ImageUtil.loadObject(binding.ivNewGift, UrlManager.buildImageUrl(targetGoods.getGoodsIcon(), 200));
        return true;
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            // Sends the target gift using the send id and count stored by showConvertInfo.
            case R.id.tv_cast:
                if (callback != null)
                    callback.onGiftSent(targetGoods, castData.getGoodsSendId(), convertCount);
                dismiss();
                break;
            case R.id.tv_no_cast:
                if (callback != null)
                    callback.onFailed();
                dismiss();
                break;
        }
    }
}
