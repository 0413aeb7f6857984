/*
 * Wraps the wallet description dialog layout, exposing only its LinearLayout root, so callers can
 * inflate the dialog content and pass getRoot to whatever hosts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class WalletDescriptionDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public WalletDescriptionDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WalletDescriptionDialogBinding bind(@NonNull View rootView) {
        // With no children to resolve, bind fails only on a null root or, at the cast, on a root
        // that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new WalletDescriptionDialogBinding((LinearLayout) rootView);
        }
    }

    @NonNull
    public static WalletDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WalletDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params and returns the
        // dialog root. Attaching happens by hand, so attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.wallet_description_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
