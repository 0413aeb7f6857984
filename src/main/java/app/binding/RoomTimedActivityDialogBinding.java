/*
 * Wraps the dialog_room_timed_activity layout, a ConstraintLayout root with two ImageViews,
 * ivClose and ivContent. inflate creates the view tree and passes it to bind. bind looks up the
 * two images by ID and either stores them with the root in final fields or throws an error naming
 * the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RoomTimedActivityDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivContent;

    public RoomTimedActivityDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivContent = ivContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomTimedActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor attaching, so the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomTimedActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and uses the parent only as a source of layout parameters. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_room_timed_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomTimedActivityDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // ivClose is checked first, so if both images are missing the message names ivClose, not
        // ivContent.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            return new RoomTimedActivityDialogBinding((ConstraintLayout) rootView, ivClose, ivContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
