// Stand-in for com.dpizarro.uipicker.library.picker.PickerUI (UIPicker), which no registry serves:
// a wheel of text items (from setItems, or the string array of the layout's *entries attribute);
// the item the wheel settles on is reported to the PickerUIItemClickListener.
package com.dpizarro.uipicker.library.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickerUI extends LinearLayout {

    public interface PickerUIItemClickListener {
        void onItemClickPickerUI(int which, int position, String valueResult);
    }

    private final NumberPicker picker;
    private final List<String> items = new ArrayList<>();
    private PickerUIItemClickListener listener;

    public PickerUI(Context context) {
        this(context, null);
    }

    public PickerUI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // Each value the wheel moves to is reported, with which always 0 and the item's text; this
        // stub shows a plain NumberPicker inside the layout, while UIPicker shows its items in a
        // panel and reports the one clicked.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null && newVal < items.size()) {
                listener.onItemClickPickerUI(0, newVal, items.get(newVal));
            }
        });
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int res = attrs.getAttributeResourceValue(i, 0);
                if (name != null && name.toLowerCase().endsWith("entries") && res != 0) {
                    setItems(context, Arrays.asList(context.getResources().getStringArray(res)));
                }
            }
        }
    }

    public void setItems(Context context, List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, this.items.size() - 1));
        if (!this.items.isEmpty()) {
            picker.setDisplayedValues(this.items.toArray(new String[0]));
        }
    }

    public void setOnClickItemPickerUIListener(PickerUIItemClickListener listener) {
        this.listener = listener;
    }

    /** The item the wheel shows now, or "" when it has none. */
    public String getSelectedValue() {
        int value = picker.getValue();
        return value < items.size() ? items.get(value) : "";
    }
}
