/*
 * Wraps the views of the expandable-text layout so callers reach its two text views as typed
 * fields instead of repeated lookups. Callers either inflate, which builds the layout and then
 * hands the root to bind, or call bind on a root they already have. bind is where both children
 * are checked before the constructor is called.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ExpandTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView textState;

    public ExpandTextBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
            @NonNull TextView textState) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.textState = textState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // left to the addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_expand_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandTextBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this block with id still naming that view, and reaching
        // the return means both views were found. For example, if contentText exists but textState
        // does not, id holds R.id.textState and the exception names it.
        missingId: {
            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.textState;
            TextView textState = ViewBindings.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ExpandTextBinding((LinearLayout) rootView, contentText, textState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
