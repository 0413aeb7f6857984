/*
 * Binds the fragment_yonghu_detail_info layout, whose root is a NestedScrollView, to 28 child
 * views: two FrameLayouts, a GameCardView, a RoomInfoView, thirteen LinearLayouts and eleven
 * TextViews. inflate creates the tree, and bind looks up each child by id in a fixed order, ending
 * with an exception at the first one missing. If all are found, they go to the constructor in that
 * same order. Fields keep the views as final references, and the binding holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.main.view.RoomInfoView;

public final class UserDetailInfoBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootScrollView;

    /**
     * Taken from id flFavoriteType; with flLabel it is one of the two FrameLayouts that bind looks
     * up first.
     */
    @NonNull
    public final FrameLayout favoriteTypeContainer;

    @NonNull
    public final FrameLayout labelContainer;

    /**
     * Comes from id_game_card, a different view from gameCardLayout, which comes from
     * ll_game_card.
     */
    @NonNull
    public final GameCardView gameCardView;

    /**
     * Stored from the view with id id_room_infor.
     */
    @NonNull
    public final RoomInfoView roomInfoView;

    /**
     * The thirteen LinearLayout fields come from ids starting with ll_, in the same order as their
     * constructor parameters.
     */
    @NonNull
    public final LinearLayout bloodTypeLayout;

    @NonNull
    public final LinearLayout cityLayout;

    @NonNull
    public final LinearLayout constellationLayout;

    /**
     * Bound from id ll_felling, whose spelling differs from this field and from tv_feeling, which
     * is used for feelingText.
     */
    @NonNull
    public final LinearLayout feelingLayout;

    @NonNull
    public final LinearLayout friendTargetLayout;

    /**
     * gameCardLayout and selfRoomLayout are the two LinearLayouts with no TextView field of
     * matching name.
     */
    @NonNull
    public final LinearLayout gameCardLayout;

    @NonNull
    public final LinearLayout gayStateLayout;

    @NonNull
    public final LinearLayout hobbyLayout;

    @NonNull
    public final LinearLayout likeBodyShapeLayout;

    @NonNull
    public final LinearLayout likePersonalityTypeLayout;

    @NonNull
    public final LinearLayout personalityTypeLayout;

    @NonNull
    public final LinearLayout selfRoomLayout;

    @NonNull
    public final LinearLayout shapeLayout;

    /**
     * Each of the eleven TextView fields shares its name stem with one LinearLayout field, as
     * bloodTypeText does with bloodTypeLayout.
     */
    @NonNull
    public final TextView bloodTypeText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView constellationText;

    @NonNull
    public final TextView feelingText;

    @NonNull
    public final TextView friendTargetText;

    @NonNull
    public final TextView gayStateText;

    @NonNull
    public final TextView hobbyText;

    @NonNull
    public final TextView likeBodyShapeText;

    @NonNull
    public final TextView likePersonalityTypeText;

    @NonNull
    public final TextView personalityTypeText;

    @NonNull
    public final TextView shapeText;

    /**
     * Takes 29 views in a fixed order: root, two FrameLayouts, the two custom views, thirteen
     * LinearLayouts, then eleven TextViews. Because many neighbours share a type, swapping two
     * arguments still compiles and binds the wrong fields.
     */
    public UserDetailInfoBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout flFavoriteType,
            @NonNull FrameLayout flLabel, @NonNull GameCardView idGameCard, @NonNull RoomInfoView idRoomInfor,
            @NonNull LinearLayout llBloodType, @NonNull LinearLayout llCity,
            @NonNull LinearLayout llConstellation, @NonNull LinearLayout llFelling,
            @NonNull LinearLayout llFriendTarget, @NonNull LinearLayout llGameCard,
            @NonNull LinearLayout llGayState, @NonNull LinearLayout llHobby,
            @NonNull LinearLayout llLikeBodyShape, @NonNull LinearLayout llLikePersonalityType,
            @NonNull LinearLayout llPersonalityType, @NonNull LinearLayout llSelfRoom,
            @NonNull LinearLayout llShape, @NonNull TextView tvBloodType, @NonNull TextView tvCity,
            @NonNull TextView tvConstellation, @NonNull TextView tvFeeling,
            @NonNull TextView tvFriendTarget, @NonNull TextView tvGayState, @NonNull TextView tvHobby,
            @NonNull TextView tvLikeBodyShape, @NonNull TextView tvLikePersonalityType,
            @NonNull TextView tvPersonalityType, @NonNull TextView tvShape) {
        // Assigns each argument to the field in the matching position; the views are kept by
        // reference and nothing is checked.
        this.rootScrollView = rootView;
        this.favoriteTypeContainer = flFavoriteType;
        this.labelContainer = flLabel;
        this.gameCardView = idGameCard;
        this.roomInfoView = idRoomInfor;
        this.bloodTypeLayout = llBloodType;
        this.cityLayout = llCity;
        this.constellationLayout = llConstellation;
        this.feelingLayout = llFelling;
        this.friendTargetLayout = llFriendTarget;
        this.gameCardLayout = llGameCard;
        this.gayStateLayout = llGayState;
        this.hobbyLayout = llHobby;
        this.likeBodyShapeLayout = llLikeBodyShape;
        this.likePersonalityTypeLayout = llLikePersonalityType;
        this.personalityTypeLayout = llPersonalityType;
        this.selfRoomLayout = llSelfRoom;
        this.shapeLayout = llShape;
        this.bloodTypeText = tvBloodType;
        this.cityText = tvCity;
        this.constellationText = tvConstellation;
        this.feelingText = tvFeeling;
        this.friendTargetText = tvFriendTarget;
        this.gayStateText = tvGayState;
        this.hobbyText = tvHobby;
        this.likeBodyShapeText = tvLikeBodyShape;
        this.likePersonalityTypeText = tvLikePersonalityType;
        this.personalityTypeText = tvPersonalityType;
        this.shapeText = tvShape;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static UserDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attach set to false in every case; the root is added to parent below
        // only when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_yonghu_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view still throws after the root has been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static UserDetailInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookup order: the two FrameLayouts, the two custom views, the LinearLayouts in
            // alphabetical order of id, then the TextViews the same way. If several are missing,
            // the one earliest in this sequence is reported.
            id = R.id.flFavoriteType;
            FrameLayout flFavoriteType = ViewBindings.findChildViewById(rootView, id);
            if (flFavoriteType == null) {
                break missingId;
            }

            id = R.id.flLabel;
            FrameLayout flLabel = ViewBindings.findChildViewById(rootView, id);
            if (flLabel == null) {
                break missingId;
            }

            id = R.id.id_game_card;
            // findChildViewById returns the view cast to the local's declared type, so a view with
            // this id but of another class fails with ClassCastException rather than the
            // missing-view error.
            GameCardView idGameCard = ViewBindings.findChildViewById(rootView, id);
            if (idGameCard == null) {
                break missingId;
            }

            id = R.id.id_room_infor;
            RoomInfoView idRoomInfor = ViewBindings.findChildViewById(rootView, id);
            if (idRoomInfor == null) {
                break missingId;
            }

            // Each lookup repeats the same find-then-break step. Adding a view to this layout
            // means adding one such step, a field, a constructor parameter and an argument, all in
            // matching positions.
            id = R.id.ll_blood_type;
            LinearLayout llBloodType = ViewBindings.findChildViewById(rootView, id);
            if (llBloodType == null) {
                break missingId;
            }

            id = R.id.ll_city;
            LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
            if (llCity == null) {
                break missingId;
            }

            id = R.id.ll_constellation;
            LinearLayout llConstellation = ViewBindings.findChildViewById(rootView, id);
            if (llConstellation == null) {
                break missingId;
            }

            id = R.id.ll_felling;
            LinearLayout llFelling = ViewBindings.findChildViewById(rootView, id);
            if (llFelling == null) {
                break missingId;
            }

            id = R.id.ll_friend_target;
            LinearLayout llFriendTarget = ViewBindings.findChildViewById(rootView, id);
            if (llFriendTarget == null) {
                break missingId;
            }

            id = R.id.ll_game_card;
            // ll_game_card is looked up separately from id_game_card above, and both must exist.
            LinearLayout llGameCard = ViewBindings.findChildViewById(rootView, id);
            if (llGameCard == null) {
                break missingId;
            }

            id = R.id.ll_gay_state;
            LinearLayout llGayState = ViewBindings.findChildViewById(rootView, id);
            if (llGayState == null) {
                break missingId;
            }

            id = R.id.ll_hobby;
            LinearLayout llHobby = ViewBindings.findChildViewById(rootView, id);
            if (llHobby == null) {
                break missingId;
            }

            id = R.id.ll_like_body_shape;
            LinearLayout llLikeBodyShape = ViewBindings.findChildViewById(rootView, id);
            if (llLikeBodyShape == null) {
                break missingId;
            }

            id = R.id.ll_like_personality_type;
            LinearLayout llLikePersonalityType = ViewBindings.findChildViewById(rootView, id);
            if (llLikePersonalityType == null) {
                break missingId;
            }

            id = R.id.ll_personality_type;
            LinearLayout llPersonalityType = ViewBindings.findChildViewById(rootView, id);
            if (llPersonalityType == null) {
                break missingId;
            }

            id = R.id.ll_self_room;
            LinearLayout llSelfRoom = ViewBindings.findChildViewById(rootView, id);
            if (llSelfRoom == null) {
                break missingId;
            }

            id = R.id.ll_shape;
            LinearLayout llShape = ViewBindings.findChildViewById(rootView, id);
            if (llShape == null) {
                break missingId;
            }

            id = R.id.tv_blood_type;
            // The TextView lookups begin here, so every LinearLayout has already been found by
            // this point.
            TextView tvBloodType = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodType == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_constellation;
            TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
            if (tvConstellation == null) {
                break missingId;
            }

            id = R.id.tv_feeling;
            TextView tvFeeling = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeling == null) {
                break missingId;
            }

            id = R.id.tv_friend_target;
            TextView tvFriendTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendTarget == null) {
                break missingId;
            }

            id = R.id.tv_gay_state;
            TextView tvGayState = ViewBindings.findChildViewById(rootView, id);
            if (tvGayState == null) {
                break missingId;
            }

            id = R.id.tv_hobby;
            TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
            if (tvHobby == null) {
                break missingId;
            }

            id = R.id.tv_like_body_shape;
            TextView tvLikeBodyShape = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeBodyShape == null) {
                break missingId;
            }

            id = R.id.tv_like_personality_type;
            TextView tvLikePersonalityType = ViewBindings.findChildViewById(rootView, id);
            if (tvLikePersonalityType == null) {
                break missingId;
            }

            id = R.id.tv_personality_type;
            TextView tvPersonalityType = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalityType == null) {
                break missingId;
            }

            id = R.id.tv_shape;
            // tv_shape is the last lookup, so its absence is reported only when every other view
            // was found.
            TextView tvShape = ViewBindings.findChildViewById(rootView, id);
            if (tvShape == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeed; the root is cast to NestedScrollView only
            // now, so a root of another type throws ClassCastException after the children are
            // found.
            return new UserDetailInfoBinding((NestedScrollView) rootView, flFavoriteType, flLabel,
                    idGameCard, idRoomInfor, llBloodType, llCity, llConstellation, llFelling,
                    llFriendTarget, llGameCard, llGayState, llHobby, llLikeBodyShape,
                    llLikePersonalityType, llPersonalityType, llSelfRoom, llShape, tvBloodType,
                    tvCity, tvConstellation, tvFeeling, tvFriendTarget, tvGayState, tvHobby,
                    tvLikeBodyShape, tvLikePersonalityType, tvPersonalityType, tvShape);
        }
        // Only a break leads here, and each break follows an assignment to id, so id is the first
        // missing view. For example, with tv_city absent the message ends in that view's
        // package:id/tv_city name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though the cause is a layout that lacks
        // a view, so handlers for resource errors do not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
