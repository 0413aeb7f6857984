/*
 * A bottom popup with a text field where the user types a gift count. The send button, Done or
 * Enter parses the count, clamps it to 1..1314, passes it to the callback, clears the field and
 * calls dismiss. showAtBottom registers for events, switches the host Activity window to pan mode,
 * shows the popup and then opens the keyboard. The popup actually closes when a KeyboardHideEvent
 * for the same context arrives: it fades out, closes after 200 ms, restores the saved soft-input
 * mode and unregisters. The overridden dismiss only hides the keyboard, and closes at once only on
 * an emulator.
 */
package com.brarito.guigui.gift.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.snail.antifake.jni.EmulatorDetectUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.keyboard.KeyboardHideEvent;

import io.reactivex.functions.Consumer;

import viewholder.BindableView;

import app.binding.PopGiftNumInputBinding;

import app.util.EventBusUtils;
import app.util.KeyboardUtils;
import app.util.ClickUtils;
import app.util.SafeNumbers;

public class GiftNumInputPopup extends PopupWindow implements Consumer<View>, BindableView<PopGiftNumInputBinding> {

    public interface OnNumInputListener {
        void onSelected(int count);
    }

    public Context context;
    public OnNumInputListener callback;
    public PopGiftNumInputBinding binding;
    /**
     * Host window mode read at construction; onEvent writes it back if showAtBottom had switched
     * to pan.
     */
    public int savedSoftInputMode;

    /**
     * The context must be an Activity, because init casts it to read the host window.
     */
    public GiftNumInputPopup(Context context) {
        super(context);
        setAnimationStyle(R.style.PopupWindow_Animation);
        init(context);
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the send button is handled; clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.iv_send:
                confirmAndSend();
                break;
        }
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInputFromView(binding.etContent);
        // On a real device the popup stays open here, and closing is left to the KeyboardHideEvent
        // path in onEvent.
        if (EmulatorDetectUtil.isEmulator(App.instance)) {
            super.dismiss();
        }
    }

    private void init(Context context) {
        this.context = context;
        // Captured before showAtBottom changes the host mode, so the value restored later is the
        // one the Activity had before.
        savedSoftInputMode = getHostWindow().getAttributes().softInputMode;
        binding = create(context, null);
        setContentView(binding.getRoot());


        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        ClickUtils.clicks(binding.ivSend, this);
        // This later call overrides the WRAP_CONTENT width set above, so the popup spans the full
        // width.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back goes through the overridden dismiss, so it follows the same keyboard-hide
                // path.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may come with a null event, hence the null check before reading the
                // hardware Enter key code.
                if ((actionId == EditorInfo.IME_ACTION_DONE)
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    confirmAndSend();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public PopGiftNumInputBinding create(Context context, ViewGroup parent) {
        return PopGiftNumInputBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    /**
     * Calls the PopupWindow close directly, skipping the keyboard and emulator logic of the
     * override.
     */
    public final void dismissAfterAnimation() {
        super.dismiss();
    }

    private Window getHostWindow() {
        return ((Activity) context).getWindow();
    }

    public final void confirmAndSend() {
        int num;
        // If parsing throws, for example on text that is not a number, the count falls back to 1.
        try {
            num = SafeNumbers.INSTANCE.toInt(binding.etContent.getText().toString());
        } catch (Exception e) {
            num = 1;
        }
        // Clamps to 1..1314: "0" or "-3" becomes 1 and "2000" becomes 1314.
        if (num <= 0) num = 1;
        if (num > 1314) num = 1314;
        if (this.callback != null) {
            this.callback.onSelected(num);
        }
        // Cleared before closing so the next opening starts with an empty field.
        binding.etContent.setText("");
        dismiss();
    }

    public void setCallback(OnNumInputListener callback) {
        this.callback = callback;
    }

    public void showAtBottom(View anchorView) {
        // Registered on each showing and unregistered in onEvent once the keyboard hides.
        EventBusUtils.register(this);
        binding.getRoot().setAlpha(1.0f);
        // Pan mode is set only when the host is not already in it; onEvent checks the same
        // condition before restoring.
        if (savedSoftInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
            getHostWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        binding.etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.etContent);
            }
        }, 300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHideEvent event) {
        if (context.equals(event.context)) {
            // The fade and the delayed close both last 200 ms, so the window closes once it is
            // fully transparent.
            binding.getRoot().animate().alphaBy(1.0f).alpha(0.0f).setDuration(200).start();
            binding.getRoot().postDelayed(() -> dismissAfterAnimation(), 200);
            if (savedSoftInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
                // Set through the attributes, as setSoftInputMode ignores 0 (unspecified).
                WindowManager.LayoutParams params = getHostWindow().getAttributes();
                params.softInputMode = savedSoftInputMode;
                getHostWindow().setAttributes(params);
            }
            // Unregistering here pairs with the register in showAtBottom, so a later showing
            // registers again.
            EventBusUtils.unregister(this);
        }
    }
}
