/*
 * Builds its layout in code: a NumberPicker limited to ages 1 to 18, preset from the age
 * TeenModeManager holds, and a button that saves the picked age back and closes the dialog.
 */
package app.young.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import teenmode.TeenModeManager;

/**
 * Lets the user set again the age kept for teen mode: a picker of ages and a confirm button that
 * stores the chosen age in TeenModeManager.
 */
public class TeenAgeDialog extends Dialog {

    private static final int MIN_AGE = 1;
    private static final int MAX_AGE = 18;

    private final NumberPicker picker;

    public TeenAgeDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        picker = new NumberPicker(context);
        picker.setMinValue(MIN_AGE);
        picker.setMaxValue(MAX_AGE);
        String age = TeenModeManager.getTeenAge();
        // 18 is set first so that a stored age that is null or not a number, which makes parseInt
        // throw, leaves the picker at 18.
        picker.setValue(MAX_AGE);
        try {
            picker.setValue(Integer.parseInt(age));
        } catch (NumberFormatException ignored) {
        }
        root.addView(picker);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            // The age is saved as its decimal string, so a picked 12 is stored as "12".
            TeenModeManager.INSTANCE.setYoungAge(String.valueOf(picker.getValue()));
            dismiss();
        });
        root.addView(confirm);
        setContentView(root);
    }
}
