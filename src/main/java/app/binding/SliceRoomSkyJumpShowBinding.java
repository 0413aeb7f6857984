/*
 * Binds the slice_room_sky_jump_show layout: a FrameLayout root holding a mask view, a background
 * image, a picture and a name text in a font view. inflate builds the tree and passes it to bind,
 * which checks the four children in order and throws on the first absent one.
 * idSliceRoomSkyJumpShow and rootView hold the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class SliceRoomSkyJumpShowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout idSliceRoomSkyJumpShow;

    /**
     * Typed only as View, so any kind of view carrying id_v_mask satisfies the lookup.
     */
    @NonNull
    public final View idVMask;

    @NonNull
    public final ImageView ivBgBackground;

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final FontTextView tvName;

    public SliceRoomSkyJumpShowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout idSliceRoomSkyJumpShow,
            @NonNull View idVMask, @NonNull ImageView ivBgBackground, @NonNull NiceImageView ivPic,
            @NonNull FontTextView tvName) {
        this.rootView = rootView;
        this.idSliceRoomSkyJumpShow = idSliceRoomSkyJumpShow;
        this.idVMask = idVMask;
        this.ivBgBackground = ivBgBackground;
        this.ivPic = ivPic;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomSkyJumpShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomSkyJumpShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the parent supplies only layout params; attachToParent true with a
        // null parent throws in addView.
        View root = inflater.inflate(R.layout.slice_room_sky_jump_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomSkyJumpShowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root without a lookup, so it never leads to the missing-id error; a
            // root of another type throws ClassCastException here, before any child is checked.
            FrameLayout idSliceRoomSkyJumpShow = (FrameLayout) rootView;

            id = R.id.id_v_mask;
            // Lookups run in the order mask, background, picture, name, and the first null one
            // decides which id the error reports.
            View idVMask = ViewBindings.findChildViewById(rootView, id);
            if (idVMask == null) {
                break missingId;
            }

            id = R.id.iv_bg_background;
            ImageView ivBgBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBgBackground == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new SliceRoomSkyJumpShowBinding((FrameLayout) rootView, idSliceRoomSkyJumpShow, idVMask,
                    ivBgBackground, ivPic, tvName);
        }
        // Example: with id_v_mask and iv_bg_background found but iv_pic missing, id is R.id.iv_pic
        // here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
