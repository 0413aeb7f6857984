/*
 * Binds the activity_remark layout, a LinearLayout root with an EditText, an ImageView and a
 * BaseToolBar, so callers hold typed references to them. Every inflation path ends in bind, which
 * looks up the three IDs in order and builds the binding only if all are present.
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

public final class RemarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * remarkEdit is bound from et_remark and clearIcon from iv_clear. The constructor's etRemark
     * and ivClear parameters follow the IDs, not the fields.
     */
    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Assigns without checks; only bind guarantees the values are non-null.
     */
    public RemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
            @NonNull ImageView ivClear, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.remarkEdit = etRemark;
        this.clearIcon = ivClear;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null. If bind then throws, the inflated
        // root stays attached.
        View root = inflater.inflate(R.layout.activity_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemarkBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks here with id unchanged. Example: if et_remark is found but
        // iv_clear is not, id is R.id.iv_clear, the toolbar is never searched, and the message
        // names iv_clear.
        missingId: {
            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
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

            // The LinearLayout cast runs after all three lookups, so a wrong root type with every
            // child present throws ClassCastException.
            return new RemarkBinding((LinearLayout) rootView, etRemark, ivClear, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
