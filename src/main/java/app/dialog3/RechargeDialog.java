/*
 * Lets the user pick a recharge tier from a grid and pay for it. The grid lists only SDK-supported
 * tiers, followed by two Integer action cells: 1 for a custom amount and 2 for recharge now. The
 * holders share selectedItem and agreed with the dialog, so a tap on a tier changes what the
 * recharge-now cell shows and buys. EventBus registration in onPrepare is undone in dismiss.
 * ChangeEvent rebuilds the list and BalanceChangedEvent refreshes the balance. Action taps go
 * through a child-pay confirmation and an agreement dialog before opening RechargeAmountDialog or
 * RechargePayDialog.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.hjq.toast.Toaster;

import activity.ActivityStack;
import app.binding.ChiliRechargePriceBinding;
import app.binding.RoomRechargeDialogBinding;
import dialog.PrepareDialog;
import app.dialog2.RechargeAgreementDialog;
import app.dialog2.RechargeChildAgreeDialog;
import app.event.BalanceChangedEvent;
import app.event.ChangeEvent;
import app.network2.UrlManager;
import app.recycler2.EasyRecyclerHolders;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.lantaren.event.ReceiverEvent;
import analytics.event.RechargeEventReporter;
import com.lxj.xpopup.XPopup;
import resource.StaticResourceManager;
import resource.WalletManager;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import dialog.NoticeDialog;

/**
 * 充值对话框
 */
public class RechargeDialog extends PrepareDialog<RoomRechargeDialogBinding> implements Consumer<View> {
    /**
     * Holds the most recently shown dialog so isRechargeDialogShowing can be asked from elsewhere;
     * it is cleared when that dialog is dismissed.
     */
    public static RechargeDialog rechargeDialog;

    /**
     * Set only through setOnItemClickListener.
     */
    public ItemClickListener itemClickListener;

    /**
     * Full list from StaticResourceManager; the grid shows only its SDK-supported subset.
     */
    public List<RechargeListItemBean> rechargeList;
    /**
     * Compared by reference in RechargeItemHolder, so it must be one of the bound list objects for
     * a row to appear selected.
     */
    public RechargeListItemBean selectedItem;

    /**
     * Flipped by the checkbox and forced true by the agreement dialog's onAgree; it lets action
     * taps skip the agreement dialog.
     */
    public boolean agreed;

    public int selectedPosition;

    /**
     * Loaded on the first showBanner call and reused afterwards.
     */
    public Animation bannerAnimation;

    /**
     * Opens the custom-amount dialog, then closes this one.
     */
    private void resetAndDismiss() {
        RechargeAmountDialog.showDialog();
        dismiss();
    }

    public static boolean isRechargeDialogShowing() {
        return rechargeDialog != null && rechargeDialog.isShowing();
    }

    /**
     * Nothing opens when the RECHARGE_PAGE permission check fails. Otherwise the static reference
     * is replaced by the new dialog.
     */
    public static void show8(Context context) {
        if (!PermissionVerifier.INSTANCE.verify(context, "RECHARGE_PAGE")) {
            return;
        }
        rechargeDialog = new RechargeDialog(context);
        rechargeDialog.show();
    }

    public RechargeDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
    }

    @Override
    public RoomRechargeDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return RoomRechargeDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPrepare() {
        setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Registration here is paired with unregister in dismiss; the ChangeEvent and
        // BalanceChangedEvent handlers depend on it.
        EventBusUtils.register(this);
        refreshBalance();

        binding.tvBalance.setText(WalletManager.getInstance().getBalanceText());

        // Integer items are built as ActionItemHolder cells, and the default factory builds
        // RechargeItemHolder rows for tiers.
        binding.easyRecyclerView.addConvertViewHolder(new EasyRecyclerHolders.ConvertViewHolderFactory<Integer>() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new ActionItemHolder(parent).getHolder();
            }
        });
        binding.easyRecyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new RechargeItemHolder(parent).getHolder();
            }
        });

        // Tiers load first so the two action cells added next sit after them.
        loadRechargeList();

        binding.easyRecyclerView.addData(1);
        binding.easyRecyclerView.addData(2);

        // With a two-column layout, the recharge-now cell (value 2) takes the whole row while
        // tiers and the custom cell take one column each.
        binding.easyRecyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object o = binding.easyRecyclerView.getItem(position);
                if (o instanceof Integer && ((int) o) == 2) {
                    return 2;
                }

                return 1;
            }
        });

        StaticResourceManager.getInstance().refreshResource("recharge_android");

        ClickUtils.clicks(binding.idTvExchange, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Opens the gold exchange screen and closes this dialog.
                com.brarito.guigui.userCenter.activity.ActivityArgs.open(com.brarito.guigui.userCenter.activity.ExchangeGoldActivity.class);
                dismiss();
            }
        });

        ClickUtils.clicks(binding.ivSelectState, this);
        ClickUtils.clicks(binding.tvRechargeAgreeStart, this);
        ClickUtils.clicks(binding.tvRechargeAgree, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeEvent event) {
        // Events may arrive before binding exists, so nothing is touched then.
        if (binding != null) {
            rechargeList = StaticResourceManager.getInstance().queryRechargeList();
            List<RechargeListItemBean> sdkList = new ArrayList<>();
            if (rechargeList != null) {
                for (RechargeListItemBean bean : rechargeList) {
                    if (bean.isSupportSdk()) {
                        sdkList.add(bean);
                    }
                }
            }
            // Every reload resets the selection to the first SDK tier, or to null when none is
            // supported, and drops any earlier tap.
            selectedItem = sdkList.isEmpty() ? null : sdkList.get(0);
            // setNewDate replaces all items, so the two action cells must be added again after it.
            binding.easyRecyclerView.setNewDate(sdkList);
            binding.easyRecyclerView.addData(1);
            binding.easyRecyclerView.addData(2);
        }
    }

    @Override
    public void dismiss() {
        // Events stop once the dialog closes. The static reference is cleared only when it still
        // points here, so closing an older instance does not forget a newer one.
        super.dismiss();
        EventBusUtils.unregister(this);
        if (rechargeDialog == this) {
            rechargeDialog = null;
        }
    }

    private void refreshBalance() {
        binding.tvBalance.setText(WalletManager.getInstance().getBalanceText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        refreshBalance();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Posts a ReceiverEvent with a null payload after the normal back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new ReceiverEvent(null));
    }

    public interface ItemClickListener {
        void onItemClick(RechargeListItemBean data);
    }

    private void loadRechargeList() {
        rechargeList = StaticResourceManager.getInstance().queryRechargeList();
        // The page view is reported with whether any recharge data came back.
        RechargeEventReporter.INSTANCE.reportPageView(true, rechargeList != null && !rechargeList.isEmpty());

        List<RechargeListItemBean> sdkList = new ArrayList<>();
        if (rechargeList != null && !rechargeList.isEmpty()) {
            for (RechargeListItemBean bean : rechargeList) {
                if (bean.isSupportSdk()) {
                    sdkList.add(bean);
                }
            }
        }

        // With no supported tier the grid is left unchanged and selectedItem stays null. The
        // recharge-now cell then shows no price, and tapping it does nothing.
        if (!sdkList.isEmpty()) {
            selectedItem = sdkList.get(0);
            binding.easyRecyclerView.setNewDate(sdkList);
        }
    }

    /**
     * Renders both action cells. Type 1 opens the custom-amount flow and type 2 pays for
     * selectedItem.
     */
    public class ActionItemHolder extends EasyRecyclerHolders.BaseItemHolder.ViewBindingCreator<Integer, ChiliRechargePriceBinding> {

        public ActionItemHolder(ViewGroup parent) {
            super(parent);
            binding.tvCustomMoney.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBindItem(ChiliRechargePriceBinding binding, Integer type, int position) {
            ShapeBuilder builder = ShapeBuilder.newInstance().setRadius(8f);

            if (type == 1) {
                binding.tvCustomMoney.setText(R.string.custom_money);
                binding.tvCustomMoney.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));

                builder.setBackgroundColor(R.color.c_1affffff);
                builder.buildAndApply(binding.getRoot());
            } else if (type == 2) {
                if (selectedItem != null) {
                    // The current price is divided by 100 and truncated, for example 650 gives 6.
                    int money = (int) (selectedItem.getCurrentPrice() / 100f);
                    binding.tvCustomMoney.setText(
                            AppCommonUtils.getString2(R.string.text_Immediate_recharge) + String.format(AppCommonUtils.getString2(R.string.yuan_ss), money + ""));

                    setDiamondText(selectedItem);
                }

                binding.tvCustomMoney.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_color_black));

                builder.setBackgroundColor(R.color.c_bt_main_color);
                builder.buildAndApply(binding.getRoot());
            }

            // A stored RECHARGE_CHILD_PAY_AGREE flag skips the child-pay confirmation. A ticked
            // agreed box then skips the agreement dialog too; otherwise the confirmation leads to
            // the agreement dialog. Both paths end in the same type-specific action.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (type == 1) {
                        if (AppPreferences.getInstance().getBooleanOrDefault("RECHARGE_CHILD_PAY_AGREE", false)) {
                            if (agreed) {
                                resetAndDismiss();
                                return;
                            }

                            showAgreementDialog(1, selectedPosition);
                        } else {
                            showChildPayConfirm(1, selectedPosition);
                        }
                    } else if (type == 2) {
                        if (selectedItem == null) {
                            return;
                        }

                        if (AppPreferences.getInstance().getBooleanOrDefault("RECHARGE_CHILD_PAY_AGREE", false)) {
                            if (agreed) {
                                // selectedPosition is passed as the second argument and the item's
                                // current price as the third.
                                RechargePayDialog.showDialog(selectedItem, selectedPosition, selectedItem.getCurrentPrice());
                                dismiss();
                                return;
                            }

                            showAgreementDialog(2, selectedPosition);
                        } else {
                            showChildPayConfirm(2, selectedPosition);
                        }
                    }
                }
            });
        }
    }

    /**
     * Renders one tier with its coin count, price, bonus and first-recharge tag.
     * firstRechargeRecord holds the open first-recharge record matched during the last bind.
     */
    public class RechargeItemHolder extends EasyRecyclerHolders.BaseItemHolder.ViewBindingCreator<RechargeListItemBean, ChiliRechargePriceBinding> {
        public FirstRechargeStateBeanRecord firstRechargeRecord;

        public boolean checked;

        public RechargeItemHolder(ViewGroup parent) {
            super(parent);
            binding.llContent.setVisibility(View.VISIBLE);
            ShapeBuilder builder = ShapeBuilder.newInstance().setRadius(8f);
            // A plain background normally, plus a border when selected; the selected state is
            // toggled per bind.
            builder.setBackgroundColor(R.color.c_1affffff).buildNormal();
            builder.setStroke(1.0f, R.color.c_bt_main_color).buildSelected();
            builder.applyStateList(binding.getRoot());

            ShapeBuilder.newInstance()
                    .setBackgroundColor(R.color.c_bt_main_color)
                    .setTopLeftRadius(8f)
                    .setBottomRightRadius(8f)
                    .buildAndApply(binding.tvTag);

            ShapeBuilder.newInstance()
                    .setBackgroundColor(R.color.c_bt_main_color)
                    .setBottomLeftRadius(8f)
                    .setTopRightRadius(8f)
                    .buildAndApply(binding.tvRewardBalance);
        }

        @Override
        public void onBindItem(ChiliRechargePriceBinding binding, RechargeListItemBean item, int position) {
            boolean isChecked = item == selectedItem;
            binding.getRoot().setSelected(isChecked);

            // The bonus label shows only for a non-zero rewardBalance.
            if (item.rewardBalance == 0) {
                binding.tvRewardBalance.setVisibility(View.GONE);
            } else {
                binding.tvRewardBalance.setVisibility(View.VISIBLE);
                binding.tvRewardBalance.setText(AppCommonUtils.getString2(R.string.text_send_1) + item.rewardBalance);
            }
            binding.tvCoinNum.setText(String.valueOf(item.balance));

            int money = (int) (item.getCurrentPrice() / 100f);
            binding.tvPrice.setText(String.format(AppCommonUtils.getString2(R.string.yuan_ss), money));

            binding.tvTag.setVisibility(View.INVISIBLE);
            // Holders are recycled, so the tag and matched record are reset before each bind.
            firstRechargeRecord = null;

            if (UserSession.getInstance().firstRechargeStateBeanRecord != null) {
                // Records are matched on money equal to originalPrice. A finished matching record
                // stops the search and leaves the row untagged. An unfinished one sets the tag,
                // and a later unfinished match would overwrite it.
                for (FirstRechargeStateBeanRecord rechargeRecord : UserSession.getInstance().firstRechargeStateBeanRecord) {
                    if (item.originalPrice == rechargeRecord.money) {
                        if (rechargeRecord.state) {
                            break;
                        }

                        firstRechargeRecord = rechargeRecord;

                        // During binding the banner shows only for the selected row.
                        if (binding.getRoot().isSelected()) {
                            showBanner(firstRechargeRecord);
                        }

                        binding.tvTag.setVisibility(View.VISIBLE);
                        switch (rechargeRecord.taskId) {
                            case "recharge_100": //日首充
                                binding.tvTag.setText(R.string.text_Daily_first_charge);
                                break;
                            case "recharge_600": //周首充
                                binding.tvTag.setText(R.string.text_Weekly_initial_charge);
                                break;

                            case "recharge_3000": //月首充
                                binding.tvTag.setText(R.string.text_Monthly_initial_charge);
                                break;
                        }
                    }
                }
            }

            // A tap makes this item the selection, shows or hides the banner, and updates the
            // total. It then reloads the list so every row rebinds against the new selectedItem.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    selectedItem = item;

                    if (firstRechargeRecord != null) {
                        showBanner(firstRechargeRecord);
                    } else {
                        hideBanner();
                    }

                    setDiamondText(item);
                    holder.getRecyclerAndHolderView().reload();
                }
            });
        }
    }

    public final void showBanner(FirstRechargeStateBeanRecord record) {
        // Without activity entries, or when the record's entry has no banner picture, an open
        // banner is hidden.
        ActivityItemBean itemBean = StaticResourceManager.getInstance().queryActionEnter();
        if (itemBean == null) {
            hideBanner();
            return;
        }

        ActivityItemBean.ActivityEnterItem enterItem = itemBean.findEnterByTaskId(record.taskId);
        if (enterItem == null || TextUtils.isEmpty(enterItem.bannerPic)) {
            hideBanner();
            return;
        }

        ImageUtil.loadOriginal(binding.ivFirstRechargeDesc, UrlManager.getImageUrl(enterItem.bannerPic));
        binding.ivFirstRechargeDesc.setVisibility(View.VISIBLE);
        // fillAfter keeps the banner in its end position after the show animation.
        if (bannerAnimation == null) {
            bannerAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_show);
            bannerAnimation.setFillAfter(true);
        }
        binding.ivFirstRechargeDesc.startAnimation(bannerAnimation);
    }

    public final void hideBanner() {
        // Returns at once when the banner is not visible, so repeated calls do not replay the hide
        // animation.
        if (binding.ivFirstRechargeDesc.getVisibility() != View.VISIBLE) {
            return;
        }

        Animation showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_hide);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only when the animation ends, so the hide animation stays visible.
                binding.ivFirstRechargeDesc.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.ivFirstRechargeDesc.startAnimation(showAnimation);
    }

    public final void setDiamondText(RechargeListItemBean data) {
        // Base coins plus bonus: balance 100 and rewardBalance 20 give 120, passed for both format
        // arguments.
        int total = data.balance + data.rewardBalance;
        binding.tvTotalValue.setText(String.format(AppCommonUtils.getString2(R.string.add_green_diamond_num), total, total));
    }

    /**
     * Returns false with no current activity or when the child-pay flag is stored. Otherwise it
     * shows the child-pay dialog and returns true.
     */
    private static boolean needsChildPayAgreement() {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null) {
            return false;
        }

        if (AppPreferences.getInstance().getBooleanOrDefault("RECHARGE_CHILD_PAY_AGREE", false)) {
            return false;
        } else {
            new RechargeChildAgreeDialog(activity).show();
            return true;
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_select_state:
            case R.id.tv_recharge_agree_start: {
                // The checkbox and its leading text both toggle the same agreed flag.
                agreed = !agreed;
                binding.ivSelectState.setSelected(agreed);
                break;
            }
            case R.id.tv_recharge_agree: {
                // Opens the recharge disclaimer page in a web view.
                String navUrl = UrlManager.getNavUrl("disclaimer_recharge");
                AppNavigator.openWebView(getContext(), navUrl);
                break;
            }
        }
    }

    /**
     * 弹出充值协议弹窗
     */
    public final void showAgreementDialog(int type, int payType) {
        // Back press and drag are disabled, so the dialog closes only through its callbacks.
        // Closing shows a reminder toast. Agreeing ticks the box, opens the custom-amount dialog
        // for type 1 or pays for selectedItem otherwise, then closes this dialog. The type 2 tap
        // only reaches here when selectedItem is set.
        RechargeAgreementDialog agreementDialog = new RechargeAgreementDialog(getContext());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(Boolean.FALSE)
                .enableDrag(false)
                .isViewMode(false)
                .asCustom(agreementDialog)
                .show();

        agreementDialog.setOnClickCallback(new RechargeAgreementDialog.ClickCallback() {
            @Override
            public void onClose() {
                Toaster.show(AppCommonUtils.getString2(R.string.text_please_read_and_check_the_agreement));
                agreementDialog.dismiss();
            }

            @Override
            public void onAgree() {
                //刷新同意状态
                binding.ivSelectState.setSelected(true);
                agreed = true;

                if (type == 1) {
                    resetAndDismiss();
                } else {
                    RechargePayDialog.showDialog(selectedItem, payType, selectedItem.getCurrentPrice());
                    dismiss();
                }
                agreementDialog.dismiss();
            }
        });
    }

    /**
     * 弹出未成年保护充值弹窗，同意后再弹出充值协议弹窗
     */
    public final void showChildPayConfirm(int type, int payType) {
        // Without a current activity nothing is shown and the flow stops.
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        RechargeChildAgreeDialog childAgreeDialog = new RechargeChildAgreeDialog(activity);
        childAgreeDialog.setCallback(new RechargeChildAgreeDialog.AgreeCallback() {
            @Override
            public void onAgreed() {
                // The agreement dialog opens only after the child-pay dialog reports agreement.
                showAgreementDialog(type, payType);
            }
        });
        childAgreeDialog.show();
    }

    @Override
    public Animation getEnterAnimation() {
        // The dialog slides in from the bottom and slides back out on exit.
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }
}
