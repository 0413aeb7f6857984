/*
 * Binds the dialog_confirm_vip_agreement layout into one object with a final field per view; its
 * ConstraintLayout root holds a close image and three text views. inflate builds the tree and
 * passes it to bind. bind looks up the four children in a fixed order and throws a
 * NullPointerException naming the first id that is not present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogConfirmVipAgreementBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAffirm;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvTitle;

    public DialogConfirmVipAgreementBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView ivClose, @NonNull TextView tvAffirm,
                                            @NonNull TextView tvAgreement, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAffirm = tvAffirm;
        this.tvAgreement = tvAgreement;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmVipAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params. Attaching happens afterwards
        // through addView, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.dialog_confirm_vip_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmVipAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view's id,
        // and the message after the block reports that id.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvAffirm;
            TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
            if (tvAffirm == null) {
                break missingId;
            }

            // The id names mix styles: this field reads R.id.tv_agreement while its neighbours use
            // camelCase ids, so renaming an id in the layout changes which constant must appear
            // here.
            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws a ClassCastException
            // instead if the layout's root is not a ConstraintLayout.
            return new DialogConfirmVipAgreementBinding((ConstraintLayout) rootView, ivClose,
                    tvAffirm, tvAgreement, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
