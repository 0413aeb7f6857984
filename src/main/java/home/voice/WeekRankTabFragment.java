/*
 * Holds a one-page pager with a single AnnouncementRankFragment, for the current or the previous
 * week. The first lazy load shows the current week. Each RankedIssueState with rankTagType 4 then
 * rebuilds the pager for the issue it names. It registers on the event bus in initLazyViews and
 * unregisters in onDestroy.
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

import app.home.FragmentTitleAdapter;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;

import app.binding.AnnouncementBinding;

import ui.base.LazyLoadFragment;
import ui.base.ViewBindingFragment;
import ui.model.RankedIssueState;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

public class WeekRankTabFragment extends LazyLoadFragment<AnnouncementBinding> implements Consumer<View> {
    public FragmentTitleAdapter pagerAdapter;
    public List<String> titles = new ArrayList<>();
    public List<ViewBindingFragment> fragments = new ArrayList<>();

    public static WeekRankTabFragment newInstance() {
        Bundle args = new Bundle();
        WeekRankTabFragment fragment = new WeekRankTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadLazyData() {
        setupTabs(true, 0);
    }

    @Override
    public void initLazyViews() {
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
        // Only rank type 4 is handled here; events carrying 6 are the ones RankTabFragment acts
        // on.
        if (event.rankTagType == 4) {
            setupTabs(event.isListOfThisIssue, event.position);
        }
    }

    @Override
    public void accept(View view) throws Exception {

    }

    @Override
    public AnnouncementBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return AnnouncementBinding.inflate(inflater,container,false);
    }

    /**
     * Builds fresh lists and a new adapter on each call, so the page is recreated and loads again.
     * The fragment gets 1 for the current week and 2 for the previous one. With a single page,
     * ViewPager clamps any position above 0 to that page.
     */
    public final void setupTabs(boolean thisIssue, int position) {
        titles.clear();
        fragments.clear();
        if (thisIssue) {
            titles.add(AppCommonUtils.getString2(R.string.text_weekly_list));
            fragments.add(AnnouncementRankFragment.newInstance(1));
        } else {
            titles.add(AppCommonUtils.getString2(R.string.text_last_week));
            fragments.add(AnnouncementRankFragment.newInstance(2));
        }
        pagerAdapter = new FragmentTitleAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(position);
    }
}
