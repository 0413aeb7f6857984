/*
 * Holds a tab layout and a view pager with two RankBoardDualFragment pages: this week and this
 * month, or last week and last month. loadLazyData builds the current-issue pair, and a
 * RankedIssueState event tagged 8 rebuilds the pair for the issue it names and selects the page it
 * gives.
 */
package home.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.binding.TabAnnouncementBinding;
import app.home.FragmentTitleAdapter;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import ui.base.LazyLoadFragment;
import ui.base.ViewBindingFragment;
import ui.model.RankedIssueState;

public class RankTabFragment3 extends LazyLoadFragment<TabAnnouncementBinding> {

    public FragmentTitleAdapter pagerAdapter;
    public List<String> titles = new ArrayList<>();
    /**
     * Refilled in place by setupTabs and handed to each new pager adapter.
     */
    public List<ViewBindingFragment> fragments = new ArrayList<>();

    public static RankTabFragment3 newInstance() {
        Bundle args = new Bundle();

        RankTabFragment3 fragment = new RankTabFragment3();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public TabAnnouncementBinding createBinding(LayoutInflater inflater, ViewGroup container) {

        return TabAnnouncementBinding.inflate(inflater, container, false);

    }

    /**
     * Makes new child fragments on each call; position picks the selected page, 0 for week and 1
     * for month.
     */
    private void setupTabs(boolean thisIssue, int position) {
        titles.clear();
        fragments.clear();
        if (thisIssue) {
            titles.add(AppCommonUtils.getString2(R.string.text_weekly_list));
            titles.add(AppCommonUtils.getString2(R.string.text_moon_list));
            fragments.add(RankBoardDualFragment.newInstance(1));
            fragments.add(RankBoardDualFragment.newInstance(2));
        } else {
            titles.add(AppCommonUtils.getString2(R.string.text_last_week));
            titles.add(AppCommonUtils.getString2(R.string.text_last_month));
            fragments.add(RankBoardDualFragment.newInstance(3));
            fragments.add(RankBoardDualFragment.newInstance(4));
        }

        pagerAdapter = new FragmentTitleAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(pagerAdapter);
        // Runs after setAdapter so the tabs take their titles from the new adapter.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(position);
    }


    @Override
    public void loadLazyData() {
        setupTabs(true, 0);
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Registered here and unregistered in onDestroy, so events arrive only between these two
        // calls.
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
     * MAIN thread mode is needed because setupTabs touches views.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankedIssueState rankedIssueState) {
        // Only tag 8, which RankBoardDualFragment posts, is handled. Example:
        // RankedIssueState(false, 8, 1) yields the last-week and last-month pages with last month
        // selected.
        if (rankedIssueState.rankTagType == 8) {
            setupTabs(rankedIssueState.isListOfThisIssue, rankedIssueState.position);
        }
    }
}
