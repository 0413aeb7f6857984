/*
 * Inflates or binds the exchange dialog layout and keeps typed references to its ConstraintLayout
 * root, a code EditText, a clearing ImageView and three TextViews. Both inflate overloads funnel
 * into bind. bind resolves five children by id in a fixed order and returns a binding only when
 * all five exist; otherwise it throws, naming the first absent one. All fields are final and set
 * once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ExchangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView codeLabel;

    @NonNull
    public final TextView submitButton;

    /**
     * Parameter names follow the layout ids, while the fields use renamed forms: for example,
     * etCode is stored as codeInput and text as titleText.
     */
    public ExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
            @NonNull ImageView ivContentClear, @NonNull TextView text,
            @NonNull TextView tvCode, @NonNull TextView tvSubmit) {
        this.root = rootView;
        this.codeInput = etCode;
        this.clearIcon = ivContentClear;
        this.titleText = text;
        this.codeLabel = tvCode;
        this.submitButton = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed here is false, so the returned view is the dialog root, which
        // bind then casts.
        View root = inflater.inflate(R.layout.dialog_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set, skipping the construction at the end.
        missingId: {
            id = R.id.et_code;
            EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.iv_content_clear;
            ImageView ivContentClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivContentClear == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only after all five lookups return non-null. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ExchangeBinding((ConstraintLayout) rootView, etCode, ivContentClear, text,
                    tvCode, tvSubmit);
        }
        // If, say, tv_code is absent, id holds R.id.tv_code and its resource name goes into the
        // message; et_code, iv_content_clear and text must already have been found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
