/*
 * Holds typed references to the views of the activity_account_safe layout so callers can reach
 * them without repeated lookups. An instance comes either from inflate, which builds the layout
 * and then delegates to bind, or from calling bind directly on a view tree that already exists.
 * bind resolves nineteen child views by resource ID in a fixed order and throws, naming the first
 * one that is absent. The constructor runs only after every lookup has succeeded, so every field
 * of a returned instance is set. The instance keeps no other state and does not follow later
 * changes to the view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

/**
 * Implements ViewBinding by returning the LinearLayout root from getRoot. All fields are public
 * and final, so they are fixed once bind returns.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {

    /**
     * Top of the inflated tree and the view that bind searched under. bind casts it to
     * LinearLayout, so a layout with a different root element fails there with a
     * ClassCastException.
     */
    public final @NonNull LinearLayout rootView;

    public final @NonNull ConstraintLayout clRealName;

    public final @NonNull ImageView iv1;

    public final @NonNull ImageView iv2;

    public final @NonNull ImageView iv3;

    public final @NonNull ImageView iv4;

    public final @NonNull ImageView iv5;

    public final @NonNull ImageView ivPhoneGiftBag;

    public final @NonNull ImageView ivRealNameBag;

    public final @NonNull ConstraintLayout llBindPhone;

    public final @NonNull ConstraintLayout llCancelAccount;

    public final @NonNull RelativeLayout rlFindAccount;

    public final @NonNull RelativeLayout rlQqBind;

    public final @NonNull RelativeLayout rlWeChatBind;

    /**
     * The lookup in bind is generic and casts at assignment, so the view under R.id.toolbar must
     * be a BaseToolBar or a subclass of it, or bind throws ClassCastException.
     */
    public final @NonNull BaseToolBar toolbar;

    public final @NonNull TextView tvCancelAccountState;

    public final @NonNull TextView tvCancelAccountTag;

    public final @NonNull TextView tvPhoneBindState;

    public final @NonNull TextView tvRealNameAuthentication;

    public final @NonNull TextView tvRealNameState;

    /**
     * Stores each reference exactly as given, with no checks. Only bind guarantees that none of
     * them is null, so a direct caller must supply a complete set itself.
     */
    public ActivityAccountSafeBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clRealName,
            @NonNull ImageView iv1,
            @NonNull ImageView iv2,
            @NonNull ImageView iv3,
            @NonNull ImageView iv4,
            @NonNull ImageView iv5,
            @NonNull ImageView ivPhoneGiftBag,
            @NonNull ImageView ivRealNameBag,
            @NonNull ConstraintLayout llBindPhone,
            @NonNull ConstraintLayout llCancelAccount,
            @NonNull RelativeLayout rlFindAccount,
            @NonNull RelativeLayout rlQqBind,
            @NonNull RelativeLayout rlWeChatBind,
            @NonNull BaseToolBar toolbar,
            @NonNull TextView tvCancelAccountState,
            @NonNull TextView tvCancelAccountTag,
            @NonNull TextView tvPhoneBindState,
            @NonNull TextView tvRealNameAuthentication,
            @NonNull TextView tvRealNameState) {
        this.rootView = rootView;
        this.clRealName = clRealName;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivPhoneGiftBag = ivPhoneGiftBag;
        this.ivRealNameBag = ivRealNameBag;
        this.llBindPhone = llBindPhone;
        this.llCancelAccount = llCancelAccount;
        this.rlFindAccount = rlFindAccount;
        this.rlQqBind = rlQqBind;
        this.rlWeChatBind = rlWeChatBind;
        this.toolbar = toolbar;
        this.tvCancelAccountState = tvCancelAccountState;
        this.tvCancelAccountTag = tvCancelAccountTag;
        this.tvPhoneBindState = tvPhoneBindState;
        this.tvRealNameAuthentication = tvRealNameAuthentication;
        this.tvRealNameState = tvRealNameState;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityAccountSafeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot generate layout params for the root, so the
        // root's layout_ attributes are ignored and the caller must place the view itself.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityAccountSafeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always false here and is done by hand below, so the returned View is the
        // layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent. The view is
            // added before bind runs, so a missing ID still throws after the view is already
            // attached.
            parent.addView(root);
        }
        // Delegates every ID lookup to bind, so inflate and bind share one failure path.
        return bind(root);
    }

    public static @NonNull ActivityAccountSafeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is set before each search so that, after a
        // break, it names exactly the view that was not found.
        int id;
        // Labeled block used as a forward jump: each failed lookup breaks out to the throw below,
        // while the success path returns from inside the block. Code after the block therefore
        // runs only on failure.
        missingId: {
            id = R.id.clRealName;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when there is no match. The checks run in this fixed order, so if both
            // clRealName and iv3 are absent the error names clRealName.
            ConstraintLayout clRealName = ViewBindings.findChildViewById(rootView, R.id.clRealName);
            if (clRealName == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, R.id.iv1);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, R.id.iv2);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, R.id.iv3);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, R.id.iv4);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, R.id.iv5);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.ivPhoneGiftBag;
            ImageView ivPhoneGiftBag = ViewBindings.findChildViewById(rootView, R.id.ivPhoneGiftBag);
            if (ivPhoneGiftBag == null) {
                break missingId;
            }

            id = R.id.ivRealNameBag;
            ImageView ivRealNameBag = ViewBindings.findChildViewById(rootView, R.id.ivRealNameBag);
            if (ivRealNameBag == null) {
                break missingId;
            }

            // From here on the resource names are snake case while the fields are camel case, for
            // example ll_bind_phone for llBindPhone. An error message therefore shows the resource
            // name, not the field name.
            id = R.id.ll_bind_phone;
            ConstraintLayout llBindPhone = ViewBindings.findChildViewById(rootView, R.id.ll_bind_phone);
            if (llBindPhone == null) {
                break missingId;
            }

            id = R.id.ll_cancel_account;
            ConstraintLayout llCancelAccount = ViewBindings.findChildViewById(rootView, R.id.ll_cancel_account);
            if (llCancelAccount == null) {
                break missingId;
            }

            id = R.id.rl_find_account;
            RelativeLayout rlFindAccount = ViewBindings.findChildViewById(rootView, R.id.rl_find_account);
            if (rlFindAccount == null) {
                break missingId;
            }

            id = R.id.rl_qq_bind;
            RelativeLayout rlQqBind = ViewBindings.findChildViewById(rootView, R.id.rl_qq_bind);
            if (rlQqBind == null) {
                break missingId;
            }

            id = R.id.rl_weChat_bind;
            RelativeLayout rlWeChatBind = ViewBindings.findChildViewById(rootView, R.id.rl_weChat_bind);
            if (rlWeChatBind == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cancel_account_state;
            TextView tvCancelAccountState = ViewBindings.findChildViewById(rootView, R.id.tv_cancel_account_state);
            if (tvCancelAccountState == null) {
                break missingId;
            }

            id = R.id.tv_cancel_account_tag;
            TextView tvCancelAccountTag = ViewBindings.findChildViewById(rootView, R.id.tv_cancel_account_tag);
            if (tvCancelAccountTag == null) {
                break missingId;
            }

            id = R.id.tv_phone_bind_state;
            TextView tvPhoneBindState = ViewBindings.findChildViewById(rootView, R.id.tv_phone_bind_state);
            if (tvPhoneBindState == null) {
                break missingId;
            }

            id = R.id.tvRealNameAuthentication;
            TextView tvRealNameAuthentication = ViewBindings.findChildViewById(rootView, R.id.tvRealNameAuthentication);
            if (tvRealNameAuthentication == null) {
                break missingId;
            }

            id = R.id.tvRealNameState;
            TextView tvRealNameState = ViewBindings.findChildViewById(rootView, R.id.tvRealNameState);
            if (tvRealNameState == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups have succeeded. The cast requires the
            // layout's root element to be a LinearLayout.
            return new ActivityAccountSafeBinding((LinearLayout) rootView, clRealName, iv1, iv2,
                    iv3, iv4, iv5, ivPhoneGiftBag, ivRealNameBag, llBindPhone, llCancelAccount,
                    rlFindAccount, rlQqBind, rlWeChatBind, toolbar, tvCancelAccountState,
                    tvCancelAccountTag, tvPhoneBindState, tvRealNameAuthentication, tvRealNameState);
        }
        // Converts the failing ID to its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so a caller never receives an instance with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
