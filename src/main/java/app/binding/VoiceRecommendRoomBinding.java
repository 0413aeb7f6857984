/*
 * Binds the item_voice_recommend_room layout. Unlike the other bindings, it looks up only one
 * child, a RoomInfoView. The second field is the RelativeLayout root itself, so bind fails only
 * when that one child is missing or a cast does not match.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.RoomInfoView;

public final class VoiceRecommendRoomBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RoomInfoView idRoomInfor;

    @NonNull
    public final RelativeLayout llContainer;

    public VoiceRecommendRoomBinding(@NonNull RelativeLayout root,
            @NonNull RoomInfoView idRoomInfor,
            @NonNull RelativeLayout llContainer) {
        this.root = root;
        this.idRoomInfor = idRoomInfor;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VoiceRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_voice_recommend_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRecommendRoomBinding bind(@NonNull View rootView) {
        // With a single lookup there is no id variable to track; the constant is used directly in
        // the error message.
        RoomInfoView idRoomInfor = (RoomInfoView) ViewBindings.findChildViewById(rootView, R.id.id_room_infor);
        if (idRoomInfor == null) {
            throw new NullPointerException(("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.id_room_infor)));
        }
        // Not a lookup: llContainer is rootView itself, so root and llContainer refer to the same
        // object, and changing one changes what the other shows.
        RelativeLayout llContainer = (RelativeLayout) rootView;
        return new VoiceRecommendRoomBinding((RelativeLayout) rootView, idRoomInfor, llContainer);
    }
}
