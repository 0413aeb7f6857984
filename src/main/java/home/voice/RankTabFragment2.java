/*
 * Hosts two leaderboard pages in a ViewPager with tabs, built from RankBoardFragment. Indices 1
 * and 2 serve the current period, and 3 and 4 the previous one. The first lazy load shows the
 * current pair on page 0. While the fragment is registered, RankedIssueState events tagged 11
 * rebuild both pages on the main thread from the event's flag and page index.
 */
package home.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.TabAnnouncementBinding;
import app.home.FragmentTitleAdapter;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;

import ui.base.LazyLoadFragment;
import ui.base.ViewBindingFragment;

import ui.model.RankedIssueState;

public class RankTabFragment2 extends LazyLoadFragment<TabAnnouncementBinding> {

    public FragmentTitleAdapter pagerAdapter;
    public List<String> titles = new ArrayList<>();
    public List<ViewBindingFragment> fragments = new ArrayList<>();

    public static RankTabFragment2 newInstance() {
        Bundle args = new Bundle();
        RankTabFragment2 fragment = new RankTabFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadLazyData() {
        setupTabs(true, 0);
    }

    /**
     * Each call clears the shared lists and installs a new adapter, so every page is recreated;
     * page picks the tab selected afterwards.
     */
    private void setupTabs(boolean currentWeek, int page) {
        titles.clear();
        fragments.clear();
        if (currentWeek) {
            titles.add(AppCommonUtils.getString2(R.string.text_weekly_list));
            titles.add(AppCommonUtils.getString2(R.string.text_moon_list));
            fragments.add(RankBoardFragment.newInstance(1));
            fragments.add(RankBoardFragment.newInstance(2));
        } else {
            titles.add(AppCommonUtils.getString2(R.string.text_last_week));
            titles.add(AppCommonUtils.getString2(R.string.text_last_month));
            fragments.add(RankBoardFragment.newInstance(3));
            fragments.add(RankBoardFragment.newInstance(4));
        }
        pagerAdapter = new FragmentTitleAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(page);
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Events reach onEvent only between this registration and the unregister call in
        // onDestroy.
        EventBusUtils.register(this);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 添加金榜状态的监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankedIssueState rankedIssueState) {
        // Events with other tags, such as the 7 that RankListFragment posts, are ignored.
        if (rankedIssueState.rankTagType == 11) {
            setupTabs(rankedIssueState.isListOfThisIssue, rankedIssueState.position);
        }
    }

    @Override
    public TabAnnouncementBinding createBinding(LayoutInflater container, ViewGroup parent) {
        return TabAnnouncementBinding.inflate(container, parent, false);
    }

}
