/*
 * Paged prize-history list backed by a refreshable recycler view that loads 30 items per request.
 * A refresh asks the presenter for index 0, and load-more passes the recycler's current index. The
 * presenter returns data through one of two callbacks. showLuckGoods hands the whole page to the
 * recycler. showLuckGoodsPage ends the refresh and shows the empty view. Loading starts when
 * initData triggers a refresh, and tapping the failed view triggers one again. Each row comes from
 * the inner factory and holder, which format the prize name, count, time and image.
 */
package com.brarito.guigui.userCenter.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

import app.contract2.LuckGoodsCallbacks;
import app.binding.ItemPrizehistoryContainerBinding;
import app.binding.PrizeHistoryBinding;
import app.network2.UrlManager;
import app.presenter5.LuckGoodsPresenter;
import app.recycler2.EasyRecyclerHolders;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

public class PrizeHistoryActivity extends AbstractBaseActivity<LuckGoodsPresenter, PrizeHistoryBinding>
        implements LuckGoodsCallbacks.View2 {

    /**
     * Called when the presenter reports a failed request. The code is not used: the refresh
     * indicator is stopped and the empty view is shown.
     */
    @Override
    public void showLuckGoodsPage(int code) {
        binding.easyRecyclerView.finishRefresh();
        binding.easyRecyclerView.showEmptyView();
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setBackgroundToolbar(R.color.c_transparent);
        toolBar.setTitleColor(R.color.c_text_main_color);
        toolBar.setTitle(AppCommonUtils.getString2(R.string.prize_history));
        toolBar.setBackIcon(R.mipmap.ic_back_white);
        toolBar.setLineColor(R.color.c_line_color);
    }

    @Override
    public void initData() {
        // Starts the first load by triggering a refresh on the layout instead of calling the
        // presenter directly.
        binding.easyRecyclerView.getSmartRefreshLayout().autoRefresh();
    }

    @Override
    public void initView() {
        //设置加载失败的view
        binding.easyRecyclerView.setFailedView(binding.failedView);
        //设置pageSize
        binding.easyRecyclerView.setPageSize(30);

        //设置具体的holder
        binding.easyRecyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int type, ViewGroup parent) {
                return new PrizeHistoryActivity.ItemFactory(parent).createHolder();
            }
        });
        //提供刷新和加载的监听
        binding.easyRecyclerView.setOnRefreshListener(new EasyRecyclerHolders.RefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecycler, RefreshLayout smartRefreshLayout) {
                // Load-more continues from the recycler's own index with the same page size. For
                // example, a refresh first requests (0, 30).
                presenter.requestLuckGoods(easyRecycler.getIndex(), easyRecycler.getPageSize());
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecycler, RefreshLayout smartRefreshLayout) {
                presenter.requestLuckGoods(0, easyRecycler.getPageSize());
            }
        });

        // The failed view retries the same way initData starts, through another automatic refresh.
        binding.failedView.setOnClickListener((view) -> {
            binding.easyRecyclerView.getSmartRefreshLayout().autoRefresh();
        });
    }

    @Override
    public PrizeHistoryBinding createBinding() {
        return PrizeHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLuckGoods(PageBean<LuckGoodsInfoBean> data) {
        // The whole page bean goes to the recycler, which adds its items to the list.
        binding.easyRecyclerView.loadPage(data);
    }


    /**
     * An inner (non-static) class, so its holders can reach PrizeHistoryActivity.this for
     * resources.
     */
    public class ItemFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public ItemFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            // Inflated against the parent with attachToRoot false, so the recycler view adds the
            // row itself.
            ItemPrizehistoryContainerBinding itemContainer = ItemPrizehistoryContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PrizeHistoryActivity.ItemFactory.ItemHolder(itemContainer);
        }

        public class ItemHolder extends EasyRecyclerHolders.BaseItemHolder<LuckGoodsInfoBean, ItemPrizehistoryContainerBinding> {

            public ItemHolder(ItemPrizehistoryContainerBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(LuckGoodsInfoBean data, int position) {
                // In this holder, binding is the row's item binding, not the activity's. The
                // format string gets the prize name first and the count second.
                String content = String.format(PrizeHistoryActivity.this.getBaseContext().getResources().getString(R.string.text_item_luckhistory), data.getName(), data.getNum());
                binding.tvName.setText(content);
                binding.tvTime.setText(TimeUtils.formatTime(data.getCreateTime()));
                // The stored picture path is turned into a loadable address by UrlManager before
                // ImageUtil loads it.
                ImageUtil.loadObject(binding.ivItemIcon, UrlManager.getImageUrl(data.getPic()));
            }
        }
    }
}
