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
public final class SliceRoomSkyReadpackageShowBinding implements u4.b_2 {
    @k.p0_2
    public final RelativeLayout rootView;

    @k.p0_2
    public final RelativeLayout idSliceRoomSkyReadpackageShow;

    @k.p0_2
    public final EasyRecyclerAndHolderView recyclerView;

    public SliceRoomSkyReadpackageShowBinding(@k.p0_2 RelativeLayout rootView,
                                               @k.p0_2 RelativeLayout idSliceRoomSkyReadpackageShow,
                                               @k.p0_2 EasyRecyclerAndHolderView recyclerView) {
        this.rootView = rootView;
        this.idSliceRoomSkyReadpackageShow = idSliceRoomSkyReadpackageShow;
        this.recyclerView = recyclerView;
    }

    @Override
    @k.p0_2
    public RelativeLayout a() {
        return rootView;
    }

    @k.p0_2
    public static SliceRoomSkyReadpackageShowBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.p0_2
    public static SliceRoomSkyReadpackageShowBinding inflate(@k.p0_2 LayoutInflater inflater,
                                                             @k.r0 ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.slice_room_sky_readpackage_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.p0_2
    public static SliceRoomSkyReadpackageShowBinding bind(@k.p0_2 View rootView) {
        int id;
        missingId: {
            RelativeLayout idSliceRoomSkyReadpackageShow = (RelativeLayout) rootView;

            id = R.ViewIds.recycler_view;
            EasyRecyclerAndHolderView recyclerView = u4.c_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new SliceRoomSkyReadpackageShowBinding((RelativeLayout) rootView,
                    idSliceRoomSkyReadpackageShow, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
