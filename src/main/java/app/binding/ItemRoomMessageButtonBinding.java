package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of item_room_message_button; four children plus a LinearLayout root.
 */
public final class ItemRoomMessageButtonBinding implements u4.ViewBinding {

    @k.NonNull
    public final android.widget.LinearLayout root;

    @k.NonNull
    public final TextView tvFollowState;

    @k.NonNull
    public final com.brarito.guigui.userCenter.view.UserPicView ivHead;

    @k.NonNull
    public final TextView tvContent;

    @k.NonNull
    public final TextView tvSender;

    /**
     * The parameter order differs from the field order: tvFollowState comes last here, so callers
     * must pass arguments by this signature.
     */
    public ItemRoomMessageButtonBinding(@k.NonNull  LinearLayout root,
                                        @k.NonNull  UserPicView ivHead,
                                        @k.NonNull  TextView tvContent,
                                        @k.NonNull  TextView tvSender,
                                        @k.NonNull  TextView tvFollowState) {
        this.root = root;
        this.tvFollowState = tvFollowState;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvSender = tvSender;
    }

    @Override
    @k.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @k.NonNull
    public static ItemRoomMessageButtonBinding bind(@k.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        missingId: {
            id = com.brarito.guigui.R.ViewIds.id_iv_head;
            UserPicView ivHead = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.id_iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.id_tv_content;
            TextView tvContent = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.id_tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.id_tv_sender;
            TextView tvSender = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.id_tv_sender);
            if (tvSender == null) {
                break missingId;
            }

            // tv_follow_state has no id_ prefix, unlike the three ids before it, so keep that name
            // if the layout is renamed.
            id = com.brarito.guigui.R.ViewIds.tv_follow_state;
            TextView tvFollowState = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tv_follow_state);
            if (tvFollowState == null) {
                break missingId;
            }

            // The argument order matches the constructor, not the field declarations.
            return new ItemRoomMessageButtonBinding((LinearLayout) rootView, ivHead, tvContent, tvSender,
                    tvFollowState);
        }
        // Resolves the numeric id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.NonNull
    public static ItemRoomMessageButtonBinding inflate(@k.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.NonNull
    public static ItemRoomMessageButtonBinding inflate(@k.NonNull LayoutInflater inflater, @k.Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated without attaching; attaching is done explicitly below so bind always sees the
        // detached root.
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_room_message_button, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
