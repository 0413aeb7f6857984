/*
 * Requests backpack items with type argument 3 and shows them in a four-column grid with group
 * headers and a footer, letting the user wear, take off or send the selected item. The presenter
 * is created in onViewReady. A successful load arrives in showBackpackPackages, which sorts the
 * items, inserts header rows into shelfPackages and then observes the activity-scoped search
 * query. An empty query shows shelfPackages, and any other query filters allPackages by name into
 * searchResults. The selection lives both in each bean's select flag and in selectedBean, and the
 * view holders push it to the SelectionListener.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.ThreadMode;

import app.manager2.GoodsExpireTimerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import presenter.BackpackPresenter;

import app.binding.PackageHeadgearBinding2;
import app.binding.ItemBackpackHeaderBinding;
import app.binding.RoomBgFooterBinding;
import app.binding.GoodsPackageHeaderBinding;

import app.util.SpanUtils;
import app.util.ImageUtil;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.TimeUtils;
import app.util.ShapeBuilder;
import app.util.EventBusUtils;

import app.session.UserSession;
import app.event.VipChangeEvent;
import event2.TextUpdateNotifier;
import event2.GoodsExpiredEvent;
import app.network2.UrlManager;
import app.holder.BindingViewHolder;
import dialog.LoadingDialog;
import ui.base.LazyLoadFragment;
import lordetra.BackpackContract;
import calrotra.GoodsSearchViewModel;
import app.shop.dialog.BatchDecomposeDialog;
import io.reactivex.functions.Consumer;

/**
 * Serves as the presenter's View2 callback target and as the single click consumer for the four
 * buttons, dispatching on view id in accept.
 */
public class DressUpPackageFragment extends LazyLoadFragment<PackageHeadgearBinding2> implements BackpackContract.View2, Consumer<View> {

    /**
     * Called with the chosen bean, or with null when nothing can be shown; every call in this
     * class passes true as the second argument.
     */
    public SelectionListener callback;

    /**
     * Null until onViewReady runs.
     */
    public BackpackPresenter packagePresenter;
    public PackageAdapter adapter;
    /**
     * Unsorted copy of the last non-empty load; filterGoods searches this list, not the shelf list
     * that carries header rows.
     */
    public List<PackageInfoBean> allPackages = new ArrayList<>();
    /**
     * Sorted load result with header rows inserted; shown whenever the search query is empty.
     */
    public List<PackageInfoBean> shelfPackages = new ArrayList<>();
    /**
     * Same row layout as shelfPackages but built from the filtered items; rebuilt on every
     * non-empty query.
     */
    public List<PackageInfoBean> searchResults = new ArrayList<>();
    /**
     * Goods whose state is not 2 and whose expire time is zero or less, keyed by goods id;
     * updateActionButtons reads it to decide whether the send button shows.
     */
    public HashMap<Integer,PackageInfoBean> expiredGoodsMap = new HashMap<>();
    /**
     * Scoped to the activity, so the query is whatever any other user of GoodsSearchViewModel in
     * the same activity has set.
     */
    public GoodsSearchViewModel viewModel;

    public PackageInfoBean selectedBean = null;      // 当前选中的头饰
    /**
     * -1 means no selection. The view holder sets it to an adapter layout position, but
     * showBackpackGoods sets it to an index into shelfPackages; both counts include header rows.
     */
    public int selectedPosition = -1;


    public static final int FLAG_ONE = 0x01;
    public static final int FLAG_TWO = 0x02;
    public static final int FLAG_FOUR = 0x04;
    public static final int TYPE_ONE = 1;

    public interface SelectionListener {
        void onSelected(PackageInfoBean item, boolean isPurchased);
    }

    public static DressUpPackageFragment newInstance() {
        return new DressUpPackageFragment();
    }

    /**
     * Matches by case-insensitive substring on the goods name, and never matches items with a null
     * or empty name. Example: keyword "Hat" matches "red hat" and "HATS". When nothing matches,
     * the failed view is shown and the listener is told there is no selection.
     */
    private void filterGoods(String keyword) {
        List<PackageInfoBean> filteredList = new ArrayList<>();
        for (PackageInfoBean item : allPackages) {
            String name = item.getGoodsName();
            if (!TextUtils.isEmpty(item.getGoodsName())){
                if (containsIgnoreCase(name, keyword)) {
                    filteredList.add(item);
                }
            }
        }
        if (filteredList.isEmpty()){
            binding.tvFailedView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
            if (callback != null) callback.onSelected(null, true);
        }else {
            binding.tvFailedView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);
            buildSearchList(filteredList);
        }
    }

    private boolean containsIgnoreCase(String name, String keyword) {
        Locale locale = Locale.ROOT;
        return name.toLowerCase(locale).contains(keyword.toLowerCase(locale));
    }

    @NonNull
    private GridLayoutManager createLayoutManager() {
        // Four columns. The lookup makes header and footer rows fill a whole row, while each goods
        // item takes one cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == PackageAdapter.TYPE_GOODS ? 1 : 4;
            }
        });
        return layoutManager;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // All four buttons route to accept through ClickUtils.
        ClickUtils.clicks(binding.idHeadTvDressup,this);
        ClickUtils.clicks(binding.idHeadTvUninstall,this);
        ClickUtils.clicks(binding.tvSend,this);
        binding.llBottomBtn.setVisibility(View.GONE);
        // The presenter is created here, so loadPackages must not run before onViewReady.
        packagePresenter = new BackpackPresenter(this);
        ClickUtils.clicks(binding.tvGiveDress, this);
        // The span lookup reads adapter view types, so the adapter field must be set before the
        // grid lays out.
        adapter = new PackageAdapter();
        GridLayoutManager layoutManager = createLayoutManager();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadLazyData() {
        // The first visible load shows the loading dialog; reloads from events and from wear
        // results pass false.
        loadPackages(true);
    }

    @Override
    public void showBackpackItem(int goodsType, int goods_state) {

        // A goods_state of 2 is reported as taken off, and any other value as worn.
        if (goods_state == 2)
            Toaster.show(AppCommonUtils.getString2(R.string.text_undress_successful));
        else
            Toaster.show(AppCommonUtils.getString2(R.string.text_wear_successfully));
        LoadingDialog.dismissAll();

        // Only type 3 updates the session user, restarts the headgear expiry timer and reloads;
        // other types only get the toast.
        if(3 == goodsType){
            if (goods_state == 2){
                // Take-off clears the session headgear id to 0 and passes null to the timer
                // manager; wearing stores the selected goods id and passes that bean.
                UserSession.getInstance().getUser().headgearId = 0;
                GoodsExpireTimerManager.getInstance().startHeadgearExpireTimer(null);
            }else {
                // The callback carries only ints, so the worn item is taken from selectedBean,
                // which accept required to be non-null when it sent the request.
                UserSession.getInstance().getUser().headgearId = selectedBean.getGoodsId();
                GoodsExpireTimerManager.getInstance().startHeadgearExpireTimer(selectedBean);
            }
            loadPackages(false);
            // Posted only after headgearId has been written, so a subscriber reading the session
            // sees the new value.
            EventBus.getDefault().post(new VipChangeEvent());
        }
    }

    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> goodsNumInfoBeans,int goodsType, int goods_exchange_num) {
        // Subtracts the exchanged amount from the selected item's count. Example: a count of 3
        // with 3 exchanged gives 0, so the item is dropped from both shelfPackages and the
        // adapter's own list, and the selection moves to a worn item if one exists.
        if (3 == goodsType && selectedBean!= null){
            selectedBean.setGoodsNum(selectedBean.getGoodsNum()-goods_exchange_num);
            if (selectedBean.getGoodsNum() < 1){
                shelfPackages.remove(selectedBean);
                adapter.getGoodsList().remove(selectedBean);
                selectedBean = null;
                selectedPosition = -1;
                if (shelfPackages != null){
                    // The loop has no break, so the last item in state 1 wins; with state-1 items
                    // at indices 2 and 5, the selection becomes index 5.
                    for (int i = 0; i < shelfPackages.size(); i++) {
                        if (shelfPackages.get(i).getGoodsState() == 1) {
                            selectedPosition = i;
                            selectedBean = shelfPackages.get(i);
                        }
                    }
                }
            }
            callback.onSelected(selectedBean, true);
            // A full refresh is needed because a row may have been removed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * isLoading only decides whether the modal dialog is shown; the request is the same either
     * way.
     */
    public void loadPackages(boolean isLoading) {
        if (isLoading)
            LoadingDialog.showLoading(requireActivity());
        packagePresenter.useBackpackItem(String.valueOf(3),0,false);
    }

    public void setCallback(SelectionListener callback) {
        this.callback = callback;
    }

    @Override
    public void showBackpackTotal(int data) {
        // Error path: closes the dialog and passes the code to the shared error toast, leaving the
        // current list on screen.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(data);
    }

    @Override
    public void showBackpackStatus(int data) {

    }

    @Override
    public void showBackpackPackages(List<PackageInfoBean> data) {
        LoadingDialog.dismissAll();
        selectedPosition = -1;
        selectedBean = null;
        allPackages.clear();
        // Null and empty results both go to the failed view.
        if (data!=null && data.size()!=0){
            binding.tvFailedView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llBottomBtn.setVisibility(View.VISIBLE);
            // The copy is taken before buildGoodsList sorts data in place, so allPackages keeps
            // the received order.
            allPackages.addAll(data);
            buildGoodsList(data);
        }else {
            binding.tvFailedView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.llBottomBtn.setVisibility(View.GONE);
            if (callback != null) callback.onSelected(null, true);
        }
    }

    @Override
    public void showBackpackCount(int data) {
        LoadingDialog.dismissAll();
        // Shows the failed view without touching allPackages or shelfPackages, so those lists stay
        // for a later query change.
        binding.tvFailedView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.llBottomBtn.setVisibility(View.GONE);
        if (callback != null) callback.onSelected(null, true);
    }

    @Override
    public PackageHeadgearBinding2 createBinding(LayoutInflater inflater,ViewGroup container) {
        // Passing false leaves adding the view to the container to the fragment.
        return PackageHeadgearBinding2.inflateWithParent(inflater, container, false);
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Registered here, so the two onEvent handlers only run once the lazy views exist.
        EventBusUtils.register(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Created in onAttach, before any view exists, so the instance is ready when
        // observeSearchQuery runs.
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(GoodsSearchViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextUpdateNotifier event) {
        loadPackages(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsExpiredEvent event) {
        loadPackages(false);
    }

    /**
     * Rebuilds searchResults from the filtered items with the same header rule as buildGoodsList.
     * Only the filtered list is sorted in place, so allPackages keeps its order.
     */
    private void buildSearchList(List<PackageInfoBean> goodsList){
        selectedPosition = -1;
        int item_head=0;
        searchResults.clear();
        Collections.sort(goodsList, new PackageInfoBean.CompareGoodsState());
        for (int i = 0; i < goodsList.size(); i++) {
            if (i == 0){
                PackageInfoBean header = new PackageInfoBean();
                header.setComparatorid(goodsList.get(i).getComparatorid());
                header.setHeaderTitle(true);
                searchResults.add(header);
            }else {
                final Integer comparatorid = goodsList.get(i).getComparatorid();
                // A header goes before the first item and before each item whose comparatorid
                // differs from the previous one. Example: ids 1, 1, 2 give header 1, item, item,
                // header 2, item. Equal ids that are not next to each other after sorting each get
                // their own header.
                if (item_head != comparatorid){
                    PackageInfoBean header = new PackageInfoBean();
                    header.setComparatorid(comparatorid);
                    header.setHeaderTitle(true);
                    searchResults.add(header);
                }
            }
            searchResults.add(goodsList.get(i));
            item_head = goodsList.get(i).getComparatorid();
        }
        adapter.setGoodsList(searchResults);
    }

    /**
     * Sorts the loaded items, refreshes expiredGoodsMap and rebuilds shelfPackages with header
     * rows. It never hands a list to the adapter itself; the query observer decides which list is
     * shown.
     */
    private void buildGoodsList(List<PackageInfoBean> goodsList) {

        int item_head=0;
        shelfPackages.clear();
        Collections.sort(goodsList, new PackageInfoBean.CompareGoodsState());
        collectExpiredGoods(goodsList);
        for (int i = 0; i < goodsList.size(); i++) {
            if (i == 0){
                PackageInfoBean header = new PackageInfoBean();
                header.setComparatorid(goodsList.get(i).getComparatorid());
                header.setHeaderTitle(true);
                shelfPackages.add(header);
            }else {
                final Integer comparatorid = goodsList.get(i).getComparatorid();
                if (item_head != comparatorid){
                    PackageInfoBean header = new PackageInfoBean();
                    header.setComparatorid(comparatorid);
                    header.setHeaderTitle(true);
                    shelfPackages.add(header);
                }
            }
            shelfPackages.add(goodsList.get(i));
            item_head = goodsList.get(i).getComparatorid();
        }
        // Called on every load, which replaces the observer. The observer's first delivery
        // switches the adapter to the full list or to the filtered list.
        observeSearchQuery();
    }

    private void observeSearchQuery() {
        // Removing the old observers first keeps a single observer per view lifecycle, since this
        // runs on every successful load.
        viewModel.getQuery().removeObservers(getViewLifecycleOwner());
        viewModel.getQuery().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String string) {
                // A null or empty query shows the full shelf and restores the views that
                // filterGoods may have hidden.
                if (TextUtils.isEmpty(string)){
                    binding.tvFailedView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.llBottomBtn.setVisibility(View.VISIBLE);
                    adapter.setGoodsList(shelfPackages);
                }
                else
                    filterGoods(string);
            }
        });
    }

    private void collectExpiredGoods(List<PackageInfoBean> goodsList) {
        // Null or empty input leaves the map as it was.
        if (goodsList == null || goodsList.isEmpty()) return;
        expiredGoodsMap.clear();
        for (PackageInfoBean bean : goodsList) {
            // If a goods id appears twice, the last bean seen is kept.
            if (bean.getGoodsState() != 2 && bean.getExpireTime() <= 0) {
                expiredGoodsMap.put(bean.getGoodsId(), bean);
            }
        }
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.id_head_tv_dressup:
                // Both item actions need a selection; showBackpackItem dismisses the dialog shown
                // below.
                if (selectedBean == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.showLoading(requireActivity());
                // Dress-up sends action 1 and uninstall sends action 2, both keyed by the item's
                // user goods id rather than its goods id.
                packagePresenter.sortBackpack(selectedBean.getUserGoodsId(), 1, selectedBean.getGoodsType());
                break;
            case R.id.id_head_tv_uninstall:
                if (selectedBean == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.showLoading(requireActivity());
                packagePresenter.sortBackpack(selectedBean.getUserGoodsId(), 2, selectedBean.getGoodsType());
                break;
            case R.id.tvSend:
                sendGoods();
                break;
            case R.id.tv_give_dress:
                loadingDialog.startActivity(RollMachineActivity.class);
                break;
        }
    }

    private void updateActionButtons(final PackageInfoBean goods) {
        // Posted to the button bar, so the visibility changes run on the UI thread after the
        // current bind or click pass.
        binding.llBottomBtn.post(new Runnable() {
            @Override
            public void run() {
                // Send is only offered for state 2 with an expire time of 0. An id in
                // expiredGoodsMap needs at least one item, and any other id needs at least two.
                // Example: a count of 1 not in the map hides send, and a count of 2 shows it.
                if (goods.getGoodsState() == 2 && goods.getExpireTime() == 0) {
                    PackageInfoBean isExpire = expiredGoodsMap.get(goods.getGoodsId());
                    if (isExpire!=null && goods.getGoodsNum()>0){
                        binding.tvSend.setVisibility(View.VISIBLE);
                    }else if (isExpire==null && goods.getGoodsNum()>1){
                        binding.tvSend.setVisibility(View.VISIBLE);
                    }else {
                        binding.tvSend.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvSend.setVisibility(View.GONE);
                }

                // State 1 shows only uninstall; any other state shows only dress-up.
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

    private void sendGoods() {
        // Skipped when the fragment has no context; selectedBean is passed as it stands.
        if (getContext()!= null){
            AppNavigator.openRelationWall(getContext(),selectedBean,FLAG_FOUR,FLAG_ONE);
        }
    }

    /**
     * Keeps its own copy of the rows and adds one footer row at the end; the span lookup and the
     * view-type choice both rely on this layout.
     */
    public class PackageAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public List<PackageInfoBean> goodsList = new ArrayList<>();
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_GOODS = 102;
        public static final int TYPE_FOOTER = 103;


        @Override
        public int getItemViewType(int position) {
            // The extra position counted by getItemCount is always the footer. Example: 5 rows
            // give a count of 6, and position 5 is the footer.
            if (position + 1 == getItemCount())
                return TYPE_FOOTER;
            else {
                if (goodsList.get(position).isHeaderTitle()) {
                    return TYPE_HEADER;
                } else {
                    return TYPE_GOODS;
                }
            }
        }

        @Override
        public int getItemCount() {
            // An empty list still yields a count of 1, the footer alone.
            return goodsList == null ? 0 : goodsList.size() + 1;
        }

        /**
         * Returns the live list, so a caller's removals, as in showBackpackGoods, change the
         * adapter's rows directly.
         */
        public List<PackageInfoBean> getGoodsList() {
            return goodsList;
        }


        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            switch (i) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                case TYPE_GOODS:
                    return new GoodsViewHolder(ItemBackpackHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                case TYPE_FOOTER:
                    return new FooterViewHolder(RoomBgFooterBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                // Headers bind the group's comparatorid, which HeaderViewHolder uses to choose its
                // text and colour.
                holder.bind(goodsList.get(position).getComparatorid(),position);
            } else if (holder instanceof GoodsViewHolder) {
                ((GoodsViewHolder) holder).bind(goodsList.get(position),position);
            } else if (holder instanceof FooterViewHolder) {
                holder.bind("",position);
            }
        }

        /**
         * Marks the first state-1 bean as selected and clears every other flag. The flags are set
         * on shared bean objects, so the same flags change in shelfPackages or searchResults.
         */
        public void setGoodsList(List<PackageInfoBean> goodsList) {
            this.goodsList.clear();
            boolean selected = false;
            for (PackageInfoBean bean:goodsList)
            {
                if(!selected && bean.getGoodsState() == 1)
                {
                    bean.setItemSelect(true);
                    selected = true;
                }else {
                    bean.setItemSelect(false);
                }
            }
            // 没有佩戴中的物品时默认选中第一个物品(第0项为分组标题)
            if(!selected && !goodsList.isEmpty())
                goodsList.get(1).setItemSelect(true);

            // The rows are copied with addAll, so later clears of shelfPackages or searchResults
            // do not empty the adapter.
            this.goodsList.addAll(goodsList);
            notifyDataSetChanged();
        }
    }

    /**
     * Binding a row whose select flag is set makes that row the fragment's selection and notifies
     * the listener; the selection is made while binding, not in setGoodsList.
     */
    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, ItemBackpackHeaderBinding> {

        public GoodsViewHolder(ItemBackpackHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final PackageInfoBean goods, int position) {
            ImageUtil.loadObject(binding.headerPic, UrlManager.buildImageUrl(goods.getGoodsIoc(), 200));
            binding.headerName.setText(goods.getGoodsName());
            // Every full refresh rebinds the selected row, so the listener can be called again
            // even when the selection has not changed.
            if(goods.isItemSelect())
            {
                selectedPosition = getLayoutPosition();
                selectedBean = goods;
                binding.bg.setSelected(true);
                if (callback != null)
                {
                    callback.onSelected(goods,true);
                }
                updateActionButtons(goods);
            }else {
                binding.bg.setSelected(false);
            }

            if (goods.getGoodsState() == 1)
                binding.dai.setVisibility(View.VISIBLE);
            else
                binding.dai.setVisibility(View.GONE);

            // A click clears every flag, selects this bean and refreshes all rows; the refresh
            // rebinds this row and calls the listener once more through the bind path above.
            ClickUtils.clicks(binding.bg, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    for (PackageInfoBean bean:adapter.getGoodsList())
                    {
                        bean.setItemSelect(false);
                    }
                    goods.setItemSelect(true);
                    selectedPosition = getLayoutPosition();
                    adapter.notifyDataSetChanged();
                    selectedBean = goods;
                    if (callback != null)
                        callback.onSelected(goods,true);
                    updateActionButtons(goods);
                }
            });

            // State 2 formats getExpireTime and other states format getGoodsExpireTime, but both
            // show the forever text when getExpireTime is 0.
            if (goods.getGoodsState() == 2) {
                if (goods.getExpireTime() == 0) {
                    binding.date.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String s = TimeUtils.formatExpireTime(goods.getExpireTime());
                    // The index from lastNonDigitIndex is passed with a scale of 0.9 to
                    // SpanUtils.sizeSpan.
                    int unitIndex = SpanUtils.lastNonDigitIndex(s);
                    SpannableString spanTime = SpanUtils.sizeSpan(s,0.9f,unitIndex);
                    binding.date.setText(spanTime);
                }
            } else {
                if (goods.getExpireTime() == 0) {
                    binding.date.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String s = TimeUtils.formatExpireTime(goods.getGoodsExpireTime());
                    int unitIndex = SpanUtils.lastNonDigitIndex(s);
                    SpannableString spanTime = SpanUtils.sizeSpan(s,0.9f,unitIndex);
                    binding.date.setText(spanTime);
                }
            }
            // The count gets an x prefix, so 3 shows as x3.
            binding.num.setText("x" + goods.getGoodsNum());
        }
    }


    /**
     * Receives the group's comparatorid from onBindViewHolder.
     */
    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {

        public HeaderViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Integer type, int position) {
            // Only the top-right and bottom-right corners of the marker shape are rounded.
            ShapeBuilder view = ShapeBuilder.newInstance()
                    .setTopRightRadius(2)
                    .setBottomRightRadius(2);
            // Group 2 gets the unused title and main colour, and every other group gets the
            // activated title. The batch-decompose click opens the dialog on the whole shelf list.
            if (type == 2) {
                ClickUtils.clicks(binding.tvBatchDecomposition, new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        BatchDecomposeDialog.showDialog(shelfPackages);
                    }
                });
                binding.tvBatchDecomposition.setVisibility(View.VISIBLE);
                binding.tvLevelDesc.setText(R.string.medal_state_unuse);
                view.setBackgroundColor(R.color.c_bt_main_color).buildAndApply(binding.vMarker);
            } else {
                binding.tvBatchDecomposition.setVisibility(View.GONE);
                view.setBackgroundColor(R.color.c_21cce3).buildAndApply(binding.vMarker);
                binding.tvLevelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    /**
     * Binds nothing; it is the single row the adapter appends after the last entry.
     */
    public class FooterViewHolder extends BindingViewHolder<String, RoomBgFooterBinding> {

        public FooterViewHolder(RoomBgFooterBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String type, int position) {

        }
    }
}
