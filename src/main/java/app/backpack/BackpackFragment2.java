/*
 * Loads the user's backpack goods through BackpackPresenter and shows them in a grid with a
 * full-width header before each group and a blank footer at the end. One item can be selected, and
 * the action button performs a type-specific action on it. A reload comes from loadLazyData or
 * from one of three EventBus events and calls refreshGoods. The presenter answers through
 * showBackpackPackages, which fills allGoods and builds the grouped shownGoods list. An observer
 * on the activity-scoped GoodsSearchViewModel query then shows either shownGoods or a grouped
 * search result. selectedGoods and selectedPosition are shared by the view holders, the adapter,
 * the presenter callbacks and the button handler, and every selection change is passed to the
 * SelectListener.
 */
package app.backpack;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.activity.UserRelationListActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.binding.FragmentPackagePropsBinding;
import app.binding.GoodsPackageHeaderBinding;
import app.binding.ItemBackpackHeaderBinding;
import app.binding.RoomBgFooterBinding;
import app.dialog2.UseRingTokenConfirmDialog;
import app.event.NullableIntPairHolder;
import app.holder.BindingViewHolder;
import app.manager2.OutfitManager;
import app.manager2.UserRelationManager;
import app.network2.UrlManager;
import app.shop.dialog.BatchDecomposeDialog;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;

import dialog.LoadingDialog;

import event2.GoodsExpiredEvent;
import event2.TextUpdateNotifier;

import gift.convert.GiftTreasureDialog;

import lordetra.BackpackContract;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.BackpackPresenter;

import calrotra.GoodsSearchViewModel;

import ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 背包列表
 *
 */

public class BackpackFragment2 extends LazyLoadFragment<FragmentPackagePropsBinding> implements BackpackContract.View2, Consumer<View> {
    /**
     * Column count of the grid; headers and the footer span all four columns so each takes a whole
     * row.
     */
    public static final int SPAN_COUNT = 4;
    public static final int SMALL_SPAN_COUNT = 2;
    private GoodsAdapter adapter;
    private BackpackPresenter presenter;
    private GiftTreasureDialog giftTreasureDialog;
    /**
     * Holds the packages from the last load in the order the presenter returned them, because it
     * is filled before buildDisplayList sorts the incoming list in place. filterGoods searches
     * this list, so search results never include header rows.
     */
    private List<PackageInfoBean> allGoods = new ArrayList<>();
    /**
     * allGoods after sorting, with a synthetic header entry before each run of equal comparator
     * ids; the adapter shows this list while the search query is empty.
     */
    private List<PackageInfoBean> shownGoods = new ArrayList<>();
    /**
     * Same grouped layout as shownGoods, built only from the goods that match the search.
     */
    private List<PackageInfoBean> searchGoods = new ArrayList<>();
    private SelectListener callback;
    /**
     * The goods the action button acts on. It is set when a selected row binds or a row is tapped,
     * and it is cleared on each load.
     */
    private PackageInfoBean selectedGoods = null;
    private int selectedPosition = 1;
    /**
     * Taken from the activity's ViewModelProvider in onAttach, so the search query is shared with
     * anything else using the same activity scope.
     */
    private GoodsSearchViewModel viewModel;

    @Override
    public FragmentPackagePropsBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentPackagePropsBinding.inflate(inflater, viewGroup, false);
    }

    public static BackpackFragment2 newInstance() {
        return new BackpackFragment2();
    }

    public void setSelectListener(SelectListener listener) {
        this.callback = listener;
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Registers the three onEvent handlers below, each of which reloads the list silently.
        EventBusUtils.register(this);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Clicks on the action button go to accept(View), because this fragment is the Consumer
        // passed here.
        ClickUtils.clicks(binding.idHeadTvDressup, this);
        presenter = new BackpackPresenter(this);
        // The span lookup built in createGridLayoutManager reads adapter, so adapter is assigned
        // before the layout manager is created and attached.
        adapter = new GoodsAdapter();
        giftTreasureDialog = new GiftTreasureDialog(getContext());
        GridLayoutManager gridLayoutManager = createGridLayoutManager();
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @NonNull
    private GridLayoutManager createGridLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // Example: if position 0 is a header and positions 1 to 5 are goods, the header takes a
        // row, goods 1 to 4 fill the next row, and goods 5 starts a third row. The footer always
        // takes a row of its own.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //商品项占一格，其余占满整行
                return adapter.getItemViewType(position) == GoodsAdapter.TYPE_ITEM ? 1 : SPAN_COUNT;
            }
        });
        return gridLayoutManager;
    }

    @Override
    public void loadLazyData() {
        refreshGoods(true);
    }

    /**
     * Event handlers pass false to reload without a dialog. The result arrives later in
     * showBackpackPackages or showBackpackCount, and both dismiss the loading dialog.
     */
    public void refreshGoods(boolean isShowDialog) {
        if (isShowDialog)
            LoadingDialog.showLoading(getActivity());
        // Requests the backpack contents for this comma-separated list of goods types. Types 113
        // and 38 get extra handling when the list arrives in showBackpackPackages.
        presenter.useBackpackItem("35,36,113,22,26,38,39,14,15", 0, false);
    }

    @Override
    public void accept(View view) {
        if (view.getId() == R.id.id_head_tv_dressup) {
            openSelectedGoods();
        }
    }

    /**
     * The action button is shown only for these types. Some requested types, such as 26, 38 and
     * 39, are not in the set, so the button is hidden when one of them is selected.
     */
    private boolean isSpecialGoodsType(int goodsType) {
        return goodsType == 35 ||
                goodsType == 36 ||
                goodsType == 113 ||
                goodsType == 22 ||
                goodsType == 14 ||
                goodsType == 15;
    }

    private void updateBuyButtonVisibility(int goodsType) {
        if (isSpecialGoodsType(goodsType)) {
            binding.idHeadTvDressup.setVisibility(View.VISIBLE);
        } else {
            binding.idHeadTvDressup.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转
     */
    private void openSelectedGoods() {
        // Does nothing when no goods are selected, for example after an empty load or an empty
        // search.
        if (selectedGoods == null) {
            return;
        }
        // Branches on the goods type: 22 opens the own profile, 35 needs an exclusive contract, 36
        // opens the relation list, 14 and 15 are sent as a room gift with count 1, and any other
        // type opens the relation wall.
        if (22 == selectedGoods.getGoodsType()) {
            AppNavigator.openOwnProfile(requireActivity());
        } else if (35 == selectedGoods.getGoodsType()) {
            // If there is no exclusive contract, a toast is shown and the confirm dialog does not
            // open.
            UserContractInfoBean bean = UserRelationManager.getInstance().findExclusiveContract();
            if (bean == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_no_cp_is_currently_owned));
            } else {
                UseRingTokenConfirmDialog.Companion.show(getContext(), selectedGoods, bean);
            }
        } else if (36 == selectedGoods.getGoodsType()) {
            UserRelationListActivity.Companion.start(getContext(), selectedGoods);
        } else if (14 == selectedGoods.getGoodsType() || 15 == selectedGoods.getGoodsType()) {
            if (giftTreasureDialog != null) {
                giftTreasureDialog.sendRoomGift(selectedGoods, 1);
            }
        } else {
            AppNavigator.openRelationWall(requireActivity(), selectedGoods, 1, 1);
        }
    }

    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> goodsNumInfoBeans, int goodsType, int goods_exchange_num) {
        if (113 == goodsType) {
            if (selectedGoods != null) {
                selectedGoods.setGoodsNum(selectedGoods.getGoodsNum() - goods_exchange_num);
                if (selectedGoods.getGoodsNum() < 1) {
                    shownGoods.remove(selectedGoods);
                    adapter.getGoodsList().remove(selectedGoods);
                    allGoods.remove(selectedGoods);
                    selectedGoods = null;
                    // Reset before the scan. If no entry in shownGoods has state 1, the selection
                    // stays empty at position 0.
                    selectedPosition = 0;
                    if (this.shownGoods != null) {
                        // The loop does not stop at the first match, so the last entry with state
                        // 1 becomes the selection.
                        for (int i = 0; i < this.shownGoods.size(); i++) {
                            if (this.shownGoods.get(i).getGoodsState() == 1) {
                                selectedPosition = i;
                                selectedGoods = this.shownGoods.get(i);
                            }
                        }
                    }
                    if (selectedGoods != null) {
                        selectedGoods.setItemSelect(true);
                    }
                }
                // The listener is told about the current selection whether or not the item was
                // removed, and it may receive null.
                callback.onSelected(selectedGoods, true);
                // A full refresh is needed because removing an item shifts every later position.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showBackpackPackages(List<PackageInfoBean> packageInfoBeans) {
        LoadingDialog.dismissAll();
        // Each load clears the previous selection. A selected row sets it again when it binds.
        selectedPosition = 1;
        selectedGoods = null;
        allGoods.clear();
        // An empty or null result shows the empty view, hides the button, tells the listener there
        // is no selection, and returns before any list is rebuilt.
        if (packageInfoBeans == null || packageInfoBeans.isEmpty()) {
            binding.tvFailedView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.idHeadTvDressup.setVisibility(View.GONE);
            if (callback != null) {
                callback.onSelected(null, true);
            }
            return;
        }
        binding.tvFailedView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.idHeadTvDressup.setVisibility(View.VISIBLE);
        for (int i = 0; i < packageInfoBeans.size(); i++) {
            PackageInfoBean bean = packageInfoBeans.get(i);
            // Quantities of type 113 goods are stored in OutfitManager by goods id, and each type
            // 38 package is passed to OutfitManager.
            if (bean.getGoodsType() == 113) {
                OutfitManager.getInstance().putGoodsNum(bean.getGoodsId(), bean.getGoodsNum());
            }
            if (bean.getGoodsType() == 38) {
                OutfitManager.getInstance().setPackage(bean);
            }
        }
        allGoods.addAll(packageInfoBeans);
        buildDisplayList(packageInfoBeans);
    }

    private void buildDisplayList(List<PackageInfoBean> packageInfoBeans) {
        shownGoods.clear();
        // Headers are added wherever the comparator id differs from the previous item. Example:
        // sorted ids [1, 1, 2] become [H1, a, b, H2, c].
        Collections.sort(packageInfoBeans, new PackageInfoBean.CompareGoodsState());
        int layoutId = 0;
        for (int i = 0; i < packageInfoBeans.size(); i++) {
            // The first item always gets a header, whatever the value of layoutId.
            if (i == 0)//加 header
            {
                PackageInfoBean s = new PackageInfoBean();
                s.setComparatorid(packageInfoBeans.get(i).getComparatorid());
                s.setHeaderTitle(true);
                shownGoods.add(s);
            } else {
                Integer compar_layoutId = packageInfoBeans.get(i).getComparatorid();
                if (layoutId != compar_layoutId) {//加 header
                    PackageInfoBean s = new PackageInfoBean();
                    s.setComparatorid(compar_layoutId);
                    s.setHeaderTitle(true);
                    shownGoods.add(s);
                }
            }
            shownGoods.add(packageInfoBeans.get(i));
            layoutId = packageInfoBeans.get(i).getComparatorid();
        }

        // The adapter is filled from the query observer, not here. LiveData delivers any value it
        // already holds to a newly added observer once the view lifecycle is active.
        observeSearchQuery();
    }

    private void observeSearchQuery() {
        // This runs on every load, so the old observer is removed first. Without this, each reload
        // would add another observer, and one query change would rebuild the list several times.
        viewModel.getQuery().removeObservers(getViewLifecycleOwner());
        viewModel.getQuery().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // An empty or null query brings back the full grouped list and makes the grid
                // visible again after a search with no match.
                if (TextUtils.isEmpty(data)) {
                    binding.tvFailedView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.idHeadTvDressup.setVisibility(View.VISIBLE);
                    adapter.setGoods(shownGoods);
                } else {
                    filterGoods(data);
                }
            }
        });
    }

    /**
     * Keeps goods whose name contains the keyword, ignoring case; goods without a name never
     * match. Example: "ring" matches "Gold RING".
     */
    private void filterGoods(String keyword) {
        List<PackageInfoBean> filtered = new ArrayList<>();

        for (PackageInfoBean bean : allGoods) {
            String name = bean.getGoodsName();
            if (!TextUtils.isEmpty(bean.getGoodsName())) {
                if (containsIgnoreCase(name, keyword)) {
                    filtered.add(bean);
                }
            }
        }
        // With no match, the view looks the same as after an empty load, and the listener receives
        // null.
        if (filtered.isEmpty()) {
            binding.tvFailedView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.idHeadTvDressup.setVisibility(View.GONE);
            if (callback != null) {
                callback.onSelected(null, true);
            }
        } else {
            binding.tvFailedView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.idHeadTvDressup.setVisibility(View.VISIBLE);
            buildSearchResults(filtered);
        }
    }

    private boolean containsIgnoreCase(String text, String query) {
        return text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    private void buildSearchResults(List<PackageInfoBean> filtered) {
        // -1 means no position is selected until a selected row binds or a row is tapped.
        selectedPosition = -1;
        searchGoods.clear();
        Collections.sort(filtered, new PackageInfoBean.CompareGoodsState());
        int layoutId = 0;
        for (int i = 0; i < filtered.size(); i++) {
            if (i == 0) {
                PackageInfoBean s = new PackageInfoBean();
                s.setComparatorid(filtered.get(i).getComparatorid());
                s.setHeaderTitle(true);
                searchGoods.add(s);
            } else {
                Integer compar_layoutId = filtered.get(i).getComparatorid();
                if (layoutId != compar_layoutId) {
                    PackageInfoBean s = new PackageInfoBean();
                    s.setComparatorid(compar_layoutId);
                    s.setHeaderTitle(true);
                    searchGoods.add(s);
                }
            }
            searchGoods.add(filtered.get(i));
            layoutId = filtered.get(i).getComparatorid();
        }
        // setGoods chooses the initial selection again, this time within the search results.
        adapter.setGoods(searchGoods);
    }

    @Override
    public void showBackpackTotal(int code) {

    }

    @Override
    public void showBackpackCount(int code) {
        //设置空视图
        LoadingDialog.dismissAll();
        binding.tvFailedView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.idHeadTvDressup.setVisibility(View.GONE);
        if (callback != null) {
            callback.onSelected(null, true);
        }
    }

    @Override
    public void showBackpackStatus(int code) {

    }

    @Override
    public void showBackpackItem(int goodsType, int goods_state) {

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so this fragment gets the same GoodsSearchViewModel instance as
        // other users of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(GoodsSearchViewModel.class);
    }

    /**
     * Each of these three events triggers a reload on the main thread without a loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextUpdateNotifier messageEvent) {
        refreshGoods(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NullableIntPairHolder intPairHolder) {
        refreshGoods(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsExpiredEvent goodsExpiredMsg) {
        refreshGoods(false);
    }

    /**
     * Receives the header's comparator id as its state. State 2 shows the unused label with a
     * batch decomposition button; any other value shows the activated label and hides that button.
     */
    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {

        public HeaderViewHolder(GoodsPackageHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Integer state, int position) {
            ShapeBuilder shape = ShapeBuilder.newInstance()
                    .setTopRightRadius(2f)
                    .setBottomRightRadius(2f);
            if (state == 2) {
                // The click is set again on every bind and passes the whole shownGoods list,
                // headers included, to the dialog.
                ClickUtils.clicks(binding.tvBatchDecomposition, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        BatchDecomposeDialog.showDialog(shownGoods);
                    }
                });
                binding.tvBatchDecomposition.setVisibility(View.VISIBLE);
                binding.tvLevelDesc.setText(R.string.medal_state_unuse);
                shape.setBackgroundColor(R.color.c_bt_main_color)
                        .buildAndApply(binding.vMarker);
            } else {
                binding.tvBatchDecomposition.setVisibility(View.GONE);
                shape.setBackgroundColor(R.color.c_21cce3)
                        .buildAndApply(binding.vMarker);
                binding.tvLevelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, ItemBackpackHeaderBinding> {


        public GoodsViewHolder(ItemBackpackHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(PackageInfoBean goods, int position) {

            ImageUtil.loadObject(binding.headerPic, UrlManager.buildImageUrl(goods.getGoodsIoc(), 200));
            binding.headerName.setText(goods.getGoodsName());


            // A row marked selected publishes the selection when it binds. It updates
            // selectedGoods and selectedPosition, notifies the listener, and sets the button
            // visibility. As a result, the initial choice made by setGoods takes effect when that
            // row is bound.
            if (goods.isItemSelect()) {
                selectedPosition = this.getLayoutPosition();
                selectedGoods = goods;
                binding.bg.setSelected(true);
                if (callback != null) {
                    callback.onSelected(goods, true);
                }
                updateBuyButtonVisibility(goods.getGoodsType());
            } else {
                binding.bg.setSelected(false);
            }

            binding.dai.setVisibility(View.GONE);

            //点击事件选中
            ClickUtils.clicks(binding.bg, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Clears the flag on every adapter entry, headers included, before marking the
                    // tapped goods. The full refresh then rebinds all rows, so only one stays
                    // highlighted.
                    for (PackageInfoBean bean : adapter.getGoodsList()) {
                        bean.setItemSelect(false);
                    }
                    goods.setItemSelect(true);
                    selectedPosition = GoodsViewHolder.this.getLayoutPosition();
                    adapter.notifyDataSetChanged();
                    selectedGoods = goods;
                    updateBuyButtonVisibility(goods.getGoodsType());
                    if (callback != null) {
                        callback.onSelected(goods, true);
                    }
                }
            });


            // Both branches check getExpireTime for the permanent case. The date shown comes from
            // getExpireTime for state 2 goods and from getGoodsExpireTime for all others.
            if (goods.getGoodsState() == 2) {
                if (goods.getExpireTime() == 0) { //0 永久
                    binding.date.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String date = TimeUtils.formatDate(goods.getExpireTime());
                    SpannableString spannableString = SpanUtils.sizeSpan(date,
                            0.9f,
                            SpanUtils.lastNonDigitIndex(date)
                    );
                    binding.date.setText(spannableString);
                }
            } else {
                if (goods.getExpireTime() == 0) { //0 永久
                    binding.date.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String date = TimeUtils.formatDate(goods.getGoodsExpireTime());
                    SpannableString spannableString = SpanUtils.sizeSpan(date,
                            0.9f,
                            SpanUtils.lastNonDigitIndex(date)
                    );
                    binding.date.setText(spannableString);
                }
            }

            // Shows the quantity with an x prefix, for example "x3" for three items.
            binding.num.setText("x" + goods.getGoodsNum());

        }

    }

    /**
     * Blank last row of the grid that spans all columns; bind has nothing to fill.
     */
    public class FooterViewHolder extends BindingViewHolder<String, RoomBgFooterBinding> {
        public FooterViewHolder(RoomBgFooterBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String s, int position) {

        }
    }


    /**
     * Shows goodsList plus one extra footer position. Example: 5 entries give a count of 6, and
     * position 5 is the footer.
     */
    public class GoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<PackageInfoBean> getGoodsList() {
            return goodsList;
        }

        public static final int TYPE_HEADER = 101;
        public static final int TYPE_ITEM = 102;
        public static final int TYPE_FOOTER = 103;
        private List<PackageInfoBean> goodsList = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            int type;
            // The footer is checked first, because its position is one past the end of goodsList
            // and get(position) there would fall outside the list.
            if (position + 1 == getItemCount()) {
                type = TYPE_FOOTER;
            } else if (this.goodsList.get(position).isHeaderTitle()) {
                type = TYPE_HEADER;
            } else {
                type = TYPE_ITEM;
            }
            return type;
        }

        @Override
        public int getItemCount() {
            return this.goodsList == null ? 0 : this.goodsList.size() + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                // A header row binds its comparator id, which HeaderViewHolder reads as its state.
                holder.bind(this.goodsList.get(position).getComparatorid(), position);
            } else if (holder instanceof GoodsViewHolder) {
                holder.bind(this.goodsList.get(position), position);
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
                case TYPE_ITEM:
                    return new GoodsViewHolder(ItemBackpackHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_FOOTER:
                    return new FooterViewHolder(RoomBgFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                default:
                    return null;
            }

        }

        /**
         * Marks the first entry with state 1 as selected and clears every other flag. If no entry
         * has state 1, index 1 is selected, which is the first goods right after the leading
         * header that the grouping always adds. Example: [H, a(state 2), b(state 2)] selects a.
         */
        public void setGoods(List<PackageInfoBean> packageDataBeans) {
            this.goodsList.clear();
            boolean hasSelectedPosition = false;
            for (PackageInfoBean bean : packageDataBeans) {
                if (!hasSelectedPosition && bean.getGoodsState() == 1) {
                    bean.setItemSelect(true);
                    hasSelectedPosition = true;
                } else {
                    bean.setItemSelect(false);
                }
            }
            if (!hasSelectedPosition && !packageDataBeans.isEmpty()) {
                packageDataBeans.get(1).setItemSelect(true);
            }
            // Copies the references into goodsList, so a later clear of shownGoods or searchGoods
            // does not empty the adapter.
            this.goodsList.addAll(packageDataBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the selected goods, or null when nothing can be selected; every call in this class
     * passes true as the second argument.
     */
    public interface SelectListener {
        void onSelected(PackageInfoBean goodsInfoBean, boolean selected);
    }
}
