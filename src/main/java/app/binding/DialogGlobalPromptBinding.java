/*
 * Binds the dialog_global_prompt layout, a ConstraintLayout root with fourteen required children.
 * Callers use an inflate method, which inflates and hands the root to bind, or call bind on an
 * existing tree. bind walks the fourteen IDs in declaration order and builds the binding only when
 * all of them resolve. Otherwise it throws a NullPointerException naming the first missing ID.
 * Fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogGlobalPromptBinding implements ViewBinding {

    /**
     * Type is fixed by bind's cast of the incoming root; a layout whose top element is not a
     * ConstraintLayout cannot be bound.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvContent4;

    @NonNull
    public final TextView tvFix;

    @NonNull
    public final TextView tvPrompt1;

    @NonNull
    public final TextView tvPrompt2;

    @NonNull
    public final TextView tvPrompt3;

    @NonNull
    public final TextView tvPrompt4;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    /**
     * Public, so a binding can be built from views resolved elsewhere; it stores them without null
     * checks, unlike bind.
     */
    public DialogGlobalPromptBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent1, @NonNull TextView tvContent2,
            @NonNull TextView tvContent3, @NonNull TextView tvContent4,
            @NonNull TextView tvFix, @NonNull TextView tvPrompt1, @NonNull TextView tvPrompt2,
            @NonNull TextView tvPrompt3, @NonNull TextView tvPrompt4,
            @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2,
            @NonNull View v3, @NonNull View v4) {
        this.rootView = rootView;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvFix = tvFix;
        this.tvPrompt1 = tvPrompt1;
        this.tvPrompt2 = tvPrompt2;
        this.tvPrompt3 = tvPrompt3;
        this.tvPrompt4 = tvPrompt4;
        this.tvTitle = tvTitle;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGlobalPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, returning a detached root whose layout_ attributes were
        // not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGlobalPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only provides LayoutParams, and attaching happens
        // next, so attachToParent true requires a non-null parent or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_global_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGlobalPromptBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each step records its ID before searching, so the value left in id after a break is the
        // one that failed; for example, with tvContent1 through tvPrompt2 present and tvPrompt3
        // missing, the message names tvPrompt3 and the remaining six IDs are never checked.
        missingId: {
            id = R.id.tvContent1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tvContent2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tvContent3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tvContent4;
            TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent4 == null) {
                break missingId;
            }

            id = R.id.tvFix;
            TextView tvFix = ViewBindings.findChildViewById(rootView, id);
            if (tvFix == null) {
                break missingId;
            }

            id = R.id.tvPrompt1;
            TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt1 == null) {
                break missingId;
            }

            id = R.id.tvPrompt2;
            TextView tvPrompt2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt2 == null) {
                break missingId;
            }

            id = R.id.tvPrompt3;
            TextView tvPrompt3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt3 == null) {
                break missingId;
            }

            id = R.id.tvPrompt4;
            TextView tvPrompt4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt4 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            View v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }

            // Reached only when none of the fourteen lookups came back null; the arguments follow
            // the constructor's parameter order, and since ten of them share the TextView type, a
            // misordered pair would still compile.
            return new DialogGlobalPromptBinding((ConstraintLayout) rootView, tvContent1, tvContent2,
                    tvContent3, tvContent4, tvFix, tvPrompt1, tvPrompt2, tvPrompt3, tvPrompt4,
                    tvTitle, v1, v2, v3, v4);
        }
        // getResourceName converts the numeric ID into its package:type/entry name for the
        // message, throwing Resources.NotFoundException itself if no such resource exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
