/*
 * Binds the slice_room_gift_show layout: a FrameLayout root, exposed both as rootView and as
 * idSliceRoomGiftShow, holding a GiftShowView and a RoomLevelAnimView. inflate creates the layout
 * and passes the root to bind. bind finds the two children by id and returns the holder, or throws
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.view.GiftShowView;
import com.brarito.guigui.level.view.RoomLevelAnimView;

/**
 * 说 明:房间礼物展示
 */
public final class SliceRoomGiftShowBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final GiftShowView gifShowView;

    @androidx.annotation.NonNull
    public final FrameLayout idSliceRoomGiftShow;

    @androidx.annotation.NonNull
    public final RoomLevelAnimView viewRoomLevelChange;

    public SliceRoomGiftShowBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                     @androidx.annotation.NonNull GiftShowView gifShowView,
                                     @androidx.annotation.NonNull FrameLayout idSliceRoomGiftShow,
                                     @androidx.annotation.NonNull RoomLevelAnimView viewRoomLevelChange) {
        this.rootView = rootView;
        this.gifShowView = gifShowView;
        this.idSliceRoomGiftShow = idSliceRoomGiftShow;
        this.viewRoomLevelChange = viewRoomLevelChange;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SliceRoomGiftShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SliceRoomGiftShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated unattached and added by hand, so the returned root is the layout's FrameLayout.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.slice_room_gift_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SliceRoomGiftShowBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view. gif_show_view is
        // checked first, so it is the one reported when both children are absent.
        missingId: {
            id = R.id.gif_show_view;
            GiftShowView gifShowView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gifShowView == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById searches only the
            // root's descendants. A root that is not a FrameLayout throws ClassCastException here,
            // after the first lookup has passed.
            FrameLayout idSliceRoomGiftShow = (FrameLayout) rootView;

            id = R.id.view_room_level_change;
            RoomLevelAnimView viewRoomLevelChange = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewRoomLevelChange == null) {
                break missingId;
            }

            // rootView and idSliceRoomGiftShow are the same object.
            return new SliceRoomGiftShowBinding((FrameLayout) rootView, gifShowView,
                    idSliceRoomGiftShow, viewRoomLevelChange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
