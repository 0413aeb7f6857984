/*
 * Builds the home tab strip and its pages from the tag list held by StaticResourceManager.
 * initViews creates one RoomListFragment per tag and prepends an "all" entry, which is the only
 * page that shows banners. It hands the pages to a ViewPager whose TabPagerAdapter reads the
 * fragments and tagList fields directly. When no usable tags come back, a single newAllInstance
 * page is shown and the tab bar is hidden. Each tab gets a custom TextView whose color the
 * selection listener switches, and onPostResume forwards to whichever page is current.
 */
package home.voice;

import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.HomeVoiceItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import app.binding.FragmentRoomTabBinding;

import app.util.AppCommonUtils;
import app.util.DensityUtils;
import resource.StaticResourceManager;
import ui.base.ViewBindingFragment;

public class HomeTabFragment extends ViewBindingFragment<FragmentRoomTabBinding> {
    /**
     * When tags exist, this holds them with the "all" item inserted at index 0, so index i matches
     * page i in fragments and tab i in the layout.
     */
    public List<HomeVoiceItem> tagList;
    /**
     * Pages in tab order. The adapter serves getItem and getCount from this list, so it must be
     * filled before the adapter is attached.
     */
    public List<ViewBindingFragment> fragments;
    public TabPagerAdapter pagerAdapter;

    public static HomeTabFragment newInstance() {
        return new HomeTabFragment();
    }

    @Override
    public FragmentRoomTabBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentRoomTabBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initViews() {
        tagList = StaticResourceManager.getInstance().queryHomeVoices();
        fragments = new ArrayList<>();
        // A null list, an empty list or a null first element all count as no tags. The same checks
        // recur in the tab-view loop and in getPageTitle, so those paths skip tag lookups in this
        // case.
        if (tagList == null || tagList.size() == 0 || tagList.get(0) == null) {
            binding.tabLayout.setVisibility(View.GONE);
            fragments.add(RoomListFragment.newAllInstance());
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            // 主标签页，显示所有房间忽略选中的Tab项
            HomeVoiceItem allItem = new HomeVoiceItem();
            allItem.setTagId("");
            allItem.setTagName(AppCommonUtils.getString2(R.string.all));
            // Inserting at 0 shifts every real tag up by one, e.g. tags [A, B] become [all, A, B]
            // and give three pages. The true flag is passed only for index 0.
            tagList.add(0, allItem);
            for (int i = 0; i < tagList.size(); i++) {
                if (i == 0) {
                    fragments.add(RoomListFragment.newInstance(tagList.get(i), true));
                } else {
                    fragments.add(RoomListFragment.newInstance(tagList.get(i), false));
                }
            }
        }

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page titled by getPageTitle, so
        // getTabAt(i) below exists only after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Runs only when tags exist and replaces each auto-created tab label with a styled
        // TextView. Tab 0 starts in the selected color because the pager opens on page 0.
        for (int i = 0; tagList != null && i < tagList.size() && tagList.get(0) != null; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(tagList.get(i).getTagName());
            tv.setTextSize(12.0F);
            tv.setPadding(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(3.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(3.0F));
            tv.setBackgroundResource(R.drawable.bg_1affffff_r100);
            tv.setGravity(Gravity.CENTER);
            if (i == 0) {
                tv.setTextColor(AppCommonUtils.getColorValue(R.color.c_bt_main_color));
            } else {
                tv.setTextColor(AppCommonUtils.getColorValue(R.color.c_4dffffff));
            }
            TabLayout.Tab tabItem = binding.tabLayout.getTabAt(i);
            tabItem.setCustomView(tv);
        }
        // TabLayout的菜单Item监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast expects the custom TextView installed in the loop above.
                TextView text = (TextView) tab.getCustomView();
                text.setTextColor(AppCommonUtils.getColorValue(R.color.c_bt_main_color));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = (TextView) tab.getCustomView();
                text.setTextColor(AppCommonUtils.getColorValue(R.color.c_4dffffff));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Calls onDestroy on each child page and then drops the references. getCount() returns 0 after
     * fragments is set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragments != null && fragments.size() > 0) {
            for (ViewBindingFragment fragment : fragments) {
                fragment.onDestroy();
            }
        }
        pagerAdapter = null;
        tagList = null;
        fragments = null;
    }

    @Override
    public void onPostResume() {
        if (binding.viewPager == null) {
            return;
        }
        // Only the visible page is forwarded. The pager position doubles as the fragments index
        // because the adapter serves pages from that list.
        int currentItem = binding.viewPager.getCurrentItem();
        fragments.get(currentItem).onPostResume();
    }

    public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            if (fragments == null) {
                return 0;
            }
            return fragments.size();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // Without tags there are no real titles, so an empty string is returned instead of
            // indexing tagList.
            if (tagList == null || tagList.size() == 0 || tagList.get(0) == null) {
                return "";
            }
            return tagList.get(position).getTagName();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no stored fragment for the
            // position, and it gets back the instance created in initViews.
            return fragments.get(position);
        }

        /**
         * Returns null from saveState(), so no adapter state is saved across recreation.
         */
        @Override
        @Nullable
        public Parcelable saveState() {
            return null;
        }
    }
}
