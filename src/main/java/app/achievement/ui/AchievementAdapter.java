/*
 * Binds a mixed list of achievement rows into three layouts: title rows with a heading and an
 * optional player rank, lit rows with the user's highest unlocked level, stars and either progress
 * or a finish date, and unlit rows with the first level's icon and goal. For every row, the
 * element's main achievement id is resolved to a definition through AchievementManager. The user's
 * sub achievement records are then matched to that definition's levels by id. The rank and the
 * showProgress flag are adapter-wide state read by every row at bind time, so a changed rank shows
 * only in rows bound afterwards.
 */
package app.achievement.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.achievement.bean.UserMainAchieve;
import com.brarito.guigui.achievement.bean.UserSubAchieve;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.userCenter.view.giftDetail.BiographyStartView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.achievement.ui2.AchievementManager;
import app.manager2.LabelManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

/**
 * Each UserAchieveElement picks its layout through its item type, which is mapped to a layout in
 * the constructor.
 */
public final class AchievementAdapter extends BaseMultiItemQuickAdapter<UserAchieveElement, BaseViewHolder> {
    /**
     * When false, the progress area is hidden in both lit and unlit rows, and finish dates are
     * never shown.
     */
    public final boolean showProgress;
    /**
     * Read only by title rows whose element is marked as rank; the default 0 displays as "100+".
     */
    public int rank;

    public final boolean isShowProgress() {
        return this.showProgress;
    }

    /**
     * A null argument keeps the previous rank. This method triggers no rebind, so visible title
     * rows keep their old text until they are bound again.
     */
    public final void setRank(@Nullable Integer shopId) {
        if (shopId != null) {
            rank = shopId;
        }
    }

    /**
     * Called per visible row; the definition lookup below runs for every type, including title
     * rows that never use it.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull UserAchieveElement item) {
        View itemView = holder.itemView;
        UserMainAchieve userMainAchieve = item.getMainAchieve();
        List<UserSubAchieve> userSubAchieveList = item.getSubAchieves();
        Number mainAchiId;
        AchievementInfoBeanList userAchievementInfoBeanList;
        // A missing main achievement or a missing id leaves the definition null, which hides or
        // collapses lit and unlit rows.
        if (userMainAchieve != null && (mainAchiId = userMainAchieve.getMainAchiId()) != null) {
            userAchievementInfoBeanList = AchievementManager.INSTANCE.findAchievementById(mainAchiId.intValue());
        } else {
            userAchievementInfoBeanList = null;
        }

        // Type 1 is the title layout, 2 the lit layout and 3 the unlit layout, matching the
        // addItemType calls in the constructor.
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tvTitleNum, item.getTitleStr());
                // Boolean.TRUE.equals treats a null flag as false, so such rows hide the rank area
                // instead of throwing on unboxing.
                if (Boolean.TRUE.equals(item.isRank())) {
                    holder.setGone(R.id.llRank, false);
                    int currentRank = this.rank;
                    // Only ranks 1 to 100 are shown as numbers. For example, a rank of 37 gives
                    // "37", while 0, negatives or 150 all give "100+".
                    if (currentRank > 0 && currentRank <= 100) {
                        String rankText = String.format(AppCommonUtils.getString2(R.string.text_all_the_players_ranked_no),
                                String.valueOf(this.rank));
                        holder.setText(R.id.tvRank, rankText);
                    } else {
                        String rankText = String.format(AppCommonUtils.getString2(R.string.text_all_the_players_ranked_no),
                                "100+");
                        holder.setText(R.id.tvRank, rankText);
                    }
                } else {
                    holder.setGone(R.id.llRank, true);
                }
                break;
            case 2: {
                BiographyStartView startV = (BiographyStartView) holder.getView(R.id.view_start);
                ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar);
                ImageView labelIv = (ImageView) holder.getView(R.id.ivLabel);
                AppAnimView pic = (AppAnimView) holder.getView(R.id.ivAchievementPic);
                TextView levelNameTv = (TextView) holder.getView(R.id.tvLevelName);
                TextView progressTv = (TextView) holder.getView(R.id.tvProgressBar);
                TextView timeTv = (TextView) holder.getView(R.id.tvTime);
                ConstraintLayout rootLayout = (ConstraintLayout) holder.getView(R.id.clRoot);
                ViewGroup.LayoutParams viewLayoutParams = rootLayout.getLayoutParams();
                ConstraintLayout rlProgress = (ConstraintLayout) holder.getView(R.id.clProgressBar);
                List<SubAchievementInfoList> litSubAchievements = new ArrayList<>();
                List<SubAchievementInfoList> progressSubAchievements = new ArrayList<>();
                // This labelled block lets the finish-date case leave early with break and still
                // reach setLayoutParams below.
                bindItem:
                {
                    // A lit row is shown only when its definition has at least one sub
                    // achievement; otherwise the else branch collapses it.
                    if (userAchievementInfoBeanList != null && userAchievementInfoBeanList.getSubAchievementInfoList() != null
                            && userAchievementInfoBeanList.getSubAchievementInfoList().size() > 0) {
                        holder.setGone(R.id.clRoot, false);
                        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. This restores full size on a
                        // recycled holder that an earlier empty row collapsed to 0 by 0.
                        viewLayoutParams.width = -1;
                        viewLayoutParams.height = -2;
                        List<SubAchievementInfoList> subAchievementInfoLists = userAchievementInfoBeanList.getSubAchievementInfoList();
                        if (subAchievementInfoLists != null) {
                            // Split the sub achievements by the user's state for each of them
                            for (SubAchievementInfoList subAchievementInfoList : subAchievementInfoLists) {
                                // Each definition level is compared with every user record. State
                                // 2 counts as lit, state 1 as in progress, and any other state is
                                // ignored. A level with two matching records is added twice.
                                if (userSubAchieveList != null) {
                                    for (UserSubAchieve userSubAchieveInfo : userSubAchieveList) {
                                        int achiId = subAchievementInfoList.getAchiId();
                                        Integer subAchiId = userSubAchieveInfo.getSubAchiId();
                                        if (subAchiId != null && achiId == subAchiId.intValue()) {
                                            if (userSubAchieveInfo.getState() == 2) {
                                                litSubAchievements.add(subAchievementInfoList);
                                            }
                                            if (userSubAchieveInfo.getState() == 1) {
                                                progressSubAchievements.add(subAchievementInfoList);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Highest level among the state 2 entries
                        Iterator<SubAchievementInfoList> iterator = litSubAchievements.iterator();
                        // Stays null when nothing is lit. Strict comparison keeps the first of
                        // equal levels, so lit levels 1, 3, 2 select the level 3 entry.
                        SubAchievementInfoList maxLevelSubAchievementInfoList = null;
                        if (iterator.hasNext()) {
                            maxLevelSubAchievementInfoList = iterator.next();
                            int maxLevel = maxLevelSubAchievementInfoList.getLevel();
                            while (iterator.hasNext()) {
                                SubAchievementInfoList next = iterator.next();
                                int level = next.getLevel();
                                if (maxLevel < level) {
                                    maxLevel = level;
                                    maxLevelSubAchievementInfoList = next;
                                }
                            }
                        }

                        // Lowest level among the state 1 entries
                        iterator = progressSubAchievements.iterator();
                        // Stays null when nothing is in progress. For example, in-progress levels
                        // 4 and 3 select level 3, whose goal drives the bar below.
                        SubAchievementInfoList minLevelSubAchievementInfoList = null;
                        if (iterator.hasNext()) {
                            minLevelSubAchievementInfoList = iterator.next();
                            int minLevel = minLevelSubAchievementInfoList.getLevel();
                            while (iterator.hasNext()) {
                                SubAchievementInfoList next = iterator.next();
                                int level = next.getLevel();
                                if (minLevel > level) {
                                    minLevelSubAchievementInfoList = next;
                                    minLevel = level;
                                }
                            }
                        }

                        // The label icon is looked up by the definition's label id, and the view
                        // stays visible but unloaded when no label matches.
                        if (userAchievementInfoBeanList.getLab() == null) {
                            labelIv.setVisibility(View.GONE);
                        } else {
                            labelIv.setVisibility(View.VISIBLE);
                            LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById(userAchievementInfoBeanList.getLab());
                            if (labelItemBean != null) {
                                ImageUtil.loadOriginal(labelIv, UrlManager.getImageUrl(labelItemBean.labelIcon));
                            }
                        }

                        // Passes null when no level is lit, with the same 0 argument the call uses
                        // every time.
                        pic.showSubAchievement(maxLevelSubAchievementInfoList, 0);
                        List<SubAchievementInfoList> starSubAchievements = userAchievementInfoBeanList.getSubAchievementInfoList();
                        if (starSubAchievements != null) {
                            // One star per defined level, with the lit count filled. For example,
                            // 5 levels with 2 lit records give 5 stars with 2 lit.
                            startV.setStarCounts(starSubAchievements.size(), litSubAchievements.size());
                        }
                        startV.refreshStars();
                        levelNameTv.setText(userAchievementInfoBeanList.getName());
                        if (showProgress) {
                            rlProgress.setVisibility(View.VISIBLE);
                            // A non-zero finish time shows the formatted date instead of the bar;
                            // a null or 0 finish time falls through to progress display.
                            if ((userMainAchieve != null ? userMainAchieve.getFinishTime() : null) != null) {
                                Long finishTime = userMainAchieve.getFinishTime();
                                if (finishTime == null || finishTime.longValue() != 0L) {
                                    progressBar.setVisibility(View.GONE);
                                    progressTv.setVisibility(View.GONE);
                                    timeTv.setVisibility(View.VISIBLE);
                                    timeTv.setText(TimeUtils.formatDate(userMainAchieve.getFinishTime().longValue(),
                                            TimeUtils.getDateFormat()));
                                    // Skips the progress binding but still runs the layout params
                                    // update after the block.
                                    break bindItem;
                                }
                            }

                            progressBar.setVisibility(View.VISIBLE);
                            progressTv.setVisibility(View.VISIBLE);
                            timeTv.setVisibility(View.GONE);
                            // Without an in-progress level, setMax is not called here. For
                            // example, goal 50 and current value 20 give a bar at 20 of 50 and the
                            // text "20/50".
                            if (minLevelSubAchievementInfoList != null) {
                                progressBar.setMax(minLevelSubAchievementInfoList.getGoal());
                            }
                            if (userMainAchieve != null) {
                                Integer curValue = userMainAchieve.getCurValue();
                                if (curValue != null) {
                                    progressBar.setProgress(curValue.intValue());
                                }
                            }
                            Integer current = userMainAchieve != null ? userMainAchieve.getCurValue() : null;
                            Integer goal = minLevelSubAchievementInfoList != null
                                    ? Integer.valueOf(minLevelSubAchievementInfoList.getGoal()) : null;
                            // String concatenation prints a null current value or goal as "null".
                            progressTv.setText(current + "/" + goal);
                        } else {
                            rlProgress.setVisibility(View.GONE);
                        }
                    } else {
                        // Zero size plus GONE removes the row's space without removing the item
                        // from the adapter's data.
                        viewLayoutParams.width = 0;
                        viewLayoutParams.height = 0;
                        holder.setGone(R.id.clRoot, true);
                    }
                }

                // Reassigns the params in every branch so width and height changes take effect on
                // the recycled root view.
                rootLayout.setLayoutParams(viewLayoutParams);
                break;
            }
            case 3: {
                ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar);
                ImageView labelIv = (ImageView) holder.getView(R.id.ivLabel);
                ImageView pic = (ImageView) holder.getView(R.id.ivAchievementPic);
                TextView levelNameTv = (TextView) holder.getView(R.id.tvLevelName);
                TextView tvProgress = (TextView) holder.getView(R.id.tvProgressBar);
                ConstraintLayout clProgress = (ConstraintLayout) holder.getView(R.id.clProgressBar);
                if (userAchievementInfoBeanList != null) {
                    // Unlike the lit row, the unlit root is shown whenever a definition exists,
                    // but it is filled in only when the definition has levels.
                    holder.setGone(R.id.clUnRoot, false);
                    List<SubAchievementInfoList> subAchievementInfoLists = userAchievementInfoBeanList.getSubAchievementInfoList();
                    if (subAchievementInfoLists != null && subAchievementInfoLists.size() > 0) {
                        // Unlit rows always describe the lowest-index level, using its icon and
                        // its goal as the bar maximum; user records are not consulted here.
                        SubAchievementInfoList firstSubAchievement = subAchievementInfoLists.get(0);
                        if (userAchievementInfoBeanList.getLab() == null) {
                            labelIv.setVisibility(View.GONE);
                        } else {
                            labelIv.setVisibility(View.VISIBLE);
                            LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById(userAchievementInfoBeanList.getLab());
                            if (labelItemBean != null) {
                                ImageUtil.loadOriginal(labelIv, UrlManager.getImageUrl(labelItemBean.labelIcon));
                            }
                        }

                        ImageUtil.loadObject(pic, UrlManager.getImageUrl(firstSubAchievement != null ? firstSubAchievement.getIcon() : null));
                        levelNameTv.setText(userAchievementInfoBeanList.getName());
                        if (showProgress) {
                            clProgress.setVisibility(View.VISIBLE);
                            if (firstSubAchievement != null) {
                                progressBar.setMax(firstSubAchievement.getGoal());
                            }
                            if (userMainAchieve != null) {
                                Integer curValue = userMainAchieve.getCurValue();
                                if (curValue != null) {
                                    progressBar.setProgress(curValue.intValue());
                                }
                            }
                            Integer current = userMainAchieve != null ? userMainAchieve.getCurValue() : null;
                            Integer goal = firstSubAchievement != null ? Integer.valueOf(firstSubAchievement.getGoal()) : null;
                            // With current value 0 and a first goal of 10 this shows "0/10";
                            // missing values print as "null".
                            tvProgress.setText(current + "/" + goal);
                        } else {
                            clProgress.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.setGone(R.id.clUnRoot, true);
                }
                break;
            }
        }
    }

    /**
     * Starts with a null data list, so items are supplied later through the base adapter's data
     * methods.
     */
    public AchievementAdapter(boolean showProgress) {
        super(null);
        this.showProgress = showProgress;
        addItemType(1, R.layout.item_achievement_title);
        addItemType(2, R.layout.item_achievement_light_up);
        addItemType(3, R.layout.item_achievement_not_light_up);
        // Registers the rank area so taps on it are delivered as child click events to the
        // adapter's listener.
        addChildClickViewIds(R.id.llRank);
    }
}
