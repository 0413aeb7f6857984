/*
 * Shows the user's name-card items from the backpack as a four-column grid in which each group of
 * items sits under its own header row, and lets the user wear, take off or send the selected card.
 * The presenter calls back into showBackpackPackages, which groups the items into displayList and
 * then hands the list to the adapter through the search-query observer. A non-empty query instead
 * filters allGoods by name into filteredList. selectedGoods and selectedPosition are shared by the
 * view holders, the button handlers and the presenter callbacks, and the bottom buttons follow
 * whichever item is selected.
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

import app.event.VipChangeEvent;
import app.holder.BindingViewHolder;
import app.manager2.GoodsExpireTimerManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.shop.dialog.BatchDecomposeDialog;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.EventBusUtils;
import app.binding.FragmentPackageCarteBinding;
import app.binding.GoodsPackageHeaderBinding;
import app.binding.PackageCarteBinding;
import app.binding.RoomBgFooterBinding;
import dialog.LoadingDialog;
import event2.GoodsExpiredEvent;
import event2.TextUpdateNotifier;
import lordetra.BackpackContract;
import presenter.BackpackPresenter;
import calrotra.GoodsSearchViewModel;
import ui.base.LazyLoadFragment;
import androidx.lifecycle.Observer;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

public class NameCardFragment extends LazyLoadFragment<FragmentPackageCarteBinding> implements BackpackContract.View2, Consumer<View> {

    /**
     * Of these mode constants, only MODE_DEFAULT is used in this class; it is passed as the last
     * argument when opening the relation wall.
     */
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_SEARCH = 2;
    public static final int MODE_FREE = 3;
    public static final int MODE_EXPIRED = 4;
    public BackpackPresenter presenter;
    public GoodsAdapter adapter;
    /**
     * Holds the items exactly as the presenter returned them, with no header rows. It is the
     * source for name search.
     */
    public List<PackageInfoBean> allGoods = new ArrayList<>();
    /**
     * Holds the full grouped list: a header bean with headerTitle set comes before each run of
     * items that share a comparatorid.
     */
    public List<PackageInfoBean> displayList = new ArrayList<>();
    public List<PackageInfoBean> filteredList = new ArrayList<>();//按名字搜索的列表
    /**
     * Maps a goodsId to an item whose state is not 2 and whose expireTime is zero or less.
     * updateButtonVisibility uses it to decide whether the send button is shown.
     */
    public HashMap<Integer, PackageInfoBean> permanentGoodsById = new HashMap<>();
    /**
     * Holds an adapter position, not an index into displayList, because the holders store
     * getLayoutPosition() in it; -1 means nothing is selected.
     */
    public int selectedPosition = -1;
    public PackageInfoBean selectedGoods = null;
    public OnGoodsSelectListener selectListener;
    public GoodsSearchViewModel viewModel;//商品 搜索框 操作类


    public static NameCardFragment newInstance() {
        return new NameCardFragment();
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Registers the fragment on the event bus so that TextUpdateNotifier and GoodsExpiredEvent
        // can reload the list.
        EventBusUtils.register(this);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        ClickUtils.clicks(binding.idHeadTvDressup, this);
        ClickUtils.clicks(binding.idHeadTvUninstall, this);
        ClickUtils.clicks(binding.tvSend, this);

        // Hidden until showBackpackPackages or a search result confirms there are items to act on.
        binding.llBottomBtn.setVisibility(View.GONE);

        presenter = new BackpackPresenter(this);
        adapter = new GoodsAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // Header and footer rows take all 4 spans so that each one fills a whole row of the grid.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                // 商品占一格，头部和脚部占满一行
                if (viewType == GoodsAdapter.TYPE_GOODS) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextUpdateNotifier event) {
        // Reloads without the loading dialog, so the refresh happens quietly.
        requestNameCards(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsExpiredEvent event) {
        requestNameCards(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so the same GoodsSearchViewModel instance is returned to every
        // component that requests it from that activity; this is how the search box's query
        // reaches this fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(GoodsSearchViewModel.class);
    }

    @Override
    public FragmentPackageCarteBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPackageCarteBinding.inflate(inflater);
    }

    @Override
    public void showBackpackPackages(List<PackageInfoBean> bean) {
        LoadingDialog.dismissAll();
        // The old selection is cleared first because the incoming list replaces every bean object.
        selectedPosition = -1;
        selectedGoods = null;
        allGoods.clear();
        // A null or empty result shows the failed view and sends a null selection to the listener,
        // so the listener also sees that nothing is selected.
        if (bean == null || bean.size() == 0) {
            binding.tvFailedView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

            binding.llBottomBtn.setVisibility(View.GONE);
            if (selectListener != null) {
                selectListener.onGoodsSelected(null, true);
            }

        } else {
            binding.tvFailedView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);
            // allGoods keeps references in the order they arrived; groupAndShowList then sorts the
            // bean list in place, and that sort does not reorder allGoods.
            allGoods.addAll(bean);
            groupAndShowList(bean);
        }
    }

    @Override
    public void showBackpackItem(int type, int status) {
        // Status 2 matches the value the uninstall button sends to sortBackpack. Any other status
        // is treated as a successful wear.
        if (status == 2) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_undress_successful));
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_wear_successfully));
        }
        LoadingDialog.dismissAll();
        // Type 16 is the same value that requestNameCards sends to the presenter. Only for that
        // type are the session's nameCardId and the expiry timer updated.
        if (16 == type) {
            //刷新用户信息
            if (status == 2) {
                UserSession.getInstance().getUser().nameCardId = 0;
                GoodsExpireTimerManager.getInstance().startNameCardExpireTimer(null);
            } else {
                // This relies on selectedGoods still pointing at the card that was dressed,
                // because a wear request can only start when selectedGoods is non-null.
                UserSession.getInstance().getUser().nameCardId = selectedGoods.getGoodsId();
                GoodsExpireTimerManager.getInstance().startNameCardExpireTimer(selectedGoods);
            }
            // The list is reloaded so that the worn marker and the header groups reflect the new
            // state; VipChangeEvent then tells other subscribers that the user has changed.
            requestNameCards(false);
            EventBus.getDefault().post(new VipChangeEvent());
        }

    }

    @Override
    public void loadLazyData() {
        requestNameCards(true);
    }

    @Override
    public void showBackpackCount(int total) {
        LoadingDialog.dismissAll();
        // Handled the same way as an empty list: the failed view is shown and the listener is told
        // that nothing is selected.
        binding.tvFailedView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);

        binding.llBottomBtn.setVisibility(View.GONE);
        if (selectListener != null) {
            selectListener.onGoodsSelected(null, true);
        }
    }

    @Override
    public void showBackpackStatus(int status) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(status);
    }

    @Override
    public void showBackpackTotal(int total) {

    }

    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> beans, int goodsType, int goodsNumber) {
        // Only goodsType 3 changes the selected item's count; goodsNumber is subtracted from it.
        // For example, a count of 2 minus 1 leaves 1, so the card stays; 1 minus 1 leaves 0, so
        // the card is removed.
        if (3 == goodsType) {
            if (selectedGoods != null) {
                selectedGoods.setGoodsNum(selectedGoods.getGoodsNum() - goodsNumber);
                if (selectedGoods.getGoodsNum() < 1) {
                    //该物品使用完毕
                    displayList.remove(selectedGoods);
                    // The adapter holds its own list, filled by addAll in setItems, so the bean
                    // has to be removed from both displayList and the adapter list.
                    adapter.getItems().remove(selectedGoods);
                    selectedGoods = null;
                    selectedPosition = -1;

                    //默认选中已穿戴商品
                    if (displayList != null) {
                        // The loop does not break, so when several worn items are present, the
                        // last one in adapter order becomes the selection.
                        for (int i = 0; i < adapter.getItems().size(); i++) {
                            if (adapter.getItems().get(i).getGoodsState() == 1) {
                                selectedPosition = i;
                                selectedGoods = adapter.getItems().get(i);
                            }

                        }
                    }
                }
                selectListener.onGoodsSelected(selectedGoods, true);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void requestNameCards(boolean showLoading) {
        if (showLoading) {
            LoadingDialog.showLoading(getActivity());
        }

        // Each reload, including refreshes from events and after wearing, goes through this single
        // request. Its result comes back in showBackpackPackages or showBackpackCount.
        presenter.useBackpackItem(String.valueOf(16), 0, false);
    }

    public void setSelectListener(OnGoodsSelectListener listener) {
        this.selectListener = listener;
    }

    private void groupAndShowList(List<PackageInfoBean> bean) {
        displayList.clear();
        Collections.sort(bean, new PackageInfoBean.CompareGoodsState());

        // The index is rebuilt from the whole list before any header beans are added, so headers
        // never end up in it.
        indexPermanentGoods(bean); // 建立索引
        // Items are sorted with the bean's state comparator before headers are placed. Because a
        // header is added whenever neighbouring ids differ, one group gets a single header only if
        // the sort keeps its items adjacent.
        int previousGroupId = 0;
        for (int i = 0; i < bean.size(); i++) {
            // The first item always gets a header, whatever the starting value of previousGroupId.
            if (i == 0) {//第一项前添加一个头部

                PackageInfoBean beanNew = new PackageInfoBean();
                beanNew.setComparatorid(bean.get(i).getComparatorid());
                beanNew.setHeaderTitle(true);
                displayList.add(beanNew);
            } else {//如果当前头部分组的id不等于查询当前列表的分组id则为新的一组
                Integer id = bean.get(i).getComparatorid();

                // A new header is added only when the id differs from the previous item's group
                // id, so for ids 1,1,2 the rows are header 1, item, item, header 2, item.
                if (previousGroupId != id) {
                    PackageInfoBean beanNew = new PackageInfoBean();
                    beanNew.setComparatorid(id);
                    beanNew.setHeaderTitle(true);
                    displayList.add(beanNew);
                }
            }

            displayList.add(bean.get(i));
            previousGroupId = bean.get(i).getComparatorid();
        }


        // groupAndShowList does not call setItems itself. displayList reaches the adapter when the
        // search observer gets a query value, and the observer then shows either the full list or
        // a filtered one.
        observeSearchQuery();
    }

    /**
     * 分类之后的数据
     */
    private void groupFilteredList(List<PackageInfoBean> bean) {
        // Filtering rebuilds the adapter contents, so the old position no longer points at the
        // same row.
        selectedPosition = -1;
        filteredList.clear();
        // This sorts the new list built by filterByName, so the order of allGoods is left
        // unchanged.
        Collections.sort(bean, new PackageInfoBean.CompareGoodsState());

        int previousGroupId = 0;
        for (int i = 0; i < bean.size(); i++) {
            if (i == 0) {//第一项前添加一个头部

                PackageInfoBean beanNew = new PackageInfoBean();
                beanNew.setComparatorid(bean.get(i).getComparatorid());
                beanNew.setHeaderTitle(true);
                filteredList.add(beanNew);
            } else {//如果当前头部分组的id不等于查询当前列表的分组id则为新的一组
                Integer id = bean.get(i).getComparatorid();

                if (previousGroupId != id) {
                    PackageInfoBean beanNew = new PackageInfoBean();
                    beanNew.setComparatorid(id);
                    beanNew.setHeaderTitle(true);
                    filteredList.add(beanNew);
                }
            }

            filteredList.add(bean.get(i));
            previousGroupId = bean.get(i).getComparatorid();
        }

        // The adapter copies the bean references into its own list, and setItems marks a default
        // selection among the beans.
        adapter.setItems(filteredList);
    }


    private void indexPermanentGoods(List<PackageInfoBean> list) {
        // A null or empty list returns before the clear, so the previous index is kept.
        if (list == null || list.isEmpty()) {
            return;
        }

        permanentGoodsById.clear();

        for (PackageInfoBean item : list) {
            // An item counts as permanent when its state is not 2 and its expireTime is zero or
            // less. Each goodsId keeps only the last such item seen.
            if (item.getGoodsState() != 2 && item.getExpireTime() <= 0) {
                permanentGoodsById.put(item.getGoodsId(), item);
            }
        }
    }

    private void updateButtonVisibility(final PackageInfoBean item) {
        // The work is posted to the button bar's message queue, so it runs after the current bind
        // or click handler returns, not in the middle of it.
        binding.llBottomBtn.post(new Runnable() {
            @Override
            public void run() {
                // Send applies only to unused permanent cards (state 2, expireTime 0). If a
                // permanent copy with the same id exists, one card is enough; otherwise at least
                // two are needed. For example, a count of 1 with no indexed copy hides the button,
                // and a count of 2 shows it.
                if (item.getGoodsState() == 2 && item.getExpireTime() == 0) {
                    PackageInfoBean permanentGoods = permanentGoodsById.get(item.getGoodsId());
                    if (permanentGoods != null && item.getGoodsNum() > 0) {
                        binding.tvSend.setVisibility(View.VISIBLE);
                    } else if (permanentGoods == null && item.getGoodsNum() > 1) {
                        binding.tvSend.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSend.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvSend.setVisibility(View.GONE);
                }
                // A worn item (state 1) offers only take-off; every other state offers only wear.
                if (item.getGoodsState() == 1) {
                    binding.idHeadTvUninstall.setVisibility(View.VISIBLE);
                    binding.idHeadTvDressup.setVisibility(View.GONE);
                } else {
                    binding.idHeadTvUninstall.setVisibility(View.GONE);
                    binding.idHeadTvDressup.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public class GoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_GOODS = 102;
        public static final int TYPE_FOOTER = 103;

        public List<PackageInfoBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            // One extra row is always counted for the footer, so an empty list still shows the
            // footer.
            return items == null ? 0 : 1 + items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer, which is why getItemViewType never calls
            // items.get for it.
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            }
            if (items.get(position).isHeaderTitle()) {
                return TYPE_HEADER;
            } else {
                return TYPE_GOODS;
            }
        }

        public List<PackageInfoBean> getItems() {
            return items;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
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
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(inflater, parent, false));
                case TYPE_GOODS:
                    return new GoodsViewHolder(PackageCarteBinding.inflate(inflater, parent, false));
                case TYPE_FOOTER:
                    return new FooterViewHolder(RoomBgFooterBinding.inflate(inflater, parent, false));
            }
            return null;
        }

        public void setItems(List<PackageInfoBean> list) {
            items.clear();
            // Only the first worn item gets the select flag; every other bean's flag is cleared,
            // including flags left over from earlier clicks.
            boolean hasSelectedBox = false;
            for (PackageInfoBean goods : list) {
                //默认选择已穿戴中
                if (!hasSelectedBox && goods.getGoodsState() == 1) {
                    goods.setItemSelect(true);
                    hasSelectedBox = true;
                } else {
                    goods.setItemSelect(false);
                }
            }
            if (!hasSelectedBox && !list.isEmpty()) {// 已穿戴没有，选择列表第一个
                // Index 1 is used because index 0 of a grouped list is always a header bean, so
                // index 1 is the first real item.
                list.get(1).setItemSelect(true);
            }
            items.addAll(list);
            notifyDataSetChanged();
        }

    }


    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {

        public HeaderViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);
        }


        @Override
        public void bind(Integer data, int position) {
            // Only the top-right and bottom-right corners of the header marker are rounded.
            ShapeBuilder shapeBuilder = ShapeBuilder.newInstance().setTopRightRadius(2).setBottomRightRadius(2);
            // The data is the group's comparatorid. Group 2 is labelled as unused and gets the
            // batch-decompose action; every other id is labelled as activated.
            if (data == 2) {
                ClickUtils.clicks(binding.tvBatchDecomposition, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // The dialog is given displayList, the full grouped list with its header
                        // beans, even while a search filter is showing.
                        BatchDecomposeDialog.showDialog(displayList);
                    }
                });
                binding.tvBatchDecomposition.setVisibility(View.VISIBLE);
                binding.tvLevelDesc.setText(R.string.medal_state_unuse);
                shapeBuilder.setBackgroundColor(R.color.c_bt_main_color).buildAndApply(binding.vMarker);
            } else {
                binding.tvBatchDecomposition.setVisibility(View.GONE);
                shapeBuilder.setBackgroundColor(R.color.c_21cce3).buildAndApply(binding.vMarker);
                binding.tvLevelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, PackageCarteBinding> {
        public GoodsViewHolder(PackageCarteBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean item, int position) {

            ImageUtil.loadObject(binding.headerPic, UrlManager.getImageUrl(item.getGoodsIoc()));
            binding.headerNameText.setText(item.getGoodsName());

            // A flagged item takes over the shared selection whenever it is bound, and it also
            // notifies the listener and refreshes the bottom buttons.
            if (item.isItemSelect()) {
                selectedPosition = getLayoutPosition();
                selectedGoods = item;

                binding.bgView.setSelected(true);
                if (selectListener != null) {
                    selectListener.onGoodsSelected(item, true);
                }
                updateButtonVisibility(item);
            } else {
                binding.bgView.setSelected(false);
            }

            // This line overrides the selected state set just above: the background is highlighted
            // only when this row's position equals the stored selectedPosition.
            binding.bgView.setSelected(selectedPosition == position); // 选中效果

            if (item.getGoodsState() == 1) {
                binding.daiText.setVisibility(View.VISIBLE);
            } else {
                binding.daiText.setVisibility(View.GONE);
            }
            ClickUtils.clicks(binding.bgView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Every flag is cleared first, so exactly one item is flagged when
                    // notifyDataSetChanged rebinds the rows.
                    for (PackageInfoBean goods : adapter.getItems()) {
                        goods.setItemSelect(false);
                    }

                    item.setItemSelect(true);
                    selectedPosition = getLayoutPosition();
                    adapter.notifyDataSetChanged();

                    selectedGoods = item;
                    if (selectListener != null) {
                        selectListener.onGoodsSelected(item, true);
                    }

                    updateButtonVisibility(item);

                }
            });

            // For state 2, the date shows getExpireTime; for any other state it shows
            // getGoodsExpireTime. In both cases an expireTime of 0 shows the "forever" text.
            if (item.getGoodsState() == 2) {
                if (item.getExpireTime() == 0L) {
                    binding.dateText.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String timeStamp = TimeUtils.formatTime(item.getExpireTime());
                    // The formatted time is passed to sizeSpan with a scale of 0.9 and the index
                    // found by lastNonDigitIndex.
                    SpannableString spannableString = SpanUtils.sizeSpan(timeStamp, 0.9f, SpanUtils.lastNonDigitIndex(timeStamp));
                    binding.dateText.setText(spannableString);
                }
            } else {
                if (item.getExpireTime() == 0L) {// 时间为0表示永久
                    binding.dateText.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String timeStamp = TimeUtils.formatTime(item.getGoodsExpireTime());
                    SpannableString spannableString = SpanUtils.sizeSpan(timeStamp, 0.9f, SpanUtils.lastNonDigitIndex(timeStamp));
                    binding.dateText.setText(spannableString);
                }
            }
            binding.numText.setText("x" + item.getGoodsNum());
        }

    }

    public class FooterViewHolder extends BindingViewHolder<String, RoomBgFooterBinding> {
        public FooterViewHolder(RoomBgFooterBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_head_tv_uninstall:
                // Both wear and take-off need a selected card; without one, a reselect prompt is
                // shown and nothing is sent.
                if (selectedGoods == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.showLoading(requireActivity());
                // Status 2 means take off and 1 means wear. The result comes back through
                // showBackpackItem with that same status.
                presenter.sortBackpack(selectedGoods.getUserGoodsId(), 2, selectedGoods.getGoodsType());
                break;
            case R.id.id_head_tv_dressup:
                if (selectedGoods == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.showLoading(requireActivity());
                presenter.sortBackpack(selectedGoods.getUserGoodsId(), 1, selectedGoods.getGoodsType());
                break;
            case R.id.tvSend:
                sendSelectedGoods();
                break;
        }
    }

    private void sendSelectedGoods() {
        if (getContext() != null) {
            // selectedGoods is passed as it is, with the fixed value 4 and MODE_DEFAULT.
            AppNavigator.openRelationWall(getContext(), selectedGoods, 4, MODE_DEFAULT);
        }
    }

    public interface OnGoodsSelectListener {
        void onGoodsSelected(PackageInfoBean item, boolean bag);
    }


    /**
     * 模糊搜索
     */
    private boolean matchesQuery(String text, String query) {
        // Both strings are lower-cased with Locale.ROOT, so the match ignores case and does not
        // depend on the device locale. For example, the query "OL" matches the name "Gold".
        return text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    private void filterByName(String query) {
        List<PackageInfoBean> filteredGoodsList = new ArrayList<>();
        for (PackageInfoBean item : allGoods) {
            String toSearch = item.getGoodsName();
            // Items with an empty or null name are skipped, so matchesQuery never receives a null
            // text.
            if (!TextUtils.isEmpty(item.getGoodsName()) && matchesQuery(toSearch, query)) {
                filteredGoodsList.add(item);
            }
        }

        // When nothing matches, the failed view is shown and the listener gets null, the same as
        // for an empty backpack.
        if (filteredGoodsList.isEmpty()) {
            binding.tvFailedView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
            if (selectListener != null) {
                selectListener.onGoodsSelected(null, true);
            }
        } else {
            binding.tvFailedView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);
            groupFilteredList(filteredGoodsList);
        }
    }

    private void observeSearchQuery() {
        // groupAndShowList runs on every reload, so earlier observers are removed first; otherwise
        // each reload would add another observer and every query change would run once per
        // observer.
        viewModel.getQuery().removeObservers(getViewLifecycleOwner());
        viewModel.getQuery().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String query) {
                // An empty query restores the grouped displayList. Any other query filters
                // allGoods by name.
                if (TextUtils.isEmpty(query)) {
                    binding.tvFailedView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.llBottomBtn.setVisibility(View.VISIBLE);
                    adapter.setItems(displayList); //显示原列表
                } else {
                    filterByName(query);
                }
            }
        });
    }

}
