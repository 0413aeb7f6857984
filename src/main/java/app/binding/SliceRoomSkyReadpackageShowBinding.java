/*
 * Binds the slice_room_sky_readpackage_show layout: a RelativeLayout root, exposed as both
 * rootView and idSliceRoomSkyReadpackageShow, holding one EasyRecyclerAndHolderView. inflate
 * creates the layout and passes the root to bind, which finds the list by id and returns the
 * holder or throws naming recycler_view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

/**
 * 说 明:房间天空列表展示
 */
public final class SliceRoomSkyReadpackageShowBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final RelativeLayout idSliceRoomSkyReadpackageShow;

    @androidx.annotation.NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    public SliceRoomSkyReadpackageShowBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                               @androidx.annotation.NonNull RelativeLayout idSliceRoomSkyReadpackageShow,
                                               @androidx.annotation.NonNull EasyRecyclerAndHolderView recyclerView) {
        this.rootView = rootView;
        this.idSliceRoomSkyReadpackageShow = idSliceRoomSkyReadpackageShow;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SliceRoomSkyReadpackageShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SliceRoomSkyReadpackageShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                             @androidx.annotation.Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflated unattached and added with addView when requested, so the returned root is the
        // RelativeLayout. Passing true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.slice_room_sky_readpackage_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SliceRoomSkyReadpackageShowBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken by casting because findChildViewById searches only below it. A
            // root that is not a RelativeLayout throws ClassCastException before the list is
            // looked up.
            RelativeLayout idSliceRoomSkyReadpackageShow = (RelativeLayout) rootView;

            // This is the only lookup, so any break from this block means recycler_view is missing
            // and the message names it.
            id = R.id.recycler_view;
            EasyRecyclerAndHolderView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView and idSliceRoomSkyReadpackageShow refer to the same object.
            return new SliceRoomSkyReadpackageShowBinding((RelativeLayout) rootView,
                    idSliceRoomSkyReadpackageShow, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
