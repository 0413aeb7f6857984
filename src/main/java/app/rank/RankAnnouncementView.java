/*
 * Fills a three-slot ranking header from a list of entries, where each entry describes a pair of
 * people: the unsuffixed getters give the first person and the getters ending in 1 give the
 * second. bindRankList is the single entry point; it sets the slot backgrounds from the type code,
 * then hands each slot's views and entry to the bindFirstX and bindSecondX helpers, which decide
 * name styling, VIP badge visibility and level icons. Entry 0 always goes to the center slot,
 * entry 1 to the left and entry 2 to the right. Tapping an avatar leads to startUserProfile.
 */
package app.rank;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;

import java.util.List;

import app.binding.ItemHeaderAnnouncementTwoBinding;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.StringUtils;
import io.reactivex.functions.Consumer;
import level.LevelUtils;

/**
 * A FrameLayout whose only child is the inflated header layout; every method reaches its child
 * views through the binding field.
 */
public class RankAnnouncementView extends FrameLayout {
    /**
     * Set once in the constructor through initBinding and never reassigned, so it is non-null as
     * soon as construction returns.
     */
    public ItemHeaderAnnouncementTwoBinding binding;

    /**
     * This is the only constructor. Android inflates views from layout XML through a (Context,
     * AttributeSet) constructor, so this view has to be created in code.
     */
    public RankAnnouncementView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        // Passing attachToParent as true adds the inflated root directly as a child of this
        // FrameLayout, so no separate addView call is needed.
        binding = ItemHeaderAnnouncementTwoBinding.inflate(LayoutInflater.from(context), this, true);
    }
    public final boolean isLettersOnly(String name) {
        // The pattern matches only ASCII letters and needs at least one of them. "Alexandra"
        // returns true, while "Zoë", "Al 2" and the empty string return false.
        return name.matches("^[A-Za-z]+$");
    }
    /**
     * The list must hold at least one entry: an empty list falls to the last branch, where get(0)
     * throws. A list of exactly two entries leaves the right slot untouched, and a single entry
     * leaves the left and right slots untouched. Untouched slots keep their layout defaults or
     * whatever an earlier call put there. Entries beyond the third are ignored.
     */
    public void bindRankList(List<RankTargetInfoBeanListBean> rankTargetInfoBeanList, int type) {
        // Types 8 and 9 each have their own background image. Any other value, including 0, uses
        // the default one. All three slot backgrounds always get the same image.
        switch (type) {
            case 8:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_gay_friend_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_gay_friend_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_gay_friend_announcement_top);
                break;
            case 9:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_sisters_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_sisters_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_sisters_announcement_top);
                break;
            default:
                binding.bgCenter.setBackgroundResource(R.mipmap.bg_cp_announcement_top);
                binding.bgLeft.setBackgroundResource(R.mipmap.bg_cp_announcement_top);
                binding.bgRight.setBackgroundResource(R.mipmap.bg_cp_announcement_top);
                break;
        }
        // The center slot is filled the same way in all three branches. Only the left and right
        // work depends on the list size.
        if (rankTargetInfoBeanList.size() == 1) {
            RankTargetInfoBeanListBean bean = rankTargetInfoBeanList.get(0);
            // Avatar URLs are built with a size argument of 200. The oval placeholder is passed as
            // the fallback image for the load.
            ImageUtil.loadContextUrl(getContext(), binding.ivPicCenter1, UrlManager.buildImageUrl(bean.getPic(), 200), R.mipmap.ic_default_main_oval);
            ImageUtil.loadContextUrl(getContext(), binding.ivPicCenter2, UrlManager.buildImageUrl(bean.getPic1(), 200), R.mipmap.ic_default_main_oval);
            // Passes each person's red-name flag, with white as the default, to the plain
            // TextView. This happens before bindFirstName and bindSecondName decide whether that
            // TextView or the ColorNameView is shown.
            AppCommonUtils.setNameColor(binding.tvNameCenter1, bean.useRedName, R.color.c_ffffff);
            AppCommonUtils.setNameColor(binding.tvNameCenter2, bean.useRedName1, R.color.c_ffffff);
            bindFirstName(binding.tvNameCenter1, binding.colorNameViewCenter1, bean);
            bindSecondName(binding.tvNameCenter2, binding.colorNameViewCenter2, bean);

            bindFirstVipLevel(binding.vipLevelCenter1, bean);
            bindSecondVipLevel(binding.vipLevelCenter2, bean);

            bindFirstWealthAndCharm(bean, binding.wealthAndCharmViewCenter1);
            bindSecondWealthAndCharm(bean, binding.wealthAndCharmViewCenter2);
            // The listener captures the entry itself, so a tap opens the profile of whichever
            // entry was bound most recently. An id of 0 is ignored by startUserProfile.
            ClickUtils.clicks(binding.ivPicCenter1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean.getTargetId());
                }
            });
            ClickUtils.clicks(binding.ivPicCenter2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean.getTargetId1());
                }
            });
        } else if (rankTargetInfoBeanList.size() == 2) {
            // 中间
            RankTargetInfoBeanListBean bean = rankTargetInfoBeanList.get(0);
            // In the two-entry case, the center gets entry 0 and the left gets entry 1, with no
            // right slot.
            ImageUtil.loadContextUrl(getContext(), binding.ivPicCenter1, UrlManager.buildImageUrl(bean.getPic(), 200), R.mipmap.ic_default_main_oval);
            ImageUtil.loadContextUrl(getContext(), binding.ivPicCenter2, UrlManager.buildImageUrl(bean.getPic1(), 200), R.mipmap.ic_default_main_oval);
            AppCommonUtils.setNameColor(binding.tvNameCenter1, bean.useRedName, R.color.c_ffffff);
            AppCommonUtils.setNameColor(binding.tvNameCenter2, bean.useRedName1, R.color.c_ffffff);

            bindFirstName(binding.tvNameCenter1, binding.colorNameViewCenter1, bean);
            bindSecondName(binding.tvNameCenter2, binding.colorNameViewCenter2, bean);

            bindFirstVipLevel(binding.vipLevelCenter1, bean);
            bindSecondVipLevel(binding.vipLevelCenter2, bean);

            bindFirstWealthAndCharm(bean, binding.wealthAndCharmViewCenter1);
            bindSecondWealthAndCharm(bean, binding.wealthAndCharmViewCenter2);
            ClickUtils.clicks(binding.ivPicCenter1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean.getTargetId());
                }
            });
            ClickUtils.clicks(binding.ivPicCenter2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean.getTargetId1());
                }
            });
            // 左侧
            RankTargetInfoBeanListBean bean2 = rankTargetInfoBeanList.get(1);
            // The left slot repeats the center binding for entry 1 and also shows a gap line that
            // the center slot never gets.
            ImageUtil.loadContextUrl(getContext(), binding.ivPicLeft1, UrlManager.buildImageUrl(bean2.getPic(), 200), R.mipmap.ic_default_main_oval);
            ImageUtil.loadContextUrl(getContext(), binding.ivPicLeft2, UrlManager.buildImageUrl(bean2.getPic1(), 200), R.mipmap.ic_default_main_oval);
            AppCommonUtils.setNameColor(binding.tvNameLeft1, bean2.useRedName, R.color.c_ffffff);
            AppCommonUtils.setNameColor(binding.tvNameLeft2, bean2.useRedName1, R.color.c_ffffff);

            bindFirstName(binding.tvNameLeft1, binding.colorNameViewLeft1, bean2);
            bindSecondName(binding.tvNameLeft2, binding.colorNameViewLeft2, bean2);

            bindFirstVipLevel(binding.vipLevelLeft1, bean2);
            bindSecondVipLevel(binding.vipLevelLeft2, bean2);

            bindFirstWealthAndCharm(bean2, binding.wealthAndCharmViewLeft1);
            bindSecondWealthAndCharm(bean2, binding.wealthAndCharmViewLeft2);
            // The localized template is formatted with the entry's gap value. Its placeholder must
            // match the type that getGap returns, or String.format throws.
            binding.tvDifferLeft1.setText(String.format(AppCommonUtils.getString2(R.string.text_the_last_one), bean2.getGap()));
            ClickUtils.clicks(binding.ivPicLeft1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean2.getTargetId());
                }
            });
            ClickUtils.clicks(binding.ivPicLeft2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean2.getTargetId1());
                }
            });
        } else {
            // 中间
            RankTargetInfoBeanListBean bean = rankTargetInfoBeanList.get(0);
            // Reached for three or more entries, and also for an empty list. The center and left
            // binding here is the same as in the two-entry branch.
            ImageUtil.loadContextUrl(getContext(), binding.ivPicCenter1, UrlManager.buildImageUrl(bean.getPic(), 200), R.mipmap.ic_default_main_oval);
            ImageUtil.loadContextUrl(getContext(), binding.ivPicCenter2, UrlManager.buildImageUrl(bean.getPic1(), 200), R.mipmap.ic_default_main_oval);
            AppCommonUtils.setNameColor(binding.tvNameCenter1, bean.useRedName, R.color.c_ffffff);
            AppCommonUtils.setNameColor(binding.tvNameCenter2, bean.useRedName1, R.color.c_ffffff);

            bindFirstName(binding.tvNameCenter1, binding.colorNameViewCenter1, bean);
            bindSecondName(binding.tvNameCenter2, binding.colorNameViewCenter2, bean);

            bindFirstVipLevel(binding.vipLevelCenter1, bean);
            bindSecondVipLevel(binding.vipLevelCenter2, bean);

            bindFirstWealthAndCharm(bean, binding.wealthAndCharmViewCenter1);
            bindSecondWealthAndCharm(bean, binding.wealthAndCharmViewCenter2);
            ClickUtils.clicks(binding.ivPicCenter1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean.getTargetId());
                }
            });
            ClickUtils.clicks(binding.ivPicCenter2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean.getTargetId1());
                }
            });
            // 左侧
            RankTargetInfoBeanListBean bean2 = rankTargetInfoBeanList.get(1);
            ImageUtil.loadContextUrl(getContext(), binding.ivPicLeft1, UrlManager.buildImageUrl(bean2.getPic(), 200), R.mipmap.ic_default_main_oval);
            ImageUtil.loadContextUrl(getContext(), binding.ivPicLeft2, UrlManager.buildImageUrl(bean2.getPic1(), 200), R.mipmap.ic_default_main_oval);
            AppCommonUtils.setNameColor(binding.tvNameLeft1, bean2.useRedName, R.color.c_ffffff);
            AppCommonUtils.setNameColor(binding.tvNameLeft2, bean2.useRedName1, R.color.c_ffffff);

            bindFirstName(binding.tvNameLeft1, binding.colorNameViewLeft1, bean2);
            bindSecondName(binding.tvNameLeft2, binding.colorNameViewLeft2, bean2);
            bindFirstVipLevel(binding.vipLevelLeft1, bean2);
            bindSecondVipLevel(binding.vipLevelLeft2, bean2);

            bindFirstWealthAndCharm(bean2, binding.wealthAndCharmViewLeft1);
            bindSecondWealthAndCharm(bean2, binding.wealthAndCharmViewLeft2);
            binding.tvDifferLeft1.setText(String.format(AppCommonUtils.getString2(R.string.text_the_last_one), bean2.getGap()));
            ClickUtils.clicks(binding.ivPicLeft1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean2.getTargetId());
                }
            });
            ClickUtils.clicks(binding.ivPicLeft2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean2.getTargetId1());
                }
            });
            // 右侧
            RankTargetInfoBeanListBean bean3 = rankTargetInfoBeanList.get(2);
            // The right slot binds entry 2 exactly as the left slot binds entry 1, including its
            // own gap line.
            ImageUtil.loadContextUrl(getContext(), binding.ivPicRight1, UrlManager.buildImageUrl(bean3.getPic(), 200), R.mipmap.ic_default_main_oval);
            ImageUtil.loadContextUrl(getContext(), binding.ivPicRight2, UrlManager.buildImageUrl(bean3.getPic1(), 200), R.mipmap.ic_default_main_oval);
            AppCommonUtils.setNameColor(binding.tvNameRight1, bean3.useRedName, R.color.c_ffffff);
            AppCommonUtils.setNameColor(binding.tvNameRight2, bean3.useRedName1, R.color.c_ffffff);

            bindFirstName(binding.tvNameRight1, binding.colorNameViewRight1, bean3);
            bindSecondName(binding.tvNameRight2, binding.colorNameViewRight2, bean3);
            bindFirstVipLevel(binding.vipLevelRight1, bean3);
            bindSecondVipLevel(binding.vipLevelRight2, bean3);

            bindFirstWealthAndCharm(bean3, binding.wealthAndCharmViewRight1);
            bindSecondWealthAndCharm(bean3, binding.wealthAndCharmViewRight2);

            // Same template as the left slot's gap line, filled with entry 2's gap.
            binding.tvDifferRight1.setText(String.format(AppCommonUtils.getString2(R.string.text_the_last_one), bean3.getGap()));
            ClickUtils.clicks(binding.ivPicRight1, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean3.getTargetId());
                }
            });
            ClickUtils.clicks(binding.ivPicRight2, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    startUserProfile(bean3.getTargetId1());
                }
            });
        }
    }

    /**
     * Applies a 12sp-style size, converted to pixels, and picks the VIP name color when useRedName
     * is set or the caller's default otherwise. defaultColor must already be a resolved color
     * value, not a resource id; bindFirstName passes getColorValue(R.color.c_ffffff).
     */
    public final void applyNameColor(ColorNameView colorNameView, boolean useRedName, int defaultColor, float sizeSp) {
        if (useRedName) {
            colorNameView.setTextStyle(DensityUtils.spToPx(getContext(), sizeSp), AppCommonUtils.getColorValue(R.color.c_vip_name));
        } else {
            colorNameView.setTextStyle(DensityUtils.spToPx(getContext(), sizeSp), defaultColor);
        }
    }

    /**
     * Shows exactly one of the two name views for the first person. The decorated ColorNameView is
     * shown only when every step succeeds: a non-zero colorful-name id, a goods item found for it,
     * a non-empty resource string, and applyNameInfo returning true. Any failure shows the plain
     * TextView with the shortened name.
     */
    public final void bindFirstName(TextView tvName, ColorNameView colorNameView, RankTargetInfoBeanListBean data) {
        String displayName;
        // The shortening limit depends on the script. "Alexandra" is letters only and gets limit
        // 6, while "Zoë" contains a non-ASCII letter and gets limit 4. The same displayName is
        // used by both views.
        if (isLettersOnly(data.getName())) {
            displayName = StringUtils.INSTANCE.ellipsize(data.getName(), 6);
        } else {
            displayName = StringUtils.INSTANCE.ellipsize(data.getName(), 4);
        }

        // A colorful-name id of 0 means the person has no decorated name, which goes straight to
        // the plain TextView.
        if (data.getColorfulNameId() != 0) {
            // The ColorNameView is styled before it is known whether it will be shown. If a later
            // step fails, the styling is applied but the view stays hidden.
            applyNameColor(colorNameView, data.useRedName, AppCommonUtils.getColorValue(R.color.c_ffffff), 12f);
            // The lookup goes through the shared GoodsManager singleton. A null result means no
            // matching item is known there, and the plain name is shown.
            GoodsItemBean goods = GoodsManager.getInstance().getGoodsOfType25(data.getColorfulNameId());
            if (goods != null) {
                if (!TextUtils.isEmpty(goods.goodsResourceWap)) {
                    ColorNameInfo nameInfo = ColorNameInfo.Companion.create(goods.goodsResourceWap);
                    // The returned flag decides visibility. When it is false, the ColorNameView is
                    // hidden and the plain TextView takes over.
                    boolean applied = colorNameView.applyNameInfo(nameInfo, displayName);
                    if (applied) {
                        tvName.setVisibility(View.GONE);
                        colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        // Each fallback branch sets the text as well as the visibility. This
                        // matters because a reused view might otherwise still show an earlier
                        // person's name.
                        tvName.setVisibility(View.VISIBLE);
                        colorNameView.setVisibility(View.GONE);
                        tvName.setText(displayName);
                    }
                } else {
                    tvName.setVisibility(View.VISIBLE);
                    colorNameView.setVisibility(View.GONE);
                    tvName.setText(displayName);
                }
            } else {
                tvName.setVisibility(View.VISIBLE);
                colorNameView.setVisibility(View.GONE);
                tvName.setText(displayName);
            }
        } else {
            tvName.setVisibility(View.VISIBLE);
            colorNameView.setVisibility(View.GONE);
            tvName.setText(displayName);
        }
    }

    /**
     * Mirrors bindFirstName using the second person's fields: getName1, getColorfulNameId1 and
     * useRedName1. The same lookup order and fallbacks apply.
     */
    public final void bindSecondName(TextView tvName, ColorNameView colorNameView, RankTargetInfoBeanListBean data) {
        String displayName;
        if (isLettersOnly(data.getName1())) {
            displayName = StringUtils.INSTANCE.ellipsize(data.getName1(), 6);
        } else {
            displayName = StringUtils.INSTANCE.ellipsize(data.getName1(), 4);
        }

        if (data.getColorfulNameId1() != 0) {
            applyNameColor(colorNameView, data.useRedName1, AppCommonUtils.getColorValue(R.color.c_ffffff), 12f);
            GoodsItemBean goods = GoodsManager.getInstance().getGoodsOfType25(data.getColorfulNameId1());
            if (goods != null) {
                if (!TextUtils.isEmpty(goods.goodsResourceWap)) {
                    ColorNameInfo nameInfo = ColorNameInfo.Companion.create(goods.goodsResourceWap);
                    boolean applied = colorNameView.applyNameInfo(nameInfo, displayName);
                    if (applied) {
                        tvName.setVisibility(View.GONE);
                        colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        tvName.setVisibility(View.VISIBLE);
                        colorNameView.setVisibility(View.GONE);
                        tvName.setText(displayName);
                    }
                } else {
                    tvName.setVisibility(View.VISIBLE);
                    colorNameView.setVisibility(View.GONE);
                    tvName.setText(displayName);
                }
            } else {
                tvName.setVisibility(View.VISIBLE);
                colorNameView.setVisibility(View.GONE);
                tvName.setText(displayName);
            }
        } else {
            tvName.setVisibility(View.VISIBLE);
            colorNameView.setVisibility(View.GONE);
            tvName.setText(displayName);
        }
    }

    /**
     * The badge shows only when the VIP state is true. Otherwise it is set to GONE, so it takes no
     * space in the layout.
     */
    public final void bindFirstVipLevel(VipLevelView vipLevel, RankTargetInfoBeanListBean data) {
        if (data.isVipState()) {
            vipLevel.setVisibility(View.VISIBLE);
            // The state argument is always true here, since this line runs only inside the true
            // branch.
            vipLevel.setVipInfo(data.getVipLevel(), data.getVipType(), data.isVipState());
        } else {
            vipLevel.setVisibility(View.GONE);
        }
    }

    public final void bindSecondVipLevel(VipLevelView vipLevel, RankTargetInfoBeanListBean data) {
        if (data.isVipState1()) {
            vipLevel.setVisibility(View.VISIBLE);
            vipLevel.setVipInfo(data.getVipLevel1(), data.getVipType1(), data.isVipState1());
        } else {
            vipLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up level types 1 and 2 from the first person's level list and passes them to the view
     * along with fixed 16dp and 2dp dimensions converted to pixels.
     */
    public final void bindFirstWealthAndCharm(RankTargetInfoBeanListBean listBean, WealthAndCharmView wealthAndCharmView) {
        wealthAndCharmView.updateIcons(
                LevelUtils.getLevelByType(listBean.getLevelInfoList(), (byte) 1),
                LevelUtils.getLevelByType(listBean.getLevelInfoList(), (byte) 2),
                DensityUtils.dpToPx(16f),
                DensityUtils.dpToPx(2f)
        );
    }

    /**
     * Same as bindFirstWealthAndCharm, using the second person's level list.
     */
    public final void bindSecondWealthAndCharm(RankTargetInfoBeanListBean listBean, WealthAndCharmView wealthAndCharmView) {
        wealthAndCharmView.updateIcons(
                LevelUtils.getLevelByType(listBean.getLevelInfoList1(), (byte) 1),
                LevelUtils.getLevelByType(listBean.getLevelInfoList1(), (byte) 2),
                DensityUtils.dpToPx(16f),
                DensityUtils.dpToPx(2f)
        );
    }
    /**
     * Opens the user detail screen through AppCommonUtils, using this view's context.
     */
    public final void startUserProfile(int targetId) {
        // An id of 0 is treated as no user, so the tap does nothing. This lets unfilled
        // second-person ids stay inert.
        if (targetId == 0) return;
        AppCommonUtils.openUserDetail(getContext(), targetId);
    }
}
