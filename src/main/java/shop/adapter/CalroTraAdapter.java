/*
 * Fills one row of a goods list from a ShopGoodsInfoListBean. The adapter is built on the row
 * layout item_room_dress_list_layout, and convert binds each bean to that row. It sets the name
 * and picture, then an optional room-level icon and a grade label icon, the latter through
 * setGoodsLabel. Last it picks one of three price displays, using the first entry of the bean's
 * nested goods info list.
 */
package shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.manager2.LabelManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

import adapter.BaseQuickAdapter2;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.lantaren.bean.VoiceLevelResourceBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import app.view2.ViewVisibilityUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CalroTraAdapter extends BaseQuickAdapter2<ShopGoodsInfoListBean, BaseViewHolder> {
    public CalroTraAdapter() {
        super(R.layout.item_room_dress_list_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ShopGoodsInfoListBean item) {
        TextView tvName = holder.getView(R.id.tvGoodsName);

        ShapeTextView tvFree = holder.getView(R.id.tvFree);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        ShapeLinearLayout llPrice = holder.getView(R.id.llPrice);
        NiceImageView ivDress = holder.getView(R.id.iv_dress);
        ImageView ivRoomLevel = holder.getView(R.id.ivRoomLevel);
        ImageView ivGoods = holder.getView(R.id.ivGoodsLevel);

        tvName.setText(item.getGoodsName());
        String dressImageUrl = UrlManager.buildLoggedImageUrl(item.getGoodsPic(), 200);
        ImageUtil.loadOriginal(ivDress, dressImageUrl);

        VoiceHotLevelConfigItemBean voiceHotLevelConfigItemBean = item.getVoiceHotLevelConfigItemBean();
        // The room-level icon is shown only when both the config bean and its resource bean are
        // present. Every other path hides it explicitly, so a recycled row does not keep the icon
        // of the item it showed before.
        if (voiceHotLevelConfigItemBean != null) {
            VoiceLevelResourceBean voiceLevel = voiceHotLevelConfigItemBean.getVoiceLevelResourceBean();
            if (voiceLevel != null) {
                ViewVisibilityUtils.show(ivRoomLevel);
                ImageUtil.loadOriginal(ivRoomLevel, UrlManager.getLoggedImageUrl(voiceLevel.getShopIcon()));
            } else {
                ViewVisibilityUtils.hide(ivRoomLevel);
            }
        } else {
            ViewVisibilityUtils.hide(ivRoomLevel);
        }

        setGoodsLabel(ivGoods, item);

        List<ShopGoodsInfoBeanListBean> shopGoodsInfoBeanList = item.getShopGoodsInfoBeanList();
        // Only the first nested entry drives the price area. The list must hold at least one
        // element, because get(0) on an empty list throws IndexOutOfBoundsException.
        ShopGoodsInfoBeanListBean bean = shopGoodsInfoBeanList.get(0);
        // State 1 hides both the free tag and the price. INVISIBLE keeps their space in the
        // layout, whereas GONE would collapse it.
        if (bean.getShopGoodsState() == 1) {
            tvFree.setVisibility(View.INVISIBLE);
            llPrice.setVisibility(View.INVISIBLE);
        } else {
            // A cost of zero shows the free tag instead of a price. Any non-zero cost shows the
            // price block with the number formatted by NumberUtils.
            if (bean.getConsumeGoodsNum() == 0) {
                tvFree.setVisibility(View.VISIBLE);
                llPrice.setVisibility(View.INVISIBLE);
            } else {
                tvFree.setVisibility(View.INVISIBLE);
                llPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(NumberUtils.formatNumber(bean.getConsumeGoodsNum(), 0));
            }
        }
    }

    /**
     * Builds a description string by formatting the text_grade_d resource with the item's grade.
     * It then looks up a label whose description matches that string, and loads that label's icon
     * into ivGoods.
     */
    public final void setGoodsLabel(ImageView ivGoods, ShopGoodsInfoListBean bean) {
        String labelName = String.format(AppCommonUtils.getString2(R.string.text_grade_d), bean.getGoodsGrade());
        final LabelItemBean labelBean = LabelManager.getInstance().getLabelByDesc(labelName);
        // The icon stays INVISIBLE both when no label matches the formatted grade text and when
        // the matched label has an empty icon string, so rows keep their layout either way.
        if (labelBean == null) {
            ivGoods.setVisibility(View.INVISIBLE);
        } else {
            final String urlLabel = labelBean.labelIcon;
            if (!TextUtils.isEmpty(urlLabel)) {
                ivGoods.setVisibility(View.VISIBLE);
                ImageUtil.loadOriginal(ivGoods, UrlManager.getImageUrl(urlLabel));
            } else {
                ivGoods.setVisibility(View.INVISIBLE);
            }
        }
    }
}
