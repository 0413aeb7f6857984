/*
 * Confirms a recharge and starts the payment. The dialog shows the diamond amount and the price,
 * lets the user pick WeChat (1) or Alipay (2), and starts payment through RechargePresenter. It
 * runs in two modes. With a RechargeListItemBean, money is shown divided by 100 and the bean's
 * currentPrice is charged. With a null bean, money is a whole amount from RechargeAmountDialog,
 * converted with the recharge rate and multiplied by 100 when charged. ChargePresenter's reply,
 * delivered through showObjectError, preselects a method when none was given. Platform tags
 * fetched from StaticResourceManager are added as small labels. Dismissing the dialog releases the
 * pay presenter.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.common.bean.RechargePlatformBeanItem;
import com.hjq.toast.Toaster;

import account.AccountManager;
import activity.ActivityStack;
import app.contract2.GenericObjectCallbacks;
import app.contract2.RechargeContract;
import app.presenter5.ChargePresenter;
import app.presenter5.RechargePresenter;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.NumberUtils;
import app.util.ShapeBuilder;
import app.lantaren.event.ReceiverEvent;
import app.binding.DialogRoomPayNewBinding;
import dialog.PrepareDialog;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import resource.StaticResourceManager;

public class RechargePayDialog extends PrepareDialog<DialogRoomPayNewBinding> implements GenericObjectCallbacks.View2, Consumer<View>, RechargeContract.View2 {

    /**
     * A custom amount above this cannot be paid with WeChat (type 1).
     */
    public static final int LARGE_MONEY_LIMIT = 50000;

    /**
     * A custom amount above this is refused for Alipay (type 2).
     */
    public static final int MAX_MONEY_LIMIT = 100000;
    /**
     * Unit depends on the mode: hundredths when rechargeBean is set, whole units when it is null.
     */
    public int money;
    public RechargeListItemBean rechargeBean;

    public ChargePresenter tagPresenter;
    /**
     * 0 means no method chosen, 1 means WeChat, 2 means Alipay.
     */
    public int payType;
    public RechargeContract.Presenter payPresenter;

    public RechargePayDialog(@NonNull Context context) {
        super(context);
        tagPresenter = new ChargePresenter(this);
        // payPresenter stays null when no activity is on the stack, and dismiss() checks for that.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            payPresenter = new RechargePresenter(activity, this);
        }
    }

    /**
     * onPrepare reads rechargeBean, payType and money, so all three are assigned before show().
     */
    public static void showDialog(RechargeListItemBean rechargeNo, int payType, int money) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            RechargePayDialog instance = new RechargePayDialog(activity);
            instance.rechargeBean = rechargeNo;
            instance.payType = payType;
            instance.money = money;
            instance.show();
        }
    }

    @Override
    public DialogRoomPayNewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRoomPayNewBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onPrepare() {
        setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the same event as a completed recharge refresh.
                EventBus.getDefault().post(new ReceiverEvent(null));
            }
        });

        // A failed or null fetch is ignored, and the tag rows stay empty.
        StaticResourceManager.getInstance().fetchRechargePlatforms(new ApiSubscriber<RechargePlatformBeanItem>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(RechargePlatformBeanItem rechargePlatformBean) {
                if (rechargePlatformBean == null) {
                    return;
                }
                addTagViews(binding.llAliTags,rechargePlatformBean.alipayTags);
                addTagViews(binding.llWeixinTags,rechargePlatformBean.weixinTags);
            }
        });

        // The link text is inserted into the disclaimer format. Its first occurrence is then found
        // with indexOf, so the clickable span covers exactly that text.
        String tag = getContext().getString(R.string.text_recharge_disclaimer_content);
        String txt = String.format(getContext().getString(R.string.text_recharge_disclaimer), tag);
        SpannableString moneyPolicyStr = new SpannableString(txt);
        int index = txt.indexOf(tag);
        moneyPolicyStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openWebView(getContext(), UrlManager.getNavUrl("disclaimer_recharge"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppCommonUtils.getColorValue(R.color.online_text_color));
                ds.setUnderlineText(false);
            }

        }, index, index + tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvRechargeDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvRechargeDisclaimer.setText(moneyPolicyStr);


        if (rechargeBean != null) {
            // Bean mode shows balance + rewardBalance diamonds; with a zero reward that is just
            // the balance. For example, a balance of 600 and a reward of 60 show 660, and money
            // 1200 is shown as 12.
            if (rechargeBean.rewardBalance == 0) {
                binding.tvCoinNum.setText(String.format(AppCommonUtils.getString2(R.string.text_Green_diamond_d), rechargeBean.balance));
            } else {
                binding.tvCoinNum.setText(String.format(AppCommonUtils.getString2(R.string.text_Green_diamond_d), rechargeBean.balance + rechargeBean.rewardBalance));
            }
            binding.tvMoney.setText(String.format(AppCommonUtils.getString2(R.string.yuan_s), NumberUtils.formatNumber(money / 100f, 0)));
        } else {
            // Custom mode shows money × rate diamonds and the money value unchanged as the price.
            int rate = AccountManager.getInstance().getConfig().getRechargeRate();
            binding.tvCoinNum.setText(String.format(AppCommonUtils.getString2(R.string.text_Green_diamond_d), money * rate));
            binding.tvMoney.setText(String.format(AppCommonUtils.getString2(R.string.yuan_s), NumberUtils.formatNumber(money, 0)));
        }

        // Preselects from the payType passed in; 0 leaves both indicators unselected.
        binding.ivWeChatSelect.setSelected(payType == 1);
        binding.ivAlipaySelect.setSelected(payType == 2);

        // The reply's suggested method comes back through showObjectError.
        tagPresenter.requestObject();

        ClickUtils.clicksWithDelay(binding.rlWeChat, this, 0);
        ClickUtils.clicksWithDelay(binding.rlAliPay, this, 0);

        ClickUtils.clicks(binding.tvPrice, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Checks run in order: a method must be chosen; a bean whose platformType contains
                // "2" but not "1" cannot use WeChat; a custom amount must be within the per-method
                // limits; only then does the payment start.
                if (payType == 0) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Please_select_a_payment_method));
                    return;
                }

                if (rechargeBean != null &&
                        !TextUtils.isEmpty(rechargeBean.platformType) &&
                        rechargeBean.platformType.contains("2") &&
                        !rechargeBean.platformType.contains("1") &&
                        payType == 1) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Only_Alipay_is_available));
                    return;
                }

                if (rechargeBean == null) {
                    // For example, a custom 60000 with WeChat shows the toast with 50000, while
                    // the same amount with Alipay passes because it is at most 100000.
                    if (money > LARGE_MONEY_LIMIT && payType == 1) {
                        Toaster.show(String.format(AppCommonUtils.getString2(R.string.money_big_only_alipay_desc), LARGE_MONEY_LIMIT));
                        return;
                    }
                    if (money > MAX_MONEY_LIMIT && payType == 2) {
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Have_reached_the_line));
                        return;
                    }
                    // A custom amount is multiplied by 100 to match the bean unit, so 200 is sent
                    // as 20000. Bean mode sends currentPrice unchanged.
                    payPresenter.startRecharge(getContext(), null, payType, money * 100);
                } else {
                    payPresenter.startRecharge(getContext(), rechargeBean, payType, rechargeBean.currentPrice);
                }

            }
        });
    }

    /**
     * Adds one orange label per non-empty string. A null tag or list adds nothing. Labels are
     * appended without clearing the container.
     */
    private void addTagViews(ViewGroup container, RechargePlatformBeanItem.Jjj tag) {
        if (tag == null || tag.tags == null) {
            return;
        }
        for (String value : tag.tags) {
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            TextView tv = new TextView(getContext());
            tv.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            tv.setText(value);
            tv.setTextSize(8);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(DensityUtils.dp2px(4), DensityUtils.dp2px(1), DensityUtils.dp2px(4), DensityUtils.dp2px(1));
            ShapeBuilder.newInstance().setBackgroundColor(R.color.c_ff7e35).setRadius(2).buildAndApply(tv);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMarginStart(DensityUtils.dp2px(11));
            tv.setLayoutParams(lp);
            container.addView(tv);
        }
    }

    // 1: WeChat, 2: Alipay
    private void selectPayType(int type) {
        // Choosing the method already selected does nothing. Otherwise payType is updated and the
        // two indicators are swapped.
        if (payType == type) {
            return;
        }
        payType = type;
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

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void dismiss() {
        // The presenter is released after the dialog closes. This also runs when a successful
        // refresh dismisses the dialog.
        super.dismiss();
        if (payPresenter != null) {
            payPresenter.onDestroy();
        }
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();

        // Maps the tapped row to a method: the Alipay row to 2 and the WeChat row to 1.
        if (id == R.id.rl_ali_pay) {
            selectPayType(2);
        } else if (id == R.id.rl_we_chat) {
            selectPayType(1);
        }

    }

    @Override
    public void showObjectCount(int data) {

    }

    @Override
    public void showObjectError(int data) {
        // The suggestion applies only while no method is chosen, so it never overrides a method
        // the caller passed or the user picked. Values other than 1 and 2 are ignored.
        if (payType != 0) {
            return;
        }

        switch (data) {
            case 1:
                selectPayType(1);
                break;
            case 2:
                selectPayType(2);
                break;
        }
    }

    @Override
    public void onRechargeRefresh() {
        // After a successful recharge the dialog posts ReceiverEvent(null), then closes.
        EventBus.getDefault().post(new ReceiverEvent(null));
        dismiss();
    }

    @Override
    public void onRechargeResult(int code) {
        // On failure the error code becomes a toast and the dialog stays open so the user can
        // retry.
        AppCommonUtils.showRequestErrorToast(code);
    }
}
