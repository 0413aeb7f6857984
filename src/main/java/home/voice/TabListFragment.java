/*
 * Hosts two leaderboard tabs in a ViewPager linked to a TabLayout. The first lazy load shows this
 * period's weekly and monthly boards (types 1 and 2). A RankedIssueState event with rankTagType 12
 * rebuilds the tabs as either the current boards or the previous ones (types 3 and 4), then
 * selects the given tab. The event subscription is registered in initLazyViews and removed in
 * onDestroy.
 */
package home.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.TabAnnouncementBinding;
import app.home.FragmentTitleAdapter;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import ui.base.LazyLoadFragment;
import ui.base.ViewBindingFragment;
import ui.model.RankedIssueState;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class TabListFragment extends LazyLoadFragment<TabAnnouncementBinding> {
    public FragmentTitleAdapter tabAdapter;
    public List<String> tabTitles = new ArrayList<>();
    public List<ViewBindingFragment> tabFragments = new ArrayList<>();

    public static TabListFragment newInstance() {
        Bundle args = new Bundle();
        TabListFragment fragment = new TabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call clears both lists and builds new fragments and a new adapter rather than reusing
     * the old ones. There are always two tabs, so position is meant to be 0 or 1; ViewPager clamps
     * any other value into that range.
     */
    private void setupTabs(boolean isListOfThisIssue, int position) {
        tabTitles.clear();
        tabFragments.clear();
        if (isListOfThisIssue) {
            tabTitles.add(AppCommonUtils.getString2(R.string.text_weekly_list));
            tabTitles.add(AppCommonUtils.getString2(R.string.text_moon_list));
            tabFragments.add(LeaderBoardFragment2.newInstance(1));
            tabFragments.add(LeaderBoardFragment2.newInstance(2));
        } else {
            tabTitles.add(AppCommonUtils.getString2(R.string.text_last_week));
            tabTitles.add(AppCommonUtils.getString2(R.string.text_last_month));
            tabFragments.add(LeaderBoardFragment2.newInstance(3));
            tabFragments.add(LeaderBoardFragment2.newInstance(4));
        }
        tabAdapter = new FragmentTitleAdapter(getChildFragmentManager(), tabFragments, tabTitles);
        binding.viewpager.setAdapter(tabAdapter);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankedIssueState issueState) {
        // Events with any other rankTagType are ignored.
        if (issueState.rankTagType == 12) {
            setupTabs(issueState.isListOfThisIssue, issueState.position);
        }
    }

    @Override
    public TabAnnouncementBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TabAnnouncementBinding.inflate(inflater, container, false);
    }
}
