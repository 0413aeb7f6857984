/*
 * Binds the item_room_message_emoj layout: a RelativeLayout root holding an animation view, a GIF
 * ImageView, a user picture view, a result ImageView and an included nick section. bind finds the
 * five children by ID in order. The include is found as a plain View and then wrapped by
 * RoomNickViewBinding.bind, so includeRoomNickView is a nested binding rather than a view. Both
 * inflate overloads end in bind, and a missing child stops it with a NullPointerException naming
 * that child's ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMessageEmojiItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final MicAnimPlayView idAnimView;
    @NonNull
    public final ImageView idAnimViewGif;
    @NonNull
    public final UserPicView idIvHead;
    @NonNull
    public final ImageView idIvResult;
    /**
     * Holds the nested binding built from the included layout, not the include's root view itself.
     */
    @NonNull
    public final RoomNickViewBinding includeRoomNickView;

    public RoomMessageEmojiItemBinding(@NonNull RelativeLayout root,
                                       @NonNull MicAnimPlayView idAnimView,
                                       @NonNull ImageView idAnimViewGif,
                                       @NonNull UserPicView idIvHead,
                                       @NonNull ImageView idIvResult,
                                       @NonNull RoomNickViewBinding includeRoomNickView) {
        this.root = root;
        this.idAnimView = idAnimView;
        this.idAnimViewGif = idAnimViewGif;
        this.idIvHead = idIvHead;
        this.idIvResult = idIvResult;
        this.includeRoomNickView = includeRoomNickView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomMessageEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMessageEmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // false returns the layout root rather than parent. When attachToRoot is true, parent must
        // be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_room_message_emoj, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMessageEmojiItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order id_anim_view, id_anim_view_gif, id_iv_head, id_iv_result,
        // include_room_nick_view, and id is set before each one. If the head view is missing, for
        // example, the exception names id_iv_head.
        missingId: {
            id = R.id.id_anim_view;
            MicAnimPlayView idAnimView = (MicAnimPlayView) ViewBindings.findChildViewById(rootView, R.id.id_anim_view);
            if (idAnimView == null) {
                break missingId;
            }

            id = R.id.id_anim_view_gif;
            ImageView idAnimViewGif = (ImageView) ViewBindings.findChildViewById(rootView, R.id.id_anim_view_gif);
            if (idAnimViewGif == null) {
                break missingId;
            }

            id = R.id.id_iv_head;
            UserPicView idIvHead = (UserPicView) ViewBindings.findChildViewById(rootView, R.id.id_iv_head);
            if (idIvHead == null) {
                break missingId;
            }

            id = R.id.id_iv_result;
            ImageView idIvResult = (ImageView) ViewBindings.findChildViewById(rootView, R.id.id_iv_result);
            if (idIvResult == null) {
                break missingId;
            }

            id = R.id.include_room_nick_view;
            // Fetched without a cast because only its presence is checked here; the typed wrapping
            // happens on the next step.
            View includeRoomNickView = ViewBindings.findChildViewById(rootView, R.id.include_room_nick_view);
            if (includeRoomNickView == null) {
                break missingId;
            }
            // Runs only after the include was found, so RoomNickViewBinding.bind always gets a
            // non-null view. Anything that call throws is outside the break path and propagates
            // out of this bind unchanged.
            RoomNickViewBinding binding_includeRoomNickView = RoomNickViewBinding.bind(includeRoomNickView);

            // Throws ClassCastException if the inflated root is not a RelativeLayout.
            return new RoomMessageEmojiItemBinding((RelativeLayout) rootView, idAnimView,
                    idAnimViewGif, idIvHead, idIvResult, binding_includeRoomNickView);
        }
        // Reached only through a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
