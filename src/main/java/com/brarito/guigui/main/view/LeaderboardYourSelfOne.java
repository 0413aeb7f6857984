/*
 * Shows the current user's own entry on a one-person leaderboard. bindData hides the view when
 * given null; otherwise it loads the avatar, makes a tap on it open the profile, and picks one of
 * four layouts from the board type and the row's rank: a type-4 layout for accounts older than 30
 * days, a first-place layout in clOne, an unranked layout for rank 0, and a ranked layout. Each
 * layout fills its own name, VIP and level widgets through the shared helpers setNameText,
 * setVipLevel and setWealthAndCharm. Every branch sets the visibility of both containers and of
 * the index label, so a rebind fully replaces the previous layout.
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

import app.binding.AnnouncementYourSelfPicOneBinding;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.session.UserSession;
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
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RankTargetInfoBean;

import io.reactivex.functions.Consumer;

import level.LevelUtils;

public class LeaderboardYourSelfOne extends FrameLayout {

    /**
     * Public so callers can reach the inflated widgets. Each constructor creates it, so it is
     * non-null before bindData can run.
     */
    public AnnouncementYourSelfPicOneBinding binding;

    /**
     * All four constructors call the matching super constructor and then initBinding. The binding
     * exists whether the view is built in code or inflated from XML.
     */
    public LeaderboardYourSelfOne(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public LeaderboardYourSelfOne(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public LeaderboardYourSelfOne(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public LeaderboardYourSelfOne(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * With attachToRoot set to true, the inflated layout is added as a child of this FrameLayout
     * rather than returned detached.
     */
    public final void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = AnnouncementYourSelfPicOneBinding.inflate(inflater, this, true);
    }

    /**
     * The type-4 age check runs before any rank check. On that board, an account older than 30
     * days always gets the clTwo layout with no index, even when its rank is 1. type picks the
     * label text; rank picks between first place (1), unranked (0) and every other value,
     * negatives included.
     */
    public void bindData(RankTargetInfoBean data, int type) {
        // When data is null, only the root is hidden. No widget is reset, so earlier content is
        // shown again if a later call passes data.
        if (data == null) {
            binding.getRoot().setVisibility(GONE);
            return;
        }
        binding.getRoot().setVisibility(VISIBLE);
        // The picture URL is built for size 200, and the oval mipmap is the placeholder.
        ImageUtil.loadContextUrl(getContext(), binding.ivPic, UrlManager.buildImageUrl(data.getPic(), 200), R.mipmap.ic_default_main_oval);
        // The listener captures this call's data, so a tap opens the target id of the most recent
        // bind that reached this line.
        ClickUtils.clicks(binding.ivPic, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                LeaderboardYourSelfOne.this.openProfile(data.getTargetId());
            }
        });

        // The session user, not data, supplies both the creation time for the type-4 check and the
        // red-name flag used by the plain name view in every branch.
        User myUser = UserSession.getInstance().getUser();
        // 30L*24*60*60*1000 is 2,592,000,000 ms. That is above Integer.MAX_VALUE (2,147,483,647),
        // so the L suffix keeps the product in long arithmetic. createTime > 0 skips accounts with
        // no recorded time. Example: an account created 40 days ago has about 3,456,000,000 ms
        // elapsed, which passes the check.
        if (type == 4 && myUser.createTime > 0 && System.currentTimeMillis() - myUser.createTime > 30L * 24 * 60 * 60 * 1000) {
            binding.clTwo.setVisibility(VISIBLE);
            binding.clOne.setVisibility(GONE);
            binding.tvIndex.setVisibility(GONE);
            AppCommonUtils.setNameColor(binding.tvNameTwo,myUser.useRedName,R.color.c_ffffff);
            setNameText(binding.tvNameTwo, binding.colorNameViewTwo, data);
            setVipLevel(binding.vipLevelTwo, data);
            setWealthAndCharm(data, binding.wealthAndCharmViewTwo);
            // Only the gap is formatted into this string. The score number, tvDifferNum, is not
            // written in this branch.
            binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_exceed_30_day), data.getGap()));
            binding.tvDescription.setVisibility(GONE);
        } else if (data.getRank() == 1) {
            binding.clTwo.setVisibility(GONE);
            binding.clOne.setVisibility(VISIBLE);
            binding.tvIndex.setVisibility(VISIBLE);
            AppCommonUtils.setNameColor(binding.tvName,myUser.useRedName,R.color.c_ffffff);
            setNameText(binding.tvName, binding.colorNameView, data);
            setVipLevel(binding.vipLevel, data);
            setWealthAndCharm(data, binding.wealthAndCharmView);
            // Any score of zero or below shows "1". Positive scores go through
            // NumberUtils.formatNumber with its flag set to false. For example, scores 0 and -5
            // both show "1".
            int score = data.getScore();
            if (score <= 0) {
                binding.tvDifferNum.setText("1");
            } else {
                String scoreText = NumberUtils.formatNumber(String.valueOf(score), false);
                binding.tvDifferNum.setText(scoreText);
            }

            // In this branch the index always reads "1".
            binding.tvIndex.setText(String.valueOf(data.getRank()));
            // The first-place layout shows no gap text. The label is set VISIBLE again, to undo the
            // GONE set by the type-4 branch.
            binding.tvDescription.setVisibility(VISIBLE);
            // Types 4, 6, 11 and 12 each have their own label. Every other type, including unknown
            // ones, falls to the prestige label.
            switch (type) {
                case 4:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_newbie));
                    break;
                case 6:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_popularity));
                    break;
                case 11:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_sf_val));
                    break;
                case 12:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_td_val));
                    break;
                default:
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_prestige));
                    break;
            }
        } else if (data.getRank() == 0) {
            binding.clTwo.setVisibility(VISIBLE);
            binding.clOne.setVisibility(GONE);
            binding.tvIndex.setVisibility(GONE);
            AppCommonUtils.setNameColor(binding.tvNameTwo,myUser.useRedName,R.color.c_ffffff);
            setNameText(binding.tvNameTwo, binding.colorNameViewTwo, data);
            setVipLevel(binding.vipLevelTwo, data);
            setWealthAndCharm(data, binding.wealthAndCharmViewTwo);
            int score = data.getScore();
            if (score <= 0) {
                binding.tvDifferNum.setText("1");
            } else {
                String scoreText = NumberUtils.formatNumber(String.valueOf(score), false);
                binding.tvDifferNum.setText(scoreText);
            }
            // Each case sets the label text and the matching short-list gap string, with
            // data.getGap() as the format argument. The default case pairs the prestige label with
            // the wealth gap string.
            switch (type) {
                case 4:
                    binding.tvDescription.setVisibility(VISIBLE);
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_newbie));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_new_yonghu_short_list), data.getGap()));
                    break;
                case 6:
                    binding.tvDescription.setVisibility(VISIBLE);
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_popularity));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_charm_short_list), data.getGap()));
                    break;
                case 11:
                    binding.tvDescription.setVisibility(VISIBLE);
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_sf_val));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_sf_short_list), data.getGap()));
                    break;
                case 12:
                    binding.tvDescription.setVisibility(VISIBLE);
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_td_val));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_td_short_list), data.getGap()));
                    break;
                default:
                    binding.tvDescription.setVisibility(VISIBLE);
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_prestige));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_wealth_short_list), data.getGap()));
                    break;
            }
        } else {
            binding.clTwo.setVisibility(VISIBLE);
            binding.clOne.setVisibility(GONE);
            binding.tvIndex.setVisibility(VISIBLE);
            binding.tvIndex.setText(String.valueOf(data.getRank()));
            AppCommonUtils.setNameColor(binding.tvNameTwo,myUser.useRedName,com.brarito.guigui.R.color.c_ffffff);
            setNameText(binding.tvNameTwo, binding.colorNameViewTwo, data);
            setVipLevel(binding.vipLevelTwo, data);
            setWealthAndCharm(data, binding.wealthAndCharmViewTwo);
            int score = data.getScore();
            if (score <= 0) {
                binding.tvDifferNum.setText("1");
            } else {
                String scoreText = NumberUtils.formatNumber(String.valueOf(score), false);
                binding.tvDifferNum.setText(scoreText);
            }

            switch (type) {
                case 4:
                    binding.tvDescription.setVisibility(VISIBLE);
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_newbie));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_new_yonghu_previous), data.getGap()));
                    break;
                // Type 6 reuses the charm short-list string also used by the rank-0 branch, not a
                // "previous" variant.
                case 6:
                    binding.tvDescription.setVisibility(VISIBLE);
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_popularity));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_charm_short_list), data.getGap()));
                    break;
                case 11:
                    binding.tvDescription.setVisibility(VISIBLE);
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_sf_val));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_sf_previous), data.getGap()));
                    break;
                case 12:
                    binding.tvDescription.setVisibility(VISIBLE);
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_td_val));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_td_previous), data.getGap()));
                    break;
                default:
                    binding.tvDescription.setVisibility(VISIBLE);
                    binding.tvDescription.setText(AppCommonUtils.getString2(R.string.text_prestige));
                    binding.tvDiffer.setText(String.format(AppCommonUtils.getString2(R.string.text_wealth_previous), data.getGap()));
                    break;
            }
        }
    }

    /**
     * With the red-name flag set, the fixed VIP colour replaces textColor. size is in sp and is
     * converted to pixels. setNameText always passes white and 14.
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
    public final void setVipLevel(VipLevelView vipLevelView,RankTargetInfoBean selfData) {
        // The VIP badge appears only while the VIP state is true. The state is also passed to
        // setVipInfo with the level and type.
        if  (selfData.isVipState()) {
            vipLevelView.setVisibility(VISIBLE);
            vipLevelView.setVipInfo(selfData.getVipLevel(), selfData.getVipType(), selfData.isVipState());
        } else {
            vipLevelView.setVisibility(GONE);
        }

    }

    /**
     * A nonzero colorful-name id first styles the colour view, then looks up goods of type 25 by
     * that id. The colour view is used only when that lookup returns a bean with a non-empty
     * resource and applyNameInfo returns true. Every other path shows the plain TextView with the
     * name.
     */
    public final void setNameText(TextView normalNameView,ColorNameView colorNameView,RankTargetInfoBean selfData){
        boolean isColor = false;
        if (selfData.getColorfulNameId() != 0){
            setNameColor(colorNameView,selfData.useRedName,AppCommonUtils.getColorValue(R.color.c_ffffff),14);
            GoodsItemBean bean = GoodsManager.getInstance() .getGoodsOfType25(selfData.getColorfulNameId());
            if (bean != null){
                if (!TextUtils.isEmpty(bean.goodsResourceWap)){
                    // The boolean from applyNameInfo decides the outcome. If it returns false, the
                    // colour view has been styled but stays hidden, and the fallback below shows
                    // the plain name.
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
     * 财富和魅力等级
     */
    public final void setWealthAndCharm(RankTargetInfoBean selfData, WealthAndCharmView levelView) {
        // LevelUtils picks the level entries of type 1 and type 2 out of the row's level list.
        // Both are passed with 16 dp and 2 dp converted to pixels.
        WealthAndCharmView wealthAndCharmView = levelView;
        wealthAndCharmView.updateIcons(
                LevelUtils.getLevelByType(selfData.getLevelInfoList(), (byte) 1),
                LevelUtils.getLevelByType(selfData.getLevelInfoList(), (byte) 2),
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(2)
        );
    }

    public final void openProfile(int targetId) {
        // A target id of 0 is treated as "no user", and the tap does nothing.
        if (targetId == 0) return;
        AppCommonUtils.openUserDetail(getContext() , targetId);
    }
}
