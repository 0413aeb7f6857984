/*
 * Wraps the activity_map_detail layout: a ConstraintLayout root holding a BaseToolBar and two
 * TextViews, reached through final fields. inflate creates the view tree and hands it to bind.
 * bind resolves the children in the order toolbar, tv_des, tv_title and throws on the first one
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMapDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Parameters arrive as toolbar, description, title, which is not the field order. description
     * and title are both TextView, so swapping them at a call site still compiles and silently
     * crosses the two fields.
     */
    public ActivityMapDetailBinding(@NonNull ConstraintLayout rootView, @NonNull BaseToolBar toolbar, @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled below rather than by the inflater. The parent is used only so
        // the root's layout_ attributes produce params; passing true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_map_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapDetailBinding bind(@NonNull View rootView) {
        // Example: if toolbar is found but tv_des is missing, id is left at tv_des. The thrown
        // message then names tv_des even if tv_title is also missing.
        int id = R.id.toolbar;
        BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            id = R.id.tv_des;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_des);
            if (description != null) {
                id = R.id.tv_title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (title != null) {
                    // rootView must be a ConstraintLayout or this cast throws. The holder is only
                    // built after all three lookups returned non-null.
                    return new ActivityMapDetailBinding((ConstraintLayout) rootView, toolbar, description, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
