/*
 * Wraps the dialog_black_coin_desc layout so callers reach its root ConstraintLayout and its
 * single TextView through typed fields instead of repeated lookups. Both inflate overloads hand
 * the new root to bind, which resolves the child once. If the layout lacks that child, bind fails
 * at once with the missing view's resource name.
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

public final class BlackCoinDescBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCoinDesc;

    public BlackCoinDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCoinDesc) {
        this.rootView = rootView;
        this.tvCoinDesc = tvCoinDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BlackCoinDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackCoinDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_black_coin_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackCoinDescBinding bind(@NonNull View rootView) {
        TextView tvCoinDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoinDesc);
        if (tvCoinDesc != null) {
            return new BlackCoinDescBinding((ConstraintLayout) rootView, tvCoinDesc);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name, so the
        // exception says which view is absent rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(R.id.tvCoinDesc);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
