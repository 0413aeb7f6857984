/*
 * Lists the user's door items (goods type 4) in a vertical list with sticky group headers, tracks
 * which one is selected and reports it to an outside listener. loadPackages asks the presenter for
 * the list. showBackpackPackages sorts it, takes the item in state 1 as the selection, copies its
 * goodsId into the session's room info and PackageDoorManager, and refreshes the adapter. The
 * adapter, header holder and item holder read and change the fragment's items, selectedIndex and
 * selectedPackage directly, so all of them share that state. setUserVisibleHint reports the
 * selection or null as the page is shown or hidden, and showBackpackGoods lowers the selected
 * item's count after an exchange.
 */
package app.backpack;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.binding.GoodsPackageHeaderBinding;
import app.binding.ItemPackageRoomDoorBinding;
import app.binding.PackageHeadgearBinding2;

import app.holder.BindingViewHolder;
import app.manager2.PackageDoorManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;

import dialog.LoadingDialog;
import event2.TextUpdateNotifier;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;
import lordetra.BackpackContract;
import presenter.BackpackPresenter;
import ui.base.ViewBindingFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;

/**
 * 门框选择面板
 */
public class DoorFragment extends ViewBindingFragment<PackageHeadgearBinding2> implements BackpackContract.View2, Consumer<View> {

    /**
     * Sent as the goods type by loadPackages and matched against the goodsType passed to
     * showBackpackGoods.
     */
    public static final int GOODS_TYPE_DOOR = 4;
    private PackageAdapter adapter;
    private BackpackPresenter presenter;
    /**
     * Null until the first list arrives; the adapter counts null as zero rows.
     */
    private List<PackageInfoBean> items;
    private PackageSelectListener callback;
    private PackageInfoBean selectedPackage = null;
    /**
     * Adapter position of the highlighted row, or -1 when there is none; it is kept alongside
     * selectedPackage.
     */
    private int selectedIndex = -1;

    public static DoorFragment newInstance() {
        return new DoorFragment();
    }

    public void setCallback(PackageSelectListener callback) {
        this.callback = callback;
    }

    @Override
    public void showBackpackCount(int response) {
        // Only redraws the list and closes loading dialogs; the list contents stay as they are.
        adapter.notifyDataSetChanged();
        LoadingDialog.dismissAll();
    }

    @Override
    public void showBackpackItem(int action, int goodsState) {
    }

    @Override
    public void showBackpackStatus(int goodsType) {
    }

    /**
     * Order matters: the selection is reset, the list is sorted and copied, the state-1 item is
     * chosen, the door id is synced, and then the adapter is refreshed so holders see the new
     * selectedIndex.
     */
    @Override
    public void showBackpackPackages(List<PackageInfoBean> response) {
        LoadingDialog.dismissAll();

        selectedIndex = -1;
        selectedPackage = null;

        // Sorts the caller's list in place with the bean's goods-state comparator before copying
        // it into items.
        Collections.sort(response, new PackageInfoBean.CompareGoodsState());

        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(response);

        // The loop does not stop early, so if several items are in state 1, the last one becomes
        // the selection.
        for (PackageInfoBean packageInfoBean : items) {
            if (packageInfoBean.getGoodsState() == 1) {
                selectedPackage = packageInfoBean;
                selectedIndex = items.indexOf(packageInfoBean);
            }
        }

        // With no item in state 1, the door id is reset to 0. Both room info and
        // PackageDoorManager are updated only when the session has room info.
        if (selectedPackage == null) {
            RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
            if (roomInfo != null) {
                roomInfo.setDoorId(0);
                PackageDoorManager.doorId = 0;
            }
        } else {
            RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
            if (roomInfo != null) {
                roomInfo.setDoorId(selectedPackage.getGoodsId());
                PackageDoorManager.doorId = selectedPackage.getGoodsId();
            }
        }

        // The listener is told only while this page is visible; hidden pages report through
        // setUserVisibleHint. The callback must already be set here, because it is called without
        // a null check.
        if (getUserVisibleHint()) {
            callback.onSelected(selectedPackage);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBackpackTotal(int goodsExchangeNum) {
    }

    /**
     * The presenter is created here, so loadPackages may only be called after initViews has run.
     */
    @Override
    public void initViews() {
        presenter = new BackpackPresenter(this);
        registerEventBus();

        ClickUtils.clicks(binding.tvGiveDress, this);
        adapter = new PackageAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The decoration asks this same adapter for header ids and header views.
        StickyHeaderDecoration headerDecoration = new StickyHeaderDecoration(adapter);
        binding.recyclerView.addItemDecoration(headerDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public PackageHeadgearBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return PackageHeadgearBinding2.inflateWithParent(inflater, container, false);
    }

    /**
     * Must be called by the owner; the answer arrives in showBackpackPackages.
     */
    public void loadPackages() {
        presenter.useBackpackItem(String.valueOf(GOODS_TYPE_DOOR), 0, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextUpdateNotifier notifier) {
        loadPackages();
    }

    /**
     * Showing the page reports the current selection and hiding it reports null. The callback must
     * be set before the first visibility change.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            callback.onSelected(selectedPackage);
        } else {
            callback.onSelected(null);
        }
    }

    /**
     * Takes the exchanged amount off the selected item. Example: a count of 3 with an exchange of
     * 1 leaves 2 and the item stays; a count of 1 with 1 exchanged leaves 0, so the item is
     * removed and the selection falls to the last remaining state-1 item, or to none.
     */
    @Override
    public void showBackpackGoods(List<GoodsNumInfoBean> goodsNumInfoBeans, int goodsType, int goodsExchangeNum) {
        if (GOODS_TYPE_DOOR == goodsType) {
            if (selectedPackage != null) {
                int n = selectedPackage.getGoodsNum() - goodsExchangeNum;
                selectedPackage.setGoodsNum(n);

                if (selectedPackage.getGoodsNum() < 1) {
                    items.remove(selectedPackage);
                    selectedPackage = null;
                    selectedIndex = -1;

                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getGoodsState() == 1) {
                                selectedIndex = i;
                                selectedPackage = items.get(i);
                            }
                        }
                    }
                }
                // The listener is told after every door-type exchange while an item was selected,
                // even when the count stays above zero.
                callback.onSelected(selectedPackage);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void accept(View view) throws Exception {
        int viewId = view.getId();
        // Only the give-dress view reacts to clicks.
        if (viewId == R.id.tv_give_dress) {
            loadingDialog.start(RollMachineActivity.class);
        }
    }

    /**
     * Inner class that reads the fragment's items directly. Header ids are the comparator ids, so
     * consecutive items with the same id share one sticky header.
     */
    public class PackageAdapter extends RecyclerView.Adapter<BindingViewHolder> implements StickyHeaderAdapter<BindingViewHolder> {

        @Override
        public long getHeaderId(int position) {
            // getComparatorid is unboxed into the long header id.
            return items.get(position).getComparatorid();
        }

        @Override
        public BindingViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            GoodsPackageHeaderBinding binding = GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        }

        @Override
        public void onBindHeaderViewHolder(BindingViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPackageRoomDoorBinding binding = ItemPackageRoomDoorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GoodsViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int pos) {
            holder.bind(items.get(pos), pos);
        }

        /**
         * Besides counting, this toggles the failure view each time the count is read: it is
         * hidden when there are rows and shown when there are none.
         */
        @Override
        public int getItemCount() {
            int size = items == null ? 0 : items.size();
            if (size > 0) {
                binding.tvFailedView.setVisibility(View.GONE);
            } else {
                binding.tvFailedView.setVisibility(View.VISIBLE);
            }
            return size;
        }
    }

    public interface PackageSelectListener {
        void onSelected(PackageInfoBean packageInfoBean);
    }

    public class HeaderViewHolder extends BindingViewHolder<PackageInfoBean, GoodsPackageHeaderBinding> {

        public HeaderViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);

            // Gives the batch button a rounded main-colour background once, when the holder is
            // created.
            ShapeBuilder.newInstance()
                    .setRadius(2.0f)
                    .setBackgroundColor(R.color.c_bt_main_color)
                    .buildAndApply(binding.tvBatchDecomposition);
        }

        @Override
        public void bind(PackageInfoBean headgearBean, int pos) {
            ShapeBuilder shapeBuilder = ShapeBuilder.newInstance()
                    .setTopRightRadius(2.0f)
                    .setBottomRightRadius(2.0f);
            // Comparator id 2 gets the unused label and a main-colour marker, and any other id
            // gets the activated label and the c_21cce3 marker. The batch button is hidden in both
            // cases.
            if (headgearBean.getComparatorid() == 2) {
                binding.tvBatchDecomposition.setVisibility(View.GONE);
                binding.tvLevelDesc.setText(R.string.medal_state_unuse);
                shapeBuilder.setBackgroundColor(R.color.c_bt_main_color).buildAndApply(binding.vMarker);
            } else {
                binding.tvBatchDecomposition.setVisibility(View.GONE);
                shapeBuilder.setBackgroundColor(R.color.c_21cce3).buildAndApply(binding.vMarker);
                binding.tvLevelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, ItemPackageRoomDoorBinding> {
        public GoodsViewHolder(ItemPackageRoomDoorBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean packageInfoBean, int position) {
            // Every row shows the session user's head picture next to the door image, which falls
            // back to ic_door_default.
            ImageUtil.loadObject(binding.userPic, UrlManager.getImageUrl(UserSession.getInstance().getUser().getHeadPic()));
            ImageUtil.loadUrl(binding.doorPic, UrlManager.getImageUrl(packageInfoBean.getGoodsGif()), R.mipmap.ic_door_default);
            binding.doorName.setText(packageInfoBean.getGoodsName());

            // In state 2, an expireTime of 0 gets the forever badge. Any other time is formatted,
            // and SpanUtils sizes the text at 0.9 from the index returned by lastNonDigitIndex.
            // Other states use goodsExpireTime instead.
            if (packageInfoBean.getGoodsState() == 2) {
                if (packageInfoBean.getExpireTime() == 0) {
                    binding.goodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.goodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_color_black));
                    binding.goodDay.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    binding.goodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    binding.goodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));

                    String expireDate = TimeUtils.formatDate(packageInfoBean.getExpireTime());
                    SpannableString ss = SpanUtils.sizeSpan(expireDate, 0.9f, SpanUtils.lastNonDigitIndex(expireDate));
                    binding.goodDay.setText(ss);
                }
            } else {
                binding.goodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                binding.goodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                String expireDate = TimeUtils.formatDate(packageInfoBean.getGoodsExpireTime());
                SpannableString ss = SpanUtils.sizeSpan(expireDate, 0.9f, SpanUtils.lastNonDigitIndex(expireDate));
                binding.goodDay.setText(ss);
            }

            binding.headgearCount.setText(packageInfoBean.getGoodsNum() + "");

            // If nothing has been highlighted yet, the first state-1 row to be bound becomes the
            // selection, so binding itself can change selectedIndex.
            if (packageInfoBean.getGoodsState() == 1 && selectedIndex == -1) {
                selectedIndex = position;
            }

            binding.container.setSelected(selectedIndex == position);

            // The position and item are captured when the row is bound and are used when it is
            // clicked.
            ClickUtils.clicks(binding.container, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (selectedIndex >= 0) {
                        int prevSelectedIndex = selectedIndex;
                        selectedIndex = position;
                        // Redraws the previous row so its highlight is cleared; the new row is
                        // redrawn just below.
                        adapter.notifyItemChanged(prevSelectedIndex);
                    } else {
                        selectedIndex = position;
                    }
                    adapter.notifyItemChanged(selectedIndex);

                    // Stores the clicked item as the selection and, if a callback is set, passes
                    // the item to it.
                    selectedPackage = packageInfoBean;
                    if (callback != null) {
                        callback.onSelected(packageInfoBean);
                    }
                }
            });

        }
    }
}
