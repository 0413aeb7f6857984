/*
 * Shows a good in a dialog anchored to the bottom of the screen and forwards the buy tap to the
 * owner. bindGoods fills the title background from type and isSelf, the picture, name, optional
 * description and consume count, and closes the dialog with a toast when given null. The dialog
 * slides in from one screen height below and out the same way, over 200 ms each. Cancel dismisses;
 * buy only calls buyCallback and leaves closing to the owner.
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

import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.binding.DialogRelationCardBuyBinding;
import dialog.PrepareDialog;
import io.reactivex.functions.Consumer;
import userCenter.relation.RelationHelper;

public class ShopListDialog extends PrepareDialog<DialogRelationCardBuyBinding>implements Consumer<View>{

    public int type;
    public boolean isSelf;

    public interface BuyClickListener{
        void  onBuy();
    }

    public ShopGoodsInfoListBean goodsInfo;

    public ShopListDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        // Bottom gravity keeps the window against the screen bottom, where the slide animations
        // start and end.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Uses binding, so it must be called after the binding is inflated; type and isSelf are stored
     * even when goodsInfo is null.
     */
    public void bindGoods(ShopGoodsInfoListBean goodsInfo, int type, boolean isSelf){
        this.goodsInfo=goodsInfo;
        this.type = type;
        this.isSelf = isSelf;
        if(goodsInfo==null){
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            this.dismiss();
            return;
        }
        RelationHelper.INSTANCE.setApplyTitleBackground(binding.ivTitle, type ,isSelf);
        // The show icon is preferred and the goods picture is the fallback; both go through
        // buildImageUrl with 200.
        if(!TextUtils.isEmpty(goodsInfo.getShowIcon())){
            ImageUtil.loadObject(binding.ivPic, UrlManager.buildImageUrl(goodsInfo.getShowIcon(),200));
        }else{
            ImageUtil.loadObject(binding.ivPic, UrlManager.buildImageUrl(goodsInfo.getGoodsPic(),200));
        }
        binding.tvName.setText(goodsInfo.getGoodsName());
        if(TextUtils.isEmpty(goodsInfo.getGoodsDesc())){
            // INVISIBLE keeps the description's space in the layout, so the rows below do not
            // shift.
            binding.tvGoodDesc.setVisibility(View.INVISIBLE);
        }else{
            binding.tvGoodDesc.setVisibility(View.VISIBLE);
            binding.tvGoodDesc.setText(goodsInfo.getGoodsDesc());
        }
        binding.tvFragmentNum.setText(NumberUtils.format(goodsInfo.getConsumeGoodsNum(),0));

    }

    @Override
    public DialogRelationCardBuyBinding  inflateBinding(LayoutInflater inflater, ViewGroup parent ) {
        return DialogRelationCardBuyBinding.inflate(inflater,parent, false);
    }

    @Override
    public Animation getEnterAnimation() {
        // Starts one screen height below its resting place and moves up to offset 0.
        Animation enter=new TranslateAnimation(0,0,DensityUtils.getScreenHeight(),0);
        enter.setDuration(200);
        return enter;
    }

    public BuyClickListener buyCallback;

    public void setBuyCallback(BuyClickListener callback){
        this.buyCallback=callback;
    }

    @Override
    public void onPrepare() {
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvBuy, this);
    }

    @Override
    public Animation getExitAnimation() {
        Animation exit=new TranslateAnimation(0,0,0,DensityUtils.getScreenHeight());
        exit.setDuration(200);
        return exit;
    }

    /**
     * A buy tap leaves the dialog open; with no callback set it does nothing.
     */
    @Override
    public void accept(View view) throws Exception {
        int id=view.getId();
        if(id==R.id.tv_cancel){
            dismiss();
        } else if(id==R.id.tv_buy){
            if(this.buyCallback!=null){
                this.buyCallback.onBuy();
            }

        }
    }
}
