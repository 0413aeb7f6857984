/*
 * Binds the textview_expandable layout, a LinearLayout that holds two TextViews, expandableText
 * and expandCollapse. The inflate overloads create the tree and hand it to bind, which requires
 * both children and throws on the first one that is missing. The returned object just keeps the
 * three references for callers to use.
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

public final class TextviewExpandableBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView expandCollapse;

    @NonNull
    public final TextView expandableText;

    public TextviewExpandableBinding(@NonNull LinearLayout rootView,
            @NonNull TextView expandCollapse, @NonNull TextView expandableText) {
        this.rootView = rootView;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextviewExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextviewExpandableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null; with false, parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.textview_expandable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewExpandableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // expand_collapse is checked before expandable_text, so when both are absent the
            // message names expand_collapse.
            id = R.id.expand_collapse;
            TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapse == null) {
                break missingId;
            }

            id = R.id.expandable_text;
            TextView expandableText = ViewBindings.findChildViewById(rootView, id);
            if (expandableText == null) {
                break missingId;
            }

            // The root gets no field of its own besides rootView and is only cast here; a root
            // that is not a LinearLayout throws ClassCastException at this point, after both
            // lookups have succeeded.
            return new TextviewExpandableBinding((LinearLayout) rootView, expandCollapse,
                    expandableText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
