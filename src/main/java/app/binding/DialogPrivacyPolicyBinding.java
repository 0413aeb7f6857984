/*
 * Gives typed access to the dialog_privacy_policy layout: a RelativeLayout root with alert, link,
 * ok and title texts. Either inflate overload ends in bind. bind finds these four views by id in
 * that order and passes them to the constructor, or throws when one is missing.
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

public final class DialogPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvAlertText;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    public DialogPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvAlertText, @NonNull TextView tvLink, @NonNull TextView tvOk,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAlertText = tvAlertText;
        this.tvLink = tvLink;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. When attachToParent is true, addView below attaches the
        // root, so parent must not be null then.
        View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // The first lookup returning null breaks out of this block, skipping the return with id
        // left at the missing view.
        missingId: {
            id = R.id.tv_alert_text;
            TextView tvAlertText = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertText == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all four texts were found.
            return new DialogPrivacyPolicyBinding((RelativeLayout) rootView, tvAlertText, tvLink,
                    tvOk, tvTitle);
        }
        // Only the first missing view is named. If tv_link and tv_title are both absent,
        // tv_alert_text is found and id stops at R.id.tv_link, so that resource name fills the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
