/*
 * Shows a bottom dialog in which the user enters a custom recharge amount on an on-screen keypad.
 * Two grids share AmountItemHolder: one lists the digit keys, where a tap appends to tvPrice, and
 * the other lists preset amounts, where a tap replaces the text. Every change to tvPrice goes
 * through a TextWatcher into updateAmount. That method caps the value at MAX_AMOUNT, shows the
 * diamond amount worked out from the account's recharge rate, and enables the recharge button only
 * for a positive amount. The recharge button first checks the child-payment agreement preference,
 * then opens RechargePayDialog with the entered amount and closes this dialog.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import account.AccountManager;
import activity.ActivityStack;
import app.dialog2.RechargeChildAgreeDialog;
import app.recycler2.EasyRecyclerHolders;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.SafeNumbers;
import app.util.ShapeBuilder;
import app.binding.CustomMoneyDialogBinding;
import app.binding.KeysoftInputPriceBinding;
import dialog.PrepareDialog;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

import app.lantaren.event.ReceiverEvent;

public class RechargeAmountDialog extends PrepareDialog<CustomMoneyDialogBinding> {


    /**
     * Last value parsed from tvPrice by updateAmount. It is overwritten on every text change.
     */
    public int inputAmount;
    /**
     * Entries above this are replaced in updateAmount by the literal text "100000", so the two
     * values must stay equal.
     */
    public static final int MAX_AMOUNT = 100000;
    /**
     * Every preset is 50 or more, while every digit key is below 50. AmountItemHolder uses that
     * split to choose a style, so a preset below 50 would be drawn and handled as a keypad key.
     */
    public Integer[] presetAmounts = {50,200,1000,10000};
    // 10 stands for the "00" key
    public Integer[] digitKeys = {1,2,3,4,5,6,7,8,9,0,10};
    public RechargeAmountDialog(@NonNull Context context) {
        super(context,R.style.RoomLuckDialog);

    }

    /**
     * Nothing is shown when no activity is on the stack.
     */
    public static void showDialog()  {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            RechargeAmountDialog rechargePayDialog = new RechargeAmountDialog(activity);
            rechargePayDialog.show();

        }
    }

    @Override
    public CustomMoneyDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return CustomMoneyDialogBinding.inflate(inflater,parent,false);
    }

    @Override
    public void onPrepare() {
        setClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
            }
        });

        // Edits from the keypad, presets, delete and the cap inside updateAmount all come back
        // through this watcher.
        binding.tvPrice.addTextChangedListener(new TextWatcher() {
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
        // Runs before any input so the recharge button starts disabled and the conversion text
        // starts empty.
        resetAmount();


        binding.eysNumberInputFixed.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new AmountItemHolder(parent).getHolder();
            }
        });

        binding.eysNumberInputFixed.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The "00" key (value 10) spans two grid columns and every other key spans one.
                return ((Integer) binding.eysNumberInputFixed.getItem(position)) == 10 ? 2 : 1;
            }
        });

        binding.eysNumberInputFixed.setNewDate(Arrays.asList(digitKeys));


        binding.eysFixedSelePrice.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new AmountItemHolder(parent).getHolder();
            }
        });
        binding.eysFixedSelePrice.setNewDate(Arrays.asList(presetAmounts));


        // Removes the last character, so "120" becomes "12". An empty field is left as it is. The
        // watcher then recomputes the amount.
        ClickUtils.clicksWithDelay(binding.rlDel, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                CharSequence oldStr = binding.tvPrice.getText();
                if (!TextUtils.isEmpty(oldStr)) {
                    binding.tvPrice.setText(oldStr.subSequence(0, oldStr.length() - 1));
                }
            }
        }, 0);
        ClickUtils.clicks(binding.tvRecharge, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                // When the agreement dialog is shown instead, the payment dialog is not opened.
                if( checkAgreementPrompt()){
                    return;
                }
                String oldStr = binding.tvPrice.getText().toString();
                // An empty field does nothing. Otherwise the amount goes to RechargePayDialog with
                // a null bean and payType 0, so that dialog computes diamonds from the rate,
                // treats the value as whole yuan and asks for a payment method.
                if (!TextUtils.isEmpty(oldStr)) {
                    RechargePayDialog.showDialog(null, 0, SafeNumbers.INSTANCE.toInt(oldStr));
                    dismiss();
                }

            }
        });
    }

    /**
     * Returns true only when there is a top activity and the "RECHARGE_CHILD_PAY_AGREE" preference
     * is false or missing, and in that case it shows the agreement dialog. Without an activity it
     * returns false, so the recharge goes ahead.
     */
    private static boolean checkAgreement(){
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return false;
        }
        if(!AppPreferences.getInstance().getBooleanOrDefault("RECHARGE_CHILD_PAY_AGREE",false)) {
            new RechargeChildAgreeDialog(activity).show();
            return true;
        }
        return false;
    }

    /**
     * Public static entry to the same check, for callers outside this dialog.
     */
    public static boolean checkAgreementPrompt(){
       return  checkAgreement();
    }
    private void resetAmount() {
        if (binding.tvPrice.getText().equals("0")) {
            binding.tvPrice.setText("");
        }
        // Clears the diamond text and disables recharge, so no amount can be submitted until the
        // field holds a positive number.
        binding.tvCustom.setText("");
        binding.tvRecharge.setEnabled(false);
    }
    private void updateAmount(Editable editable) {
        // A null or empty field counts the same as a zero amount.
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            resetAmount();
            return;
        }
        String oldStr = editable.toString();

        try {
            // Typing past the cap, for example "150000", shows the limit toast and sets the field
            // to "100000". That setText re-enters this method through the watcher, which parses
            // 100000 and fills in the conversion text.
            inputAmount = SafeNumbers.INSTANCE.toInt(oldStr);
            if (inputAmount> MAX_AMOUNT) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_The_limit_has_been_reached));
                binding.tvPrice.setText("100000");
            }
            // The diamond count is amount × rate and is passed twice to the format string. With a
            // rate of 10, an entry of 200 shows 2000. Zero or a negative value resets the dialog
            // instead.
            if (inputAmount> 0) {
                int rate = AccountManager.getInstance().getConfig().getRechargeRate();
                binding.tvCustom.setText(String.format(AppCommonUtils.getString2(R.string.add_green_diamond_num), inputAmount * rate, inputAmount * rate ));
                binding.tvRecharge.setEnabled(true);
            } else {
                resetAmount();
            }

        } catch (Exception e) {
            // Any exception from parsing or from reading the config is treated like an empty
            // entry.
            resetAmount();
            return;
        }
    }

    /**
     * Appends to the current text and leaves checks and the cap to the watcher.
     */
    public final void appendText(String addvalue) {
        binding.tvPrice.setText(binding.tvPrice.getText() + addvalue);
    }



    /**
     * Item holder shared by the keypad grid and the preset grid. The bound value alone decides its
     * style and what a tap does.
     */
    public class AmountItemHolder extends EasyRecyclerHolders.BaseItemHolder.ViewBindingCreator<Integer, KeysoftInputPriceBinding> {

        public AmountItemHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public void onBindItem(KeysoftInputPriceBinding binding, Integer obj, int position) {
            // Preset style: an outlined 28dp cell that shows the amount as a price. A tap replaces
            // the whole entry, and the watcher then validates it.
            if (obj >= 50) {
                ShapeBuilder.newInstance().setBackgroundColor(R.color.c_1affffff).setRadius(6).setStroke(1, R.color.c_66ffffff)
                        .buildAndApply(binding.getRoot());
                // 10000 has its own label string; other presets are inserted into the yuan format.
                if (obj == 10000) {
                    binding.tvContent.setText(R.string.text_Ten_thousand_yuan);
                } else {
                    binding.tvContent.setText(String.format(AppCommonUtils.getString2(R.string.yuan_ss), obj.toString()));
                }
                binding.tvContent.setTextColor(AppCommonUtils.getColorValue(R.color.c_66ffffff));
                binding.tvContent.setHeight(DensityUtils.dp2px(28));
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(28);
                layoutParams.setMarginStart(DensityUtils.dp2px(3));
                layoutParams.setMarginEnd(DensityUtils.dp2px(3));
                binding.tvContent.setLayoutParams(layoutParams);
                ClickUtils.clicksWithDelay(binding.getRoot(), new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        RechargeAmountDialog.this.binding.tvPrice.setText(""+obj.toString());
                    }
                }, 0);
            } else {
                // Keypad style: a bold 56dp cell. Value 10 is labelled "00".
                ShapeBuilder.newInstance().setBackgroundColor(R.color.c_1affffff).setRadius(8).buildAndApply(binding.getRoot());
                if (obj == 10){
                    binding.tvContent.setText("00");
                }else {
                    binding.tvContent.setText(""+obj);
                }
                GridLayoutManager.LayoutParams lp= (GridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                binding.tvContent.setHeight(DensityUtils.dp2px(56));
                lp.setMargins(4,0,DensityUtils.dp2px(4),DensityUtils.dp2px(6));
                binding.tvContent.setTextSize(DensityUtils.dp2sp(6));
                binding.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
                lp.height=DensityUtils.dp2px(56);
                binding.tvContent.setLayoutParams(lp);
                binding.tvContent.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));

                ClickUtils.clicksWithDelay(binding.getRoot(), new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // "0" and "00" are ignored while the field is empty, so an entry never
                        // starts with a zero. For example, an empty field plus "00" stays empty,
                        // while "5" plus "00" becomes "500".
                        if (obj==10||obj==0){
                            if ( TextUtils.isEmpty(RechargeAmountDialog.this.binding.tvPrice.getText().toString())) {
                                return;
                            }
                        }
                        // Once the empty case has returned, key 0 appends "0", key 10 appends "00"
                        // and keys 1 to 9 append their own digit.
                        if (obj==0&&!TextUtils.isEmpty(RechargeAmountDialog.this.binding.tvPrice.getText().toString())) {
                            appendText("0");
                        }else if (obj == 10&& !TextUtils.isEmpty(RechargeAmountDialog.this.binding.tvPrice.getText().toString())) {
                            appendText("00");
                        }else {
                            appendText(""+obj);
                        }

                    }
                }, 0);
            }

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
    public void onBackPressed() {
        // Going back posts the same ReceiverEvent(null) that RechargePayDialog posts after a
        // recharge refresh.
        super.onBackPressed();
        EventBus.getDefault().post(new ReceiverEvent(null));

    }

}
