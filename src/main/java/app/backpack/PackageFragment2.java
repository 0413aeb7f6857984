/*
 * Backpack page for goods of type 12. It loads them lazily through BackpackPresenter, sorts them,
 * and shows them in a four-column grid with a header row before each comparator-id group and a
 * footer row at the end. A search query from an activity-scoped GoodsSearchViewModel filters
 * allGoods by name, and an empty query restores the grouped list. Selection lives in selectedGoods
 * and selectedPosition and drives the bottom buttons. Dress-up and uninstall go through
 * sortBackpack, and showBackpackItem then updates the user's car id and expiry timer and reloads.
 * The two EventBus events also trigger a silent reload.
 */
package app.backpack;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import app.manager2.GoodsExpireTimerManager;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import presenter.BackpackPresenter;

import app.binding.GoodsPackageHeaderBinding;
import app.binding.ItemBackpackHeaderBinding;
import app.binding.PackageHeadgearBinding2;
import app.binding.RoomBgFooterBinding;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;

import app.session.UserSession;
import dialog.LoadingDialog;
import app.event.VipChangeEvent;
import event2.TextUpdateNotifier;
import event2.GoodsExpiredEvent;
import lordetra.BackpackContract;
import calrotra.GoodsSearchViewModel;
import app.holder.BindingViewHolder;
import ui.base.LazyLoadFragment;
import io.reactivex.functions.Consumer;
import app.network2.UrlManager;
import app.shop.dialog.BatchDecomposeDialog;
import androidx.annotation.NonNull;

/**
 * Implements Consumer<View> so it can be the click handler for its own bottom buttons, with accept
 * dispatching on the view id.
 */
public class PackageFragment2 extends LazyLoadFragment<PackageHeadgearBinding2> implements BackpackContract.View2, Consumer<View> {
    /**
     * Taken from the activity's ViewModelProvider in onAttach, so the query is shared with
     * anything else in that activity that reads this view model.
     */
    public GoodsSearchViewModel viewModel;
    /**
     * Header-free copy of the last loaded list, in the order received. Name search runs over it.
     */
    public List<PackageInfoBean> allGoods = new ArrayList<>();
    public BackpackPresenter packageApi;
    public PackageAdapter adapter;
    /**
     * Maps goodsId to a bean whose state is not 2 and whose expire time is zero or less.
     * updateItemState reads it to decide the send button.
     */
    public HashMap<Integer, PackageInfoBean> goodsMap = new HashMap<>();

    /**
     * Sorted list with a header row before each comparator-id group. It is shown whenever the
     * query is empty.
     */
    public List<PackageInfoBean> displayList = new ArrayList<>();
    public List<PackageInfoBean> filteredList = new ArrayList<>();
    public OnPackageSelectedListener selectedListener;
    /**
     * Set by bound or tapped grid cells and by showBackpackGoods. While it is null, dress-up and
     * uninstall only show a reselect toast.
     */
    public PackageInfoBean selectedGoods = null;
    public int selectedPosition = -1;

    private void sendSelectedGoods() {
        if (getContext() != null) {
            AppNavigator.openRelationWall(getContext(), selectedGoods, 4, 1);
        }
    }

    public interface OnPackageSelectedListener {
        void onPackageSelected(PackageInfoBean goods);
    }


    /**
     * Action codes passed to sortBackpack from accept.
     */
    public static final int ACTION_DRESS_UP = 1;
    public static final int ACTION_UNINSTALL = 2;
    public static final int ACTION_SEND = 4;
    public static final int ACTION_GIVE = 5;

    public static PackageFragment2 newInstance() {
        return new PackageFragment2();
    }


    /**
     * Sorts resultList in place with CompareGoodsState, rebuilds goodsMap from it, and copies it
     * into displayList, inserting a header bean whenever an item's comparator id differs from the
     * previous one. For ids 3, 3, 5 the result is header 3, item, item, header 5, item. The first
     * item always gets a header, so the starting lastId is never compared. The adapter is not
     * touched here; the list is shown when the query observer registered at the end delivers a
     * query.
     */
    private void rebuildDisplayList(List<PackageInfoBean> resultList) {
        displayList.clear();
        Collections.sort(resultList, new PackageInfoBean.CompareGoodsState());
        buildGoodsMap(resultList);

        int lastId = 0;
        for (int i = 0; i < resultList.size(); i++) {
            if (i == 0) {
                PackageInfoBean headerItem = new PackageInfoBean();
                headerItem.setComparatorid(resultList.get(i).getComparatorid());
                headerItem.setHeaderTitle(true);
                displayList.add(headerItem);
            } else {
                Integer currentId = resultList.get(i).getComparatorid();
                if (lastId != currentId) {
                    PackageInfoBean headerItem = new PackageInfoBean();
                    headerItem.setComparatorid(currentId);
                    headerItem.setHeaderTitle(true);
                    displayList.add(headerItem);
                }
            }
            displayList.add(resultList.get(i));
            lastId = resultList.get(i).getComparatorid();
        }
        // Every rebuild replaces the observer, so each query change runs once.
        observeSearchQuery();
    }

    /**
     * Builds filteredList with the same header grouping as rebuildDisplayList but leaves goodsMap
     * unchanged. setData then copies the list into the adapter and flags the item to select.
     */
    public final void showFilteredList(List<PackageInfoBean> resultList) {
        selectedPosition = -1;
        filteredList.clear();
        Collections.sort(resultList, new PackageInfoBean.CompareGoodsState());

        int lastId = 0;
        for (int i = 0; i < resultList.size(); i++) {
            if (i == 0) {
                PackageInfoBean headerItem = new PackageInfoBean();
                headerItem.setComparatorid(resultList.get(i).getComparatorid());
                headerItem.setHeaderTitle(true);
                filteredList.add(headerItem);
            } else {
                Integer currentId = resultList.get(i).getComparatorid();
                if (lastId != currentId) {
                    PackageInfoBean headerItem = new PackageInfoBean();
                    headerItem.setComparatorid(currentId);
                    headerItem.setHeaderTitle(true);
                    filteredList.add(headerItem);
                }
            }
            filteredList.add(resultList.get(i));
            lastId = resultList.get(i).getComparatorid();
        }
        adapter.setData(filteredList);
    }

    /**
     * Lowercasing both sides with Locale.ROOT keeps the match independent of the device language.
     * For example, Red car matches the query CAR.
     */
    public final boolean containsIgnoreCase(String source, String query) {
        return source.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    /**
     * Searches allGoods rather than displayList, so header rows never match. Goods with a null or
     * empty name are skipped before containsIgnoreCase, which would otherwise receive null. When
     * nothing matches, the empty text is shown, the grid and bottom bar are hidden, and the
     * listener is told nothing is selected.
     */
    public final void filterByName(String query) {
        List<PackageInfoBean> list = new ArrayList<>();
        for (PackageInfoBean goods : allGoods) {
            String name = goods.getGoodsName();
            if (!TextUtils.isEmpty(goods.getGoodsName()) && containsIgnoreCase(name, query)) {
                list.add(goods);
            }
        }

        if (list.isEmpty()) {
            binding.tvFailedView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
            if (selectedListener != null) {
                selectedListener.onPackageSelected(null);
            }
        } else {
            binding.tvFailedView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);
            showFilteredList(list);
        }
    }

    @Override
    public PackageHeadgearBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return PackageHeadgearBinding2.inflateWithParent(inflater, container, false);
    }

    /**
     * Removing earlier observers first leaves one live observer however often the list is rebuilt,
     * and tying it to the view lifecycle stops it with the view. A newly added observer receives
     * the LiveData's current value once the view is active, and that delivery is what puts a fresh
     * displayList on screen.
     */
    public final void observeSearchQuery() {
        viewModel.getQuery().removeObservers(getViewLifecycleOwner());
        viewModel.getQuery().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String query) {
                // Null and empty queries both restore the full grouped list and the bottom bar.
                if (TextUtils.isEmpty(query)) {
                    binding.tvFailedView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.llBottomBtn.setVisibility(View.VISIBLE);
                    adapter.setData(displayList);
                } else {
                    filterByName(query);
                }
            }
        });
    }

    /**
     * The dialog is shown only for the first lazy load; event and dress-up refreshes pass false.
     * The request always asks for type 12, the type that showBackpackGoods and showBackpackItem
     * react to.
     */
    public void requestPackages(boolean displayDialog) {
        if (displayDialog) {
            LoadingDialog.showLoading(requireActivity());
        }
        packageApi.useBackpackItem(String.valueOf(12), 0, false);
    }

    public void setOnSelectedListener(OnPackageSelectedListener callback) {
        this.selectedListener = callback;
    }

    /**
     * A null or empty list leaves the previous map in place. When two beans share a goodsId, the
     * later one wins.
     */
    public final void buildGoodsMap(List<PackageInfoBean> beanList) {
        if (beanList != null && !beanList.isEmpty()) {
            goodsMap.clear();
            for (PackageInfoBean bean : beanList) {
                if (bean.getGoodsState() != 2 && bean.getExpireTime() <= 0) {
                    goodsMap.put(bean.getGoodsId(), bean);
                }
            }
        }
    }

    /**
     * Posted to the bottom bar's queue, so it runs after the current bind or click handler
     * returns. Send shows only for state 2 items with expire time 0. If goodsMap also holds an
     * entry for that goodsId, a count of one is enough; otherwise more than one is needed, so a
     * count of 1 with no map entry hides it and a count of 2 shows it. State 1 shows uninstall in
     * place of dress-up.
     */
    public final void updateItemState(PackageInfoBean goods) {
        binding.llBottomBtn.post(new Runnable() {
            @Override
            public void run() {
                if (goods.getGoodsState() == 2 && goods.getExpireTime() == 0) {
                    PackageInfoBean ok = goodsMap.get(goods.getGoodsId());
                    if (ok != null && goods.getGoodsNum() > 0) {
                        binding.tvSend.setVisibility(View.VISIBLE);
                    } else if (ok == null && goods.getGoodsNum() > 1) {
                        binding.tvSend.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSend.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvSend.setVisibility(View.GONE);
                }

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

    @Override
    public void showBackpackPackages(List<PackageInfoBean> resultList) {
        LoadingDialog.dismissAll();
        // Selection is cleared before anything else, so no stale selectedGoods survives a reload.
        // The next bound flagged cell sets it again.
        selectedPosition = -1;
        selectedGoods = null;
        allGoods.clear();
        if (resultList == null || resultList.size() == 0) {
            binding.tvFailedView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
            if (selectedListener != null) {
                selectedListener.onPackageSelected(null);
            }
            return;
        }
        binding.tvFailedView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.llBottomBtn.setVisibility(View.VISIBLE);
        // allGoods is filled before rebuildDisplayList sorts resultList, so it keeps the order
        // received.
        allGoods.addAll(resultList);
        rebuildDisplayList(resultList);
    }

    @Override
    public void showBackpackTotal(int totalCount) {
    }

    /**
     * Handled like an empty result: the dialog closes, the grid and bottom bar hide, and the
     * listener is told nothing is selected.
     */
    @Override
    public void showBackpackCount(int totalNum) {
        LoadingDialog.dismissAll();
        binding.tvFailedView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.llBottomBtn.setVisibility(View.GONE);
        if (selectedListener != null) {
            selectedListener.onPackageSelected(null);
        }
    }

    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> goodsNumInfoBeans, int goodsType, int goods_exchange_num) {
        // The exchanged amount is subtracted from the selected goods. When fewer than one remain,
        // the bean is removed from all four lists, since the adapter holds its own copy. A
        // replacement is then sought in displayList; the loop has no break, so the last worn item
        // wins and selectedPosition is its index there, header rows included. For example, a count
        // of 2 with 2 exchanged removes the item, while 1 exchanged leaves 1 and keeps it
        // selected.
        if (12 == goodsType) {
            if (selectedGoods != null) {
                selectedGoods.setGoodsNum(selectedGoods.getGoodsNum() - goods_exchange_num);
                if (selectedGoods.getGoodsNum() < 1) {
                    displayList.remove(selectedGoods);
                    filteredList.remove(selectedGoods);
                    allGoods.remove(selectedGoods);
                    adapter.getItems().remove(selectedGoods);
                    selectedGoods.setItemSelect(false);
                    selectedGoods = null;
                    selectedPosition = -1;
                    if (displayList != null) {
                        for (int i = 0; i < displayList.size(); i++) {
                            if (displayList.get(i).getGoodsState() == 1) {
                                selectedPosition = i;
                                selectedGoods = displayList.get(i);
                            }
                        }
                    }
                    if (selectedGoods != null) {
                        selectedGoods.setItemSelect(true);
                    }
                }
                selectedListener.onPackageSelected(selectedGoods);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showBackpackStatus(int errno) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(errno);
    }

    @Override
    public void showBackpackItem(int goodsType, int goods_state) {
        // goods_state 2 is reported as an unload, and any other value as a dress-up.
        if (goods_state == 2) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_unload_successfully));
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_dress_up_success));
        }
        LoadingDialog.dismissAll();
        // For type 12, the car id and expiry timer follow the change: an unload sets the id to 0
        // and restarts the timer with null, while a dress-up uses the selected goods. The list is
        // then reloaded without a dialog, and VipChangeEvent is posted.
        if (12 == goodsType) {
            if (goods_state == 2) {
                UserSession.getInstance().getUser().setCarId(0);
                GoodsExpireTimerManager.getInstance().startCarExpireTimer(null);
            } else {
                UserSession.getInstance().getUser().setCarId(selectedGoods.getGoodsId());
                GoodsExpireTimerManager.getInstance().startCarExpireTimer(selectedGoods);
            }
            requestPackages(false);
            EventBus.getDefault().post(new VipChangeEvent());
        }
    }

    @Override
    public void loadLazyData() {
        requestPackages(true);
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Registers for EventBus here. Both onEvent handlers reload the list silently on the main
        // thread.
        EventBusUtils.register(this);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        ClickUtils.clicks(binding.idHeadTvDressup, this);
        ClickUtils.clicks(binding.idHeadTvUninstall, this);
        ClickUtils.clicks(binding.tvSend, this);
        // The bottom bar stays hidden until showBackpackPackages receives a non-empty list.
        binding.llBottomBtn.setVisibility(View.GONE);
        packageApi = new BackpackPresenter(this);
        ClickUtils.clicks(binding.tvGiveDress, this);

        adapter = new PackageAdapter();
        // Four columns, matching the span of 4 returned for header and footer rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // goods take one column, headers and the footer fill the row
                if (adapter.getItemViewType(position) == PackageAdapter.TYPE_GOODS) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });

        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextUpdateNotifier event) {
        requestPackages(false);
    }

    @Override
    public void accept(View view) throws Exception {
        // Dress-up and uninstall need a selection and otherwise only toast. Both show the loading
        // dialog and send the selected item's user goods id, action code and goods type.
        switch (view.getId()) {
            case R.id.id_head_tv_dressup:
                if (selectedGoods == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.showLoading(requireActivity());
                packageApi.sortBackpack(selectedGoods.getUserGoodsId(), ACTION_DRESS_UP, selectedGoods.getGoodsType());
                break;

            case R.id.id_head_tv_uninstall:
                if (selectedGoods == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.showLoading(requireActivity());
                packageApi.sortBackpack(selectedGoods.getUserGoodsId(), ACTION_UNINSTALL, selectedGoods.getGoodsType());
                break;

            case R.id.tv_give_dress:
                loadingDialog.startActivity(RollMachineActivity.class);
                break;

            case R.id.tvSend:
                sendSelectedGoods();
                break;

            default:
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Created at attach time, before the view exists, so observeSearchQuery can use it on
        // every rebuild.
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(GoodsSearchViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsExpiredEvent event) {
        requestPackages(false);
    }

    /**
     * Holds its own copy of the rows plus one trailing footer row. With no rows it still reports a
     * count of one, for the footer.
     */
    public class PackageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_GOODS = 102;
        public static final int TYPE_EMPTY = 103;
        public List<PackageInfoBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer, so items.get is reached only for positions
            // inside items.
            if (position + 1 == getItemCount()) {
                return TYPE_EMPTY;
            } else if (items.get(position).isHeaderTitle()) {
                return TYPE_HEADER;
            }
            return TYPE_GOODS;
        }

        public List<PackageInfoBean> getItems() {
            return items;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Headers bind their comparator id, goods cells bind the bean, and the footer gets an
            // empty string it ignores.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).bind(items.get(position).getComparatorid(), position);
            } else if (holder instanceof GoodsViewHolder) {
                ((GoodsViewHolder) holder).bind(items.get(position), position);
            } else if (holder instanceof EmptyViewHolder) {
                ((EmptyViewHolder) holder).bind("", position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_GOODS:
                    return new GoodsViewHolder(ItemBackpackHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_EMPTY:
                    return new EmptyViewHolder(RoomBgFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                default:
                    return null;
            }
        }


        public void setData(List<PackageInfoBean> data) {
            // Flags are written on the shared beans, so the same objects in displayList and
            // allGoods carry the selection too. selectedGoods is not set here;
            // GoodsViewHolder.bind takes it from the flag when that cell is bound. The fallback to
            // index 1 relies on index 0 being a header, as in both lists passed here.
            items.clear();

            // select the first worn item, otherwise the first entry after the header
            boolean selected = false;
            for (PackageInfoBean item : data) {
                if (!selected && item.getGoodsState() == 1) {
                    selected = true;
                    item.setItemSelect(true);
                } else {
                    item.setItemSelect(false);
                }
            }

            if (!selected && !data.isEmpty()) {
                PackageInfoBean item = data.get(1);
                item.setItemSelect(true);
            }

            items.addAll(data);
            notifyDataSetChanged();
        }

    }

    /**
     * Header row for one comparator-id group, with a marker shape rounded on its right corners.
     */
    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {

        public HeaderViewHolder(GoodsPackageHeaderBinding itemBinding) {
            super(itemBinding);
        }

        /**
         * The first parameter carries the comparator id despite its name. Id 2 shows the batch
         * decomposition button, which opens BatchDecomposeDialog with the whole displayList, along
         * with the medal_state_unuse text and main-color marker. Other ids hide the button. Both
         * branches set every view, because holders are reused across headers.
         */
        @Override
        public void bind(Integer position, int index) {
            ShapeBuilder builder = ShapeBuilder.newInstance()
                    .setTopRightRadius(2)
                    .setBottomRightRadius(2);
            if (position == 2) {
                ClickUtils.clicks(binding.tvBatchDecomposition, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        BatchDecomposeDialog.showDialog(displayList);
                    }
                });
                binding.tvBatchDecomposition.setVisibility(View.VISIBLE);
                binding.tvLevelDesc.setText(R.string.medal_state_unuse);
                builder.setBackgroundColor(R.color.c_bt_main_color).buildAndApply(binding.vMarker);
            } else {
                binding.tvBatchDecomposition.setVisibility(View.GONE);
                builder.setBackgroundColor(R.color.c_21cce3).buildAndApply(binding.vMarker);
                binding.tvLevelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    /**
     * Grid cell for one goods bean. Binding and tapping both write the fragment's selection
     * fields.
     */
    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, ItemBackpackHeaderBinding> {

        public GoodsViewHolder(ItemBackpackHeaderBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bind(PackageInfoBean data, int position) {
            ImageUtil.loadObject(binding.headerPic, UrlManager.buildImageUrl(data.getGoodsIoc(), 200));

            binding.headerName.setText(data.getGoodsName());
            final PackageInfoBean goods = data;
            // A flagged bean becomes the selection each time it is bound, so the listener and
            // updateItemState run again whenever the cell is rebound, such as after
            // notifyDataSetChanged.
            if (data.isItemSelect()) {
                selectedPosition = getLayoutPosition();
                selectedGoods = data;
                binding.bg.setSelected(true);
                if (selectedListener != null) {
                    selectedListener.onPackageSelected(goods);
                }
                updateItemState(goods);
            } else {
                binding.bg.setSelected(false);
            }
            if (data.getGoodsState() == 1) {
                binding.dai.setVisibility(View.VISIBLE);
            } else {
                binding.dai.setVisibility(View.GONE);
            }

            // A tap clears the flag on every adapter item, flags this bean and redraws the whole
            // grid. The rebind then repeats the selection steps of the branch above.
            ClickUtils.clicks(binding.bg, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    for (PackageInfoBean items : adapter.getItems()) {
                        items.setItemSelect(false);
                    }
                    data.setItemSelect(true);
                    selectedPosition = getLayoutPosition();
                    adapter.notifyDataSetChanged();
                    selectedGoods = data;
                    if (selectedListener != null) {
                        selectedListener.onPackageSelected(selectedGoods);
                    }
                    updateItemState(goods);
                }
            });
            // State 2 items take their expiry text from getExpireTime and others from
            // getGoodsExpireTime, but both test getExpireTime for 0 to show the forever text. The
            // formatted text is scaled to 0.9 from the index returned by
            // SpanUtils.lastNonDigitIndex.
            if (data.getGoodsState() == 2) {
                if (data.getExpireTime() == 0) {
                    binding.date.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String originalText = TimeUtils.formatExpireTime(data.getExpireTime());
                    SpannableString sb = SpanUtils.sizeSpan(originalText, 0.9f, SpanUtils.lastNonDigitIndex(originalText));
                    binding.date.setText(sb);
                }
            } else {
                if (data.getExpireTime() == 0) {
                    binding.date.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String originalText = TimeUtils.formatExpireTime(data.getGoodsExpireTime());
                    SpannableString sb = SpanUtils.sizeSpan(originalText, 0.9f, SpanUtils.lastNonDigitIndex(originalText));
                    binding.date.setText(sb);

                }
            }
            // The count is shown with an x prefix, for example x3.
            binding.num.setText("x" + data.getGoodsNum());
        }

    }

    /**
     * Footer row; it carries no data, so bind does nothing.
     */
    public class EmptyViewHolder extends BindingViewHolder<String, RoomBgFooterBinding> {

        public EmptyViewHolder(RoomBgFooterBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bind(String data, int position) {
        }
    }
}
