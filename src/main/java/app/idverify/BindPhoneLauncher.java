/*
 * Opens LoginBindPhoneActivity through an activity-result launcher and reports the outcome to a
 * VerifyCallback. Registration follows the same pattern as AppVerifyLauncher, so each constructor
 * must run before its host reaches STARTED. launchBindPhone sends a bare intent, and the
 * registered lambda passes the result to handleResult, which makes a single onVerifyResult call
 * with request code 0.
 */
package app.idverify;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.login.activity.LoginBindPhoneActivity;

import kotlin.jvm.internal.Intrinsics;

public class BindPhoneLauncher {


    /**
     * Set once by a constructor; launchBindPhone starts nothing while it is null.
     */
    @Nullable
    public ActivityResultLauncher<Intent> launcher;
    @Nullable
    public Context context;
    @Nullable
    public VerifyCallback callback;
    /**
     * Set only by the fragment constructor, so launchBindPhone can fetch a context after the
     * fragment attaches; activity-built instances leave it null.
     */
    @Nullable
    private Fragment hostFragment;
    /**
     * Neither launching nor result handling reads this; it is only reachable through getType and
     * setType.
     */
    public int type;

    public BindPhoneLauncher(@NotNull AppCompatActivity appCompatActivity, @NotNull VerifyCallback verifyCallback) {
        //检测是否为空
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        Intrinsics.checkNotNullParameter(verifyCallback, "callback");
        //获取参数
        this.context = appCompatActivity;
        this.callback = verifyCallback;
        //注册跳转事件
        this.launcher = (appCompatActivity).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intrinsics.checkNotNull(result);
            this.handleResult(result);
        });
    }


    public BindPhoneLauncher(@NotNull FragmentActivity fragmentActivity, @NotNull VerifyCallback verifyCallback) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(verifyCallback, "callback");

        this.context = fragmentActivity;
        this.callback = verifyCallback;

        this.launcher = fragmentActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intrinsics.checkNotNull(result);
            this.handleResult(result);
        });
    }


    public BindPhoneLauncher(@NotNull Fragment fragment, @NotNull VerifyCallback verifyCallback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(verifyCallback, "callback");

        // getContext can return null for a fragment not yet attached, so launchBindPhone asks the
        // fragment again.
        this.context = fragment.getContext();
        this.hostFragment = fragment;
        this.callback = verifyCallback;

        this.launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intrinsics.checkNotNull(result);
            this.handleResult(result);
        });
    }

    /**
     * The returned data is ignored and the code is always 0. That matches the 0 AppVerifyLauncher
     * reports on failure, so a callback shared by both cannot tell them apart by code alone.
     */
    public final void handleResult(ActivityResult activityResult) {
        //检测跳转结果
        if (activityResult.getResultCode() == RESULT_OK) {
            VerifyCallback verifyCallback = this.callback;
            if (verifyCallback != null) {
                verifyCallback.onVerifyResult(0, true);
            }
        } else {
            VerifyCallback verifyCallback2 = this.callback;
            if (verifyCallback2 != null) {
                verifyCallback2.onVerifyResult(0, false);
            }
        }
    }

    /**
     * Fails silently: with no context or no launcher nothing starts and the callback is never
     * called.
     */
    public final void launchBindPhone() {
        Context context = this.context;
        if (context == null && this.hostFragment != null) {
            context = this.hostFragment.getContext();
        }
        if (context == null) {
            return;
        }

        // No extras are attached, so the started activity gets no request code or user.
        Intent intent = new Intent(context, LoginBindPhoneActivity.class);

        ActivityResultLauncher<Intent> activityResultLauncher = this.launcher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(intent);
        }
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }




}
