/*
 * Holds the views of the dialog_verify_select layout, rooted at a ConstraintLayout: three images,
 * three text views and two plain View fields. inflate builds the tree and passes its root to bind.
 * bind looks up all eight views by id in declaration order, then either constructs the binding or
 * throws naming the first id it could not find.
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

public final class DialogVerifySelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView tvGiveUp;
    /**
     * vFaceVerify and vMobileVerify are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View vFaceVerify;
    @NonNull
    public final View vMobileVerify;

    public DialogVerifySelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ImageView image2, @NonNull ImageView ivClose, @NonNull TextView text, @NonNull TextView text1, @NonNull TextView tvGiveUp, @NonNull View vFaceVerify, @NonNull View vMobileVerify) {
        this.rootView = rootView;
        this.image = image;
        this.image2 = image2;
        this.ivClose = ivClose;
        this.text = text;
        this.text1 = text1;
        this.tvGiveUp = tvGiveUp;
        this.vFaceVerify = vFaceVerify;
        this.vMobileVerify = vMobileVerify;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.brarito.guigui.R, written out in full because R is imported from
        // another package.
        View root = inflater.inflate(com.brarito.guigui.R.layout.dialog_verify_select, parent, false);
        // Attaching happens here, after inflating with attachToRoot false, so bind receives the
        // layout root; a null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVerifySelectBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Lookups stop at the first null: with image2 absent, id stays R.id.image2 and the six
        // later views are never searched.
        missingId: {
            // Plain R here and the fully qualified name below refer to the same class through the
            // import, so both resolve to the same ids.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The field text1 is bound from the id text_1.
            id = com.brarito.guigui.R.id.text_1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_give_up;
            TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveUp == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.v_face_verify;
            View vFaceVerify = ViewBindings.findChildViewById(rootView, id);
            if (vFaceVerify == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.v_mobile_verify;
            View vMobileVerify = ViewBindings.findChildViewById(rootView, id);
            if (vMobileVerify == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the root is cast to ConstraintLayout,
            // which throws ClassCastException for any other root type.
            return new DialogVerifySelectBinding((ConstraintLayout) rootView, image, image2, ivClose,
                    text, text1, tvGiveUp, vFaceVerify, vMobileVerify);
        }
        // Resolves the int id left by the failed lookup to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
