/*
 * Binds the dialog_new_people_notify_gui layout under a RelativeLayout root: an EditText, two
 * WarpLinearLayout containers, two images and two text views. inflate builds the tree and calls
 * bind, which looks up seven views by ID in order and throws, naming the first one missing.
 * rlFather is not looked up at all but taken from the root itself. As a result, rootView and
 * rlFather always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.WarpLinearLayout;

public final class DialogNewPeopleNotifyGuiBinding implements ViewBinding {

    public final @NonNull RelativeLayout rootView;

    public final @NonNull EditText etInputName;

    public final @NonNull WarpLinearLayout idRoleWarp;

    public final @NonNull WarpLinearLayout idShapeWarp;

    public final @NonNull ImageView ivClose;

    public final @NonNull ImageView ivTopImg;

    /**
     * Always the same object as rootView, as assigned in bind. It therefore has no missing-ID
     * check of its own.
     */
    public final @NonNull RelativeLayout rlFather;

    public final @NonNull TextView tvClear;

    public final @NonNull TextView tvConfirm;

    public DialogNewPeopleNotifyGuiBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText etInputName,
            @NonNull WarpLinearLayout idRoleWarp,
            @NonNull WarpLinearLayout idShapeWarp,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivTopImg,
            @NonNull RelativeLayout rlFather,
            @NonNull TextView tvClear,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etInputName = etInputName;
        this.idRoleWarp = idRoleWarp;
        this.idShapeWarp = idShapeWarp;
        this.ivClose = ivClose;
        this.ivTopImg = ivTopImg;
        this.rlFather = rlFather;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull DialogNewPeopleNotifyGuiBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogNewPeopleNotifyGuiBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is applied by hand below, so the returned View is the layout root whatever the
        // flag.
        View root = inflater.inflate(R.layout.dialog_new_people_notify_gui, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent. The view is attached before bind, so
            // a missing ID throws after it has been attached.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogNewPeopleNotifyGuiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before each search so that after a break id names the view that was not found.
            // Lookups cover only the descendants of the root.
            id = R.id.et_input_name;
            EditText etInputName = ViewBindings.findChildViewById(rootView, R.id.et_input_name);
            if (etInputName == null) {
                break missingId;
            }

            id = R.id.id_role_warp;
            // Both containers are the same custom class and differ only by ID. Swapping
            // id_role_warp and id_shape_warp in the layout would swap the fields without any
            // error.
            WarpLinearLayout idRoleWarp = ViewBindings.findChildViewById(rootView, R.id.id_role_warp);
            if (idRoleWarp == null) {
                break missingId;
            }

            id = R.id.id_shape_warp;
            WarpLinearLayout idShapeWarp = ViewBindings.findChildViewById(rootView, R.id.id_shape_warp);
            if (idShapeWarp == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_top_img;
            ImageView ivTopImg = ViewBindings.findChildViewById(rootView, R.id.iv_top_img);
            if (ivTopImg == null) {
                break missingId;
            }

            // The root view itself serves as rl_father
            RelativeLayout rlFather = (RelativeLayout) rootView;

            // The root cast above has already run, so a root that is not a RelativeLayout fails
            // with ClassCastException before tv_clear is looked up.
            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, R.id.tv_clear);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            // rootView is cast again and passed alongside rlFather, so two fields end up holding
            // the same view.
            return new DialogNewPeopleNotifyGuiBinding((RelativeLayout) rootView, etInputName,
                    idRoleWarp, idShapeWarp, ivClose, ivTopImg, rlFather, tvClear, tvConfirm);
        }
        // Resolves the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
