/*
 * Shows a paged list of prize-draw records, 30 per request, loaded through WinningHistoryPresenter
 * with the same "3" argument on every request. Refresh and the first load start at index 0, and
 * load-more continues from the list view's current index. Each record row shows its draw count,
 * its time and a nested list of the goods won. Each good is resolved by id from GoodsManager to
 * get its name, icon, value and tier styling. An empty first page or a showHistoryPage callback
 * replaces the data with a single Integer 0. That value is drawn by a placeholder holder whose tap
 * refreshes the list.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;

import app.contract2.WinningHistoryCallbacks;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.presenter5.WinningHistoryPresenter;
import app.recycler2.EasyRecyclerHolders;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.TimeUtils;

import app.binding.ActivityRoomPrizeHistoryBinding;
import app.binding.ItemGoodsHolder;
import app.binding.NoDataViewBinding;
import app.binding.WinningRecordBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

public class RoomPrizeHistoryActivity extends BaseActivity<ActivityRoomPrizeHistoryBinding> implements WinningHistoryCallbacks.View2 {

    /**
     * Created in initViews before any request. Every refresh and load-more goes through it.
     */
    public WinningHistoryPresenter presenter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new WinningHistoryPresenter(this);
        binding.recyclerAndHolderView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int type, ViewGroup parent) {
                return new HistoryAdapter(parent).createHolder();
            }
        });
        // Integer rows are the empty placeholder, and this convert holder draws them instead of
        // the record holder.
        binding.recyclerAndHolderView.addConvertViewHolder(new EasyRecyclerHolders.ConvertViewHolderFactory<Integer>() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int type, ViewGroup parent) {
                return new EmptyHolderAdapter(parent).createHolder();
            }
        });
        // 30 records per request; the same value is passed as the page size on every call below.
        binding.recyclerAndHolderView.setPageSize(30);
        binding.recyclerAndHolderView.setOnRefreshListener(new EasyRecyclerHolders.RefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
                // Load-more asks for the page at the view's current index with the same page size.
                presenter.requestWinningHistory("3", recyclerAndHolderView.getIndex(), recyclerAndHolderView.getPageSize());
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from index 0.
                presenter.requestWinningHistory("3", 0, recyclerAndHolderView.getPageSize());
            }
        });
        // Ends any refresh animation at startup and requests the first page.
        binding.recyclerAndHolderView.finishRefresh();
        presenter.requestWinningHistory("3", 0, binding.recyclerAndHolderView.getPageSize());
    }

    @Override
    public void showWinningHistory(PageBean<WinningHistoryBean> pageBean) {
        // The page is handed to the view first. If index 0 came back with no items, the data is
        // then replaced with the single placeholder 0, so an empty first page shows one
        // empty-state row.
        binding.recyclerAndHolderView.loadPage(pageBean);
        if (pageBean.getIndex() == 0 && pageBean.getList().size() == 0) {
            List<Integer> integers = new ArrayList<>();
            integers.add(0);
            binding.recyclerAndHolderView.setNewDate(integers);
        }
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public ActivityRoomPrizeHistoryBinding createBinding() {
        return ActivityRoomPrizeHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showHistoryPage(int code) {
        // The code argument is not read here. The data becomes the single placeholder row, and
        // then the view's reload is called.
        List<Integer> integers = new ArrayList<>();
        integers.add(0);
        binding.recyclerAndHolderView.setNewDate(integers);
        binding.recyclerAndHolderView.reload();
    }

    public static class HistoryAdapter extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public HistoryAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new HistoryViewHolder(WinningRecordBinding.inflate(inflater, parent, false));
        }

        public static class HistoryViewHolder extends EasyRecyclerHolders.BaseItemHolder<WinningHistoryBean, WinningRecordBinding> {

            public HistoryViewHolder(WinningRecordBinding binding) {
                super(binding);
                // The nested goods list gets its factory once per holder. bindItem only swaps the
                // data, so a reused holder shows the new record's goods.
                binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
                    @Override
                    public EasyRecyclerHolders.BaseItemHolder createHolder(int type, ViewGroup parent) {
                        return new LuckGoodsAdapter(parent).createHolder();
                    }
                });

            }

            @Override
            public void bindItem(WinningHistoryBean data, int position) {
                // The record's times value fills the lucky-draw label.
                binding.idTvNumber.setText(String.format(AppCommonUtils.getString2(R.string.text_Lucky_draw),
                        data.times));
                // The creation time is shown as year/month/day hour:minute:second, formatted with
                // the device's default locale.
                binding.tvTime.setText(TimeUtils.formatTime(data.createTime, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())));


                binding.recyclerView.setNewDate(data.luckGoodsInfos);

            }
        }
    }

    public static class LuckGoodsAdapter extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public LuckGoodsAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new LuckGoodsViewHolder(ItemGoodsHolder.inflate(inflater, parent, false));
        }

        public static class LuckGoodsViewHolder extends EasyRecyclerHolders.BaseItemHolder<WinningHistoryBean.LuckGoodsInfo, ItemGoodsHolder> {

            public LuckGoodsViewHolder(ItemGoodsHolder binding) {
                super(binding);
            }

            @Override
            public void bindItem(WinningHistoryBean.LuckGoodsInfo data, int position) {
                // A null result means the id is not known to GoodsManager and takes the
                // unknown-item branch below.
                GoodsItemBean goodsItem = GoodsManager.getInstance().getGoods(data.goodsId);
                // Only the bottom two corners of the value strip are rounded, each with radius 6.
                ShapeBuilder shapeBuilder = ShapeBuilder.newInstance().setBottomRightRadius(6.0F).setBottomLeftRadius(6.0F);
                binding.giftNumText.setText("x" + data.goodsNum);
                if (goodsItem != null) {
                    binding.giftNameText.setText(goodsItem.getGoodsName());
                    // Total value is unit worth times count: a good worth 50 won 3 times shows
                    // "150".
                    binding.numText.setText(String.valueOf(goodsItem.goodsWorth * data.goodsNum));
                    ImageUtil.loadObject(binding.giftIcon, UrlManager.buildImageUrl(goodsItem.getGoodsIoc(), 200));
                    // Notice type 1 picks the mid-tier colour and frame, 2 the high tier, and any
                    // other value the default.
                    switch (goodsItem.goodsNoticeType) {
                        default:
                            shapeBuilder.setBackgroundColor(R.color.c_660070dd).buildAndApply(binding.numLayout);
                            binding.stroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_default);
                            break;
                        case 1:
                            shapeBuilder.setBackgroundColor(R.color.c_66a335ef).buildAndApply(binding.numLayout);
                            binding.stroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_mid);
                            break;
                        case 2:
                            shapeBuilder.setBackgroundColor(R.color.c_80ffcc45).buildAndApply(binding.numLayout);
                            binding.stroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_high);
                            break;
                    }
                } else {
                    binding.giftNameText.setText(R.string.text_Unknown_item);
                    ImageUtil.loadOriginal(binding.giftIcon, R.mipmap.ic_default_main);
                    // With no goods data the value shows "0", and the default strip colour and
                    // frame are used.
                    binding.numText.setText("0");
                    shapeBuilder.setBackgroundColor(R.color.c_660070dd).buildAndApply(binding.numLayout);
                    binding.stroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_default);
                }
            }
        }
    }

    public static class EmptyHolderAdapter extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public EmptyHolderAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new EmptyViewHolder(NoDataViewBinding.inflate(inflater, parent, false));
        }

        public static class EmptyViewHolder extends EasyRecyclerHolders.BaseItemHolder<Integer, NoDataViewBinding> {

            public EmptyViewHolder(NoDataViewBinding binding) {
                super(binding);
                // The empty state is set once, when the holder is built; bindItem only attaches
                // the click.
                binding.failedView.showEmpty();
            }

            @Override
            public void bindItem(Integer data, int position) {
                // Tapping the empty placeholder refreshes the list.
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Asks the owning list view to start a refresh.
                        getRecyclerAndHolderView().autoRefresh();
                    }
                });

            }
        }
    }
}
