/*
 * Shows the backpack's goods as a five-column grid grouped under full-width header rows, and
 * tracks which item is selected. The presenter delivers the goods to showBackpackPackages, which
 * sorts them and inserts a header row wherever the comparator id changes; the adapter then renders
 * headers and goods straight from the shared packages list. Selection lives in selectedPackage and
 * selectedPosition, which the list builder, the item holders, item clicks and the consume path in
 * showBackpackGoods all read and write. Changes from clicks, rebuilds and consumption are passed
 * to the OnPackageSelectedListener, a rebuild only while the page is visible. initViews must run
 * before any presenter callback, because it creates the presenter and the adapter those callbacks
 * use.
 */
package app.backpack;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import androidx.annotation.NonNull;

import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.shop.dialog.BatchDecomposeDialog;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;

import app.binding.GoodsPackageHeaderBinding;
import app.binding.PackageHeadgearBinding;
import app.binding.PackageHeadgearBinding2;

import decoration.RecyclerDecor;

import dialog.LoadingDialog;

import event2.TextUpdateNotifier;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import lordetra.BackpackContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import presenter.BackpackPresenter;

import ui.base.ViewBindingFragment;

/**
 * Acts both as the presenter's view and as the click consumer for the give-dress button.
 */
public class PackageListFragment extends ViewBindingFragment<PackageHeadgearBinding2> implements BackpackContract.View2, Consumer<View> {
    public OnPackageSelectedListener listener;
    public BackpackPresenter presenter;
    public static final int SPAN_COUNT = 5;
    public static final int SECONDARY_SPAN_COUNT = 3;
    /**
     * Holds header placeholders and goods together in display order, so an adapter position
     * indexes this list directly and selectedPosition counts header rows too.
     */
    public List<PackageInfoBean> packages = new ArrayList<>();
    public PackageAdapter adapter;

    //选中的物品
    public PackageInfoBean selectedPackage = null;
    // 选中位置
    public int selectedPosition = -1;

    public static PackageListFragment newInstance() {
        return new PackageListFragment();
    }

    public void setListener(OnPackageSelectedListener callback) {
        listener = callback;
    }

    @Override
    public void showBackpackCount(int code) {
        // Only closes the loading dialog and redraws the rows; the list and the selection are left
        // as they are.
        LoadingDialog.dismissAll();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> goodsNumInfoBeans, int type, int goods_exchange_num) {
        // Only type 6 changes anything: the exchanged amount is taken off the selected item's
        // count.
        if (6 == type) {
            if (selectedPackage != null) {
                // 刷新背包信息
                selectedPackage.setGoodsNum(selectedPackage.getGoodsNum() - goods_exchange_num);
                if (selectedPackage.getGoodsNum() < 1) {//数量低于1则把物品从列表移除
                    int index = packages.indexOf(selectedPackage);
                    if (index >= 0) {
                        packages.remove(index);
                        // For example, with rows header(1), A, header(2), B and B's count going
                        // from 1 to 0, B at index 3 is removed, the size becomes 3, the index
                        // equals the size and row 2 is a header, so that header is removed too.
                        if (index > 0 && packages.get(index - 1).isHeaderTitle()
                                && (index == packages.size() || packages.get(index).isHeaderTitle())) {
                            packages.remove(index - 1);
                        }
                    }
                    selectedPackage = null;
                    selectedPosition = -1;
                    // A group header left with no items is removed as well. The loop keeps
                    // the last row whose goods state is 1 as the new selection, or leaves nothing
                    // selected when none is in use.
                    if (packages != null) {
                        for (int i = 0; i < packages.size(); i++) {
                            if (packages.get(i).getGoodsState() == 1) {
                                // 获取当前使用的商品的位置
                                selectedPosition = i;
                                selectedPackage = packages.get(i);
                            }
                        }
                    }
                }
                // Called even when the selection has just become null, so the listener learns the
                // item was used up.
                listener.onPackageSelected(selectedPackage);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showBackpackStatus(int code) {

    }

    @Override
    public void showBackpackPackages(List<PackageInfoBean> goods_list) {
        LoadingDialog.dismissAll();
        // Cleared before rebuilding so the new selection comes from the goods state, and holders
        // work out the selected position again when they bind.
        selectedPosition = -1;
        selectedPackage = null;
        buildDisplayList(goods_list);
    }

    private void buildDisplayList(List<PackageInfoBean> goods_list) {
        packages.clear();
        // Sorts the caller's list in place before grouping.
        Collections.sort(goods_list, new PackageInfoBean.CompareGoodsState());
        int tempComparatorId = 0;
        for (int i = 0; i < goods_list.size(); i++) {
            // 根据ComparatorId分组给packages中加入头部
            if (i == 0) {
                // 是第一个，必须加入头部数据
                PackageInfoBean headerBean = new PackageInfoBean();
                headerBean.setComparatorid(goods_list.get(i).getComparatorid());
                headerBean.setHeaderTitle(true);
                packages.add(headerBean);
            } else {
                // 不是第一个，根据ComparatorId有无变化来决定是否添加
                Integer comparatorId = goods_list.get(i).getComparatorid();
                // Unboxes the Integer id to compare it with the previous one, so ids 1, 1, 2 give
                // header(1), a, b, header(2), c; an id that comes back after a different id gets a
                // second header.
                if (tempComparatorId != comparatorId) {
                    // ComparatorId不同，添加头部
                    PackageInfoBean headerBean = new PackageInfoBean();
                    headerBean.setComparatorid(comparatorId);
                    headerBean.setHeaderTitle(true);
                    packages.add(headerBean);
                }
            }
            // 给packages中加入列表数据
            if (goods_list.get(i).getGoodsState() == 1) {
                selectedPackage = goods_list.get(i);
            }
            packages.add(goods_list.get(i));
            // 在头部数据分类完成后，记录记录当前的ComparatorId
            tempComparatorId = goods_list.get(i).getComparatorid();
        }
        // Reports the rebuilt selection only on the visible page, the same rule setUserVisibleHint
        // follows.
        if (this.getUserVisibleHint()) {
            listener.onPackageSelected(selectedPackage);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBackpackItem(int goodsType, int goods_state) {

    }

    @Override
    public void showBackpackTotal(int code) {

    }

    @Override
    public void initViews() {
        presenter = new BackpackPresenter(this);
        registerEventBus();
        ClickUtils.clicks(binding.tvGiveDress, this);
        adapter = new PackageAdapter();
        binding.recyclerView.addItemDecoration(new RecyclerDecor.SelectionDecorBuilder(101)
                // header偏移样式
                .setHeaderOffset(false)
                // itemy 偏移样式
                .setItemOffset(null)
                .build());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // A header spans all five columns and starts its own row, while each goods cell takes one
        // column, so goods fill rows of five under their header.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == PackageAdapter.VIEW_TYPE_HEADER) {
                    return SPAN_COUNT;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Runs on the main thread, so the refresh starts from the UI thread whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextUpdateNotifier s) {
        refreshPackages();
    }

    public void refreshPackages() {
        presenter.useBackpackItem(String.valueOf(7), 0, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Gives the listener the current selection when the page becomes visible and null when it
        // is hidden, so only the visible page drives the listener.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            listener.onPackageSelected(selectedPackage);
        } else {
            listener.onPackageSelected(null);
        }
    }

    public class PackageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int VIEW_TYPE_HEADER = 101;
        public static final int VIEW_TYPE_ITEM = 102;

        @Override
        public int getItemCount() {
            // Also shows the empty view when there are no rows and hides it otherwise, each time
            // the RecyclerView asks for the count.
            int size = packages == null ? 0 : packages.size();
            if (size > 0) {
                binding.tvFailedView.setVisibility(View.GONE);
            } else {
                binding.tvFailedView.setVisibility(View.VISIBLE);
            }
            return size;
        }

        @Override
        public int getItemViewType(int position) {
            return packages.get(position).isHeaderTitle() ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Header holders are bound with the group's comparator id, goods holders with the bean
            // itself.
            if (holder instanceof HeaderViewHolder) {
                holder.bind(packages.get(position).getComparatorid(), position);
            } else {
                holder.bind(packages.get(position), position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_ITEM:
                    return new GoodsViewHolder(PackageHeadgearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }
    }

    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, PackageHeadgearBinding> {
        public GoodsViewHolder(PackageHeadgearBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(PackageInfoBean packageInfoBean, int position) {
            ImageUtil.loadObject(binding.ivHeadgearIcon, UrlManager.getImageUrl(packageInfoBean.getGoodsIoc()));
            // After a rebuild clears selectedPosition, the first in-use item that binds claims it,
            // so its cell is drawn as selected without a click.
            if (packageInfoBean.getGoodsState() == 1 && selectedPosition == -1) {
                selectedPosition = position;
            }
            binding.llContainer.setSelected(selectedPosition == position);
            // The click consumer is set again on every bind, so it captures this bind's position
            // and bean, not those of an earlier item held by the recycled holder.
            ClickUtils.clicks(binding.llContainer, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Redraws the previous cell only when there was one, so the old highlight goes
                    // away; the new cell is redrawn in either case.
                    if (selectedPosition >= 0) {
                        // 记录之前选中的位置
                        int oldSelectedPosition = selectedPosition;
                        // 设置当前选中的位置
                        selectedPosition = position;
                        // 刷新之前的视图
                        adapter.notifyItemChanged(oldSelectedPosition);
                    } else {
                        // 设置当前选中的位置
                        selectedPosition = position;
                    }
                    // 刷新当前选中的视图
                    adapter.notifyItemChanged(selectedPosition);
                    // 保存当前选中的数据
                    selectedPackage = packageInfoBean;
                    if (listener != null) {
                        listener.onPackageSelected(packageInfoBean);
                    }
                }
            });
            /*可用时间*/
            if (packageInfoBean.getGoodsState() == 2) {//没使用
                // A zero expire time is shown as the forever label with its own background and
                // text colour.
                if (packageInfoBean.getExpireTime() == 0L) {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_color_black));
                    binding.tvGoodDay.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                    String s = TimeUtils.formatExpireTime(packageInfoBean.getExpireTime());
                    // Shrinks part of the formatted time to 0.9 of its size, the range set by
                    // SpanUtils.lastNonDigitIndex.
                    SpannableString spannableString = SpanUtils.sizeSpan(s, 0.9f, SpanUtils.lastNonDigitIndex(s));
                    binding.tvGoodDay.setText(spannableString);
                }
            } else {//使用中
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                // In-use items show their goods expire time, not the expire time used for unused
                // items, and the text colour is set on every bind, because holders are
                // recycled.
                String s = TimeUtils.formatExpireTime(packageInfoBean.getGoodsExpireTime());
                SpannableString spannableString = SpanUtils.sizeSpan(s, 0.9f, SpanUtils.lastNonDigitIndex(s));
                binding.tvGoodDay.setText(spannableString);
            }
            /*数量*/
            binding.tvHeadgearCount.setText(packageInfoBean.getGoodsNum() + "");
        }
    }

    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {
        public HeaderViewHolder(GoodsPackageHeaderBinding viewBinding) {
            super(viewBinding);
            // The batch-decomposition button's shape never changes, so it is applied once when the
            // holder is created, not on every bind.
            ShapeBuilder.newInstance()
                    .setRadius(2.0f)
                    .setBackgroundColor(R.color.c_text_color_black)
                    .buildAndApply(binding.tvBatchDecomposition);
        }

        @Override
        public void bind(Integer comparatorid, int position) {
            final int EXPIRETIME_2 = 2;
            // A new builder is made on each bind because the marker colour depends on the group
            // being bound.
            ShapeBuilder shapeBuilder = ShapeBuilder.newInstance()
                    .setTopRightRadius(2.0f)
                    .setBottomRightRadius(2.0f);
            // Group id 2 is the not-yet-activated group, whose header shows the batch decomposition.
            if (comparatorid == EXPIRETIME_2) {//未激活
                ClickUtils.clicks(binding.tvBatchDecomposition, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Hands the dialog the whole display list, header placeholders included.
                        BatchDecomposeDialog.showDialog(packages);
                    }
                });
                binding.tvBatchDecomposition.setVisibility(View.VISIBLE);
                binding.tvLevelDesc.setText(R.string.medal_state_unuse);
                shapeBuilder.setBackgroundColor(R.color.c_bt_main_color).buildAndApply(binding.vMarker);
            } else {//已激活
                // Hidden again for other groups, because a recycled holder may have shown the
                // button for group 2.
                binding.tvBatchDecomposition.setVisibility(View.GONE);
                shapeBuilder.setBackgroundColor(R.color.c_21cce3).buildAndApply(binding.vMarker);
                binding.tvLevelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    /**
     * Receives the chosen item, or null when nothing is selected or the page is hidden.
     */
    public interface OnPackageSelectedListener {
        void onPackageSelected(PackageInfoBean packageInfoBean);
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the give-dress button is routed here, and it opens RollMachineActivity.
        if (view.getId() == R.id.tv_give_dress) {
            loadingDialog.toActivity(RollMachineActivity.class);
        }
    }

    @Override
    public PackageHeadgearBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout without attaching it to the container, leaving the attach to the
        // fragment.
        return PackageHeadgearBinding2.inflateWithParent(inflater, container, false);
    }
}
