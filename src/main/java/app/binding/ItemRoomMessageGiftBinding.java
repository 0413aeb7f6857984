/*
 * Binds the item_room_message_gift layout: a RelativeLayout root with five required descendant
 * views and one included layout. The included layout is wrapped in its own RoomNickViewBinding
 * rather than exposed as a raw view. inflate builds the tree and passes it to bind. bind looks
 * each id up in a fixed order, binds the included layout, and either constructs the binding or
 * throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * View binding for R.layout.item_room_message_gift.
 */
public final class ItemRoomMessageGiftBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final UserPicView headView;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView receiverText;

    @NonNull
    public final TextView sendText;

    /**
     * A nested binding, not a view, built by RoomNickViewBinding.bind from the view found under
     * R.id.include_room_nick_view.
     */
    @NonNull
    public final RoomNickViewBinding nickView;

    /**
     * Stores references as given; the includeRoomNickView parameter is already the nested binding,
     * not the view.
     */
    public ItemRoomMessageGiftBinding(@NonNull RelativeLayout root, @NonNull ImageView idIvGift,
                                      @NonNull UserPicView idIvHead, @NonNull TextView idTvNum,
                                      @NonNull TextView idTvReceiver, @NonNull TextView idTvSend,
                                      @NonNull RoomNickViewBinding includeRoomNickView) {
        this.root = root;
        this.giftIcon = idIvGift;
        this.headView = idIvHead;
        this.numText = idTvNum;
        this.receiverText = idTvReceiver;
        this.sendText = idTvSend;
        this.nickView = includeRoomNickView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoomMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated RelativeLayout is returned rather than the
        // parent, which still supplies layout params; the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_room_message_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomMessageGiftBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.id_iv_gift;
            ImageView idIvGift = ViewBindings.findChildViewById(rootView, id);
            if (idIvGift == null) {
                break missingId;
            }

            id = R.id.id_iv_head;
            UserPicView idIvHead = ViewBindings.findChildViewById(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            id = R.id.id_tv_num;
            TextView idTvNum = ViewBindings.findChildViewById(rootView, id);
            if (idTvNum == null) {
                break missingId;
            }

            id = R.id.id_tv_receiver;
            TextView idTvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (idTvReceiver == null) {
                break missingId;
            }

            id = R.id.id_tv_send;
            TextView idTvSend = ViewBindings.findChildViewById(rootView, id);
            if (idTvSend == null) {
                break missingId;
            }

            id = R.id.include_room_nick_view;
            // Looked up as a plain View because it is only handed on to RoomNickViewBinding.bind
            // and never stored itself.
            View includeRoomNickView = ViewBindings.findChildViewById(rootView, id);
            if (includeRoomNickView == null) {
                break missingId;
            }
            // This runs inside the block but is not a break, so any exception from the nested bind
            // propagates unchanged instead of the missing-id message below; it also runs before
            // the RelativeLayout cast.
            RoomNickViewBinding binding_includeRoomNickView = RoomNickViewBinding.bind(includeRoomNickView);

            return new ItemRoomMessageGiftBinding((RelativeLayout) rootView, idIvGift, idIvHead,
                    idTvNum, idTvReceiver, idTvSend, binding_includeRoomNickView);
        }
        // Example: if id_iv_head is absent, id is R.id.id_iv_head and the message ends with a name
        // of the form package:id/id_iv_head; only the first absent id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
