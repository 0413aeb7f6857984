/*
 * Shows a popup that previews one shop item and lets the user pick a quantity from 1 to 999, then
 * buy it or send it as a gift. showDialog creates the dialog, stores the item with setData and
 * shows it through XPopup. onCreate binds the layout, fills it in initViews, then attaches the
 * text and keyboard watchers and finally settles button visibility in updateVipState. The quantity
 * field is shared state: the plus and minus buttons, the text watcher, and the buy and send
 * handlers all read and rewrite it. A purchase shows a loading dialog and calls the presenter, and
 * the View2 callbacks showPurchaseStatus and showOwnedGoods handle the outcome, close the loading
 * dialog and dismiss the popup.
 */
package app.shop.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.binding.MallPropsPreviewBinding;
import dialog.LoadingDialog;
import com.lxj.xpopup.XPopup;
import app.ItemDisplayHelper;
import app.event.BalanceChangedEvent;
import event2.GoodsExpiredEvent;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import lordetra.ShopDressUpContract;
import app.manager2.PackageManager2;
import app.dialog2.MembershipDetailDialog;
import app.network2.UrlManager;
import popup.BasePopupDialog;
import presenter.ShopGoodsPresenter;
import resource.WalletManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.LogUtils2;
import app.util.SafeNumbers;
import app.util.SoftKeyboardWatcher;

import java.util.List;

/*
 * Des 商场道具预览
 */
public class MallPropsPreviewDialog extends BasePopupDialog implements Consumer<View>, ShopDressUpContract.View2 {
    /**
     * Used as the tag for every LogUtils2.debug call in this class.
     */
    public final String logTag = "MallPropsPreviewDialog";

    /**
     * Kept so setImageIcon can look up drawables from resources.
     */
    public Context context; // 添加 Context 作为成员变量
    /**
     * Must be set through setData before onCreate runs, because initViews and updateVipState
     * dereference it without a null check.
     */
    public ShopGoodsInfoListBean goodsInfo; // 存储商品信息
    // 定义一个变量来保存数量
    public int quantity = 1; //购买商品的数量
    /**
     * Upper bound enforced in three places: the text watcher, increaseQuantity and refreshButtons.
     */
    public int maxQuantity = 999; //设定最大值
    /**
     * Assigned in initViews from the first entry of goodsInfo's list; the buy and send handlers
     * use it for the currency type and the shop id.
     */
    public ShopGoodsInfoBeanListBean shopGoodsInfo;

    public ShopGoodsPresenter presenter;
    public MallPropsPreviewBinding binding;

    public MallPropsPreviewDialog(@NonNull Context context) {
        super(context);
        this.context = context; // 初始化 Context
    }

    /**
     * 显示预览dialog
     *
     * @param context
     */
    public static void showDialog(Context context, ShopGoodsInfoListBean data) {
        // setData has to come before show, because the popup's onCreate reads goodsInfo as soon as
        // it is built.
        MallPropsPreviewDialog previewDialog = new MallPropsPreviewDialog(context);
        previewDialog.setData(data);
        // The popup shows without a shadow and cannot be dragged; the keyboard neither opens
        // automatically nor pushes the popup up.
        new XPopup.Builder(context)
                .isViewMode(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(previewDialog)
                .show();
    }

    @Override
    public int getImplLayoutId() {
        // This layout is what MallPropsPreviewBinding.bind wraps in onCreate.
        return R.layout.dialog_mall_props_priveview2;

    }

    public void setData(ShopGoodsInfoListBean data) {
        goodsInfo = data;

    }




    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must exist before initViews and the listeners below, since all of them go
        // through it.
        binding = MallPropsPreviewBinding.bind(getPopupImplView());
        initViews();
        // 监听输入改变事件
        binding.editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String inputText = s.toString();
                    // When the field is empty, quantity drops to 0 but the text is left alone, so
                    // the user can keep typing; refreshButtons then shows a price of 0 and
                    // disables the minus button.
                    if (TextUtils.isEmpty(inputText)) {
                        quantity = 0;
                        refreshButtons();
                        return;
                    }

                    // 处理前导0（如"023"转为"23"）
                    if (inputText.length() > 1 && inputText.startsWith("0")) {
                        String newText = inputText.replaceFirst("^0+", "");
                        binding.editNum.setText(newText);
                        binding.editNum.setSelection(newText.length());
                        return;
                    }

                    // 使用SafeNumbers安全转换
                    int num = SafeNumbers.INSTANCE.toInt(inputText);

                    // A value above the cap is clamped and written back. For example, "5000" sets
                    // quantity to 999 and the text to "999", which re-enters the watcher and takes
                    // the else branch.
                    if (num > maxQuantity) {
                        quantity = maxQuantity;
                        binding.editNum.setText(String.valueOf(quantity));
                        binding.editNum.setSelection(binding.editNum.getText().length());
                    } else if (num <= 0) {
                        // 处理空输入（或非数字输入）
                        quantity = 1;
                        binding.editNum.setText(String.valueOf(quantity));
                        binding.editNum.setSelection(binding.editNum.getText().length());
                    } else {
                        quantity = num;
                    }
                    refreshButtons();
                } catch (Exception e) { // 保底捕获非数字异常
                    // On any exception a toast is shown and quantity keeps its previous value.
                    Toaster.show(AppCommonUtils.getString2(R.string.text_invalid_input));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        SoftKeyboardWatcher.listen(getActivity(), new SoftKeyboardWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {

                // An empty field when the keyboard closes is restored to 1, so the 0 set while the
                // field was empty does not remain.
                if (TextUtils.isEmpty(binding.editNum.getText())) {
                    quantity = 1;
                    binding.editNum.setText(String.valueOf(quantity));
                    binding.editNum.setSelection(binding.editNum.getText().length());
                    refreshButtons();
                }

            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }
        });
        // This runs after initViews, so its visibility choices for tvBuy, tvSend, vLine and tvVip
        // replace the ones set there.
        updateVipState();
    }
    private void updateVipState() {
        int lockLevel = goodsInfo.vipLock();
        // A vipLock above 0 is the member level the item requires.
        boolean hasLock = lockLevel > 0;
        if (!hasLock) {
            showPurchaseButtons();
            return;
        }
        // Non-members always get the unlock text, whatever the lock level.
        int vipState=UserSession.getInstance().getUser().vipState ? 1 : 0;
        if (vipState==0) {
            showVipLockText(AppCommonUtils.getString2(R.string.text_membership_unlock));
            return;
        }
       else {
           // A missing level bean is treated the same as not reaching the level.
           UserLevelBean userLevel = UserSession.getInstance().getVipLevelBean();
           // 确保 level 已加载（需在登录流程中提前获取）
           if (userLevel == null) {
               showVipLockText(AppCommonUtils.getString2(R.string.text_membership_unlock));
               return;
           }
           //判断是否达到所需等级
           if (userLevel.level>=lockLevel){
               showPurchaseButtons();
           }
           else
           {
               String text= String.format(AppCommonUtils.getString2(R.string.text_vip_purchasable),lockLevel);
               showVipLockText(text);
           }

       }

    }

    private void showPurchaseButtons() {
        binding.tvBuy.setVisibility(View.VISIBLE);
        binding.tvSend.setVisibility(View.VISIBLE);
        binding.vLine.setVisibility(View.VISIBLE);
        binding.tvVip.setVisibility(View.GONE);
    }
    /**
     * The lock text takes the place of both action buttons and the divider.
     */
    private void showVipLockText(String text) {
        binding.tvBuy.setVisibility(View.GONE);
        binding.tvSend.setVisibility(View.GONE);
        binding.vLine.setVisibility(View.GONE);
        binding.tvVip.setVisibility(View.VISIBLE);
        binding.tvVip.setText(text);
    }

    /**
     * 初始化界面，设置单个道具数量的增减操作
     */
    public void initViews() {
        // The presenter receives this dialog as its View2, which is how the result callbacks below
        // are reached.
        presenter = new ShopGoodsPresenter(this);
        // The OR keeps the paint's existing flags and adds strike-through.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // quantity is still 1 when this runs, so the minus button starts dimmed and unclickable.
        if (quantity <= 1) {
            binding.ivReductionOf.setAlpha(0.5f);
            binding.ivReductionOf.setClickable(false);
        } else {
            binding.ivReductionOf.setAlpha(1f);
            binding.ivReductionOf.setClickable(true);
        }
        binding.editNum.setText(String.valueOf(quantity));
        // ClickUtils.clicks routes these views to accept(View); the plus and minus buttons use
        // plain listeners instead.
        ClickUtils.clicks(binding.ivClose, this);
        ClickUtils.clicks(binding.tvBuy, this);
        ClickUtils.clicks(binding.tvSend, this);
        ClickUtils.clicks(binding.llRoot, this);
        ClickUtils.clicks(binding.tvVip, this);
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseQuantity(); // 增加数量
            }
        });

        binding.ivReductionOf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseQuantity(); // 减少数量
            }
        });
        binding.tvUserName.setText(goodsInfo.getGoodsName());
        binding.tvTitle.setText(goodsInfo.getGoodsName());
        binding.tvGoodsType.setText(ItemDisplayHelper.INSTANCE.getItemName(goodsInfo.getGoodsType()));
        // 加载图片
        if (!TextUtils.isEmpty(goodsInfo.getShowIcon())) {
            ImageUtil.loadObject(binding.ivPic, UrlManager.buildImageUrl(goodsInfo.getShowIcon(), 200));
        } else {
            ImageUtil.loadObject(binding.ivPic, UrlManager.buildImageUrl(goodsInfo.getGoodsPic(), 200));
        }
        // The list must hold at least one entry; only the first one is used.
        shopGoodsInfo=goodsInfo.getShopGoodsInfoBeanList().get(0);
        //描述
        if(!TextUtils.isEmpty(goodsInfo.getGoodsDesc())){
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvDescription.setText(goodsInfo.getGoodsDesc());
        }else
        {
            binding.tvDescription.setVisibility(View.GONE);
        }

        //判断状态
        if (goodsInfo.getShopGoodsState() == 0) {
            binding.tvSource.setVisibility(View.GONE);
            binding.llBuy.setVisibility(View.VISIBLE);
            // 设置价格
            setImageIcon(shopGoodsInfo);
            setGoodsPrice(quantity);
        } else {
            binding.tvSource.setVisibility(View.VISIBLE);
            binding.llBuy.setVisibility(View.GONE);
            StringBuilder sourceText = new StringBuilder();
            sourceText.append("");
            binding.tvSource.setText(sourceText.toString());
        }
        //购买及送礼  显示隐藏
        if (goodsInfo.vipLock() > 0) {
            int vipState=UserSession.getInstance().getUser().vipState ? 1 : 0;
            if (vipState==0) {
                binding.tvBuy.setVisibility(View.GONE);
                binding.tvSend.setVisibility(View.GONE);
                binding.vLine.setVisibility(View.GONE);
                binding.tvVip.setVisibility(View.VISIBLE);
            }
            else {
                binding.tvBuy.setVisibility(View.VISIBLE);
                binding.tvSend.setVisibility(View.GONE);
                binding.vLine.setVisibility(View.GONE);
                binding.tvVip.setVisibility(View.GONE);

            }
        } else {
            binding.tvBuy.setVisibility(View.VISIBLE);
            binding.tvSend.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
            binding.tvVip.setVisibility(View.GONE);
        }

    }

    private void setGoodsPrice(int nums) {
        // The price is goodsInfo's consume number times the count, for example 30 × 4 = 120. The
        // same product is checked against the wallet in accept.
        int lastPrice = (goodsInfo.getConsumeGoodsNum() * nums);
        binding.tvFragmentNum.setText(String.valueOf(lastPrice));
    }

    /**
     * 给 ImageView 设置图标
     * @param shopGoods 商品信息
     */
    private void setImageIcon(ShopGoodsInfoBeanListBean shopGoods) {
        // Type 101 selects the color icon; type 100 and every other value fall back to the green
        // icon.
        if (shopGoods.getConsumeGoodsType() == 100) {
            binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));

        } else if (shopGoods.getConsumeGoodsType() == 101) {
            binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));

        } else{
            binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));

        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.llRoot:
                KeyboardUtils.hideSoftInputFromView(binding.editNum);
                break;
            case R.id.ivClose:
                KeyboardUtils.hideSoftInputFromView(binding.editNum);
                dismiss();
                break;
            case R.id.tv_buy:
                KeyboardUtils.hideSoftInputFromView(binding.editNum);
                // Resetting first keeps the cost below from being computed with the 0 left behind
                // by an empty field.
                resetEmptyQuantity();
                if (shopGoodsInfo==null){
                    return;
                }
                // Type 101 is checked against the color balance and every other type against the
                // green balance. Example: cost 50 × 3 = 150 with a balance of 120 opens the
                // recharge prompt, and no request is sent.
                if (shopGoodsInfo.getConsumeGoodsType() == 101) {
                    if (WalletManager.getInstance().getColorDiamond() < goodsInfo.getConsumeGoodsNum() * quantity) {
                        AppCommonUtils.showInsufficientBalanceRecharge(getContext());
                        return;
                    }

                } else if (WalletManager.getInstance().getGreenDiamond() < goodsInfo.getConsumeGoodsNum() * quantity) {
                    AppCommonUtils.showInsufficientBalanceRecharge(getContext());
                    return;
                }

                // The loading dialog stays open until showPurchaseStatus or showOwnedGoods calls
                // LoadingDialog.dismissAll.
                LoadingDialog.showLoading(getContext());
                LogUtils2.debug(logTag, "购买===" + shopGoodsInfo.toString());
                LogUtils2.debug(logTag, "购买===" + shopGoodsInfo.getGoodsShopId());

                // Passes shopGoodsInfo's own vipLock, not goodsInfo's.
                presenter.purchaseGoods( shopGoodsInfo.getGoodsShopId(), quantity,shopGoodsInfo.vipLock());

                break;
            case R.id.tv_send:
                // 赠送商品
                KeyboardUtils.hideSoftInputFromView(binding.editNum);
                resetEmptyQuantity();
                if (shopGoodsInfo==null){
                    return;
                }
                // Sending uses the same balance rule as buying but makes no presenter call: it
                // opens the relation wall with the item, 2 and the quantity, then closes this
                // popup.
                if (shopGoodsInfo.getConsumeGoodsType() == 101) {//彩钻
                    if (WalletManager.getInstance().getColorDiamond() < goodsInfo.getConsumeGoodsNum() * quantity) {
                        AppCommonUtils.showInsufficientBalanceRecharge(getContext());
                        return;
                    }

                } else { //绿钻
                    if (WalletManager.getInstance().getGreenDiamond() < goodsInfo.getConsumeGoodsNum() * quantity) {
                        AppCommonUtils.showInsufficientBalanceRecharge(getContext());
                        return;
                    }
                }

                LogUtils2.debug(logTag, "赠送===" + shopGoodsInfo.toString());
                LogUtils2.debug(logTag, "赠送===" + shopGoodsInfo.getGoodsShopId());
                AppNavigator.openRelationWall(getContext(), shopGoodsInfo, 2,quantity);
                dismiss();
                break;
            case R.id.tv_vip:
                // The membership dialog is attached to the current activity and opened at banner
                // position 3.
                MembershipDetailDialog memberDialog = new MembershipDetailDialog(getContext());
                memberDialog.attachOwnerActivity(AppCommonUtils.getCurrentActivity());
                memberDialog.setBannerPosition(3);
                memberDialog.show();
                break;
        }
    }

    // 增加数量的逻辑
    public final void increaseQuantity() {
        // At the cap, the add button is dimmed and disabled and nothing changes.
        if (quantity >= maxQuantity) {
            binding.ivAdd.setAlpha(0.5f);
            binding.ivAdd.setEnabled(false);
            LogUtils2.debug(logTag, "超过购买的最大上线了" + maxQuantity);
            return;
        }
        quantity++;
        // This setText also fires the text watcher, which re-parses the same number and calls
        // refreshButtons, so the alpha updates below end up matching it.
        binding.editNum.setText(String.valueOf(quantity));
        setGoodsPrice(quantity);
        // 如果 EditText 当前有焦点，再设置光标位置
        if (binding.editNum.hasFocus()) {
            binding.editNum.setSelection(binding.editNum.getText().length());
        }
        // Worked example: going from 998 to 999 disables the add button right away instead of
        // waiting for the next click.
        if (quantity == maxQuantity) {
            binding.ivAdd.setAlpha(0.5f);
            binding.ivAdd.setEnabled(false);
        }
        // The minus button's state is judged by its alpha, so it is re-enabled only when it was
        // dimmed and quantity has passed 1.
        if (binding.ivReductionOf.getAlpha() != 1f && quantity > 1) {
            binding.ivReductionOf.setAlpha(1f);
            binding.ivReductionOf.setEnabled(true);
        }

    }

    /**
     * Called by both action handlers so that an empty field counts as a quantity of 1 before any
     * cost is computed.
     */
    public final void resetEmptyQuantity() {
        //一旦输入框出现了空的情况
        if (TextUtils.isEmpty(binding.editNum.getText())) {
            quantity = 1;
            binding.editNum.setText(String.valueOf(quantity));
            // 如果 EditText 当前有焦点，再设置光标位置
            if (binding.editNum.hasFocus()) {
                binding.editNum.setSelection(binding.editNum.getText().length());
            }
            refreshButtons();
        }
    }

    // 减少数量的逻辑
    public final void decreaseQuantity() {
        // At 1 or below, the minus button is dimmed and disabled and the quantity stays unchanged.
        if (quantity <= 1) {
            binding.ivReductionOf.setAlpha(0.5f);
            binding.ivReductionOf.setEnabled(false);
            LogUtils2.debug(logTag, "最少购买1");
            return;
        }
        quantity--;
        binding.editNum.setText(String.valueOf(quantity));
        setGoodsPrice(quantity);
        // 如果 EditText 当前有焦点，再设置光标位置
        if (binding.editNum.hasFocus()) {
            binding.editNum.setSelection(binding.editNum.getText().length());
        }
        // Going from 2 to 1 dims the minus button immediately, and moving below the cap re-enables
        // a dimmed add button.
        if (quantity == 1) {
            binding.ivReductionOf.setAlpha(0.5f);
            binding.ivReductionOf.setEnabled(false);
        }
        if (binding.ivAdd.getAlpha() != 1f && quantity < maxQuantity) {
            binding.ivAdd.setAlpha(1f);
            binding.ivAdd.setEnabled(true);
        }
    }

    // 刷新按钮状态的方法
    public final void refreshButtons() {
        // Derives the whole state from quantity alone. For example, 0 gives a price of 0, a
        // disabled minus button and an enabled add button, while 999 disables the add button.
        setGoodsPrice(quantity);
        binding.ivReductionOf.setAlpha(quantity <= 1 ? 0.5f : 1f);
        binding.ivReductionOf.setEnabled(quantity > 1);

        binding.ivAdd.setAlpha(quantity >= maxQuantity ? 0.5f : 1f);
        binding.ivAdd.setEnabled(quantity < maxQuantity);
    }

    @Override
    public void showPurchaseStatus(int resultCode) {
        // The loading dialog closes first, whatever the code. Codes 60020 and 60024 each show
        // their own string resource, any other code goes to showRequestErrorToast, and the popup
        // is dismissed in every case.
        LoadingDialog.dismissAll();
        switch (resultCode) {
            case 60020:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Item_does_not_exist));
                break;
            case 60024:
                Toaster.show(AppCommonUtils.getString2(R.string.text_keep_the_item_forever));
                break;
            default:
                // 其他错误码处理
                AppCommonUtils.showRequestErrorToast(resultCode);
                break;
        }
        dismiss();
    }

    @Override
    public void showOwnedGoods(List<GoodsNumInfoBean> goodsNumInfoBeans) {
        // An empty or null result closes the loading dialog and the preview without updating
        // any resource data.
        LoadingDialog.dismissAll();
        if(goodsNumInfoBeans==null||goodsNumInfoBeans.isEmpty()){
            dismiss();
            return;
        }
        // On success, each non-null item's count is written to the wallet. Types 113, 26 and 39
        // set a flag that triggers a single package reload after the loop, and type 38 posts one
        // GoodsExpiredEvent per matching item.
        Toaster.show(AppCommonUtils.getString2(R.string.text_successful_purchase));
        // 更新资源数据
        try {
            boolean needRefreshPackage = false;
            for (GoodsNumInfoBean item : goodsNumInfoBeans) {
                if (item == null) continue;

                // 更新钱包余额

                WalletManager.getInstance().updateGoodsNum(item.getGoodsType(), item.getGoodsNum());

                // 2. 更新背包数据
                int goodsType = item.getGoodsType();
                if (
                        goodsType == 113 ||
                                goodsType == 26 ||
                                goodsType==39) {
                    needRefreshPackage = true;
                }
                if (goodsType==38) {
                    EventBus.getDefault().post(new GoodsExpiredEvent());

                }
            }

            if (needRefreshPackage) {
                PackageManager2.getInstance().loadPackages(false);
            }
            // 4. 广播余额变化事件
            EventBus.getDefault().post(new BalanceChangedEvent());

        } catch (Exception e) {
            // An exception is only logged, so the dialog is still dismissed below, even if only
            // some items were applied.
            Log.e("ExchangeSuccess", "Error during exchange", e);
            e.printStackTrace();
        }

        dismiss();
    }

    /**
     * This and the remaining View2 callbacks have empty bodies, so results delivered through them
     * change nothing in this dialog.
     */
    @Override
    public void showClassifiedGoods(List<ShopGoodsClassificationInfoBeanListBean> props, List<ShopGoodsClassificationInfoBeanListBean> heads, List<ShopGoodsClassificationInfoBeanListBean> carte) {

    }

    @Override
    public void showEquipResult(int resultCode) {

    }

    @Override
    public void showDressUpMall(int shopType, DressUpMallBean resultList) {

    }

    @Override
    public void showGoodsCount(int resultCode) {

    }

}
