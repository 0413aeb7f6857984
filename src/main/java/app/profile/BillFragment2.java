/*
 * Shows a user's goods bill records in a pull-to-refresh list that loads in pages of PAGE_SIZE. A
 * pull-down refresh zeroes loadedCount and asks the presenter for the first page, a pull-up
 * load-more asks from the current loadedCount, and both pass 6 as the last argument. The presenter
 * answers through showBills, or through onBillRefresh, which shows the failed state. showBills
 * uses loadedCount to choose between replacing and appending rows and to decide whether more pages
 * remain, and BillViewHolder builds each row's text from cached goods data and the bill's type,
 * isAdd flag and foreign type.
 */
package app.profile;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.BillRespBean;

import app.binding.BillPropsItemBinding;
import app.binding.FragmentBillListBinding;
import app.contract2.BillContract;
import app.holder.BindingViewHolder;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.presenter5.BillListPresenter;
import app.util.ImageUtil;
import app.util.TimeUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import ui.base.ViewBindingFragment;

public class BillFragment2 extends ViewBindingFragment<FragmentBillListBinding> implements BillContract.View2 {

    /**
     * Page size sent to the presenter, and also the step by which loadedCount advances after a
     * page that is not the last.
     */
    public static final int PAGE_SIZE = 100;

    public BillContract.Presenter presenter;
    public BillAdapter adapter;
    /**
     * Offset of the next page to request; zero means the next page to arrive is the first, so
     * showBills clears old rows before adding.
     */
    public int loadedCount;


    /**
     * Stops both the refresh and load-more indicators, since a response can answer either gesture.
     */
    private void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public static BillFragment2 newInstance() {
        return new BillFragment2();
    }

    /**
     * Presenter callback that resets paging, empties the list and shows the failed view instead of
     * rows.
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
        // A null response or a total of zero counts as an empty list: rows are cleared, the empty
        // view is shown and load-more is switched off.
        if (billBean == null || billBean.getTotal() == 0) {
            loadedCount = 0;
            adapter.clearItems();
            binding.failedView.showEmpty();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // On the first page, rows from an earlier load are removed so a refresh replaces the list
        // rather than appending to it.
        if (loadedCount == 0) {
            adapter.clearItems();
        }
        binding.failedView.hide();
        // 总数不超过下一页时视为已全部加载
        if (billBean.getTotal() <= loadedCount + PAGE_SIZE) {
            if (billBean.getList() != null) {
                // Last page: with total 250 and loadedCount 200, 250 <= 300, so no more pages are
                // offered and loadedCount takes the size of this page's list.
                loadedCount = billBean.getList().size();
            }
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // More remains: with total 250 and loadedCount 0, 250 > 100, so loadedCount becomes
            // 100 and the next load-more asks from offset 100.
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
                // Zeroing loadedCount inside the call makes the page that arrives clear the
                // adapter in showBills.
                BillFragment2.this.presenter.submitBills(loadedCount = 0, PAGE_SIZE, 6);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                BillFragment2.this.presenter.submitBills(loadedCount, PAGE_SIZE, 6);
            }
        });

        adapter = new BillAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.failedView.hide();
        // Starts a refresh through the refresh layout, so the first load runs through the refresh
        // listener above.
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

    public class BillAdapter extends RecyclerView.Adapter<BillViewHolder> {

        public List<BillRespBean.BillDetailBean> items;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BillViewHolder(BillPropsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        /**
         * Creates the list on first use, appends the page if it is not null, and redraws the whole
         * list even when nothing was added.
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

    public class BillViewHolder extends BindingViewHolder<BillRespBean.BillDetailBean, BillPropsItemBinding> {
        public BillViewHolder(BillPropsItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BillRespBean.BillDetailBean billBean, int position) {
            binding.itemDateTv.setText(TimeUtils.formatDateTime(billBean.getCreateTime()));
            // Goods details come from the goods manager's cache, keyed by goods type and id; every
            // branch below uses its icon and name.
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(billBean
                    .getGoodsType(), billBean.getGoodsId());

            ImageUtil.loadObject(binding.itemPicIv, UrlManager.getImageUrl(goodsItemBean.goodsIoc));

            // Goods types 14, 15 and 26 show the same use text with the goods name and a sub_d
            // count.
            if (billBean.getGoodsType() == 14 || billBean.getGoodsType() == 15) {
                binding.itemMsgTv.setText(String.format(getString(R.string.text_use_s), goodsItemBean.goodsName));
                binding.itemCountTv.setText(String.format(getString(R.string.sub_d), billBean.getGoodsNum()));
            } else if (billBean.getGoodsType() == 26) {
                binding.itemMsgTv.setText(String.format(getString(R.string.text_use_s), goodsItemBean.goodsName));
                binding.itemCountTv.setText(String.format(getString(R.string.sub_d), billBean.getGoodsNum()));
            } else {
                // Other types name a user: the nickName field in the extend JSON wins, and the
                // bill's own nickname is used when extend is empty, lacks the field, gives an
                // empty value or cannot be parsed.
                String userId = "";
                String extend = billBean.getExtend();
                try {
                    if (!TextUtils.isEmpty(extend)) {
                        JSONObject jb = new JSONObject(extend);
                        if (jb.has("nickName")) {
                            userId = jb.optString("nickName");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(userId)){
                    userId = billBean.getNickName();
                }
                //如果isAdd 等于1 为退款  反之则不是退款
                if (billBean.getIsAdd() != 1) {
                    binding.itemMsgTv.setText(String.format(getString(R.string.text_use_s_1), userId, goodsItemBean.goodsName));
                    binding.itemCountTv.setText(String.format(getString(R.string.sub_d), billBean.getGoodsNum()));
                } else {
                    // Foreign types 122 and 123 pick different refund messages with the user and
                    // goods name; any other type leaves the message blank, while the count
                    // switches to the add_d format.
                    if (billBean.getForeignType().equals("122")){
                        binding.itemMsgTv.setText(String.format(getString(R.string.text_Overdue_refund), userId, goodsItemBean.goodsName));
                    }else if (billBean.getForeignType().equals("123")){
                        binding.itemMsgTv.setText(String.format(getString(R.string.text_Refusal_to_return), userId, goodsItemBean.goodsName));
                    } else {
                        binding.itemMsgTv.setText("");
                    }
                    binding.itemCountTv.setText(String.format(getString(R.string.add_d), billBean.getGoodsNum()));
                }

            }
        }
    }
}
