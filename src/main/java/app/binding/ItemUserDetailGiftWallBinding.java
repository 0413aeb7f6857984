/*
 * Wraps one inflated gift-wall item, holding typed references to its ConstraintLayout root and six
 * child views. Both inflate paths inflate the item layout and pass the view to bind. bind looks up
 * each child by ID in a fixed order and builds the instance. bind can also be called directly on a
 * view inflated elsewhere. Every field is final and set once in the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class ItemUserDetailGiftWallBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ImageView bg;

    @androidx.annotation.NonNull
    public final ImageView giftNumBg;

    @androidx.annotation.NonNull
    public final ImageView giftPic;

    /**
     * Typed as the app's OvalImageView, so the view the layout gives iv_send_gift_user_pic must be
     * that class or a subclass for bind's assignment to succeed.
     */
    @androidx.annotation.NonNull
    public final OvalImageView sendGiftUserPic;

    @androidx.annotation.NonNull
    public final TextView giftName;

    @androidx.annotation.NonNull
    public final TextView giftNum;

    public ItemUserDetailGiftWallBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView ivBg, @androidx.annotation.NonNull ImageView ivGiftNumBg,
            @androidx.annotation.NonNull ImageView ivGiftPic, @androidx.annotation.NonNull OvalImageView ivSendGiftUserPic,
            @androidx.annotation.NonNull TextView tvGiftName, @androidx.annotation.NonNull TextView tvGiftNum) {
        this.root = rootView;
        this.bg = ivBg;
        this.giftNumBg = ivGiftNumBg;
        this.giftPic = ivGiftPic;
        this.sendGiftUserPic = ivSendGiftUserPic;
        this.giftName = tvGiftName;
        this.giftNum = tvGiftNum;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemUserDetailGiftWallBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step overwrites it before searching, so
        // when a step breaks out, the value left here names the view that was not found.
        int id;
        // Any null lookup jumps past the return straight to the exception below, so the
        // constructor only ever receives non-null views.
        missingId: {
            id = R.id.ivBg;
            // findChildViewById searches below rootView rather than rootView itself, and returns
            // null when the ID is absent.
            ImageView ivBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivGiftNumBg;
            ImageView ivGiftNumBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivGiftNumBg == null) {
                break missingId;
            }

            id = R.id.iv_gift_pic;
            ImageView ivGiftPic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.iv_send_gift_user_pic;
            OvalImageView ivSendGiftUserPic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSendGiftUserPic == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView tvGiftNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after
            // every child was found.
            return new ItemUserDetailGiftWallBinding((ConstraintLayout) rootView, ivBg, ivGiftNumBg,
                    ivGiftPic, ivSendGiftUserPic, tvGiftName, tvGiftNum);
        }
        // Reached only through a break. For example, if ivBg and ivGiftNumBg exist but iv_gift_pic
        // does not, id still holds R.id.iv_gift_pic, and the message ends with id/iv_gift_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemUserDetailGiftWallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemUserDetailGiftWallBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params matching
        // the parent's type without adding the view; adding happens below only on request.
        View view = inflater.inflate(R.layout.item_user_detail_gift_wall, parent, false);
        if (attachToParent) {
            // parent is marked nullable, but it is dereferenced here, so attachToParent true
            // requires a non-null parent.
            parent.addView(view);
        }
        // bind runs after any addView, so a missing child throws while the view is already
        // attached to parent.
        return bind(view);
    }
}
