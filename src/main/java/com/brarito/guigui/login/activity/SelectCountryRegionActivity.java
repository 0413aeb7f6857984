/*
 * Shows a country/region list in a RecyclerView with sticky headers and a side letter index, and
 * returns the tapped entry to the caller. initViews builds the list and adapter, starts loading
 * through SelectCountryRegionViewModel while a loading dialog is shown, then observes the
 * ViewModel's countries and error LiveData through FunctionWrapper. A non-empty list shows the
 * list and side bar; an empty list or an error shows the failed view. Tapping an entry puts its
 * bean under EXTRA_COUNTRY_DATA and finishes with REQUEST_CODE as the result code.
 */
package com.brarito.guigui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.SelectCountryRegionBean;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import java.util.List;
import java.util.Objects;

import dialog.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import app.binding.ActivitySelectCountryRegionBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.LogUtils2;
import app.picker.CountryRegionAdapter;
import viewmodel.SelectCountryRegionViewModel;

/**
 * 国家地区选择Activity
 */
public final class SelectCountryRegionActivity extends BaseActivity<ActivitySelectCountryRegionBinding> {

    /**
     * Passed to setResult as the result code when a country is chosen.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * Extra key for the chosen SelectCountryRegionBean in the result intent.
     */
    @NotNull
    public static final String EXTRA_COUNTRY_DATA = "extra_country_data";

    /**
     * ViewModel实例 - 使用ViewModel管理数据
     */
    @NotNull
    public final Lazy viewModel;

    @Nullable
    public CountryRegionAdapter adapter;
    @Nullable
    public LinearLayoutManager layoutManager;

    /**
     * The lazy defers the ViewModelProvider lookup until the first getViewModel call, which
     * happens in initData, instead of doing it during construction.
     */
    public SelectCountryRegionActivity() {
        this.viewModel = LazyKt.lazy(() -> createViewModel(this));
    }

    @Override
    public @NotNull ActivitySelectCountryRegionBinding createBinding() {
        return ActivitySelectCountryRegionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable final Bundle savedInstanceState) {
        adapter = new CountryRegionAdapter();
        binding.recycleView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(this);
        binding.recycleView.setLayoutManager(layoutManager);
        // The sticky-header decoration takes the same adapter that supplies the list rows.
        binding.recycleView.addItemDecoration(new StickyHeaderDecoration(adapter));

        // Loading starts before the observers are attached. LiveData delivers its latest value to
        // an observer once that observer becomes active, so a result set in between is not lost.
        initData();

        if (adapter != null) {
            adapter.setOnItemClickListener(new CountryRegionAdapter.OnCountryClickListener() {
                @Override
                public void onCountryClick(final @NotNull SelectCountryRegionBean bean) {
                    final Intent intent = new Intent();
                    intent.putExtra(EXTRA_COUNTRY_DATA, bean);
                    // Returns the tapped bean with REQUEST_CODE as the result code, then closes
                    // the screen.
                    setResult(REQUEST_CODE, intent);
                    finish();
                }
            });
        }

        // Only entries that some bean's pinyin index matches exactly cause a scroll when tapped.
        binding.sideBar.setIndexItems(
                "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
                "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        );

        ClickUtils.clicks(binding.ivClose, view -> onBackClicked(this, view));

        observeData();
    }

    private void initData() {
        LoadingDialog.showLoading(this);
        getViewModel().loadCountries();
    }

    private void observeData() {

        // Each emitted list either shows the empty state or fills the adapter with a mutable copy
        // and replaces the side-bar listener. That listener scrolls to the first bean whose pinyin
        // index equals the tapped letter and puts it at the top with offset 0. For example, if the
        // first "C" entry is at index 5, tapping "C" scrolls to position 5; a letter with no match
        // does not scroll.
        getViewModel().getCountries().observe(this, new FunctionWrapper(new Function1<List<SelectCountryRegionBean>, Unit>() {
            @Override
            public Unit invoke(List<SelectCountryRegionBean> SelectCountryRegionBeans) {
                LoadingDialog.dismissAll();
                if (SelectCountryRegionBeans.isEmpty()) {
                    showEmptyState();
                } else {
                    showCountryList();
                    if (adapter != null) {
                        adapter.setCountries(CollectionsKt.toMutableList(SelectCountryRegionBeans));
                    }
                    binding.sideBar.setOnSelectIndexItemListener(letter -> {
                        if (SelectCountryRegionBeans.isEmpty()) {
                            return;
                        }
                        for (int i = 0; i < SelectCountryRegionBeans.size(); i++) {
                            if (Objects.equals(SelectCountryRegionBeans.get(i).getPinYinIndex(), letter)) {
                                if (layoutManager != null) {
                                    layoutManager.scrollToPositionWithOffset(i, 0);
                                }
                                break;
                            }
                        }
                    });
                }

                return Unit.INSTANCE;
            }
        }));


        //接口错误获取当前连接失败展示占位图，以及错误处理
        getViewModel().getError().observe(this, new FunctionWrapper(new Function1<ApiException, Unit>() {
            @Override
            public Unit invoke(ApiException e) {
                // On an error, the loading dialog is dismissed, the message is logged, a toast is
                // shown, and the empty placeholder replaces the list.
                LoadingDialog.dismissAll();
                LogUtils2.e("SelectCountryRegionActivity", "Failed: " + e.getMessage());
                AppCommonUtils.showApiErrorToast(e);
                showEmptyState();
                return Unit.INSTANCE;
            }
        }));
    }


    public @NotNull SelectCountryRegionViewModel getViewModel() {
        // Resolves the lazy on first call and casts its value.
        return (SelectCountryRegionViewModel) viewModel.getValue();
    }

    public void showCountryList() {
        binding.recycleView.setVisibility(View.VISIBLE);
        binding.sideBar.setVisibility(View.VISIBLE);
        binding.failedView.setVisibility(View.GONE);
        // The list state hides the failed view and also resets its content state.
        binding.failedView.showContent();
    }

    public void showEmptyState() {
        binding.recycleView.setVisibility(View.GONE);
        binding.sideBar.setVisibility(View.GONE);
        binding.failedView.setVisibility(View.VISIBLE);
        // Used both for an empty result and for a load error.
        binding.failedView.showEmpty();
    }

    public static void onBackClicked(final SelectCountryRegionActivity activity, final View view) {
        activity.finish();
    }
    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        public final @NotNull Intent createIntent(final @NotNull Context context) {

            return new Intent(context, SelectCountryRegionActivity.class);

        }
    }

    @JvmStatic
    public static @NotNull Intent createIntent(final @NotNull Context context) {
        return Companion.createIntent(context);
    }

    /**
     * ViewModelProvider scoped to the activity returns the same ViewModel instance for repeated
     * calls and across configuration changes.
     */
    public static SelectCountryRegionViewModel createViewModel(final SelectCountryRegionActivity activity) {
        return new ViewModelProvider(activity).get(SelectCountryRegionViewModel.class);
    }

    @NotNull
    public static final Companion Companion = new Companion();
}
