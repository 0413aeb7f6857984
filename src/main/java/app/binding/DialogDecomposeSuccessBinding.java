/*
 * Wraps the dialog_decompose_success layout, whose root is a LinearLayout. It exposes an icon
 * frame and image, a confirm text, a number text shown in a FontTextView, and a name text. Callers
 * either use inflate, which ends in bind, or call bind on an existing view. bind looks up the five
 * children by ID in the same order the constructor takes them, and throws at the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogDecomposeSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout iconFrame;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ImageView iconImage;

    /**
     * Because this field is typed as FontTextView, the view under tv_decompose_num must be that
     * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FontTextView decomposeNumText;

    @NonNull
    public final TextView idNameText;

    public DialogDecomposeSuccessBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iconFrame,
                                         @NonNull TextView confirmText, @NonNull ImageView iconImage,
                                         @NonNull FontTextView decomposeNumText, @NonNull TextView idNameText) {
        this.rootView = rootView;
        this.iconFrame = iconFrame;
        this.confirmText = confirmText;
        this.iconImage = iconImage;
        this.decomposeNumText = decomposeNumText;
        this.idNameText = idNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater does not turn the root element's layout attributes into
        // layout params, and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so bind always gets this layout's own root,
        // whether or not it is attached later.
        View root = inflater.inflate(R.layout.dialog_decompose_success, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDecomposeSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Every break lands on the error path just after this block. The only normal exit is the
        // return inside it.
        missingId: {
            id = R.id.fl_icon;
            FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
            if (iconFrame == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_decompose_num;
            FontTextView decomposeNumText = ViewBindings.findChildViewById(rootView, id);
            if (decomposeNumText == null) {
                break missingId;
            }

            // tv_id_name is required like the others: if it is removed from the layout, every bind
            // of this dialog throws.
            id = R.id.tv_id_name;
            TextView idNameText = ViewBindings.findChildViewById(rootView, id);
            if (idNameText == null) {
                break missingId;
            }

            // The cast to LinearLayout is the only check on the root's type. A different root
            // class throws ClassCastException here.
            return new DialogDecomposeSuccessBinding((LinearLayout) rootView, iconFrame, confirmText,
                    iconImage, decomposeNumText, idNameText);
        }
        // Reached only after a failed lookup. For example, a missing iv_icon produces the prefix
        // followed by a resource name ending in id/iv_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
