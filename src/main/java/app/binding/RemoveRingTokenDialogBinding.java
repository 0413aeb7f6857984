/*
 * Binds the dialog_remove_ring_token layout: a root ConstraintLayout and three TextViews. inflate
 * builds the tree and passes it to bind. bind looks up tvFix, tvThinkAbout and tvTips in that
 * order and builds the instance only when all three exist, throwing with the first missing id's
 * name otherwise.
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

public final class RemoveRingTokenDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFix;
    @NonNull
    public final TextView tvThinkAbout;
    @NonNull
    public final TextView tvTips;

    public RemoveRingTokenDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFix,
            @NonNull TextView tvThinkAbout, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.tvFix = tvFix;
        this.tvThinkAbout = tvThinkAbout;
        this.tvTips = tvTips;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoveRingTokenDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoveRingTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds to parent only on request. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_remove_ring_token, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoveRingTokenDialogBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tvFix;
        // Each lookup is reached only if the previous one found its view, so id always ends on the
        // first missing child. For example, with tvFix present and tvThinkAbout absent, tvTips is
        // never searched.
        TextView tvFix = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFix != null) {
            id = R.id.tvThinkAbout;
            TextView tvThinkAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThinkAbout != null) {
                id = R.id.tvTips;
                TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTips != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException
                    // after the three lookups succeed.
                    return new RemoveRingTokenDialogBinding((ConstraintLayout) rootView, tvFix, tvThinkAbout,
                            tvTips);
                }
            }
        }
        // Converts the failing id into its resource name for the exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
