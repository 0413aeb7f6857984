/*
 * Binds the fragment_edit_desc layout, a LinearLayout root holding an EditText, an ImageView and a
 * BaseToolBar, to final fields. inflate creates the tree and delegates to bind. bind looks up the
 * three children in a fixed order and throws a NullPointerException carrying the resource name of
 * the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class FragmentEditDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final BaseToolBar toolbar;

    public FragmentEditDescBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
                                   @NonNull ImageView ivClear, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.ivClear = ivClear;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditDescBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. When attachToParent is true it must be
        // non-null, since addView below is called on it directly.
        View root = inflater.inflate(R.layout.fragment_edit_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditDescBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // The three lookups run in a fixed order, so if both et_desc and toolbar are absent, the
        // error reports et_desc.
        missingId: {
            id = R.id.et_desc;
            EditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast happens only after all children are found, so a wrong root type
            // surfaces as ClassCastException, not as the missing-view error.
            return new FragmentEditDescBinding((LinearLayout) rootView, etDesc, ivClear,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
