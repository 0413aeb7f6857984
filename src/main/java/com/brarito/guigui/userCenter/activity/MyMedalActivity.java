/*
 * Shows the user's medals in two tabs whose titles come from string resources, with a subtitle
 * giving the medal count and that number in color. initViews wires a ViewPager2 adapter to the tab
 * layout through TabLayoutMediator, opens the tab named in the launch extra, shows the count
 * already held by MedalManager and then asks it to fetch the list. Each EmptyEventD received on
 * the main thread redraws the count and refreshes the adapter. The mediator is detached in
 * onDestroy.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.ActivityMyMedalBinding;
import app.event.EmptyEventD;
import app.manager2.MedalManager;
import app.relation.MedalPagerAdapter;
import app.util.AppCommonUtils;
import app.util.SpanUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * My medal page.
 */
public class MyMedalActivity extends BaseActivity<ActivityMyMedalBinding> {

    /**
     * Read in initViews; only the value 1 changes the starting tab.
     */
    public static final String TAB_EXTRA = "MyMedalActivity.TAB";

    public TabLayoutMediator tabMediator;
    public MedalPagerAdapter medalAdapter;
    public String[] tabTitles;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyMedalActivity.class));
    }

    public static void startWithTab(Context context, int tab) {
        Intent intent = new Intent(context, MyMedalActivity.class);
        intent.putExtra(TAB_EXTRA, tab);
        context.startActivity(intent);
    }

    @Override
    public ActivityMyMedalBinding createBinding() {
        return ActivityMyMedalBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(105);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tabTitles = new String[]{
                AppCommonUtils.getString2(R.string.medal_state_list_1),
                AppCommonUtils.getString2(R.string.medal_state_list_2)
        };

        medalAdapter = new MedalPagerAdapter(this);
        binding.pagerMedal.setAdapter(medalAdapter);
        // Keeps one neighbouring page built, which with two tabs keeps both alive.
        binding.pagerMedal.setOffscreenPageLimit(1);

        // The two true flags ask the mediator to rebuild tabs when adapter data changes and to
        // scroll smoothly when a tab is tapped.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.pagerMedal, true, true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // tabTitles has two entries, so tab positions must stay below 2.
                        tab.setText(tabTitles[position]);
                    }
                });
        tabMediator.attach();

        int selectedTab = getIntent().getIntExtra(TAB_EXTRA, 0);
        // Any other value, including the default 0, leaves the pager on its first page.
        if (selectedTab == 1) {
            binding.pagerMedal.setCurrentItem(selectedTab);
        }

        // Shows the count held right now; onEvent redraws it when an EmptyEventD arrives.
        updateMedalCount();
        MedalManager.INSTANCE.fetchMedalList();
    }

    public final void updateMedalCount() {
        try {
            String countStr = String.valueOf(MedalManager.INSTANCE.getHadMedalCount());
            String display = String.format(getString(R.string.my_medal_num), countStr);
            // For a count of 12, countStr is "12" and the color span covers the first "12" in the
            // formatted text, from start to start + 2.
            int start = display.indexOf(countStr);
            int end = start + countStr.length();

            SpannableString text = SpanUtils.colorSpanRange(display,
                    AppCommonUtils.getColorValue(R.color.c_2bf963), start, end);
            binding.textTitleSub.setText(text);
        } catch (Exception ex) {
            // Ignored.
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventD event) {
        // Runs on the main thread because the subscription asks for ThreadMode.MAIN, so it may
        // update views directly.
        updateMedalCount();
        if (medalAdapter != null) {
            medalAdapter.refresh();
        }
    }
}
