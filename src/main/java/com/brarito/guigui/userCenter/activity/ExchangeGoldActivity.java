/*
 * Exchanges diamonds for gold. initViews requests the balance goods, sets the exchange rate from
 * the user's wealth level and attaches a watcher that validates the typed diamond amount, caps it
 * at the balance and previews the gold; the exchange button is enabled only after a valid preview.
 * The button sends the truncated amount to ExchangeGoldPresenter, and presenter callbacks dismiss
 * the loading dialog, refresh balances from WalletManager and show result dialogs. myDiamond,
 * exchangeScale and inputGold are shared by the watcher, the buttons and the callbacks, so a
 * balance or rate refresh changes the next preview.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import com.hjq.toast.Toaster;

import app.contract2.BalanceGoodsCallbacks;
import app.contract2.ExchangeContract;

import app.dialog2.ExchangeResultSuccessDialog;
import app.dialog3.ExchangeSuccessDialog;

import java.util.List;
import java.util.Locale;

import androidx.annotation.Nullable;

import dialog.LoadingDialog;

import app.presenter5.BalanceGoodsPresenter;
import app.presenter5.ExchangeGoldPresenter;

import app.binding.ExchangeGoldBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.LogUtils2;
import app.util.NumberUtils;
import app.util.AppNavigator;

import app.network2.UrlManager;

import app.manager.ProportionByLevelManager;

import app.session.UserSession;

import level.LevelUtils;

import resource.WalletManager;

import popup.PopupDialog;

import io.reactivex.functions.Consumer;

/**
 * 钻石兑换金币
 */
public class ExchangeGoldActivity extends BaseActivity<ExchangeGoldBinding> implements Consumer<View>, ExchangeContract.View2, BalanceGoodsCallbacks.View2 {

    /**
     * 兑换最小值10
     */
    public static final short DEFAULT_MIN_AMOUNT = 10;
    /**
     * Rounded to two decimals by the watcher and set to 0 by every reset; showGoods reads it for
     * the success dialog.
     */
    public double inputGold; // 输入的进行换算成金币的结果
    /**
     * Set only in refreshBalances, from WalletManager; the watcher caps input at its whole-number
     * part.
     */
    public double myDiamond; // 我的钻石
    public BalanceGoodsCallbacks.Commands balancePresenter;
    public ExchangeGoldPresenter exchangePresenter;
    public SpannableStringBuilder wealthSummary;
    public int wealthLevel;
    /**
     * Parsed as a number in refreshWealthInfo, e.g. "40" means 40 percent.
     */
    public String proportion; //等级对应的兑换比例
    /**
     * Replaced in refreshWealthInfo by the level's proportion over 100, which initViews runs
     * before the watcher is attached.
     */
    public Double exchangeScale = 0.4; // 默认的兑换比例
    /**
     * Also printed into the input hint and the wealth summary.
     */
    public int minExchange = DEFAULT_MIN_AMOUNT;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        balancePresenter = new BalanceGoodsPresenter(this);
        exchangePresenter = new ExchangeGoldPresenter(this);
        // The loading dialog stays up until one of the presenter callbacks dismisses it.
        LoadingDialog.showLoading(this);
        balancePresenter.requestBalanceGoods();
        // Stays disabled until the watcher accepts an amount.
        binding.btExchange.setEnabled(false);

        refreshWealthInfo();

        binding.etExchangeChiliNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String numString = "0";
                    // Blank input resets, and so does anything below minExchange, e.g. "7" with a
                    // minimum of 10.
                    if (s != null && !TextUtils.isEmpty(s.toString().trim())) {
                        numString = s.toString().trim();
                        double num = Double.parseDouble(numString);
                        if(num <= 0 || num < minExchange) {
                            resetExchangeState();
                            return;
                        }
                        // An amount above the balance is rejected here only when the whole-number
                        // balance is itself under the minimum, e.g. typing 15 with 8.5 diamonds;
                        // otherwise it is capped below.
                        if (num > myDiamond && (int) myDiamond < minExchange) {
                            resetExchangeState();
                            return;
                        }
                    } else {
                        resetExchangeState();
                        return;
                    }
                    // setText below would fire this watcher again, so it is detached while the
                    // field is rewritten and attached again afterwards.
                    binding.etExchangeChiliNum.removeTextChangedListener(this);
                    // 钻石长度大于最大限额，限制输入自动纠错为最大数字
                    if (Double.parseDouble(s.toString().trim()) > myDiamond) {
                        // Caps to the whole-number balance: typing 150 with 120.5 diamonds
                        // rewrites the field to "120" and, at scale 0.4, previews 48.00 gold.
                        int myDia = (int)myDiamond;
                        binding.etExchangeChiliNum.setText(String.valueOf(myDia));
                        binding.etExchangeChiliNum.setSelection((String.valueOf(myDia).length()));
                        // 金币保留两位小数
                        inputGold = Double.parseDouble(String.format(Locale.US, "%.2f", (myDia * exchangeScale)));
                        refreshExchangeInfo(myDia, inputGold);
                    } else {
                        // Rewriting with the trimmed text drops surrounding spaces and moves the
                        // cursor to the end; "25.6" at scale 0.4 becomes 25 diamonds and 10.00
                        // gold.
                        binding.etExchangeChiliNum.setText(s.toString().trim());
                        binding.etExchangeChiliNum.setSelection(binding.etExchangeChiliNum.getText().length());
                        inputGold = Double.parseDouble(String.format(Locale.US, "%.2f", ((int) Double.parseDouble(numString) * exchangeScale)));
                        // A fractional input is truncated for both the description and the gold.
                        refreshExchangeInfo((int) Double.parseDouble(numString), inputGold);
                    }

                    binding.etExchangeChiliNum.addTextChangedListener(this);
                } catch (Exception e) {
                    // Text that fails to parse, e.g. "12.3.4", shows the invalid-input toast and
                    // resets the preview.
                    Toaster.show(AppCommonUtils.getString2(R.string.text_invalid_input));
                    resetExchangeState();
                    return;
                }
                // Runs after the try/catch only on paths that did not return.
                binding.btExchange.setEnabled(true);
            }
        });

        // The hint shows the minimum amount.
        binding.etExchangeChiliNum.setHint(String.format(AppCommonUtils.getString2(R.string.text_invoicing),minExchange));

        ClickUtils.clicks(binding.tvExchangeAll, this);
        ClickUtils.clicks(binding.btExchange, this);
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        // The question icon opens the exchange help page through onQuestionClick.
        toolBar.setMenuIcon(R.mipmap.icon_question_mark, this::onQuestionClick);
    }

    /**
     * 打开问号网页
     */
    public final void onQuestionClick(View view) throws Exception {
        AppNavigator.openWebView(this, UrlManager.getNavUrl("2010wealthExchange"));
    }

    @Override
    public void showBalanceCount(int code) {
        // 刷新钻石余额
        LoadingDialog.dismissAll();
        refreshBalances();
    }

    @Override
    public void onCountLoaded(int code) {
        LoadingDialog.dismissAll();
        // Three codes have their own toast; any other code gets the generic request-error toast.
        switch (code) {
            case 300:
                Toaster.show(AppCommonUtils.getString2(R.string.text_parameter_error));
                break;
            case 60003:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Shortage_of_colored_diamonds));
                break;
            case 60057:
                Toaster.show(AppCommonUtils.getString2(R.string.text_conversion_error));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(code);
        }
    }

    @Override
    public void showBalanceGoods(List<BalanceGoodsBean> data) {
        LoadingDialog.dismissAll();
        // The list must be stored before refreshBalances, which reads the diamond balance back
        // from WalletManager.
        WalletManager.getInstance().setBalanceGoods(data);
        refreshBalances();
    }

    /**
     * 刷新余额展示
     */
    public final void refreshBalances() {
        // 余额信息更新
        myDiamond = WalletManager.getInstance().getDiamondBalance();
        binding.tvPawBalance.setText(NumberUtils.formatNumber(myDiamond,2));
        // The second figure is the paw balance plus the green balance; both figures use two
        // decimals.
        double green = WalletManager.getInstance().getPawBalance() + WalletManager.getInstance().getGreenBalance();
        binding.tvGreenBalance.setText(NumberUtils.formatNumber(green,2));
    }

    @Override
    public ExchangeGoldBinding createBinding() {
        return ExchangeGoldBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showGoods(List<GoodsNumInfoBean> data) {
        LoadingDialog.dismissAll();
        // Updates goods counts, then shows the success dialog with the previewed gold at zero
        // decimals, the typed diamonds, the display balance and the current time; dismissing it
        // finishes the activity.
        AppCommonUtils.updateGoodsNumList(data);
        ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(this);
        dialog.setDismissListener(new ExchangeSuccessDialog.DismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        dialog.showResult(NumberUtils.formatNumber(inputGold, 0),
                binding.etExchangeChiliNum.getText().toString().trim(),
                WalletManager.getInstance().getDisplayBalance(),
                System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void showExchangeResult(ExchangeGoldBean exchangeGoldBean) {
        // Requests fresh balances; the myDiamond passed below is the value held now, changed only
        // when showBalanceGoods runs.
        balancePresenter.requestBalanceGoods();
        LoadingDialog.dismissAll();
        showExchangeConfirm(exchangeGoldBean, binding.etExchangeChiliNum.getText().toString().trim(), myDiamond);
    }

    /**
     * 刷新财富等级展示
     */
    public final void refreshWealthInfo() {
        wealthLevel = LevelUtils.getLevelByType(UserSession.getInstance().getLevelList(), (byte) 1);
        proportion = ProportionByLevelManager.instance.getProportion(wealthLevel);
        wealthSummary = new SpannableStringBuilder();
        String wealthLevelStr = AppCommonUtils.getString2(R.string.text_wealth_hierarchy_2);
        // Level 0 or below keeps the plain wealth text; a positive level is formatted into its own
        // text.
        if(wealthLevel > 0) {
            wealthLevelStr = String.format(AppCommonUtils.getString2(R.string.text_wealth_hierarchy_1), wealthLevel);
        }
        wealthSummary.append(wealthLevelStr);
        wealthSummary.append(AppCommonUtils.getString2(R.string.text_wealth_hierarchy_3));
        wealthSummary.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_888888)), 0, wealthSummary.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The rate is the proportion over 100: "40" gives 0.4, shown as "40.00%" in the accent
        // color between two grey spans.
        double fProportion = Double.parseDouble(proportion);
        LogUtils2.log("ExchangeGoldActivity", "fProportion=====" + fProportion);
        exchangeScale = fProportion / 100d;
        LogUtils2.log("ExchangeGoldActivity", "exchangeScale=====" + exchangeScale);
        String percentage = String.format("%.2f%%", exchangeScale * 100);
        int startLen = wealthSummary.length();
        wealthSummary.append(percentage);
        wealthSummary.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_73EEB2)), startLen, wealthSummary.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int minExchangeStartLen = wealthSummary.length();
        // The minimum-amount text is appended last, in grey.
        wealthSummary.append(String.format(AppCommonUtils.getString2(R.string.text_wealth_hierarchy_4),String.valueOf(minExchange)));
        wealthSummary.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_888888)), minExchangeStartLen, wealthSummary.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvWealthDesc.setText(wealthSummary);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_exchange_all: // 兑换全部
                try {
                    // Filling the field with the whole-number balance runs the watcher, which
                    // builds the preview and enables the button; below the minimum only a toast is
                    // shown.
                    int myDia = (int)myDiamond;
                    if (myDia < minExchange) {
                        Toaster.show(R.string.diamond_less_change_failed);
                        return;
                    }
                    binding.etExchangeChiliNum.setText(String.valueOf(myDia));
                    binding.etExchangeChiliNum.setSelection(String.valueOf(myDia).length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bt_exchange: // 兑换点击事件
                try {
                    // The request uses the typed field text, which the watcher keeps at or below
                    // the balance, truncated as the preview shows it.
                    int diamond = (int) Double.parseDouble(binding.etExchangeChiliNum.getText().toString().trim());
                    LoadingDialog.showLoading(this);
                    exchangePresenter.requestExchange(diamond);
                    KeyboardUtils.hideSoftInputFromView(binding.etExchangeChiliNum);
                } catch (Exception e) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_exchange_anomaly));
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 弹出兑换弹框
     */
    public final void showExchangeConfirm(ExchangeGoldBean exchangeGoldBean, String expendStr, double myDiamond) {
        // Shows the result in a full-screen, cancelable popup, then clears the field; clearing
        // runs the watcher's blank branch, which resets the preview and disables the button.
        ExchangeResultSuccessDialog exchangeSuccessDialog = new ExchangeResultSuccessDialog(this);
        exchangeSuccessDialog.setResultData(exchangeGoldBean, expendStr, myDiamond);
        new PopupDialog.Builder(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setFullScreen(true)
                .setShowTitle(false)
                .setShowClose(false)
                .setDimBehind(false)
                .setAnimated(true)
                .setContentView(exchangeSuccessDialog)
                .show();
        binding.etExchangeChiliNum.setText("");
    }

    /**
     * 重置兑换状态
     */
    public final void resetExchangeState() {
        // Hides the three preview views with INVISIBLE, which keeps their layout space; rebuilding
        // the wealth text also re-reads the level's rate into exchangeScale.
        inputGold = 0d;
        binding.tvExchangeRuleDesc.setVisibility(View.INVISIBLE);
        binding.tvCanGetGoldNum.setVisibility(View.INVISIBLE);
        binding.tvCanGetWealthNum.setVisibility(View.INVISIBLE);
        binding.btExchange.setEnabled(false);
        refreshWealthInfo();
    }

    /**
     * 显示兑换结果事件
     */
    public final void refreshExchangeInfo(int inputNum, double canExchangeGoldNum) {
        // The gold and wealth views both show the same two-decimal number, and the rule text puts
        // the whole diamond count beside it.
        binding.tvCanGetGoldNum.setVisibility(View.VISIBLE);
        binding.tvCanGetWealthNum.setVisibility(View.VISIBLE);
        binding.tvExchangeRuleDesc.setVisibility(View.VISIBLE);
        String num = NumberUtils.formatNumber(canExchangeGoldNum, 2);
        binding.tvCanGetGoldNum.setText(num);
        binding.tvCanGetWealthNum.setText(num);
        String goldRule = String.format(AppCommonUtils.getString2(R.string.text_exchange_desc),inputNum,num);
        binding.tvExchangeRuleDesc.setText(goldRule);
    }
}
