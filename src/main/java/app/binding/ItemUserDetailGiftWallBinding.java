package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.R.ViewIds;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Holds typed references to the views of the gift wall item layout, so callers skip repeated
 * lookups by ID.
 */
public final class ItemUserDetailGiftWallBinding implements viewbinding.ViewBinding {
    @annotation.NonNull
    public final ConstraintLayout root;

    @annotation.NonNull
    public final ImageView bg;

    @annotation.NonNull
    public final ImageView giftNumBg;

    @annotation.NonNull
    public final ImageView giftPic;

    @annotation.NonNull
    public final OvalImageView sendGiftUserPic;

    @annotation.NonNull
    public final TextView giftName;

    @annotation.NonNull
    public final TextView giftNum;

    public ItemUserDetailGiftWallBinding(@annotation.NonNull ConstraintLayout rootView,
            @annotation.NonNull ImageView ivBg, @annotation.NonNull ImageView ivGiftNumBg,
            @annotation.NonNull ImageView ivGiftPic, @annotation.NonNull OvalImageView ivSendGiftUserPic,
            @annotation.NonNull TextView tvGiftName, @annotation.NonNull TextView tvGiftNum) {
        this.root = rootView;
        this.bg = ivBg;
        this.giftNumBg = ivGiftNumBg;
        this.giftPic = ivGiftPic;
        this.sendGiftUserPic = ivSendGiftUserPic;
        this.giftName = tvGiftName;
        this.giftNum = tvGiftNum;
    }

    @Override
    @annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @annotation.NonNull
    public static ItemUserDetailGiftWallBinding bind(@annotation.NonNull View rootView) {
        // Tracks the last ID tried, so the error after the block names the exact view that was
        // absent.
        int id;
        // Each failed lookup breaks out of this block; only a complete set of views reaches the
        // constructor.
        missingId: {
            id = ViewIds.ivBg;
            ImageView ivBg = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = ViewIds.ivGiftNumBg;
            ImageView ivGiftNumBg = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivGiftNumBg == null) {
                break missingId;
            }

            id = ViewIds.iv_gift_pic;
            ImageView ivGiftPic = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = ViewIds.iv_send_gift_user_pic;
            OvalImageView ivSendGiftUserPic = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSendGiftUserPic == null) {
                break missingId;
            }

            id = ViewIds.tv_gift_name;
            TextView tvGiftName = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = ViewIds.tv_gift_num;
            TextView tvGiftNum = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed view is not a ConstraintLayout,
            // before any view is wrapped.
            return new ItemUserDetailGiftWallBinding((ConstraintLayout) rootView, ivBg, ivGiftNumBg,
                    ivGiftPic, ivSendGiftUserPic, tvGiftName, tvGiftNum);
        }
        // Reached only on a failed lookup; id then holds the ID of that first missing view, so
        // earlier views are never reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @annotation.NonNull
    public static ItemUserDetailGiftWallBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @annotation.NonNull
    public static ItemUserDetailGiftWallBinding inflateWithParent(@annotation.NonNull LayoutInflater inflater,
            @annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent still supplies layout params, then adds
        // the view below by hand.
        View view = inflater.inflate(R.layout.item_user_detail_gift_wall, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
