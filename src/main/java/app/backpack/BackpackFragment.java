/*
 * Shows the user's backpack items requested with goods type 34 in a four-column grid, grouped
 * under header rows, and lets the user pick one and wear it or take it off. loadLazyData creates
 * the presenter, button clicks and adapter, then requests the list; the presenter answers through
 * the BackpackContract.View2 callbacks. showBackpackPackages keeps the raw list in packages and a
 * header-grouped copy in filteredItems, then re-subscribes to the search query held by an
 * activity-scoped GoodsSearchViewModel. An empty keyword shows filteredItems, and any other
 * keyword rebuilds allItems from the matching packages. Wear and take-off clicks go through accept
 * to the presenter, and a successful result updates the session user, reloads the list and posts a
 * VipChangeEvent.
 */
package app.backpack;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.binding.CertifyPackageFragmentBinding;

import app.event.VipChangeEvent;
import app.manager2.OutfitManager;
import app.session.UserSession;
import app.shop.dialog.TransferCardNoDialog;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.EventBusUtils;

import dialog.LoadingDialog;
import event2.TextUpdateNotifier;
import lordetra.BackpackContract;
import presenter.BackpackPresenter;
import calrotra.GoodsSearchViewModel;
import shop.adapter.PackageListAdapter;
import ui.base.LazyLoadFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 背包界面
 */
public final class BackpackFragment extends LazyLoadFragment<CertifyPackageFragmentBinding> implements BackpackContract.View2, Consumer<View> {

    /**
     * Raw list from the last showBackpackPackages call; filterPackages searches this list, not the
     * header-grouped copies.
     */
    private final ArrayList<PackageInfoBean> packages = new ArrayList<>();
    private PackageListAdapter adapter;
    private SelectListener listener;
    /**
     * Item last tapped in the grid. It is reset to null on every list load, and it is read by
     * accept and by showBackpackItem when setting the certificate id.
     */
    private PackageInfoBean selectedPackage;
    private BackpackPresenter presenter;

    public interface SelectListener {
        void onSelected(PackageInfoBean item);
    }

    /**
     * Taken from the host activity's ViewModelProvider in onAttach, so the search query is shared
     * with other users of GoodsSearchViewModel in the same activity.
     */
    private GoodsSearchViewModel viewModel;
    /**
     * Header-grouped form of the full list, shown whenever the search keyword is empty.
     */
    private final ArrayList<PackageInfoBean> filteredItems = new ArrayList<>();
    /**
     * Header-grouped form of the search hits, rebuilt for every non-empty keyword.
     */
    private final ArrayList<PackageInfoBean> allItems = new ArrayList<>();


    public static final int STATE_SELECTED = 1;
    /**
     * Compared with the goodsType reported by showBackpackItem to tell a take-off result from a
     * wear result.
     */
    public static final int STATE_USED = 2;
    public static final int STATE_LOCKED = 4;

    @NotNull
    public static BackpackFragment newInstance() {
        Bundle args = new Bundle();
        BackpackFragment fragment = new BackpackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(@Nullable SelectListener listener) {
        this.listener = listener;
    }

    public @Nullable
    PackageInfoBean getSelectedPackage() {
        return selectedPackage;
    }

    public void setSelectedPackage(@Nullable PackageInfoBean selectedPackage) {
        this.selectedPackage = selectedPackage;
    }

    @NotNull
    @Override
    public CertifyPackageFragmentBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        CertifyPackageFragmentBinding binding = CertifyPackageFragmentBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Called by the lazy-load base class. The presenter must exist before requestPackages runs,
     * otherwise no request is sent.
     */
    @Override
    public void loadLazyData() {
        presenter = new BackpackPresenter(this);

        ClickUtils.clicks(binding.dressupButton, this);
        ClickUtils.clicks(binding.uninstallButton, this);
        // Stays hidden until showBackpackPackages receives a non-empty list, so the buttons cannot
        // be used on an empty backpack.
        binding.buttonFrame.setVisibility(View.GONE);

        // Four spans per row; with the lookup below, items fill one span each and every other view
        // type (the headers) fills a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // 类型 102 的条目占一格，其余（分组标题）占满一行
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter through the static accessor. The field is assigned a few lines
                // below, before the grid first lays out.
                return BackpackFragment.getAdapter(BackpackFragment.this).getItemViewType(position) == 102 ? 1 : 4;
            }
        });

        binding.certifyList.setLayoutManager(gridLayoutManager);
        // Tap callback: remembers the item, refreshes which of the two buttons is visible, then
        // forwards the item to the outside listener.
        adapter = new PackageListAdapter((item, position) -> {
            BackpackFragment.this.selectedPackage = item;
            updateButtonsLater(item);
            if (listener != null) listener.onSelected(selectedPackage);
            return Unit.INSTANCE;
        });

        binding.certifyList.setAdapter(adapter);

        requestPackages(true);
    }

    /**
     * show controls only the loading dialog; reloads triggered by events and by wear results pass
     * false.
     */
    private void requestPackages(boolean show) {
        if (show) {
            LoadingDialog.showLoading(requireActivity());
        }

        if (presenter != null) {
            // Asks the presenter for the list of goods type 34; the result comes back through the
            // View2 callbacks below.
            presenter.useBackpackItem(String.valueOf(34), 0, false);
        }
    }

    @Override
    public void initLazyViews() {
        // Registers for TextUpdateNotifier events, each of which triggers a reload without the
        // loading dialog.
        EventBusUtils.register(this);
    }

    @Override
    public void showBackpackStatus(int goodsType) {
        LoadingDialog.dismissAll();
        // Error path: closes loading dialogs and lets AppCommonUtils show a toast for the given
        // code.
        AppCommonUtils.showRequestErrorToast(goodsType);
    }

    /**
     * 背包列表回调
     */
    @Override
    public void showBackpackPackages(@Nullable List<PackageInfoBean> response) {
        LoadingDialog.dismissAll();
        // Selection is cleared on every load. On a non-empty list the outside listener is not told
        // of this reset; on an empty list it receives null.
        selectedPackage = null;
        packages.clear();
        if (response != null && response.size() != 0) {

            binding.listEmpty.setVisibility(View.GONE);
            binding.certifyList.setVisibility(View.VISIBLE);
            binding.buttonFrame.setVisibility(View.VISIBLE);

            packages.addAll(response);
            // Besides grouping, this re-registers the query observer. If the query already holds a
            // value, LiveData delivers it on registration, so a keyword that is already typed is
            // applied to the new data.
            buildFilteredList(response);
        } else {
            binding.listEmpty.setVisibility(View.VISIBLE);
            binding.certifyList.setVisibility(View.GONE);
            binding.buttonFrame.setVisibility(View.GONE);

            // Empty result: the adapter is given the cleared grouped list so that old rows
            // disappear.
            filteredItems.clear();
            if (adapter != null) adapter.setItems(filteredItems);

            if (listener != null) listener.onSelected(null);
        }
    }

    @Override
    public void showBackpackTotal(int goodsExchangeNum) {
    }

    /**
     * 背包道具回调
     */
    @Override
    public void showBackpackItem(int action, int goodsType) {

        if (goodsType == STATE_USED) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_undress_successful));
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_wear_successfully));
        }

        LoadingDialog.dismissAll();
        // Only action 34 updates the session and reloads. The certificate id is read from
        // selectedPackage before requestPackages, because the reload's showBackpackPackages later
        // sets selectedPackage to null.
        if (34 == action) {
            if (goodsType == STATE_USED) {
                UserSession.getInstance().getUser().setCertificateId(0);
            } else {
                // Wear result: stores the worn item's goodsId, or 0 if nothing is selected.
                UserSession.getInstance().getUser().setCertificateId(selectedPackage == null ? 0 : selectedPackage.getGoodsId());
            }
            requestPackages(false);
            EventBus.getDefault().post(new VipChangeEvent());
        }
    }

    /**
     * Whatever the value, this is treated as an empty backpack: the empty view is shown, the list
     * and buttons are hidden, and the listener gets null.
     */
    @Override
    public void showBackpackCount(int response) {
        LoadingDialog.dismissAll();

        binding.listEmpty.setVisibility(View.VISIBLE);
        binding.certifyList.setVisibility(View.GONE);
        binding.buttonFrame.setVisibility(View.GONE);

        if (listener != null) listener.onSelected(null);
    }

    /**
     * Any TextUpdateNotifier reloads the list silently, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable TextUpdateNotifier event) {
        requestPackages(false);
    }

    /**
     * The view model is fetched here because requireActivity works once the fragment is attached;
     * observeSearchResults does nothing while viewModel is null.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        FragmentActivity activity;
        super.onAttach(context);

        activity = this.requireActivity();
        viewModel = new ViewModelProvider(activity).get(GoodsSearchViewModel.class);
    }

    /**
     * 构建带分组标题的完整背包列表
     */
    private void buildFilteredList(List<PackageInfoBean> response) {
        this.filteredItems.clear();
        int previousId = 0;
        int index = 0;

        for (int size = response.size(); index < size; ++index) {
            if (index == 0) {
                PackageInfoBean header = new PackageInfoBean();
                Integer firstId = response.get(index).getComparatorid();
                header.setComparatorid(firstId);
                header.setHeaderTitle(true);
                this.filteredItems.add(header);
            } else {
                Integer comparatorId = response.get(index).getComparatorid();
                // An Integer compared with an int unboxes, so this is a numeric comparison.
                if (comparatorId == null || previousId != comparatorId) {
                    PackageInfoBean header = new PackageInfoBean();
                    header.setComparatorid(comparatorId);
                    header.setHeaderTitle(true);
                    this.filteredItems.add(header);
                }
            }

            this.filteredItems.add(response.get(index));
            previousId = response.get(index).getComparatorid();
        }

        // 观察搜索结果变化
        observeSearchResults();
    }

    /**
     * Binds the query LiveData to the view's lifecycle owner, so it must run while the fragment
     * has a view.
     */
    private final void observeSearchResults() {
        GoodsSearchViewModel model = this.viewModel;
        if (model != null) {
            LiveData r = model.getQuery();
            if (r != null) {
                LifecycleOwner owner = this.getViewLifecycleOwner();
                Function1<String, Unit> callback = new Function1<String, Unit>() {
                    @NotNull
                    @Override
                    public Unit invoke(String keyword) {
                        // An empty or null keyword restores the full grouped list and re-shows the
                        // list views, undoing an empty state left by a previous search.
                        if (TextUtils.isEmpty(keyword)) {
                            binding.listEmpty.setVisibility( View.GONE);
                            binding.certifyList.setVisibility( View.VISIBLE);
                            binding.buttonFrame.setVisibility( View.VISIBLE);
                            if (adapter != null) {
                                adapter.setItems(filteredItems);
                            }
                        } else {
                            filterPackages(keyword);
                        }
                        return Unit.INSTANCE;
                    }
                };
                // Drops earlier observers first, so repeated loads leave one query observer
                // instead of stacking one per reload.
                r.removeObservers(owner);
                r.observe(owner, new BackpackFragment.ObserverWrapper(callback));
            }
        }
    }

    /**
     * 根据关键词过滤背包
     */
    private void filterPackages(String keyword) {
        List filteredList = new ArrayList();

        Iterator<PackageInfoBean> iterator = this.packages.iterator();
        while (iterator.hasNext()) {
            PackageInfoBean bean = iterator.next();
            String goodsName = bean.getGoodsName();
            if (!TextUtils.isEmpty(bean.getGoodsName())) {
                if (matchesQuery(goodsName, keyword)) {
                    filteredList.add(bean);
                }
            }
        }

        if (filteredList.isEmpty()) {
            binding.listEmpty.setVisibility(View.VISIBLE);
            binding.certifyList.setVisibility(View.GONE);
            binding.buttonFrame.setVisibility(View.GONE);
            if (listener != null) listener.onSelected(null);
        } else {
            binding.listEmpty.setVisibility(View.GONE);
            binding.certifyList.setVisibility(View.VISIBLE);
            binding.buttonFrame.setVisibility(View.VISIBLE);
            buildAllList(filteredList);
        }
    }

    /**
     * 设置筛选列表数据并刷新 adapter
     */
    private void buildAllList(List<PackageInfoBean> keyword) {
        this.allItems.clear();
        int previousId = 0;
        int index = 0;

        for (int size = keyword.size(); index < size; ++index) {
            if (index == 0) {
                PackageInfoBean header = new PackageInfoBean();
                Integer firstId = keyword.get(index).getComparatorid();
                header.setComparatorid(firstId);
                header.setHeaderTitle(true);
                this.allItems.add(header);
            } else {
                Integer comparatorId = keyword.get(index).getComparatorid();
                if (comparatorId == null || previousId != comparatorId) {
                    PackageInfoBean header = new PackageInfoBean();
                    header.setComparatorid(comparatorId);
                    header.setHeaderTitle(true);
                    this.allItems.add(header);
                }
            }

            this.allItems.add(keyword.get(index));
            previousId = keyword.get(index).getComparatorid();
        }

        if (adapter != null) adapter.setItems(allItems);
    }

    /**
     * 匹配查询关键词（不区分大小写）
     */
    private boolean matchesQuery(String name, String query) {
        // Both sides are lower-cased with Locale.ROOT, so matching does not change with the device
        // language. Example: "Gold Frame" contains "frame", so it matches.
        String lowerCaseName = name.toLowerCase(Locale.ROOT);
        String lowerCaseQuery = query.toLowerCase(Locale.ROOT);
        return StringsKt.contains(lowerCaseName, lowerCaseQuery, false);
    }


    /**
     * Dispatches on the clicked view's id: the dress-up id sends action 1 and the uninstall id
     * sends action 2 to sortBackpack, each using the selection's userGoodsId and goodsType. With
     * no selection, a reselect toast is shown instead. Any other id does nothing.
     */
    @Override
    public void accept(@Nullable View view) {
        Integer num = null;
        if (view != null) num = view.getId();
        if (num == null || num.intValue() != R.id.id_head_tv_dressup) {
            if (num != null && num.intValue() == R.id.id_head_tv_uninstall) {
                if (selectedPackage == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                } else if (selectedPackage != null) {
                    LoadingDialog.showLoading(requireActivity());
                    if (presenter != null) {
                        BackpackPresenter presenter = this.presenter;
                        int goodsId = ((PackageInfoBean) selectedPackage).getUserGoodsId();
                        int goodsType = ((PackageInfoBean) selectedPackage).getGoodsType();
                        presenter.sortBackpack(goodsId, 2, goodsType);
                    }
                }
            }
        } else {
            if (selectedPackage == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                return;
            }

            if (selectedPackage != null) {
                LoadingDialog.showLoading(requireActivity());
                if (presenter != null) {
                    BackpackPresenter presenter = this.presenter;
                    int goodsId = ((PackageInfoBean) selectedPackage).getUserGoodsId();
                    int goodsType = ((PackageInfoBean) selectedPackage).getGoodsType();
                    presenter.sortBackpack(goodsId, 1, goodsType);
                }
            }
        }

    }

    /**
     * Posted to the button frame, so the visibility change runs on a later main-thread pass rather
     * than inside the adapter's click handling.
     */
    private void updateButtonsLater(PackageInfoBean selected) {
        BackpackFragment fragment = this;
        binding.buttonFrame.post(() -> updateButtonState(selected, fragment));
    }

    /**
     * goodsState 1 shows only the take-off button; any other state shows only the wear button, so
     * exactly one of the two is visible.
     */
    private static void updateButtonState(PackageInfoBean bean, BackpackFragment fragment) {
        if (bean.getGoodsState() == 1) {
            fragment.binding.uninstallButton.setVisibility(View.VISIBLE);
            fragment.binding.dressupButton.setVisibility(View.GONE);
        } else {
            fragment.binding.uninstallButton.setVisibility(View.GONE);
            fragment.binding.dressupButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessor used by the span-size lookup to reach the adapter.
     */
    public static final PackageListAdapter getAdapter(BackpackFragment fragment) {
        return fragment.adapter;
    }

    private void useSelectedPackage() {
        Context context = this.getContext();
        if (context != null) {
            if (OutfitManager.getInstance().hasPackage()) {
                AppNavigator.openRelationWall(context, selectedPackage, 4, 1);
            } else {
                TransferCardNoDialog.Companion.showDialog(context);
            }

        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer. Equality and hash code come from the
     * wrapped function, so two wrappers around the same function compare equal.
     */
    private static final class ObserverWrapper implements Observer, FunctionAdapter {
        private final Function1 function;

        ObserverWrapper(Function1 function) {
            this.function = function;
        }

        @NotNull
        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            // A match requires the other object to be both an Observer and a FunctionAdapter.
            if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                return false;
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }

    /**
     * No-op for this view.
     */
    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> goodsNumInfoBeans, int goodsType, int goodsExchangeNum) {
    }
}
