package com.brarito.guigui.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brarito.guigui.R;

import app.binding.ViewLoginAgreeBinding;

/**
 * The "I have read and agree" line of the login page: a tick box and the agreement text. A tap
 * on the line ticks or unticks it; the login page reads the state before it logs in.
 */
public class LoginAgreeView extends LinearLayout {

    public ViewLoginAgreeBinding binding;
    public boolean agreed;

    public LoginAgreeView(Context context) {
        this(context, null);
    }

    public LoginAgreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginAgreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLoginAgreeBinding.inflate(LayoutInflater.from(context), this, true);
        binding.agreement.setText(R.string.text_please_agree_to_the_terms_of_service);
        binding.agreeLayout.setOnClickListener(v -> setAgreeState(!agreed));
        binding.agreeSelect.setOnClickListener(v -> setAgreeState(!agreed));
        setAgreeState(false);
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreeState(boolean agreed) {
        this.agreed = agreed;
        binding.agreeSelect.setImageResource(agreed ? R.drawable.bg_select_true_easy_photos : R.drawable.bg_select_false_easy_photos);
    }

    /**
     * Drops the click listeners when the login page goes away.
     */
    public void release() {
        binding.agreeLayout.setOnClickListener(null);
        binding.agreeSelect.setOnClickListener(null);
    }
}
