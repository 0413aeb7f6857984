/*
 * Previews a user's main achievement and its sub-achievements in a list. updateAchieveData looks
 * up the main achievement definition through AchievementManager, sets the title, close button and
 * optional jump button, and fills the static displayList and curValue. These static fields are
 * shared by every instance of the dialog. onPrepare builds the adapter from a level-sorted
 * snapshot of displayList taken when it runs, so the rows show only what updateAchieveData stored
 * before that. Each row's convert reads displayList's size and curValue again through Companion.
 */
package achievement.preview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.achievement.bean.UserMainAchieve;
import com.brarito.guigui.achievement.bean.UserSubAchieve;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.userCenter.view.giftDetail.BiographyStartView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import achievement.view.AchievementRewardView;

import app.achievement.ui2.AchievementManager;
import app.network2.UrlManager;
import app.push2.PushChannelManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.JsonUtils;
import app.util.TimeUtils;

import app.binding.PreviewAchievementBinding;

import dialog.PrepareDialog;

import kotlin.text.StringsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.deeplink.DeepLinkRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PreviewAchievementSelfDialog extends PrepareDialog<PreviewAchievementBinding> {
    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Static and shared by all instances. It is cleared at the start of each updateAchieveData,
     * and the adapter uses its size as the first star-count argument for every row.
     */
    @org.jetbrains.annotations.NotNull
    public static final List<SubAchievementInfoList> displayList = new ArrayList();
    /**
     * Holds the main achievement's current value for all rows. It is not reset when the main
     * achievement or its value is null, so a previous value stays in that case.
     */
    public static int curValue;

    /**
     * Assigned in onPrepare; it stays null until onPrepare has run.
     */
    public PreviewAchievementSelfAdapter mAdapter;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @org.jetbrains.annotations.NotNull
        public final List<SubAchievementInfoList> getDisplayList() {
            return PreviewAchievementSelfDialog.displayList;
        }

        public final int getCurValue() {
            return PreviewAchievementSelfDialog.curValue;
        }

        public final void setCurValue(int value) {
            PreviewAchievementSelfDialog.curValue = value;
        }
    }

    public PreviewAchievementSelfDialog(@org.jetbrains.annotations.NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Left empty because the close and jump listeners are attached in updateAchieveData.
     */
    @Override
    public void bindListeners() {
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public PreviewAchievementBinding inflateBinding(@org.jetbrains.annotations.NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        PreviewAchievementBinding inflate = PreviewAchievementBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onPrepare() {
        PreviewAchievementSelfAdapter previewAchievementSelfAdapter = new PreviewAchievementSelfAdapter();
        this.mAdapter = previewAchievementSelfAdapter;
        this.binding.list.setAdapter(previewAchievementSelfAdapter);
        this.binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // sortedWith returns a new list ordered by ascending level and leaves displayList in
        // insertion order. The sort is stable, so rows with equal levels keep their insertion
        // order.
        List<SubAchievementInfoList> list = CollectionsKt.sortedWith(displayList, new LevelComparator());
        PreviewAchievementSelfAdapter previewAchievementSelfAdapter2 = this.mAdapter;
        // This check cannot throw here, since mAdapter was assigned a few lines above.
        if (previewAchievementSelfAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            previewAchievementSelfAdapter2 = null;
        }
        // The adapter gets its own mutable copy, so later changes to displayList do not alter the
        // shown rows until onPrepare runs again.
        previewAchievementSelfAdapter2.setList(CollectionsKt.toMutableList(list));
    }

    public final void updateAchieveData(@org.jetbrains.annotations.NotNull UserAchieveElement userAchieveElement) {
        Intrinsics.checkNotNullParameter(userAchieveElement, "userAchieveElement");
        // Clearing first keeps repeated calls from piling rows onto the previous ones.
        displayList.clear();
        UserMainAchieve mainAchieve = userAchieveElement.getMainAchieve();
        if (mainAchieve != null) {
            Number mainValue = mainAchieve.getCurValue();
            if (mainValue != null) {
                curValue = mainValue.intValue();
            }
        }
        AchievementInfoBeanList achievementInfoBeanList = null;
        if (mainAchieve != null) {
            Number mainAchiId = mainAchieve.getMainAchiId();
            if (mainAchiId != null) {
                achievementInfoBeanList = AchievementManager.INSTANCE.findAchievementById(mainAchiId.intValue());
            }
        }
        // If no definition is found for the main id, the title is set to null.
        this.binding.tvTitle.setText(achievementInfoBeanList != null ? achievementInfoBeanList.getName() : null);
        // Three cases follow. If lightSubCount > 0 and the user has no sub list, all definitions
        // are shown. If lightSubCount > 0 and the user has a sub list, only the matched
        // definitions are shown. If lightSubCount <= 0, all definitions are shown. In the "all
        // definitions" cases, the cached beans are added as they are, with their own state and
        // finish time.
        if (userAchieveElement.getLightSubCount() > 0) {
            if ((userAchieveElement.getSubAchieves() == null || userAchieveElement.getSubAchieves().size() <= 0) && achievementInfoBeanList != null) {
                List<SubAchievementInfoList> subAchievementInfoList = achievementInfoBeanList.getSubAchievementInfoList();
                if (subAchievementInfoList != null) {
                    displayList.addAll(subAchievementInfoList);
                }
            } else if (achievementInfoBeanList != null) {
                // Only the sub-achievements the user has, with the user's state and finish time
                List<SubAchievementInfoList> definitions = achievementInfoBeanList.getSubAchievementInfoList();
                if (definitions != null) {
                    // Nested match by id: each definition entry is added once for every user entry
                    // with the same id, so duplicate user ids give duplicate rows. Each row is a
                    // copy of the definition, so the state and finish time stay off the cached
                    // beans.
                    for (SubAchievementInfoList definition : definitions) {
                        List<UserSubAchieve> subAchieves = userAchieveElement.getSubAchieves();
                        if (subAchieves != null) {
                            for (UserSubAchieve userSubAchieve : subAchieves) {
                                int achiId = definition.getAchiId();
                                Integer subAchiId = userSubAchieve.getSubAchiId();
                                if (subAchiId != null && achiId == subAchiId.intValue()) {
                                    // Serializing the bean to JSON and back yields a separate
                                    // object. For example, user sub ids [5, 9] against definitions
                                    // with ids 5, 7 and 9 add copies of 5 and 9, and 7 is left
                                    // out.
                                    SubAchievementInfoList userDefinition = JsonUtils.fromJsonToBean(JsonUtils.toJson(definition), SubAchievementInfoList.class);
                                    userDefinition.setState(userSubAchieve.getState());
                                    userDefinition.setFinishTime(userSubAchieve.getFinishTime());
                                    List<SubAchievementInfoList> selectedList = displayList;
                                    Intrinsics.checkNotNull(userDefinition);
                                    selectedList.add(userDefinition);
                                }
                            }
                        }
                    }
                }
            }
        } else if (achievementInfoBeanList != null) {
            List<SubAchievementInfoList> definitions = achievementInfoBeanList.getSubAchievementInfoList();
            if (definitions != null) {
                displayList.addAll(definitions);
            }
        }
        String jump = achievementInfoBeanList != null ? achievementInfoBeanList.getJump() : null;
        // Both a null and an empty jump hide the completion button.
        if (TextUtils.isEmpty(jump)) {
            this.binding.tvComplete.setVisibility(View.GONE);
        } else if (jump != null) {
            if (StringsKt.startsWith(jump, "luck://", false) && PushChannelManager.getInstance().getPushChannel().isVideoEnabled()) {
                this.binding.tvComplete.setVisibility(View.VISIBLE);
                // The lambda captures this call's jump, so a later call installs a listener with
                // its own URL.
                ClickUtils.clicks(this.binding.tvComplete, view -> onJumpClick(this, jump, view));
            } else {
                this.binding.tvComplete.setVisibility(View.GONE);
            }
        }
        // Set on every call, which replaces any earlier close listener.
        this.binding.ivClose.setOnClickListener(view -> onCloseClick(this, view));
    }

    /**
     * Binds one sub-achievement per row of item_preview_achievement_self. Besides its item, each
     * row uses the dialog's static displayList size and curValue.
     */
    public static final class PreviewAchievementSelfAdapter extends BaseQuickAdapter<SubAchievementInfoList, BaseViewHolder> {
        public PreviewAchievementSelfAdapter() {
            super(R.layout.item_preview_achievement_self);
        }

        @Override
        public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, @org.jetbrains.annotations.NotNull SubAchievementInfoList subAchievementInfoList) {
            Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
            Intrinsics.checkNotNullParameter(subAchievementInfoList, "item");
            BiographyStartView biographyStartView = (BiographyStartView) baseViewHolder.getView(R.id.view_start);
            ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(R.id.progressBar);
            TextView progressText = (TextView) baseViewHolder.getView(R.id.tvProgressBar);
            TextView timeText = (TextView) baseViewHolder.getView(R.id.tvTime);
            TextView nameText = (TextView) baseViewHolder.getView(R.id.tvName);
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivPic);
            ImageUtil.loadObject(imageView, UrlManager.buildImageUrl(subAchievementInfoList.getIcon(), 200));
            baseViewHolder.setText(R.id.tvLevel, "Lv." + subAchievementInfoList.getLevel());
            nameText.setText(subAchievementInfoList.getDesc());
            // State 2 rows show the finish time with the image at full opacity. Every other state
            // shows a progress bar and the image at 0.2 alpha.
            if (subAchievementInfoList.getState() == 2) {
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                timeText.setVisibility(View.VISIBLE);
                // Receives the total number of rows in displayList and this row's level.
                biographyStartView.setStarCounts(PreviewAchievementSelfDialog.Companion.getDisplayList().size(), subAchievementInfoList.getLevel());
                biographyStartView.refreshStars();
                Number finishTime = subAchievementInfoList.getFinishTime();
                // A state-2 row must carry a finish time, or this check throws.
                Intrinsics.checkNotNullExpressionValue(finishTime, "getFinishTime(...)");
                timeText.setText(TimeUtils.formatTime(finishTime.longValue(), TimeUtils.getTimePattern()));
                imageView.setAlpha(1.0f);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.GONE);
                biographyStartView.setStarCounts(PreviewAchievementSelfDialog.Companion.getDisplayList().size(), subAchievementInfoList.getLevel());
                biographyStartView.refreshStars();
                progressBar.setMax(subAchievementInfoList.getGoal());
                // Every row shares the one curValue. ProgressBar clamps progress to its max, but
                // the text does not: with goal 10 and curValue 15, the bar is full and the text
                // reads 15/10.
                progressBar.setProgress(PreviewAchievementSelfDialog.Companion.getCurValue());
                progressText.setText(PreviewAchievementSelfDialog.Companion.getCurValue() + "/" + subAchievementInfoList.getGoal());
                imageView.setAlpha(0.2f);
            }
            // Goods type 21 is shown as the achievement value, the other rewards as reward views
            List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList = subAchievementInfoList.getAchievementRewardInfoBeanList();
            // The reward list must be non-null, or this check throws.
            Intrinsics.checkNotNullExpressionValue(achievementRewardInfoBeanList, "getAchievementRewardInfoBeanList(...)");
            Iterable<AchievementRewardInfoBeanList> iterable = (Iterable) achievementRewardInfoBeanList;
            Collection valueRewards = new ArrayList();
            for (Object reward : iterable) {
                if (((AchievementRewardInfoBeanList) reward).getGoodsType() == 21) {
                    valueRewards.add(reward);
                }
            }
            // Only the first type-21 reward is shown. With none, tvAchValue is cleared.
            if (!((List) valueRewards).isEmpty()) {
                // The number is placed into text_achievement_value_1. For example, a num of 50
                // fills the template's one slot with 50.
                AchievementRewardInfoBeanList valueReward = (AchievementRewardInfoBeanList) ((List) valueRewards).get(0);
                String template = AppCommonUtils.getString2(R.string.text_achievement_value_1);
                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                String format = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(valueReward.getNum())}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                baseViewHolder.setText(R.id.tvAchValue, format);
            } else {
                baseViewHolder.setText(R.id.tvAchValue, "");
            }
            List<AchievementRewardInfoBeanList> rewards = subAchievementInfoList.getAchievementRewardInfoBeanList();
            Intrinsics.checkNotNullExpressionValue(rewards, "getAchievementRewardInfoBeanList(...)");
            Iterable<AchievementRewardInfoBeanList> rewardIterable = (Iterable) rewards;
            Collection otherRewards = new ArrayList();
            for (Object reward : rewardIterable) {
                if (!(((AchievementRewardInfoBeanList) reward).getGoodsType() == 21)) {
                    otherRewards.add(reward);
                }
            }
            // With no rewards other than type 21, the reward area is hidden and binding ends here.
            if (((List) otherRewards).isEmpty()) {
                baseViewHolder.setGone(R.id.llReward, true);
                return;
            }
            baseViewHolder.setGone(R.id.llReward, false);
            LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.llReward);
            // View holders are reused, so the reward views from a row bound earlier must be
            // removed first. Otherwise they would stack up with this row's rewards.
            linearLayout.removeAllViews();
            int i = 0;
            for (Object item : (List) otherRewards) {
                int nextIndex = i + 1;
                // Guards against an index overflow; i is not otherwise used in the loop body.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                AchievementRewardInfoBeanList reward = (AchievementRewardInfoBeanList) item;
                AchievementRewardView achievementRewardView = new AchievementRewardView(getContext());
                int level = subAchievementInfoList.getLevel();
                Intrinsics.checkNotNull(reward);
                achievementRewardView.bind(level, reward);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height, and a
                // 12 dp top margin above each reward.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, DensityUtils.dpToPx(12.0f), 0, 0);
                achievementRewardView.setLayoutParams(layoutParams);
                linearLayout.addView(achievementRewardView);
                i = nextIndex;
            }
        }
    }

    /**
     * Orders rows by ascending level. It casts both arguments, so any item that is not a
     * SubAchievementInfoList throws ClassCastException.
     */
    public static final class LevelComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((SubAchievementInfoList) a).getLevel(), ((SubAchievementInfoList) b).getLevel());
        }
    }

    /**
     * Opens the captured jump URL through DeepLinkRouter, then dismisses the dialog.
     */
    public static final void onJumpClick(PreviewAchievementSelfDialog previewAchievementSelfDialog, String jump, View view) {
        DeepLinkRouter.INSTANCE.openUrl(previewAchievementSelfDialog.getContext(), jump, true);
        previewAchievementSelfDialog.dismiss();
    }

    /**
     * Static target for the close button; it ignores the view and dismisses.
     */
    public static final void onCloseClick(PreviewAchievementSelfDialog previewAchievementSelfDialog, View view) {
        previewAchievementSelfDialog.dismiss();
    }
}
