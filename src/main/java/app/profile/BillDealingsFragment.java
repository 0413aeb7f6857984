/*
 * Shows a paged list of bill dealings in a pull-to-refresh list whose sort order the user can
 * toggle. initViews creates the presenter, attaches the refresh and load-more listeners and the
 * adapter, then calls setSortType, whose autoRefresh starts the first request at offset 0. Results
 * come back through showBillDealings, which replaces or appends rows in the shared items list,
 * moves offset forward and decides whether more pages can load. Failures come back through
 * showBillPage. Each row shows the counterpart user's avatar and name with received and sent
 * amounts, and tapping the avatar or name opens that user's detail screen.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.BillDealingsBean;

import app.contract2.BillDealingsCallbacks;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ui.base.ViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.annotation.NonNull;

import app.holder.BindingViewHolder;

import app.presenter5.BillDealingsPresenter;

import io.reactivex.functions.Consumer;

import app.binding.BillDealingsBinding;
import app.binding.ItemDealingsDetailBinding;

import app.network2.UrlManager;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

public class BillDealingsFragment extends ViewBindingFragment<BillDealingsBinding> implements BillDealingsCallbacks.View2 {
    public BillAdapter adapter;
    /**
     * Backing list read by BillAdapter; it is cleared whenever a response arrives for offset 0 or
     * reports nothing.
     */
    public List<BillDealingsBean.ListBean> items = new ArrayList<>();

    public static final int SORT_ASC = 4;
    public static final int SORT_DESC = 2;
    public static final int PAGE_SIZE = 100;
    public int sortType;
    /**
     * Start index sent with the next load-more request; the refresh listener resets it to 0.
     */
    public int offset;

    public BillDealingsCallbacks.Commands presenter;

    public static BillDealingsFragment newInstance() {
        return new BillDealingsFragment();
    }

    // ================= ViewBinding =================
    @Override
    public BillDealingsBinding createBinding(LayoutInflater inflater,
                                             ViewGroup container) {
        return BillDealingsBinding.inflate(inflater, container, false);
    }

    /**
     * Stops both animations because either listener may have started the pending request.
     */
    private void finishRefresh() {
        if (binding.refreshLayout == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    // ================= View2 =================
    @Override
    public void showBillDealings(BillDealingsBean bean) {
        finishRefresh();
        // A null bean or zero total resets offset and items, shows the empty view and blocks
        // further load-more.
        if (bean == null || bean.getTotal() == 0) {
            offset = 0;
            items.clear();
            binding.failedView.showEmpty();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // Offset 0 means this response answers a refresh, so old rows are replaced rather than
        // appended.
        if (offset == 0) {
            items.clear();
        }
        binding.failedView.hide();
        // last page reached when the total fits into the current page
        if (bean.getTotal() <= offset + PAGE_SIZE) {
            // On the last page offset becomes this response's list size, not the running total.
            // For example, total 250 loaded at offset 200 with 50 rows leaves offset at 50.
            if (bean.getList() != null) {
                offset = bean.getList().size();
            }
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // For example, total 250 at offset 0 gives 250 > 100, so offset becomes 100 and
            // load-more stays on; at offset 100, 250 > 200 gives 200.
            offset += PAGE_SIZE;
            binding.refreshLayout.setEnableLoadMore(true);
        }
        if (bean.getList() != null) {
            items.addAll(bean.getList());
        }
        // A full rebind covers both the cleared and the appended case.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBillPage(int code) {
        finishRefresh();
        // Only stops the animations and shows a toast for the code; items and offset stay as they
        // were, so a retry resumes from the same offset.
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void initViews() {
        presenter = new BillDealingsPresenter(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                int currentSortType = sortType;
                // Resetting offset before the request makes showBillDealings clear the old rows
                // when the answer arrives.
                offset = 0;
                presenter.requestBillDealings(currentSortType, 0, PAGE_SIZE);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                int currentSortType = sortType;
                // Continues from the offset recorded by the previous successful response.
                presenter.requestBillDealings(currentSortType, offset, PAGE_SIZE);
            }
        });
        adapter = new BillAdapter();
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Must come after the listeners and adapter are set up, because setSortType triggers
        // autoRefresh and so the first request.
        setSortType(SORT_ASC);

        // toggles between the two sort types
        ClickUtils.clicks(binding.ivSortIcon, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Flips only between the two known constants; any other sortType value is left
                // unchanged.
                switch (sortType) {
                    case SORT_ASC:
                        setSortType(SORT_DESC);
                        break;
                    case SORT_DESC:
                        setSortType(SORT_ASC);
                        break;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Assigns the field before autoRefresh, because the refresh listener reads sortType when it
     * builds the request.
     */
    public final void setSortType(int sortType) {
        this.sortType = sortType;
        switch (sortType) {
            case SORT_DESC:
                binding.tvSortType.setText(R.string.text_Gifts_go_from_large_to_small);
                break;
            case SORT_ASC:
                binding.tvSortType.setText(R.string.text_The_gifts_go_from_many_to_few);
                break;
        }
        // Runs the refresh listener with the new sort type, so the list reloads from offset 0.
        binding.refreshLayout.autoRefresh();
    }

    // ================= Adapter =================
    public class BillAdapter extends RecyclerView.Adapter<BillViewHolder> {

        @NonNull
        @Override
        public BillViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            ItemDealingsDetailBinding itemBinding =
                    ItemDealingsDetailBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    );
            return new BillViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(
                @NonNull BillViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Guards against a null list and reports zero rows in that case.
            return items == null ? 0 : items.size();
        }
    }

    // ================= ViewHolder =================
    public class BillViewHolder
            extends BindingViewHolder<
            BillDealingsBean.ListBean,
            ItemDealingsDetailBinding> {

        public BillViewHolder(ItemDealingsDetailBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BillDealingsBean.ListBean item, int position) {
            // Every field on the row comes from the counterpart user returned by getToUser; the
            // avatar URL is built with size 200.
            ImageUtil.loadObject(binding.ivUserPic, UrlManager.buildImageUrl(item.getToUser().getHeadPic(), 200));
            binding.tvUserName.setText(item.getToUser().getNickName());
            // Amounts are formatted with zero decimal places and inserted into the string resource
            // format.
            binding.tvReceiveGiftNum
                    .setText(String.format(
                            getString(R.string.receive_coin),
                            NumberUtils.formatNumber(item.getRevenueWorth(), 0)
                    ));
            binding.tvSendGiftNum
                    .setText(String.format(
                            getString(R.string.send_coin),
                            NumberUtils.formatNumber(item.getCostWorth(), 0)
                    ));

            // Listeners are attached again on each bind so a recycled holder captures the current
            // item and opens the right user.
            ClickUtils.clicks(binding.ivUserPic, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getContext(), item.getToUser().getUserId(), 0, 10);
                }
            });
            ClickUtils.clicks(binding.tvUserName, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getContext(), item.getToUser().getUserId(), 0, 10);
                }
            });
        }
    }
}
