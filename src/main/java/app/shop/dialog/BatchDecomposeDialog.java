/*
 * Shows a grid of the backpack items whose decomposed flag is 1 and lets the user tick them,
 * singly or a whole grade at once, then submits the ticked items for decomposition into fragments.
 * showDialog filters the input and sets items before show; onPrepare wires the presenter, the
 * adapter and a four-column grid, then buildSections sorts items by grade and inserts one header
 * row per grade. Taps on rows and headers go through onSelectChanged, which keeps the selected and
 * allSelected flags consistent within a grade and refreshes the fragment total. Confirm collects
 * the ticked items, checkSelected picks a confirm dialog, decompose sends a comma-joined id list,
 * and showBackpackGoods shows the result using totalNum.
 */
package app.shop.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;

import dialog.ConfirmDialog3;
import dialog.LoadingDialog;
import dialog.PrepareDialog;

import lordetra.BackpackContract;

import presenter.BackpackPresenter;

import app.binding.BatchDecompositionBinding;
import app.binding.ItemBachDecompositionBinding;
import app.binding.ItemBatchTabHeaderBinding;

import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;

import resource.WalletManager;
import event2.TextUpdateNotifier;
import activity.ActivityStack;
import decoration.RecyclerDecor;
import decoration.RecyclerDecor.SelectionListener;

/**
 * 批量分解勾选dialog
 */
public class BatchDecomposeDialog extends PrepareDialog<BatchDecompositionBinding>
        implements Consumer<View>, BackpackContract.View2 {

    /**
     * Backing list for the adapter, shared by every holder and callback; after buildSections it
     * mixes grade header rows with item rows, so consumers filter with isHeaderTitle.
     */
    public List<SelectableItem> items;
    public PackageAdapter adapter;

    public BackpackPresenter presenter;
    /**
     * Fragment total of the last submitted batch, saved by decompose so showBackpackGoods can
     * display it after the presenter replies.
     */
    public int totalNum;

    /**
     * Grid column count; header rows span all of them, item rows take one.
     */
    public static final int SPAN_COUNT = 4;
    public static final int TYPE_NONE = 1;
    public static final int TYPE_SELECTED = 2;

    public BatchDecomposeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 设置数据
     *
     * @param datas
     */
    private void setItems(List<SelectableItem> datas) {
        items = datas;
    }


    /**
     * 显示dialog
     */
    public static void showDialog(List<PackageInfoBean> datas) {
        // Only beans with decomposed == 1 are offered; everything else is dropped before the
        // dialog exists.
        List<SelectableItem> items = new ArrayList<>();
        for (PackageInfoBean bean : datas) {
            if (bean.getDecomposed() == 1) {
                items.add(SelectableItem.wrap(bean));
            }
        }
        // Both dialogs need a live activity, so with no top activity nothing is shown at all.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if(activity == null){
            return;
        }
        //可分解列表没有装饰品，弹出提示
        if (items.size() <= 0) {
            // With nothing decomposable, a notice appears instead, and its confirm button closes
            // it and opens RollMachineActivity.
            ConfirmDialog3 dialog = new ConfirmDialog3(activity);
            dialog.setMessage(AppCommonUtils.getString2(R.string.text_batch_decomposition_1));
            dialog.setTitleText(AppCommonUtils.getString2(R.string.text_undecomposed));
            dialog.setConfirmText(AppCommonUtils.getString2(R.string.lucky_exchange_no_enough_get));
            dialog.setConfirmListener(new ConfirmDialog3.ConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog3 dialog) {
                    dialog.dismiss();
                    RollMachineActivity.start();
                }
            }).show();
            return;
        }

        // Items are set before show so that buildSections, run from onPrepare, has a list to sort
        // and section.
        BatchDecomposeDialog dialog = new BatchDecomposeDialog(activity);
        dialog.setItems(items);
        dialog.show();
    }

    /**
     * The View2 callbacks below are left empty; this dialog reacts only to showBackpackTotal and
     * showBackpackGoods.
     */
    @Override
    public void showBackpackCount(int code) {}

    @Override
    public void showBackpackItem(int goodsType, int goods_state) {}

    @Override
    public void showBackpackStatus(int code) {}

    @Override
    public void showBackpackPackages(List<PackageInfoBean> resultList) {}

    @Override
    public BatchDecompositionBinding inflateBinding(LayoutInflater inflater, ViewGroup viewgroup) {
        // Gives the root a 1-unit stroke, a fill colour and a radius of 16 before the dialog uses
        // it.
        BatchDecompositionBinding binding = BatchDecompositionBinding.inflate(inflater, viewgroup, false);
        ShapeBuilder shapeBuilder = ShapeBuilder.newInstance();
        shapeBuilder.setStroke(1, R.color.c_333f5c);
        shapeBuilder.setBackgroundColor(R.color.c_010827)
                .setRadius(16)
                .buildAndApply(binding.getRoot());
        return binding;
    }

    @Override
    public void accept(View v) throws Exception {
        int i = v.getId();
        if (i == R.id.id_tv_cancel) {
            dismiss();
        } else if (i == R.id.id_tv_confirm) {
            // Header rows can have selected set to true by a grade-wide select, so they are
            // excluded here and only real items are submitted.
            List<PackageInfoBean> clones = new ArrayList<>();
            for (SelectableItem item : items) {
                if (!item.bean.isHeaderTitle() && item.isSelected()) {
                    clones.add(item.bean);
                }
            }
            checkSelected(clones);
        }
    }

    /**
     * 校验勾选的物品，含4级物品时弹出稀有提示
     */
    public final void checkSelected(List<PackageInfoBean> packageInfoBeans) {
        // An empty selection only shows a toast and never opens a confirm dialog.
        if (packageInfoBeans.size() == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_decomposing_article));
            return;
        }
        // One grade 4 item is enough to route the whole batch to the rare-item confirm instead of
        // the plain one.
        for (PackageInfoBean bean : packageInfoBeans) {
            if (bean.getGoodsGrade() == 4) {
                showRareConfirm(packageInfoBeans);
                return;
            }
        }
        showDecomposeConfirm(packageInfoBeans);
    }

    @Override
    public void showBackpackTotal(int code) {
        // Reached when the presenter reports through showBackpackTotal; it shows an error toast
        // and closes the loading dialog opened by decompose.
        Toaster.show(R.string.text_room_op_error);
        LoadingDialog.dismissOnMain(getContext());
    }

    /**
     * 同步同等级的标题全选状态与条目勾选状态
     */
    public final void onSelectChanged(SelectableItem data) {
        // The grade is the grouping key: every loop below touches only entries, headers included,
        // with the same grade as the tapped entry.
        PackageInfoBean bean = data.bean;
        int goodsGrade = bean.getGoodsGrade();
        boolean headerTitle = bean.isHeaderTitle();
        boolean allSelected = true;
        // A header tap copies its new allSelected value into selected for the whole grade, so
        // select-all and cancel tick or untick every item of that grade.
        if (headerTitle) {
            if (data.allSelected) {
                for (SelectableItem item : items) {
                    if (goodsGrade == item.bean.getGoodsGrade()) {
                        item.selected = true;
                    }
                }
            } else {
                for (SelectableItem item : items) {
                    if (goodsGrade == item.bean.getGoodsGrade()) {
                        item.selected = false;
                    }
                }
            }
        } else if (data.isSelected()) {
            for (SelectableItem item : items) {
                if (goodsGrade == item.bean.getGoodsGrade() && !item.bean.isHeaderTitle() && !item.isSelected()) {
                    allSelected = false;
                    break;
                }
            }
            for (SelectableItem item : items) {
                if (goodsGrade == item.bean.getGoodsGrade()) {
                    item.allSelected = allSelected;
                }
            }
        } else {
            // Unticking any item means the grade can no longer be fully selected, so allSelected
            // is cleared for the grade without scanning.
            for (SelectableItem item : items) {
                if (goodsGrade == item.bean.getGoodsGrade()) {
                    item.allSelected = false;
                }
            }
        }
        // A full refresh is used because one tap can change several rows plus the header of the
        // grade.
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    /**
     * 刷新可获得的碎片总数
     */
    public final void updateTotal() {
        // Recomputes from the list on each call rather than adjusting a running count, so the
        // shown total always matches the current ticks.
        List<PackageInfoBean> clones = new ArrayList<>();
        for (SelectableItem item : items) {
            if (!item.bean.isHeaderTitle() && item.isSelected()) {
                clones.add(item.bean);
            }
        }
        int total = 0;
        for (PackageInfoBean bean : clones) {
            // Each item contributes quantity times fragments per unit; ticking 3 items worth 5
            // each and 2 worth 10 each gives 15 + 20 = 35, shown as "x35".
            total += bean.getGoodsNum() * bean.getFragmentsNum();
        }
        binding.tvIdCountFragment.setText("x" + total);
    }

    /**
     * 提交分解请求
     */
    public final void decompose(List<PackageInfoBean> packageInfoBeans) {
        // Builds the id list with commas only between entries, so ids 11, 12 and 13 become
        // "11,12,13".
        StringBuffer buffer = new StringBuffer();
        int total = 0;
        for (PackageInfoBean bean : packageInfoBeans) {
            total += bean.getGoodsNum() * bean.getFragmentsNum();
            if (TextUtils.isEmpty(buffer.toString())) {
                buffer.append(bean.getUserGoodsId());
            } else {
                buffer.append("," + bean.getUserGoodsId());
            }
        }
        // Stored before the request so the result dialog can show the same total the user
        // confirmed.
        totalNum = total;
        presenter.discardBackpackItem(buffer.toString());
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void onPrepare() {
        // Outside taps are disabled, so only the cancel and confirm buttons close the dialog.
        setCanceledOnTouchOutside(false);
        ClickUtils.clicks(binding.idTvCancel, this);
        ClickUtils.clicks(binding.idTvConfirm, this);
        presenter = new BackpackPresenter(this);
        adapter = new PackageAdapter();
        // The decoration is keyed to the header view type and reports taps on the select-all view,
        // which toggle that header's allSelected and run the same grade sync as a direct header
        // tap.
        binding.recyclerView.addItemDecoration(new RecyclerDecor.Builder(PackageAdapter.TYPE_HEADER)
                .setClickIds(R.id.tv_all_selected)
                .setClickListener(new SelectionListener() {
                    @Override
                    public void onHeaderClick(View view, int id, int position) {}

                    @Override
                    public void onChildClick(View view, int id, int position) {
                        if (R.id.tv_all_selected == id) {
                            // The position comes from the decoration and is used as an index into
                            // items as rebuilt by buildSections.
                            SelectableItem item = items.get(position);
                            if (item == null) {
                                return;
                            }
                            if (item.allSelected) {
                                item.allSelected = false;
                            } else {
                                item.allSelected = true;
                            }
                            onSelectChanged(item);
                        }
                    }
                }).create());
        GridLayoutManager manager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // Header rows take all four columns so each grade starts on a new line, with its items
        // laid out four per row below it.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == PackageAdapter.TYPE_HEADER) {
                    return SPAN_COUNT;
                }
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached so its notifyDataSetChanged reaches the grid.
        buildSections();
    }

    /**
     * Unlike showDecomposeConfirm, no message is set, so the confirm dialog falls back to its
     * rare-item notice text.
     */
    public final void showRareConfirm(List<PackageInfoBean> beans) {
        int total = 0;
        for (PackageInfoBean bean : beans) {
            total += bean.getGoodsNum() * bean.getFragmentsNum();
        }
        DecomposeConfirmDialog dialog = new DecomposeConfirmDialog(getContext());
        dialog.setCount("" + total);
        dialog.setOnConfirmListener(new DecomposeConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                decompose(beans);
            }
        });
        dialog.show();
    }

    /**
     * 按等级排序，并在每个等级前插入标题
     */
    public final void buildSections() {
        // The comparator returns -1 when o1 has the lower grade, so the sort is ascending by grade
        // and the stable sort keeps the original order within a grade.
        Collections.sort(items, new Comparator<SelectableItem>() {
            @Override
            public int compare(SelectableItem o1, SelectableItem o2) {
                int goodsGrade = o2.bean.getGoodsGrade();
                int goodsGrade1 = o1.bean.getGoodsGrade();
                return goodsGrade > goodsGrade1 ? -1 : goodsGrade == goodsGrade1 ? 0 : 1;
            }
        });
        // Any old header rows are removed first, so sections are always rebuilt from item rows
        // alone.
        Iterator<SelectableItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().bean.isHeaderTitle()) {
                iterator.remove();
            }
        }
        // Headers go into a copy while items is read unchanged; offset counts the headers inserted
        // so far, so indexes into items map to index plus offset in the copy.
        List<SelectableItem> list = new ArrayList<>(items);
        int offset = 0;
        // For sorted grades [1, 1, 3]: index 0 adds a grade 1 header at 0 (offset 1), and index 1
        // sees grade 3 next, adding a header at 2 + 1 = 3, giving [H1, g1, g1, H3, g3].
        for (int index = 0; index < items.size(); index++) {
            int goodsGrade = items.get(index).bean.getGoodsGrade();
            if (index == 0) {
                if (items.get(index).bean.isHeaderTitle()) {
                    continue;
                }
                PackageInfoBean bean = new PackageInfoBean();
                bean.setGoodsGrade(goodsGrade);
                bean.setHeaderTitle(true);
                list.add(0, SelectableItem.wrap(bean));
                offset++;
            }
            // A header is added before the next item whenever the grade changes; the last index
            // has no successor and adds nothing.
            if (index != items.size() - 1) {
                int next = index + 1;
                int nextGrade = items.get(next).bean.getGoodsGrade();
                if (goodsGrade != nextGrade) {
                    PackageInfoBean bean = new PackageInfoBean();
                    bean.setGoodsGrade(nextGrade);
                    bean.setHeaderTitle(true);
                    list.add(next + offset, SelectableItem.wrap(bean));
                    offset++;
                }
            }
        }
        // The sectioned copy replaces items, so the adapter and every later loop see the header
        // rows.
        items = list;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> goodsNumInfoBeans, int goodsType, int goods_exchange_num) {
        // Reached when the presenter calls showBackpackGoods: it refreshes the wallet, shows the
        // gain using totalNum, sends a text update notice and closes both this dialog and the
        // loading dialog.
        WalletManager.getInstance().refresh();
        GiftTextDialog resultDialog = new GiftTextDialog(getContext());
        resultDialog.setName(AppCommonUtils.getString2(R.string.text_congratulations_on_your_acquisition));
        resultDialog.setNumber("" + totalNum);
        resultDialog.show();
        TextUpdateNotifier.notifyUpdate();
        dismiss();
        LoadingDialog.dismissOnMain(getContext());
    }

    /**
     * Shows the same fragment total as the rare path, but sets a batch message and confirm label,
     * so the rare notice text is not used.
     */
    public final void showDecomposeConfirm(List<PackageInfoBean> beans) {
        int total = 0;
        for (PackageInfoBean bean : beans) {
            total += bean.getGoodsNum() * bean.getFragmentsNum();
        }
        DecomposeConfirmDialog dialog = new DecomposeConfirmDialog(getContext());
        dialog.setMessage(AppCommonUtils.getString2(R.string.text_batch_decomposition));
        dialog.setConfirmText(AppCommonUtils.getString2(R.string.text_decomposition));
        dialog.setCount("" + total);
        dialog.setOnConfirmListener(new DecomposeConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                decompose(beans);
            }
        });
        dialog.show();
    }

    /***
     * 数据适配器
     */
    public class PackageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * Header and item rows share one list, and these two constants are the only view types
         * getItemViewType returns.
         */
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_ITEM = 102;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (items.get(position).bean.isHeaderTitle()) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof HeaderHolder) {
                holder.bind(items.get(position), position);
            } else {
                holder.bind(items.get(position), position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only the two known view types are built; header rows get the grade header layout,
            // item rows the item cell layout.
            if (viewType != TYPE_HEADER) {
                if (viewType != TYPE_ITEM) {
                    return null;
                }
                return new ItemHolder(ItemBachDecompositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return new HeaderHolder(ItemBatchTabHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Wraps a bean with view state: selected marks a ticked item, and allSelected, kept on every
     * entry of a grade, drives the header's select-all or cancel label.
     */
    public static class SelectableItem {
        public boolean allSelected;
        public boolean selected;
        public PackageInfoBean bean;

        public SelectableItem(PackageInfoBean infoBean) {
            bean = infoBean;
        }

        public static SelectableItem wrap(PackageInfoBean infoBean) {
            return new SelectableItem(infoBean);
        }

        public boolean isSelected() {
            return selected;
        }
    }

    public class HeaderHolder extends BindingViewHolder<SelectableItem, ItemBatchTabHeaderBinding> {
        public HeaderHolder(ItemBatchTabHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(SelectableItem item, int position) {
            // The label reflects the grade state: cancel when the whole grade is ticked,
            // select-all otherwise.
            if (item.allSelected) {
                binding.tvAllSelected.setText(R.string.cancel);
            } else {
                binding.tvAllSelected.setText(R.string.text_select_all);
            }
            // Grades 1 to 5 map to a level text and 2, 3, 4, 5 and 5 stars; any other grade leaves
            // these views as they were last bound.
            switch (item.bean.getGoodsGrade()) {
                case 1:
                    binding.tvLevelDesc.setText(R.string.shop_level_1);
                    binding.slvHeadStars.setStartCount(2);
                    break;
                case 2:
                    binding.tvLevelDesc.setText(R.string.shop_level_2);
                    binding.slvHeadStars.setStartCount(3);
                    break;
                case 3:
                    binding.tvLevelDesc.setText(R.string.shop_level_3);
                    binding.slvHeadStars.setStartCount(4);
                    break;
                case 4:
                    binding.tvLevelDesc.setText(R.string.shop_level_4);
                    binding.slvHeadStars.setStartCount(5);
                    break;
                case 5:
                    binding.tvLevelDesc.setText(R.string.shop_level_5);
                    binding.slvHeadStars.setStartCount(5);
                    break;
                default:
                    break;
            }
            // The listener is reset on each bind so it always toggles the item bound at this
            // position.
            binding.tvAllSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.allSelected) {
                        item.allSelected = false;
                    } else {
                        item.allSelected = true;
                    }
                    onSelectChanged(item);
                }
            });
        }
    }

    public class ItemHolder extends BindingViewHolder<SelectableItem, ItemBachDecompositionBinding> {
        public ItemHolder(ItemBachDecompositionBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(SelectableItem item, int position) {
            ImageUtil.loadObject(binding.ivHeadgearIcon, UrlManager.getImageUrl(item.bean.getGoodsIoc()));

            //根据状态判断显示逻辑
            if (item.isSelected()) {
                binding.idRlSelected.setVisibility(View.VISIBLE);
            } else {
                binding.idRlSelected.setVisibility(View.GONE);
            }
            // Tapping the cell toggles the item's tick and runs the grade sync, which also updates
            // the header and total.
            ClickUtils.clicks(binding.llContainer, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (item.isSelected()) {
                        item.selected = false;
                    } else {
                        item.selected = true;
                    }
                    onSelectChanged(item);
                }
            });
            // Items in state 2 read getExpireTime, where 0 shows the permanent label on the yellow
            // background; other states read getGoodsExpireTime and always show a formatted time.
            if (item.bean.getGoodsState() == 2) {
                if (item.bean.getExpireTime() == 0L) {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_color_black));
                    binding.tvGoodDay.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    String time = TimeUtils.formatExpireTime(item.bean.getExpireTime());
                    // The formatted time is scaled to 0.9 from the index that lastNonDigitIndex
                    // returns for that text.
                    SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9F, SpanUtils.lastNonDigitIndex(time));
                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                    binding.tvGoodDay.setText(spannableString);
                }
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String time = TimeUtils.formatExpireTime(item.bean.getGoodsExpireTime());
                SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9F, SpanUtils.lastNonDigitIndex(time));
                binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                binding.tvGoodDay.setText(spannableString);
            }
            binding.tvHeadgearCount.setText("" + item.bean.getGoodsNum());
            binding.tvIconName.setText(item.bean.getGoodsName());
        }
    }
}
