/*
 * Gives typed access to the dialog_custom_mic_bg_picture layout: a LinearLayout root plus one
 * image view and three text views. The inflate methods build the tree and pass it to bind, which
 * resolves the four children in order and returns a binding only if all are found, throwing for
 * the first one that is not.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogCustomMicBgPictureBinding implements ViewBinding {

    /**
     * bind casts the received root to LinearLayout, so the layout must keep that top element for
     * binding to succeed.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAllmicSelect;

    @NonNull
    public final TextView tvAllMic;

    @NonNull
    public final TextView tvResetPhoto;

    @NonNull
    public final TextView tvSelectPhoto;

    public DialogCustomMicBgPictureBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAllmicSelect, @NonNull TextView tvAllMic,
            @NonNull TextView tvResetPhoto, @NonNull TextView tvSelectPhoto) {
        this.rootView = rootView;
        this.ivAllmicSelect = ivAllmicSelect;
        this.tvAllMic = tvAllMic;
        this.tvResetPhoto = tvResetPhoto;
        this.tvSelectPhoto = tvSelectPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomMicBgPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no attachment and no parent-generated LayoutParams for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomMicBgPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_custom_mic_bg_picture, parent, false);
        // attachToParent set to true with a null parent ends in a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomMicBgPictureBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id always holds the ID being checked, so after a break it names the missing view; if
        // iv_allmic_select is found but tv_all_mic is absent, the thrown message names tv_all_mic
        // and the last two lookups are skipped.
        missingId: {
            id = R.id.iv_allmic_select;
            ImageView ivAllmicSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAllmicSelect == null) {
                break missingId;
            }

            id = R.id.tv_all_mic;
            TextView tvAllMic = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMic == null) {
                break missingId;
            }

            id = R.id.tv_reset_photo;
            TextView tvResetPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvResetPhoto == null) {
                break missingId;
            }

            id = R.id.tv_select_photo;
            TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPhoto == null) {
                break missingId;
            }

            // All four views are non-null at this point, matching the NonNull fields.
            return new DialogCustomMicBgPictureBinding((LinearLayout) rootView, ivAllmicSelect,
                    tvAllMic, tvResetPhoto, tvSelectPhoto);
        }
        // Turns the numeric ID into its resource name for the message; an ID unknown to these
        // resources throws from here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
