/*
 * Gives typed access to the dialog_loading_voice_match layout: a ConstraintLayout root with a
 * cancel Button, a logo ImageView and a loading TextView. Either inflate overload ends in bind.
 * bind finds the three views by id and passes them to the constructor, or throws if one is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogLoadingVoiceMatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView loadingText;

    /**
     * The logo field is filled from the ivLogo parameter, which bind takes from the view with id
     * ivLogo.
     */
    public DialogLoadingVoiceMatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button cancelButton, @NonNull ImageView ivLogo,
            @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.logo = ivLogo;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingVoiceMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingVoiceMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. With attachToParent true, addView below attaches the
        // root, and parent must not be null.
        View root = inflater.inflate(R.layout.dialog_loading_voice_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingVoiceMatchBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // A null lookup breaks out of this labeled block past the return, keeping the failed id
        // for the error.
        missingId: {
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.loadingText;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            return new DialogLoadingVoiceMatchBinding((ConstraintLayout) rootView, cancelButton,
                    ivLogo, loadingText);
        }
        // Only the first gap is named. If ivLogo and loadingText are both missing, cancelButton is
        // found and id stops at R.id.ivLogo, so that resource name fills the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
