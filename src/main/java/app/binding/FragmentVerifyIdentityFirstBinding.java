/*
 * Gives typed access to the fragment_verify_identity_first layout: a LinearLayout root with two
 * TextViews. inflate builds the layout and passes its root to bind. bind finds tv_phone, then
 * tv_send_code, and throws NullPointerException naming whichever is first missing.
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

/**
 * 描述 认证功能入口页面
 *
 */
public final class FragmentVerifyIdentityFirstBinding implements ViewBinding {
    /**
     * Root from bind, cast to LinearLayout. A different root type throws ClassCastException.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSendCode;

    /**
     * Stores the three views unchecked. bind calls it only once both lookups have succeeded.
     */
    public FragmentVerifyIdentityFirstBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPhone, @NonNull TextView tvSendCode) {
        this.root = rootView;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentVerifyIdentityFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyIdentityFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root is the layout itself. attachToParent true needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_verify_identity_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyIdentityFirstBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // If tv_phone is missing, the break leaves id at R.id.tv_phone and tv_send_code is never
        // looked up.
        missingId: {
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            return new FragmentVerifyIdentityFirstBinding((LinearLayout) rootView, tvPhone,
                    tvSendCode);
        }
        // getResourceName converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
