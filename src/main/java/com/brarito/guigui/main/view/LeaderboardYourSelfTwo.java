/*
 * Shows a paired leaderboard entry with two avatars and two sets of name, VIP and level widgets.
 * The second person's fields come from the "1"-suffixed getters of the same RankTargetInfoBean.
 * bindData hides the view on null, loads both avatars, and chooses the first-place layout in clOne
 * for rank 1, the unranked layout for rank 0, or the ranked layout in clTwo otherwise. It then
 * fills that container's widgets for both people and finally makes a tap on each avatar open that
 * person's profile. setNameText, setVipLevel and setWealthAndCharm each have a "1" twin that
 * differs only in which half of the bean it reads.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AnnouncementYourSelfPicTwoBinding;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RankTargetInfoBean;

import io.reactivex.functions.Consumer;

import level.LevelUtils;

public class LeaderboardYourSelfTwo extends FrameLayout {

    /**
     * Public handle to the inflated layout. Each constructor creates it before bindData can be
     * called.
     */
    public AnnouncementYourSelfPicTwoBinding binding;

    /**
     * Each constructor calls its super constructor and then initBinding, so views made in code and
     * views inflated from XML both get a binding.
     */
    public LeaderboardYourSelfTwo(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public LeaderboardYourSelfTwo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public LeaderboardYourSelfTwo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public LeaderboardYourSelfTwo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    public final void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = AnnouncementYourSelfPicTwoBinding.inflate(inflater, this, true);
    }

    /**
     * Unlike the single-person view, no session user is read here. Red-name flags, names and
     * levels all come from data. Type 8 and type 9 have their own labels, and every other type
     * uses the love label.
     */
    public void bindData(RankTargetInfoBean data, int type) {
        // null hides only the root and returns early. The previous content and click listeners
        // remain.
        if (data == null) {
            binding.getRoot().setVisibility(GONE);
            return;
        }
        binding.getRoot().setVisibility(VISIBLE);
        // pic feeds the first avatar and pic1 the second, both at size 200 with the same oval
        // placeholder.
        ImageUtil.loadContextUrl(getContext(), binding.ivPicOne, UrlManager.buildImageUrl(data.getPic(), 200), R.mipmap.ic_default_main_oval);
        ImageUtil.loadContextUrl(getContext(), binding.ivPicTwo, UrlManager.buildImageUrl(data.getPic1(), 200), R.mipmap.ic_default_main_oval);

        // Rank 1 writes only into the "One" widgets of clOne. tvDiffer is not written in this
        // branch.
        if (data.getRank() == 1) {
            binding.clOne.setVisibility(VISIBLE);
            binding.clTwo.setVisibility(GONE);
            binding.tvIndex.setVisibility(VISIBLE);
            // Each plain name view gets its own person's red-name flag: useRedName for the first,
            // useRedName1 for the second.
            AppCommonUtils.setNameColor(binding.tvNameOne, data.useRedName, R.color.c_ffffff);
            AppCommonUtils.setNameColor(binding.tvNameOne1, data.useRedName1, R.color.c_ffffff);
            setNameText(binding.tvNameOne, binding.colorNameViewOne, data);
            setName1Text(binding.tvNameOne1, binding.colorNameViewOne1, data);
            setVipLevel(binding.vipLevelOne, data);
            setVipLevel1(binding.vipLevelOne1, data);
            setWealthAndCharm(data, binding.wealthAndCharmViewOne);
            setWealthAndCharm1(data, binding.wealthAndCharmViewOne1);

            // The pair shares one score. Any value of zero or below shows "1", and positive values
            // are formatted by NumberUtils.formatNumber with false. For example, a score of 0
            // shows "1".
            int score = data.getScore();
            if (score <= 0) {
                binding.tvDifferNum.setText("1");
            } else {
                String scoreText = NumberUtils.formatNumber(String.valueOf(score), false);
                binding.tvDifferNum.setText(scoreText);
            }
            binding.tvIndex.setText(String.valueOf(data.getRank()));

            // Only the label text changes here. tvDescription's visibility is never set in this
            // class, so it keeps whatever the layout gives it.
            switch (type) {
                case 8:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_brotherly));
                    break;
                case 9:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_sister));
                    break;
                default:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_love));
                    break;
            }

        } else if (data.getRank() == 0){
            // Rank 0 means the pair is unranked, so the index is hidden and the gap text uses the
            // short-list strings.
            binding.clOne.setVisibility(GONE);
            binding.clTwo.setVisibility(VISIBLE);
            binding.tvIndex.setVisibility(GONE);
            AppCommonUtils.setNameColor(binding.tvNameTwo, data.useRedName, R.color.c_ffffff);
            AppCommonUtils.setNameColor(binding.tvNameTwo1, data.useRedName1, R.color.c_ffffff);
            setNameText(binding.tvNameTwo, binding.colorNameViewTwo, data);
            setName1Text(binding.tvNameTwo1, binding.colorNameViewTwo1, data);
            setVipLevel(binding.vipLevelTwo, data);
            setVipLevel1(binding.vipLevelTwo1, data);
            setWealthAndCharm(data, binding.wealthAndCharmViewTwo);
            setWealthAndCharm1(data, binding.wealthAndCharmViewTwo1);
            // Each case pairs a label with a short-list gap string that has data.getGap()
            // formatted in. Every type other than 8 or 9 uses the love and cp strings.
            switch (type) {
                case 8:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_brotherly));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_jy_short_list), data.getGap()));
                    break;
                case 9:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_sister));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_jm_short_list), data.getGap()));
                    break;
                default:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_love));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_cp_short_list), data.getGap()));
                    break;
            }
            // The score is written after the switch. The two write to different views, so the
            // order has no effect.
            int score = data.getScore();
            if (score <= 0) {
                binding.tvDifferNum.setText("1");
            } else {
                String scoreText = NumberUtils.formatNumber(String.valueOf(score), false);
                binding.tvDifferNum.setText(scoreText);
            }

        }else {
            // Every rank other than 0 or 1, negatives included, shows its number and uses the
            // "previous" gap strings.
            binding.clOne.setVisibility(GONE);
            binding.clTwo.setVisibility(VISIBLE);
            binding.tvIndex.setVisibility(VISIBLE);
            binding.tvIndex.setText(String.valueOf(data.getRank()));
            AppCommonUtils.setNameColor(binding.tvNameTwo, data.useRedName, R.color.c_ffffff);
            AppCommonUtils.setNameColor(binding.tvNameTwo1, data.useRedName1, R.color.c_ffffff);
            setNameText(binding.tvNameTwo, binding.colorNameViewTwo, data);
            setName1Text(binding.tvNameTwo1, binding.colorNameViewTwo1, data);
            setVipLevel(binding.vipLevelTwo, data);
            setVipLevel1(binding.vipLevelTwo1, data);
            setWealthAndCharm(data, binding.wealthAndCharmViewTwo);
            setWealthAndCharm1(data, binding.wealthAndCharmViewTwo1);
            // Same mapping as the rank-0 branch, but with the "previous" strings in place of the
            // short-list ones.
            switch (type) {
                case 8:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_brotherly));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_jy_previous), data.getGap()));
                    break;
                case 9:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_sister));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_jm_previous), data.getGap()));
                    break;
                default:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_love));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_cp_previous), data.getGap()));
                    break;
            }
            int score = data.getScore();
            if (score <= 0) {
                binding.tvDifferNum.setText("1");
            } else {
                String scoreText = NumberUtils.formatNumber(String.valueOf(score), false);
                binding.tvDifferNum.setText(scoreText);
            }
        }
        // The click handlers are attached after the layout is chosen, so every non-null bind wires
        // both avatars. The first opens getTargetId() and the second getTargetId1(). Each uses the
        // data captured in this call.
        ClickUtils.clicks(binding.ivPicOne, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                LeaderboardYourSelfTwo.this.openProfile(data.getTargetId());
            }
        });

        ClickUtils.clicks(binding.ivPicTwo, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                LeaderboardYourSelfTwo.this.openProfile(data.getTargetId1());
            }
        });

    }

    /**
     * A set red-name flag overrides textColor with the fixed VIP colour. size is sp and is
     * converted to pixels. Both name setters pass white and 14.
     */
    public final void setNameColor(ColorNameView nameView,boolean useRedName, int textColor, float size) {
        if (useRedName) {
            nameView.setTextStyle(DensityUtils.spToPx(getContext(), size), AppCommonUtils.getColorValue(R.color.c_vip_name));
        } else {
            nameView.setTextStyle(DensityUtils.spToPx(getContext(), size), textColor);
        }
    }

    /**
     * VIP等级
     */
    public final void setVipLevel(VipLevelView vipLevelView, RankTargetInfoBean selfData) {
        // The first person's VIP badge is shown only while isVipState() is true.
        if  (selfData.isVipState()) {
            vipLevelView.setVisibility(VISIBLE);
            vipLevelView.setVipInfo(selfData.getVipLevel(), selfData.getVipType(), selfData.isVipState());
        } else {
            vipLevelView.setVisibility(GONE);
        }

    }

    /**
     * Mirror of setVipLevel for the second person. It reads isVipState1, getVipLevel1 and
     * getVipType1.
     */
    public final void setVipLevel1(VipLevelView vipLevelView, RankTargetInfoBean selfData) {
        if  (selfData.isVipState1()) {
            vipLevelView.setVisibility(VISIBLE);
            vipLevelView.setVipInfo(selfData.getVipLevel1(), selfData.getVipType1(), selfData.isVipState1());
        } else {
            vipLevelView.setVisibility(GONE);
        }

    }

    /**
     * Uses the colour view only when the colorful-name id is nonzero and goods of type 25 exist
     * for it with a non-empty resource, and applyNameInfo accepts it. Any other outcome shows the
     * plain name view with getName().
     */
    public final void setNameText(TextView normalNameView,ColorNameView colorNameView,RankTargetInfoBean selfData){
        boolean isColor = false;
        if (selfData.getColorfulNameId() != 0){
            setNameColor(colorNameView,selfData.useRedName,AppCommonUtils.getColorValue(R.color.c_ffffff),14);
            GoodsItemBean bean = GoodsManager.getInstance().getGoodsOfType25(selfData.getColorfulNameId());
            if (bean != null){
                if (!TextUtils.isEmpty(bean.goodsResourceWap)){
                    // If applyNameInfo returns false, the colour view stays styled but hidden, and
                    // the check below falls back to the plain name.
                    isColor =  colorNameView.applyNameInfo(ColorNameInfo.Companion.create(bean.goodsResourceWap),selfData.getName());
                    if (isColor){
                        normalNameView.setVisibility(GONE);
                        colorNameView.setVisibility(VISIBLE);
                    }
                }
            }
            if (!isColor){
                normalNameView.setVisibility(VISIBLE);
                colorNameView.setVisibility(GONE);
                normalNameView.setText(selfData.getName());
            }
        }else {
            normalNameView.setVisibility(VISIBLE);
            colorNameView.setVisibility(GONE);
            normalNameView.setText(selfData.getName());
        }
    }

    /**
     * Mirror of setNameText for the second person. It reads getColorfulNameId1, useRedName1 and
     * getName1, and uses the same lookup and fallback rules.
     */
    public final void setName1Text(TextView normalNameView,ColorNameView colorNameView,RankTargetInfoBean selfData){
        boolean isColor = false;
        if (selfData.getColorfulNameId1() != 0){
            setNameColor(colorNameView,selfData.useRedName1,AppCommonUtils.getColorValue(R.color.c_ffffff),14);
            GoodsItemBean bean = GoodsManager.getInstance() .getGoodsOfType25(selfData.getColorfulNameId1());
            if (bean != null){
                if (!TextUtils.isEmpty(bean.goodsResourceWap)){
                    isColor =  colorNameView.applyNameInfo(ColorNameInfo.Companion.create(bean.goodsResourceWap),selfData.getName1());
                    if (isColor){
                        normalNameView.setVisibility(GONE);
                        colorNameView.setVisibility(VISIBLE);
                    }
                }
            }
            if (!isColor){
                normalNameView.setVisibility(VISIBLE);
                colorNameView.setVisibility(GONE);
                normalNameView.setText(selfData.getName1());
            }
        }else {
            normalNameView.setVisibility(VISIBLE);
            colorNameView.setVisibility(GONE);
            normalNameView.setText(selfData.getName1());
        }
    }

    /**
     * 财富和魅力等级
     */
    public final void setWealthAndCharm(RankTargetInfoBean selfData, WealthAndCharmView levelView) {
        // Passes the level entries of type 1 and type 2 from getLevelInfoList(), with 16 dp and 2
        // dp converted to pixels.
        WealthAndCharmView wealthAndCharmView = levelView;
        wealthAndCharmView.updateIcons(
                LevelUtils.getLevelByType(selfData.getLevelInfoList(), (byte) 1),
                LevelUtils.getLevelByType(selfData.getLevelInfoList(), (byte) 2),
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(2)
        );
    }

    public final void setWealthAndCharm1(RankTargetInfoBean selfData, WealthAndCharmView levelView) {
        // Same as setWealthAndCharm but reads getLevelInfoList1(), the second person's levels.
        WealthAndCharmView wealthAndCharmView = levelView;
        wealthAndCharmView.updateIcons(
                LevelUtils.getLevelByType(selfData.getLevelInfoList1(), (byte) 1),
                LevelUtils.getLevelByType(selfData.getLevelInfoList1(), (byte) 2),
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(2)
        );
    }

    public final void openProfile(int targetId) {
        // A target id of 0 means "no user", so the avatar tap does nothing.
        if (targetId == 0) return;
        AppCommonUtils.openUserDetail(getContext() , targetId);
    }
}
