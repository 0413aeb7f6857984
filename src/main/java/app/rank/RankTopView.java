/*
 * Fills the top-three header of a ranking list. bindRankList picks one background drawable from
 * the rank type, applies it to all three podium backgrounds, then fills slots 1 to 3 from the
 * first one, two or three entries. Each slot gets a name coloured by useRedName and possibly drawn
 * as a colourful name, a VIP badge, wealth and charm icons, an avatar, and for slots 2 and 3 a gap
 * text. Tapping an avatar opens that user's profile unless the id is 0.
 */
package app.rank;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;

import java.util.List;

import app.binding.ItemHeaderAnnouncementBinding;
import level.LevelUtils;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.StringUtils;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class RankTopView extends FrameLayout {
    public ItemHeaderAnnouncementBinding binding;

    public RankTopView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        binding = ItemHeaderAnnouncementBinding.inflate(LayoutInflater.from(context), this, true);
    }


    /**
     * Needs at least one entry. Sizes 1 and 2 fill that many slots; any other size, including 0,
     * takes the last branch, which reads indexes 0, 1 and 2 and so needs at least three. Slots
     * beyond the list are left as they were.
     */
    public void bindRankList(List<RankTargetInfoBeanListBean> rankTargetInfoBeanList, int rankType) {
        // Types 5, 6, 11 and 12 have their own drawables; any other type uses the default one.
        switch (rankType) {
            case 5:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_wealth_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_wealth_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_wealth_announcement_top);
                break;
            case 6:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_charm_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_charm_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_charm_announcement_top);
                break;
            case 11:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_sf_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_sf_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_sf_announcement_top);
                break;
            case 12:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_td_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_td_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_td_announcement_top);
                break;
            default:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_new_yonghu_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_new_yonghu_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_new_yonghu_announcement_top);
                break;
        }
        if (rankTargetInfoBeanList.size() == 1) {
            RankTargetInfoBeanListBean data = rankTargetInfoBeanList.get(0);
            AppCommonUtils.setNameColor(binding.tvName1, data.useRedName, R.color.c_ffffff);
            bindName(binding.tvName1,binding.colorNameView1, data);
            bindVipLevel(binding.vipLevel1, data);
            bindWealthCharm(data,binding.wealthAndCharmView1);

            // The avatar URL is built with size 200, with ic_default_main_oval passed as the
            // default image.
            ImageUtil.loadContextUrl(getContext(), binding.ivPic1, UrlManager.buildImageUrl(data.getPic(), 200), R.mipmap.ic_default_main_oval);
            // Tapping the avatar opens this entry's profile through handleRankClick.
            ClickUtils.clicks(binding.ivPic1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    handleRankClick(RankTopView.this, data.getTargetId());
                }
            });

        } else if (rankTargetInfoBeanList.size() == 2) {
            RankTargetInfoBeanListBean data = rankTargetInfoBeanList.get(0);
            AppCommonUtils.setNameColor(binding.tvName1, data.useRedName, R.color.c_ffffff);
            bindName(binding.tvName1,binding.colorNameView1, data);
            bindVipLevel(binding.vipLevel1, data);
            bindWealthCharm(data,binding.wealthAndCharmView1);


            ImageUtil.loadContextUrl(getContext(), binding.ivPic1, UrlManager.buildImageUrl(data.getPic(), 200), R.mipmap.ic_default_main_oval);
            ClickUtils.clicks(binding.ivPic1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    handleRankClick(RankTopView.this, data.getTargetId());
                }
            });
            RankTargetInfoBeanListBean data2 = rankTargetInfoBeanList.get(1);
            AppCommonUtils.setNameColor(binding.tvName2, data2.useRedName, R.color.c_ffffff);
            bindName(binding.tvName2,binding.colorNameView2, data2);
            bindVipLevel(binding.vipLevel2, data2);
            bindWealthCharm(data2,binding.wealthAndCharmView2);
            ImageUtil.loadContextUrl(getContext(), binding.ivPic2, UrlManager.buildImageUrl(data2.getPic(), 200), R.mipmap.ic_default_main_oval);
            // Slots 2 and 3 show the entry's getGap value formatted into text_the_last_one; slot 1
            // has no gap text.
            binding.tvDiffer2.setText(String.format(AppCommonUtils.getString2(R.string.text_the_last_one), data2.getGap()));
            ClickUtils.clicks(binding.ivPic2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    handleRankClick(RankTopView.this, data2.getTargetId());
                }
            });

        } else {
            // Same as the two-entry case for slots 1 and 2, plus slot 3 from index 2.
            RankTargetInfoBeanListBean data = rankTargetInfoBeanList.get(0);
            AppCommonUtils.setNameColor(binding.tvName1, data.useRedName, R.color.c_ffffff);
            bindName(binding.tvName1,binding.colorNameView1, data);
            bindVipLevel(binding.vipLevel1, data);
            bindWealthCharm(data,binding.wealthAndCharmView1);

            ImageUtil.loadContextUrl(getContext(), binding.ivPic1, UrlManager.buildImageUrl(data.getPic(), 200), R.mipmap.ic_default_main_oval);
            ClickUtils.clicks(binding.ivPic1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    handleRankClick(RankTopView.this, data.getTargetId());
                }
            });
            RankTargetInfoBeanListBean data2 = rankTargetInfoBeanList.get(1);
            AppCommonUtils.setNameColor(binding.tvName2, data2.useRedName, R.color.c_ffffff);
            bindName(binding.tvName2,binding.colorNameView2, data2);
            bindVipLevel(binding.vipLevel2, data2);
            bindWealthCharm(data2,binding.wealthAndCharmView2);
            ImageUtil.loadContextUrl(getContext(), binding.ivPic2, UrlManager.buildImageUrl(data2.getPic(), 200), R.mipmap.ic_default_main_oval);
            binding.tvDiffer2.setText(String.format(AppCommonUtils.getString2(R.string.text_the_last_one), data2.getGap()));
            ClickUtils.clicks(binding.ivPic2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    handleRankClick(RankTopView.this, data2.getTargetId());
                }
            });


            RankTargetInfoBeanListBean data3 = rankTargetInfoBeanList.get(2);
            AppCommonUtils.setNameColor(binding.tvName3, data3.useRedName, R.color.c_ffffff);
            bindName(binding.tvName3,binding.colorNameView3, data3);
            bindVipLevel(binding.vipLevel3, data3);
            bindWealthCharm(data3,binding.wealthAndCharmView3);
            ImageUtil.loadContextUrl(getContext(), binding.ivPic3, UrlManager.buildImageUrl(data3.getPic(), 200), R.mipmap.ic_default_main_oval);
            binding.tvDiffer3.setText(String.format(AppCommonUtils.getString2(R.string.text_the_last_one), data3.getGap()));
            ClickUtils.clicks(binding.ivPic3, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    handleRankClick(RankTopView.this, data3.getTargetId());
                }
            });
        }


    }
    /**
     * True only for a non-empty string of ASCII letters; e.g. "Anna" matches, while "Anna1" and ""
     * do not. A null name throws.
     */
    public final boolean isAlphabetic(String input) {

        return input.matches("^[A-Za-z]+$");
    }
    /**
     * fontSize is in sp and converted to px; the VIP colour replaces defColor when isVipNameColor
     * is set.
     */
    public final void setNameColor(ColorNameView nameView, boolean isVipNameColor, int defColor, float fontSize) {
        if (isVipNameColor) {
            nameView.setTextStyle(DensityUtils.spToPx(getContext(), fontSize), AppCommonUtils.getColorValue(R.color.c_vip_name));
        } else {
            nameView.setTextStyle(DensityUtils.spToPx(getContext(), fontSize), defColor);
        }
    }
    /**
     * All-letter names get a limit of 6 for ellipsize, others 4. The colourful name is used only
     * if the id is non-zero, GoodsManager finds goods for it, its goodsResourceWap is non-empty
     * and applyNameInfo succeeds; every other path shows the plain TextView and hides the
     * ColorNameView, so exactly one of the two is visible.
     */
    public final void bindName(TextView textView, ColorNameView colorNameView, RankTargetInfoBeanListBean data) {

        String prettyNickName;
        if (isAlphabetic(data.getName())) {
            prettyNickName = StringUtils.INSTANCE.ellipsize(data.getName(), 6);
        } else {
            prettyNickName = StringUtils.INSTANCE.ellipsize(data.getName(), 4);
        }


        if (data.getColorfulNameId() != 0) {
            // Styles the colourful view at 12 sp before the name info is applied.
            setNameColor(colorNameView, data.useRedName, AppCommonUtils.getColorValue(R.color.c_ffffff),12);
            GoodsItemBean colorfulNameGoodsInfo = GoodsManager.getInstance().getGoodsOfType25(data.getColorfulNameId());
            if (colorfulNameGoodsInfo != null) {
                if (!TextUtils.isEmpty(colorfulNameGoodsInfo.goodsResourceWap)) {
                    ColorNameInfo info = ColorNameInfo.Companion.create(colorfulNameGoodsInfo.goodsResourceWap);
                    boolean success = colorNameView.applyNameInfo(info, prettyNickName);
                    if (success) {
                        textView.setVisibility(View.GONE);
                        colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(prettyNickName);
                        colorNameView.setVisibility(View.GONE);
                    }
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(prettyNickName);
                    colorNameView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(prettyNickName);
                colorNameView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(prettyNickName);
            colorNameView.setVisibility(View.GONE);
        }

    }


    /**
     * The badge is visible only while the entry's VIP state is active.
     */
    public final void bindVipLevel(VipLevelView vipLevelView, RankTargetInfoBeanListBean data) {
        if (data.isVipState()) {
            vipLevelView.setVisibility(VISIBLE);
            vipLevelView.setVipInfo(data.getVipLevel(), data.getVipType(),data.isVipState());
        } else {
            vipLevelView.setVisibility(GONE);
        }

    }

    /**
     * Passes the levels of types 1 and 2 from the entry's level list, with sizes of 16 dp and 2
     * dp.
     */
    public final void bindWealthCharm(RankTargetInfoBeanListBean listBean,WealthAndCharmView wealthAndCharmView) {
        wealthAndCharmView.updateIcons(
                LevelUtils.getLevelByType(listBean.getLevelInfoList(), (byte) 1),
                LevelUtils.getLevelByType(listBean.getLevelInfoList(), (byte) 2),
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(2)
        );
    }


    /**
     * Static bridge used by the anonymous avatar click handlers.
     */
    public static void handleRankClick(RankTopView rankTopView, int id) {
        rankTopView.openUserProfile(id);
    }

    public final void openUserProfile(int uid) {
        // An id of 0 opens nothing.
        if (uid == 0) return;

        Context context = getContext();
        AppCommonUtils.openUserDetail(context, uid);
    }

}
