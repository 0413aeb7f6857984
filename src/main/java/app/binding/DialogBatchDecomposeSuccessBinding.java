/*
 * Gives typed access to the four views of the dialog_batch_decompose_success layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind. bind finds the cancel and confirm
 * texts, the decompose-number FontTextView and the notice text by id, in that order, and passes
 * them to the constructor. A missing view makes bind throw instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogBatchDecomposeSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView idTvCancel;

    @NonNull
    public final TextView idTvConfirm;

    @NonNull
    public final FontTextView tvDecomposeNum;

    @NonNull
    public final TextView tvNotifyContent;

    public DialogBatchDecomposeSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm,
            @NonNull FontTextView tvDecomposeNum, @NonNull TextView tvNotifyContent) {
        this.rootView = rootView;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.tvDecomposeNum = tvDecomposeNum;
        this.tvNotifyContent = tvNotifyContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBatchDecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBatchDecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When asked, addView just below attaches the
        // root, and that then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_batch_decompose_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBatchDecomposeSuccessBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // Breaking out of this labeled block skips the return, so execution reaches the error code
        // with id holding the lookup that failed.
        missingId: {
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

            id = R.id.tv_decompose_num;
            FontTextView tvDecomposeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDecomposeNum == null) {
                break missingId;
            }

            id = R.id.tv_notify_content;
            TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyContent == null) {
                break missingId;
            }

            // The cast makes bind fail with ClassCastException on a root that is not a
            // LinearLayout.
            return new DialogBatchDecomposeSuccessBinding((LinearLayout) rootView, idTvCancel,
                    idTvConfirm, tvDecomposeNum, tvNotifyContent);
        }
        // With several views missing, only the first in order is named. If tv_decompose_num and
        // tv_notify_content are both absent, the two id_tv lookups succeed and id stops at
        // R.id.tv_decompose_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
