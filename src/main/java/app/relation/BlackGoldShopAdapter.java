/*
 * Renders shop goods for purchase with a black-gold level requirement. Each row gets a background
 * chosen by goods grade, a 200-sized picture, the name, a formatted price, and an optional level
 * tag icon looked up by level in LevelCache. The buy button and the background image are
 * registered as child-click views, so the host handles purchase taps through the adapter's
 * child-click listener rather than in this class.
 */
package app.relation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import level.LevelCache;
import app.level2.LevelData;
import app.network2.UrlManager;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.NumberUtils;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseQuickAdapter2;

public final class BlackGoldShopAdapter extends BaseQuickAdapter2<ShopGoodsInfoListBean, BaseViewHolder> {

    public BlackGoldShopAdapter() {
        // Registering tvBuy and ivBg here lets one child-click listener on the adapter receive
        // taps on either view, together with the row position.
        super(R.layout.item_black_gold_shop, null, 2, null);
        addChildClickViewIds(R.id.tvBuy, R.id.ivBg);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ShopGoodsInfoListBean item) {
        ImageView ivPicView = (ImageView) holder.getView(R.id.ivPic);
        ImageView ivBgView = (ImageView) holder.getView(R.id.ivBg);
        ImageView ivLevelTagView = (ImageView) holder.getView(R.id.ivLevelTag);
        TextView tvBuyView = (TextView) holder.getView(R.id.tvBuy);
        TextView tvPriceView = (TextView) holder.getView(R.id.tvPrice);

        // Grades 1 to 6 each map to their own background. Any other grade, for example 0 or 7,
        // falls back to the grade 1 background. Every branch sets a background, so a recycled row
        // never keeps the previous item's one.
        switch (item.getGoodsGrade()) {
            case 1:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_1);
                break;
            case 2:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_2);
                break;
            case 3:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_3);
                break;
            case 4:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_4);
                break;
            case 5:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_5);
                break;
            case 6:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_6);
                break;
            default:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_1);
                break;
        }
        ImageUtil.loadObject(ivPicView, UrlManager.buildImageUrl(item.getGoodsPic(), 200));
        holder.setText(R.id.tvGoodsName, item.getGoodsName());
        tvPriceView.setText(NumberUtils.formatNumber(item.getConsumeGoodsNum(), 0));
        // Each branch sets the tag's visibility explicitly, because a recycled row may still be
        // VISIBLE from an earlier item. A level of 0 or below means no tag.
        if (item.getBlackGoldLevel() <= 0) {
            ivLevelTagView.setVisibility(View.GONE);
            LogUtils2.log("BlackGoldShopAdapter", "没有等级");
        } else {
            LevelData levelData = LevelCache.getInstance().getBlackGoldItem(item.getBlackGoldLevel());
            // A level with no cache entry, or with an empty privilege icon, hides the tag in the
            // same way as having no level.
            if (levelData == null || TextUtils.isEmpty(levelData.getPrivilegeGoodsIcon())) {
                ivLevelTagView.setVisibility(View.GONE);
                LogUtils2.log("BlackGoldShopAdapter", "没有等级null");
            } else {
                ivLevelTagView.setVisibility(View.VISIBLE);
                ImageUtil.loadObject(ivLevelTagView, UrlManager.getImageUrl(levelData.getPrivilegeGoodsIcon()));
                LogUtils2.log("BlackGoldShopAdapter", "展示");
            }
        }
    }


}
