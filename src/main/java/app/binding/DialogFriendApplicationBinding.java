/*
 * Gives typed access to the dialog_friendapplication layout. Its FrameLayout root holds a
 * UserPicView head image, cancel, confirm and later texts, an apply-message text and a
 * FontTextView nickname. Either inflate overload ends in bind, which finds the six views by id in
 * a fixed order and passes them to the constructor. A missing view makes bind throw, so it never
 * returns a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class DialogFriendApplicationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final TextView idTvCancel;

    @NonNull
    public final TextView idTvConfirm;

    @NonNull
    public final TextView tvApplyMessage;

    @NonNull
    public final TextView tvLater;

    @NonNull
    public final FontTextView tvNickName;

    /**
     * Stores the references without checks; bind is the path that confirms each one exists before
     * calling this.
     */
    public DialogFriendApplicationBinding(@NonNull FrameLayout rootView,
            @NonNull UserPicView idIvHead, @NonNull TextView idTvCancel,
            @NonNull TextView idTvConfirm, @NonNull TextView tvApplyMessage,
            @NonNull TextView tvLater, @NonNull FontTextView tvNickName) {
        this.rootView = rootView;
        this.idIvHead = idIvHead;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.tvApplyMessage = tvApplyMessage;
        this.tvLater = tvLater;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given to bind, so showing it shows every bound view with it.
        return rootView;
    }

    @NonNull
    public static DialogFriendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. If attachToParent is true, addView below
        // attaches the root and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_friendapplication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFriendApplicationBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // Each null lookup breaks out of this block, past the return, leaving id at the view that
        // failed.
        missingId: {
            id = R.id.id_iv_head;
            UserPicView idIvHead = ViewBindings.findChildViewById(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            id = R.id.id_tv_cancel;
            TextView idTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (idTvCancel == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            TextView idTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (idTvConfirm == null) {
                break missingId;
            }

            id = R.id.tvApplyMessage;
            TextView tvApplyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyMessage == null) {
                break missingId;
            }

            id = R.id.tvLater;
            TextView tvLater = ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            FontTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException even with
            // all six children found.
            return new DialogFriendApplicationBinding((FrameLayout) rootView, idIvHead, idTvCancel,
                    idTvConfirm, tvApplyMessage, tvLater, tvNickName);
        }
        // Only the first missing id in lookup order reaches the message. If tvApplyMessage and
        // tv_nick_name are both absent, the head and the two id_tv lookups succeed and id stops at
        // R.id.tvApplyMessage, so its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
