/*
 * Binds a ranking row that shows two users at once into the item_announcement_two_pic layout,
 * reading the first user from the plain getters and the second from the getters ending in 1, such
 * as getName1 and getPic1. For each user it sets a VIP badge, wealth and charm icons, name colour,
 * a name drawn by either a ColorNameView or a plain TextView, and an avatar; gap and rank belong
 * to the row. The two users go through parallel blocks with the same visibility rules, so a change
 * to one side usually needs the same change on the other.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.adapter.SimpleListAdapter;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import level.LevelUtils;

public class RankTwoPicAdapter extends SimpleListAdapter<RankTargetInfoBeanListBean> {


    public int rankTagType;

    public RankTwoPicAdapter(int rankTagType) {
        super(R.layout.item_announcement_two_pic);
        this.rankTagType = rankTagType;
        // Either avatar tap is reported as a child click; the view id tells which of the two users
        // was tapped.
        addChildClickViewIds(R.id.iv_pic_one, R.id.iv_pic_two);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RankTargetInfoBeanListBean item) {
        super.convert(holder, item);
        TextView tvNameOne = holder.getView(R.id.tvNameOne);
        ColorNameView colorNameOne = holder.getView(R.id.colorNameView1);
        TextView tvNameTwo = holder.getView(R.id.tvNameTwo);
        ColorNameView colorNameTwo = holder.getView(R.id.colorNameView2);
        VipLevelView vipLevelOne = holder.getView(R.id.vipLevelOne);
        VipLevelView vipLevelTwo = holder.getView(R.id.vipLevelTwo);
        WealthAndCharmView wealthAndCharmViewOne = holder.getView(R.id.wealthAndCharmViewOne);
        WealthAndCharmView wealthAndCharmViewTwo = holder.getView(R.id.wealthAndCharmViewTwo);

        // Each badge follows its own user's flag, so one side can show a badge while the other
        // hides it.
        if (item.isVipState()) {
            vipLevelOne.setVisibility(View.VISIBLE);
            vipLevelOne.setVipInfo(item.getVipLevel(), item.getVipType(), item.isVipState());
        } else {
            vipLevelOne.setVisibility(View.GONE);
        }

        if (item.isVipState1()) {
            vipLevelTwo.setVisibility(View.VISIBLE);
            vipLevelTwo.setVipInfo(item.getVipLevel1(), item.getVipType1(), item.isVipState1());
        } else {
            vipLevelTwo.setVisibility(View.GONE);
        }

        //财力魅力
        wealthAndCharmViewOne.updateIcons(LevelUtils.getLevelByType(item.getLevelInfoList(), (byte) 1)
                , LevelUtils.getLevelByType(item.getLevelInfoList(), (byte) 2)
                , DensityUtils.dp(16f), DensityUtils.dp(2f));
        // The second user's icons come from the 1-suffixed level list.
        wealthAndCharmViewTwo.updateIcons(LevelUtils.getLevelByType(item.getLevelInfoList1(), (byte) 1)
                , LevelUtils.getLevelByType(item.getLevelInfoList1(), (byte) 2)
                , DensityUtils.dp(16f), DensityUtils.dp(2f));

        // Colours are set on both the TextView and the ColorNameView of each user before choosing
        // which one is visible, so whichever stays shown already has the right colour.
        AppCommonUtils.setNameColor(tvNameOne, item.isUseRedName(), R.color.c_ffffff);
        setNameColor(colorNameOne, item.isUseRedName(), AppCommonUtils.getColorValue(R.color.c_ffffff));
        AppCommonUtils.setNameColor(tvNameTwo, item.isUseRedName1(), R.color.c_ffffff);
        setNameColor(colorNameTwo, item.isUseRedName1(), AppCommonUtils.getColorValue(R.color.c_ffffff));
        // First user's name: the ColorNameView is used only when the colourful-name id is
        // non-zero, GoodsManager has a goods entry for it, its resource is non-empty and
        // applyNameInfo accepts it; every other case shows tvNameOne with getName.
        if (item.getColorfulNameId() != 0) {
            GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsOfType25(item.getColorfulNameId());
            if (goodsItem != null) {
                if (!TextUtils.isEmpty(goodsItem.goodsResourceWap)) {
                    boolean useColorName = colorNameOne.applyNameInfo(ColorNameInfo.Companion.create(goodsItem.goodsResourceWap), item.getName());
                    if (useColorName) {
                        tvNameOne.setVisibility(View.GONE);
                        colorNameOne.setVisibility(View.VISIBLE);
                    } else {
                        tvNameOne.setVisibility(View.VISIBLE);
                        colorNameOne.setVisibility(View.GONE);
                        // When the ColorNameView rejects the info, the plain TextView takes over
                        // with the same name.
                        holder.setText(R.id.tvNameOne, item.getName());
                    }
                } else {
                    tvNameOne.setVisibility(View.VISIBLE);
                    colorNameOne.setVisibility(View.GONE);
                    holder.setText(R.id.tvNameOne, item.getName());
                }
            } else {
                tvNameOne.setVisibility(View.VISIBLE);
                colorNameOne.setVisibility(View.GONE);
                holder.setText(R.id.tvNameOne, item.getName());
            }
        } else {
            tvNameOne.setVisibility(View.VISIBLE);
            colorNameOne.setVisibility(View.GONE);
            holder.setText(R.id.tvNameOne, item.getName());
        }
        // Second user's name follows the same rules using getColorfulNameId1 and getName1, writing
        // to tvNameTwo and colorNameTwo.
        if (item.getColorfulNameId1() != 0) {
            GoodsItemBean goodsItem1 = GoodsManager.getInstance().getGoodsOfType25(item.getColorfulNameId1());
            if (goodsItem1 != null) {
                if (!TextUtils.isEmpty(goodsItem1.goodsResourceWap)) {
                    boolean useColorName1 = colorNameTwo.applyNameInfo(ColorNameInfo.Companion.create(goodsItem1.goodsResourceWap), item.getName1());
                    if (useColorName1) {
                        tvNameTwo.setVisibility(View.GONE);
                        colorNameTwo.setVisibility(View.VISIBLE);
                    } else {
                        tvNameTwo.setVisibility(View.VISIBLE);
                        colorNameTwo.setVisibility(View.GONE);
                        holder.setText(R.id.tvNameTwo, item.getName1());
                    }
                } else {
                    tvNameTwo.setVisibility(View.VISIBLE);
                    colorNameTwo.setVisibility(View.GONE);
                    holder.setText(R.id.tvNameTwo, item.getName1());
                }
            } else {
                tvNameTwo.setVisibility(View.VISIBLE);
                colorNameTwo.setVisibility(View.GONE);
                holder.setText(R.id.tvNameTwo, item.getName1());
            }
        } else {
            tvNameTwo.setVisibility(View.VISIBLE);
            colorNameTwo.setVisibility(View.GONE);
            holder.setText(R.id.tvNameTwo, item.getName1());
        }
        // Both avatar URLs are built by UrlManager.buildImageUrl with 200 as its second argument,
        // with ic_default_main_oval passed as the default image.
        ImageUtil.loadContextUrl(getContext(), holder.getView(R.id.iv_pic_one), UrlManager.buildImageUrl(item.getPic(), 200),
                R.mipmap.ic_default_main_oval);
        ImageUtil.loadContextUrl(getContext(), holder.getView(R.id.iv_pic_two), UrlManager.buildImageUrl(item.getPic1(), 200),
                R.mipmap.ic_default_main_oval);
        // Gap and rank belong to the row, not to either user, so each is written once.
        holder.setText(R.id.tvDifferNum, String.valueOf(item.getGap()));
        holder.setText(R.id.tvIndex, String.valueOf(item.getRank()));
    }

    /**
     * Same colour rule as the single-user ranking row: c_vip_name for red names, otherwise the
     * given colour, both at 13sp.
     */
    private void setNameColor(ColorNameView colorNameView, boolean redName, int color) {
        if (redName) {
            colorNameView.setTextStyle(DensityUtils.sp(getContext(), 13f), AppCommonUtils.getColorValue(R.color.c_vip_name));
        } else {
            colorNameView.setTextStyle(DensityUtils.sp(getContext(), 13f), color);
        }
    }
}
