/*
 * Shows a two-tab room decoration shop in a single container, with a shop fragment on tab 0 and a
 * room background fragment on tab 1. The second tab exists only when RoomManager reports that the
 * current user owns the room. initViews sets hasNewLayout first, because initView, bindClicks,
 * initFragments, switchTab, updateTabStyle and accept all branch on it. It then asks the view
 * model to load data, styles the tabs, wires the clicks, and builds or reuses the fragments before
 * opening tab 0. switchTab adds each fragment on first use and afterwards only shows or hides it,
 * so both fragments stay alive across tab changes.
 */
package com.brarito.guigui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.manager2.RoomManager;

import app.backpack.RoomBackgroundFragment;
import backpack.RoomDressShopFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;

import app.binding.ActivityCalroTraMallBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

import calrotra.CalroTraViewModel;

import io.reactivex.functions.Consumer;

/**
 * 房间装扮商城页面。
 *
 * <p>房间主使用新版布局，非房间主使用旧版布局。
 */
public final class CalroTraMallActivity extends BaseActivity<ActivityCalroTraMallBinding>
        implements Consumer<View> {

    /**
     * Backs the static start method and holds no state of its own.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Set once at the start of initViews; when false, the background tab row is GONE, its click is
     * not wired and tab 1 is ignored.
     */
    public boolean hasNewLayout;

    /**
     * The ViewModelProvider in createViewModel is first asked for the view model when getValue is
     * called, and it returns the instance held in this activity's ViewModelStore.
     */
    @NotNull
    public final Lazy viewModel = LazyKt.lazy(() -> createViewModel(CalroTraMallActivity.this));

    /**
     * Records the fragment that switchTab last added or showed.
     */
    @Nullable
    public Fragment currentFragment;

    /**
     * Taken from the fragment manager after recreation when one is present, otherwise created in
     * initFragments.
     */
    @Nullable
    public RoomDressShopFragment shopFragment;

    /**
     * Holds the RoomBackgroundFragment for tab 1; in the old layout it stays null unless the
     * fragment manager restored one.
     */
    @Nullable
    public RoomBackgroundFragment dressFragment;


    /**
     * The Lazy field is untyped, so its value is cast back to the view model type here.
     */
    private CalroTraViewModel getViewModel() {
        return (CalroTraViewModel) viewModel.getValue();
    }

    @JvmStatic
    public static final void start(@NotNull Context context) {
        Companion.start(context);
    }

    /**
     * Sets the starting look to match tab 0; in the old layout the dress indicator is INVISIBLE
     * rather than GONE, so it still keeps its space.
     */
    private final void initView() {
        if (hasNewLayout) {
            binding.llTabBackground.setVisibility(View.VISIBLE);
            binding.tvTabDress.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            binding.tvTabBackground.setTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
            binding.viewIndicatorDress.setVisibility(View.VISIBLE);
            binding.viewIndicatorBackground.setVisibility(View.INVISIBLE);
        } else {
            binding.llTabBackground.setVisibility(View.GONE);
            binding.tvTabDress.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            binding.viewIndicatorDress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Static so that the lazy initializer can build the view model from the activity it is given.
     */
    public static final CalroTraViewModel createViewModel(CalroTraMallActivity activity) {
        return new ViewModelProvider(activity).get(CalroTraViewModel.class);
    }

    /**
     * 初始化视图与基础配置。
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        //房间主才有 房间背景
        hasNewLayout = RoomManager.getInstance().isRoomOwnerSelf();

        // Runs before the views are set up; nothing below waits on this load.
        getViewModel().loadMyCalroTraData();
        initView();
        bindClicks();
        // Must come after hasNewLayout is set, because that flag decides whether a background
        // fragment is created.
        initFragments();

    }




    /**
     * 是否启用悬浮窗。
     */
    @Override
    public boolean isFloatingEnabled() {
        // Always false for this screen.
        return false;
    }

    /**
     * 创建 ViewBinding。
     *
     * @return ActivityCalroTraMallBinding 绑定对象
     */
    @NotNull
    @Override
    public ActivityCalroTraMallBinding createBinding() {
        return ActivityCalroTraMallBinding.inflate(getLayoutInflater());
    }

    /**
     * 绑定点击事件。
     */
    public final void bindClicks() {
        // Every wired view reports back to accept(View), which tells the views apart by id.
        ClickUtils.clicks(this.binding.ivBack, this);
        ClickUtils.clicks(this.binding.ivMyDress, this);
        // The tab rows only get listeners in the new layout.
        if (this.hasNewLayout) {
            ClickUtils.clicks(this.binding.llTabDress, this);
            ClickUtils.clicks(this.binding.llTabBackground, this);
        }
    }

    /**
     * 初始化 Fragment。
     */
    public final void initFragments() {
        // Reuse fragments the system restored after recreation.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // Matches on type; if the manager holds several fragments of one type, the last one in
            // the list is kept.
            if (restored instanceof RoomDressShopFragment) {
                this.shopFragment = (RoomDressShopFragment) restored;
            } else if (restored instanceof RoomBackgroundFragment) {
                this.dressFragment = (RoomBackgroundFragment) restored;
            }
        }

        // 商店 Fragment
        if (this.shopFragment == null) {
            // A new instance is made only when none was restored, so recreation does not put a
            // second copy into flContainer.
            this.shopFragment = RoomDressShopFragment.Companion.newInstance();
        }

        // 房间背景 Fragment（仅新版需要）
        if (this.hasNewLayout && this.dressFragment == null) {
            // In the old layout no dressFragment is created, and switchTab(1) shows nothing.
            this.dressFragment = RoomBackgroundFragment.newInstance();
        }

        // 默认显示房间装扮 Tab
        switchTab(0);
    }

    /**
     * Tab 切换。
     *
     * @param tabIndex Tab 索引：0 房间装扮，1 房间背景
     */
    public final void switchTab(int tabIndex) {
        // All adds, shows and hides for one switch go into a single transaction and are applied
        // together.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (tabIndex) {
            case 0:
                if (this.shopFragment != null) {
                    Fragment fragment = this.shopFragment;
                    if (!fragment.isAdded()) {
                        // The first visit adds the fragment, and later visits only show it;
                        // checking isAdded keeps the same fragment from being added twice.
                        transaction.add(R.id.flContainer, fragment);
                    } else {
                        transaction.show(fragment);
                    }
                    this.currentFragment = fragment;
                }

                if (this.dressFragment != null) {
                    Fragment fragment = this.dressFragment;
                    if (fragment.isAdded()) {
                        // A fragment that was never added has nothing to hide, so it is skipped.
                        transaction.hide(fragment);
                    }
                }
                break;
            case 1:
                // In the old layout tab 1 changes nothing: an empty transaction is committed and
                // updateTabStyle returns at once.
                if (this.hasNewLayout) {

                    if (this.dressFragment != null) {
                        Fragment fragment = this.dressFragment;
                        if (!fragment.isAdded()) {
                            transaction.add(R.id.flContainer, fragment);
                        } else {
                            transaction.show(fragment);
                        }
                        this.currentFragment = fragment;
                    }

                    if (this.shopFragment != null) {
                        Fragment fragment = this.shopFragment;
                        if (fragment.isAdded()) {
                            transaction.hide(fragment);
                        }
                    }
                }
                break;
        }

        // Committed on every call, even when the switch changed nothing.
        transaction.commit();
        updateTabStyle(tabIndex);
    }

    /**
     * 更新 Tab 样式（仅新版使用）。
     */
    public final void updateTabStyle(int tabIndex) {
        // The old layout has a single tab, so there is no styling to switch.
        if (!this.hasNewLayout) {
            return;
        }

        switch (tabIndex) {
            case 0:
                this.binding.tvTabDress.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                this.binding.tvTabBackground.setTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
                this.binding.viewIndicatorDress.setVisibility(View.VISIBLE);
                this.binding.viewIndicatorBackground.setVisibility(View.INVISIBLE);
                break;
            case 1:
                this.binding.tvTabDress.setTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
                this.binding.tvTabBackground.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                this.binding.viewIndicatorDress.setVisibility(View.INVISIBLE);
                this.binding.viewIndicatorBackground.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void accept(@Nullable View view) {
        // A null view leaves itFid null, so none of the id checks below match and nothing happens.
        Integer itFid = view != null ? view.getId() : null;

        // The checks run in order, and the first matching id returns.
        int targetId = this.binding.ivBack.getId();
        if (itFid != null && itFid == targetId) {
            this.finish();
            return;
        }

        targetId = this.binding.ivMyDress.getId();
        if (itFid != null && itFid == targetId) {
            MyCalroTraActivity.Companion.start(this);
            return;
        }

        targetId = this.binding.llTabDress.getId();
        if (itFid != null && itFid == targetId) {
            this.switchTab(0);
            return;
        }

        targetId = this.binding.llTabBackground.getId();
        if (itFid != null && itFid == targetId) {
            // Checked again here, although in the old layout the background tab is GONE and has no
            // listener.
            if (this.hasNewLayout) {
                this.switchTab(1);
            }
        }
    }

    /**
     * Companion 工具方法。
     */
    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        public final void start(@NotNull Context context) {
            // Plain Intent with no extras; the activity decides everything else from RoomManager.
            Intent intent = new Intent(context, CalroTraMallActivity.class);
            context.startActivity(intent);
        }
    }
}
