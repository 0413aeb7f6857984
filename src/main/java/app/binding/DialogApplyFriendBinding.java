/*
 * Binds dialog_apply_friend to its ConstraintLayout root and six child views: an
 * EditTextWithScrollView input, the FrameLayout flInput and four TextViews. The binding is created
 * through inflate, which builds the tree and passes it to bind, or directly through bind for an
 * existing tree. bind checks the ids in a fixed order and throws a NullPointerException naming the
 * first one that is missing, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.EditTextWithScrollView;

public final class DialogApplyFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found under the id et_content. The custom class must match, or bind fails with
     * ClassCastException at the assignment.
     */
    @NonNull
    public final EditTextWithScrollView etContent;
    @NonNull
    public final FrameLayout flInput;
    @NonNull
    public final TextView tvApplyName;
    @NonNull
    public final TextView tvCannel;
    @NonNull
    public final TextView tvInputNum;
    @NonNull
    public final TextView tvOk;

    /**
     * Assigns without any checks; only bind guarantees non-null arguments.
     */
    public DialogApplyFriendBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextWithScrollView etContent,
            @NonNull FrameLayout flInput, @NonNull TextView tvApplyName, @NonNull TextView tvCannel,
            @NonNull TextView tvInputNum, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.flInput = flInput;
        this.tvApplyName = tvApplyName;
        this.tvCannel = tvCannel;
        this.tvInputNum = tvInputNum;
        this.tvOk = tvOk;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done below, not by the inflater. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_apply_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplyFriendBinding bind(@NonNull View rootView) {
        int id;
        // Target of every break: control reaches the throw after this block only through a break,
        // with id set to the failed lookup.
        missingId: {
            // Required view 'et_content'
            id = R.id.et_content;
            EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            // Required view 'flInput'
            id = R.id.flInput;
            FrameLayout flInput = ViewBindings.findChildViewById(rootView, id);
            if (flInput == null) {
                break missingId;
            }

            // Required view 'tvApplyName'
            id = R.id.tvApplyName;
            TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyName == null) {
                break missingId;
            }

            // Required view 'tvCannel'
            id = R.id.tvCannel;
            TextView tvCannel = ViewBindings.findChildViewById(rootView, id);
            if (tvCannel == null) {
                break missingId;
            }

            // Required view 'tvInputNum'
            id = R.id.tvInputNum;
            TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInputNum == null) {
                break missingId;
            }

            // Required view 'tvOk'
            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The argument order follows the constructor. tvApplyName, tvCannel, tvInputNum and
            // tvOk share a type, so a swap here would compile but bind the wrong views.
            return new DialogApplyFriendBinding((ConstraintLayout) rootView, etContent, flInput,
                    tvApplyName, tvCannel, tvInputNum, tvOk);
        }
        // Example: if tvOk is absent, the first five lookups succeed, id becomes R.id.tvOk, and
        // the message names tvOk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
