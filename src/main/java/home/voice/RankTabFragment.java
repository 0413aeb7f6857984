/*
 * Holds the pager of leaderboard pages for rank type 6: a weekly and a monthly
 * LeaderBoardFragment, for either the current or the previous issue. The first lazy load shows the
 * current pair with the week tab open. After that, each RankedIssueState with rankTagType 6
 * rebuilds the pager for the requested issue and tab. It registers on the event bus when its lazy
 * views are set up and unregisters in onDestroy.
 */
package home.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.home.FragmentTitleAdapter;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;

import app.binding.TabAnnouncementBinding;

import ui.base.LazyLoadFragment;
import ui.base.ViewBindingFragment;
import ui.model.RankedIssueState;

import org.greenrobot.eventbus.Subscribe;

public class RankTabFragment extends LazyLoadFragment<TabAnnouncementBinding> {
    public FragmentTitleAdapter pagerAdapter;
    public List<String> titles = new ArrayList<>();
    public List<ViewBindingFragment> fragments = new ArrayList<>();

    public static RankTabFragment newInstance() {
        Bundle args = new Bundle();
        RankTabFragment fragment = new RankTabFragment();
        fragment.setArguments(args);
        return fragment;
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
    public void onEvent(RankedIssueState event) {
        if (event.rankTagType == 6) {
            setupTabs(event.isListOfThisIssue, event.position);
        }
    }

    /**
     * Clears and refills the title and fragment lists, then builds a new adapter, so every call
     * creates fresh pages that load again. Position 0 is the week tab and 1 the month tab: an
     * event (false, 6, 1) gives last week and last month with the month page shown.
     */
    private void setupTabs(boolean thisIssue, int position) {
        titles.clear();
        fragments.clear();
        if (thisIssue) {
            titles.add(AppCommonUtils.getString2(R.string.text_weekly_list));
            titles.add(AppCommonUtils.getString2(R.string.text_moon_list));
            fragments.add(LeaderBoardFragment.newInstance(LeaderBoardFragment.INDEX_WEEKLY_LIST));
            fragments.add(LeaderBoardFragment.newInstance(LeaderBoardFragment.INDEX_MONTHLY_LIST));
        } else {
            titles.add(AppCommonUtils.getString2(R.string.text_last_week));
            titles.add(AppCommonUtils.getString2(R.string.text_last_month));
            fragments.add(LeaderBoardFragment.newInstance(LeaderBoardFragment.INDEX_WEEK_RETURN));
            fragments.add(LeaderBoardFragment.newInstance(LeaderBoardFragment.INDEX_MONTH_RETURN));
        }
        pagerAdapter = new FragmentTitleAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(position);
    }

    @Override
    public TabAnnouncementBinding createBinding(LayoutInflater inflater, ViewGroup container) {

        return TabAnnouncementBinding.inflate(inflater,container,false);
    }
}
