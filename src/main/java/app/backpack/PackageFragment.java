/*
 * Shows the user's backpack as a grid of goods grouped under section headers, and lets the user
 * select an item, wear or remove it, or send it as a gift. Loading starts lazily in loadLazyData,
 * which calls reloadGoods. The presenter receives this fragment as its view and answers through
 * the BackpackContract.View2 callbacks. showBackpackPackages keeps the full list in allPackages,
 * and buildDisplayList builds the grouped displayList. A search query in the activity-scoped
 * GoodsSearchViewModel switches the adapter between displayList and a filtered searchResultList.
 * The current selection lives in selectedGoods and selectedPosition, is rewritten while item views
 * bind, and is reported through PackageSelectListener.
 */
package app.backpack;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.ThreadMode;

import app.manager2.GoodsExpireTimerManager;

import app.session.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import lordetra.BackpackContract;

import presenter.BackpackPresenter;

import calrotra.GoodsSearchViewModel;

import app.event.VipChangeEvent;

import event2.TextUpdateNotifier;
import event2.GoodsExpiredEvent;

import app.binding.FragmentPackageCarteBinding;
import app.binding.GoodsPackageHeaderBinding;
import app.binding.PackageGlitzyBinding;
import app.binding.RoomBgFooterBinding;

import app.holder.BindingViewHolder;

import app.network2.UrlManager;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;

import app.shop.dialog.BatchDecomposeDialog;

import dialog.LoadingDialog;

import ui.base.LazyLoadFragment;

public class PackageFragment extends LazyLoadFragment<FragmentPackageCarteBinding> implements BackpackContract.View2, io.reactivex.functions.Consumer<View> {

	public static final int TAB_ALL = 1;
	public static final int TAB_DRESS = 2;
    public static final int TAB_PROPS = 4;
    public static final int TAB_OTHER = 4;

    /**
     * Obtained in onAttach from the activity's ViewModelProvider, so the query is shared with
     * other fragments of the same activity.
     */
    public GoodsSearchViewModel viewModel;
    /**
     * Created in initLazyViews; reloadGoods and the click handlers depend on it existing.
     */
    public BackpackPresenter presenter;
    public PackageAdapter adapter;
    public PackageSelectListener selectListener;

    /**
     * Unsorted copy of the last server result; filterGoods searches this list rather than the
     * grouped one.
     */
    public List<PackageInfoBean> allPackages = new ArrayList<>();
    /**
     * Sorted goods with a synthetic header bean inserted before each comparatorid group; used when
     * no search query is active.
     */
    public List<PackageInfoBean> displayList = new ArrayList<>();
    public List<PackageInfoBean> searchResultList = new ArrayList<>();
    /**
     * Keyed by goodsId, so when two qualifying entries share an id the later one wins.
     */
    public HashMap<Integer, PackageInfoBean> expiredGoodsMap = new HashMap<>();

    /**
     * Set to -1 whenever nothing is selected.
     */
    public int selectedPosition = -1;
    public PackageInfoBean selectedGoods = null;

    /**
     * 配置 RecyclerView 的 GridLayoutManager
     */
    @NonNull
    public final GridLayoutManager createGridLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        // Goods cells take one of the four columns, while headers and the trailing footer take the
        // whole row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) ==
                        PackageAdapter.TYPE_GOODS
                        ? 1
                        : 4;
            }
        });
        return manager;
    }

    @Override
    public FragmentPackageCarteBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentPackageCarteBinding.inflate(inflater);
    }

    @Override
    public void showBackpackPackages(List<PackageInfoBean> resultList) {
        // Clears the previous selection before the new list is processed; buildDisplayList and
        // item binding then pick a selection again.
        LoadingDialog.dismissAll();
        selectedPosition = -1;
        selectedGoods = null;
        allPackages.clear();
        if (resultList == null || resultList.size() == 0) {
            binding.tvFailedView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
            // A null selection tells the listener that there is nothing to act on.
            if (selectListener != null) {
                selectListener.onPackageSelected(null, true);
            }
            return;
        } else {
            binding.tvFailedView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);
        }
        // The copy is made before buildDisplayList sorts resultList in place, so allPackages keeps
        // the order the server sent.
        allPackages.addAll(resultList);
        buildDisplayList(resultList);
    }

    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> goodsNumInfoBeans, int goodsType, int goods_exchange_num) {
        // Runs only for goodsType 3 and only with a selection: the exchanged amount is subtracted
        // from the selected stack. For example, 5 units with 2 exchanged leave 3 and the item
        // stays; 2 units with 2 exchanged leave 0 and the item is removed.
        if (3 == goodsType && selectedGoods != null) {
            selectedGoods.setGoodsNum(selectedGoods.getGoodsNum() - goods_exchange_num);
            if (selectedGoods.getGoodsNum() < 1) {
                displayList.remove(selectedGoods);
                // The adapter keeps its own list, so the item must be removed from it as well as
                // from displayList.
                adapter.getItems().remove(selectedGoods);
                selectedGoods.setItemSelect(false);
                selectedGoods = null;
                selectedPosition = -1;
                if (displayList != null) {
                    // Re-selects the item currently worn (goodsState 1); the loop does not break,
                    // so the last such item in displayList wins, and the selection stays null if
                    // none is worn.
                    for (int i = 0; i < displayList.size(); i++) {
                        if (displayList.get(i).getGoodsState() == 1) {
                            selectedPosition = i;
                            selectedGoods = displayList.get(i);
                        }
                    }
                }
            }
            selectListener.onPackageSelected(selectedGoods, true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBackpackStatus(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showBackpackItem(int goodsType, int goods_state) {
        // goods_state 2 is the remove action sent by the uninstall button, and any other value is
        // treated as wearing.
        if (goods_state == 2) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_undress_successful));
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_wear_successfully));
        }
        LoadingDialog.dismissAll();
        // Type 25 items also drive the user's colorful name: removal resets the id to 0 and
        // restarts the headgear timer with no goods, while wearing stores the selected goods' id
        // and times that goods.
        if (25 == goodsType) {
            if (goods_state == 2) {
                UserSession.getInstance().getUser().setColorfulNameId(0);
                GoodsExpireTimerManager.getInstance().startHeadgearExpireTimer(null);
            } else {
                UserSession.getInstance().getUser().setColorfulNameId(selectedGoods.getGoodsId());
                GoodsExpireTimerManager.getInstance().startHeadgearExpireTimer(selectedGoods);
            }
            // Reloads without a loading dialog so the list reflects the new worn state, then
            // notifies other listeners through VipChangeEvent.
            reloadGoods(false);
            EventBus.getDefault().post(new VipChangeEvent());
        }
    }

    @Override
    public void showBackpackCount(int code) {
        LoadingDialog.dismissAll();
        // Uses the same empty-state layout as an empty result list.
        binding.tvFailedView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.llBottomBtn.setVisibility(View.GONE);
        if (selectListener != null) {
            selectListener.onPackageSelected(null, true);
        }
    }

    @Override
    public void showBackpackTotal(int total) {
    }

    public void reloadGoods(boolean isLoading) {
        if (isLoading) {
            LoadingDialog.showLoading(getActivity());
        }
        // Always asks the presenter for type "25" with the fixed arguments 0 and false, whatever
        // tab is shown.
        presenter.useBackpackItem(String.valueOf(25), 0, false);
    }

    public void setSelectListener(PackageSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public static PackageFragment newInstance() {
        return new PackageFragment();
    }

    @Override
    public void loadLazyData() {
        reloadGoods(true);
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Each of these three views routes its clicks to accept below.
        ClickUtils.clicks(binding.idHeadTvDressup, this);
        ClickUtils.clicks(binding.idHeadTvUninstall, this);
        ClickUtils.clicks(binding.tvSend, this);

        // Kept hidden until a non-empty list arrives.
        binding.llBottomBtn.setVisibility(View.GONE);

        presenter = new BackpackPresenter(this);
        // 设置 Adapter
        adapter = new PackageAdapter();
        GridLayoutManager manager = createGridLayoutManager();
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Registers for the EventBus events handled below; both events lead to a silent reload.
        EventBusUtils.register(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(requireActivity()).get(GoodsSearchViewModel.class);
    }

    private void observeSearchQuery() {
        // buildDisplayList calls this on every reload, so old observers are removed first and
        // observers do not pile up. Observing again delivers the latest query, if one has been
        // set, which refreshes the adapter with the rebuilt list.
        viewModel.getQuery().removeObservers(getViewLifecycleOwner());
        viewModel.getQuery().observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String query) {
                        // An empty query restores the full grouped list and shows the list views
                        // again.
                        if (TextUtils.isEmpty(query)) {
                            binding.tvFailedView.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.llBottomBtn.setVisibility(View.VISIBLE);
                            adapter.setData(displayList);
                        } else {
                            filterGoods(query);
                        }
                    }
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextUpdateNotifier foodPublishNotifier) {
        reloadGoods(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsExpiredEvent goodsExpiredEvent) {
        reloadGoods(false);
    }

    /**
     * 构建带分组标题的展示列表
     */
    private void buildDisplayList(final List<PackageInfoBean> resultList) {
        displayList.clear();
        // Sorts the caller's list in place, so the later grouping depends on CompareGoodsState
        // putting equal comparatorids next to each other.
        Collections.sort(resultList, new PackageInfoBean.CompareGoodsState());
        collectExpiredGoods(resultList);
        int tempId = 0;
        // A header is added before the first item and again each time comparatorid changes. For
        // example, ids [1, 1, 2] become H1, a, b, H2, c.
        for (int i = 0; i < resultList.size(); i++) {
            if (i == 0) {
                PackageInfoBean headerItem = new PackageInfoBean();
                headerItem.setComparatorid(resultList.get(i).getComparatorid());
                headerItem.setHeaderTitle(true);
                displayList.add(headerItem);
            } else if (tempId != resultList.get(i).getComparatorid()) {
                PackageInfoBean headerItem = new PackageInfoBean();
                headerItem.setComparatorid(resultList.get(i).getComparatorid());
                headerItem.setHeaderTitle(true);
                displayList.add(headerItem);
            }
            // The last worn item seen becomes the selection.
            if (resultList.get(i).getGoodsState() == 1) {
                selectedGoods = resultList.get(i);
            }
            displayList.add(resultList.get(i));
            tempId = resultList.get(i).getComparatorid();
        }
        // The adapter is filled through the query observer rather than directly.
        observeSearchQuery();
    }

    /**
     *  把状态不为 2 且过期时间不大于 0 的物品按 goodsId 放入 expiredGoodsMap 中
     */
    private void collectExpiredGoods(List<PackageInfoBean> beanList) {
        // On empty input the previous map is left as it was.
        if (beanList == null || beanList.isEmpty()) {
            return;
        }
        expiredGoodsMap.clear();
        for (PackageInfoBean packageInfoBean : beanList) {
            if (packageInfoBean.getGoodsState() != 2) {
                if (packageInfoBean.getExpireTime() <= 0) {
                    expiredGoodsMap.put(packageInfoBean.getGoodsId(), packageInfoBean);
                }
            }
        }
    }

    /**
     *  根据貨品的狀態更新底部按鈕的顯示
     */
    private void updateButtons(final PackageInfoBean goods) {
        // Posting defers the update to the UI thread's queue, after the current bind or click pass
        // finishes.
        binding.llBottomBtn.post(new Runnable() {
            @Override
            public void run() {
                // Send is offered only for permanent, non-worn goods (state 2, expireTime 0). If
                // the same goodsId also has an expired entry in expiredGoodsMap, one unit is
                // enough; otherwise at least two are needed. For example, goodsNum 1 with no map
                // entry hides the button, and goodsNum 2 shows it.
                if (goods.getGoodsState() == 2 && goods.getExpireTime() == 0) {
                    PackageInfoBean packageInfoBean = expiredGoodsMap.get(goods.getGoodsId());
                    if (packageInfoBean != null && goods.getGoodsNum() > 0) {
                        binding.tvSend.setVisibility(View.VISIBLE);
                    } else if (packageInfoBean == null && goods.getGoodsNum() > 1) {
                        binding.tvSend.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSend.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvSend.setVisibility(View.GONE);
                }

                // A worn item shows only the remove button, and anything else shows only the wear
                // button.
                if (goods.getGoodsState() == 1) {
                    binding.idHeadTvUninstall.setVisibility(View.VISIBLE);
                    binding.idHeadTvDressup.setVisibility(View.GONE);
                } else {
                    binding.idHeadTvUninstall.setVisibility(View.GONE);
                    binding.idHeadTvDressup.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 过滤显示物品
     */
    private void filterGoods(String query) {
        List<PackageInfoBean> result = new ArrayList<>();
        // Matches on the goods name only; entries with an empty name never match.
        for (PackageInfoBean packageInfoBean : allPackages) {
            String searchText = packageInfoBean.getGoodsName();
            if (!TextUtils.isEmpty(packageInfoBean.getGoodsName())
                    && containsIgnoreCase(searchText, query)) {
                result.add(packageInfoBean);
            }
        }
        if (result.isEmpty()) {
            binding.tvFailedView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
            if (selectListener != null) {
                selectListener.onPackageSelected(null, true);
            }
        } else {
            binding.tvFailedView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);
            showSearchResults(result);
        }
    }

    private boolean containsIgnoreCase(String src, String what) {
        // Locale.ROOT keeps case folding independent of the device locale.
        return src.toLowerCase(Locale.ROOT).contains(what.toLowerCase(Locale.ROOT));
    }

    private void showSearchResults(List<PackageInfoBean> resultList) {
        // Unlike buildDisplayList, this does not touch selectedGoods; the selection is set again
        // when setData marks an item and the cells bind.
        selectedPosition = -1;
        searchResultList.clear();
        Collections.sort(resultList, new PackageInfoBean.CompareGoodsState());
        int tempId = 0;
        for (int i = 0; i < resultList.size(); i++) {
            if (i == 0) {
                PackageInfoBean headerItem = new PackageInfoBean();
                headerItem.setComparatorid(resultList.get(i).getComparatorid());
                headerItem.setHeaderTitle(true);
                searchResultList.add(headerItem);
            } else if (tempId != resultList.get(i).getComparatorid()) {
                PackageInfoBean headerItem = new PackageInfoBean();
                headerItem.setComparatorid(resultList.get(i).getComparatorid());
                headerItem.setHeaderTitle(true);
                searchResultList.add(headerItem);
            }
            searchResultList.add(resultList.get(i));
            tempId = resultList.get(i).getComparatorid();
        }
        adapter.setData(searchResultList);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_head_tv_dressup: // 装扮
                if (selectedGoods == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.showLoading(requireActivity());
                // Action 1 wears and action 2 removes; the result comes back through
                // showBackpackItem with the same state value.
                presenter.sortBackpack(selectedGoods.getUserGoodsId(), 1, selectedGoods.getGoodsType());
                break;
            case R.id.id_head_tv_uninstall: // 卸载
                if (selectedGoods == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.showLoading(requireActivity());
                presenter.sortBackpack(selectedGoods.getUserGoodsId(), 2, selectedGoods.getGoodsType());
                break;
            case R.id.tvSend: // 赠送
                sendGift();
                break;
        }
    }

    private void sendGift() {
        if (getContext() != null) {
            // Passes whatever item is currently selected, together with the fixed arguments 4 and
            // 1.
            AppNavigator.openRelationWall(getContext(), selectedGoods, 4, 1);
        }
    }

    public class PackageAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public static final int TYPE_HEADER = 101;
        public static final int TYPE_GOODS = 102;
        public static final int TYPE_FOOTER = 103;

        private List<PackageInfoBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            // One extra position is reserved for the footer, so the count is items plus one and an
            // empty list still shows the footer.
            return items == null ? 0 : items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer; every other position indexes items directly.
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else if (items.get(position).isHeaderTitle()) {
                return TYPE_HEADER;
            }
            return TYPE_GOODS;
        }

        /**
         * Returns the live list, so callers that remove from it change what the adapter shows.
         */
        public List<PackageInfoBean> getItems() {
            return items;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                // Headers are bound with their group's comparatorid, which decides the header's
                // label and style.
                holder.bind(items.get(position).getComparatorid(), position);
            } else if (holder instanceof GoodsViewHolder) {
                holder.bind(items.get(position), position);
            } else if (holder instanceof FooterViewHolder) {
                holder.bind("", position);
            }
        }


        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_GOODS:
                    return new GoodsViewHolder(PackageGlitzyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_FOOTER:
                    return new FooterViewHolder(RoomBgFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            }
            return null;
        }

        /**
         * @param data 展示數據
         */
        public void setData(List<PackageInfoBean> data) {
            // Marks only the first worn item as selected and clears the flag on every other bean.
            // These beans are shared with displayList and allPackages, so the flags change there
            // too.
            boolean selectFirst = false;
            items.clear();
            for (PackageInfoBean d : data) {
                if (!selectFirst && d.getGoodsState() == 1) {
                    d.setItemSelect(true);
                    selectFirst = true;
                } else {
                    d.setItemSelect(false);
                }
            }
            if (!selectFirst && !data.isEmpty()) {
                // With no worn item, index 1 is selected, which in the grouped lists is the first
                // goods entry after the leading header.
                data.get(Math.max(1, 0)).setItemSelect(true);
            }
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {

        public HeaderViewHolder(GoodsPackageHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Integer data, int position) {
            ShapeBuilder builder = ShapeBuilder.newInstance()
                    .setTopRightRadius(2f)
                    .setBottomRightRadius(2f);
            // Group 2 gets the batch-decompose button, which opens the dialog with the whole
            // displayList, plus its own label and marker color; every other group gets the other
            // label and color.
            if (data == 2) {
                ClickUtils.clicks(binding.tvBatchDecomposition, new io.reactivex.functions.Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        BatchDecomposeDialog.showDialog(displayList);
                    }
                });
                binding.tvBatchDecomposition.setVisibility(View.VISIBLE);
                binding.tvLevelDesc.setText(R.string.medal_state_unuse);
                builder.setBackgroundColor(R.color.c_bt_main_color)
                        .buildAndApply(binding.vMarker);
            } else {
                binding.tvBatchDecomposition.setVisibility(View.GONE);
                builder.setBackgroundColor(R.color.c_21cce3)
                        .buildAndApply(binding.vMarker);
                binding.tvLevelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    public class FooterViewHolder extends BindingViewHolder<String, RoomBgFooterBinding> {

        public FooterViewHolder(RoomBgFooterBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {
        }

    }

    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, PackageGlitzyBinding> {

        public GoodsViewHolder(PackageGlitzyBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(PackageInfoBean goods, int position) {
            ImageUtil.loadObject(binding.ivHeaderPic, UrlManager.getImageUrl(goods.getGoodsIoc()));
            binding.tvHeaderName.setText(goods.getGoodsName());
            if (goods.isItemSelect()) {
                // Binding a selected cell re-derives the fragment's selection and button state, so
                // each notifyDataSetChanged refreshes selectedGoods from the flags.
                selectedPosition = getLayoutPosition();
                selectedGoods = goods;
                binding.viewBg.setSelected(true);
                if (selectListener != null) {
                    selectListener.onPackageSelected(goods, true);
                }
                updateButtons(goods);
            } else {
                binding.viewBg.setSelected(false);
            }

            if (goods.getGoodsState() == 1) {
                binding.tvDai.setVisibility(View.VISIBLE);
            } else {
                binding.tvDai.setVisibility(View.GONE);
            }

            ClickUtils.clicks(binding.viewBg, new io.reactivex.functions.Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Clears every flag, selects this bean, and then rebinds, so only this cell
                    // renders as selected.
                    for (PackageInfoBean item : adapter.getItems()) {
                        item.setItemSelect(false);
                    }
                    goods.setItemSelect(true);
                    selectedPosition = getLayoutPosition();
                    adapter.notifyDataSetChanged();
                    selectedGoods = goods;
                    if (selectListener != null) {
                        selectListener.onPackageSelected(goods, true);
                    }
                    updateButtons(goods);
                }
            });

            // State 2 formats getExpireTime and other states format getGoodsExpireTime, but both
            // branches check getExpireTime for the forever case.
            if (goods.getGoodsState() == 2) {
                if (goods.getExpireTime() == 0) {
                    binding.tvDate.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String time = TimeUtils.formatTime(goods.getExpireTime());
                    // Renders the formatted time with part of it shrunk to 0.9 size, using the
                    // index that SpanUtils.lastNonDigitIndex returns.
                    SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.lastNonDigitIndex(time));
                    binding.tvDate.setText(spannableString);
                }
            } else {
                if (goods.getExpireTime() == 0) {
                    binding.tvDate.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String time = TimeUtils.formatTime(goods.getGoodsExpireTime());
                    SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.lastNonDigitIndex(time));
                    binding.tvDate.setText(spannableString);
                }
            }
            binding.tvNum.setText("x" + goods.getGoodsNum());
        }
    }

    public interface PackageSelectListener {
        /**
         * Called with null whenever no items are shown; every call in this fragment passes true
         * for fromAdapter.
         */
        void onPackageSelected(PackageInfoBean goods, boolean fromAdapter);
    }
}
