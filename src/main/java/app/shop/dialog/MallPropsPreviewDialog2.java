/*
 * Shows a bottom-sheet preview of one shop item and lets the user pick a quantity from 1 to 999,
 * then buy it or send it as a gift. The static show method creates the dialog, stores the item
 * through setData and opens it; onCreate binds the views, runs initView, wires the quantity field
 * and keyboard watcher, and finally applies the VIP gate. buyNum is shared by the text watcher,
 * the plus/minus buttons and the click handler, and each of them keeps the price label and button
 * states in step with it. A purchase goes to ShopGoodsPresenter, and its result comes back through
 * the View2 callbacks, which close the loading dialog and this dialog.
 */
package app.shop.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.dialog2.MembershipDetailDialog;
import app.event.BalanceChangedEvent;
import app.manager2.GoodsManager;
import app.manager2.LabelManager;
import app.manager2.PackageManager2;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.LogUtils2;
import app.util.SafeNumbers;
import app.util.SoftKeyboardWatcher;
import app.binding.MallPropsPreviewDialogBinding;
import dialog.LoadingDialog;
import lordetra.ShopDressUpContract;
import androidx.annotation.NonNull;
import presenter.ShopGoodsPresenter;
import resource.WalletManager;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Clicks on the close, send, buy, root and VIP views arrive in accept. The presenter calls back
 * through the View2 methods, and only the purchase callbacks do anything.
 */
public class MallPropsPreviewDialog2 extends com.lxj.xpopup.core.BottomPopupView implements Consumer<View>, ShopDressUpContract.View2 {
    private final String TAG = "MallPropsPreviewDialog";
    public Context context;
    public ShopGoodsInfoListBean goodsInfo;
    /**
     * Taken from the first entry of the item's goods list in initView. It supplies the currency
     * type, the shop id and the VIP lock used for buying and sending.
     */
    public ShopGoodsInfoBeanListBean selectedGoods;
    /**
     * Current quantity, normally 1 to maxNum. It is 0 only while the quantity field is empty,
     * which makes the price show 0 until something restores it to 1.
     */
    private int buyNum = 1;
    private int maxNum = 999;
    private MallPropsPreviewDialogBinding binding;
    private ShopGoodsPresenter presenter;

    public MallPropsPreviewDialog2(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The dialog is destroyed on dismiss and closes on back press but not on an outside touch. It
     * has no drag and is lifted above the soft keyboard so the quantity field stays visible.
     */
    public static void show(Context context, ShopGoodsInfoListBean data) {
        MallPropsPreviewDialog2 dialog = new MallPropsPreviewDialog2(context);
        dialog.setData(data);
        new com.lxj.xpopup.XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(true)
                .hasStatusBarShadow(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .isViewMode(false).asCustom(dialog)
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_mall_props_priveview3;
    }

    /**
     * Frees the preview animation after the base teardown. binding is set in onCreate, so this
     * relies on onCreate having run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.goodsPreview.releaseAnimation();
    }

    /**
     * Must be called before the popup is created, because initView and refreshVipState read
     * goodsInfo without a null check.
     */
    public void setData(ShopGoodsInfoListBean data) {
        this.goodsInfo = data;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding has to exist before initView, since every helper below reaches views through
        // it.
        binding = MallPropsPreviewDialogBinding.bind(getPopupImplView());
        initView();
        // 1. 监听输入内容变化
        binding.editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText inside this callback fires the watcher again, so each correcting branch
                // relies on that second pass to parse the new text and update buyNum.
                try {
                    String input = s.toString();
                    if (TextUtils.isEmpty(input)) {
                        // An empty field is allowed while typing. The value goes back to 1 when
                        // the keyboard hides or when send or buy is pressed.
                        buyNum = 0;
                        updateButtonState();
                        return;
                    }
                    // 移除前导零（如 "0773" → "773"）
                    if (input.length() > 1 && input.startsWith("0")) {
                        // Stripping every leading zero can leave nothing: "000" becomes "", and
                        // the second pass then takes the empty branch and sets buyNum to 0.
                        String corrected = input.replaceFirst("^0+", "");
                        binding.editNum.setText(corrected);
                        binding.editNum.setSelection(corrected.length());
                        return;
                    }
                    int num = SafeNumbers.INSTANCE.toInt(input);
                    // Values above the limit are clamped: typing "1500" rewrites the field to
                    // "999", and the second pass then stores 999 and updates the buttons.
                    if (num > maxNum) {
                        buyNum = maxNum;
                        binding.editNum.setText(String.valueOf(buyNum));
                        binding.editNum.setSelection(binding.editNum.getText().length());
                    } else if (num <= 0) {
                        buyNum = 1;
                        binding.editNum.setText(String.valueOf(buyNum));
                        binding.editNum.setSelection(binding.editNum.getText().length());
                    } else {
                        buyNum = num;
                    }
                    updateButtonState();
                } catch (Exception e) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_invalid_input));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 2. 监听键盘隐藏，强制校验输入
        SoftKeyboardWatcher.listen(activityOf(getContext()), new SoftKeyboardWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
            }

            @Override
            public void onKeyboardHidden(int height) {
                // Only an empty field is corrected here, because non-empty text has already been
                // clamped by the watcher.
                if (TextUtils.isEmpty(binding.editNum.getText())) {
                    buyNum = 1;
                    binding.editNum.setText(String.valueOf(buyNum));
                    binding.editNum.setSelection(binding.editNum.getText().length());
                    updateButtonState();
                }
            }
        });
        // Runs after initView, so its button visibility replaces the visibility initView set for
        // the VIP case.
        refreshVipState();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * The item is gated when vipLock is positive. It is unlocked only for a user whose vipState is
     * true and whose VIP level bean is present with a level at least vipLock.
     */
    private void refreshVipState() {
        if (goodsInfo.vipLock() > 0) {
            if (!UserSession.getInstance().getUser().vipState) {
                showVipLockText(AppCommonUtils.getString2(R.string.text_membership_unlock));
                return;
            }
            UserLevelBean vipLevelBean = UserSession.getInstance().getVipLevelBean();
            if (vipLevelBean == null) {
                showVipLockText(AppCommonUtils.getString2(R.string.text_membership_unlock));
                return;
            }
            // Example: with vipLock 3 and level 2, the buy and send buttons are hidden and the VIP
            // text is formatted with 3.
            if (vipLevelBean.level >= goodsInfo.vipLock()) {
                showVipUnlocked();
            } else {
                showVipLockText(String.format(AppCommonUtils.getString2(R.string.text_vip_purchasable), goodsInfo.vipLock()));
            }
        } else {
            showVipUnlocked();
        }
    }

    private void showVipUnlocked() {
        binding.tvBuy.setVisibility(VISIBLE);
        binding.tvSend.setVisibility(VISIBLE);
        binding.vLine.setVisibility(VISIBLE);
        binding.tvVip.setVisibility(GONE);
    }

    private void showVipLockText(String vipDesc) {
        binding.tvBuy.setVisibility(GONE);
        binding.tvSend.setVisibility(GONE);
        binding.vLine.setVisibility(GONE);
        binding.tvVip.setVisibility(VISIBLE);
        binding.tvVip.setText(vipDesc);
    }

    /**
     * Recomputes the price and sets both stepper buttons from buyNum. At 0 or 1 the minus button
     * is dimmed and disabled, and at 999 the plus button is.
     */
    private void updateButtonState() {
        setGoodsPrice(buyNum);
        // 按钮状态同步
        binding.ivReductionOf.setAlpha(buyNum <= 1 ? 0.5f : 1f);
        binding.ivReductionOf.setEnabled(buyNum > 1);

        binding.ivAdd.setAlpha(buyNum >= maxNum ? 0.5f : 1f);
        binding.ivAdd.setEnabled(buyNum < maxNum);
    }

    /**
     * Does nothing past the limit apart from dimming and disabling the plus button again.
     */
    private void increaseNum() {
        if (buyNum >= maxNum) {
            binding.ivAdd.setAlpha(0.5f);
            binding.ivAdd.setEnabled(false);
            LogUtils2.logInfo(TAG, "超过购买的最大上线了" + maxNum);
            return;
        }
        buyNum++;
        // The text watcher runs on this setText as well, parsing the same number and calling
        // updateButtonState.
        binding.editNum.setText(String.valueOf(buyNum));
        setGoodsPrice(buyNum);
        if (binding.editNum.hasFocus()) {
            binding.editNum.setSelection(binding.editNum.getText().length());
        }
        if (buyNum == maxNum) {
            binding.ivAdd.setAlpha(0.5f);
            binding.ivAdd.setEnabled(false);
        }

        // Re-enables the minus button once the count leaves 1, for example after going from 1 to
        // 2.
        if (binding.ivReductionOf.getAlpha() != 1f && buyNum > 1) {
            binding.ivReductionOf.setAlpha(1f);
            binding.ivReductionOf.setEnabled(true);
        }
    }

    /**
     * Mirrors increaseNum: it stops at 1 and re-enables the plus button once the count drops below
     * 999.
     */
    private void decreaseNum() {
        if (buyNum <= 1) {
            binding.ivReductionOf.setAlpha(0.5f);
            binding.ivReductionOf.setEnabled(false);
            LogUtils2.logInfo(TAG, "最少购买1");
            return;
        }
        buyNum--;
        binding.editNum.setText(String.valueOf(buyNum));
        setGoodsPrice(buyNum);

        if (binding.editNum.hasFocus()) {
            binding.editNum.setSelection(binding.editNum.getText().length());
        }
        if (buyNum == 1) {
            binding.ivReductionOf.setAlpha(0.5f);
            binding.ivReductionOf.setEnabled(false);
        }
        if (binding.ivAdd.getAlpha() != 1f && buyNum < maxNum) {
            binding.ivAdd.setAlpha(1f);
            binding.ivAdd.setEnabled(true);
        }
    }

    /**
     * Called before send and buy so that an empty field is treated as a quantity of 1 rather than
     * 0 when the balance is checked.
     */
    private void checkEmptyInput() {
        if (TextUtils.isEmpty(binding.editNum.getText())) {
            buyNum = 1;
            binding.editNum.setText(String.valueOf(buyNum));
            if (binding.editNum.hasFocus()) {
                binding.editNum.setSelection(binding.editNum.getText().length());
            }
            updateButtonState();
        }
    }

    public void initView() {
        // The presenter gets this dialog as its view, and purchase results come back through
        // showPurchaseStatus or showOwnedGoods.
        presenter = new ShopGoodsPresenter(this);
        // Adds strike-through to the original price while keeping the paint's existing flags.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (buyNum <= 1) {
            binding.ivReductionOf.setAlpha(0.5f);
            binding.ivReductionOf.setClickable(false);
        } else {
            binding.ivReductionOf.setAlpha(1.0f);
            binding.ivReductionOf.setClickable(true);
        }
        binding.editNum.setText(String.valueOf(buyNum));

        ClickUtils.clicks(binding.ivClose, this);
        ClickUtils.clicks(binding.tvSend, this);
        ClickUtils.clicks(binding.tvBuy, this);
        ClickUtils.clicks(binding.llRoot, this);
        ClickUtils.clicks(binding.tvVip, this);
        binding.ivAdd.setOnClickListener(v -> increaseNum());
        binding.ivReductionOf.setOnClickListener(v -> decreaseNum());
        binding.tvGoodsName.setText(goodsInfo.getGoodsName());
        binding.tvTitle.setText(goodsInfo.getGoodsName());
        // Throws if the goods list is empty, so the item must carry at least one entry.
        selectedGoods = goodsInfo.getShopGoodsInfoBeanList().get(0);

        if (!TextUtils.isEmpty(goodsInfo.getGoodsDesc())) {
            binding.tvDescription.setVisibility(VISIBLE);
            binding.tvDescription.setText(goodsInfo.getGoodsDesc());
        } else {
            binding.tvDescription.setVisibility(GONE);
        }

        //上架状态
        if (goodsInfo.getShopGoodsState() == 0) {

            // State 0 shows the buy row with the currency icon and price. Any other state hides
            // that row and shows the source text, which is set empty.
            binding.tvSource.setVisibility(View.GONE);
            binding.llBuy.setVisibility(VISIBLE);
            setImageIcon(selectedGoods);
            setGoodsPrice(buyNum);
        } else {

            binding.tvSource.setVisibility(View.VISIBLE);
            binding.llBuy.setVisibility(View.GONE);
            binding.tvSource.setText("");
        }

        //赠送和购买
        if (goodsInfo.vipLock() > 0) {
            // For a gated item, non-VIP users see only the VIP prompt and VIP users see only buy.
            // refreshVipState later rechecks the required level.
            if (!UserSession.getInstance().getUser().vipState) {
                binding.tvBuy.setVisibility(GONE);
                binding.tvSend.setVisibility(GONE);
                binding.vLine.setVisibility(GONE);
                binding.tvVip.setVisibility(VISIBLE);
            } else {
                binding.tvBuy.setVisibility(View.VISIBLE);
                binding.tvSend.setVisibility(View.GONE);
                binding.vLine.setVisibility(GONE);
                binding.tvVip.setVisibility(GONE);
            }
        } else {
            binding.tvBuy.setVisibility(View.VISIBLE);
            binding.tvSend.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(VISIBLE);
            binding.tvVip.setVisibility(GONE);
        }

        // The collection score is shown only when the item is in the goods cache; otherwise the
        // view stays INVISIBLE and keeps its space.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(goodsInfo.getGoodsType(), goodsInfo.getGoodsId());
        if (goodsItemBean == null) {
            binding.tvCollectNum.setVisibility(View.INVISIBLE);
        } else {
            binding.tvCollectNum.setVisibility(View.VISIBLE);

            GoodsItemBean.GoodsAttrMap goodsAttrMap = goodsItemBean.getGoodsAttrMap();
            if (goodsAttrMap != null && !TextUtils.isEmpty(goodsAttrMap.getCollectScore())) {
                binding.tvCollectNum.setText(String.format(AppCommonUtils.getString2(R.string.text_collection_point), goodsAttrMap.getCollectScore()));
            } else {
                // Falls back to the item's worth when the cached attributes lack a non-empty
                // collect score.
                binding.tvCollectNum.setText(String.format(AppCommonUtils.getString2(R.string.text_collection_point), String.valueOf(goodsItemBean.getGoodsWorth())));
            }
        }

        // The animation this preview starts is released in onDestroy.
        binding.goodsPreview.showGoods(goodsInfo.getGoodsType(), goodsInfo.getGoodsId(), goodsInfo.getGoodsPic());

        showGradeLabel();
    }


    /**
     * Builds a grade description from the grade-format string and looks up a label whose
     * description matches it. The tag is hidden when there is no label or the label has no icon.
     */
    private void showGradeLabel() {
        String format = String.format(AppCommonUtils.getString2(R.string.text_grade_d), goodsInfo.getGoodsGrade());
        LogUtils2.logDebug("grade", format);
        LabelItemBean labelByDesc = LabelManager.getInstance().getLabelByDesc(format);
        if (labelByDesc == null) {
            binding.ivLabelTag.setVisibility(View.GONE);
        } else {
            String labelIcon = labelByDesc.labelIcon;
            if (TextUtils.isEmpty(labelIcon)) {
                binding.ivLabelTag.setVisibility(View.GONE);
            } else {
                binding.ivLabelTag.setVisibility(View.VISIBLE);
                ImageUtil.loadOriginal(binding.ivLabelTag, UrlManager.getImageUrl(labelIcon));
            }
        }
    }

    @Override
    public void accept(View v) throws Exception {
        // The root click only dismisses the keyboard, which in turn triggers the empty-input
        // correction in the keyboard watcher.
        switch (v.getId()) {
            case R.id.llRoot:
                KeyboardUtils.hideSoftInputFromView(binding.editNum);
                break;
            case R.id.ivClose:
                KeyboardUtils.hideSoftInputFromView(binding.editNum);
                dismiss();
                break;
            case R.id.tv_send:
                KeyboardUtils.hideSoftInputFromView(binding.editNum);
                // The empty check has to run first so that the balance check below multiplies by
                // at least 1.
                checkEmptyInput();
                if (selectedGoods == null) {
                    return;
                }
                // Currency type 101 is checked against the colour-diamond balance and any other
                // type against the green-diamond balance. The cost is the unit price times buyNum,
                // for example 20 × 3 = 60.
                if (selectedGoods.getConsumeGoodsType() == 101) {
                    if (WalletManager.getInstance().getColorDiamondNum() < goodsInfo.getConsumeGoodsNum() * buyNum) {
                        AppCommonUtils.showInsufficientBalanceRecharge(getContext());
                        return;
                    }
                } else {
                    if (WalletManager.getInstance().getGreenDiamondNum() < goodsInfo.getConsumeGoodsNum() * buyNum) {
                        AppCommonUtils.showInsufficientBalanceRecharge(getContext());
                        return;
                    }
                }
                LogUtils2.logInfo(TAG, "赠送===" + selectedGoods.toString());
                LogUtils2.logInfo(TAG, "赠送===" + selectedGoods.getGoodsShopId());
                // Gifting is finished on the relation-wall screen with the chosen goods and
                // quantity, so this dialog closes right away instead of waiting for a result.
                AppNavigator.openRelationWall(getContext(), selectedGoods, 2, buyNum); //2赠送
                dismiss();
                break;
            case R.id.tv_buy:
                KeyboardUtils.hideSoftInputFromView(binding.editNum);
                checkEmptyInput();
                if (selectedGoods == null) {
                    return;
                }
                if (selectedGoods.getConsumeGoodsType() == 101) {
                    if (WalletManager.getInstance().getColorDiamondNum() < goodsInfo.getConsumeGoodsNum() * buyNum) {
                        AppCommonUtils.showInsufficientBalanceRecharge(getContext());
                        return;
                    }
                } else {
                    if (WalletManager.getInstance().getGreenDiamondNum() < goodsInfo.getConsumeGoodsNum() * buyNum) {
                        AppCommonUtils.showInsufficientBalanceRecharge(getContext());
                        return;
                    }
                }
                // The loading dialog stays up until showPurchaseStatus or showOwnedGoods dismisses
                // it.
                LoadingDialog.showLoading(getContext());
                LogUtils2.logInfo(TAG, "购买===" + selectedGoods.toString());
                LogUtils2.logInfo(TAG, "购买===" + selectedGoods.getGoodsShopId());
                // Passes the selected entry's VIP lock, not the item-level value used for display.
                presenter.purchaseGoods(selectedGoods.getGoodsShopId(), buyNum, selectedGoods.vipLock());
                break;
            case R.id.tv_vip:
                // Opens the membership detail dialog bound to the current activity. This dialog
                // stays open behind it.
                MembershipDetailDialog dialog = new MembershipDetailDialog(getContext());
                dialog.attachOwnerActivity(AppCommonUtils.getCurrentActivity());
                dialog.setBannerPosition(3);
                dialog.show();
                break;

        }
    }

    private void setGoodsPrice(int buyNum) {
        // The total is the unit price times the quantity, for example 15 × 4 = 60. It is 0 while
        // buyNum is 0.
        int sum = goodsInfo.getConsumeGoodsNum() * buyNum;
        binding.tvFragmentNum.setText(String.valueOf(sum));
    }

    private void setImageIcon(ShopGoodsInfoBeanListBean bean) {
        // Type 101 gets the colour-diamond icon, and every other type, 100 included, gets the
        // green-diamond icon.
        if (bean.getConsumeGoodsType() == 100) {
            binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
        } else if (bean.getConsumeGoodsType() == 101) {
            binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));
        } else {
            binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
        }
    }

    @Override
    public void showClassifiedGoods(List<ShopGoodsClassificationInfoBeanListBean> PropsList, List<ShopGoodsClassificationInfoBeanListBean> HeadsList, List<ShopGoodsClassificationInfoBeanListBean> CarteList) {

    }

    @Override
    public void showDressUpMall(int type, DressUpMallBean resultList) {

    }

    @Override
    public void showGoodsCount(int i) {

    }

    @Override
    public void showPurchaseStatus(int resultCode) {
        // Any non-success code closes both the loading dialog and this dialog. Codes 60020 and
        // 60024 get their own messages, and all others use the shared request-error toast.
        LoadingDialog.dismissAll();
        switch (resultCode) {
            case 60020:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Item_does_not_exist));
                break;
            case 60024:
                Toaster.show(AppCommonUtils.getString2(R.string.text_keep_the_item_forever));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(resultCode);
                break;
        }
        this.dismiss();
    }

    @Override
    public void showOwnedGoods(List<GoodsNumInfoBean> ackInfo) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_successful_purchase));
        // Every returned goods count is written to the wallet. Types 113, 26, 35 and 36 also
        // reload the package list, once per matching entry.
        for (GoodsNumInfoBean info2 : ackInfo) {
            WalletManager.getInstance().updateGoodsNum(info2.getGoodsType(), info2.getGoodsNum());
            if (info2.getGoodsType() == 113 || info2.getGoodsType() == 26 || info2.getGoodsType() == 35 || info2.getGoodsType() == 36) {
                PackageManager2.getInstance().loadPackages(false);//刷新列表
            }
        }
        // Notifies subscribers that balances changed after the wallet has been updated.
        EventBus.getDefault().post(new BalanceChangedEvent());
        this.dismiss();
    }

    @Override
    public void showEquipResult(int i) {

    }

}
