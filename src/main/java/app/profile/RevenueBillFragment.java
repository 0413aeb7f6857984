/*
 * Shows revenue bill records in a pull-to-refresh list that loads in pages of PAGE_SIZE, passing 3
 * as the last argument of every presenter request. Refresh zeroes loadedCount and requests the
 * first page, load-more requests from loadedCount, and the presenter replies through showBills or,
 * on the failed path, onBillRefresh. showBills replaces rows on the first page, appends later ones
 * and turns load-more off once the total fits within the pages loaded. Each row shows the bill's
 * date and the diamond count of its first revenue goods entry.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.BillRespBean;

import app.binding.FragmentBillListBinding;
import app.binding.BillRoomBonusBinding;
import app.contract2.BillContract;
import app.holder.BindingViewHolder;
import app.presenter5.BillListPresenter;
import app.util.NumberUtils;
import app.util.TimeUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.annotation.NonNull;

import ui.base.ViewBindingFragment;

/**
 * 收益账单列表
 */
public class RevenueBillFragment extends ViewBindingFragment<FragmentBillListBinding> implements BillContract.View2 {

    /**
     * Requested page size, and the step by which loadedCount grows while more pages remain.
     */
    public static final int PAGE_SIZE = 100;

    public BillContract.Presenter presenter;
    public RevenueBillAdapter adapter;
    /**
     * Offset for the next request; zero marks the next arriving page as the first.
     */
    public int loadedCount;

    private void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public static RevenueBillFragment newInstance() {

        return new RevenueBillFragment();
    }

    /**
     * Resets paging and the rows, then shows the failed view.
     */
    @Override
    public void onBillRefresh() {
        finishRefreshing();
        loadedCount = 0;
        adapter.clearItems();
        binding.failedView.showFailed();
    }

    @Override
    public void showBills(BillRespBean billBean) {
        finishRefreshing();
        // Null or zero-total responses clear the list, show the empty view and stop further
        // load-more.
        if (billBean == null || billBean.getTotal() == 0) {
            loadedCount = 0;
            adapter.clearItems();
            binding.failedView.showEmpty();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // A first page replaces earlier rows instead of adding to them.
        if (loadedCount == 0) {
            adapter.clearItems();
        }
        binding.failedView.hide();
        // 总数不超过下一页时视为已全部加载
        if (billBean.getTotal() <= loadedCount + PAGE_SIZE) {
            // With total 150 and loadedCount 100, 150 <= 200, so this is the last page and
            // loadedCount takes the returned list's size; a null list leaves it unchanged.
            if (billBean.getList() != null) {
                loadedCount = billBean.getList().size();
            }
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // With total 150 and loadedCount 0, 150 > 100, so loadedCount becomes 100 for the next
            // request.
            loadedCount += PAGE_SIZE;
            binding.refreshLayout.setEnableLoadMore(true);
        }
        adapter.addItems(billBean.getList());
    }

    @Override
    public void initViews() {
        presenter = new BillListPresenter(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Zeroing loadedCount here makes showBills clear the old rows when the page
                // arrives.
                presenter.submitBills(loadedCount = 0, PAGE_SIZE, 3);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.submitBills(loadedCount, PAGE_SIZE, 3);
            }
        });

        adapter = new RevenueBillAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.failedView.hide();
        // Triggers the first load through the refresh listener.
        binding.refreshLayout.autoRefresh();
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
    public FragmentBillListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBillListBinding.inflate(inflater, container, false);
    }

    public class RevenueBillAdapter extends RecyclerView.Adapter<RevenueBillViewHolder> {

        public List<BillRespBean.BillDetailBean> items;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public RevenueBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RevenueBillViewHolder(BillRoomBonusBinding.inflate(LayoutInflater
                    .from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RevenueBillViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        /**
         * Creates the list lazily, skips a null page and redraws the whole list.
         */
        public void addItems(List<BillRespBean.BillDetailBean> items) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            if (items != null) {
                this.items.addAll(items);
            }

            notifyDataSetChanged();
        }

        public void clearItems() {
            if (items == null) {
                return;
            }
            items.clear();
            notifyDataSetChanged();
        }

    }

    public class RevenueBillViewHolder extends BindingViewHolder<BillRespBean.BillDetailBean,
            BillRoomBonusBinding> {

        public RevenueBillViewHolder(BillRoomBonusBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BillRespBean.BillDetailBean bean, int position) {
            binding.itemDateTv.setText(TimeUtils.formatDateTime(bean.getCreateTime()));

            // Only the first revenue goods entry is shown; an absent or empty list shows an amount
            // of 0.
            if (bean.getRevenueGoods() != null && bean.getRevenueGoods().size() != 0) {
                // The entry's diamond count is boxed as a Double and formatted by NumberUtils with
                // 1 as the second argument before filling the add_s text.
                binding.itemCountTv.setText(String.format(getString(R.string.add_s),
                        NumberUtils.formatDecimal(Double.valueOf(((BillRespBean.BillRevenueGoodsBean) bean
                                .getRevenueGoods().get(0)).getDiamondsNum()), 1)));
            } else {
                binding.itemCountTv.setText(String.format(getString(R.string.add_s), "0"));
            }
        }
    }
}
