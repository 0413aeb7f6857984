/*
 * Gives typed access to the item_dealings_detail layout: an OvalImageView and three TextViews
 * under a RelativeLayout root. inflate builds the layout and passes its root to bind. bind looks
 * up iv_user_pic, tv_receive_gift_num, tv_send_gift_num and tv_user_name in that order. It
 * constructs the binding only when all four are found, and otherwise throws NullPointerException
 * with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * 描述 礼物收发详情-收发礼物详情
 *
 */
public final class ItemDealingsDetailBinding implements ViewBinding {
    /**
     * Root handed to bind. It must be a RelativeLayout, or the cast before the constructor throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final OvalImageView ivUserPic;
    @NonNull
    public final TextView tvReceiveGiftNum;
    @NonNull
    public final TextView tvSendGiftNum;
    @NonNull
    public final TextView tvUserName;

    /**
     * Stores the views unchecked. bind calls it only after each of the four lookups has succeeded.
     */
    public ItemDealingsDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull OvalImageView ivUserPic, @NonNull TextView tvReceiveGiftNum,
            @NonNull TextView tvSendGiftNum, @NonNull TextView tvUserName) {
        this.root = rootView;
        this.ivUserPic = ivUserPic;
        this.tvReceiveGiftNum = tvReceiveGiftNum;
        this.tvSendGiftNum = tvSendGiftNum;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Null parent and no attaching, so the root gets no parent layout params and the caller must
     * add it to a container.
     */
    @NonNull
    public static ItemDealingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDealingsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root itself, while a given parent still shapes its
        // layout params. The addView below does the attaching, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_dealings_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDealingsDetailBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code. id keeps the
        // value set just before that lookup, so it names the missing view.
        missingId: {
            id = R.id.iv_user_pic;
            // The generic lookup casts to OvalImageView here; a view of another class with this id
            // throws ClassCastException rather than being treated as missing.
            OvalImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.tv_receive_gift_num;
            TextView tvReceiveGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_send_gift_num;
            TextView tvSendGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null.
            return new ItemDealingsDetailBinding((RelativeLayout) rootView, ivUserPic,
                    tvReceiveGiftNum, tvSendGiftNum, tvUserName);
        }
        // Reached only after a break. For example, if only tv_user_name is absent, id is
        // R.id.tv_user_name, and getResourceName puts its full name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
