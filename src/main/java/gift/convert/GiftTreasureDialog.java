/*
 * Shows a treasure-chest dialog where the user picks a fixed number of items from a goods pack,
 * and a nested result dialog that lists what was won. Entry is trySendGift, which handles only
 * goods types 14 and 15 and routes them either to sendRoomGift for owned package items or to
 * sendGoodsRequest for purchases. TreasurePresenter makes the requests and reports back through
 * the TreasureView callbacks. onGoodsPack fills the selection grid, the confirm click sends the
 * chosen content ids, and roll or open results become LuckItem lists handed to LuckResultDialog.
 * The dialog registers with EventBus when it is constructed and stays registered until
 * unregisterEvents is called.
 */
package gift.convert;

import android.app.Activity;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.bean.GoldShopItem;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.gift.bean.TreasureBean;
import com.brarito.guigui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import dialog.LoadingDialog;
import dialog.PrepareDialog;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.manager2.GoodsManager;
import app.manager2.PackageManager2;
import app.manager2.RoomManager;

import app.lantaren.event.RoomMenuEvent;
import app.lantaren.event.TreasureEvent;

import gift.callback.TreasureCallbacks;
import gift2.TreasurePresenter;

import app.binding.TreasureChestDialogBinding;
import app.binding.TreasureChestResultDialogBinding;
import app.binding.TreasureResultGiftBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;

import app.ItemDisplayHelper;
import app.goods.GoodsType;
import app.network2.UrlManager;
import app.recycler2.EasyRecyclerHolders;
import resource.StaticResourceManager;
import resource.WalletManager;
import event2.GoodsExpiredEvent;
import activity.ActivityStack;

/**
 * Acts both as the presenter's view and as the click handler for the close and confirm views.
 * selectedItems, chooseNum and goodsPackId are shared between the grid holders, the confirm click
 * and onGoodsPack.
 */
public class GiftTreasureDialog extends PrepareDialog<TreasureChestDialogBinding> implements TreasureCallbacks.TreasureView, Consumer<View> {
    private final TreasurePresenter presenter;
    /**
     * Holds the exact LuckItem instances from the current grid. LuckItem has no equals, so
     * contains and remove match by identity, and a selection cannot carry over to a reloaded grid.
     */
    private List<LuckItem> selectedItems = new ArrayList<>();
    /**
     * Set by onGoodsPack and sent back with the chosen content ids on confirm.
     */
    private int goodsPackId;
    /**
     * Set only through setCreateSource. The value 2 makes a type-14 roll carry the current room's
     * id and type; any other value sends zeros.
     */
    private int createSource;
    /**
     * Exact number of items the pack allows, taken from onGoodsPack. It stays 0 until a pack
     * arrives, and in that state an empty selection matches it.
     */
    private int chooseNum;
    /**
     * Read only by the type-14 branch of onEvent, which shows the list and then clears it.
     */
    private ArrayList<LuckItem> pendingItems; // 临时保存结果

    /**
     * Builds the presenter with this dialog as its view and registers for EventBus at once, so
     * onEvent can run before the dialog is ever shown.
     */
    public GiftTreasureDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
        presenter = new TreasurePresenter(this);
        EventBusUtils.register(this);
    }

    /**
     * Runs on each prepare so the confirm background and the counter match the current selection.
     */
    @Override
    public void onPrepare() {
        updateConfirmButton();
    }

    /**
     * The confirm image switches to its active form only when exactly chooseNum items are picked.
     * For example, with chooseNum 3 and 2 items picked, the default image stays and the counter
     * shows 2.
     */
    private void updateConfirmButton() {
        if (selectedItems.size() == chooseNum) {
            binding.bottomView.setBackgroundResource(R.mipmap.icon_confirm_treasure);
        } else {
            binding.bottomView.setBackgroundResource(R.mipmap.icon_confirm_treasure_default);
        }
        binding.selectNum.setText(selectedItems.size() + "");
    }

    @Override
    public Animation getEnterAnimation() {
        return createEnterAnimation();
    }

    @Override
    public Animation getExitAnimation() {
        return createExitAnimation();
    }

    /**
     * Outside touches are disabled, so the dialog closes only through the close view or a callback
     * that calls dismiss. Both clickable views are routed to accept.
     */
    @Override
    public void bindListeners() {
        setCanceledOnTouchOutside(false);
        ClickUtils.clicks(binding.bottomView, this);
        ClickUtils.clicks(binding.closeView, this);
        applyGradientText(binding.title);
        applyGradientText(binding.selectNum);

        // Each grid holder extends LuckItemHolder, adds a mask over selected items and toggles the
        // selection on tap.
        binding.recycler.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new LuckItemHolder(parent) {
                    @Override
                    public void onBindItem(TreasureResultGiftBinding itemBinding, LuckItem model, int position) {
                        super.onBindItem(itemBinding, model, position);
                        if (selectedItems.contains(model)) {
                            itemBinding.ivMask.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.ivMask.setVisibility(View.GONE);
                        }
                        ClickUtils.clicks(holder.itemView, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // A selected item is removed. With chooseNum 1, a new tap replaces
                                // the single pick. With a larger chooseNum, taps on new items are
                                // ignored once the limit is reached; for example, with chooseNum 3
                                // and 3 picked, a fourth item cannot be added until one is
                                // deselected.
                                if (selectedItems.contains(model)) {
                                    selectedItems.remove(model);
                                } else {
                                    if (chooseNum == 1) {
                                        selectedItems.clear();
                                    } else if (selectedItems.size() >= chooseNum) {
                                        return;
                                    }
                                    selectedItems.add(model);
                                }
                                updateConfirmButton();
                                // Rebinds the whole grid so every mask reflects the new selection,
                                // not only the tapped cell.
                                GiftTreasureDialog.this.binding.recycler.notifyDataChanged();
                            }
                        });
                    }
                }.getHolder();
            }
        });
    }

    /**
     * Closes the loading dialog first. Code 60003 gets the package-limit message; any other code
     * goes to the generic request error toast.
     */
    @Override
    public void onTreasureOpenFail(int code) {
        LoadingDialog.dismissOnMain(getContext());
        if (code != 60003) {
            AppCommonUtils.showRequestErrorToast(code);
        } else {
            Toaster.show(R.string.text_package_limit);
        }
    }

    /**
     * Refreshes packages, free roll counts and the wallet, then turns the opened pack contents
     * into LuckItems for the result dialog and closes this one. contentId is not copied because
     * result items are never selected.
     */
    @Override
    public void onTreasureOpened(TreasureBean treasureBean) {
        LoadingDialog.dismissOnMain(getContext());
        PackageManager2.getInstance().loadPackages(false);
        PackageManager2.getInstance().loadRoomRollFreeTimes();
        WalletManager.getInstance().refreshWallet();
        List<GoodsPack.GoodsPackContent> goodsPackContentList = treasureBean.goodsPackInfo.goodsPackContentList;
        ArrayList<LuckItem> items = new ArrayList<>();
        for (GoodsPack.GoodsPackContent goodsPackContent : goodsPackContentList) {
            LuckItem luckItem = new LuckItem();
            luckItem.goodsId = goodsPackContent.goodsId;
            luckItem.num = goodsPackContent.num;
            luckItem.expireTime = goodsPackContent.goodsExpireTime;
            luckItem.whereabouts = goodsPackContent.whereabouts;
            luckItem.pic = goodsPackContent.pic;
            luckItem.goodsName = goodsPackContent.goodsName;
            luckItem.goodsType = goodsPackContent.goodsType;
            items.add(luckItem);
        }
        // The result dialog attaches to the top activity, not to this dialog, so it remains after
        // the dismiss below.
        LuckResultDialog.showLuckResult(items);
        EventBus.getDefault().post(new GoodsExpiredEvent());
        dismiss();
    }

    /**
     * Roll failures get only the generic error toast, with no special code.
     */
    @Override
    public void onRollFail(int code) {
        LoadingDialog.dismissOnMain(getContext());
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * Uses the same error mapping as onTreasureOpenFail, with 60003 shown as the package limit.
     */
    @Override
    public void onPackFail(int code) {
        LoadingDialog.dismissOnMain(getContext());
        if (code != 60003) {
            AppCommonUtils.showRequestErrorToast(code);
        } else {
            Toaster.show(R.string.text_package_limit);
        }
    }

    @Override
    public void onRollStart(int code) {
        AppCommonUtils.showRequestErrorToast(code);
        LoadingDialog.dismissOnMain(getContext());
    }

    /**
     * Loads a pack for picking. It resets the selection, stores chooseNum and the pack id, and
     * builds grid items that keep contentId, which the confirm click sends back.
     */
    @Override
    public void onGoodsPack(int goodsId, int goodsType, GoodsPack goodsPack) {
        LoadingDialog.dismissOnMain(getContext());
        selectedItems.clear();
        this.chooseNum = goodsPack.chooseNum;
        binding.maxNum.setText(chooseNum + "");
        this.goodsPackId = goodsPack.goodsPackId;

        List<GoodsPack.GoodsPackContent> goodsPackContentList = goodsPack.goodsPackContentList;
        ArrayList<LuckItem> items = new ArrayList<>();
        for (GoodsPack.GoodsPackContent goodsPackContent : goodsPackContentList) {
            LuckItem luckItem = new LuckItem();
            luckItem.goodsId = goodsPackContent.goodsId;
            luckItem.num = goodsPackContent.num;
            luckItem.contentId = goodsPackContent.goodsPackContentId;
            luckItem.pic = goodsPackContent.pic;
            luckItem.whereabouts = goodsPackContent.whereabouts;
            luckItem.expireTime = goodsPackContent.goodsExpireTime;
            luckItem.goodsName = goodsPackContent.goodsName;
            luckItem.goodsType = goodsPackContent.goodsType;
            items.add(luckItem);
        }
        // Fewer than 4 items get one column per item so that a single row is filled. 4 or more
        // items get 4 columns and 10dp of left padding. For example, 2 items give 2 columns, and 9
        // items give 4 columns over 3 rows.
        if (items.size() < 4) {
            binding.recycler.setGridLayoutCount(items.size());
        } else {
            binding.recycler.setGridLayoutCount(4);
            binding.recycler.getRecyclerView().setPadding(DensityUtils.dp2px(10f),0,0,0);
        }
        binding.recycler.setNewDate(items);
        adjustLayoutHeight(items.size());
        // When the goods has an animation resource, the dialog is not shown here and a
        // TreasureEvent is posted instead. Showing is then left to a later call such as onEvent
        // receiving a GoodsType of 15. Without an animation the dialog shows at once.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(goodsType, goodsId);
        if (TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation)) {
            show();
        } else {
            EventBus.getDefault().post(new TreasureEvent(goodsItemBean));
        }
        // Posted in both branches, whether or not the dialog was shown.
        EventBus.getDefault().post(new RoomMenuEvent());

    }

    /**
     * Handles a roll result. It refreshes packages, free roll counts and the wallet, converts the
     * won list into LuckItems, merges duplicates and shows them in the result dialog before
     * closing this one.
     */
    @Override
    public void onRollResult(int goodsId, int goodsType, RollResultBean rollResultBean) {
        LoadingDialog.dismissOnMain(getContext());
        PackageManager2.getInstance().loadPackages(false);
        PackageManager2.getInstance().loadRoomRollFreeTimes();
        WalletManager.getInstance().refreshWallet();
        List<RollResultBean.LuckListBean> luckListBeans = rollResultBean.getLuckList();
        ArrayList<LuckItem> luckItems = new ArrayList<>();
        for (RollResultBean.LuckListBean luckListBean : luckListBeans) {
            LuckItem luckItem = new LuckItem();
            luckItem.goodsId = luckListBean.getGoodsId();
            luckItem.num = luckListBean.getNum();
            luckItem.expireTime = luckListBean.getGoodsExpireTime();
            luckItem.whereabouts = luckListBean.getWhereabouts();
            luckItem.pic = luckListBean.getPic();
            luckItem.goodsName = luckListBean.getName();
            luckItem.goodsType = luckListBean.getGoodsType();
            luckItems.add(luckItem);
        }
        GoodsManager.getInstance().getGoodsCached(goodsType, goodsId);
        // 按物品、类型和去向合并数量
        HashMap<String, LuckItem> luckItemHashMap = new HashMap<>();
        // The key is built from goodsId, goodsType and whereabouts. The first item for a key is
        // kept and later ones add their num to it. For example, goodsId 5 of type 3 with
        // whereabouts 1, won twice with num 2 and 3, becomes one item with num 5, while the same
        // goods with another whereabouts stays separate.
        for (LuckItem luckItem : luckItems) {
            LuckItem merged = luckItemHashMap.get(String.format("%1$d------%2$d-whereabouts-%3$d", luckItem.goodsId, luckItem.goodsType, luckItem.whereabouts));
            if (merged == null) {
                luckItemHashMap.put(String.format("%1$d------%2$d-whereabouts-%3$d", luckItem.goodsId, luckItem.goodsType, luckItem.whereabouts), luckItem);
            } else {
                if (merged.goodsId == luckItem.goodsId) {
                    merged.num += luckItem.num;
                }
            }
        }
        // HashMap values have no defined order, so merged results may appear in a different order
        // than the server list.
        pendingItems = new ArrayList<>(luckItemHashMap.values());
        LuckResultDialog.showLuckResult(pendingItems);
        // pendingItems is cleared as soon as the result dialog is shown. A later type-14 GoodsType
        // event therefore shows nothing unless something sets the field again first.
        pendingItems = null;
        EventBus.getDefault().post(new RoomMenuEvent());
        EventBus.getDefault().post(new GoodsExpiredEvent());
        dismiss();
    }

    /**
     * Updates the cached goods counts and packages. The success toast needs the gold shop entry
     * for goodsId and is skipped when no entry is found.
     */
    @Override
    public void onGoodsNumUpdated(int goodsId, int goodsShopId, List<GoodsNumInfoBean> goodsNumInfoBeans, int goodsNum) {
        LoadingDialog.dismissOnMain(getContext());
        AppCommonUtils.updateGoodsNumList(goodsNumInfoBeans);
        PackageManager2.getInstance().loadPackages(false);
        GoldShopItem goodsShopItem = getGoodsShopItem(goodsId);
        if (goodsShopItem != null) {
            Toaster.show(String.format(AppCommonUtils.getString2(R.string.shop_treasure_sucess_notify),
                    goodsShopItem.getGoodsName(), goodsNum));
        }
    }

    /**
     * Sizes the chest panel as 120dp top plus 80dp bottom plus a grid of 100dp rows of 4, capped
     * at three and a third rows. For example, 9 items give 3 rows, 300dp of grid and 500dp in
     * total. 13 items give 4 rows, so the grid is capped at 300dp plus a third of 100dp.
     */
    private void adjustLayoutHeight(int goodsNum) {
        int spanCount = 4; // 每行显示4个
        // Ceiling division: 5 items give 1 + 1 = 2 rows, and 8 items give exactly 2.
        int row = goodsNum / spanCount + (goodsNum % spanCount > 0 ? 1 : 0); // 计算行数
        int topHeight = DensityUtils.dp2px(120f);
        int bottomHeight = DensityUtils.dp2px(80f);
        int recyclerHeight = 0;
        if (row > 3) {
            recyclerHeight = DensityUtils.dp2px(100f) * 3 + (DensityUtils.dp2px(100f) / 3);
        } else {
            recyclerHeight = row * DensityUtils.dp2px(100f);
        }
        // Fresh params drop any margins or rules the layout file gave the content view.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topHeight + bottomHeight + recyclerHeight);
        binding.treasureContent.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) binding.recycler.getLayoutParams();
        recyclerParams.height = recyclerHeight;
        binding.recycler.setLayoutParams(recyclerParams);
    }

    /**
     * Shades the text vertically from the first colour to the second over one text size. CLAMP
     * keeps the end colour for anything below that height.
     */
    private void applyGradientText(TextView textView) {
        LinearGradient gradient = new LinearGradient(0, 0, 0, ((float) textView.getPaint().getTextSize()), AppCommonUtils.getColorValue(R.color.c_ccd9fc),
                AppCommonUtils.getColorValue(R.color.c_39a2ff), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }

    private GoldShopItem getGoodsShopItem(int mGoodId) {
        return StaticResourceManager.getInstance().queryGoldShop(mGoodId);
    }


    /**
     * Runs on the main thread. Type 15 shows this dialog, type 14 shows any pending roll result
     * once and then clears it, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsType event) {
        if (event.goodsType == 15) {
            show();
        } else if (event.goodsType == 14) {
            if (pendingItems != null) {
                LuckResultDialog.showLuckResult(pendingItems);
            }
            pendingItems = null;
        }
    }

    /**
     * Both animations load from the application context, so they can be built without a dialog
     * instance. Each child animation is then set to 500ms.
     */
    private static Animation createEnterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(App.appContext, R.anim.anim_dialog_enter_default);
        setAnimDuration(animation);
        return animation;
    }

    private static Animation createExitAnimation() {
        Animation animation = AnimationUtils.loadAnimation(App.appContext, R.anim.anim_dialog_exit_default);
        setAnimDuration(animation);
        return animation;
    }

    /**
     * Casts to AnimationSet, so the loaded resource must be a set or a ClassCastException is
     * thrown. Every child gets a 500ms duration.
     */
    public static void setAnimDuration(Animation animation) {
        for (Animation tab : ((AnimationSet) animation).getAnimations()) {
            tab.setDuration(500);
        }
    }

    @Override
    public TreasureChestDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return TreasureChestDialogBinding.inflate(inflater, parent, false);
    }

    /**
     * The owner must call this when done with the dialog, since nothing else here undoes the
     * constructor's registration.
     */
    public void unregisterEvents() {
        EventBusUtils.unregister(this);
    }

    /**
     * Close dismisses the dialog. Confirm sends the content ids of the picked items together with
     * goodsPackId and shows loading, but only when exactly chooseNum items are picked; otherwise
     * it asks the user to select items.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.v_close:
                dismiss();
                break;
            case R.id.v_buttom:
                if (selectedItems.size() == chooseNum) {
                    // The ids follow selection order, not grid order.
                    ArrayList<Integer> integers = new ArrayList<>();
                    for (LuckItem luckItem : selectedItems) {
                        integers.add(luckItem.contentId);
                    }
                    LoadingDialog.showLoading(getContext());
                    presenter.requestGoodsNum(goodsPackId, integers);
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_please_select_items));
                }
                break;
        }
    }

    /**
     * Read-only dialog that shows won items in a grid. A new one is created for each result, and
     * it keeps no selection state.
     */
    private static class LuckResultDialog extends PrepareDialog<TreasureChestResultDialogBinding> {
        private List<LuckItem> luckList;

        private LuckResultDialog(@NonNull Context context) {
            super(context);
        }

        /**
         * Attaches to the top activity from ActivityStack. If there is no activity, the result is
         * dropped without being shown.
         */
        public static void showLuckResult(List<LuckItem> luckList) {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                LuckResultDialog dialog = new LuckResultDialog(activity);
                dialog.bindLuckList(luckList);
                dialog.show();
            }
        }

        /**
         * Copies the list so later changes to the caller's list don't reach the grid. It then
         * sizes the panel like adjustLayoutHeight, but with a 70dp top and 120dp rows. For
         * example, 5 items give 2 rows, 240dp of grid and 390dp in total. More than 3 rows cap at
         * 360dp plus 40dp.
         */
        private void bindLuckList(List<LuckItem> luckList) {
            this.luckList = new ArrayList<>(luckList);
            int spanCount = 4; // 每行显示4个
            int row = luckList.size() / spanCount + (luckList.size() % spanCount > 0 ? 1 : 0); // 计算行数
            int topHeight = DensityUtils.dp2px(70f);
            int bottomHeight = DensityUtils.dp2px(80f);
            int recyclerHeight = 0;
            if (row > 3) {
                recyclerHeight = DensityUtils.dp2px(120f) * 3 + (DensityUtils.dp2px(120f) / 3);
            } else {
                recyclerHeight = row * DensityUtils.dp2px(120f);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topHeight + bottomHeight + recyclerHeight);
            binding.content.setLayoutParams(layoutParams);
            // The recycler's parent here is a LinearLayout, so its params are cast to that type
            // rather than RelativeLayout.
            LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            recyclerParams.height = recyclerHeight;
            binding.recyclerView.setLayoutParams(recyclerParams);

        }

        @Override
        public TreasureChestResultDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
            return TreasureChestResultDialogBinding.inflate(inflater, parent, false);
        }

        @Override
        public Animation getEnterAnimation() {
            return createEnterAnimation();
        }

        @Override
        public Animation getExitAnimation() {
            return createExitAnimation();
        }


        public void applyGradientText(TextView textView) {
            LinearGradient gradient = new LinearGradient(0, 0, 0, ((float) textView.getPaint().getTextSize()), AppCommonUtils.getColorValue(R.color.c_ccd9fc),
                    AppCommonUtils.getColorValue(R.color.c_39a2ff), Shader.TileMode.CLAMP);
            textView.getPaint().setShader(gradient);
            textView.invalidate();
        }

        /**
         * Fills the grid from the list stored by bindLuckList; a null list leaves the grid empty.
         * The column rules match onGoodsPack: fewer than 4 items get one column each, otherwise 4
         * columns with 10dp of left padding.
         */
        @Override
        public void onPrepare() {
            applyGradientText(binding.title);
            binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
                @Override
                public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                    return new LuckItemHolder(parent).getHolder();
                }
            });
            setItemSpacing(binding.recyclerView);
            if (luckList != null) {
                binding.recyclerView.setNewDate(luckList);
                if (luckList.size() < 4) {
                    binding.recyclerView.setGridLayoutCount(luckList.size());
                } else {
                    binding.recyclerView.setGridLayoutCount(4);
                    binding.recyclerView.getRecyclerView().setPadding(DensityUtils.dp2px(10f), 0, 0, 0);
                }
            }
        }
    }

    /**
     * Binds one gift cell and is shared by the pick grid and the result grid. Colours are set
     * first from the goods notice type, then the goods-type switch overrides them, then
     * whereabouts 3 swaps the tag text. The shapes are applied at the end, so the last colour set
     * wins.
     */
    public static class LuckItemHolder extends EasyRecyclerHolders.BaseItemHolder.ViewBindingCreator<LuckItem, TreasureResultGiftBinding> {

        public LuckItemHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public void onBindItem(TreasureResultGiftBinding binding, LuckItem model, int position) {
            binding.tvGoodTag.setVisibility(View.VISIBLE);
            ShapeBuilder tagShape = ShapeBuilder.newInstance()
                    .setTopLeftRadius(7)
                    .setBottomRightRadius(8);

            ShapeBuilder numShape = ShapeBuilder.newInstance()
                    .setBottomRightRadius(6)
                    .setBottomLeftRadius(6);

            // Looks up cached goods data by id alone. When none is found, the picture and name are
            // set only by the type cases that supply their own.
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoods(model.goodsId);
            binding.tvGiftNum.setText("x" + model.num);

            binding.tvGoodTag.setText(ItemDisplayHelper.INSTANCE.getItemName(model.goodsType));
            binding.tvGoodTag.setVisibility(View.VISIBLE);
            // Goods types in this list show no expiry line. For other types, an expireTime of 0
            // shows as permanent in the main text colour, and any other value is formatted and
            // passed to SpanUtils with a 0.9 size factor.
            if (!Arrays.asList(new Integer[]{100, 10, 2, 101, 111, 107, 106, 15, 14}).contains(model.goodsType)) {
                binding.tvGoodDay.setVisibility(View.VISIBLE);
                //天数为0时显示永久
                if (model.expireTime == 0) {
                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
                    binding.tvGoodDay.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String s = TimeUtils.formatExpireTime(model.expireTime);
                    SpannableString s1 = SpanUtils.sizeSpan(s, 0.9f, SpanUtils.lastNonDigitIndex(s));
                    binding.tvGoodDay.setText(s1);
                }
            } else {
                binding.tvGoodDay.setVisibility(View.GONE);
            }
            if (goodsItemBean != null) {
                ImageUtil.loadOriginal(binding.ivGiftPic, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
                binding.tvGiftName.setText(goodsItemBean.getGoodsName());
                // Notice types 1 and 2 pick their own palettes. Any other value, including 0,
                // falls to the default palette.
                switch (goodsItemBean.goodsNoticeType) {
                    default:
                        tagShape.setBackgroundColor(R.color.c_0070dd);
                        numShape.setBackgroundColor(R.color.c_660070dd).buildAndApply(binding.tvGiftNum);
                        binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_0070dd);
                        break;
                    case 1:
                        tagShape.setBackgroundColor(R.color.c_8307c2);
                        numShape.setBackgroundColor(R.color.c_66a335ef).buildAndApply(binding.tvGiftNum);
                        binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_a3353f);
                        break;
                    case 2:
                        tagShape.setBackgroundColor(R.color.c_ffcc45);
                        numShape.setBackgroundColor(R.color.c_80ffcc45).buildAndApply(binding.tvGiftNum);
                        binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_ffcc45);
                        break;
                }
            }
            // These type cases override the notice palette. Types 111, 106 and 107 also replace
            // the picture and the name, with 111 using the item's own pic and name. Types 14 and
            // 15 hide the tag.
            switch (model.goodsType) {
                case 3:
                case 4:
                case 6:
                case 7:
                    tagShape.setBackgroundColor(R.color.c_ff6fa6);
                    numShape.setBackgroundColor(R.color.c_66ff6fa6).buildAndApply(binding.tvGiftNum);
                    binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_ff64c3);
                    break;
                case 10:
                    numShape.setBackgroundColor(R.color.c_6632c3ff);
                    tagShape.setBackgroundColor(R.color.c_32c3ff);
                    binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_32c3ff);
                    break;
                case 111:
                    ImageUtil.loadOriginal(binding.ivGiftPic, UrlManager.buildImageUrl(model.pic, 200));
                    numShape.setBackgroundColor(R.color.c_6632c3ff);
                    tagShape.setBackgroundColor(R.color.c_32c3ff);
                    binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_32c3ff);
                    binding.tvGiftName.setText(model.goodsName);
                    break;
                case 106:
                    binding.ivGiftPic.setImageResource(R.mipmap.ic_fragment);
                    tagShape.setBackgroundColor(R.color.c_32c3ff);
                    numShape.setBackgroundColor(R.color.c_6632c3ff);
                    binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_32c3ff);
                    binding.tvGiftName.setText(AppCommonUtils.getString2(R.string.text_splinter));
                    break;
                case 107:
                    numShape.setBackgroundColor(R.color.c_6600b313).buildAndApply(binding.tvGiftNum);
                    tagShape.setBackgroundColor(R.color.c_00b313);
                    binding.ivGiftPic.setImageResource(R.mipmap.icon_integral);
                    binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_00b313);
                    binding.tvGiftName.setText(AppCommonUtils.getString2(R.string.text_lucky_grass));
                    break;
                case 14:
                case 15:
                    binding.tvGoodTag.setVisibility(View.GONE);
                    tagShape.setBackgroundColor(R.color.c_32c3ff);
                    numShape.setBackgroundColor(R.color.c_6632c3ff);
                    binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_32c3ff);
                    break;
            }
            // Whereabouts 3 replaces the tag text that was set from the goods type.
            if (model.whereabouts == 3) {
                binding.tvGoodTag.setText(AppCommonUtils.getString2(R.string.text_light_up_gift));
                tagShape.buildAndApply(binding.tvGoodTag);
            }

            // Applying both shapes here also covers cases above that only set a colour, such as
            // type 10.
            tagShape.buildAndApply(binding.tvGoodTag);
            numShape.buildAndApply(binding.tvGiftNum);
            // Tags of 4 or more characters get 4dp side padding instead of 8dp.
            if (binding.tvGoodTag.getText().toString().length() >= 4) {
                binding.tvGoodTag.setPadding(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(4), 0);
            } else {
                binding.tvGoodTag.setPadding(DensityUtils.dp2px(8), 0, DensityUtils.dp2px(8), 0);
            }
        }
    }

    /**
     * Plain holder used by both grids. It has no equals override, so lists compare instances by
     * identity.
     */
    private static class LuckItem {
        public int goodsId;
        /**
         * Pack content id, set only for pick-grid items and sent on confirm.
         */
        public int contentId;
        public int num;
        public int whereabouts; //物品去向
        /**
         * A value of 0 is shown as permanent in the cell.
         */
        public long expireTime;
        public int goodsType;
        public String goodsName;
        public String pic;
    }

    /**
     * Adds negative horizontal offsets per column of 4 so the cells sit closer together; a
     * one-item list gets no offsets. For example, position 5 is column 1 and gets left -5dp and
     * right -10dp. Column 0 only gets right -5dp, and column 3 only gets left -15dp.
     */
    public static void setItemSpacing(EasyRecyclerAndHolderView recycler) {
        recycler.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (recycler.getList().size() == 1) {
                    return;
                }
                if (parent.getChildAdapterPosition(view) % 4 == 0) {
                    outRect.right = DensityUtils.dp2px(-5f);
                } else if (parent.getChildAdapterPosition(view) % 4 == 1) {
                    outRect.left = DensityUtils.dp2px(-5f);
                    outRect.right = DensityUtils.dp2px(-10f);
                } else if (parent.getChildAdapterPosition(view) % 4 == 2) {
                    outRect.left = DensityUtils.dp2px(-10f);
                    outRect.right = DensityUtils.dp2px(-10f);
                } else if (parent.getChildAdapterPosition(view) % 4 == 3) {
                    outRect.left = DensityUtils.dp2px(-15f);
                }
            }
        });
    }

    /**
     * Uses an owned item. A package entry with fewer than num in stock stops with the limit toast.
     * Type 15 requests delivery of the pack. Type 14 requests a roll of num, using the current
     * room's id and type when createSource is 2; with no room info, no request is sent and no
     * loading is shown. Other types do nothing.
     */
    public void sendRoomGift(BaseGiftPanelBean bean, int num) {
        if (bean instanceof PackageInfoBean) {
            PackageInfoBean packageInfoBean = (PackageInfoBean) bean;
            if (packageInfoBean.getGoodsNum() < num) {
                Toaster.show(R.string.text_package_limit);
                return;
            }
        }
        switch (bean.getGoodsType()) {
            case 15:
                presenter.requestDelivery(bean.getGoodsId(), bean.getGoodsType());
                LoadingDialog.showLoading(getContext());
                break;
            case 14:
                if (createSource == 2) {
                    RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                    if (roomInfo != null) {
                        presenter.requestRoll(bean.getGoodsId(), num, bean.getGoodsType(), roomInfo.getRoomId(), roomInfo.getRoomType());
                        LoadingDialog.showLoading(getContext());
                    }
                } else {
                    presenter.requestRoll(bean.getGoodsId(), num, bean.getGoodsType(), 0, 0);
                    LoadingDialog.showLoading(getContext());
                }
                break;
        }
    }

    /**
     * Returns false only for goods types other than 14 and 15. Tab 10023 uses owned items; other
     * tabs buy, and show the recharge dialog instead when price times num exceeds the wallet
     * balance. For example, price 100, num 3 and balance 250 give 300 > 250, so recharge is
     * offered and true is returned.
     */
    public boolean trySendGift(BaseGiftPanelBean bean, int num) {
        if (!Arrays.asList(14, 15).contains(bean.getGoodsType())) {
            return false;
        }
        if (bean.getTabType() == 10023) {
            sendRoomGift(bean, num);
        } else {
            if ((bean.getGoodsPrice() * num) > WalletManager.getInstance().getBalance()) {
                AppCommonUtils.showRechargeDialogVerified(getContext());
                return true;
            } else {
                sendGoodsRequest(bean, num);
            }
        }
        return true;
    }


    /**
     * Sends the gold shop entry's shop id and VIP level along with the goods id and count, then
     * shows loading.
     */
    private void sendGoodsRequest(BaseGiftPanelBean bean, int giftNum) {
        GoldShopItem mGoodsItem = getGoodsShopItem(bean.getGoodsId());
        // getGoodsShopItem can return null. onGoodsNumUpdated checks for that, and so does this
        // call.
        if (mGoodsItem == null) {
            return;
        }
        presenter.requestTreasureInfo(bean.getGoodsId(), mGoodsItem.getGoodsShopId(), giftNum, mGoodsItem.getVipLevel());
        LoadingDialog.showLoading(getContext());
    }

    /**
     * Must be set before sendRoomGift for room rolls to include the room; the default is 0.
     */
    public void setCreateSource(int createSource) {
        this.createSource = createSource;
    }
}
