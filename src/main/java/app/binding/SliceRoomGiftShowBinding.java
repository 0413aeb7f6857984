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
public final class SliceRoomGiftShowBinding implements u4.b_2 {
    @k.p0_2
    public final FrameLayout rootView;

    @k.p0_2
    public final GiftShowView gifShowView;

    @k.p0_2
    public final FrameLayout idSliceRoomGiftShow;

    @k.p0_2
    public final RoomLevelAnimView viewRoomLevelChange;

    public SliceRoomGiftShowBinding(@k.p0_2 FrameLayout rootView,
                                     @k.p0_2 GiftShowView gifShowView,
                                     @k.p0_2 FrameLayout idSliceRoomGiftShow,
                                     @k.p0_2 RoomLevelAnimView viewRoomLevelChange) {
        this.rootView = rootView;
        this.gifShowView = gifShowView;
        this.idSliceRoomGiftShow = idSliceRoomGiftShow;
        this.viewRoomLevelChange = viewRoomLevelChange;
    }

    @Override
    @k.p0_2
    public FrameLayout a() {
        return rootView;
    }

    @k.p0_2
    public static SliceRoomGiftShowBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.p0_2
    public static SliceRoomGiftShowBinding inflate(@k.p0_2 LayoutInflater inflater,
                                                   @k.r0 ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.slice_room_gift_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.p0_2
    public static SliceRoomGiftShowBinding bind(@k.p0_2 View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.gif_show_view;
            GiftShowView gifShowView = u4.c_2.a(rootView, id);
            if (gifShowView == null) {
                break missingId;
            }

            FrameLayout idSliceRoomGiftShow = (FrameLayout) rootView;

            id = R.ViewIds.view_room_level_change;
            RoomLevelAnimView viewRoomLevelChange = u4.c_2.a(rootView, id);
            if (viewRoomLevelChange == null) {
                break missingId;
            }

            return new SliceRoomGiftShowBinding((FrameLayout) rootView, gifShowView,
                    idSliceRoomGiftShow, viewRoomLevelChange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
