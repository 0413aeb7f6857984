/*
 * Binds the view_home_item_label layout: a LinearLayout root and one text view exposed as label.
 * inflate creates the tree and hands it to bind, which finds tv_label or throws naming it.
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

public final class ViewHomeItemLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Named label though the layout id is tv_label; bind finds it by that id and the constructor
     * stores it here.
     */
    @NonNull
    public final TextView label;

    public ViewHomeItemLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.label = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the parent supplies only layout params; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_home_item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeItemLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The child is looked up before the root is cast, so a missing tv_label is reported by
            // id even if the root is not a LinearLayout.
            return new ViewHomeItemLabelBinding((LinearLayout) rootView, label);
        }
        // With one lookup, id on this path is always R.id.tv_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
