/*
 * Shows the user's bill records as a paged list with pull-to-refresh and load-more. initViews
 * creates a BillPresenter for this view and wires the refresh and load-more listeners, which
 * request pages of 100 starting at loadedCount. The presenter answers through showBills or
 * onBillRefresh. Those callbacks close the indicators, move loadedCount and feed BillAdapter.
 * loadedCount is the state shared by the listeners and the callbacks: it is reset to 0 on refresh,
 * failure and empty results. BillViewHolder fills each row from the bill and its goodsNumInfo map.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.BillRespBean;

import app.contract2.BillListContract;
import app.holder.BindingViewHolder;
import app.ItemDisplayHelper;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.presenter5.BillPresenter;
import app.session.UserSession;
import app.util.ImageUtil;
import app.util.TimeUtils;

import app.binding.FragmentBillListBinding;
import app.binding.ItemBillShopItemBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.annotation.NonNull;

import ui.base.ViewBindingFragment;

public class BillRecordFragment extends ViewBindingFragment<FragmentBillListBinding> implements BillListContract.View2 {
    public static final int PAGE_SIZE = 100;
    public BillListContract.Presenter presenter;
    public BillAdapter adapter;
    /**
     * Offset sent with the next load-more request. It is reset to 0 by a refresh, by onBillRefresh
     * and by an empty result, and only showBills moves it forward.
     */
    public int loadedCount;

    /**
     * Keeps bills in arrival order. The backing list is created lazily, so it stays null until the
     * first addBills call, and getItemCount reports 0 until then.
     */
    public class BillAdapter extends RecyclerView.Adapter<BillViewHolder> {
        public List<BillRespBean.BillDetailBean> bills;

        @Override
        @NonNull
        public BillViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new BillViewHolder(
                ItemBillShopItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BillViewHolder billViewHolder, int position) {
            billViewHolder.bind(bills.get(position), position);
        }

        @Override
        public int getItemCount() {
            List<BillRespBean.BillDetailBean> list = bills;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        /**
         * A null page still creates the backing list and triggers a notify, so the list redraws
         * with the rows it already had.
         */
        public void addBills(List<BillRespBean.BillDetailBean> list) {
            if (bills == null) {
                bills = new ArrayList<>();
            }
            if (list != null) {
                bills.addAll(list);
            }
            notifyDataSetChanged();
        }

        /**
         * Does nothing, not even a notify, when no page has ever been added.
         */
        public void clearBills() {
            List<BillRespBean.BillDetailBean> list = bills;
            if (list == null) {
                return;
            }
            list.clear();
            notifyDataSetChanged();
        }
    }

    public class BillViewHolder extends BindingViewHolder<BillRespBean.BillDetailBean, ItemBillShopItemBinding> {
        public BillViewHolder(ItemBillShopItemBinding itemBillShopItemBinding) {
            super(itemBillShopItemBinding);
        }

        @Override
        public void bind(final BillRespBean.BillDetailBean billDetailBean, int position) {
            binding.itemDateTv.setText(TimeUtils.formatDateTime(billDetailBean.getCreateTime()));
            ItemDisplayHelper.INSTANCE.setItemIcon(billDetailBean.getGoodsType(), binding.itemPicIv);
            // Values in goodsNumInfo are cast to Double, so numbers in that map must arrive as
            // Double. A missing goodsNum shows x1; otherwise the value is truncated to int, so 3.0
            // is shown through the x_d format as a count of 3.
            if (billDetailBean.getGoodsNumInfo().get("goodsNum") == null) {
                binding.itemGiftNumTv.setText("x1");
            } else {
                binding.itemGiftNumTv.setText(String.format(BillRecordFragment.this.getString(R.string.x_d),
                    Integer.valueOf(((Double) billDetailBean.getGoodsNumInfo().get("goodsNum")).intValue())));
            }
            binding.itemCountTv.setText(
                String.format(BillRecordFragment.this.getString(R.string.sub_d), Integer.valueOf(billDetailBean.getGoodsNum())));
            // With no recipient, or with a recipient equal to the signed-in user's id, the row
            // reads as exchange for goods type 107 and as a shop gift for any other type. A
            // different recipient reads as given away.
            if (billDetailBean.getGoodsNumInfo().get("toUserId") == null) {
                if (billDetailBean.getGoodsType() == 107) {
                    binding.itemMsgTv.setText(R.string.exchange);
                } else {
                    binding.itemMsgTv.setText(R.string.shop_gift);
                }
            } else if (UserSession.getInstance()
                .getUser().userId == ((Double) billDetailBean.getGoodsNumInfo().get("toUserId")).intValue()) {
                if (billDetailBean.getGoodsType() == 107) {
                    binding.itemMsgTv.setText(R.string.exchange);
                } else {
                    binding.itemMsgTv.setText(R.string.shop_gift);
                }
            } else {
                binding.itemMsgTv.setText(R.string.text_Give_away);
            }
            // The gift picture needs both goodsId and goodsType to look up cached goods. A missing
            // key or a cache miss falls back to the default icon.
            if (billDetailBean.getGoodsNumInfo().get("goodsId") != null &&
                billDetailBean.getGoodsNumInfo().get("goodsType") != null) {
                GoodsItemBean goodsCached = GoodsManager.getInstance().getGoodsCached(
                    ((Double) billDetailBean.getGoodsNumInfo().get("goodsType")).intValue(),
                    ((Double) billDetailBean.getGoodsNumInfo().get("goodsId")).intValue());
                if (goodsCached != null) {
                    String iconUrl = UrlManager.getImageUrl(goodsCached.goodsIoc);
                    ImageUtil.loadObject(binding.itemGiftIv, iconUrl);
                    return;
                }
                binding.itemGiftIv.setImageResource(R.mipmap.ic_default_main);
                return;
            }
            binding.itemGiftIv.setImageResource(R.mipmap.ic_default_main);
        }
    }

    public static BillRecordFragment newInstance() {
        return new BillRecordFragment();
    }

    @Override
    public FragmentBillListBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentBillListBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initViews() {
        // The presenter receives this view and reports results back through showBills or
        // onBillRefresh.
        this.presenter = new BillPresenter(this);
        this.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                BillListContract.Presenter billPresenter = BillRecordFragment.this.presenter;
                // A refresh restarts paging at offset 0 with a page size of 100.
                BillRecordFragment.this.loadedCount = 0;
                billPresenter.submitBills(0, 100, 0);
            }
        });
        this.binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page of 100, starting at the current offset.
                BillRecordFragment.this.presenter.submitBills(BillRecordFragment.this.loadedCount, 100, 0);
            }
        });
        this.adapter = new BillAdapter();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        // Starts with the failure view hidden. autoRefresh then fires the refresh listener above,
        // which loads the first page.
        this.binding.failedView.hide();
        this.binding.refreshLayout.autoRefresh();
    }

    private void finishRefreshing() {
        // Both indicators are closed, because either a refresh or a load-more may have started the
        // request being answered.
        this.binding.refreshLayout.finishRefresh();
        this.binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onBillRefresh() {
        // Closes the indicators, drops every loaded bill and shows the failure view, so the next
        // load-more starts again from offset 0.
        finishRefreshing();
        this.loadedCount = 0;
        this.adapter.clearBills();
        this.binding.failedView.showFailed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showBills(BillRespBean billRespBean) {
        finishRefreshing();
        // A null response or a total of 0 falls through to the empty state below.
        if (billRespBean != null && billRespBean.getTotal() != 0) {
            // The first page replaces rows left from an earlier load, while later pages are
            // appended.
            if (this.loadedCount == 0) {
                this.adapter.clearBills();
            }
            this.binding.failedView.hide();
            int offset = this.loadedCount;
            // For example, with a total of 250, offset 0 moves to 100 and then to 200 with
            // load-more enabled. At offset 200, 250 <= 300 holds, so loadedCount becomes the size
            // of this page's list and load-more stops.
            if (billRespBean.getTotal() <= offset + 100) {
                if (billRespBean.getList() != null) {
                    this.loadedCount = billRespBean.getList().size();
                }
                this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                this.loadedCount = offset + 100;
                this.binding.refreshLayout.setEnableLoadMore(true);
            }
            this.adapter.addBills(billRespBean.getList());
            return;
        }
        // An empty result resets paging, clears the rows, shows the empty view and stops
        // load-more.
        this.loadedCount = 0;
        this.adapter.clearBills();
        this.binding.failedView.showEmpty();
        this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
