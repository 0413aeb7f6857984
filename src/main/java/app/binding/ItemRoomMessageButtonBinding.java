/*
 * Binds a message row laid out as a LinearLayout: a head picture view, sender text, content text
 * and a follow-state text view. Whether the row comes from inflate or from an existing view, the
 * path always ends in bind, which finds the four children in a fixed order. bind throws with the
 * missing view's resource name if any lookup fails, so a returned holder always has all five
 * references set. The constructor's parameter order differs from the order in which the fields are
 * declared, which matters when calling it directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.userCenter.view.UserPicView;

public final class ItemRoomMessageButtonBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView tvFollowState;

    @androidx.annotation.NonNull
    public final com.brarito.guigui.userCenter.view.UserPicView ivHead;

    @androidx.annotation.NonNull
    public final TextView tvContent;

    @androidx.annotation.NonNull
    public final TextView tvSender;

    /**
     * The parameter order is head, content, sender, follow state. This is not the field
     * declaration order, so a direct caller must pass views in this order or they will be assigned
     * to the wrong fields.
     */
    public ItemRoomMessageButtonBinding(@androidx.annotation.NonNull  LinearLayout root,
                                        @androidx.annotation.NonNull  UserPicView ivHead,
                                        @androidx.annotation.NonNull  TextView tvContent,
                                        @androidx.annotation.NonNull  TextView tvSender,
                                        @androidx.annotation.NonNull  TextView tvFollowState) {
        this.root = root;
        this.tvFollowState = tvFollowState;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvSender = tvSender;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemRoomMessageButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        missingId: {
            id = com.brarito.guigui.R.id.id_iv_head;
            UserPicView ivHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.id_iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.id_tv_content;
            TextView tvContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.id_tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.id_tv_sender;
            TextView tvSender = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.id_tv_sender);
            if (tvSender == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_follow_state;
            TextView tvFollowState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tv_follow_state);
            if (tvFollowState == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, not the field order. For
            // example, tvFollowState is passed last even though it is declared first.
            return new ItemRoomMessageButtonBinding((LinearLayout) rootView, ivHead, tvContent, tvSender,
                    tvFollowState);
        }
        // Here id is the first of the four ids whose lookup returned null. The resource name makes
        // it possible to find the missing view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemRoomMessageButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRoomMessageButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_room_message_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
