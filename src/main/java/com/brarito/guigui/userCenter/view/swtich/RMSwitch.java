/*
 * Builds the switch from an inflated layout whose track and knob image views draw two
 * GradientDrawables held as fields. updateLook repaints the track colour and moves the knob by
 * swapping its alignment rule, and onSizeChanged keeps the track's ends round. The click handler
 * flips the state through setChecked and then notifies the listeners. Every setter and adder name
 * ends in setSwitchListener or addSwitchObserver, which both work on the one shared list.
 */
package com.brarito.guigui.userCenter.view.swtich;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.SwitchViewBinding;

/**
 * On/off switch: a rounded track with a round knob that sits left (off) or right (on). A tap
 * flips it and tells every SwitchListener; setChecked from code changes the look only.
 */
public class RMSwitch extends RelativeLayout {

    public interface SwitchListener {
        void onSwitchChanged(RMSwitch switchView, boolean isChecked);
    }

    public SwitchViewBinding binding;
    public boolean checked;
    /**
     * Kept in the order added; a listener that is added twice is called twice.
     */
    public final List<SwitchListener> listeners = new ArrayList<>();
    public final GradientDrawable trackDrawable = new GradientDrawable();
    public final GradientDrawable knobDrawable = new GradientDrawable();

    public RMSwitch(Context context) {
        this(context, null);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RMSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view, so it must run before any binding field is
        // read.
        binding = SwitchViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.getRoot().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding.rmSwitchViewBkg.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding.rmSwitchViewBkg.setImageDrawable(trackDrawable);
        binding.rmSwitchViewToggle.setImageDrawable(knobDrawable);
        // The knob's shape and colour are set once; only the track colour changes with the state.
        knobDrawable.setShape(GradientDrawable.OVAL);
        knobDrawable.setColor(ContextCompat.getColor(context, R.color.white));
        setOnClickListener(v -> {
            setChecked(!checked);
            // Iterates over a copy, so a listener may add or remove listeners during its callback
            // without a ConcurrentModificationException.
            for (SwitchListener listener : new ArrayList<>(listeners)) {
                listener.onSwitchChanged(this, checked);
            }
        });
        // Applies the off look at construction, since checked starts false.
        updateLook();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height makes the track a pill: for h 60 px the radius is 30, so the short ends
        // are semicircles.
        trackDrawable.setCornerRadius(h / 2f);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateLook();
    }

    public boolean isChecked() {
        return checked;
    }

    public void updateLook() {
        trackDrawable.setColor(ContextCompat.getColor(getContext(), checked ? R.color.colorPrimary : R.color.c_cccccc));
        // A new LayoutParams each time drops the previous alignment rule; reusing the old one
        // would keep the earlier START or END rule alongside the new one.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(checked ? ALIGN_PARENT_END : ALIGN_PARENT_START);
        binding.rmSwitchViewToggle.setLayoutParams(params);
    }

    public void addSwitchObserver(SwitchListener listener) {
        listeners.add(listener);
    }

    /**
     * Replaces every listener with this one.
     */
    public void setSwitchListener(SwitchListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    public void setOnCheckedChangeListener(SwitchListener listener) { setSwitchListener(listener); }

    public void setListener(SwitchListener listener) { setSwitchListener(listener); }

    public void addSwitchListener(SwitchListener listener) { addSwitchObserver(listener); }

    /**
     * Back to off with no listeners, for a reused row.
     */
    public void reset() {
        // setChecked notifies nobody, and the listeners are gone by then anyway, so a reset never
        // fires a callback.
        listeners.clear();
        setChecked(false);
    }
}
