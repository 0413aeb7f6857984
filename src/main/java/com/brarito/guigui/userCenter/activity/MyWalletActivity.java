/*
 * Runs the wallet screen: it shows coin and diamond balances, a three-column grid of recharge
 * tiers, a custom-amount field, a WeChat/Alipay choice, and an automatic-exchange switch.
 * initViews builds the presenters and the adapter, then starts the balance, goods and platform-tag
 * requests; the View2 callbacks write results back into WalletManager and the views. A recharge
 * from a tier or from the custom amount first passes the stored "RECHARGE_CHILD_PAY_AGREE" check,
 * then the childPayAgreed agreement, then reaches rechargePresenter.startRecharge. payType, amount
 * and childPayAgreed are shared between the click handlers, the dialogs and doRecharge.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.common.bean.RechargePlatformBeanItem;
import com.brarito.guigui.login.activity.BindPhoneActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.hjq.toast.Toaster;

import app.relation.RechargeAdapter;

import com.lxj.xpopup.XPopup;

import app.contract2.BalanceGoodsCallbacks;
import app.contract2.GenericObjectCallbacks;
import app.contract2.RechargeContract;
import app.contract2.SwitchCallbacks;

import app.dialog2.RechargeAgreementDialog;
import app.dialog2.RechargeChildAgreeDialog;
import app.dialog2.WallDescDialog;

import app.event.ChangeEvent;

import app.net.ApiSubscriber;

import app.presenter5.BalanceGoodsPresenter;
import app.presenter5.ChargePresenter;
import app.presenter5.RechargePresenter;
import app.presenter5.SettingPresenter;

import app.session.UserSession;

import app.binding.ActivityMyWalletBinding;

import app.network2.UrlManager;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.FuncSwitchUtil;
import app.util.LogUtils2;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.SafeNumbers;

import analytics.event.RechargeEventReporter;

import account.AccountManager;

import dialog.ActionDialog;
import dialog.LoadingDialog;

import resource.StaticResourceManager;
import resource.WalletManager;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人钱包
 */
public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding> implements Consumer<View>, RechargeContract.View2,
        BalanceGoodsCallbacks.View2, GenericObjectCallbacks.View2, SwitchCallbacks.View2 {
    /**
     * Compared with the whole-yuan amount in doRecharge: custom amounts above 50000 are refused
     * while payType is 1, and this value is also formatted into that refusal message.
     */
    public static final int ALIPAY_LIMIT = 50000;
    /**
     * Upper bound checked in doRecharge only while payType is 2; e.g. 150000 with payType 2 is
     * refused here.
     */
    public static final int MAX_RECHARGE_AMOUNT = 100000;
    public BalanceGoodsCallbacks.Commands goodsPresenter;
    /**
     * Read once from the account config in initViews; updateAmount multiplies the typed amount by
     * it, so with a rate of 10 an input of 12 shows 120.
     */
    public int diamondRate;

    public final String logTag = "MyWalletActivity__";

    public ChargePresenter diamondPresenter;
    public RechargeContract.Presenter rechargePresenter;
    public RechargeAdapter rechargeAdapter;
    /**
     * Unfiltered tiers as read from StaticResourceManager; the adapter only ever receives a
     * filtered copy, so this list still holds every tier.
     */
    public List<RechargeListItemBean> rechargeList;

    /**
     * Starts at the int default 0, so the first selectPayType(1) is not skipped by its equality
     * check. 1 means WeChat and 2 means Alipay, as the switch in selectPayType shows.
     */
    public int payType;
    /**
     * Whole-yuan custom amount parsed in updateAmount; doRecharge sends it multiplied by 100. It
     * may keep a stale value after the input is cleared, since resetAmountHint does not zero it.
     */
    public int amount;
    /**
     * Agreement checkbox state. It is flipped by the checkbox and its label, and it is set to true
     * when the agreement dialog is accepted; once true, later recharges skip that dialog.
     */
    public boolean childPayAgreed;

    public SwitchCallbacks.Request2 settingPresenter;

    /**
     * User settings taken from UserSession in initSettingSwitch; showSwitchResult updates its
     * automatic-exchange flag once the server confirms.
     */
    public User.SettingInfo settingInfo;

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    /**
     * Left empty because this layout has its own back and bill buttons, which bindClickListeners
     * wires to accept.
     */
    @Override
    public void initToolBar(BaseToolBar toolBar) {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // When recharge is closed, only the visible views change, to the "look forward to" empty
        // view; presenters, requests and listeners below are still set up either way.
        if (AccountManager.getInstance().getConfig().isRechargeOpen()) {
            binding.failedView.setVisibility(View.GONE);
            binding.slContent.setVisibility(View.VISIBLE);
            binding.llBill.setVisibility(View.VISIBLE);
        } else {
            binding.failedView.setVisibility(View.VISIBLE);
            binding.failedView.showEmpty();
            binding.slContent.setVisibility(View.GONE);
            binding.llBill.setVisibility(View.GONE);
            binding.failedView.setEmptyText(AppCommonUtils.getString2(R.string.text_please_look_forward_to));
        }
        settingPresenter = new SettingPresenter(this);

        diamondRate = AccountManager.getInstance().getConfig().getDiamondRate();
        // The tip string has one placeholder, filled with the official-account name resource.
        binding.tvRechargeTip.setText(String.format(AppCommonUtils.getString2(R.string.my_wallet_recharge_tip), AppCommonUtils.getString2(R.string.gongzhonghao_name)));
        rechargePresenter = new RechargePresenter(MyWalletActivity.this, this);
        goodsPresenter = new BalanceGoodsPresenter(this);
        diamondPresenter = new ChargePresenter(this);

        // The fancy-diamond exchange entry stays hidden on the "yingyongbao" channel and when the
        // cash switch is off; only otherwise do its two views get click listeners, which send them
        // to the cl/tv_fancy_diamond_exchange case in accept.
        if (AppCommonUtils.getChannelName().equals("yingyongbao")) {
            binding.tvFancyDiamondExchange.setVisibility(View.GONE);
        } else {
            if (FuncSwitchUtil.isCashSwitchOn()) {
                binding.tvFancyDiamondExchange.setVisibility(View.VISIBLE);
                ClickUtils.clicks(binding.clFancyDiamondExchange, this);
                ClickUtils.clicks(binding.tvFancyDiamondExchange, this);
            } else {
                binding.tvFancyDiamondExchange.setVisibility(View.GONE);
            }
        }
        // Sets the WeChat indicator as the default; this works because payType is still 0 here.
        selectPayType(1);
        // Order matters: initRechargeList creates rechargeAdapter, which refreshRechargeList needs
        // for setItems, and bindClickListeners runs before refreshRechargeList so the tvEmpty
        // clickable flags set there are applied after the listener.
        initRechargeList();
        bindClickListeners();
        refreshRechargeList();
        //上报数据
        RechargeEventReporter.INSTANCE.reportPageView(false, rechargeList != null && !rechargeList.isEmpty());
        binding.etCustomPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateAmount(s);
            }
        });
        // Shows the zero price and disables the custom-recharge button before any input is typed.
        resetAmountHint();
        // Dismissed by showBalanceCount, showBalanceGoods or the ChangeEvent handler, whichever
        // calls LoadingDialog.dismissAll first.
        LoadingDialog.showLoading(this);
        goodsPresenter.requestBalanceGoods();
        diamondPresenter.requestObject();

        // A failure only logs its code and leaves the tag rows empty; a null success item adds
        // nothing.
        StaticResourceManager.getInstance().fetchRechargePlatforms(new ApiSubscriber<RechargePlatformBeanItem>() {
            @Override
            public void onFailure(ApiException ex) {
                LogUtils2.logCode(ex.getCode());
            }

            @Override
            public void onSuccess(RechargePlatformBeanItem item) {
                if (item != null) {
                    addPlatformTags(binding.llAliTags, item.alipayTags);
                    addPlatformTags(binding.llWeixinTags, item.weixinTags);
                }
            }
        });

        initSettingSwitch();
    }

    /**
     * Re-reads tiers and keeps those whose isSupportSdk() is true, regardless of payType. Both
     * empty cases show the same text with tvEmpty clickable, so tapping it requests a resource
     * refresh.
     */
    private void refreshRechargeList() {
        //拿充值档
        rechargeList = StaticResourceManager.getInstance().queryRechargeList();

        // 如果充值档位不为空,显示充值档位
        if (rechargeList != null && !rechargeList.isEmpty()) {
            List<RechargeListItemBean> tempList = new ArrayList<>();
            // 根据是否支持sdk过滤列表
            for (RechargeListItemBean item : rechargeList) {
                if (item.isSupportSdk()) {
                    tempList.add(item);
                    Logger.INSTANCE.debug(logTag, "充值档位" + item.toString());
                }
            }

            //如果过滤后的列表为空,显示提示
            if (tempList.isEmpty()) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setClickable(true);
                binding.tvEmpty.setText(AppCommonUtils.getString2(R.string.text_no_recharge_list_1));
                // Return skips showing the grid, so the adapter keeps whatever items it last had,
                // hidden.
                return;
            }


            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
            binding.tvEmpty.setClickable(false);

            //筛选完之后在显示
            rechargeAdapter.setItems(tempList);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText(AppCommonUtils.getString2(R.string.text_no_recharge_list_1));
            binding.tvEmpty.setClickable(true);
        }

    }

    /**
     * Repeated calls with the current value do nothing. Values other than 1 and 2 still change
     * payType but leave both indicators as they were; the tier list is not re-filtered here.
     */
    private void selectPayType(int type) {
        Logger.INSTANCE.debug(logTag, "changePaySelect=== payType" + type);

        if (payType == type) {
            return;
        } else {
            payType = type;
        }

        // 1:微信支付 2:支付宝支付
        switch (payType) {
            case 1:
                binding.ivAlipaySelect.setSelected(false);
                binding.ivWeChatSelect.setSelected(true);
                break;
            case 2:
                binding.ivAlipaySelect.setSelected(true);
                binding.ivWeChatSelect.setSelected(false);
                break;
        }
    }

    /**
     * Unlike refreshRechargeList, filters by isSupportSdk(type) for a given payment type. An empty
     * source list shows a clickable retry text, while an empty result after filtering shows a
     * different, non-clickable text.
     */
    public final void filterRechargeList(int type) {
        Logger.INSTANCE.debug(logTag, "dataFilter=== payType" + type);

        //如果充值档位列表为空,显示提示
        if (rechargeList == null || rechargeList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText(AppCommonUtils.getString2(R.string.text_no_recharge_list_1));
            binding.tvEmpty.setClickable(true);
            return;
        }

        List<RechargeListItemBean> tempList = new ArrayList<>();

        // 根据支付方式是否支持sdk过滤列表
        for (RechargeListItemBean item : rechargeList) {
            if (item.isSupportSdk(type)) {
                tempList.add(item);
            }
        }

        //如果过滤后的列表为空,显示提示
        if (tempList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText(AppCommonUtils.getString2(R.string.text_no_recharge_list));
            binding.tvEmpty.setClickable(false);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
            rechargeAdapter.setItems(tempList);
        }
    }

    public final void initSettingSwitch() {
        // Starts the switch from the session setting; toggling sends key "159" with the new state,
        // and the outcome arrives in showSwitchState or showSwitchResult.
        settingInfo = UserSession.getInstance().getUser().getSetting();
        binding.switchAuto.setChecked(settingInfo.autoBalanceChangeSwitch);

        binding.switchAuto.addSwitchListener(new RMSwitch.SwitchListener() {
            @Override
            public void onSwitchChanged(RMSwitch rmSwitch, boolean isChange) {
                settingPresenter.requestSwitch("159", isChange);
            }
        });

        ClickUtils.clicks(binding.ivAuto, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                showRuleDialog(3);
            }
        });
    }

    /**
     * Appends one small tag view per non-empty string without clearing the container first; a null
     * wrapper or a null tag list adds nothing.
     */
    public final void addPlatformTags(ViewGroup container, RechargePlatformBeanItem.Jjj tagList) {
        if (tagList == null || tagList.tags == null) {
            return;
        }
        for (String tag : tagList.tags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            TextView textView = new TextView(this);
            textView.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
            textView.setText(tag);
            textView.setTextSize(10);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(DensityUtils.dp2px(4), DensityUtils.dp2px(1), DensityUtils.dp2px(4), DensityUtils.dp2px(1));
            textView.setBackgroundResource(R.drawable.bg_76f4b6_67d39e_r4);

            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each tag gets a 4dp start margin, so tags sit side by side with equal gaps after the
            // row's existing children.
            layoutParams.setMarginStart(DensityUtils.dp2px(4));
            textView.setLayoutParams(layoutParams);
            container.addView(textView);
        }
    }


    /**
     * Disabling tvCustomPrice is what blocks a custom recharge while the input is empty,
     * non-positive or unparsable; amount itself is left unchanged.
     */
    public final void resetAmountHint() {
        binding.tvCustomPrice.setEnabled(false);
        binding.tvCustomPrice.setText(String.format(AppCommonUtils.getString2(R.string.yuan_s), "0"));
        binding.tvCustomWealthNum.setText(AppCommonUtils.getString2(R.string.text_support_num_scale_tip));
    }

    public final void showBindPhoneDialog() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.setMessage(getString(R.string.text_The_mobile_phone_number_is_not_bound));
        dialog.setConfirmText(getString(R.string.go_bind));
        dialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(ActionDialog dialog) {
                lifecycleHelper.jump(BindPhoneActivity.class);
            }
        });
        dialog.show();
    }

    /**
     * 1 shows the bill notes, 2 the fancy-diamond rules and 3 the automatic-exchange notes; any
     * other value shows the dialog with no title or content set.
     */
    public final void showRuleDialog(int stateTheSource) {
        WallDescDialog dialog = new WallDescDialog(this);
        switch (stateTheSource) {
            case 1:
                dialog.setTitleAndContent(AppCommonUtils.getString2(R.string.text_statement_of_bill), AppCommonUtils.getString2(R.string.text_wall_explanatory_copy),
                        AppCommonUtils.getString2(R.string.text_wall_explanatory_copy_1));
                break;
            case 2:
                dialog.setTitleAndContent(AppCommonUtils.getString2(R.string.text_colored_diamond_rules),
                        AppCommonUtils.getString2(R.string.text_fancy_color_diamond_description), "");
                break;
            case 3:
                dialog.setTitleAndContent(AppCommonUtils.getString2(R.string.text_automatic_redemption_instructions),
                        AppCommonUtils.getString2(R.string.text_automatic_redemption_instructions_desc), "");
                break;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .isViewMode(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Returns true when the stored agreement flag is not set and a child-pay dialog has been
     * shown, meaning the caller should stop; returns false when the flag is already stored.
     */
    public final boolean checkChildPayAgreement() {
        if (!AppPreferences.getInstance().getBooleanOrDefault("RECHARGE_CHILD_PAY_AGREE", false)) {
            RechargeChildAgreeDialog dialog = new RechargeChildAgreeDialog(this);
            dialog.show();
            return true;
        }

        return false;
    }

    /**
     * mode 1 resumes a custom-amount recharge via doRecharge; any other mode starts a tier
     * recharge with item and its currentPrice, so item must be non-null then. Back press cannot
     * close the dialog, so the user must either agree or close it.
     */
    public final void showAgreementDialog(int mode, RechargeListItemBean item, int payType) {
        //创建dialog
        RechargeAgreementDialog dialog = new RechargeAgreementDialog(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .isViewMode(true)
                .asCustom(dialog)
                .show();
        dialog.setOnClickCallback(new RechargeAgreementDialog.ClickCallback() {
            @Override
            public void onClose() {
                // Closing leaves childPayAgreed false, so the next recharge attempt shows this
                // dialog again.
                Toaster.show(AppCommonUtils.getString2(R.string.text_please_read_and_check_the_agreement));
                dialog.dismiss();
            }

            @Override
            public void onAgree() {
                // Also checks the on-screen box, keeping the checkbox and the flag in step.
                childPayAgreed = true;
                binding.ivSelectState.setSelected(true);
                if (mode == 1) {
                    doRecharge();
                } else {
                    LogUtils2.logInfo("Recharge", "--------------------------------");
                    LogUtils2.logInfo("Recharge", "我的钱包-充值");
                    rechargePresenter.startRecharge(MyWalletActivity.this, item, payType, item.currentPrice);
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * Checks run in order: zero, then the 100000 cap for payType 2, then the 50000 cap for payType
     * 1. E.g. 60000 with payType 1 is refused by the third check, while 60000 with payType 2
     * passes and is sent as 6000000.
     */
    public final void doRecharge() {
        if (amount == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_The_minimum_recharge_is_1_yuan));
            return;
        }

        if (amount > MAX_RECHARGE_AMOUNT && payType == 2) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Have_reached_the_line));
            return;
        }

        if (amount > ALIPAY_LIMIT && payType == 1) {
            Toaster.show(String.format(AppCommonUtils.getString2(R.string.money_big_only_alipay_desc), ALIPAY_LIMIT));
            return;
        }
        LogUtils2.logInfo("Recharge", "--------------------------------");
        LogUtils2.logInfo("Recharge", "我的钱包-充值");
        rechargePresenter.startRecharge(MyWalletActivity.this, null, payType, amount * 100);
    }

    /**
     * Used as the child-pay dialog callback for the custom amount; it repeats the agreement gate
     * before recharging.
     */
    public final void onCustomRechargeClick() {
        if (childPayAgreed) {
            doRecharge();
        } else {
            showAgreementDialog(1, null, 0);
        }
    }

    public final void initRechargeList() {
        // Three tiers per row. The click callback reads payType at click time, so switching
        // payment type before tapping a tier changes which type is sent.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeAdapter = new RechargeAdapter();
        binding.recyclerView.setAdapter(rechargeAdapter);

        rechargeAdapter.setClickCallback(new RechargeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RechargeListItemBean data, int position) {
                if (data == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_recharge_error));
                    return;
                }

                // Without the stored child-pay flag, the tier is handed to a dialog whose callback
                // runs payForBean; otherwise the same agreement gate as payForBean is applied
                // inline.
                if (!AppPreferences.getInstance().getBooleanOrDefault("RECHARGE_CHILD_PAY_AGREE", false)) {
                    createChildAgreeDialog(data).show();
                } else {
                    if (childPayAgreed) {
                        LogUtils2.logInfo("Recharge", "--------------------------------");
                        LogUtils2.logInfo("Recharge", "我的钱包-充值");
                        rechargePresenter.startRecharge(MyWalletActivity.this, data, payType, data.currentPrice);
                    } else {
                        showAgreementDialog(2, data, payType);
                    }
                }
            }
        });
    }

    @NonNull
    public final RechargeChildAgreeDialog createChildAgreeDialog(@NonNull RechargeListItemBean data) {
        RechargeChildAgreeDialog dialog = new RechargeChildAgreeDialog(this);
        // The tier captured here is what gets paid once the dialog's callback fires.
        dialog.setCallback(() -> payForBean(data));
        return dialog;
    }

    public final void payForBean(RechargeListItemBean data) {
        if (childPayAgreed) {
            LogUtils2.logInfo("Recharge", "--------------------------------");
            LogUtils2.logInfo("Recharge", "我的钱包-充值");
            rechargePresenter.startRecharge(this, data, payType, data.currentPrice);
        } else {
            showAgreementDialog(2, data, payType);
        }
    }

    /**
     * Both texts are read from WalletManager, so callers must store fresh data there before
     * calling this.
     */
    private void refreshBalanceText() {
        binding.tvCoinBalance.setText(WalletManager.getInstance().getBalanceText());
        binding.tvDiamondBalance.setText(WalletManager.getInstance().getDisplayBalance());
    }

    public final void bindClickListeners() {
        ClickUtils.clicks(binding.toolBarBack, this);
        ClickUtils.clicks(binding.toolBarMenu, this);
        ClickUtils.clicks(binding.ivDescribe, this);
        ClickUtils.clicks(binding.clGreenDiamond, this);
        ClickUtils.clicks(binding.tvCustomPrice, this);
        // The two payment rows use clicksWithDelay with 0 rather than clicks; every other listed
        // view goes through accept.
        ClickUtils.clicksWithDelay(binding.rlWeChat, this, 0);
        ClickUtils.clicksWithDelay(binding.rlAliPay, this, 0);
        ClickUtils.clicks(binding.ivSelectState, this);
        ClickUtils.clicks(binding.tvRechargeAgreeStart, this);
        ClickUtils.clicks(binding.tvRechargeAgree, this);
        //彩钻规则
        ClickUtils.clicks(binding.ivFancyDiamond, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                showRuleDialog(2);
            }
        });
        /*重新拉取数据*/
        ClickUtils.clicks(binding.tvEmpty, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                LoadingDialog.showLoading(MyWalletActivity.this);
                StaticResourceManager.getInstance().refreshResource("recharge_android");
            }
        });
    }


    /**
     * A missing user counts as unbound, as does an empty mobile field.
     */
    public final boolean isMobileBound() {
        User user = UserSession.getInstance().getUser();
        if (user != null) {
            return !TextUtils.isEmpty(user.mobile);
        }
        return false;
    }


    /**
     * 计算充值金额
     *
     * @param s 输入框内容
     */
    public final void updateAmount(Editable s) {
        // Both null and empty input reset the hint and return before parsing.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            resetAmountHint();
            return;
        }

        String input = s.toString();
        try {
            // E.g. "12" sets amount to 12, enables the button and shows 12 yuan plus 12 times
            // diamondRate. The same product fills both placeholders of the format string; zero,
            // negative or failed parses reset the hint instead.
            amount = SafeNumbers.INSTANCE.toInt(input);
            if (amount > 0) {
                binding.tvCustomPrice.setText(String.format(AppCommonUtils.getString2(R.string.yuan_s), NumberUtils.formatNumber(amount, 0)));
                binding.tvCustomWealthNum.setText(
                        String.format(AppCommonUtils.getString2(R.string.add_green_diamond_num),
                                amount * diamondRate,
                                amount * diamondRate));
                binding.tvCustomPrice.setEnabled(true);
            } else {
                resetAmountHint();
            }
        } catch (Exception e) {
            resetAmountHint();
        }
    }

    @Override
    public void accept(View v) throws Exception {
        // Dispatches every view registered with this as the listener, using the view id.
        switch (v.getId()) {
            case R.id.toolBarBack:
                onBackPressed();
                break;

            case R.id.toolBarMenu:   //  点击账单
                String url = UrlManager.getNavUrl("billH5");
                AppNavigator.openWebViewWithTitle(this, url, AppCommonUtils.getString2(R.string.text_bill));
                break;

            case R.id.iv_describe:   //  账单说明
                showRuleDialog(1);
                break;

            case R.id.rl_we_chat:
                selectPayType(1);
                break;

            case R.id.rl_ali_pay:
                selectPayType(2);
                break;

            // Same gate as a tier tap: without the stored child-pay flag, the dialog's callback
            // runs onCustomRechargeClick, which then applies the agreement check before
            // doRecharge.
            case R.id.tv_custom_price:
                if (!AppPreferences.getInstance().getBooleanOrDefault("RECHARGE_CHILD_PAY_AGREE", false)) {
                    RechargeChildAgreeDialog dialog = new RechargeChildAgreeDialog(this);
                    dialog.setCallback(() -> onCustomRechargeClick());
                    dialog.show();
                } else {

                    if (childPayAgreed) {
                        doRecharge();
                    } else {
                        showAgreementDialog(1, null, 0);
                    }
                }
                break;
            // The checkbox and its leading label share one toggle, so either flips the agreement
            // state.
            case R.id.iv_select_state:
            case R.id.tv_recharge_agree_start:
                childPayAgreed = !childPayAgreed;
                binding.ivSelectState.setSelected(childPayAgreed);
                break;

            case R.id.tv_recharge_agree:
                //充值协议
                String rechargeAgreeUrl = UrlManager.getNavUrl("disclaimer_recharge");
                AppNavigator.openWebView(this, rechargeAgreeUrl);
                break;

            case R.id.cl_green_diamond:
            case R.id.tv_exchange_green_diamond:
                // Both exchange entries require a bound mobile first and then a passing permission
                // check; the return exits accept without opening the exchange screen.
                if (!isMobileBound()) {
                    showBindPhoneDialog();
                    return;
                }
                if (!PermissionVerifier.INSTANCE.checkPermission(this, "EXCHANGE_GOLD")) return;
                lifecycleHelper.jump(ExchangeGoldActivity.class);
                break;
            case R.id.cl_fancy_diamond_exchange:
            case R.id.tv_fancy_diamond_exchange:
                if (!isMobileBound()) {
                    showBindPhoneDialog();
                    return;
                }
                if (!PermissionVerifier.INSTANCE.checkPermission(this, "WITHDRAWAL")) return;
                lifecycleHelper.jump(WithdrawActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public ActivityMyWalletBinding createBinding() {
        return ActivityMyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRechargeResult(int errorCode) {
        // Two error codes get their own messages; every other code falls through to the shared
        // request-error toast.
        switch (errorCode) {
            case 60017:
                Toaster.show(getString(R.string.text_This_gear_is_not_supported));
                break;
            case -10:
                Toaster.show(getString(R.string.text_Failed_to_get_order_status));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(errorCode);
                break;
        }
    }

    @Override
    public void onRechargeRefresh() {
        // Called by the recharge presenter to refresh the balances shown on screen.
        refreshBalanceText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check guards the case where initViews never created the presenter.
        if (rechargePresenter != null) {
            rechargePresenter.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (rechargePresenter != null) {
            rechargePresenter.onStart();
        }
    }

    /**
     * Received on the main thread after a resource refresh. It closes any loading dialog and shows
     * the re-queried list through refreshRechargeList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeEvent event) {

        // Closes any loading dialog, including one opened by the tvEmpty retry.
        LoadingDialog.dismissAll();

        // The event can arrive before initRechargeList has created the adapter, and
        // refreshRechargeList would then call setItems on null.
        if (rechargeAdapter != null) {
            refreshRechargeList();
        }
    }

    @Override
    public void showObjectCount(int coinCount) {
        // Resets to WeChat; since selectPayType ignores repeats, this only changes something if
        // the user had switched to Alipay.
        LogUtils2.logTagCode("selectPay", coinCount);
        //默认微信支付
        selectPayType(1);
    }

    /**
     * 获取对象错误
     *
     * @param errorCode 错误码
     */
    @Override
    public void showObjectError(int errorCode) {

    }

    @Override
    public void showBalanceCount(int coinCount) {
        // The shown balances come from WalletManager rather than from coinCount.
        LoadingDialog.dismissAll();
        refreshBalanceText();
    }

    @Override
    public void showBalanceGoods(List<BalanceGoodsBean> goodsList) {
        LoadingDialog.dismissAll();
        // Goods are stored before refreshBalanceText so the new values are what gets displayed.
        WalletManager.getInstance().setBalanceGoods(goodsList);
        refreshBalanceText();
    }


    @Override
    public void showSwitchState(String key, boolean state, int code) {
        // Toasts the code and, for key "159", sets the switch back to the opposite of the
        // requested state so the switch again matches the stored setting.
        AppCommonUtils.showRequestErrorToast(code);

        if (key.equals("159"))
            binding.switchAuto.setChecked(!state);
    }

    @Override
    public void showSwitchResult(String key, boolean state) {
        // Only key "159" is stored, keeping settingInfo in step with the switch after a successful
        // change.
        if (key.equals("159")) {
            settingInfo.autoBalanceChangeSwitch = state;
        }
    }
}
