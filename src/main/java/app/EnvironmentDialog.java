package app;

import android.app.AlertDialog;
import android.app.Activity;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;

import app.util.AppPreferences;

/**
 * Test-environment switch: keeps the IM app key of the chosen environment and lets a tester set
 * it from a dialog (long click on the me page). The IM client is initialised with this key.
 */
public final class EnvironmentDialog {
    public static final @NotNull EnvironmentDialog INSTANCE = new EnvironmentDialog();

    public static final String KEY_APP_KEY = "ENVIRONMENT_IM_APP_KEY";

    public final String getAppKey() {
        return AppPreferences.getInstance().getStringOrDefault(KEY_APP_KEY, "");
    }

    public final void showEnvironmentDialog(Activity activity) {
        EditText input = new EditText(activity);
        input.setText(getAppKey());
        new AlertDialog.Builder(activity)
                .setTitle("IM AppKey")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        AppPreferences.getInstance().putString(KEY_APP_KEY, input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
