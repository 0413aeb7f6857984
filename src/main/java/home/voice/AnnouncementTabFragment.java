/*
 * Hosts two leaderboard pages in a ViewPager with tabs, each a RankListFragment. Indices 1 and 2
 * serve the current week and month, and 3 and 4 serve last week and last month. The first lazy
 * load builds the current pair on page 0. After that, RankedIssueState events tagged 7, delivered
 * on the main thread while registered, rebuild the pages from the event's flag and page index.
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

public class AnnouncementTabFragment extends LazyLoadFragment<TabAnnouncementBinding> {

    public FragmentTitleAdapter pagerAdapter;

    public List<String> titles = new ArrayList<>();
    public List<ViewBindingFragment> fragments = new ArrayList<>();

    public static AnnouncementTabFragment newInstance() {
        Bundle args = new Bundle();
        AnnouncementTabFragment fragment = new AnnouncementTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadLazyData() {
        setupTabs(true,0);
    }

    /**
     * Clears and refills the shared titles and fragments lists, then makes a new adapter, so every
     * call replaces each page. page selects the tab shown after the rebuild: 0 is the week tab and
     * 1 the month tab.
     */
    private void setupTabs(boolean currentWeek,int page) {
        titles.clear();
        fragments.clear();
        if(currentWeek){
            titles.add(AppCommonUtils.getString2(R.string.text_weekly_list));
            titles.add(AppCommonUtils.getString2(R.string.text_moon_list));
            fragments.add(RankListFragment.newInstance(1));
            fragments.add(RankListFragment.newInstance(2));
        }else{
            titles.add(AppCommonUtils.getString2(R.string.text_last_week));
            titles.add(AppCommonUtils.getString2(R.string.text_last_month));
            fragments.add(RankListFragment.newInstance(3));
            fragments.add(RankListFragment.newInstance(4));
        }
        pagerAdapter = new FragmentTitleAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(page);
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Registered here and unregistered in onDestroy, so events arrive only between those two
        // points.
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

    @Override
    public TabAnnouncementBinding createBinding(LayoutInflater container, ViewGroup parent) {
        return TabAnnouncementBinding.inflate(container, parent, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankedIssueState rankedIssueState){
        // RankListFragment posts its toggles with 7, plus 0 from the week button or 1 from the
        // month button, which fits the week-then-month tab order built in setupTabs.
        if(rankedIssueState.rankTagType==7){
            setupTabs(rankedIssueState.isListOfThisIssue,rankedIssueState.position);
        }
    }
}
