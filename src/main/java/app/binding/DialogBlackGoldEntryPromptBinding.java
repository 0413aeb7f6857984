/*
 * Binds the dialog_black_gold_entry_prompt layout. inflate creates the view tree and passes its
 * root to bind, which finds the five child views by id and builds the instance, or throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts to that type when constructing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogBlackGoldEntryPromptBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llUnlock;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvShort;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnlock;

    /**
     * Assigns the arguments without checks. Only bind guarantees that every one of them is
     * non-null.
     */
    public DialogBlackGoldEntryPromptBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llUnlock, @NonNull TextView tvCancel, @NonNull TextView tvShort, @NonNull TextView tvTitle, @NonNull TextView tvUnlock) {
        this.rootView = rootView;
        this.llUnlock = llUnlock;
        this.tvCancel = tvCancel;
        this.tvShort = tvShort;
        this.tvTitle = tvTitle;
        this.tvUnlock = tvUnlock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlackGoldEntryPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlackGoldEntryPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so LayoutInflater can derive layout params for the root, and
        // attaching happens below. With attachToParent true, a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_black_gold_entry_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlackGoldEntryPromptBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The lookups stop at the first missing view. If both tvCancel and tvTitle are absent,
        // only tvCancel is named in the exception.
        missingId: {
            id = R.id.llUnlock;
            LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
            if (llUnlock == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvShort;
            TextView tvShort = ViewBindings.findChildViewById(rootView, id);
            if (tvShort == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }

            return new DialogBlackGoldEntryPromptBinding((ConstraintLayout) rootView, llUnlock,
                    tvCancel, tvShort, tvTitle, tvUnlock);
        }
        // The id left from the failed lookup is turned into its full resource name for the
        // message. An id unknown to these resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
