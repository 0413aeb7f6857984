/*
 * Shows a popup preview of one shop goods entry and lets the user buy it, gift it, or open the VIP
 * page when the goods is locked behind a VIP level. showMallPreview creates the dialog, stores the
 * goods with setData, then shows it through XPopup. onCreate binds the views, wires the clicks to
 * accept, creates the presenter and calls bindGoods. bindGoods picks a preview layout by goods
 * type and then refreshes the grade label, collect score, SKU list, buy button and VIP state. The
 * chosen SKU is kept in selectedItem; buildSkuList sets it first and selectItem changes it. A
 * purchase reports back through showOwnedGoods or showPurchaseStatus, and both close the loading
 * dialog and dismiss the popup.
 */
package app.shop.dialog;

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
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;
import app.ItemDisplayHelper;
import app.binding.MallPreviewBinding;
import app.dialog2.MembershipDetailDialog;
import app.event.BalanceChangedEvent;
import app.manager2.GoodsManager;
import app.manager2.LabelManager;
import app.manager2.OutfitManager;
import app.network2.UrlManager;
import presenter.ShopGoodsPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.NumberUtils;
import app.util.SpanUtils;
import app.util.TimeUtils;
import dialog.LoadingDialog;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import lordetra.ShopDressUpContract;
import com.lxj.xpopup.XPopup;
import popup.BasePopupDialog;
import resource.WalletManager;

import java.util.List;

public class MallPreviewDialog  extends BasePopupDialog implements Consumer<View>, ShopDressUpContract.View2 {

    /**
     * Log tag for the purchase and send traces in accept.
     */
    public final String tag = MallPreviewDialog.class.getSimpleName();
    public MallPreviewBinding binding;
    /**
     * The goods being previewed. It is set by setData before the popup is shown; if it is still
     * null, bindGoods shows a data error toast and dismisses.
     */
    public ShopGoodsInfoListBean goods;
    /**
     * Created in onCreate. Only the buy path in accept sends requests through it, and results come
     * back through the ShopDressUpContract.View2 callbacks below.
     */
    public ShopGoodsPresenter presenter;
    public boolean hasPendingAction;

    public int currentTab = 0;
    /**
     * The SKU that buy and send act on. It stays null until buildSkuList lays out at least one
     * SKU, which only happens when the shelf state is 0; until then both buttons only show the
     * data error toast.
     */
    public ShopGoodsInfoBeanListBean selectedItem;
    /**
     * Host context from the constructor. It is used for drawables, item inflation, the loading
     * dialog and the car preview dialog.
     */
    public Context context;

    public MallPreviewDialog(@NonNull Context host) {
        super(host);
        this.context = host;
    }


    /**
     * Builds and shows the preview in one call. The popup has no shadow background, closes on back
     * press or an outside touch, never opens the soft keyboard, and is destroyed on dismiss, so
     * each call gets a fresh dialog.
     */
    public static void showMallPreview(Context ctx, ShopGoodsInfoListBean goods) {
        MallPreviewDialog dialog = new MallPreviewDialog(ctx);
        // The goods must be stored before show(), because onCreate calls bindGoods, which reads it
        // at once.
        dialog.setData(goods);


        new XPopup.Builder(ctx)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .hasShadowBg(false)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Single click handler for close, buy, send and VIP, matched by view id; the ids come from the
     * views registered in onCreate.
     */
    @Override
    public void accept(View view) throws Exception {
        int vid =  view.getId();

        if (vid == R.id.ivClose) {
            this.dismiss();
        } else if (vid == R.id.tv_buy) {
            if (selectedItem == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                return;
            } else {
                // Buy and send use the same balance gate. A currency type of 101 is checked
                // against the color diamond balance and any other type against the green diamond
                // balance, each time compared with goods.getConsumeGoodsNum(). For example, type
                // 101 with a color balance of 50 and a consume number of 80 opens the recharge
                // dialog and sends no request.
                if (selectedItem.getConsumeGoodsType() == 101) {
                    if (WalletManager.getInstance().getColorDiamondBalance() < goods.getConsumeGoodsNum()) {
                        AppCommonUtils.showRechargeDialogVerified(getContext());
                        return;
                    }
                } else {
                    if (WalletManager.getInstance().getGreenDiamondBalance() < goods.getConsumeGoodsNum()) {
                        AppCommonUtils.showRechargeDialogVerified(getContext());
                        return;
                    }
                }

                // The loading dialog opened here is closed by showOwnedGoods on success or by
                // showPurchaseStatus on failure.
                LoadingDialog.showLoading(context);

                LogUtils2.info(tag, "购买===" + selectedItem.toString());
                LogUtils2.info(tag, "购买===" + selectedItem.getGoodsShopId());
                // Always buys a quantity of 1 and passes along the SKU's own vipLock value.
                presenter.purchaseGoods(selectedItem.getGoodsShopId(), 1,
                        selectedItem.vipLock());
            }

        } else if (vid == R.id.tv_send) {
            if (selectedItem == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                return;
            } else {
                if (selectedItem.getConsumeGoodsType() == 101) {
                    if (WalletManager.getInstance().getColorDiamondBalance() < goods.getConsumeGoodsNum()) {
                        AppCommonUtils.showRechargeDialogVerified(getContext());
                        return;
                    }
                } else {
                    if (WalletManager.getInstance().getGreenDiamondBalance() < goods.getConsumeGoodsNum()) {
                        AppCommonUtils.showRechargeDialogVerified(getContext());
                        return;
                    }
                }

                LogUtils2.info(tag, "赠送===" + selectedItem.toString());
                LogUtils2.info(tag, "赠送===" + selectedItem.getGoodsShopId());
                // Sending only navigates to the relation wall with the selected SKU; no purchase
                // request is made here. The popup then closes.
                AppNavigator.openRelationWall(getContext(), selectedItem, 2, 1);
                this.dismiss();
            }
        }else if (vid == R.id.tv_vip) {
            // Opens the membership detail dialog over the current activity, at banner position 3,
            // and leaves this popup open underneath.
            MembershipDetailDialog membershipDetailDialog = new MembershipDetailDialog(getContext());
            membershipDetailDialog.attachOwnerActivity(AppCommonUtils.getCurrentActivity());
            membershipDetailDialog.setBannerPosition(3);
            membershipDetailDialog.show();
        }
    }


    /**
     * This callback, showDressUpMall, showGoodsCount and showEquipResult do nothing here; the
     * preview only reacts to purchase results.
     */
    @Override
    public void showClassifiedGoods(List<ShopGoodsClassificationInfoBeanListBean> propsList, List<ShopGoodsClassificationInfoBeanListBean> headgearList,
                                    List<ShopGoodsClassificationInfoBeanListBean> carteGoodList) {

    }

    @Override
    public void showDressUpMall(int goodsType, DressUpMallBean dressUpMallBean) {

    }

    /**
     * Success path of purchaseGoods. It closes the loading dialog, toasts success, records
     * permanent ownership, applies the returned balances, tells listeners and closes the popup.
     */
    @Override
    public void showOwnedGoods(List<GoodsNumInfoBean> goodsNumInfoList) {

        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_successful_purchase));

        // An expire time of 0 marks the goods as permanently owned. refreshBuyButton reads that
        // mark the next time the preview opens and disables buying.
        if(selectedItem != null && selectedItem.getGoodsExpireTime() == 0){
            OutfitManager.getInstance().markPermanent(selectedItem.getGoodsId());
        }
        // Each returned entry replaces the wallet balance for its goods type. The
        // BalanceChangedEvent posted afterwards lets other EventBus subscribers refresh their
        // balances.
        for (GoodsNumInfoBean goodsNumInfoBean : goodsNumInfoList) {

            WalletManager.getInstance().updateBalance(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsNum());
        }

        EventBus.getDefault().post(new BalanceChangedEvent());
        dismiss();
    }

    @Override
    public void showGoodsCount(int count) {

    }

    /**
     * XPopup inflates this layout as the popup's implementation view, which onCreate then binds.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_mall_priveview2;
    }

    /**
     * Chooses the price icon for a SKU's currency type. 101 shows the color diamond; 100, and any
     * other value, shows the green diamond.
     */
    private void setImageIcon(ShopGoodsInfoBeanListBean item) {
        if (item.getConsumeGoodsType() == 100) {
            binding.icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
        } else if (item.getConsumeGoodsType() == 101) {
            binding.icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));
        } else {
            binding.icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The binding has to exist before anything else here, because the click wiring and every
        // refresh method read it.
        binding = MallPreviewBinding.bind(getPopupImplView());
        // OR-ing in the strike-through flag keeps the paint's existing flags, so the original
        // price shows crossed out next to the discounted price.
        binding.originalPrice.getPaint().setFlags(binding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        ClickUtils.clicks(binding.sendText, this);
        ClickUtils.clicks(binding.buyText, this);
        ClickUtils.clicks(binding.vipText, this);
        ClickUtils.clicks(binding.closeIcon, this);

        this.presenter = new ShopGoodsPresenter(this);


        // Runs last, once the binding and the click handlers are in place.
        bindGoods();
    }

    public void setData(ShopGoodsInfoListBean goods) {
        this.goods = goods;
    }

    /**
     * Shows exactly one of four preview containers for the goods type, fills it with the current
     * user's data, then fills the shared name, type and price area. Type 3 and any unlisted type
     * use the same headgear preview.
     */
    public void bindGoods() {
        if (goods == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            this.dismiss();
            return;
        }

        int type = goods.getGoodsType();

        switch (type) {
            case 3:// 头饰
                binding.previewHeaderLayout.setVisibility(View.VISIBLE);
                binding.previewCarteLayout.setVisibility(View.GONE);
                binding.glitzyNameLayout.setVisibility(View.GONE);
                binding.moundLayout.setVisibility(View.GONE);

                User user = UserSession.getInstance().getUser();
                AppCommonUtils.setNameColor(binding.userName,user.useRedName,R.color.c_ffffff);
                binding.headerName.setText(user.nickName);
                binding.userHeader.setPlainPic(user.getHeadPic(), user.newUser);

                GoodsManager goodsManager = GoodsManager.getInstance();
                binding.userHeader.setDynamicHeadgear(goodsManager.getGoodsOfType3(goods.getGoodsId()));

                break;
            case 12: //豪车

                binding.previewHeaderLayout.setVisibility(View.GONE);
                binding.previewCarteLayout.setVisibility(View.GONE);
                binding.glitzyNameLayout.setVisibility(View.GONE);
                binding.moundLayout.setVisibility(View.VISIBLE);

                // Built once at bind time and captured by the play icon listener, so the
                // full-screen car preview shows the user as they were when the popup opened.
                UserInfo userInfo = UserInfo.buildSelf();
                ImageUtil.loadOriginal(binding.picture, UrlManager.buildImageUrl(goods.getGoodsPic(),200));
                ClickUtils.clicks(binding.playIcon, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        PlayCarFullScreenDialog.Companion.showDialog(context, goods.getGoodsId(),userInfo);
                    }
                });
                break;
            case 16:// 气泡
                binding.previewHeaderLayout.setVisibility(View.GONE);
                binding.previewCarteLayout.setVisibility(View.VISIBLE);
                binding.glitzyNameLayout.setVisibility(View.GONE);
                binding.moundLayout.setVisibility(View.GONE);
                User user2 = UserSession.getInstance().getUser();
                AppCommonUtils.setNameColor(binding.userName,user2.useRedName,R.color.c_ffffff);
                binding.userName.setText(user2.nickName);
                binding.userPicture.setPicBySex(user2.headPic, user2.userState, user2.headgearId, 0, user2.newUser);

                binding.userInfoExtra.appendUserInfo(binding.userInfoExtra,user2,true);

                // The bubble animation plays only if GoodsManager can resolve the goods; otherwise
                // the card shows with no bubble.
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType16(goods.getGoodsId());
                if ( goodsItemBean!= null) {
                    binding.animView.showGoods(goodsItemBean, 0);
                }
                break;
            case 25:// 彩色昵称
                binding.previewHeaderLayout.setVisibility(View.GONE);
                binding.previewCarteLayout.setVisibility(View.GONE);
                binding.glitzyNameLayout.setVisibility(View.VISIBLE);
                binding.moundLayout.setVisibility(View.GONE);

                // The colored name falls back to a static image of the goods picture in three
                // cases: the goods cannot be resolved, its resource string is empty, or
                // applyNameInfo returns false for the parsed ColorNameInfo.
                GoodsItemBean goods25 = GoodsManager.getInstance().getGoodsOfType25(goods.getGoodsId());
                User user3 = UserSession.getInstance().getUser();

                if (goods25 != null) {
                    String nickNameWithNumber = user3.nickName;
                    String temp = goods25.goodsResourceWap;

                    if (!TextUtils.isEmpty(temp)) {
                        ColorNameInfo info = ColorNameInfo.Companion.create(temp);
                        if (binding.colorName.applyNameInfo(info, nickNameWithNumber)) {//获取rich支持
                            binding.glitzyNameIcon.setVisibility(View.GONE);
                            binding.colorName.setVisibility(View.VISIBLE);
                        } else {
                            binding.colorName.setVisibility(View.GONE);
                            binding.glitzyNameIcon.setVisibility(View.VISIBLE);
                            ImageUtil.loadObject(binding.glitzyNameIcon, UrlManager.getImageUrl(goods.getGoodsPic()));
                        }
                    } else {
                        binding.colorName.setVisibility(View.GONE);
                        binding.glitzyNameIcon.setVisibility(View.VISIBLE);
                        ImageUtil.loadObject(binding.glitzyNameIcon, UrlManager.getImageUrl(goods.getGoodsPic()));
                    }

                } else {
                    binding.colorName.setVisibility(View.GONE);
                    binding.glitzyNameIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadObject(binding.glitzyNameIcon, UrlManager.getImageUrl(goods.getGoodsPic()));
                }

                break;
            default:
                binding.previewHeaderLayout.setVisibility(View.VISIBLE);
                binding.previewCarteLayout.setVisibility(View.GONE);
                binding.glitzyNameLayout.setVisibility(View.GONE);
                binding.moundLayout.setVisibility(View.GONE);
                User user4 = UserSession.getInstance().getUser();
                AppCommonUtils.setNameColor(binding.userName,user4.useRedName,R.color.c_ffffff);
                binding.headerName.setText(user4.nickName);
                binding.userHeader.setPlainPic(user4.getHeadPic(), user4.newUser);

                GoodsManager goodsManager2 = GoodsManager.getInstance();
                binding.userHeader.setDynamicHeadgear(goodsManager2.getGoodsOfType3(goods.getGoodsId()));
                break;

        }

        // The same goods name fills both the title and the goods name view, and the type label
        // comes from ItemDisplayHelper.
        binding.goodsName.setText(goods.getGoodsName());
        binding.title.setText(goods.getGoodsName());
        binding.goodsType.setText(ItemDisplayHelper.INSTANCE.getItemName(goods.getGoodsType()));

        // Runs after the layout is chosen. refreshBuyButton may rebuild the SKU list and so set
        // selectedItem; refreshVipState then decides whether the buy controls are shown at all.
        refreshGradeLabel();
        refreshCollectScore();
        refreshBuyButton();
        refreshVipState();


    }


    /**
     * Click target for every SKU cell. It walks every row and cell in dataLayout, selects only the
     * tapped cell's tvData, then makes the item current and updates the price area the same way
     * buildSkuList does for the first SKU.
     */
    public final void selectItem(ShopGoodsInfoBeanListBean item, View view) throws Exception {
        for (int row = 0; row < binding.dataLayout.getChildCount(); row++) {
            ViewGroup viewGroup = (ViewGroup) binding.dataLayout.getChildAt(row);
            for (int col = 0; col < viewGroup.getChildCount(); col++) {
                View tab = viewGroup.getChildAt(col);
                TextView tv = tab.findViewById(R.id.tvData);
                // Compared by reference with the inflated cell view, because buildSkuList
                // registers the click on the whole cell and not on tvData.
                tv.setSelected(tab == view);
            }
        }
        selectedItem = item;
        setImageIcon(item);
        binding.fragmentNum.setText(NumberUtils.formatNumber(item.getConsumeGoodsNum(), 0));
        if (item.getConsumeDiscount() == 0) {
            // INVISIBLE rather than GONE keeps the original price's space, so the layout does not
            // shift between discounted and full-price SKUs.
            binding.originalPrice.setVisibility(View.INVISIBLE);
        } else {
            binding.originalPrice.setVisibility(View.VISIBLE);
            binding.originalPrice.setText(NumberUtils.formatNumber(item.getConsumeOriginNum(), 0));
        }
    }


    /**
     * Formats the goods grade into the text_grade_d string and uses that text as the lookup key in
     * LabelManager. The tag is hidden when no label matches or the label has no icon.
     */
    public final void refreshGradeLabel() {
        String content = String.format(AppCommonUtils.getString2(R.string.text_grade_d), goods.getGoodsGrade());
        LogUtils2.debug("grade",content);
        LabelItemBean item = LabelManager.getInstance().getLabelByDesc(content);
        if (item == null) {
            binding.labelTag.setVisibility(View.GONE);
        } else {
            String iconUrl = item.labelIcon;
            if (TextUtils.isEmpty(iconUrl)) {
                binding.labelTag.setVisibility(View.GONE);
            } else {
                binding.labelTag.setVisibility(View.VISIBLE);
                ImageUtil.loadOriginal(binding.labelTag, UrlManager.getImageUrl(iconUrl));
            }
        }
    }

    /**
     * Reads the cached goods entry by type and id. With no entry the count is hidden but keeps its
     * space; otherwise it shows the collectScore attribute, or goodsWorth when that attribute is
     * missing or empty.
     */
    public final void refreshCollectScore() {
        GoodsItemBean item = GoodsManager.getInstance()
                .getGoodsCached(goods.getGoodsType(), goods.getGoodsId());

        if (item == null) {
            binding.collectNum.setVisibility(View.INVISIBLE);
            return;
        }

        GoodsItemBean.GoodsAttrMap attrMap = item.goodsAttrMap;
        if (attrMap == null || TextUtils.isEmpty(attrMap.getCollectScore())) {
            binding.collectNum.setVisibility(View.VISIBLE);
            binding.collectNum.setText(String.format(
                    AppCommonUtils.getString2(R.string.text_collection_point),
                    item.goodsWorth));
        } else {
            binding.collectNum.setVisibility(View.VISIBLE);
            binding.collectNum.setText(String.format(
                    AppCommonUtils.getString2(R.string.text_collection_point),
                    attrMap.getCollectScore()));
        }
    }

    /**
     * SKU 列表和描述随货架状态切换：
     *   0 → 展示 SKU 列表
     *   非 0 → 隐藏 SKU，显示货架描述
     * 已永久拥有时购买按钮置为不可用。
     */
    public final void refreshBuyButton() {
        if (goods.getShopGoodsState() == 0) {
            binding.source.setVisibility(View.GONE);
            binding.dataLayout.setVisibility(View.VISIBLE);
            buildSkuList(goods.getShopGoodsInfoBeanList());
        } else {
            binding.source.setVisibility(View.VISIBLE);
            binding.dataLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(goods.getGoodsDesc())) {
                // An empty description clears the text, so the source view shows blank rather than
                // keeping earlier text.
                binding.source.setText("");
            } else {
                binding.source.setText(goods.getGoodsDesc());
            }
        }

        // Buying is disabled only when the stored mark for this goods equals
        // OutfitManager.permanentMark; a null or different mark leaves it enabled. The text color
        // is the same in both branches.
        String name = OutfitManager.getInstance().getPermanentMark(goods.getGoodsId());
        if (name != null && name.equals(OutfitManager.getInstance().permanentMark)) {
            binding.buyText.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
            binding.buyText.setText(R.string.text_have_owned);
            binding.buyText.setEnabled(false);
        } else {
            binding.buyText.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
            binding.buyText.setText(AppCommonUtils.getString2(R.string.text_buy));
            binding.buyText.setEnabled(true);
        }
    }


    /**
     * 把 SKU 列表动态铺进 binding.dataLayout 横排容器：
     *   4 个 SKU 时每行 2 个，否则每行 3 个
     *   第一个 SKU 默认选中并回显价格
     *   每个 SKU 点击切换选中态 & 更新价格
     */
    public final void buildSkuList(List<ShopGoodsInfoBeanListBean> list) {
        // Clears earlier rows so a rebuild never stacks SKUs twice. With an empty list no rows are
        // added and selectedItem keeps whatever value it had.
        binding.dataLayout.removeAllViews();

        // For example, 4 SKUs give 2 columns and ceil(4/2) = 2 full rows, while 5 SKUs give 3
        // columns and ceil(5/3) = 2 rows, the second holding 2 cells.
        int columns = list.size() == 4 ? 2 : 3;
        int rows = (int) Math.ceil((float) list.size() / columns);

        for (int i = 0; i < rows; i++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            rowParams.gravity = Gravity.CENTER_HORIZONTAL;
            rowParams.topMargin = DensityUtils.dp2px(6);

            // Row i covers indices from columns*i up to columns*i + columns - 1; the j <
            // list.size() bound stops early on the last, partial row.
            for (int j = columns * i; j < columns * i + columns && j < list.size(); j++) {
                final ShopGoodsInfoBeanListBean item = list.get(j);

                // Inflated with a null parent, so the cell's size and margins come only from
                // itemParams when it is added to the row.
                View itemView = LayoutInflater.from(context)
                        .inflate(R.layout.item_data_layout, null, false);
                TextView tvData = itemView.findViewById(R.id.tvData);
                TextView tvRebate = itemView.findViewById(R.id.tvRebate);

                if (item.getConsumeDiscount() == 0) {
                    tvRebate.setVisibility(View.INVISIBLE);
                } else {
                    tvRebate.setVisibility(View.VISIBLE);
                    // The rebate label shows the discount number followed by the text_fold string.
                    tvRebate.setText(item.getConsumeDiscount() + AppCommonUtils.getString2(R.string.text_fold));
                }

                // Only the first SKU overall (index 0) starts selected. It becomes selectedItem,
                // so buy and send have a target before the user taps anything. Its price is
                // formatted with NumberUtils, as selectItem does.
                if (j == 0) {
                    tvData.setSelected(true);
                    setImageIcon(item);
                    binding.fragmentNum.setText(NumberUtils.formatNumber(item.getConsumeGoodsNum(), 0));
                    if (item.getConsumeDiscount() == 0) {
                        binding.originalPrice.setVisibility(View.INVISIBLE);
                    } else {
                        binding.originalPrice.setVisibility(View.VISIBLE);
                        binding.originalPrice.setText(NumberUtils.formatNumber(item.getConsumeOriginNum(), 0));
                    }
                    selectedItem = item;
                } else {
                    tvData.setSelected(false);
                }

                String dateTime = TimeUtils.formatExpireTime(item.getGoodsExpireTime());
                tvData.setText(SpanUtils.sizeSpan(dateTime, .9f,
                        SpanUtils.lastNonDigitIndex(dateTime)));

                // Each lambda captures its own final item, so a tap selects the SKU that was laid
                // out in that cell.
                ClickUtils.clicks(itemView, view1 -> selectItem(item, view1));

                // Every cell is a fixed 72dp wide with 4dp on each side, which keeps rows of 2 or
                // 3 evenly spaced and centred.
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                        DensityUtils.dp2px(72), LinearLayout.LayoutParams.WRAP_CONTENT);
                itemParams.leftMargin = DensityUtils.dp2px(4);
                itemParams.rightMargin = DensityUtils.dp2px(4);
                rowLayout.addView(itemView, itemParams);
            }

            binding.dataLayout.addView(rowLayout, rowParams);
        }
    }


    /** 商品可直接买：显示购买相关控件；隐藏 VIP 解锁入口 */
    public final void showBuyable() {
        binding.buyText.setVisibility(View.VISIBLE);
        binding.sendText.setVisibility(View.VISIBLE);
        binding.buyLayout.setVisibility(View.VISIBLE);
        binding.vipText.setVisibility(View.GONE);
    }

    /** VIP 锁住：隐藏购买，显示 VIP 解锁入口并更新文案 */
    public final void showVipLocked(String vipText) {
        // Sets the same four views as showBuyable, to the opposite visibility, so switching either
        // way leaves nothing stale.
        binding.buyText.setVisibility(View.GONE);
        binding.sendText.setVisibility(View.GONE);
        binding.buyLayout.setVisibility(View.GONE);
        binding.vipText.setVisibility(View.VISIBLE);
        binding.vipText.setText(vipText);
    }

    /**
     * 决定显示"购买"还是 VIP 解锁入口：
     * - 商品无 VIP 限制 → 可直接买
     * - 商品 VIP 限制 > 0：
     *     用户不是 VIP 或没有等级信息 → 提示开通会员解锁
     *     用户 VIP 等级不足 → 提示所需 VIP 等级
     *     等级足够 → 可买
     */
    public final void refreshVipState() {
        // A vipLock of 0 or less means no VIP limit, and the goods can be bought directly.
        if (goods.vipLock() > 0) {
            if (!UserSession.getInstance().getUser().vipState) {
                // 用户本来就不是 VIP
                showVipLocked(AppCommonUtils.getString2(R.string.text_membership_unlock));
                return;
            }
            UserLevelBean vipBean = UserSession.getInstance().getVipLevelBean();
            if (vipBean == null) {
                showVipLocked(AppCommonUtils.getString2(R.string.text_membership_unlock));
                return;
            }
            // For example, with vipLock 3, a VIP at level 3 or above can buy, while a level 2 VIP
            // sees text_vip_purchasable filled with 3.
            if (vipBean.level >= goods.vipLock()) {
                showBuyable();
            } else {
                showVipLocked(String.format(
                        AppCommonUtils.getString2(R.string.text_vip_purchasable),
                        goods.vipLock()));
            }
        } else {
            showBuyable();
        }
    }


    @Override public void showEquipResult(int code) { }


    /**
     * Failure path of purchaseGoods. It closes the loading dialog opened in accept and maps the
     * code to a toast. 60020 shows text_Item_does_not_exist and 60024 shows
     * text_keep_the_item_forever. Any other code goes to showRequestErrorToast.
     */
    @Override
    public void showPurchaseStatus(int code) {
        LoadingDialog.dismissAll();
        switch (code) {
            case 60020:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Item_does_not_exist));
                break;
            case 60024:
                Toaster.show(AppCommonUtils.getString2(R.string.text_keep_the_item_forever));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(code);
                break;
        }
        // The popup closes whatever the code, so the user must reopen the preview to try again.
        dismiss();
    }



}
