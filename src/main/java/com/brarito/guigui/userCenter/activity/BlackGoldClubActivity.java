/*
 * Hosts a three-tab club screen whose tabs are image buttons above a ViewPager2 that cannot be
 * swiped. initViews sends every button click to accept, builds the three fragments once into
 * fragmentList, hands that same list to GoldPagerAdapter and opens tab 0. accept then routes the
 * tab buttons to selectTab, which keeps button selection, the recharge and description buttons and
 * the pager page in step. The fragment fields and fragmentList are filled in initFragments and
 * must exist before initAdapter and onDestroy use them.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.permission.verify.PermissionVerifier;

import app.dialog2.BlackGoldDescDialog;
import app.manager2.OutfitManager;
import app.profile.BlackGoldPrivilegeFragment;
import app.profile.BlackGoldShopFragment;
import app.profile.GoldWebFragment;
import app.util.ClickUtils;

import app.binding.BlackGoldClubBinding;

import com.lxj.xpopup.XPopup;

import ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlackGoldClubActivity
        extends BaseActivity<BlackGoldClubBinding>
        implements io.reactivex.functions.Consumer<View> {

    /**
     * Static holder of launch, so Java callers can write Companion.launch or use the start
     * wrapper.
     */
    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Pager pages in tab order. Indexes 0, 1 and 2 must match the positions selectTab passes to
     * setCurrentItem, and the adapter shares this list by reference.
     */
    @org.jetbrains.annotations.NotNull
    public final List<LazyLoadFragment<?>> fragmentList =
            new ArrayList<>();

    /**
     * Kept as fields besides the list so a single page can be reached directly, as onDestroy does
     * for the leaderboard.
     */
    public BlackGoldPrivilegeFragment goldPrivilegeFragment;
    public BlackGoldShopFragment goldShopFragment;
    public GoldWebFragment goldLeaderboardFragment;

    public GoldPagerAdapter adapter;

    /**
     * Static entry point that delegates to Companion.launch, where a null context throws from the
     * parameter check.
     */
    @JvmStatic
    public static final void start(@org.jetbrains.annotations.NotNull Context context) {
        Companion.launch(context);
    }

    @Override
    public BlackGoldClubBinding createBinding() {
        BlackGoldClubBinding inflate =
                BlackGoldClubBinding.inflate(
                        getLayoutInflater()
                );
        // The Kotlin intrinsic throws NullPointerException naming the expression if inflate
        // returned null, so callers of createBinding never receive null.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Asks the shared OutfitManager to load packages before any page is built.
        OutfitManager.getInstance().loadPackages();

        // All six buttons report to this activity's accept, which tells them apart by view id.
        ClickUtils.clicks(binding.ivPrivilege, this);
        ClickUtils.clicks(binding.ivBlackShop, this);
        ClickUtils.clicks(binding.ivLeaderboard, this);
        ClickUtils.clicks(binding.ivRecharge, this);
        ClickUtils.clicks(binding.ivDesc, this);
        ClickUtils.clicks(binding.ivBack, this);

        // Order matters: the adapter reads fragmentList, so the fragments must exist first, and
        // selectTab needs the adapter in place to change page.
        initFragments();
        initAdapter();
        selectTab(0);
    }

    private void initFragments() {
        goldPrivilegeFragment = BlackGoldPrivilegeFragment.Companion.newInstance();
        goldShopFragment = BlackGoldShopFragment.Companion.newInstance();
        goldLeaderboardFragment = GoldWebFragment.Companion.newInstance();

        fragmentList.add(goldPrivilegeFragment);
        fragmentList.add(goldShopFragment);
        fragmentList.add(goldLeaderboardFragment);
    }

    public final void initAdapter() {
        adapter = new GoldPagerAdapter(this, fragmentList);
        binding.viewPager2.setAdapter(adapter);
        // -1 is the ViewPager2 default offscreen limit, which leaves page retention to
        // RecyclerView's own caching.
        binding.viewPager2.setOffscreenPageLimit(-1);
        // Swiping is off so pages change only through selectTab, which keeps the tab buttons'
        // selected state in step with the visible page.
        binding.viewPager2.setUserInputEnabled(false);
    }

    /**
     * Example: index 2 selects only the leaderboard button, hides recharge, shows the description
     * button and moves to page 2. Indexes outside 0 to 2 match no case and change nothing.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                binding.ivPrivilege.setSelected(true);
                binding.ivBlackShop.setSelected(false);
                binding.ivLeaderboard.setSelected(false);

                binding.ivRecharge.setVisibility(View.VISIBLE);
                binding.ivDesc.setVisibility(View.GONE);

                binding.viewPager2.setCurrentItem(0);
                break;
            case 1:
                binding.ivPrivilege.setSelected(false);
                binding.ivBlackShop.setSelected(true);
                binding.ivLeaderboard.setSelected(false);

                binding.ivRecharge.setVisibility(View.VISIBLE);
                binding.ivDesc.setVisibility(View.GONE);

                binding.viewPager2.setCurrentItem(1);
                break;
            case 2:
                binding.ivPrivilege.setSelected(false);
                binding.ivBlackShop.setSelected(false);
                binding.ivLeaderboard.setSelected(true);

                binding.ivRecharge.setVisibility(View.GONE);
                binding.ivDesc.setVisibility(View.VISIBLE);

                binding.viewPager2.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void accept(@Nullable View view) {
        // The id is boxed so a null view yields a null id and falls through without any action.
        Integer id = view != null ? view.getId() : null;

        if (id != null) {
            if (id == R.id.ivPrivilege) {
                selectTab(0);
            } else if (id == R.id.ivBlackShop) {
                selectTab(1);
            } else if (id == R.id.ivLeaderboard) {
                selectTab(2);
            } else if (id == R.id.ivRecharge) {
                // Recharge does not switch pages; it calls the shared PermissionVerifier with this
                // activity.
                PermissionVerifier permissionVerifier =
                        PermissionVerifier.INSTANCE;
                permissionVerifier.verify(this);
            } else if (id == R.id.ivDesc) {
                showDescDialog();
            } else if (id == R.id.ivBack) {
                onBackPressed();
            }
        }
    }

    public final void showDescDialog() {
        // The popup is destroyed when dismissed, so each call builds a fresh BlackGoldDescDialog.
        // Back press closes it and dragging is off.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(true)
                .enableDrag(false)
                .isViewMode(false)
                .asCustom(new BlackGoldDescDialog(
                        this
                ))
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the activity's own teardown, the leaderboard fragment's onDestroy is called
        // directly, which relies on initViews having already assigned the field.
        goldLeaderboardFragment.onDestroy();
    }

    /* ===================== 静态内部类 ===================== */

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final void launch(@org.jetbrains.annotations.NotNull Context context) {
            // Throws NullPointerException for a null context before any intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(
                    new Intent(context, BlackGoldClubActivity.class)
            );
        }
    }

    /* ===================== 内部 Adapter ===================== */

    public final class GoldPagerAdapter
            extends FragmentStateAdapter {

        /**
         * Same list object the activity passed in, so the adapter serves the very fragment
         * instances stored in fragmentList.
         */
        @NotNull
        public final List<LazyLoadFragment<?>> fragments;

        public GoldPagerAdapter(
                @NotNull FragmentActivity fragmentActivity,
                @NotNull List<? extends LazyLoadFragment<?>> fragmentList
        ) {
            super(fragmentActivity);
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
            Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
            // The unchecked cast only widens the element type and makes no copy.
            this.fragments = (List<LazyLoadFragment<?>>) fragmentList;
        }

        @Override
        @NotNull
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance at that position instead of creating a new one, so the
            // activity's fields and the shown pages stay the same objects.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
