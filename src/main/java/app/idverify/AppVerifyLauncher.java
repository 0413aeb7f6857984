/*
 * Wraps an activity-result launcher that opens AppVerifyActivity with a request code, an entry
 * type, the user to verify and an origin tag, then reports the outcome to a VerifyCallback. Each
 * constructor registers the launcher on its host, so an instance must be created before that
 * activity or fragment reaches STARTED, as AndroidX requires for registerForActivityResult.
 * launchVerify builds and sends the intent. The registered lambda routes the returned
 * ActivityResult into handleResult, which makes a single onVerifyResult call.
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

import com.brarito.guigui.login.bean.AuthenticationUser;
import com.brarito.guigui.permission.verify.AppVerifyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppVerifyLauncher {

    /**
     * Set once by a constructor; launchVerify starts nothing while it is null.
     */
    @Nullable
    public ActivityResultLauncher<Intent> launcher;
    /**
     * Only used as the Intent's package context; null only when built from a fragment that had no
     * context yet.
     */
    @Nullable
    public Context context;
    @Nullable
    public VerifyCallback callback;
    /**
     * Set only by the fragment constructor, so launchVerify can fetch a context after the fragment
     * attaches; activity-built instances leave it null.
     */
    @Nullable
    private Fragment hostFragment;
    /**
     * Neither launching nor result handling reads this; it is only reachable through getType and
     * setType.
     */
    public int type;

    public AppVerifyLauncher(@NotNull AppCompatActivity activity, @NotNull VerifyCallback verifyCallback) {
        //检查传入的参数是否为空
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(verifyCallback, "callback");
        //获取参数信息
        this.context = activity;
        this.callback = verifyCallback;
        //注册跳转事件
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Throws before handleResult if the framework ever hands over a null result.
            Intrinsics.checkNotNull(result);
            this.handleResult(result);
        });
    }

    public AppVerifyLauncher(@NotNull FragmentActivity fragmentActivity, @NotNull VerifyCallback verifyCallback) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(verifyCallback, "callback");
        this.context = fragmentActivity;
        this.callback = verifyCallback;
        this.launcher = fragmentActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intrinsics.checkNotNull(result);
            this.handleResult(result);
        });
    }

    public AppVerifyLauncher(@NotNull Fragment fragment, @NotNull VerifyCallback verifyCallback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(verifyCallback, "callback");
        // getContext can return null for a fragment not yet attached, so launchVerify asks the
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
     * Any result code other than RESULT_OK, including a cancel, becomes success=false. The request
     * code is read back only on RESULT_OK. For example, launchVerify(7, ...) followed by an OK
     * result whose data carries requestCode 7 gives onVerifyResult(7, true). An OK result with no
     * data, or any failure, reports 0.
     */
    public final void handleResult(ActivityResult activityResult) {
        int resultCode = activityResult.getResultCode();
        // Defaults to 0 so failures and data-less results still have a code to pass on.
        int requestCode=0;
        if (resultCode == RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                requestCode = data.getIntExtra("requestCode", 0);
            }
            VerifyCallback verifyCallback = this.callback;
            if (verifyCallback != null) {
                verifyCallback.onVerifyResult(requestCode, true);
            }
        } else {
            VerifyCallback verifyCallback2 = this.callback;
            if (verifyCallback2 != null) {
                verifyCallback2.onVerifyResult(requestCode, false);
            }
        }
    }

    /**
     * Fails silently: with no context or no launcher nothing starts and the callback is never
     * called. A fragment-built instance asks its fragment again here because the fragment may only
     * have attached after construction.
     */
    public final void launchVerify(int requestCode, int intoType, @NotNull AuthenticationUser authenticationUser, @Nullable String from) {
        Intrinsics.checkNotNullParameter(authenticationUser, "authenticationUser");
        Context context = this.context;
        if (context == null && this.hostFragment != null) {
            context = this.hostFragment.getContext();
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AppVerifyActivity.class);
        intent.putExtra("into_type", intoType);
        // handleResult reads this same key from the returned data, so the code survives the round
        // trip only if AppVerifyActivity puts it into its result.
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("authentication_user", authenticationUser);
        // from may be null, in which case a null string extra is stored.
        intent.putExtra("from_type", from);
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
