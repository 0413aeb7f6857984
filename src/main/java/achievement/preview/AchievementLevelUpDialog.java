/*
 * Shows a popup celebrating a personal achievement event, held in achievementComplete, which can
 * carry a finished sub-achievement, an overall level upgrade, or both. onPrepare starts the SVGA
 * and rotating-icon effects, then picks one of three binders by which parts are non-null:
 * bindLevelUp, bindFinishedSubAchi, or bindBothAchievements. Both sub-achievement binders resolve
 * ids through AchievementManager, build a three-colour title, fill a star row, and list rewards
 * through RewardAdapter, with goods type 21 filtered out. dismiss stops the icon rotation that
 * onPrepare started. setAchievementComplete must run before onPrepare, because onPrepare reads the
 * field only once.
 */
package achievement.preview;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.achievement.bean.UpgradeAchiLevelInfoBean;
import com.brarito.guigui.bussinessModel.api.message.system.SystemPersonalAchievementComplete;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.achievement.ui2.AchievementManager;
import app.manager2.GoodsManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.SvgaLoader;
import app.util.TimeUtils;
import app.network2.UrlManager;

import app.binding.AchievementsLevelUpBinding;

import dialog.PrepareDialog;

import adapter.BaseQuickAdapter2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nAchievementsLevelUpDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AchievementsLevelUpDialog.kt\ncom/byet/guigui/achievement/dialog/AchievementsLevelUpDialog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,350:1\n827#2:351\n855#2,2:352\n827#2:354\n855#2,2:355\n*S KotlinDebug\n*F\n+ 1 AchievementsLevelUpDialog.kt\ncom/byet/guigui/achievement/dialog/AchievementsLevelUpDialog\n*L\n173#1:351\n173#1:352,2\n278#1:354\n278#1:355,2\n*E\n")
public final class AchievementLevelUpDialog extends PrepareDialog<AchievementsLevelUpBinding> {
    /**
     * Starts as an empty event, so if setAchievementComplete is never called both parts are null
     * and onPrepare binds no content; it still starts the effects and wires the close icon.
     */
    @NotNull
    public SystemPersonalAchievementComplete achievementComplete = new SystemPersonalAchievementComplete();

    /**
     * Passes the AchUpDialog style to the base dialog; the context must be non-null or the check
     * throws.
     */
    public AchievementLevelUpDialog(@NotNull Context context) {
        super(context, R.style.AchUpDialog);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    @Override
    @NotNull
    public AchievementsLevelUpBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The third argument, false, inflates the layout without attaching it to viewGroup, so the
        // root view is only created and returned here.
        final AchievementsLevelUpBinding inflate = AchievementsLevelUpBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Left empty on purpose; the only click handler, the close icon, is registered in onPrepare
     * instead.
     */
    @Override
    public void bindListeners() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss and stops the turnIcon rotation started in onPrepare; the null
        // check skips this when no binding was ever created.
        ViewBinding binding = this.binding;
        if (binding != null) {
            ((AchievementsLevelUpBinding) binding).turnIcon.clearAnimation();
        }
    }

    /**
     * Level-only case: hides the star row and reward area, since neither applies here. If the
     * level id is not found, the text and animation are left as they were.
     */
    public final void bindLevelUp(final UpgradeAchiLevelInfoBean bean) {
        binding.startView.setVisibility(View.GONE);
        binding.rawerLayout.setVisibility(View.GONE);
        AchievementManager mgr = AchievementManager.INSTANCE;
        AchievementLevelInfoBeanList achievementLevelInfo = mgr.findLevelInfoByLevelId(bean.getAchiLevelId());
        if (achievementLevelInfo != null) {
            TextView tv = binding.levelText;
            String template = AppCommonUtils.getString2(R.string.text_promoted_to_lv_in_total_achievement_level);
            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
            // The level is the template's single argument, so a level of 7 is put into the one
            // placeholder of the promotion sentence.
            String format = String.format(template, Arrays.copyOf(new Object[]{achievementLevelInfo.getLevel()},1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            tv.setText(format);
            binding.animView.showAchievementLevel(achievementLevelInfo, 0);

        }
    }

    /**
     * Effects start before any content is bound. The content then comes from whichever of the two
     * event parts are present, and the close click is wired last.
     */
    @Override
    public void onPrepare() {
        SvgaLoader.loadAsset(binding.svgaView, "achievement_level_up.svga", false);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.img_rotating);
        if (anim != null) {
            binding.turnIcon.startAnimation(anim);
        } else {
            binding.turnIcon.setAnimation(anim);
            binding.turnIcon.startAnimation(anim);
        }

        // Four cases. Only a level upgrade gives the level view. Only a sub-achievement gives the
        // achievement view. Both give the achievement view plus the promotion layout. Neither
        // binds nothing.
        FinishedSubAchiInfoBean fs = achievementComplete.finishedSubAchiInfo;
        UpgradeAchiLevelInfoBean ul = achievementComplete.upgradeAchiLevelInfo;

        if (ul != null && fs == null) {
            binding.promotionLayout.setVisibility(View.GONE);
            bindLevelUp(ul);
        } else if (ul == null && fs != null) {
            binding.promotionLayout.setVisibility(View.GONE);
            bindFinishedSubAchi(fs);
        } else if (ul != null && fs != null) {
            binding.promotionLayout.setVisibility(View.VISIBLE);
            bindBothAchievements(fs, ul);
        }
        AchievementLevelUpDialog dialog = this;
        // The lambda captures this dialog, and onCloseClick dismisses it, which also clears the
        // rotation in dismiss.
        ClickUtils.clicks(binding.closeIcon, view -> {
            onCloseClick(dialog,view);
        });
    }

    public static final void onCloseClick(AchievementLevelUpDialog dialog,View view) {
        dialog.dismiss();
    }

    /**
     * Both the main achievement and its sub-achievement must resolve. If either lookup returns
     * null, the method returns before touching any view.
     */
    public final void bindFinishedSubAchi(final FinishedSubAchiInfoBean bean) {
        AchievementInfoBeanList ach = AchievementManager.INSTANCE.findAchievementById(bean.getMainAchiId());
        SubAchievementInfoList subAch = AchievementManager.INSTANCE.findSubAchievement(bean.getMainAchiId(), bean.getSubAchiId());
        if (ach == null) return;
        if (subAch == null) return;

        String prefix = AppCommonUtils.getString2(R.string.text_light_up);
        String name = ach.getName();
        String template = AppCommonUtils.getString2(R.string.text_achievemen_level);
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        String format = String.format(template, Arrays.copyOf(new Object[]{subAch.getLevel()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");

        // Builds the title as prefix + name + level text, coloured white, green, white. For
        // example, lengths 6, 4 and 5 give spans 0–6, 6–10 and 10–15; each span end is the running
        // sum of the lengths.
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix+name+format);
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff))
                , 0, prefix.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_2bf963)),
                prefix.length(), prefix.length()+name.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff))
                , prefix.length()+name.length(), prefix.length()+name.length()+format.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);



        binding.levelText.setText(builder);

        binding.animView.showSubAchievement(subAch, 0);
        // The star row gets the total sub-achievement count and this sub-achievement's level, e.g.
        // 5 and 3. It is hidden when the list is null or empty.
        if (ach.getSubAchievementInfoList() != null && ach.getSubAchievementInfoList().size() > 0) {
            binding.startView.setVisibility(View.VISIBLE);
            binding.startView.setStarCounts(ach.getSubAchievementInfoList().size(), subAch.getLevel());
            binding.startView.refreshStars();
        } else {
            binding.startView.setVisibility(View.GONE);
        }

        // The reward area is shown only when at least one reward survives the type-21 filter. A
        // null list, an empty list, or a list holding only type-21 rewards hides it.
        if (subAch.getAchievementRewardInfoBeanList() != null && subAch.getAchievementRewardInfoBeanList().size() > 0) {

            List<AchievementRewardInfoBeanList> rewards = subAch.getAchievementRewardInfoBeanList();
            Intrinsics.checkNotNullExpressionValue(rewards, "getAchievementRewardInfoBeanList(...)");
            // rewards of goods type 21 are not listed
            ArrayList<AchievementRewardInfoBeanList> filteredRewards = new ArrayList<>();
            for (AchievementRewardInfoBeanList it : rewards) {
                if (it.getGoodsType() != 21) {
                    filteredRewards.add(it);
                }
            }

            if (!filteredRewards.isEmpty()) {
                binding.rawerLayout.setVisibility(View.VISIBLE);
                // Only the first listed reward's whereabouts sets the caption. A value of 3 gives
                // the gift-wall text, while 2 and every other value give the deposit-pack text.
                AchievementRewardInfoBeanList reward = filteredRewards.get(0);
                // A new adapter and layout manager are attached on each call, and the filtered
                // rewards are copied into a mutable list for the adapter.
                BaseQuickAdapter2 adapter = new RewardAdapter();
                binding.rewardList.setAdapter(adapter);
                binding.rewardList.setLayoutManager(new LinearLayoutManager((Context)this.getContext()));
                adapter.setData(CollectionsKt.toMutableList(filteredRewards));
                switch(reward.getWhereabouts()) {
                    case 2:
                        binding.depositText.setText(AppCommonUtils.getString2(R.string.text_deposit_pack));
                        break;
                    case 3:
                        binding.depositText.setText(AppCommonUtils.getString2(R.string.text_the_gift_wall_is_lit));
                        break;
                    default:
                        binding.depositText.setText(AppCommonUtils.getString2(R.string.text_deposit_pack));
                }
            } else {
                binding.rawerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.rawerLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Same sub-achievement binding as bindFinishedSubAchi, including its early return when either
     * lookup fails. In addition, it fills the promotion layout that onPrepare made visible for
     * this case.
     */
    public final void bindBothAchievements(FinishedSubAchiInfoBean fs, UpgradeAchiLevelInfoBean ul) {
        AchievementInfoBeanList ach = AchievementManager.INSTANCE.findAchievementById(fs.getMainAchiId());
        SubAchievementInfoList subAch = AchievementManager.INSTANCE.findSubAchievement(fs.getMainAchiId(), fs.getSubAchiId());
        if (ach == null) return;
        if (subAch == null) return;

        String lightUp = AppCommonUtils.getString2(R.string.text_light_up);
        String name = ach.getName();
        String s1 = AppCommonUtils.getString2(R.string.text_achievemen_level);
        Intrinsics.checkNotNullExpressionValue(s1, "getString(...)");
        String font = String.format(s1, Arrays.copyOf(new Object[]{subAch.getLevel()}, 1));
        Intrinsics.checkNotNullExpressionValue(font, "format(...)");

        SpannableStringBuilder builder = new SpannableStringBuilder(lightUp+name+font);
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)),
                0, lightUp.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_2bf963)),
                lightUp.length(), lightUp.length()+name.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)),
                lightUp.length()+name.length(), lightUp.length()+name.length()+font.length(),SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.levelText.setText(builder);

        binding.animView.showSubAchievement(subAch, 0);
        if (ach.getSubAchievementInfoList() != null && ach.getSubAchievementInfoList().size() > 0) {
            binding.startView.setVisibility(View.VISIBLE);
            binding.startView.setStarCounts(ach.getSubAchievementInfoList().size(), subAch.getLevel());
            binding.startView.refreshStars();
        } else {
            binding.startView.setVisibility(View.GONE);
        }
        // The upgraded level's icon and grade text go into the promotion layout. A level id that
        // is not found leaves both the icon path and the grade argument null.
        AchievementLevelInfoBeanList levelInfo = AchievementManager.INSTANCE.findLevelInfoByLevelId(ul.getAchiLevelId());
        String urlIco = levelInfo != null ? levelInfo.getIcon() : null;
        ImageUtil.loadObject(binding.promotionPicIcon, UrlManager.buildImageUrl(urlIco,200));
        TextView promotionLevelText = binding.promotionLevelText;
        String form1 = AppCommonUtils.getString2(R.string.text_grade);
        Intrinsics.checkNotNullExpressionValue(form1, "getString(...)");
        String level = String.format(form1,
                Arrays.copyOf(new Object[]{levelInfo != null ? Integer.valueOf(levelInfo.getLevel()) : null}, 1));
        Intrinsics.checkNotNullExpressionValue(level, "format(...)");
        promotionLevelText.setText(level);
        // Reward filtering, list setup and caption choice repeat bindFinishedSubAchi, so changes
        // to one should be mirrored in the other.
        if (subAch.getAchievementRewardInfoBeanList() != null && subAch.getAchievementRewardInfoBeanList().size() > 0) {

            List<AchievementRewardInfoBeanList> rewards = subAch.getAchievementRewardInfoBeanList();
            Intrinsics.checkNotNullExpressionValue(rewards, "getAchievementRewardInfoBeanList(...)");
            // rewards of goods type 21 are not listed
            ArrayList<AchievementRewardInfoBeanList> filteredRewards = new ArrayList<>();
            for (AchievementRewardInfoBeanList it : rewards) {
                if (it.getGoodsType() != 21) {
                    filteredRewards.add(it);
                }
            }

            if (!filteredRewards.isEmpty()) {
                binding.rawerLayout.setVisibility(View.VISIBLE);
                AchievementRewardInfoBeanList reward = filteredRewards.get(0);
                BaseQuickAdapter2 adapter = new RewardAdapter();
                binding.rewardList.setAdapter(adapter);
                binding.rewardList.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.setData(CollectionsKt.toMutableList(filteredRewards));
                switch(reward.getWhereabouts()) {
                    case 2:
                        binding.depositText.setText(AppCommonUtils.getString2(R.string.text_deposit_pack));
                        break;
                    case 3:
                        binding.depositText.setText(AppCommonUtils.getString2(R.string.text_the_gift_wall_is_lit));
                        break;
                    default:
                        binding.depositText.setText(AppCommonUtils.getString2(R.string.text_deposit_pack));
                }
            } else {
                binding.rawerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.rawerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * onPrepare reads the stored event only once, so call this before the dialog prepares its
     * views; a later call does not rebind anything.
     */
    public final void setAchievementComplete(@NotNull SystemPersonalAchievementComplete systemPersonalAchCom) {
        Intrinsics.checkNotNullParameter(systemPersonalAchCom, "systemPersonalAchCom");
        achievementComplete = systemPersonalAchCom;
    }

    /**
     * One row per reward. Each row shows the goods icon and a label built from cached goods data.
     */
    public static final class RewardAdapter extends BaseQuickAdapter2<AchievementRewardInfoBeanList, BaseViewHolder> {

        public RewardAdapter() {
            super(R.layout.item_ach_up_level_reward, null, 2, null);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull AchievementRewardInfoBeanList item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            ImageView icon = (ImageView) holder.getView(R.id.ivGoodsPic);
            TextView countTV = (TextView) holder.getView(R.id.tvGoodsNum);
            // Looks the goods up in the GoodsManager cache by type and id. On a miss, this row's
            // icon and text are not set.
            GoodsItemBean g = GoodsManager.getInstance().getGoodsCached(item.getGoodsType(), item.getGoodsId());
            if (g != null) {
                ImageUtil.loadOriginal(icon, UrlManager.getImageUrl(g.goodsIoc));
                // Types 3, 12, 16 and 20 append the formatted expiry time after "x". Types 2 and
                // 111 append the reward count, e.g. "Gem" with num 5 gives "Gemx5". Every other
                // type shows the name alone.
                switch(g.goodsType) {
                    case 3:
                    case 12:
                    case 16:
                    case 20:
                        countTV.setText(g.goodsName + "x" + TimeUtils.formatExpiredTime(item.getExpiredTime()));
                        break;
                    case 2:
                    case 111:
                        countTV.setText(g.goodsName + "x" + item.getNum());
                        break;
                    default:
                        countTV.setText(g.goodsName);
                }

            }
        }
    }
}
