/*
 * Connects the dialog_id_suo_and_update layout to typed fields: three ImageViews, two TextViews
 * and the ConstraintLayout root. bind finds the five children by ID in declaration order, from
 * ivCancel through tvTitle. It returns a binding only if all of them are present. Otherwise it
 * throws a NullPointerException whose message carries the full resource name of the first missing
 * ID. Both inflate overloads build the view tree and then delegate to bind.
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

public final class DialogIdSuoAndUpdateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * cancelImage, offImage and okImage come from ivCancel, ivOff and ivOk. The binding only
     * stores them and attaches no listeners.
     */
    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final ImageView offImage;

    @NonNull
    public final ImageView okImage;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView titleText;

    public DialogIdSuoAndUpdateBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView cancelImage, @NonNull ImageView offImage,
                                       @NonNull ImageView okImage, @NonNull TextView numberText,
                                       @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancelImage = cancelImage;
        this.offImage = offImage;
        this.okImage = okImage;
        this.numberText = numberText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdSuoAndUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left unattached, and the caller must add it to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdSuoAndUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning this layout's root. Attaching below happens only when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.dialog_id_suo_and_update, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdSuoAndUpdateBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it names the view that could
        // not be found.
        missingId: {
            id = R.id.ivCancel;
            ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
            if (cancelImage == null) {
                break missingId;
            }

            id = R.id.ivOff;
            ImageView offImage = ViewBindings.findChildViewById(rootView, id);
            if (offImage == null) {
                break missingId;
            }

            id = R.id.ivOk;
            ImageView okImage = ViewBindings.findChildViewById(rootView, id);
            if (okImage == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The fields are final and set once here, so a binding stays tied to this one view
            // tree. Inflating again needs a new binding.
            return new DialogIdSuoAndUpdateBinding((ConstraintLayout) rootView, cancelImage, offImage,
                    okImage, numberText, titleText);
        }
        // For a missing tvNumber, the message is the fixed prefix followed by a resource name
        // ending in id/tvNumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
