/*
 * Gives typed references to the ten views of the item_room_cp_wall layout: a FrameLayout root with
 * two header images, a scene overlay, a container, a tag image and four text views. Callers use
 * inflate to create and bind in one step, or call bind on a view that already exists. bind
 * resolves the nine children in declaration order and builds the binding only when all are found.
 * Otherwise it throws NullPointerException with the resource name of the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.yalantis.ucrop.view.OverlayView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_room_cp_wall.
 */
public final class RoomCpWallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final OvalImageView leftHeader;

    @NonNull
    public final OvalImageView rightHeader;

    /**
     * Typed as the imported OverlayView, so the view with id ivScene must be that class or a
     * subclass. findChildViewById is generic, so a type mismatch shows up as ClassCastException at
     * the assignment in bind.
     */
    @NonNull
    public final OverlayView scene;

    @NonNull
    public final LinearLayout leftCardiacValue;

    /**
     * The view with id tvCpTag. bind requires it to be an ImageView.
     */
    @NonNull
    public final ImageView cpTag;

    @NonNull
    public final TextView fireNum;

    @NonNull
    public final TextView leftName;

    @NonNull
    public final TextView leftTime;

    @NonNull
    public final TextView rightName;

    /**
     * The parameters follow the order of the lookups in bind. Swapping two arguments of the same
     * type, such as the two headers or any of the four TextViews, would compile but bind the wrong
     * views.
     */
    public RoomCpWallBinding(@NonNull FrameLayout rootView,
                              @NonNull OvalImageView ivLeftHeader,
                              @NonNull OvalImageView ivRightHeader,
                              @NonNull OverlayView ivScene,
                              @NonNull LinearLayout llLeftCardiacValue,
                              @NonNull ImageView tvCpTag,
                              @NonNull TextView tvFireNum,
                              @NonNull TextView tvLeftName,
                              @NonNull TextView tvLeftTime,
                              @NonNull TextView tvRightName) {
        this.root = rootView;
        this.leftHeader = ivLeftHeader;
        this.rightHeader = ivRightHeader;
        this.scene = ivScene;
        this.leftCardiacValue = llLeftCardiacValue;
        this.cpTag = tvCpTag;
        this.fireNum = tvFireNum;
        this.leftName = tvLeftName;
        this.leftTime = tvLeftTime;
        this.rightName = tvRightName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomCpWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomCpWallBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent is used only to build layout params, and false keeps the inflater from attaching.
        // As a result bind receives the inflated FrameLayout and not the container.
        View root = inflater.inflate(R.layout.item_room_cp_wall, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomCpWallBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id of the view that failed.
        int id;
        missingId:
        {
            // Lookups run from top to bottom and stop at the first miss. If ivScene is absent,
            // both header lookups succeed, id is set to R.id.ivScene, and the exception message
            // ends with that id's full resource name.
            id = R.id.ivLeftHeader;
            OvalImageView ivLeftHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftHeader == null) {
                break missingId;
            }

            id = R.id.ivRightHeader;
            OvalImageView ivRightHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivRightHeader == null) {
                break missingId;
            }

            id = R.id.ivScene;
            OverlayView ivScene = ViewBindings.findChildViewById(rootView, id);
            if (ivScene == null) {
                break missingId;
            }

            id = R.id.ll_left_cardiac_value;
            LinearLayout llLeftCardiacValue = ViewBindings.findChildViewById(rootView, id);
            if (llLeftCardiacValue == null) {
                break missingId;
            }

            id = R.id.tvCpTag;
            ImageView tvCpTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCpTag == null) {
                break missingId;
            }

            id = R.id.tv_fire_num;
            TextView tvFireNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFireNum == null) {
                break missingId;
            }

            id = R.id.tvLeftName;
            TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftName == null) {
                break missingId;
            }

            id = R.id.tvLeftTime;
            TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTime == null) {
                break missingId;
            }

            id = R.id.tvRightName;
            TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
            if (tvRightName == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because findChildViewById never matches
            // rootView itself.
            return new RoomCpWallBinding((FrameLayout) rootView, ivLeftHeader, ivRightHeader, ivScene,
                    llLeftCardiacValue, tvCpTag, tvFireNum, tvLeftName, tvLeftTime, tvRightName);
        }
        // Reached only when a lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
