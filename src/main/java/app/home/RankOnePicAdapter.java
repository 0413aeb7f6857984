/*
 * Binds one ranking row per RankTargetInfoBeanListBean into the item_announcement_one_pic layout:
 * VIP badge, name, wealth and charm icons, avatar, gap and rank. The name is drawn by a
 * ColorNameView when the user's colourful-name goods entry from GoodsManager has a non-empty
 * resource that the view accepts, and otherwise by the plain tvName TextView, with exactly one of
 * the two visible. Both name views first get their colour from the red-name flag, the TextView
 * through AppCommonUtils and the ColorNameView through setNameColor.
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

public class RankOnePicAdapter extends SimpleListAdapter<RankTargetInfoBeanListBean> {


  public int rankTagType;

  public RankOnePicAdapter(int rankTagType) {
    super(R.layout.item_announcement_one_pic);
    this.rankTagType = rankTagType;
    // Taps on the avatar are delivered as child clicks to the adapter's child-click listener.
    addChildClickViewIds(R.id.iv_pic);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, RankTargetInfoBeanListBean item) {
    super.convert(holder, item);
    TextView tvName = holder.getView(R.id.tvName);
    ColorNameView colorNameView = holder.getView(R.id.colorNameView);
    VipLevelView vipLevelView = holder.getView(R.id.vipLevel);
    WealthAndCharmView wealthAndCharmView = holder.getView(R.id.wealthAndCharmView);

    // The badge is hidden when vipState is false, so a recycled row never keeps another user's
    // badge.
    if (item.vipState) {
      vipLevelView.setVisibility(View.VISIBLE);
      vipLevelView.setVipInfo(item.getVipLevel(), item.getVipType(), item.isVipState());
    } else {
      vipLevelView.setVisibility(View.GONE);
    }

    AppCommonUtils.setNameColor(tvName, item.useRedName, R.color.c_ffffff);
    setNameColor(colorNameView, item.isUseRedName(), AppCommonUtils.getColorValue(R.color.c_ffffff));
    //财力魅力
    wealthAndCharmView.updateIcons(LevelUtils.getLevelByType(item.getLevelInfoList(), (byte) 1)
      , LevelUtils.getLevelByType(item.getLevelInfoList(), (byte) 2)
      , DensityUtils.dp(16f), DensityUtils.dp(2f));
    // Clearing the text first keeps a recycled row from holding the previous user's name when the
    // colourful name view is shown instead.
    holder.setText(R.id.tvName, "");
    // Every fallback path, whether a zero id, no goods entry, an empty resource or applyNameInfo
    // returning false, shows tvName with the plain name and hides the ColorNameView.
    if (item.getColorfulNameId() != 0) {
      GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsOfType25(item.getColorfulNameId());
      if (goodsItem != null) {
        if (!TextUtils.isEmpty(goodsItem.goodsResourceWap)) {
          boolean useColorName = colorNameView.applyNameInfo(ColorNameInfo.Companion.create(goodsItem.goodsResourceWap), item.getName());
          if (useColorName) {
            tvName.setVisibility(View.GONE);
            colorNameView.setVisibility(View.VISIBLE);
          } else {
            tvName.setVisibility(View.VISIBLE);
            colorNameView.setVisibility(View.GONE);
            holder.setText(R.id.tvName, item.getName());
          }
        } else {
          tvName.setVisibility(View.VISIBLE);
          colorNameView.setVisibility(View.GONE);
          holder.setText(R.id.tvName, item.getName());
        }
      } else {
        tvName.setVisibility(View.VISIBLE);
        colorNameView.setVisibility(View.GONE);
        holder.setText(R.id.tvName, item.getName());
      }
    } else {
      tvName.setVisibility(View.VISIBLE);
      colorNameView.setVisibility(View.GONE);
      holder.setText(R.id.tvName, item.getName());
    }
    // The avatar URL is built by UrlManager.buildImageUrl with 200 as its second argument, and
    // ic_default_main_oval is passed as the default image.
    ImageUtil.loadContextUrl(getContext(), holder.getView(R.id.iv_pic), UrlManager.buildImageUrl(item.getPic(), 200),
      R.mipmap.ic_default_main_oval);
    holder.setText(R.id.tvDifferNum, String.valueOf(item.getGap()));
    holder.setText(R.id.tvIndex, item.getRank() + "");
  }

  public final void setNameColor(ColorNameView colorNameView, boolean redName, int color) {
    // Red names use the c_vip_name colour and others the given colour, both at 13sp converted for
    // this context.
    if (redName) {
      colorNameView.setTextStyle(DensityUtils.sp(getContext(), 13f), AppCommonUtils.getColorValue(R.color.c_vip_name));
    } else {
      colorNameView.setTextStyle(DensityUtils.sp(getContext(), 13f), color);
    }
  }
}
