/*
 * Shows one user's achievement page: a header with level, total value and progress bar, plus a
 * four-column grid of lit and unlit achievements with section titles. loadLazyData reads the user
 * id, decides whether the page is the viewer's own, builds the adapter and asks the presenter for
 * details. The presenter answers through showDetail or showDetailStatus, which fill the header and
 * rebuild the achievements list the adapter displays. The isSelf flag runs through all of it: it
 * picks the dialogs, titles, reward row and instruction page parameters, and it decides whether
 * the footer appears. A reward event from the event bus refreshes only the reward row.
 */
package achievement.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.activity.AchievementRankingActivity;
import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.achievement.bean.UserAchieveLevel;
import com.brarito.guigui.achievement.bean.UserAchievementVoBean;
import com.brarito.guigui.achievement.bean.UserMainAchieve;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;

import app.achievement.AchievementDetailContract;
import app.achievement.ui.AchievementAdapter;
import achievement.event.RewardReceivedEvent;
import app.achievement.ui2.AchievementDialogLauncher;
import app.achievement.ui2.AchievementManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.LogUtils2;
import achievement.presenter.UserAchievementPresenter;

import app.binding.FragmentYonghuDetailAchievementBinding;

import dialog.LoadingDialog;

import ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.functions.Consumer;

/**
 * Receives clicks through accept and presenter results through the DetailView callbacks.
 */
public final class UserDetailAchievementFragment extends LazyLoadFragment<FragmentYonghuDetailAchievementBinding>
        implements Consumer<View>, AchievementDetailContract.DetailView {

    public static final String LOG_TAG = "UserDetailAchievementFragment_";

    public static final String USER_ID_KEY = "userId";

    /**
     * Holds the factory that puts the user id into the fragment arguments.
     */
    public static final Companion Companion = new Companion();

    /**
     * Created in loadLazyData with the isSelf flag, so it exists only after lazy loading has run.
     */
    public AchievementAdapter mAdapter;

    /**
     * True when the page's user id equals the logged-in user's id, as set in loadLazyData.
     */
    public boolean isSelf;

    public UserAchievementPresenter userAchievementPresenter;

    /**
     * Inflated once in loadLazyData and reused each time showAchievements attaches it.
     */
    public View footView;

    /**
     * Last level data from showUserAchieveLevel, kept so accept can build the instruction page
     * parameters.
     */
    public UserAchieveLevel userAchieveLevel;

    public String userId = "";

    /**
     * Rows backing the grid, with titles and items mixed; lookupSpanSize reads spans from it by
     * adapter position, so its order must match the adapter's.
     */
    public List<UserAchieveElement> achievements = new ArrayList<>();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores userId under USER_ID_KEY, which loadLazyData reads back and parses as an integer.
         */
        public final UserDetailAchievementFragment newInstance(String userId) {
            Bundle bundle = new Bundle();
            bundle.putString(USER_ID_KEY, userId);
            UserDetailAchievementFragment userDetailAchievementFragment = new UserDetailAchievementFragment();
            userDetailAchievementFragment.setArguments(bundle);
            return userDetailAchievementFragment;
        }
    }

    /**
     * Invoked by the adapter's item click listener; fragment stands in for the enclosing instance.
     */
    public static final void onAchievementItemClick(UserDetailAchievementFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // Title rows are not clickable
        if (((UserAchieveElement) fragment.mAdapter.getItem(position)).getItemType() == 1) {
            return;
        }
        UserAchieveElement element = (UserAchieveElement) fragment.mAdapter.getItem(position);
        // The viewer's own page opens the level dialog and another user's page opens the plain
        // achievement dialog, each given the clicked element.
        if (fragment.isSelf) {
            AchievementDialogLauncher.INSTANCE.showUserAchieveLevelDialog(fragment.requireActivity(), element);
        } else {
            AchievementDialogLauncher.INSTANCE.showUserAchieveDialog(fragment.requireActivity(), element);
        }
    }

    /**
     * Only the llRank child opens the ranking screen; other child clicks are ignored.
     */
    public static final void onAchievementItemChildClick(UserDetailAchievementFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.llRank) {
            AchievementRankingActivity.companion.start(fragment.requireActivity());
        }
    }

    /**
     * Returns 4 for title rows, so they fill a full row of the four-column grid, and 1 for item
     * cells, as set in showAchievements.
     */
    public static final int lookupSpanSize(UserDetailAchievementFragment fragment, GridLayoutManager gridLayoutManager, int viewType, int position) {
        return fragment.achievements.get(position).getSpanSize();
    }

    public final boolean getIsSelf() {
        return this.isSelf;
    }

    /**
     * Picks one of fifteen header backgrounds by level band: ten-level bands up to 50, then
     * five-level bands up to 100. For example, level 57 falls in 56 to 60 and gets lv7. Level 0,
     * negative levels and levels above 100 all get lv15, the same as 96 to 100.
     */
    public final void setLevelBackground(int level) {
        if (1 <= level && level < 11) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv1);
        } else if (11 <= level && level < 21) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv2);
        } else if (21 <= level && level < 31) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv3);
        } else if (31 <= level && level < 41) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv4);
        } else if (41 <= level && level < 51) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv5);
        } else if (51 <= level && level < 56) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv6);
        } else if (56 <= level && level < 61) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv7);
        } else if (61 <= level && level < 66) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv8);
        } else if (66 <= level && level < 71) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv9);
        } else if (71 <= level && level < 76) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv10);
        } else if (76 <= level && level < 81) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv11);
        } else if (81 <= level && level < 86) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv12);
        } else if (86 <= level && level < 91) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv13);
        } else if (91 <= level && level < 96) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv14);
        } else if (96 <= level && level < 101) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv15);
        } else {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv15);
        }
    }

    /**
     * Also called after the level header is filled and on each RewardReceivedEvent, so the row
     * follows the manager's current receivable level.
     */
    public final void updateRewardView() {
        if (this.isSelf) {
            // The reward row appears only on the user's own page and only when there is a
            // non-empty receivable level. Any other case hides it.
            CharSequence maxReceivableLevel = AchievementManager.INSTANCE.getMaxReceivableLevel();
            if (maxReceivableLevel != null && maxReceivableLevel.length() != 0) {
                binding.groupReward.setVisibility(View.VISIBLE);
                TextView textView = binding.tvReward;
                String string = AppCommonUtils.getString2(R.string.text_receive_achievement_reward);
                // Puts the receivable level into the string's single placeholder; a level of "12"
                // fills the text_receive_achievement_reward template with 12.
                String format = String.format(string, Arrays.copyOf(new Object[]{maxReceivableLevel}, 1));
                textView.setText(format);
            } else {
                binding.groupReward.setVisibility(View.GONE);
            }
        } else {
            binding.groupReward.setVisibility(View.GONE);
        }
    }

    public final void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    /**
     * Fills the header from the user's level data. It looks up the current level's info by id and
     * finds the highest level in the manager's list. If no info is found for the level id, or
     * userAchieveLevel is null, the header stays as it was and only the reward row is updated.
     */
    public final void showUserAchieveLevel(UserAchieveLevel userAchieveLevel) {
        this.userAchieveLevel = userAchieveLevel;
        Integer maxLevel = null;
        AchievementLevelInfoBeanList achievementLevelInfoBeanList;
        if (userAchieveLevel != null) {
            achievementLevelInfoBeanList = AchievementManager.INSTANCE.findLevelInfoByLevelId(userAchieveLevel.getCurlevelId());
        } else {
            achievementLevelInfoBeanList = null;
        }
        if (achievementLevelInfoBeanList != null) {
            List<AchievementLevelInfoBeanList> levelInfoList = AchievementManager.INSTANCE.getLevelInfoList();
            if (levelInfoList != null) {
                // Scans for the largest level value; an empty level list throws
                // NoSuchElementException here, while a null list leaves maxLevel null.
                Iterator<AchievementLevelInfoBeanList> it = levelInfoList.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                maxLevel = it.next().getLevel();
                while (it.hasNext()) {
                    Integer level = it.next().getLevel();
                    if (maxLevel.compareTo(level) < 0) {
                        maxLevel = level;
                    }
                }
            }
            LogUtils2.debug(LOG_TAG, maxLevel);
            // The background uses the looked-up level number, not the level id.
            setLevelBackground(achievementLevelInfoBeanList.getLevel());
            TextView textView = binding.tvLevel;
            String string = AppCommonUtils.getString2(R.string.text_grade);
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(achievementLevelInfoBeanList.getLevel())}, 1));
            textView.setText(format);
            TextView textView2 = binding.tvValue;
            String string2 = AppCommonUtils.getString2(R.string.text_cumulative_achievement_value);
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(userAchieveLevel.getTotalValue())}, 1));
            textView2.setText(format2);
            int currentLevel = achievementLevelInfoBeanList.getLevel();
            // A null maxLevel counts as not the top level, so the bar runs from the current level
            // to the next one. For example, level 7 with curValue 40 and goal 100 shows 7 and 8
            // and the text 40/100, with the bar at 40 of 100.
            if (maxLevel == null || currentLevel != maxLevel.intValue()) {
                TextView textView3 = binding.tvCurrentLevel;
                String string3 = AppCommonUtils.getString2(R.string.text_grade);
                String format3 = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(achievementLevelInfoBeanList.getLevel())}, 1));
                textView3.setText(format3);
                TextView textView4 = binding.tvTargetLevel;
                String string4 = AppCommonUtils.getString2(R.string.text_grade);
                String format4 = String.format(string4, Arrays.copyOf(new Object[]{Integer.valueOf(achievementLevelInfoBeanList.getLevel() + 1)}, 1));
                textView4.setText(format4);
                binding.tvExperience.setText(userAchieveLevel.getCurValue() + "/" + achievementLevelInfoBeanList.getGoal());
                binding.progressBar.setMax(achievementLevelInfoBeanList.getGoal());
                binding.progressBar.setProgress(userAchieveLevel.getCurValue());
            } else {
                // At the top level the bar runs from the level before it to the top level, shown full
                AchievementLevelInfoBeanList previousLevelInfo = levelInfoList.get(maxLevel.intValue() - 2);
                TextView textView3 = binding.tvCurrentLevel;
                String string3 = AppCommonUtils.getString2(R.string.text_grade);
                String format3 = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(previousLevelInfo.getLevel())}, 1));
                textView3.setText(format3);
                TextView textView4 = binding.tvTargetLevel;
                String string4 = AppCommonUtils.getString2(R.string.text_grade);
                String format4 = String.format(string4, Arrays.copyOf(new Object[]{Integer.valueOf(achievementLevelInfoBeanList.getLevel())}, 1));
                textView4.setText(format4);
                // The text uses goal/goal, such as 500/500, instead of the user's current value.
                binding.tvExperience.setText(achievementLevelInfoBeanList.getGoal() + "/" + achievementLevelInfoBeanList.getGoal());
                binding.progressBar.setMax(achievementLevelInfoBeanList.getGoal());
                binding.progressBar.setProgress(achievementLevelInfoBeanList.getGoal());
            }
            // Always passes 0 as the second argument here.
            binding.animView.showAchievementLevel(achievementLevelInfoBeanList, 0);
        }
        updateRewardView();
    }

    /**
     * Rebuilds the grid rows from scratch. Elements with any lit sub-achievement become type 2
     * cells. Elements with none become type 3 cells only when their main achievement's info exists
     * and has show type 0; all other elements are dropped. Lit and unlit counts are summed over
     * every element, including the dropped ones.
     */
    public final void showAchievements(List<UserAchieveElement> list) {
        this.achievements.clear();
        if (list != null && !list.isEmpty()) {
            List<UserAchieveElement> litList = new ArrayList<>();
            List<UserAchieveElement> unlitList = new ArrayList<>();
            int lightCount = 0;
            int totalCount = 0;
            for (UserAchieveElement next : list) {
                lightCount += next.getLightSubCount();
                totalCount += next.getTotalSubCount();
                if (next.getLightSubCount() > 0) {
                    next.setItemTypes(2);
                    next.setSpanSize(1);
                    next.setRank(Boolean.FALSE);
                    litList.add(next);
                    continue;
                }
                UserMainAchieve mainAchieve = next.getMainAchieve();
                Number mainAchiId;
                AchievementInfoBeanList achievementInfo;
                if (mainAchieve != null && (mainAchiId = mainAchieve.getMainAchiId()) != null) {
                    achievementInfo = AchievementManager.INSTANCE.findAchievementById(mainAchiId.intValue());
                } else {
                    achievementInfo = null;
                }
                if (achievementInfo != null && achievementInfo.getAchiShowType() == 0) {
                    next.setItemTypes(3);
                    next.setSpanSize(1);
                    next.setRank(Boolean.FALSE);
                    unlitList.add(next);
                }
            }
            // The lit title goes first and carries the rank flag. On the viewer's own page it
            // shows lit and total counts; for example, lightCount 3 and totalCount 10 fill
            // text_lit_1 with 3 and 10.
            if (litList.size() > 0) {
                UserAchieveElement userAchieveElement = new UserAchieveElement();
                userAchieveElement.setItemTypes(1);
                userAchieveElement.setSpanSize(4);
                userAchieveElement.setRank(Boolean.TRUE);
                if (this.isSelf) {
                    String string = AppCommonUtils.getString2(R.string.text_lit_1);
                    String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(lightCount), Integer.valueOf(totalCount)}, 2));
                    userAchieveElement.setTitleStr(format);
                } else {
                    userAchieveElement.setTitleStr(AppCommonUtils.getString2(R.string.text_lit));
                }
                litList.add(0, userAchieveElement);
            }
            if (unlitList.size() > 0) {
                UserAchieveElement unlitTitle = new UserAchieveElement();
                unlitTitle.setItemTypes(1);
                unlitTitle.setSpanSize(4);
                unlitTitle.setTitleStr(AppCommonUtils.getString2(R.string.text_unlit));
                // The unlit title carries the rank flag only when no lit section precedes it, so
                // exactly one title row holds the rank.
                unlitTitle.setRank(Boolean.valueOf(litList.size() == 0));
                unlitList.add(0, unlitTitle);
            }
            // When every element was dropped, the list falls back to a single blank title row with
            // the rank flag, the same row used for a null or empty input.
            if (litList.size() == 0 && unlitList.size() == 0) {
                UserAchieveElement emptyTitle = new UserAchieveElement();
                emptyTitle.setItemTypes(1);
                emptyTitle.setSpanSize(4);
                emptyTitle.setRank(Boolean.TRUE);
                emptyTitle.setTitleStr("");
                this.achievements.add(0, emptyTitle);
            } else {
                this.achievements.addAll(litList);
                this.achievements.addAll(unlitList);
            }
            // On another user's page with more than 15 rows, the footer is removed before it is
            // added so repeated loads don't attach it twice.
            if (!this.isSelf && this.achievements.size() > 15) {
                this.mAdapter.removeFooterView(this.footView);
                this.mAdapter.addFooterView(this.footView);
            }
            // Handing the rebuilt list to the adapter refreshes the grid.
            this.mAdapter.setList(this.achievements);
            return;
        }
        // Handles null or empty input: a single blank full-width title row with the rank flag.
        UserAchieveElement emptyTitle = new UserAchieveElement();
        emptyTitle.setItemTypes(1);
        emptyTitle.setSpanSize(4);
        emptyTitle.setRank(Boolean.TRUE);
        emptyTitle.setTitleStr("");
        this.achievements.add(0, emptyTitle);
        this.mAdapter.setList(this.achievements);
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void showDetailStatus(int code) {
        LoadingDialog.dismissAll();
        this.achievements.clear();
        // On failure the top header is hidden, and the list shows a single empty
        // title row.
        binding.clTop.setVisibility(View.GONE);
        UserAchieveElement userAchieveElement = new UserAchieveElement();
        userAchieveElement.setItemTypes(1);
        userAchieveElement.setSpanSize(4);
        userAchieveElement.setRank(Boolean.TRUE);
        userAchieveElement.setTitleStr("");
        this.achievements.add(0, userAchieveElement);
        this.mAdapter.setList(this.achievements);
    }

    @Override
    public void loadLazyData() {
        EventBusUtils.register(this);
        Bundle arguments = getArguments();
        // A missing argument becomes the text "null" through String.valueOf, which
        // Integer.parseInt below rejects with NumberFormatException.
        this.userId = String.valueOf(arguments != null ? arguments.getString(USER_ID_KEY) : null);
        // Compares text forms because the session's userId is turned into a String before the
        // comparison.
        this.isSelf = this.userId.equals(String.valueOf(UserSession.getInstance().getUser().userId));
        LoadingDialog.showLoading(requireActivity());
        this.userAchievementPresenter = new UserAchievementPresenter(this);
        AchievementManager.INSTANCE.requestAchievementList();
        this.userAchievementPresenter.onDetailClick(Integer.parseInt(this.userId));
        // The instructions icon, header and reward text all report to accept, which tells them
        // apart by view id.
        ClickUtils.clicks(binding.ivInstructions, this);
        ClickUtils.clicks(binding.clTop, this);
        ClickUtils.clicks(binding.tvReward, this);
        this.mAdapter = new AchievementAdapter(this.isSelf);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.rlAchievement.setLayoutManager(gridLayoutManager);
        UserDetailAchievementFragment fragment = this;
        // The lookup goes through lookupSpanSize, so span sizes come from the achievements list
        // rather than the adapter.
        this.mAdapter.setGridSpanSizeLookup((layoutManager, viewType, position) -> lookupSpanSize(fragment, layoutManager, viewType, position));
        binding.rlAchievement.setAdapter(this.mAdapter);
        // Passing the list as parent with attachToRoot false gives the footer correct layout
        // params without adding it to the list.
        this.footView = getLayoutInflater().inflate(R.layout.item_home_foot_view, binding.rlAchievement, false);
        this.mAdapter.setOnItemClickListener((adapter, view, position) -> onAchievementItemClick(fragment, adapter, view, position));
        this.mAdapter.setOnItemChildClickListener((adapter, view, position) -> onAchievementItemChildClick(fragment, adapter, view, position));
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscription made in loadLazyData.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Delivered on the main thread, where the reward row's views are changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RewardReceivedEvent event) {
        updateRewardView();
    }

    @Override
    public void showDetail(UserAchievementVoBean userAchievementVoBean) {
        LoadingDialog.dismissAll();
        showUserAchieveLevel(userAchievementVoBean != null ? userAchievementVoBean.getUserAchieveLevel() : null);
        showAchievements(userAchievementVoBean != null ? userAchievementVoBean.getUserAchievements() : null);
        Integer rankIndex;
        if (userAchievementVoBean != null) {
            rankIndex = Integer.valueOf(userAchievementVoBean.getUserRankIndex());
        } else {
            rankIndex = null;
        }
        this.mAdapter.setRank(rankIndex);
    }

    @Override
    public void accept(View it) {
        Integer id;
        if (it != null) {
            id = it.getId();
        } else {
            id = null;
        }
        if (id == null || id.intValue() != R.id.ivInstructions) {
            if ((id != null && id.intValue() == R.id.tvReward
                    || id != null && id.intValue() == R.id.clTop) && this.isSelf) {
                AchievementDialogLauncher.INSTANCE.showAchievementTipDialog(requireActivity());
            }
        } else if (this.isSelf) {
            // Sends the current value as score, the current level number as le and is_self as 1.
            // When the level data or its info is missing, String.valueOf turns the null into the
            // text "null".
            HashMap<String, String> params = new HashMap<>();
            UserAchieveLevel userAchieveLevel = this.userAchieveLevel;
            params.put("score", String.valueOf(userAchieveLevel != null ? Integer.valueOf(userAchieveLevel.getCurValue()) : null));
            UserAchieveLevel userAchieveLevel2 = this.userAchieveLevel;
            AchievementLevelInfoBeanList levelInfo;
            if (userAchieveLevel2 != null) {
                levelInfo = AchievementManager.INSTANCE.findLevelInfoByLevelId(userAchieveLevel2.getCurlevelId());
            } else {
                levelInfo = null;
            }
            params.put("le", String.valueOf(levelInfo != null ? Integer.valueOf(levelInfo.getLevel()) : null));
            params.put("is_self", "1");
            AppNavigator.openWebViewWithParams(requireActivity(), UrlManager.getNavUrl("2212achievementDetail"), params);
        } else {
            // Another user's page opens the same page without parameters.
            AppNavigator.openWebView(requireActivity(), UrlManager.getNavUrl("2212achievementDetail"));
        }
    }

    @Override
    public FragmentYonghuDetailAchievementBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The false argument leaves attaching the inflated root to the base fragment.
        return FragmentYonghuDetailAchievementBinding.inflate(inflater, parent, false);
    }

    public final String getUserId() {
        return this.userId;
    }
}
