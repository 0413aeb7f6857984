/*
 * Shows a centered popup for buying one shop item with black-gold currency. It previews the item
 * on the current user, lists the item's purchasable entries as selectable chips, and sends the
 * chosen entry to ShopGoodsPresenter. Callers set the item with setData, and optionally a
 * callback, before the popup is created, because onCreate binds the views and renders from
 * goodsInfo right away. Taps on the close view, the buy view and each chip share the selectedItem
 * field, which the buy handler reads. The presenter reports back through the
 * ShopDressUpContract.View2 methods, and both the failure and the success handler clear the
 * loading dialog and dismiss the popup.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.binding.DialogBlackGoldGoodsBuyBinding;
import app.event.BalanceChangedEvent;
import app.manager2.GoodsManager;
import app.manager2.OutfitManager;
import app.manager2.PackageManager2;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.NumberUtils;
import app.util.SpanUtils;
import app.util.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import dialog.LoadingDialog;
import lordetra.ShopDressUpContract;
import io.reactivex.functions.Consumer;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import presenter.ShopGoodsPresenter;
import resource.WalletManager;

public final class BlackGoldGoodsBuyDialog2 extends CenterPopupView implements Consumer<View>, ShopDressUpContract.View2 {

    /**
     * Log tag for the selection and purchase logs.
     */
    @NotNull
    public final String tag = "BlackGoldGoodsBuyDialog_";
    /**
     * Assigned in onCreate; every render method writes through it, so none of them can run before
     * the popup is created.
     */
    public DialogBlackGoldGoodsBuyBinding binding;

    /**
     * Invoked only from showOwnedGoods after a successful purchase; when null, no one is told.
     */
    @Nullable
    public OnBuyCallBack onBuyCallBack;
    public interface OnBuyCallBack{
        void onBuy();
    }

    /**
     * Item being sold, read by every render method and by the buy price check. When it is null,
     * the headgear layout shows with no name and the chip list is hidden. The buy tap then returns
     * early as long as selectedItem is still null.
     */
    @Nullable
    public ShopGoodsInfoListBean goodsInfo;
    /**
     * Entry that will be purchased. It is set to the first entry while the chips are built and
     * replaced on each chip tap, and its goodsShopId is sent to the presenter.
     */
    @Nullable
    public ShopGoodsInfoBeanListBean selectedItem;
    /**
     * Created in onCreate with this popup as its view, so purchase results arrive in the View2
     * methods below.
     */
    @Nullable
    public ShopGoodsPresenter presenter;

    public BlackGoldGoodsBuyDialog2(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_gold_goods_buy;
    }
    /**
     * Only stores the item; the views read it when onCreate calls updateView, so a later change
     * needs an explicit updateView call.
     */
    public final void setData(@NotNull ShopGoodsInfoListBean shopItem){
        this.goodsInfo = shopItem;
    }

    public final void setOnBuyCallBack(@NotNull OnBuyCallBack onBuyCallBack){
        this.onBuyCallBack = onBuyCallBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must exist before updateView, which writes through it.
        binding = DialogBlackGoldGoodsBuyBinding.bind(getPopupImplView());
        presenter = new ShopGoodsPresenter(this);
        // This popup is the click consumer for both views; accept tells them apart by view id.
        ClickUtils.clicks(binding.ivOff,this);
        ClickUtils.clicks(binding.tvBuy,this);
        updateView();
    }

    public final void updateView() {
        // The item counts as owned for good when its mark from OutfitManager equals the manager's
        // permanentMark value. A null item, or a null mark, leaves the buy button enabled.
        String permanentMark = goodsInfo != null ? OutfitManager.getInstance().getPermanentMark(goodsInfo.getGoodsId()) : null;
        if (permanentMark != null && permanentMark.equals(OutfitManager.getInstance().permanentMark)) {
            binding.tvBuy.setEnabled(false);
            binding.tvBuy.setText(AppCommonUtils.getString2(R.string.text_have_owned));
            binding.tvBuy.setBackgroundResource(R.mipmap.bg_black_gold_shop_buy_btn_enable);
        } else {
            binding.tvBuy.setEnabled(true);
            binding.tvBuy.setText(AppCommonUtils.getString2(R.string.text_buy));
            binding.tvBuy.setBackgroundResource(R.mipmap.bg_black_gold_shop_buy_btn);
        }
        // The goods type picks the preview. Type 16 shows the user card and type 25 shows the
        // glitzy name. Type 3, any other type and a null item all fall back to the headgear
        // preview.
        Integer type = goodsInfo != null ? goodsInfo.getGoodsType() : null;
        if (type == null || type != 3) {
            if (type == null || type != 16) {
                if (type == null || type != 25) {
                    showHeadgearGoods();
                } else {
                    showPreviewGoods();
                }
            } else {
                showUserGoods();
            }
        } else {
            showHeadgearGoods();
        }
        // The OR keeps the paint's existing flags while adding strike-through, so the original
        // price shows crossed out.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        buildDataItems();
    }

    /**
     * Only the card layout stays visible. The name color, avatar and extra info come from the
     * session user, whose fields are read without a null check. The animation runs only when
     * GoodsManager finds the item in its type-16 lookup.
     */
    public final void showUserGoods(){
        binding.llPreviewHeader.setVisibility(View.GONE);
        binding.clPreviewCarte.setVisibility(View.VISIBLE);
        binding.clGlitzyName.setVisibility(View.GONE);
        User user = UserSession.getInstance().getUser();
        AppCommonUtils.setNameColor(binding.tvUserName, user.useRedName, R.color.c_ffffff);
        binding.tvUserName.setText(user.nickName);
        binding.ivUserPic.setPicBySex(user.headPic, user.userState, user.headgearId, 0, user.newUser);
        binding.tvUserInfoExtra.appendUserInfo(binding.tvUserInfoExtra, user,true);
        binding.tvCareName.setText(goodsInfo != null ? goodsInfo.getGoodsName() : null);
        GoodsItemBean goodsItem = goodsInfo != null ? GoodsManager.getInstance().getGoodsOfType16(goodsInfo.getGoodsId()) : null;
        if (goodsItem != null) {
            binding.appAnimView.showGoods(goodsItem, 0);
        }
    }

    /**
     * Shows the user's plain avatar with the item's dynamic headgear from the type-3 lookup; a
     * null lookup result is passed straight to setDynamicHeadgear.
     */
    public final void showHeadgearGoods(){
        binding.llPreviewHeader.setVisibility(View.VISIBLE);
        binding.clPreviewCarte.setVisibility(View.GONE);
        binding.clGlitzyName.setVisibility(View.GONE);
        binding.tvHeaderName.setText(goodsInfo != null ? goodsInfo.getGoodsName() : null);
        User user = UserSession.getInstance().getUser();
        binding.ivUserHeader.setPlainPic(user.getHeadPic(),user.newUser);
        binding.ivUserHeader.setDynamicHeadgear(goodsInfo != null ? GoodsManager.getInstance().getGoodsOfType3(goodsInfo.getGoodsId()) : null);
    }

    public final void showPreviewGoods(){
        binding.llPreviewHeader.setVisibility(View.GONE);
        binding.clPreviewCarte.setVisibility(View.GONE);
        binding.clGlitzyName.setVisibility(View.VISIBLE);
        binding.tvGlitzyName.setText(goodsInfo != null ? goodsInfo.getGoodsName() : null);
        // The nickname is drawn in the item's color style only when three things hold: the type-25
        // lookup finds the item, goodsResourceWap is not empty, and colorNameView accepts the
        // parsed info. Every other case hides that view and loads the goods picture instead.
        GoodsItemBean goodsItem = goodsInfo != null ? GoodsManager.getInstance().getGoodsOfType25(goodsInfo.getGoodsId()) : null;
        User user = UserSession.getInstance().getUser();
        if (goodsItem != null) {
            String userNickName = user.nickName;
            String wap = goodsItem.goodsResourceWap;
            if (!TextUtils.isEmpty(wap)) {
                ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(wap);
                if (binding.colorNameView.applyNameInfo(colorNameInfo, userNickName)) {
                    binding.ivGlitzyName.setVisibility(View.GONE);
                    binding.colorNameView.setVisibility(View.VISIBLE);
                } else {
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.ivGlitzyName.setVisibility(View.VISIBLE);
                    ImageUtil.loadObject(binding.ivGlitzyName, UrlManager.getImageUrl(goodsInfo != null ? goodsInfo.getGoodsPic() : null));
                }
            } else {
                binding.colorNameView.setVisibility(View.GONE);
                binding.ivGlitzyName.setVisibility(View.VISIBLE);
                ImageUtil.loadObject(binding.ivGlitzyName, UrlManager.getImageUrl(goodsInfo != null ? goodsInfo.getGoodsPic() : null));
            }
        } else {
            binding.colorNameView.setVisibility(View.GONE);
            binding.ivGlitzyName.setVisibility(View.VISIBLE);
            ImageUtil.loadObject(binding.ivGlitzyName, UrlManager.getImageUrl(goodsInfo != null ? goodsInfo.getGoodsPic() : null));
        }
    }

    public final void buildDataItems(){
        // Cleared first so that rebuilding for another item does not stack old rows.
        binding.llData.removeAllViews();
        List<ShopGoodsInfoBeanListBean> shopGoodsInfoBeanList = goodsInfo != null ? goodsInfo.getShopGoodsInfoBeanList() : null;
        // With no entries the list is hidden but keeps its space, and selectedItem is left as it
        // was.
        if (shopGoodsInfoBeanList == null || shopGoodsInfoBeanList.isEmpty()){
            binding.llData.setVisibility(View.INVISIBLE);
            return;
        }
        // Number of rows: one for up to two items, otherwise half the count rounded up
        int iSize;
        // Worked example: 4 items give 2 rows and 6 items give 3 rows.
        if (shopGoodsInfoBeanList.size() <= 2){
            iSize = 1;
        } else {
            if (shopGoodsInfoBeanList.size() % 2 == 0){
                iSize = shopGoodsInfoBeanList.size() / 2;
            } else {
                iSize = shopGoodsInfoBeanList.size() / 2 + 1;
            }
        }
        for (int i = 0;i < iSize;i++){
            LogUtils2.log(tag,"i = "+i);
            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams llParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // Items per row: three when the count is odd and above two, otherwise two
            int nSize;
            if (shopGoodsInfoBeanList.size() <= 2){
                nSize = 2;
            } else {
                if (shopGoodsInfoBeanList.size() % 2 == 0){
                    nSize = 2;
                } else {
                    nSize = 3;
                }
            }
            // With one or two items there is a single row starting at 0; otherwise row i starts at
            // nSize * i. With 4 items, nSize is 2 and the rows cover indices 0-1 and 2-3. The j <
            // size check below skips indices past the end of the list.
            int start = shopGoodsInfoBeanList.size() <= 2 ? 0 : nSize * i;
            LogUtils2.log(tag,"start = "+start);
            for (int j = start;j < start + nSize;j++) {
                if (j < shopGoodsInfoBeanList.size()) {
                    ShopGoodsInfoBeanListBean dataBean = shopGoodsInfoBeanList.get(j);
                    View view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_data_layout, null,false);
                    TextView tvData = view.findViewById(R.id.tvData);
                    TextView tvRebate = view.findViewById(R.id.tvRebate);
                    tvData.setBackgroundResource(R.drawable.sel_black_gold_day_data);
                    // A discount of 0 hides the rebate label but keeps its space.
                    if (dataBean.getConsumeDiscount() == 0) {
                        tvRebate.setVisibility(View.INVISIBLE);
                    } else {
                        tvRebate.setVisibility(View.VISIBLE);
                        tvRebate.setText(dataBean.getConsumeDiscount() + AppCommonUtils.getString2(R.string.text_fold));
                    }
                    // The first entry is preselected: its chip is marked, the price fields show
                    // its numbers, and it becomes selectedItem, so buying works without a tap.
                    if (j == 0) {
                        tvData.setSelected(true);
                        binding.tvFragmentNum.setText(NumberUtils.formatNum(dataBean.getConsumeGoodsNum(), 0));
                        if (dataBean.getConsumeDiscount() == 0) {
                            binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
                        } else {
                            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                            binding.tvOriginalPrice.setText(NumberUtils.formatNum(dataBean.getConsumeOriginNum(), 0));
                        }
                        selectedItem = dataBean;
                        LogUtils2.log(tag, "默认===" + dataBean);
                        LogUtils2.log(tag, "默认===" + dataBean.getGoodsShopId());
                    } else {
                        tvData.setSelected(false);
                    }
                    String dateText = TimeUtils.formatExpireTime(dataBean.getGoodsExpireTime());
                    // Scales part of the expiry text by 0.9, using the position that
                    // SpanUtils.lastNonDigitIndex returns.
                    tvData.setText(SpanUtils.sizeSpan(dateText, 0.9f, SpanUtils.lastNonDigitIndex(dateText)));
                    // Each chip's listener captures its own dataBean, so a tap selects exactly
                    // that entry.
                    ClickUtils.clicks(view, v -> {
                        LogUtils2.log("view", "view === " + v.getClass().getName());
                        LogUtils2.log("view", "v === " + view.getClass().getName());
                        // Mark only the tapped item as selected
                        for (int l = 0;l < binding.llData.getChildCount();l++){
                            View child = binding.llData.getChildAt(l);
                            ViewGroup group = ((child instanceof ViewGroup)?((ViewGroup)child):null);
                            if (group != null) {
                                for (int k = 0;k<group.getChildCount();k++) {
                                    LogUtils2.print("for ---");
                                    View v1 = group.getChildAt(k);
                                    TextView tvData1 = v1.findViewById(R.id.tvData);
                                    tvData1.setSelected(v1 == v);
                                }
                            }
                        }
                        selectedItem = dataBean;
                        LogUtils2.log(tag, "点击===" + selectedItem);
                        LogUtils2.log(tag, "点击===" + (selectedItem != null ? selectedItem.getGoodsShopId() : null));
                        // The price display repeats the preselection logic, so the numbers shown
                        // follow the chosen entry.
                        binding.tvFragmentNum.setText(NumberUtils.formatNum(dataBean.getConsumeGoodsNum(), 0));
                        if (dataBean.getConsumeDiscount() == 0) {
                            binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
                        } else {
                            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                            binding.tvOriginalPrice.setText(NumberUtils.formatNum(dataBean.getConsumeOriginNum(), 0));
                        }
                    });
                    // Each chip is a fixed 72dp wide, with 4dp side margins, centered in its row.
                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(DensityUtils.dp2px(72.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParam.gravity = Gravity.CENTER_HORIZONTAL;
                    layoutParam.leftMargin = DensityUtils.dp2px(4.0f);
                    layoutParam.rightMargin = DensityUtils.dp2px(4.0f);
                    linearLayout.addView(view, layoutParam);
                }
            }
            llParam2.gravity = Gravity.CENTER_HORIZONTAL;
            // Puts a 6dp gap above each row.
            llParam2.topMargin = DensityUtils.dp2px(6.0f);
            binding.llData.addView(linearLayout,llParam2);
        }
    }

    @Override
    public void accept(@Nullable View view) {
        // Boxing the id lets a null view fall through both branches.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.ivOff){
            dismiss();
        }else if (id != null && id == R.id.tvBuy){
            // With no chosen entry there is nothing to buy.
            if (selectedItem == null){
                return;
            }
            // The balance is checked against the item-level consume count, or 0 when no item is
            // set. For example, a balance of 50 against a price of 80 shows the shortage toast and
            // sends no request.
            int price = goodsInfo != null ? goodsInfo.getConsumeGoodsNum() : 0;
            if (WalletManager.getInstance().getBalance() < price) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_black_coin_shortage));
                return;
            }
            // Shown before the request; showPurchaseStatus and showOwnedGoods both dismiss it.
            LoadingDialog.showLoading(getContext());
            LogUtils2.log(tag, "购买===" + selectedItem);
            LogUtils2.log(tag, "购买===" + (selectedItem != null ? selectedItem.getGoodsShopId() : null));
            if (selectedItem != null && presenter != null) {
                // The quantity is always 1, and the chosen entry's vipLock value is passed along.
                presenter.purchaseGoods(selectedItem.getGoodsShopId(),1, selectedItem.vipLock());
            }
        }
    }

    /**
     * This popup has no use for classified goods, so the method does nothing.
     */
    @Override
    public void showClassifiedGoods(@Nullable List<ShopGoodsClassificationInfoBeanListBean> userListBeans, @Nullable List<ShopGoodsClassificationInfoBeanListBean> decorateListBeans, @Nullable List<ShopGoodsClassificationInfoBeanListBean> voiceListBeans) {

    }

    @Override
    public void showPurchaseStatus(int status) {
        // Any status reported here ends the flow: the loading dialog is cleared, a message is
        // shown and the popup closes. Codes 60003, 60020 and 60024 map to the coin-shortage,
        // item-missing and keep-forever texts. Other codes go to the generic request error toast.
        LoadingDialog.dismissAll();
        if (status == 60003) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_black_coin_shortage));
        } else if (status == 60020) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Item_does_not_exist));
        } else if (status == 60024) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_keep_the_item_forever));
        } else {
            AppCommonUtils.showRequestErrorToast(status);
        }
        dismiss();
    }

    @Override
    public void showOwnedGoods(@Nullable List<GoodsNumInfoBean> list) {
        // Success path: clears the loading dialog and shows the success toast first.
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_successful_purchase));
        // An expire time of 0 on the purchased entry is what triggers markPermanent for its goods
        // id.
        if (selectedItem != null && selectedItem != null && selectedItem.getGoodsExpireTime() == 0) {
            OutfitManager.getInstance().markPermanent(selectedItem.getGoodsId());
        }
        if (list != null) {
            for (GoodsNumInfoBean goodsNumInfoBean : list) {
                // Each returned count is divided by 100 with integer division before it is stored,
                // so 250 becomes 2.
                WalletManager.getInstance().setGoodsNum(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsNum() / 100);
            }
        }
        // After the package data is refreshed and the caller is notified, a BalanceChangedEvent is
        // posted to EventBus subscribers, and then the popup closes.
        PackageManager2.getInstance().init();
        if (onBuyCallBack != null) {
            onBuyCallBack.onBuy();
        }
        EventBus.getDefault().post(new BalanceChangedEvent());
        dismiss();
    }

    /**
     * Equip results, goods counts and mall data are not used by this popup, so these contract
     * methods do nothing.
     */
    @Override
    public void showEquipResult(int status) {

    }

    @Override
    public void showGoodsCount(int count) {

    }

    @Override
    public void showDressUpMall(int resultCode, @Nullable DressUpMallBean dressUpMallBean) {

    }
}
