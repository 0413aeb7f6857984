/*
 * Binds the slice_room_mic_menu layout: a LinearLayout root, also exposed as idSliceRoomMicMenu,
 * that contains seven numbered RelativeLayout menu rows and a cancel row. The inflate overloads
 * build the tree and pass it to bind, which looks up all eight rows in a fixed order and returns a
 * binding only when every one is present. Callers reach the rows through the public final fields.
 * The binding holds references only and adds no listeners or state of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class SliceRoomMicMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout idRlMenuItem1;

    @NonNull
    public final RelativeLayout idRlMenuItem2;

    @NonNull
    public final RelativeLayout idRlMenuItem3;

    @NonNull
    public final RelativeLayout idRlMenuItem4;

    @NonNull
    public final RelativeLayout idRlMenuItem5;

    @NonNull
    public final RelativeLayout idRlMenuItem6;

    @NonNull
    public final RelativeLayout idRlMenuItem7;

    @NonNull
    public final RelativeLayout idRlMenuItemCancel;

    @NonNull
    public final LinearLayout idSliceRoomMicMenu;

    /**
     * Takes views that bind has already resolved. Calling it directly skips the presence checks,
     * so the caller must make sure every argument is non-null.
     */
    public SliceRoomMicMenuBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout idRlMenuItem1, @NonNull RelativeLayout idRlMenuItem2,
            @NonNull RelativeLayout idRlMenuItem3, @NonNull RelativeLayout idRlMenuItem4,
            @NonNull RelativeLayout idRlMenuItem5, @NonNull RelativeLayout idRlMenuItem6,
            @NonNull RelativeLayout idRlMenuItem7, @NonNull RelativeLayout idRlMenuItemCancel,
            @NonNull LinearLayout idSliceRoomMicMenu) {
        this.rootView = rootView;
        this.idRlMenuItem1 = idRlMenuItem1;
        this.idRlMenuItem2 = idRlMenuItem2;
        this.idRlMenuItem3 = idRlMenuItem3;
        this.idRlMenuItem4 = idRlMenuItem4;
        this.idRlMenuItem5 = idRlMenuItem5;
        this.idRlMenuItem6 = idRlMenuItem6;
        this.idRlMenuItem7 = idRlMenuItem7;
        this.idRlMenuItemCancel = idRlMenuItemCancel;
        this.idSliceRoomMicMenu = idSliceRoomMicMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomMicMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomMicMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws NullPointerException; when
        // it is false, parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.slice_room_mic_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomMicMenuBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all eight lookups a single exit. Each one sets id before it
        // searches, so the first null result breaks out with id on that row. For example, if rows
        // 1 to 4 are found but id_rl_menu_item_5 is not, the message carries the resource name of
        // id_rl_menu_item_5, and rows 6, 7 and cancel are never searched.
        missingId: {
            id = R.id.id_rl_menu_item_1;
            RelativeLayout idRlMenuItem1 = ViewBindings.findChildViewById(rootView, id);
            if (idRlMenuItem1 == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_2;
            RelativeLayout idRlMenuItem2 = ViewBindings.findChildViewById(rootView, id);
            if (idRlMenuItem2 == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_3;
            RelativeLayout idRlMenuItem3 = ViewBindings.findChildViewById(rootView, id);
            if (idRlMenuItem3 == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_4;
            RelativeLayout idRlMenuItem4 = ViewBindings.findChildViewById(rootView, id);
            if (idRlMenuItem4 == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_5;
            RelativeLayout idRlMenuItem5 = ViewBindings.findChildViewById(rootView, id);
            if (idRlMenuItem5 == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_6;
            RelativeLayout idRlMenuItem6 = ViewBindings.findChildViewById(rootView, id);
            if (idRlMenuItem6 == null) {
                break missingId;
            }

            id = R.id.id_rl_menu_item_7;
            RelativeLayout idRlMenuItem7 = ViewBindings.findChildViewById(rootView, id);
            if (idRlMenuItem7 == null) {
                break missingId;
            }

            // The cancel row is required just like the numbered rows; a layout without it fails to
            // bind even when all seven numbered rows exist.
            id = R.id.id_rl_menu_item_cancel;
            RelativeLayout idRlMenuItemCancel = ViewBindings.findChildViewById(rootView, id);
            if (idRlMenuItemCancel == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the child search does not match
            // rootView itself; a root that is not a LinearLayout throws ClassCastException.
            LinearLayout idSliceRoomMicMenu = (LinearLayout) rootView;

            return new SliceRoomMicMenuBinding((LinearLayout) rootView, idRlMenuItem1, idRlMenuItem2,
                    idRlMenuItem3, idRlMenuItem4, idRlMenuItem5, idRlMenuItem6, idRlMenuItem7,
                    idRlMenuItemCancel, idSliceRoomMicMenu);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
