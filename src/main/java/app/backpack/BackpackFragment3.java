/*
 * Lists backpack badge items in a five-column grid, grouped under full-width header rows, and
 * keeps one selected item whose bean is reported to an OnPackageSelectedListener. Data arrives
 * from BackpackPresenter through the BackpackContract.View2 callbacks. showBackpackPackages
 * rebuilds the list, and showBackpackGoods lowers the selected item's count after use, dropping
 * the item when none remain. selectedPosition and selectedPackage are shared by the fragment, the
 * adapter and the item holders. setCallback must be called before the fragment becomes visible or
 * receives data, since several paths call the listener without a null check. A TextUpdateNotifier
 * event reloads the list.
 */
package app.backpack;

import android.text.SpannableString;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.holder.BindingViewHolder;
import app.shop.dialog.BatchDecomposeDialog;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.binding.GoodsPackageHeaderBinding;
import app.binding.PackageHeadgearBinding;
import app.binding.PackageHeadgearBinding2;
import dialog.LoadingDialog;
import event2.TextUpdateNotifier;
import lordetra.BackpackContract;
import io.reactivex.functions.Consumer;
import presenter.BackpackPresenter;
import ui.base.ViewBindingFragment;
import decoration.RecyclerDecor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 背包 徽章
 */
public class BackpackFragment3 extends ViewBindingFragment<PackageHeadgearBinding2> implements BackpackContract.View2, Consumer<View> {

    public BackpackPresenter presenter;
    public PackageListAdapter adapter;

    /**
     * Flat adapter data: synthetic header rows, with isHeaderTitle true and only a comparatorid,
     * mixed in with the real beans, so every position here counts the headers too.
     */
    public List<PackageInfoBean> packages = new ArrayList<>();
    /**
     * Adapter position of the selected row in packages, or -1 when nothing is selected; item
     * binding can set it without touching selectedPackage.
     */
    public int selectedPosition = -1;
    /**
     * Receives the selected bean, or null when nothing is selected or the page is hidden.
     */
    public OnPackageSelectedListener callback;
    public PackageInfoBean selectedPackage = null;

    public static BackpackFragment3 newInstance() {
        return new BackpackFragment3();
    }

    public void setCallback(OnPackageSelectedListener callback) {
        this.callback = callback;
    }

    /**
     * Grid column count; header rows take all five columns, so each group starts on a new line.
     */
    public static final int SPAN_COUNT = 5;
    /** 勋章类型 **/
    public static final int MEDAL_TYPE = 2;

    @Override
    public void initViews() {
        presenter = new BackpackPresenter(this);
        // Needed so onEvent receives TextUpdateNotifier posts on the main thread.
        registerEventBus();

        // Clicks on the give-dress button are routed to accept in this fragment.
        ClickUtils.clicks(binding.tvGiveDress, this);
        adapter = new PackageListAdapter();
        // The decoration is built with the header view type and has dividers turned off.
        RecyclerDecor recyclerDecor = new RecyclerDecor.SelectionDecorBuilder(PackageListAdapter.TYPE_HEADER)
                .setDividerEnabled(false)
                .setDivider(null)
                .build();
        binding.recyclerView.addItemDecoration(recyclerDecor);
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), SPAN_COUNT);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with a header at 0 and items at 1 to 6, the header fills the first row
                // alone, items 1 to 5 fill the second row and item 6 starts a third.
                if (adapter.getItemViewType(position) == PackageListAdapter.TYPE_HEADER)
                    return SPAN_COUNT;
                else
                    return 1;
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public PackageHeadgearBinding2 createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return PackageHeadgearBinding2.inflateWithParent(inflater, viewGroup, false);
    }

    @Override
    public void showBackpackStatus(int i) {

    }

    /**
     * Sends the string "6", which is the same value that showBackpackGoods accepts as
     * dress_position.
     */
    public void loadPackages() {
        presenter.useBackpackItem(String.valueOf(6), 0, false);
    }

    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> goods_num_info, int dress_position, int goods_exchange_num) {
        // Only results for position 6 change this list; results for other positions are ignored.
        if (6 == dress_position) {
            if (selectedPackage != null) {
                // Subtracts the number just used from the selected item's count; a count of 3 with
                // goods_exchange_num 3 leaves 0, which removes the item below.
                selectedPackage.setGoodsNum(selectedPackage.getGoodsNum() - goods_exchange_num);

                if (selectedPackage.getGoodsNum() < 1) {
                    // Removal shifts the later rows up, so the old selectedPosition is cleared and
                    // the selection is searched for again.
                    packages.remove(selectedPackage);
                    selectedPackage = null;
                    selectedPosition = -1;
                    if (packages != null) {
                        // Picks the last row whose goodsState is 1, or leaves nothing selected if
                        // no row has that state; the header of the removed item's group stays in
                        // the list.
                        for (int i = 0; i < packages.size(); i++) {
                            if (packages.get(i).getGoodsState() == 1) {
                                selectedPosition = i;
                                selectedPackage = packages.get(i);
                            }
                        }
                    }
                }

                // Runs whenever there was a selected item, so the listener sees either the lowered
                // count or a null selection.
                callback.onPackageSelected(selectedPackage);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void showBackpackItem(int dress_position, int index_position) {

    }

    @Override
    public void showBackpackPackages(List<PackageInfoBean> resultList) {
        LoadingDialog.dismissAll();
        // Clearing first lets showPackages pick the selection afresh from goodsState in the new
        // data.
        selectedPosition = -1;
        selectedPackage = null;
        showPackages(resultList);
    }

    @Override
    public void showBackpackCount(int i) {
        LoadingDialog.dismissAll();
        // Redraws every row using the beans as they now stand.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBackpackTotal(int backpackTotal) {

    }

    /**
     * Sorts resultList in place with PackageInfoBean.CompareGoodsState, then copies it into
     * packages. A header row goes before the first bean and before any bean whose comparatorid
     * differs from the previous one. Example: sorted comparatorids 2, 2, 3 give header 2, bean,
     * bean, header 3, bean, which is five rows. A bean with goodsState 1 becomes the selection,
     * and if several beans have that state the last one wins.
     */
    public final void showPackages(List<PackageInfoBean> resultList) {
        packages.clear();
        Collections.sort(resultList, new PackageInfoBean.CompareGoodsState());
        // Holds the previous bean's comparatorid; the starting 0 is overwritten after index 0,
        // before any comparison uses it.
        int temp = 0;
        for (int i = 0; i < resultList.size(); i++) {

            if (i == 0) {
                PackageInfoBean packageInfoBean = new PackageInfoBean();
                packageInfoBean.setComparatorid(resultList.get(i).getComparatorid());


                packageInfoBean.setHeaderTitle(true);
                packages.add(packageInfoBean);
            } else {
                Integer comparatorid = resultList.get(i).getComparatorid();
                if (temp != comparatorid) {
                    PackageInfoBean packageInfoBean = new PackageInfoBean();
                    packageInfoBean.setComparatorid(comparatorid);


                    packageInfoBean.setHeaderTitle(true);
                    packages.add(packageInfoBean);
                }
            }

            if (resultList.get(i).getGoodsState() == 1) {
                selectedPackage = resultList.get(i);
                // packages.size() taken before the add is the index this bean is about to occupy.
                selectedPosition = packages.size();
            }
            packages.add(resultList.get(i));

            temp = resultList.get(i).getComparatorid();

        }

        // The listener hears about the new selection only while this page is shown; otherwise
        // setUserVisibleHint reports it when the page becomes visible.
        if (this.getUserVisibleHint()) {
            callback.onPackageSelected(selectedPackage);
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextUpdateNotifier event) {
        // Any TextUpdateNotifier triggers a reload, whatever the event contains.
        loadPackages();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A hidden page reports null so that the listener does not keep this page's selection.
        if (isVisibleToUser) {
            callback.onPackageSelected(selectedPackage);
        } else {
            callback.onPackageSelected(null);
        }

    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_give_dress) {
            // Starts RollMachineActivity through the inherited loadingDialog.
            loadingDialog.toActivity(RollMachineActivity.class);
        }
    }

    public class PackageListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        /**
         * Header rows use TYPE_HEADER and get a full-width span; every other row uses TYPE_ITEM.
         */
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_ITEM = 102;

        @Override
        public int getItemViewType(int position) {
            if (packages.get(position).isHeaderTitle()) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType only returns these two values, so this adapter never reaches the
            // null fallback.
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_ITEM:
                    return new PackageItemHolder(PackageHeadgearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            return null;
        }


        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

            // Header holders bind the group's comparatorid, and item holders bind the bean itself.
            if (holder instanceof HeaderViewHolder) {
                holder.bind(packages.get(position).getComparatorid(), position);

            } else {
                holder.bind(packages.get(position), position);

            }

        }

        @Override
        public int getItemCount() {
            // Each count query also shows the empty-state view when packages is empty and hides it
            // otherwise, so that view follows every notify call.
            int size = (packages == null) ? 0 : packages.size();
            if (size > 0) {

                binding.tvFailedView.setVisibility(View.GONE);
            } else {
                binding.tvFailedView.setVisibility(View.VISIBLE);
            }
            return size;
        }
    }

    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {

        public HeaderViewHolder(GoodsPackageHeaderBinding viewBinding) {
            super(viewBinding);
            // Applied once per holder, because the button's shape does not depend on which group
            // is bound.
            ShapeBuilder.newInstance().setRadius(2.0f).setBackgroundColor(R.color.c_text_color_black).buildAndApply(binding.tvBatchDecomposition);
        }

        @Override
        public void bind(Integer data, int position) {
            // Only the marker's right corners are rounded; its colour is set for each group below.
            ShapeBuilder shapeBuilder = ShapeBuilder.newInstance().setTopRightRadius(2.0f).setBottomRightRadius(2.0f);
            // Header rows hold a comparatorid. MEDAL_TYPE (2) marks items not yet in use, and the
            // other group marks activated ones. The batch button shows in the first.
            if (data == MEDAL_TYPE) {
                ClickUtils.clicks(binding.tvBatchDecomposition, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Hands over the whole packages list, header rows included.
                        BatchDecomposeDialog.showDialog(packages);
                    }
                });
                binding.tvBatchDecomposition.setVisibility(View.VISIBLE);
                binding.tvLevelDesc.setText(R.string.medal_state_unuse);
                shapeBuilder.setBackgroundColor(R.color.c_bt_main_color).buildAndApply(binding.vMarker);

            } else {
                binding.tvBatchDecomposition.setVisibility(View.GONE);
                shapeBuilder.setBackgroundColor(R.color.c_21cce3).buildAndApply(binding.vMarker);
                binding.tvLevelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    public class PackageItemHolder extends BindingViewHolder<PackageInfoBean, PackageHeadgearBinding> {

        public PackageItemHolder(PackageHeadgearBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(PackageInfoBean bean, int position) {
            ImageUtil.loadObject(binding.ivHeadgearIcon, UrlManager.getImageUrl(bean.getGoodsIoc()));
            // If nothing is selected yet, the first bound bean with goodsState 1 claims the
            // selection; only the position is set, not selectedPackage.
            if (bean.getGoodsState() == 1 && selectedPosition == -1) {
                selectedPosition = position;
            }
            // The highlight follows the shared position, so a recycled holder clears its highlight
            // when it is bound at another position.
            binding.llContainer.setSelected(selectedPosition == position);

            ClickUtils.clicks(binding.llContainer, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (selectedPosition >= 0) {
                        // The old row is redrawn so its highlight clears, and the new row is
                        // redrawn after it.
                        int originPosition = selectedPosition;
                        selectedPosition = position;
                        adapter.notifyItemChanged(originPosition);
                    } else {
                        selectedPosition = position;
                    }

                    adapter.notifyItemChanged(selectedPosition);
                    selectedPackage = bean;
                    // A tap is reported at once, without the page-visibility check that
                    // showPackages uses.
                    if (callback != null) callback.onPackageSelected(bean);
                }
            });

            // An item with goodsState 2 and expireTime 0 shows the forever label, other goodsState
            // 2 items show their expireTime as a date, and all other states show goodsExpireTime
            // instead.
            if (bean.getGoodsState() == 2) {
                if (bean.getExpireTime() == 0) {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_color_black));
                    binding.tvGoodDay.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    String date = TimeUtils.formatDate(bean.getExpireTime());
                    // The formatted date and its last non-digit index are passed to
                    // SpanUtils.sizeSpan with a factor of 0.9, which resizes part of the text.
                    SpannableString spannableString = SpanUtils.sizeSpan(date, 0.9f, SpanUtils.lastNonDigitIndex(date));
                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                    binding.tvGoodDay.setText(spannableString);

                }
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String date = TimeUtils.formatDate(bean.getGoodsExpireTime());
                SpannableString spannableString = SpanUtils.sizeSpan(date, 0.9f, SpanUtils.lastNonDigitIndex(date));
                binding.tvGoodDay.setText(spannableString);

            }

            binding.tvHeadgearCount.setText(bean.getGoodsNum() + "");
        }
    }

    /**
     * Implemented by the host; a null argument means no selection.
     */
    public interface OnPackageSelectedListener {
        void onPackageSelected(PackageInfoBean bean);
    }
}
