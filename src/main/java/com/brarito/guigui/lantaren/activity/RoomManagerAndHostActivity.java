/*
 * Hosts a tabbed ViewPager2 screen for room management. Type-nine rooms get an admin tab and a
 * match-host tab, and other rooms get only the admin tab. tabTitles sets the page count, and
 * fragments is read by the same positions, so the two lists are filled together in initViews. The
 * first tab's title carries the admin count. It is refreshed from RoomAdminManager whenever an
 * UpdateTabNumEvent or a PageTypeEvent with page type 0 arrives, between the EventBus registration
 * in initViews and the unregistration in onDestroy.
 */
package com.brarito.guigui.lantaren.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.chat2.RoomManagerFragment;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import app.lantaren.event.PageTypeEvent;

import app.binding.RoomManagerBinding;

import event.UpdateTabNumEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import ui.base.LazyLoadFragment;

public final class RoomManagerAndHostActivity extends BaseActivity<RoomManagerBinding> {
    /**
     * Tab indexes. Index 0 is the admin tab in both layouts, and its title carries the count.
     */
    public static final int TAB_ROOM_MANAGER = 0;
    public static final int TAB_MATCH_HOST = 1;

    @org.jetbrains.annotations.NotNull
    public static final RoomManagerLauncher LAUNCHER = new RoomManagerLauncher();

    public int adminCount;
    @org.jetbrains.annotations.Nullable
    public TabLayoutMediator tabMediator;
    @org.jetbrains.annotations.NotNull
    public final List<LazyLoadFragment<?>> fragments = new ArrayList<>();
    /**
     * Sets the page count. fragments must hold the same number of entries in the same order,
     * because createFragment indexes it by the same position.
     */
    @org.jetbrains.annotations.NotNull
    public final List<String> tabTitles = new ArrayList<>();

    @Override
    public void initViews(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        EventBusUtils.register(this);
        this.adminCount = RoomAdminManager.getInstance().getAdminCount();
        // Type-nine rooms get a drawable tab indicator and two pages; other rooms get no indicator
        // and one page.
        if (RoomManager.getInstance().isTypeNineRoom()) {
            this.binding.tabLayout.setSelectedTabIndicator(R.drawable.tab_layout_shape_1);

            List<String> titles = this.tabTitles;
            String regularString = AppCommonUtils.getString2(R.string.text_room_manager);
            // Arrays.copyOf only wraps the count as the single format argument. With 3 admins the
            // room manager string is formatted with 3.
            titles.add(String.format(regularString.toString(),
                    Arrays.copyOf(new Object[]{Integer.valueOf(this.adminCount)}, 1)));

            this.tabTitles.add(AppCommonUtils.getString2(R.string.text_match_host));
            fragments.add(RoomManagerFragment.Companion.newInstance());
            fragments.add(app.room.ui.RoomManagerFragment.Companion.newInstance());
        } else {
            this.binding.tabLayout.setSelectedTabIndicator(null);
            String regularString = AppCommonUtils.getString2(R.string.text_room_manager);
            this.tabTitles.add(String.format(regularString.toString(),
                    Arrays.copyOf(new Object[]{Integer.valueOf(this.adminCount)}, 1)));
            fragments.add(RoomManagerFragment.Companion.newInstance());
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);
        // -1 is ViewPager2's default offscreen limit value, which leaves page retention to the
        // pager's own RecyclerView caching.
        this.binding.viewPager.setOffscreenPageLimit(-1);
        this.binding.viewPager.setAdapter(pagerAdapter);
        // autoRefresh true rebuilds the tabs when the adapter data changes, and smoothScroll true
        // animates page changes started from a tab. Each tab takes its title from tabTitles at its
        // position.
        this.tabMediator = new TabLayoutMediator(
                this.binding.tabLayout,
                this.binding.viewPager,
                true,
                true,
                (tab, position) -> tab.setText(tabTitles.get(position))
        );
        tabMediator.attach();
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initToolBar(@org.jetbrains.annotations.Nullable BaseToolBar toolbar) {
        super.initToolBar(toolbar);
        if (toolbar != null) {
            toolbar.hideLine();
        }
        if (toolbar != null) {
            // Add opens the add-admin screen.
            toolbar.setRightMenu(this.getResources().getString(R.string.text_add),
                    view -> lifecycleHelper.start(RoomAddManagerActivity.class));
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public RoomManagerBinding createBinding() {
        return RoomManagerBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching removes the mediator's links between the tab layout and the pager; tabMediator
        // is null only if initViews never ran.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        EventBusUtils.unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@org.jetbrains.annotations.Nullable UpdateTabNumEvent event) {
        // Only page type 0 touches the admin tab. The count is reread from RoomAdminManager rather
        // than taken from the event.
        if (event != null && event.getPageTypeValue() == 0) {
            this.adminCount = RoomAdminManager.getInstance().getAdminCount();
            TabLayout.Tab tab0 = this.binding.tabLayout.getTabAt(0);
            if (tab0 != null) {

                String regularString2 = AppCommonUtils.getString2(R.string.text_room_manager);
                tab0.setText(String.format(regularString2.toString(),
                        Arrays.copyOf(new Object[]{this.adminCount}, 1)));
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@org.jetbrains.annotations.Nullable PageTypeEvent event) {
        // Does the same title refresh as the UpdateTabNumEvent handler, reached through
        // PageTypeEvent; other page types are ignored.
        if (event != null && event.pageType == 0) {
            this.adminCount = RoomAdminManager.getInstance().getAdminCount();
            TabLayout.Tab tab0 = this.binding.tabLayout.getTabAt(0);
            if (tab0 != null) {

                String regularString = AppCommonUtils.getString2(R.string.text_room_manager);
                tab0.setText(String.format(regularString.toString(),
                        Arrays.copyOf(new Object[]{this.adminCount}, 1)));
            }
        }
    }

    public static final class RoomManagerLauncher {
        public RoomManagerLauncher() {
        }

        /**
         * Starts the screen with no extras. Which tabs appear depends only on the room type that
         * RoomManager holds.
         */
        public final void start(@org.jetbrains.annotations.NotNull Context context) {
            Intent intent = new Intent(context, RoomManagerAndHostActivity.class);
            context.startActivity(intent);
        }
    }

    public final class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(@org.jetbrains.annotations.NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @org.jetbrains.annotations.NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in initViews for this position rather than creating a new
            // one.
            return (Fragment) RoomManagerAndHostActivity.this.fragments.get(position);
        }


        @Override
        public int getItemCount() {
            return RoomManagerAndHostActivity.this.tabTitles.size();
        }
    }
}
