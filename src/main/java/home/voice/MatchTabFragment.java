/*
 * Shows two swipeable pages under a tab strip, with each tab's label taken by index from titles
 * through setTabText. A filter icon is visible only while page 0 is selected, and tapping it opens
 * the filter dialog of the dating page the adapter most recently built. Both titles must be added
 * in initViews before the adapter is attached, because getItemCount reads titles. The tab mediator
 * is detached when the view is torn down so the tabs stop tracking the pager.
 */
package home.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.binding.FragmentHomeMakingFriendBinding;

import ui.base.LazyLoadFragment;
import ui.base.ViewBindingFragment;

import io.reactivex.functions.Consumer;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

/**
 * 匹配
 */
public class MatchTabFragment extends ViewBindingFragment<FragmentHomeMakingFriendBinding> implements Consumer<View> {
    /**
     * Drives both the adapter's page count and the tab labels, index for index.
     */
    public List<String> titles = new ArrayList<>();
    public MatchPagerAdapter pagerAdapter;
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Page fragments by index, replaced by the ones the adapter builds; position 0 is the dating
     * page, 1 the recommended page.
     */
    public List<LazyLoadFragment> fragments = new ArrayList<>();
    /**
     * Reassigned whenever the adapter builds page 0, so accept reaches the most recently built
     * dating page.
     */
    public RecommendFragment datingFragment;
    public HomeRecommendFragment recommendedFragment;

    public static MatchTabFragment newInstance() {
        Bundle args = new Bundle();
        MatchTabFragment fragment = new MatchTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // Title order must match createFragment: index 0 is the dating page and index 1 the
        // recommended page.
        titles.add(AppCommonUtils.getString2(R.string.text_dating_match));
        titles.add(AppCommonUtils.getString2(R.string.text_recommended_partner));
        datingFragment = RecommendFragment.newInstance();
        fragments.add(datingFragment);
        recommendedFragment = HomeRecommendFragment.newInstance();
        fragments.add(recommendedFragment);
        // Clicks on the icon are delivered to accept on this fragment.
        ClickUtils.clicks(binding.ivScreen, this);
        pagerAdapter = new MatchPagerAdapter(this);
        // The limit equals the page count, which is 2 here, so the page that is not shown is not
        // dropped.
        binding.viewPage2.setOffscreenPageLimit(fragments.size());
        binding.viewPage2.setAdapter(pagerAdapter);
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (TabLayout.Tab tab, int position) -> {
            setTabText(tab, position);
        };

        // The two true flags turn on auto-refresh, which rebuilds the tabs when the adapter's data
        // changes, and smooth scrolling when a tab is tapped.
        tabLayoutMediator = new TabLayoutMediator(binding.tabTitle, binding.viewPage2, true, true, tabConfigurationStrategy);
        tabLayoutMediator.attach();
        binding.viewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Any position other than 0 or 1 leaves the icon's visibility as it was.
                switch (position) {
                    case 0:
                        binding.ivScreen.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.ivScreen.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Setting the field to null means the null check in onDestroy then finds nothing left to
        // detach.
        if (null != tabLayoutMediator) {
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != tabLayoutMediator)
            tabLayoutMediator.detach();
    }

    @Override
    public void accept(View view) throws Exception {
        // Only ivScreen is registered, and the id check ignores any other view that might reach
        // this method.
        if (view.getId() == R.id.ivScreen) {
            if (null != datingFragment) {
                datingFragment.showFilterDialog();
            }
        }
    }

    public class MatchPagerAdapter extends FragmentStateAdapter {

        public MatchPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Builds a new fragment for the position each time and keeps it in fragments, so
            // fragments and titles must stay equal in length.
            if (position == 0) {
                datingFragment = RecommendFragment.newInstance();
                fragments.set(position, datingFragment);
                return datingFragment;
            }
            recommendedFragment = HomeRecommendFragment.newInstance();
            fragments.set(position, recommendedFragment);
            return recommendedFragment;
        }

        @Override
        public int getItemCount() {
            // With titles empty, for example before initViews, the pager shows no pages.
            return titles.size();
        }
    }

    @Override
    public FragmentHomeMakingFriendBinding createBinding(LayoutInflater inflater,
                                                                   ViewGroup container) {
        return FragmentHomeMakingFriendBinding.inflate(inflater, container, false);
    }

    /**
     * The mediator calls this for each tab position, and a position past the end of titles throws
     * IndexOutOfBoundsException.
     */
    public final void setTabText(TabLayout.Tab tab, int position) {
        String title = titles.get(position);
        tab.setText(title);
    }
}
