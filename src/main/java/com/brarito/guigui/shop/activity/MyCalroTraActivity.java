/*
 * Fills a three-column grid of room dress items from CalroTraViewModel. loadData shows a loading
 * dialog and asks the view model to reload. The observed package list or package error then closes
 * the dialog and shows either the grid or the empty view. initViews registers the result launcher
 * and the event bus subscription, then sets up the adapter, grid layout, click listener and
 * observers, and calls loadData last. The view model is only created on the first getViewModel
 * call, which observeViewModel makes.
 */
package com.brarito.guigui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import java.util.List;

import adapter.RoomDressAdapter;
import app.binding.MyCalroTraBinding;
import ext.ViewExtKt;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import dialog.LoadingDialog;
import page.PageStateManager;
import calrotra.CalroTraChangedEvent;
import app.util.ClickUtils;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import calrotra.CalroTraViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the user's room dress items in a grid. An item opens a preview screen, and the list
 * reloads after a successful dress-up or a CalroTraChangedEvent.
 */
public final class MyCalroTraActivity extends BaseActivity<MyCalroTraBinding> implements Consumer<View> {
    /**
     * Columns per row; also the span given to full-width rows, so they fill the whole row.
     */
    public static final int SPAN_COUNT = 3;
    public static final Companion Companion = new Companion();

    private RoomDressAdapter adapter;
    private ActivityResultLauncher<Intent> previewActivityLauncher;
    private final Lazy<CalroTraViewModel> viewModelLazy;

    public MyCalroTraActivity() {
        // The provider and view model are built on the first getValue, during initViews, not in
        // the constructor.
        viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(CalroTraViewModel.class));
    }

    /**
     * Reloads only when the preview returns RESULT_OK with dress_success true; a cancelled result
     * or missing data leaves the list unchanged.
     */
    private void onPreviewResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null ? data.getBooleanExtra("dress_success", false) : false) {
                loadData();
            }
        }
    }

    /**
     * Returns Unit.INSTANCE to fit the adapter's click listener, which expects a Unit result.
     */
    private Unit onItemClick(PackageInfoBean packageInfo) {
        Intent intent = MyCalroTraPreviewActivity.getStartIntent(this, packageInfo);
        previewActivityLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    private void onCalroTraList(List<PackageInfoBean> list) {
        LoadingDialog.dismissAll();
        // An empty list shows the empty view and leaves the adapter's previous items in place;
        // only a non-empty list replaces them.
        if (list.isEmpty()) {
            showEmpty();
            return;
        }
        showContent();
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    private void onLoadError(ApiException e) {
        // Shows the empty view and a toast for the API error.
        LoadingDialog.dismissAll();
        showEmpty();
        AppCommonUtils.showApiErrorToast(e);
    }

    private void showEmpty() {
        ViewExtKt.hide(binding.recycleView);
        ViewExtKt.show(binding.emptyView);
        binding.emptyView.showEmpty();
    }

    public static void start(Context context) {
        Companion.start(context);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered before the adapter's click listener is set, because onItemClick launches the
        // preview through this launcher.
        registerPreviewLauncher();
        EventBusUtils.register(this);
        PageStateManager.getInstance().onCalroTraOpened();
        RoomDressAdapter calroTraAdapter = adapter = new RoomDressAdapter();
        binding.recycleView.setAdapter(calroTraAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 222 takes the full row
                return adapter != null && adapter.getItemViewType(position) == 222 ? SPAN_COUNT : 1;
            }
        });
        binding.recycleView.setLayoutManager(layoutManager);
        if (adapter != null) {
            adapter.setOnItemClickListener(this::onItemClick);
        }
        initListener();
        observeViewModel();
        loadData();
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public MyCalroTraBinding createBinding() {
        return MyCalroTraBinding.inflate(getLayoutInflater());
    }

    public final CalroTraViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public final void showContent() {
        ViewExtKt.show(binding.recycleView);
        ViewExtKt.hide(binding.emptyView);
        binding.emptyView.hide();
    }

    public final void registerPreviewLauncher() {
        previewActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onPreviewResult);
    }

    public final void initListener() {
        ClickUtils.clicks(binding.ivBack, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(CalroTraChangedEvent event) {
        loadData();
    }

    public final void loadData() {
        // Dismissed in both onCalroTraList and onLoadError.
        LoadingDialog.showLoading(this);
        getViewModel().loadMyCalroTraData();
    }

    public final void observeViewModel() {
        // Both observers are bound to this activity's lifecycle, so results only reach the views
        // while the activity is active.
        getViewModel().getPackageList().observe(this, this::onCalroTraList);
        getViewModel().getPackageError().observe(this, this::onLoadError);
    }

    @Override
    public void accept(View view) {
        // A null view gives a null id and is ignored; only the back button finishes the activity.
        Integer viewId = view != null ? view.getId() : null;
        int backId = binding.ivBack.getId();
        if (viewId != null && viewId == backId) {
            finish();
        }
    }

    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, MyCalroTraActivity.class));
        }
    }
}
