/*
 * Shows ranking boards in a tab and pager pair that switches between two sets of pages. One set
 * holds the weekly and monthly lists, and the other the last-week and last-month lists. The first
 * lazy load shows the weekly and monthly set at tab 0. After that, a RankedIssueState event whose
 * rankTagType is 5 rebuilds the pages for the set and tab it names. EventBus registration starts
 * in initLazyViews and ends in onDestroy.
 */
package home.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.binding.TabAnnouncementBinding;

import ui.base.LazyLoadFragment;
import ui.base.ViewBindingFragment;

import ui.model.RankedIssueState;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import app.home.FragmentTitleAdapter;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;

public class RankingListFragment extends LazyLoadFragment<TabAnnouncementBinding> implements Consumer<View> {
    public FragmentTitleAdapter adapter;
    public List<String> titles = new ArrayList();
    public List<ViewBindingFragment> fragments = new ArrayList();

    public static RankingListFragment newInstance() {
        Bundle args = new Bundle();
        RankingListFragment fragment = new RankingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both lists are cleared and refilled together so titles and fragments stay the same length.
     * For example, false and 1 build LeaderBoardFragment3 pages with arguments 3 and 4 and select
     * the second tab, last month.
     */
    private void loadPages(boolean isListOfThisIssue, int position) {
        titles.clear();
        fragments.clear();
        if (isListOfThisIssue) {
            titles.add(AppCommonUtils.getString2(R.string.text_weekly_list));
            titles.add(AppCommonUtils.getString2(R.string.text_moon_list));
            fragments.add(LeaderBoardFragment3.newInstance(1));
            fragments.add(LeaderBoardFragment3.newInstance(2));

        } else {
            titles.add(AppCommonUtils.getString2(R.string.text_last_week));
            titles.add(AppCommonUtils.getString2(R.string.text_last_month));

            fragments.add(LeaderBoardFragment3.newInstance(3));
            fragments.add(LeaderBoardFragment3.newInstance(4));
        }

        // A new adapter is built on each call, and setupWithViewPager is run again so the tabs
        // pick up the new titles.
        adapter = new FragmentTitleAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // This runs after the new adapter is set, so position indexes the new pages and must be 0
        // or 1.
        binding.viewpager.setCurrentItem(position);
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Events posted before lazy initialization runs are not received.
        EventBusUtils.register(this);
    }

    @Override
    public void loadLazyData() {
        loadPages(true, 0);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();

    }

    @Override
    public TabAnnouncementBinding createBinding(LayoutInflater inflater,
                                                                   ViewGroup container) {
        return TabAnnouncementBinding.inflate(inflater, container, false);
    }

    @Override
    public void accept(View view) throws Exception {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankedIssueState event) {
        // Events with any other rankTagType are ignored.
        if (event.rankTagType == 5) {
            loadPages(event.isListOfThisIssue, event.position);
        }
    }

}
