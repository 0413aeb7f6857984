/*
 * Binds the item_room_rank layout: a LinearLayout root containing a head frame, a crown image and
 * a head image. inflate builds the layout and passes its root to bind. bind resolves the three
 * children by id in a fixed order and throws a NullPointerException that names the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_room_rank.
 */
public final class RoomRankBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout headFrame;

    @NonNull
    public final ImageView crown;

    @NonNull
    public final OvalImageView head;

    /**
     * The parameters come in the order used by bind. Callers that construct the binding directly
     * must pass views that are already found and non-null.
     */
    public RoomRankBinding(@NonNull LinearLayout rootView,
                            @NonNull FrameLayout idFlHead,
                            @NonNull ImageView idIvCrown,
                            @NonNull OvalImageView idIvHead) {
        this.root = rootView;
        this.headFrame = idFlHead;
        this.crown = idIvCrown;
        this.head = idIvHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomRankBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent provides layout params only. Attaching is done separately below, and it needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomRankBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The frame is checked first. If all three children are missing, the error names
            // id_fl_head, not the later ids.
            id = R.id.id_fl_head;
            FrameLayout idFlHead = ViewBindings.findChildViewById(rootView, id);
            if (idFlHead == null) {
                break missingId;
            }

            id = R.id.id_iv_crown;
            ImageView idIvCrown = ViewBindings.findChildViewById(rootView, id);
            if (idIvCrown == null) {
                break missingId;
            }

            id = R.id.id_iv_head;
            OvalImageView idIvHead = ViewBindings.findChildViewById(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a LinearLayout.
            return new RoomRankBinding((LinearLayout) rootView, idFlHead, idIvCrown, idIvHead);
        }
        // The resource name of the id that failed the lookup turns into the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
