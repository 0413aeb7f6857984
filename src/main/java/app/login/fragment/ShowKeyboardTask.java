/*
 * Runnable that BindPhoneFragment2 posts with a delay to open the soft keyboard on the phone input
 * of the binding it holds.
 */
package app.login.fragment;

import app.util.KeyboardUtils;

import app.binding.FrgBindPhoneInputBinding;

public final class ShowKeyboardTask implements Runnable {
    public final FrgBindPhoneInputBinding binding;

    public ShowKeyboardTask(FrgBindPhoneInputBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        KeyboardUtils.showSoftInput(this.binding.etInputPhoneNum);
    }
}
