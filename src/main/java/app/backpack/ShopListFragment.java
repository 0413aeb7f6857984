/*
 * Shows the goods of one goodsType in a RecyclerView, grouped under grade header rows, and lets
 * the user pick a cell, send an item or exchange for it. initViews chooses a single-column list or
 * a three-column grid, shows a loading dialog and calls requestShopInfo on a PrizeListPresenter;
 * in select mode it also creates a ShopInfoPresenter and calls enableShop. The list callbacks
 * append incoming beans to goodsList, and sortAndInsertHeaders sorts that list and interleaves
 * synthetic header beans. GoodsAdapter maps each entry to a header, grid or big holder. The
 * holders share selectedPosition with the fragment to mark one picked cell, and exchanges go
 * through exchangePresenter, whose success callback updates WalletManager and posts
 * BalanceChangedEvent.
 */
package app.backpack;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import account.AccountManager;
import androidx.annotation.NonNull;
import app.event.BalanceChangedEvent;
import app.holder.BindingViewHolder;
import app.binding.ShopContentBinding;
import app.binding.ShopFragmentBinding;
import app.binding.ShopRoomDoorBinding;
import app.binding.ShopTabHeaderBinding;
import decoration.RecyclerDecor;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import lordetra.ShopInfoContract;
import lordetra.ShopManageContract;
import app.manager2.LabelManager;
import presenter.PrizeListPresenter;
import presenter.ShopInfoPresenter;
import resource.WalletManager;
import app.session.UserSession;
import tracker.ExposureTracker;
import ui.base.ViewBindingFragment;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.SpanUtils;
import app.util.TimeUtils;

public class ShopListFragment extends ViewBindingFragment<ShopFragmentBinding> implements ShopManageContract.View2, ShopInfoContract.View2 {
    /**
     * Column count of the grid; the span lookup in initViews gives header rows all three columns,
     * so each grade begins on its own row.
     */
    public static final int SPAN_COUNT = 3;
    /**
     * PAGE_TYPE_SELECT turns on cell selection, the select tag and the exchange presenter; any
     * other value, including the 0 a plain constructor leaves, takes the non-select branches in
     * the holders.
     */
    public static final int PAGE_TYPE_SELECT = 1;
    public static final int PAGE_TYPE_EXCHANGE = 2;

    /**
     * Both values are set only by newInstance. When goodsType equals 4, initViews and
     * onCreateViewHolder both switch to a vertical list with BigGoodsHolder cells; the value is
     * also what requestShopInfo and enableShop receive.
     */
    private int pageType;
    private int goodsType;
    /**
     * Holds goods beans and synthetic header beans interleaved in display order, so adapter
     * positions index into it directly; sortAndInsertHeaders replaces it with a new list on every
     * fill.
     */
    private List<ShopInfoBean> goodsList = new ArrayList<>();
    private GoodsAdapter adapter;
    private OnGoodsClickListener goodsClickListener;
    /**
     * Created only for PAGE_TYPE_SELECT, so it stays null on other page types.
     */
    private ShopManageContract.Presenter exchangePresenter;
    private ShopInfoContract.Presenter listPresenter;

    /**
     * Adapter position of the picked cell, with header rows counted, or -1 while nothing is
     * picked; the three selection handlers read and write it, and bind compares it with each
     * position to set the selected state.
     */
    private int selectedPosition = -1;

    /**
     * The holders and initViews read pageType and goodsType from the fields set here, so fragments
     * should be made through this method rather than the bare constructor.
     */
    public static ShopListFragment newInstance(int pageType, int goodsType) {

        ShopListFragment fragment = new ShopListFragment();
        fragment.pageType = pageType;
        fragment.goodsType = goodsType;
        return fragment;
    }

    // Sorts the goods by grade and rebuilds the header rows, one before each grade.
    private void sortAndInsertHeaders() {
        // Sorting comes first, so the header loop below only has to compare each item with its
        // neighbour.
        Collections.sort(goodsList, new ShopInfoBean.CompareByLevel());

        // Removes header rows left from an earlier fill before new ones are built; removing
        // through the iterator avoids the ConcurrentModificationException that removing inside a
        // for-each over the list would raise.
        Iterator<ShopInfoBean> iterator = goodsList.iterator();
        while (iterator.hasNext()) {
            ShopInfoBean bean = iterator.next();
            boolean mark = bean.isHeaderTitle();
            if (mark) {
                iterator.remove();
            }
        }

        // Inserts go into a copy while the loop reads the header-free original; offset counts the
        // headers inserted so far and maps index i into the copy. Grades 1,1,2,3 give headers at
        // copy indexes 0, 3 and 5, so the result is H1,g1,g1,H2,g2,H3,g3.
        List<ShopInfoBean> copyGoodsList = new ArrayList<>(goodsList);
        int offset = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            int currentLevel = goodsList.get(i).getGoodsGrade();
            ShopInfoBean temp = new ShopInfoBean();

            // The first item always gets a header at index 0, which shifts every later insert by
            // one.
            if (i == 0) {
                if (goodsList.get(i).isHeaderTitle()) {
                    continue;
                } else {
                    temp.setGoodsGrade(currentLevel);
                    temp.setIsHeader(true);
                    copyGoodsList.add(0, temp);
                    offset ++;
                    // A fresh bean is needed here, otherwise the same instance would be inserted a
                    // second time when the grade also changes right after the first item.
                    temp = new ShopInfoBean();
                }
            }

            // The last item has no neighbour to compare with, so no header can follow it.
            if (i == goodsList.size() - 1) {
                continue;
            }

            // A header is inserted only where the grade changes between neighbours, so each grade
            // gets one header only if the sort has grouped equal grades together.
            int nextLevel = goodsList.get(i + 1).getGoodsGrade();
            if (currentLevel == nextLevel) {
                continue;
            }

            temp.setGoodsGrade(nextLevel);
            temp.setIsHeader(true);
            copyGoodsList.add(i + 1 + offset, temp);
            offset++;
        }
        // Headers shift every later row, so the whole data set is refreshed rather than single
        // items.
        goodsList = copyGoodsList;
        adapter.notifyDataSetChanged();
    }


    public void setGoodsClickListener(OnGoodsClickListener listener) {
        this.goodsClickListener = listener;
    }

    @Override
    public void showManageCount(int count) {
        // The count itself is not used; this only shows the failed view if no rows have arrived so
        // far.
        LoadingDialog.dismissAll();
        if (goodsList == null || goodsList.size() == 0) {
            binding.failedView.showFailed();
        }
    }

    @Override
    public void showManagedShops(List<ShopInfoBean> list) {
        // A null or empty result shows the failed view and keeps any rows already shown; otherwise
        // the rows are appended to goodsList and headers are rebuilt across the old and new rows
        // together.
        LoadingDialog.dismissAll();
        if (list == null || list.size() == 0) {
            binding.failedView.showFailed();
        } else {
            binding.failedView.hideFailed();
            goodsList.addAll(list);
            sortAndInsertHeaders();
        }
    }

    /**
     * The remaining manage callbacks in this group have empty bodies and do not close the loading
     * dialog.
     */
    @Override
    public void showManageStatus(int status) {

    }

    @Override
    public void showManageDetail(ShopInfoBean data, int code, List<GoodsNumInfoBean> gift) {

    }

    @Override
    public void showShopList(List<ShopInfoBean> list) {
        // Handles the rows from requestShopInfo the same way as showManagedShops: a null or empty
        // list shows the failed view, otherwise the rows are appended and headers rebuilt.
        LoadingDialog.dismissAll();
        if (list == null || list.size() == 0) {
            binding.failedView.showFailed();
        } else {
            binding.failedView.hideFailed();
            goodsList.addAll(list);
            sortAndInsertHeaders();
        }
    }

    @Override
    public void showManagedGoods(List<GoodsNumInfoBean> giftList) {

    }

    @Override
    public void showManageResult(int result) {
        LoadingDialog.dismissAll();
        // The result code goes to AppCommonUtils, which turns it into an error toast.
        AppCommonUtils.showRequestErrorToast(result);
    }

    @Override
    public void showManagedOrders(List<GoodsNumInfoBean> gift) {
        LoadingDialog.dismissAll();
        Toaster.show(R.string.text_room_op_success);
        // Each returned goods type and count is passed to WalletManager.updateGoodsNum before the
        // event is posted, so subscribers read the updated values.
        for (GoodsNumInfoBean goods : gift) {
            WalletManager.getInstance().updateGoodsNum(goods.getGoodsType(), goods.getGoodsNum());
        }
        // Subscribers to BalanceChangedEvent are told that goods counts changed.
        EventBus.getDefault().post(new BalanceChangedEvent());
    }

    @Override
    public void initViews() {
        adapter = new GoodsAdapter();
        // This check must agree with the one in onCreateViewHolder: type 4 pairs the vertical list
        // with BigGoodsHolder, and every other type pairs the grid with GridGoodsHolder.
        if (goodsType == 4) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
            // Header rows take all SPAN_COUNT columns and goods take one, so a grade with four
            // goods fills one row of three and one of one.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = adapter.getItemViewType(position);
                    if (viewType == GoodsAdapter.VIEW_TYPE_HEADER) {
                        return SPAN_COUNT;
                    }
                    return 1;
                }
            });
            binding.recyclerView.setLayoutManager(layoutManager);
        }
        // The decoration is given the header view type, the same value the adapter reports for
        // header rows.
        binding.recyclerView.addItemDecoration(new RecyclerDecor.SelectionDecorBuilder(GoodsAdapter.VIEW_TYPE_HEADER).setDrawEdge(false).setDivider(null).build());
        binding.recyclerView.setAdapter(adapter);
        // The loading dialog stays up until a callback calls LoadingDialog.dismissAll.
        LoadingDialog.showLoading(getContext());
        listPresenter = new PrizeListPresenter(this);
        listPresenter.requestShopInfo(goodsType);

        // Only select mode creates exchangePresenter, and it receives this fragment as its view,
        // like listPresenter.
        if (pageType == PAGE_TYPE_SELECT) {
            exchangePresenter = new ShopInfoPresenter(this);
            exchangePresenter.enableShop(goodsType);
        }
    }

    @Override
    public void showShopStatus(int status) {
        // Same rule as showManageCount: the status value is not used, and the failed view appears
        // only while goodsList is still empty.
        LoadingDialog.dismissAll();
        if (goodsList == null || goodsList.size() == 0) {
            binding.failedView.showFailed();
        }
    }

    @Override
    public ShopFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ShopFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Reads goodsList from the enclosing fragment on every call instead of holding its own copy,
     * so the list that sortAndInsertHeaders assigns is picked up at once.
     */
    public class GoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public static final int VIEW_TYPE_HEADER = 101;
        public static final int VIEW_TYPE_GOODS = 102;

        @Override
        public int getItemViewType(int position) {
            // Header rows are recognised by the flag that sortAndInsertHeaders sets on its
            // synthetic beans.
            if (goodsList.get(position).isHeaderTitle()) {
                return VIEW_TYPE_HEADER;
            }
            return VIEW_TYPE_GOODS;
        }

        @Override
        public int getItemCount() {
            // Reports zero rows if goodsList is null.
            return goodsList == null ? 0 : goodsList.size();
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // ExposureTracker receives the holder, the adapter and the header view type each time
            // a row is attached, and the RecyclerView once the adapter is attached to it.
            ExposureTracker.onViewAttached(holder, this, VIEW_TYPE_HEADER);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            ExposureTracker.onRecyclerAttached(recyclerView, this, VIEW_TYPE_HEADER);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    return new HeaderViewHolder(ShopTabHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_GOODS:
                    if (goodsType == 4) {
                        return new BigGoodsHolder(ShopRoomDoorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    } else {
                        return new GridGoodsHolder(ShopContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }
            }

            // getItemViewType only returns the two types handled above, so this null is not
            // reached through this adapter.
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // The position is passed on so the goods holders can compare it with selectedPosition
            // and capture it in their click handlers.
            holder.bind(goodsList.get(position), position);
        }
    }

    /**
     * Binds the synthetic header beans, which carry only a grade and the header flag.
     */
    public class HeaderViewHolder extends BindingViewHolder<ShopInfoBean, ShopTabHeaderBinding> {

        public HeaderViewHolder(ShopTabHeaderBinding viewBinding) {
            super(viewBinding);
        }

        // The header row carries only its grade: 1 to 2 stars, 2 to 3, 3 to 4, 4 and 5 to 5.
        @Override
        public void bind(ShopInfoBean header, int position) {
            switch (header.getGoodsGrade()) {
                case 1:
                    binding.levelDescText.setText(R.string.shop_level_1);
                    binding.starsLevel.setStartCount(2);
                    break;
                case 2:
                    binding.levelDescText.setText(R.string.shop_level_2);
                    binding.starsLevel.setStartCount(3);
                    break;
                case 3:
                    binding.levelDescText.setText(R.string.shop_level_3);
                    binding.starsLevel.setStartCount(4);
                    break;
                case 4:
                    binding.levelDescText.setText(R.string.shop_level_4);
                    binding.starsLevel.setStartCount(5);
                    break;
                case 5:
                    binding.levelDescText.setText(R.string.shop_level_5);
                    binding.starsLevel.setStartCount(5);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Grid cell for every goodsType other than 4. Because holders are recycled, each branch sets
     * the visibility and handlers of the views it uses, so a cell does not keep state from the
     * goods it showed before.
     */
    public class GridGoodsHolder extends BindingViewHolder<ShopInfoBean, ShopContentBinding> {

        public GridGoodsHolder(ShopContentBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ShopInfoBean goods, int position) {
            ImageUtil.loadObject(binding.ivHeadgearIcon, UrlManager.getImageUrl(goods.getGoodsPic()));
            binding.tvHeadgearName.setText(goods.getGoodsName());
            // The exchange flag from the account config chooses between a cell with send, exchange
            // or get buttons and a plain selectable cell that shows only the cost.
            if (AccountManager.getInstance().getConfig().isExchangeEnabled()) {
                binding.llBtContainer.setVisibility(View.VISIBLE);
                // Goods with a positive cost get send and exchange buttons and show the cost;
                // goods with a cost of zero or less get a single get button that opens
                // RollMachineActivity.
                if (goods.getConsumeGoodsNum() > 0) {
                    binding.llFragment.setVisibility(View.VISIBLE);
                    binding.tvExchange.setVisibility(View.VISIBLE);
                    binding.tvFragmentNum.setText(NumberUtils.formatNumber(goods.getConsumeGoodsNum(), 0));
                    binding.tvSendOrGet.setText(AppCommonUtils.getString2(R.string.text_message_send));
                    ClickUtils.clicks(binding.tvSendOrGet, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // Both buttons check the wallet first: with a balance of 30 and a cost
                            // of 50 the failed dialog appears and nothing else happens; with 50 or
                            // more the action goes ahead.
                            if (WalletManager.getInstance().getBalance() < goods.getConsumeGoodsNum()) {
                                AppCommonUtils.showExchangeFailedDialog(getContext(), loadingDialog);
                            } else {
                                AppNavigator.openRelationWall(getContext(), goods, 2, 1);
                            }
                        }
                    });
                    ClickUtils.clicks(binding.tvExchange, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            if (WalletManager.getInstance().getBalance() < goods.getConsumeGoodsNum()) {
                                AppCommonUtils.showExchangeFailedDialog(getContext(), loadingDialog);
                            } else {
                                // Exchanging needs a confirmation. On confirm a loading dialog is
                                // shown, and LoadingDialog.dismissAll in showManagedOrders or
                                // showManageResult closes it.
                                new ActionDialog(getActivity())
                                        .setMessageRes(R.string.exchange_confirm_desc)
                                        .setConfirmTextRes(R.string.text_confirm)
                                        .setCancelTextRes(R.string.text_cancel)
                                        .setConfirmListenerFor(dialog -> {
                                            LoadingDialog.showLoading(getContext());
                                            exchangePresenter.updateManagedGoods(goods.getGoodsShopId(), 1, goods.vipLock());
                                        })
                                        .setCancelListener(dialog -> {

                                        })
                                        .show();
                            }
                        }
                    });
                } else {
                    binding.llFragment.setVisibility(View.GONE);
                    binding.tvExchange.setVisibility(View.GONE);
                    binding.tvSendOrGet.setText(AppCommonUtils.getString2(R.string.now_get));
                    ClickUtils.clicks(binding.tvSendOrGet, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            loadingDialog.startActivity(RollMachineActivity.class);
                        }
                    });
                }
                // In select mode the cell shows its selected state and a tap changes the
                // selection; on other page types the buttons are hidden and the cell is disabled,
                // so taps do nothing there.
                if (pageType == PAGE_TYPE_SELECT) {
                    binding.flContainer.setSelected(selectedPosition == position);
                    ClickUtils.clicks(binding.flContainer, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // The old position is refreshed as well as the new one so the old cell
                            // loses its selected state: with 2 picked, a tap on 5 refreshes 2 and
                            // then 5. On the first pick only the new cell is refreshed, and
                            // tapping the picked cell again refreshes it twice.
                            if (selectedPosition >= 0) {
                                int lastSelectPosition = selectedPosition;
                                selectedPosition = position;
                                adapter.notifyItemChanged(lastSelectPosition);
                            } else {
                                selectedPosition = position;
                            }
                            adapter.notifyItemChanged(selectedPosition);
                            if (goodsClickListener != null) {
                                goodsClickListener.onGoodsClick(goods);
                            }
                        }
                    });
                } else {
                    binding.llFragment.setVisibility(View.GONE);
                    binding.tvSendOrGet.setVisibility(View.GONE);
                    binding.tvExchange.setVisibility(View.GONE);
                    binding.flContainer.setSelected(false);
                    binding.flContainer.setEnabled(false);
                }
            } else {
                // With exchange disabled, the cost is shown, the button row is hidden and a tap
                // selects the cell whatever the page type.
                binding.flContainer.setSelected(selectedPosition == position);
                binding.llFragment.setVisibility(View.VISIBLE);
                binding.llBtContainer.setVisibility(View.GONE);
                binding.tvFragmentNum.setText(NumberUtils.formatNumber(goods.getConsumeGoodsNum(), 0));
                ClickUtils.clicks(binding.flContainer, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {

                        if (selectedPosition >= 0) {
                            int lastSelectPosition = selectedPosition;
                            selectedPosition = position;
                            adapter.notifyItemChanged(lastSelectPosition);
                        } else {
                            selectedPosition = position;
                        }
                        adapter.notifyItemChanged(selectedPosition);
                        if (goodsClickListener != null) {
                            goodsClickListener.onGoodsClick(goods);
                        }
                    }
                });
            }

            // An empty label id or one that LabelManager cannot find hides the tag with INVISIBLE,
            // which keeps its layout space so the other views do not move.
            if (TextUtils.isEmpty(goods.getLabelId())) {
                binding.ivGoodsTag.setVisibility(View.INVISIBLE);
            } else {
                LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById(goods.getLabelId());
                if (labelItemBean == null) {
                    binding.ivGoodsTag.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivGoodsTag.setVisibility(View.VISIBLE);
                    ImageUtil.loadOriginal(binding.ivGoodsTag, UrlManager.getImageUrl(labelItemBean.labelIcon));
                }
            }

            // An expire time of 0 shows the forever text on one background; any other value shows
            // the remaining time on another. Both branches set background, colour and text because
            // recycled cells may have shown the other case.
            if (goods.getGoodsExpireTime() == 0) {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_color_black));
                binding.tvGoodDay.setText(AppCommonUtils.getString2(R.string.forever));
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                String time = TimeUtils.formatRemainTime(goods.getGoodsExpireTime());
                SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.lastNonDigitIndex(time));
                binding.tvGoodDay.setText(spannableString);
            }
        }
    }

    /**
     * Large list cell for goodsType 4; it shows the current user's avatar next to the goods
     * animation and follows the same exchange, label and expiry rules as the grid cell.
     */
    public class BigGoodsHolder extends BindingViewHolder<ShopInfoBean, ShopRoomDoorBinding> {

        public BigGoodsHolder(ShopRoomDoorBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ShopInfoBean goods, int position) {
            // With no signed-in user the default oval image is shown instead of an avatar.
            if (UserSession.getInstance().getUser() == null) {
                ImageUtil.loadObject(binding.userPic, R.mipmap.ic_default_main_oval);
            } else {
                ImageUtil.loadObject(binding.userPic, UrlManager.getImageUrl(UserSession.getInstance().getUser().getHeadPic()));
            }

            if (TextUtils.isEmpty(goods.getLabelId())) {
                binding.goodsTag.setVisibility(View.INVISIBLE);
            } else {
                LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById(goods.getLabelId());
                if (labelItemBean == null) {
                    binding.goodsTag.setVisibility(View.INVISIBLE);
                } else {
                    binding.goodsTag.setVisibility(View.VISIBLE);
                    ImageUtil.loadOriginal(binding.goodsTag, UrlManager.getImageUrl(labelItemBean.labelIcon));
                }
            }

            // The goods image loads as an animation, with the default door image passed to
            // ImageUtil.loadGif.
            ImageUtil.loadGif(binding.doorPic.getContext(), UrlManager.getImageUrl(goods.getGoodsGif()), binding.doorPic, R.mipmap.ic_door_default);
            binding.doorName.setText(goods.getGoodsName());
            binding.fragmentNum.setText(NumberUtils.formatNumber(goods.getConsumeGoodsNum(), 0));
            if (goods.getGoodsExpireTime() == 0) {
                binding.goodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                binding.goodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_color_black));
                binding.goodDay.setText(AppCommonUtils.getString2(R.string.forever));
            } else {
                binding.goodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String time = TimeUtils.formatRemainTime(goods.getGoodsExpireTime());
                SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.lastNonDigitIndex(time));
                binding.goodDay.setText(spannableString);
                binding.goodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
            }

            if (AccountManager.getInstance().getConfig().isExchangeEnabled()) {
                // A positive cost shows send and exchange with the same balance check and
                // confirmation as the grid cell; otherwise a get button shows, and both it and the
                // whole card open RollMachineActivity.
                if (goods.getConsumeGoodsNum() > 0) {
                    binding.fragmentLayout.setVisibility(View.VISIBLE);
                    binding.get.setVisibility(View.GONE);
                    binding.send.setVisibility(View.VISIBLE);
                    binding.exchange.setVisibility(View.VISIBLE);
                    binding.fragmentNum.setText(NumberUtils.formatNumber(goods.getConsumeGoodsNum(), 0));
                    ClickUtils.clicks(binding.send, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            if (WalletManager.getInstance().getBalance() < goods.getConsumeGoodsNum()) {
                                AppCommonUtils.showExchangeFailedDialog(getContext(), loadingDialog);
                            } else {
                                AppNavigator.openRelationWall(getContext(), goods, 2, 1);
                            }
                        }
                    });
                    ClickUtils.clicks(binding.exchange, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            if (WalletManager.getInstance().getBalance() < goods.getConsumeGoodsNum()) {
                                AppCommonUtils.showExchangeFailedDialog(getContext(), loadingDialog);
                            } else {
                                new ActionDialog(getActivity())
                                        .setMessageRes(R.string.exchange_confirm_desc)
                                        .setConfirmTextRes(R.string.text_confirm)
                                        .setCancelTextRes(R.string.text_cancel)
                                        .setConfirmListenerFor(dialog -> {
                                            LoadingDialog.showLoading(getContext());
                                            exchangePresenter.updateManagedGoods(goods.getGoodsShopId(), 1, goods.vipLock());
                                        })
                                        .setCancelListener(dialog -> {

                                        })
                                        .show();
                            }
                        }
                    });
                    // In this branch the card is given a handler with an empty body.
                    ClickUtils.clicks(binding.container, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {

                        }
                    });
                } else {
                    binding.fragmentLayout.setVisibility(View.GONE);
                    binding.send.setVisibility(View.GONE);
                    binding.exchange.setVisibility(View.GONE);
                    binding.get.setVisibility(View.VISIBLE);
                    binding.container.setEnabled(true);
                    ClickUtils.clicks(binding.get, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            loadingDialog.startActivity(RollMachineActivity.class);
                        }
                    });

                    ClickUtils.clicks(binding.container, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            loadingDialog.startActivity(RollMachineActivity.class);
                        }
                    });
                }

                // This runs after both cost branches and sets the card's enabled state by page
                // type, overriding the setEnabled call just above; only select mode shows the
                // select tag.
                if (pageType == PAGE_TYPE_SELECT) {
                    binding.ivSelectTag.setVisibility(View.VISIBLE);
                    binding.container.setEnabled(true);
                } else {
                    binding.ivSelectTag.setVisibility(View.GONE);
                    binding.container.setEnabled(false);
                }

            } else {
                // With exchange disabled, every button is hidden, the cost is shown and a tap on
                // the card moves the selection as in the grid cell, refreshing the old and new
                // positions.
                binding.container.setSelected(selectedPosition == position);
                binding.fragmentLayout.setVisibility(View.VISIBLE);
                binding.fragmentNum.setText(NumberUtils.formatNumber(goods.getConsumeGoodsNum(), 0));
                binding.send.setVisibility(View.GONE);
                binding.exchange.setVisibility(View.GONE);
                binding.get.setVisibility(View.GONE);
                binding.container.setEnabled(true);
                ClickUtils.clicks(binding.container, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (selectedPosition >= 0) {
                            int lastSelectPosition = selectedPosition;
                            selectedPosition = position;
                            adapter.notifyItemChanged(lastSelectPosition);
                        } else {
                            selectedPosition = position;
                        }
                        adapter.notifyItemChanged(selectedPosition);
                        if (goodsClickListener != null) {
                            goodsClickListener.onGoodsClick(goods);
                        }
                    }
                });
            }
        }
    }

    /**
     * Called after the selection has moved, with the bean of the cell that was tapped.
     */
    public interface OnGoodsClickListener {
        void onGoodsClick(ShopInfoBean goods);
    }
}
