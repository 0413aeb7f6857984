/*
 * Holds a tab layout and a view pager with two RankFragment pages, made with types 1 and 2 or with
 * 3 and 4. loadLazyData builds the first pair, and a RankedIssueState event tagged 9 rebuilds the
 * pair for the issue it names and selects its position.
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

public class RankTabSecondaryFragment extends LazyLoadFragment<TabAnnouncementBinding> {

    public FragmentTitleAdapter pagerAdapter;
    public List<String> titles = new ArrayList<>();
    /**
     * Cleared and refilled by setupTabs, then passed to each new pager adapter.
     */
    public List<ViewBindingFragment> fragments = new ArrayList<>();

    public static RankTabSecondaryFragment newInstance() {
        Bundle args = new Bundle();

        RankTabSecondaryFragment fragment = new RankTabSecondaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TabAnnouncementBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TabAnnouncementBinding.inflate(inflater, container, false);

    }
    /**
     * Creates new RankFragment instances on each call; position selects the page, 0 for the week
     * tab and 1 for the month tab.
     */
    private void setupTabs(boolean thisIssue, int position) {
        titles.clear();
        fragments.clear();
        if (thisIssue) {
            titles.add(AppCommonUtils.getString2(R.string.text_weekly_list));
            titles.add(AppCommonUtils.getString2(R.string.text_moon_list));
            fragments.add(RankFragment.newInstance(1));
            fragments.add(RankFragment.newInstance(2));
        } else {
            titles.add(AppCommonUtils.getString2(R.string.text_last_week));
            titles.add(AppCommonUtils.getString2(R.string.text_last_month));
            fragments.add(RankFragment.newInstance(3));
            fragments.add(RankFragment.newInstance(4));
        }

        pagerAdapter = new FragmentTitleAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(pagerAdapter);
        // Follows setAdapter so the tabs pick up the new adapter's titles.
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
        // Paired with the unregister in onDestroy; events are delivered only between the two.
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
     * MAIN thread mode because the handler rebuilds views.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankedIssueState rankedIssueState) {
        // Events with any tag other than 9 are ignored. Example: RankedIssueState(true, 9, 0)
        // restores the this-week and this-month pages with the week tab selected.
        if (rankedIssueState.rankTagType == 9) {
            setupTabs(rankedIssueState.isListOfThisIssue, rankedIssueState.position);
        }
    }
}
