/*
 * Binds the dialog_confirm_contract layout to a RelativeLayout root holding three TextViews and a
 * UserPicView, exposing them as final fields. Each inflate overload creates the view tree and
 * passes its root to bind. bind looks the children up in a fixed order and either builds the
 * holder or throws, naming the first child it could not find. A built instance only keeps the view
 * references it was given and adds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ConfirmContractBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView idTvCancel;
    @NonNull
    public final TextView idTvConfirm;
    @NonNull
    public final TextView idTvConfirmText;
    @NonNull
    public final UserPicView ivUserPic;

    public ConfirmContractBinding(@NonNull RelativeLayout rootView, @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm, @NonNull TextView idTvConfirmText, @NonNull UserPicView ivUserPic) {
        this.rootView = rootView;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.idTvConfirmText = idTvConfirmText;
        this.ivUserPic = ivUserPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConfirmContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, so the call returns the new root itself; the parent, when
     * present, only shapes its layout params. The later addView requires a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static ConfirmContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded, and every failure branch stores the
     * id it was trying, so the thrown message names the first missing view. For example, if cancel
     * and confirm are found but id_tv_confirm_text is absent, id becomes idTvConfirmTextId and the
     * icon lookup never runs.
     */
    @NonNull
    public static ConfirmContractBinding bind(@NonNull View rootView) {
        // id starts as the cancel id so that, if this first lookup fails, falling straight through
        // to the throw still reports the right view.
        int id = R.id.id_tv_cancel;
        TextView idTvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (idTvCancel != null) {
            int idTvConfirmId = R.id.id_tv_confirm;
            TextView idTvConfirm = (TextView) ViewBindings.findChildViewById(rootView, idTvConfirmId);
            if (idTvConfirm != null) {
                int idTvConfirmTextId = R.id.id_tv_confirm_text;
                TextView idTvConfirmText = (TextView) ViewBindings.findChildViewById(rootView, idTvConfirmTextId);
                if (idTvConfirmText != null) {
                    int ivUserPicId = R.id.iv_user_pic;
                    UserPicView ivUserPic = (UserPicView) ViewBindings.findChildViewById(rootView, ivUserPicId);
                    if (ivUserPic != null) {
                        // The root itself is cast to RelativeLayout, so a view tree with another
                        // root type fails with ClassCastException even when all four children
                        // exist.
                        return new ConfirmContractBinding((RelativeLayout) rootView, idTvCancel, idTvConfirm, idTvConfirmText, ivUserPic);
                    }
                    id = ivUserPicId;
                } else {
                    id = idTvConfirmTextId;
                }
            } else {
                id = idTvConfirmId;
            }
        }
        // Reached only after some lookup failed; id then holds that lookup's resource id, which is
        // turned into its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
