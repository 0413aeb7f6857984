/*
 * Builds a tabbed pager of eight leaderboard fragments and opens it at a requested tab. initViews
 * fills the parallel fragments and titles lists through addTab, then hands both to one adapter
 * shared by the ViewPager and the TabLayout. Only after that does it select the tab from the
 * intent, clamped to the list size.
 */
package com.brarito.guigui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityLeaderBoardBinding;
import app.home.FragmentBehaviorTitleAdapter;
import app.util.AppCommonUtils;
import home.voice.AnnouncementTabFragment;
import home.voice.RankTabFragment;
import home.voice.RankTabFragment2;
import home.voice.RankTabFragment3;
import home.voice.RankTabSecondaryFragment;
import home.voice.RankingListFragment;
import home.voice.TabListFragment;
import home.voice.WeekRankTabFragment;
import ui.base.LazyLoadFragment;

/**
 * The leaderboards (home entry and the leaderboard://N link): one tab per board, each tab the
 * board's own period pager (rank tag types 5 wealth, 6 charm, 7 CP, 8 buddies, 9 sisters,
 * 11 master, 12 apprentice, 4 newbie). N is the tab to open.
 */
public class LeaderBoardActivity extends BaseActivity<ActivityLeaderBoardBinding> {

    public static final String EXTRA_TAB_POSITION = "TAB_POSITION";

    /**
     * Kept in step by addTab: the fragment at index i is shown under the title at index i.
     */
    public final List<LazyLoadFragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public FragmentBehaviorTitleAdapter adapter;

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, LeaderBoardActivity.class);
        intent.putExtra(EXTRA_TAB_POSITION, position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ActivityLeaderBoardBinding createBinding() {
        return ActivityLeaderBoardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(0x6e);
        binding.ivBack.setOnClickListener(v -> finish());

        // The call order fixes the tab indexes that callers pass as position: 0 wealth, 1 charm, 2
        // CP, through 7 newbie.
        addTab(R.string.text_wealth_tip, RankingListFragment.newInstance());
        addTab(R.string.text_charm_tip, RankTabFragment.newInstance());
        addTab(R.string.text_cp, AnnouncementTabFragment.newInstance());
        addTab(R.string.text_jy, RankTabFragment3.newInstance());
        addTab(R.string.text_jm, RankTabSecondaryFragment.newInstance());
        addTab(R.string.text_sf, RankTabFragment2.newInstance());
        addTab(R.string.text_td, TabListFragment.newInstance());
        addTab(R.string.text_newbie, WeekRankTabFragment.newInstance());

        // With this behaviour only the page on screen reaches the resumed state; the others stop
        // at started.
        adapter = new FragmentBehaviorTitleAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, titles);
        binding.viewPager.setAdapter(adapter);
        // One page on each side of the current one stays attached; pages farther away are
        // released.
        binding.viewPager.setOffscreenPageLimit(1);
        // The tab strip builds its tabs from the pager's adapter, so it must run after setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        int position = getIntent().getIntExtra(EXTRA_TAB_POSITION, 0);
        // Eight tabs allow 0 to 7; for example, 8 or -1 falls back to the first tab.
        if (position < 0 || position >= fragments.size()) {
            position = 0;
        }
        // Passing false jumps straight to the tab without the swipe animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    /**
     * The title string is resolved when the tab is added, not when it is shown.
     */
    public final void addTab(int titleRes, LazyLoadFragment fragment) {
        titles.add(AppCommonUtils.getString2(titleRes));
        fragments.add(fragment);
    }
}
