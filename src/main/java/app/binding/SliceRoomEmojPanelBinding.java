/*
 * Binds the room emoji panel: a FrameLayout root, a mask view, and an included face layout that is
 * itself bound by IncludeRoomFaceBinding. bind finds the included root and hands it to that
 * binding's own bind. It then looks up the mask and builds this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class SliceRoomEmojPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A nested binding rather than a view, so its views are reached through its own fields.
     */
    @NonNull
    public final IncludeRoomFaceBinding llRoomFace;

    @NonNull
    public final FrameLayout sliceRoomEmojPanel;

    @NonNull
    public final View vMask;

    public SliceRoomEmojPanelBinding(@NonNull FrameLayout rootView,
            @NonNull IncludeRoomFaceBinding llRoomFace, @NonNull FrameLayout sliceRoomEmojPanel,
            @NonNull View vMask) {
        this.rootView = rootView;
        this.llRoomFace = llRoomFace;
        this.sliceRoomEmojPanel = sliceRoomEmojPanel;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomEmojPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomEmojPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens by addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.slice_room_emoj_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomEmojPanelBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ll_room_face;
            View llRoomFace = ViewBindings.findChildViewById(rootView, id);
            if (llRoomFace == null) {
                break missingId;
            }
            // Checks inside the included layout are left to IncludeRoomFaceBinding.bind. This
            // method only confirms that the included root exists.
            IncludeRoomFaceBinding binding_llRoomFace = IncludeRoomFaceBinding.bind(llRoomFace);

            // The root doubles as the panel field, so sliceRoomEmojPanel and rootView hold the
            // same object.
            FrameLayout sliceRoomEmojPanel = (FrameLayout) rootView;

            id = R.id.v_mask;
            // Typed as plain View, so any view type carrying v_mask is accepted.
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            return new SliceRoomEmojPanelBinding((FrameLayout) rootView, binding_llRoomFace,
                    sliceRoomEmojPanel, vMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
