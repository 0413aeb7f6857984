/*
 * Presents a bottom-sheet form in which the user types a whole number of diamonds and, before
 * confirming, sees how much of the other currency it converts to at a rate taken from the user's
 * wealth level. onPrepare loads the wallet through confirmPresenter, builds the rate text and
 * attaches a TextWatcher. The watcher validates and clamps the input, fills goldAmount, and
 * enables the exchange button only for a usable amount. Pressing the button sends the truncated
 * integer through exchangePresenter, whose callbacks close the loading indicator, refresh the
 * cached diamondBalance and open a result popup. EventBus registration starts in onPrepare and
 * ends in dismiss; in between, keyboard events resize a spacer view.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import com.hjq.toast.Toaster;

import activity.ActivityStack;
import app.contract2.BalanceGoodsCallbacks;
import app.contract2.ExchangeContract;
import app.dialog2.ExchangeResultSuccessDialog;
import app.manager.ProportionByLevelManager;
import app.presenter5.BalanceGoodsPresenter;
import app.presenter5.ExchangeGoldPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.LogUtils2;
import app.util.NumberUtils;
import app.lantaren.event.ReceiverEvent;
import app.binding.RoomExchangeDialogBinding;
import dialog.LoadingDialog;
import dialog.PrepareDialog;
import java.util.List;
import java.util.Locale;
import app.keyboard.KeyboardHeightEvent;
import app.keyboard.KeyboardHideEvent;
import level.LevelUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import resource.WalletManager;
import io.reactivex.functions.Consumer;

/**
 * Serves as the view for both presenters created below and as the click consumer for the exchange
 * and exchange-all controls; each presenter callback closes the loading indicator that was opened
 * before its request.
 */
public class ExchangeGoldDialog extends PrepareDialog<RoomExchangeDialogBinding> implements Consumer<View>, ExchangeContract.View2, BalanceGoodsCallbacks.View2 {
    /**
     * Placeholder rate until showWealthHierarchy replaces it with the level's percentage divided
     * by 100; the watcher multiplies the integer input by it.
     */
    public double exchangeScale = 0.4;//用于计算兑化比例（手动）
    /**
     * Lower bound enforced by the watcher and the exchange-all path, and also written into the
     * input hint and the wealth description.
     */
    public int minExchange = 10;//最少兑化
    /**
     * Field initializers build both presenters with this dialog as their view; onPrepare later
     * replaces exchangePresenter with a fresh instance.
     */
    public BalanceGoodsCallbacks.Commands confirmPresenter = new BalanceGoodsPresenter(this);
    public ExchangeGoldPresenter exchangePresenter = new ExchangeGoldPresenter(this);
    /**
     * Percentage string for wealthLevel from ProportionByLevelManager; it has to parse as a double
     * because showWealthHierarchy passes it to Double.parseDouble.
     */
    public String proportion;
    public int wealthLevel;//财富等级
    public static final short MIN_SCALE = 10;
    /**
     * Gold value of the current accepted input, rounded to two decimals; reset to 0 whenever the
     * preview is hidden, and shown with no decimals in the success dialog.
     */
    public double goldAmount;
    /**
     * Cached copy of the wallet's diamond balance, refreshed by refreshBalance; the watcher and
     * the exchange-all path compare against it and truncate it to an int.
     */
    public double diamondBalance;

    public ExchangeGoldDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
    }

    /**
     * Builds grey text from a level part and a middle part, then the rate in the highlight color,
     * then the minimum-exchange sentence in grey, and sets exchangeScale as a side effect.
     */
    private void showWealthHierarchy() {//财富
        wealthLevel = LevelUtils.getLevelByType(UserSession.getInstance().getLevelList(), (byte) 1);
        //比例
        proportion = ProportionByLevelManager.instance.getProportion(wealthLevel);

        SpannableStringBuilder spannableWealthLevel = new SpannableStringBuilder();
        String wealthLevel2 = AppCommonUtils.getString2(R.string.text_wealth_hierarchy_2);
        // A positive wealth level is filled into the first template; a level of 0 or below uses
        // the fallback text instead.
        spannableWealthLevel.append(wealthLevel > 0 ? String.format(AppCommonUtils.getString2(R.string.text_wealth_hierarchy_1), wealthLevel) : wealthLevel2);
        spannableWealthLevel.append(AppCommonUtils.getString2(R.string.text_wealth_hierarchy_3));
        //颜色
        spannableWealthLevel.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_888888)), 0, spannableWealthLevel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        // A null or non-numeric proportion makes parseDouble throw here, and nothing in this
        // method catches it.
        double a = Double.parseDouble(proportion);
        // 百分比数值（例如 5%）
        LogUtils2.log("ExchangeGoldActivity", "fProportion=====" + a);
        // 计算百分比的小数表示（例如 5% -> 0.05）
        exchangeScale = a / 100;
        LogUtils2.log("ExchangeGoldActivity", "exchangeScale=====" + exchangeScale);
        // Multiplying back by 100 shows the percentage to two places; for example, a proportion of
        // "12.5" gives exchangeScale 0.125 and the label "12.50%".
        String proportionStr = String.format("%.2f%%", exchangeScale * 100);
        // tempLen marks where the next appended segment begins, so that only this segment receives
        // its color span.
        int tempLen = spannableWealthLevel.length();
        spannableWealthLevel.append(proportionStr);
        spannableWealthLevel.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_73EEB2)), tempLen, spannableWealthLevel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tempLen = spannableWealthLevel.length();
        spannableWealthLevel.append(String.format(AppCommonUtils.getString2(R.string.text_wealth_hierarchy_4), String.valueOf(minExchange)));
        //颜色
        spannableWealthLevel.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_888888)), tempLen, spannableWealthLevel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.wealthDescText.setText(spannableWealthLevel);
    }

    /**
     * Opens the dialog on whichever activity ActivityStack reports as current, and does nothing
     * when there is none.
     */
    public static void show9() {
        Activity mActivity = ActivityStack.getInstance().getCurrentActivity();
        if (mActivity != null) {
            ExchangeGoldDialog dialog = new ExchangeGoldDialog(mActivity);
            dialog.show();
        }
    }

    /**
     * Used for every empty or rejected input: it zeroes goldAmount, hides the three preview texts
     * (INVISIBLE keeps their layout space) and disables the button, so no exchange can be sent for
     * a refused value.
     */
    private void hideExchangeInfo() {
        goldAmount = 0;
        binding.exchangeRuleText.setVisibility(View.INVISIBLE);
        binding.goldNumText.setVisibility(View.INVISIBLE);
        binding.wealthNumText.setVisibility(View.INVISIBLE);
        binding.exchangeButton.setEnabled(false);
    }

    /**
     * Copies the balance from WalletManager into diamondBalance and shows it with two decimals;
     * the watcher's clamping reads this cache, so it must run after each wallet update.
     */
    private void refreshBalance() {
        diamondBalance = WalletManager.getInstance().getDiamondBalance();
        binding.pawBalanceText.setText(NumberUtils.formatDecimal(diamondBalance, 2));
    }

    /**
     * The same two-decimal gold string goes into both number fields and, together with the integer
     * diamond count, into the rule sentence.
     */
    private void showExchangeDesc(int chiliNum, double goldNum) {
        binding.goldNumText.setVisibility(View.VISIBLE);
        binding.wealthNumText.setVisibility(View.VISIBLE);
        binding.exchangeRuleText.setVisibility(View.VISIBLE);
        String goldStr = NumberUtils.formatDecimal(goldNum, 2);
        binding.goldNumText.setText(goldStr);
        binding.wealthNumText.setText(goldStr);
        //数量，绿钻
        String descStr = String.format(AppCommonUtils.getString2(R.string.text_exchange_desc), chiliNum, goldStr);
        binding.exchangeRuleText.setText(descStr);
    }

    /**
     * Opens the result popup through XPopup: a back press closes it, outside touches and dragging
     * do not, and it is destroyed on dismiss. Clearing the input afterwards makes the watcher hide
     * the preview and disable the button.
     */
    private void showExchangeResult(ExchangeGoldBean exchangeGoldBean, String paw, double paw1) {
        ExchangeResultSuccessDialog resultDialog = new ExchangeResultSuccessDialog(getContext());
        resultDialog.setResultData(exchangeGoldBean, paw, paw1);

        com.lxj.xpopup.XPopup.Builder dialogBuilder2 = new com.lxj.xpopup.XPopup.Builder(getContext()).isDestroyOnDismiss(true);
        dialogBuilder2.dismissOnBackPressed(Boolean.TRUE).moveUpToKeyboard(Boolean.TRUE).hasStatusBarShadow(false).dismissOnTouchOutside(Boolean.FALSE).enableDrag(false).isViewMode(false).asCustom(resultDialog).show();
        binding.chiliNumInput.setText("");
    }

    @Override
    public void showBalanceCount(int count) {
        // Closes the loading indicator and redisplays the balance from WalletManager; count is not
        // read.
        LoadingDialog.dismissAll();
        refreshBalance();
    }

    @Override
    public void onCountLoaded(int count) {
        LoadingDialog.dismissAll();
        // Three specific server codes get their own messages, and any other code goes to the
        // shared request-error toast.
        switch (count) {
            case 60003:
                //Shortage of colored diamonds
                Toaster.show(AppCommonUtils.getString2(R.string.text_Shortage_of_colored_diamonds));
                break;
            case 60057:
                Toaster.show(AppCommonUtils.getString2(R.string.text_conversion_error));
                break;
            case 300:
                Toaster.show(AppCommonUtils.getString2(R.string.text_parameter_error));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(count);
                break;
        }
    }

    @Override
    public void showBalanceGoods(List<BalanceGoodsBean> goodsBeans) {
        LoadingDialog.dismissAll();
        // WalletManager is updated before refreshBalance reads getDiamondBalance from it.
        WalletManager.getInstance().updateBalanceGoods(goodsBeans);
        refreshBalance();
    }

    @Override
    public void showGoods(List<GoodsNumInfoBean> numInfoBeans) {
        LoadingDialog.dismissAll();
        AppCommonUtils.updateGoodsNumList(numInfoBeans);
        // Opens the success dialog and closes this one; the success dialog's dismiss listener also
        // calls dismiss on this dialog.
        ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(getContext());
        dialog.setDismissListener(new ExchangeSuccessDialog.DismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        double a = WalletManager.getInstance().getDiamondBalance();
        // The values are read before this dialog is dismissed: goldAmount with no decimals, the
        // trimmed input as the diamonds used, the wallet balance with no decimals, and the current
        // time.
        dialog.showResult(NumberUtils.formatDecimal(goldAmount, 0), binding.chiliNumInput.getText().toString().trim(), NumberUtils.formatDecimal(a, 0), System.currentTimeMillis());
        dialog.show();
        dismiss();
    }

    @Override
    public RoomExchangeDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return RoomExchangeDialogBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onPrepare() {
        // Registration belongs here because dismiss unregisters, and the keyboard subscribers
        // below receive events only while registered.
        EventBusUtils.register(this);
        setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that PrepareDialog routes to this listener post an empty ReceiverEvent,
                // as onBackPressed and ExchangeSuccessDialog.dismiss also do.
                EventBus.getDefault().post(new ReceiverEvent(null));
            }
        });
        // The loading indicator is closed by whichever balance callback answers
        // requestBalanceGoods.
        LoadingDialog.showLoading(getContext());
        confirmPresenter.requestBalanceGoods();
        // Runs before any input is possible, so the watcher uses the level's rate rather than the
        // 0.4 default.
        showWealthHierarchy();
        ClickUtils.clicks(binding.backIcon, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The back icon opens RechargeDialog and closes this dialog.
                RechargeDialog.show8(getContext());
                ExchangeGoldDialog.this.dismiss();
            }
        });
        // The button stays disabled until the watcher accepts an amount.
        binding.exchangeButton.setEnabled(false);

        exchangePresenter = new ExchangeGoldPresenter(this);
        binding.chiliNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty or whitespace-only text, such as after a successful exchange, hides
                    // the preview.
                    if (s == null || TextUtils.isEmpty(s.toString().trim())) {
                        hideExchangeInfo();
                        return;
                    }
                    double inputAmount = Double.parseDouble(s.toString().trim());
                    // 小于10，不处理（不给后面的button设置为可用）
                    if (inputAmount <= 0 || inputAmount < minExchange) {
                        hideExchangeInfo();
                        return;
                    }
                    // Input above the balance is normally clamped below, but when the truncated
                    // balance is itself under the minimum there is nothing valid to clamp to; for
                    // example, a balance of 8.5 with input 20 hides the preview.
                    if (inputAmount > diamondBalance && (int) diamondBalance < minExchange) {
                        hideExchangeInfo();
                        return;
                    }
                    // The watcher is detached while the field is rewritten, otherwise setText
                    // would re-enter afterTextChanged recursively; it is attached again at the end
                    // of the try.
                    binding.chiliNumInput.removeTextChangedListener(this);
                    if (inputAmount > diamondBalance) {
                        //超过钻石余额时按余额取整
                        int residueAmount = (int) diamondBalance;
                        binding.chiliNumInput.setText(String.valueOf(residueAmount));
                        binding.chiliNumInput.setSelection(String.valueOf(residueAmount).length());

                        //金转换绿比例
                        double goldCount = Double.parseDouble(String.format(Locale.US, "%.2f", residueAmount * exchangeScale));
                        goldAmount = goldCount;
                        showExchangeDesc(residueAmount, goldAmount);
                    } else {
                        // Rewriting with the trimmed text drops surrounding spaces, and the
                        // selection puts the cursor at the end.
                        binding.chiliNumInput.setText(s.toString().trim());
                        binding.chiliNumInput.setSelection(binding.chiliNumInput.getText().length());
                        //金转换绿比例
                        double goldCount = Double.parseDouble(String.format(Locale.US, "%.2f", exchangeScale * (int) inputAmount));
                        goldAmount = goldCount;
                        // Fractional input is truncated in both the description and the gold
                        // value.
                        showExchangeDesc((int) inputAmount, goldAmount);
                    }
                    binding.chiliNumInput.addTextChangedListener(this);
                } catch (Exception e) {
                    //请输入正确的金额
                    Toaster.show(AppCommonUtils.getString2(R.string.text_invalid_input));
                    // Text that parseDouble rejects, such as ".", ends here with the preview
                    // hidden and the button disabled.
                    hideExchangeInfo();
                    return;
                }
                // Reached only when the try finished normally, which means a preview was shown for
                // an accepted amount.
                binding.exchangeButton.setEnabled(true);
            }
        });

        // The hint template is filled with minExchange.
        binding.chiliNumInput.setHint(String.format(AppCommonUtils.getString2(R.string.text_invoicing), minExchange));

        // Both views route to accept, which tells them apart by view id.
        ClickUtils.clicks(binding.exchangeAllText, this);
        ClickUtils.clicks(binding.exchangeButton, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.bt_exchange) {
            try {
                // The same trimmed text the watcher checked, truncated to the integer that is sent,
                // as the preview shows it.
                int num = (int) Double.parseDouble(binding.chiliNumInput.getText().toString().trim());
                // The loading indicator stays until an exchange or balance callback closes it.
                LoadingDialog.showLoading(getContext());
                exchangePresenter.requestExchange(num);
            } catch (Exception e) {
                //转化异常
                Toaster.show(AppCommonUtils.getString2(R.string.text_exchange_anomaly));
                e.printStackTrace();
            }
        } else if (id == R.id.tv_exchange_all) {
            try {
                // Truncates the balance to whole diamonds; for example, 120.7 becomes 120.
                int residueAmount = (int) diamondBalance;
                if (residueAmount < minExchange) {
                    Toaster.show(R.string.diamond_less_change_failed);
                    return;
                }
                // Setting the text fires the watcher, which computes the preview and enables the
                // button.
                binding.chiliNumInput.setText(String.valueOf(residueAmount));
                binding.chiliNumInput.setSelection(String.valueOf(residueAmount).length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showExchangeResult(ExchangeGoldBean goldBean) {
        // Asks for a fresh wallet, then opens the result popup with the trimmed input text and the
        // diamondBalance field as it stands at this moment; refreshBalance overwrites that field
        // when balance callbacks arrive.
        confirmPresenter.requestBalanceGoods();
        LoadingDialog.dismissAll();
        showExchangeResult(goldBean, binding.chiliNumInput.getText().toString().trim(), diamondBalance);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after super.dismiss stops the keyboard subscribers once the dialog is
        // closed.
        EventBusUtils.unregister(this);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the same empty ReceiverEvent as the click listener set in onPrepare.
        EventBus.getDefault().post(new ReceiverEvent(null));
    }

    /**
     * Handles KeyboardHideEvent: a zero-height spacer lets the sheet drop back to the bottom.
     */
    public final void collapseKeyboardSpace() {
        ViewGroup.LayoutParams layoutParams = binding.bottomDivider.getLayoutParams();
        layoutParams.height = 0;
        binding.bottomDivider.setLayoutParams(layoutParams);
    }

    /**
     * Grows the bottom spacer to the keyboard height in pixels so that the sheet's content sits
     * above the keyboard.
     */
    public final void expandKeyboardSpace(int keyboardHeightInPx) {
        ViewGroup.LayoutParams layoutParams = binding.bottomDivider.getLayoutParams();
        layoutParams.height = keyboardHeightInPx;
        binding.bottomDivider.setLayoutParams(layoutParams);
    }

    /**
     * MAIN thread mode is needed because both handlers change view layout parameters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHideEvent event) {
        collapseKeyboardSpace();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHeightEvent event) {
        expandKeyboardSpace(event.keyboardHeight);
    }
}
