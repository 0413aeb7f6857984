/*
 * Opens an authentication web view activity through an AndroidX activity-result launcher and
 * reports whether it finished successfully to a FlagCallback. Each constructor stores the callback
 * and registers the launcher on its host activity or fragment; the registered lambda passes every
 * returned ActivityResult to notifyResult. launch() then builds the intent, attaches the optional
 * parameter map under "DATA_PARAMS" and starts it. Registration happens inside the constructors,
 * so an instance has to be created while the host is still allowed to register result callbacks,
 * before it is started.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import callback2.FlagCallback;

import com.brarito.guigui.main.activity.AuthenticationWebViewActivity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * WebAuth Launcher
 * Opens AuthenticationWebViewActivity and reports its result to the callback.
 */
public final class WebAuthLauncher {

    @Nullable
    public Context context;

    @Nullable
    public ActivityResultLauncher<Intent> launcher;

    @Nullable
    public FlagCallback callback;

    /**
     * Set only by the fragment constructor, so launch() can look up a context that was unavailable
     * at construction time.
     */
    @Nullable
    private Fragment fragment;

    public WebAuthLauncher(@NotNull AppCompatActivity activity, @NotNull FlagCallback callback) {
        super();

        this.context = activity;
        this.callback = callback;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    this.notifyResult(result);
                });
    }

    public WebAuthLauncher(@NotNull FragmentActivity activity, @NotNull FlagCallback callback) {
        super();

        this.context = activity;
        this.callback = callback;
        ActivityResultLauncher<Intent> launcher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    this.notifyResult(result);
                });
        this.launcher = launcher;
    }

    public WebAuthLauncher(@NotNull Fragment fragment, @NotNull FlagCallback callback) {
        super();

        // Context is null if the fragment is not yet attached; launch() then reads it from the
        // fragment.
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.callback = callback;
        ActivityResultLauncher<Intent> launcher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    this.notifyResult(result);
                });
        this.launcher = launcher;
    }

    public final void notifyResult(ActivityResult result) {
        // -1 is the value of Activity.RESULT_OK; any other code, such as a cancel (0), reports
        // false. The first callback argument is always 0.
        if (result.getResultCode() == -1) {
            result.getData();
            if (this.callback != null) {
                this.callback.onStateChanged(0, true);
            }
        } else {
            if (this.callback != null) {
                this.callback.onStateChanged(0, false);
            }
        }
    }

    public final void launch(@Nullable HashMap<String, String> data) {
        Context base = this.context;
        if (base == null && this.fragment != null) {
            base = this.fragment.getContext();
        }
        // With no context from either source, nothing is launched and the callback is never
        // called.
        if (base == null) {
            return;
        }
        Intent intent = new Intent(base, AuthenticationWebViewActivity.class);
        intent.putExtra("DATA_PARAMS", data);

        // The intent reaches the activity only through the registered launcher, so its result
        // always comes back to notifyResult.
        if (this.launcher != null) {
            this.launcher.launch(intent);
        }
    }

    // Default-argument bridge: bit 0 of mask means data was omitted.
    public static void launch$default(WebAuthLauncher launcher, HashMap data, int mask, Object marker) {
        // A mask of 1 discards the passed map and launches with null, while a mask of 0 forwards
        // data unchanged; the marker argument is ignored.
        if ((mask & 1) != 0) {
            data = null;
        }

        launcher.launch(data);
    }
}
