/*
 * Dialog that slides up from the bottom of the screen to show one goods item: its picture, name,
 * description and owned count, with cancel and use buttons. Callers set the data with bindGoods
 * and the use handler with setOnUseCallBack. onPrepare registers both buttons so their clicks
 * reach accept.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.hjq.toast.Toaster;

import app.binding.DialogRelationCardApplyBinding;
import app.manager2.OutfitManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import dialog.PrepareDialog;
import io.reactivex.functions.Consumer;
import userCenter.relation.RelationHelper;

/**
 * Bottom sheet for using one owned goods item. Cancel closes it itself, while use only forwards
 * the goods to useCallback and leaves closing to the caller.
 */
public class ShopGoodsUseDialog extends PrepareDialog<DialogRelationCardApplyBinding> implements Consumer<View> {

    /**
     * Set by bindGoods and handed unchanged to useCallback on use.
     */
    public ShopGoodsInfoListBean goodsInfo;
    public int type;
    public boolean isSelf;
    public boolean showShop;
    public UseCallback useCallback;

    public ShopGoodsUseDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        // Bottom gravity, together with the translate animations below, makes the dialog appear as
        // a bottom sheet.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void bindGoods(ShopGoodsInfoListBean goodsInfo, int type, boolean isSelf, boolean showShop) {
        this.goodsInfo = goodsInfo;
        this.type = type;
        this.isSelf = isSelf;
        this.showShop = showShop;
        // The fields are stored first, so a null goods leaves goodsInfo null. The dialog then
        // shows a data error toast and dismisses without touching the views.
        if (goodsInfo == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            this.dismiss();
            return;
        }
        // The title image depends on type and isSelf, as chosen by RelationHelper.
        RelationHelper.INSTANCE.setApplyTitleBackground(binding.ivTitle, type, isSelf);
        // Prefers the display icon; an empty icon falls back to the goods picture. Both are
        // requested at size 200.
        if (!TextUtils.isEmpty(goodsInfo.getShowIcon())) {
            ImageUtil.loadObject(binding.ivPic, UrlManager.buildImageUrl(goodsInfo.getShowIcon(), 200));
        } else {
            ImageUtil.loadObject(binding.ivPic, UrlManager.buildImageUrl(goodsInfo.getGoodsPic(), 200));
        }
        binding.tvName.setText(goodsInfo.getGoodsName());
        if (TextUtils.isEmpty(goodsInfo.getGoodsDesc())) {
            // INVISIBLE rather than GONE keeps the description's space, so the layout does not
            // shift between goods with and without a description.
            binding.tvGoodDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGoodDesc.setVisibility(View.VISIBLE);
            binding.tvGoodDesc.setText(goodsInfo.getGoodsDesc());
        }
        // The owned count comes from the local outfit cache.
        int num = OutfitManager.getInstance().getGoodsNum2(goodsInfo.getGoodsId());
        binding.tvGoodNUm.setText(String.format(AppCommonUtils.getString2(R.string.text_have_d), num));
    }

    public void setOnUseCallBack(UseCallback callback) {
        this.useCallback = callback;
    }

    @Override
    public DialogRelationCardApplyBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRelationCardApplyBinding.inflate(inflater, parent, false);
    }

    @Override
    public Animation getEnterAnimation() {
        // Starts one screen height below its resting place and slides to 0 in 200 ms; the exit
        // animation runs the same path in reverse.
        Animation enter = new TranslateAnimation(0, 0, DensityUtils.getScreenHeight(), 0);
        enter.setDuration(200);
        return enter;
    }

    @Override
    public Animation getExitAnimation() {
        Animation exit = new TranslateAnimation(0, 0, 0, DensityUtils.getScreenHeight());
        exit.setDuration(200);
        return exit;
    }

    @Override
    public void onPrepare() {
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvUse, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_use) {
            // A null callback makes use a no-op, and the dialog stays open either way.
            if (this.useCallback != null) {
                this.useCallback.onUse(goodsInfo);
            }
        }
    }

    public interface UseCallback {
        void onUse(ShopGoodsInfoListBean data);
    }
}
