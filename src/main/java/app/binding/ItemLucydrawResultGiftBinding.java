/*
 * Binds the item_lucydraw_result_gift layout, giving direct access to its image container, three
 * image views, two frame layouts and two text views. Either inflate overload feeds the inflated
 * tree into bind. bind finds the eight children by ID in a fixed order and throws on the first
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemLucydrawResultGiftBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flImgContainer;

    @NonNull
    public final ImageView ivGiftPic;

    @NonNull
    public final ImageView ivGiftPicReplace;

    @NonNull
    public final ImageView ivStroke;

    @NonNull
    public final FrameLayout tagOtherside;

    @NonNull
    public final FrameLayout tagPositive;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    /**
     * Stores the references as given. It is normally reached through bind, which has already
     * checked that none is null.
     */
    public ItemLucydrawResultGiftBinding(@NonNull RelativeLayout rootView,
                                         @NonNull FrameLayout flImgContainer, @NonNull ImageView ivGiftPic,
                                         @NonNull ImageView ivGiftPicReplace, @NonNull ImageView ivStroke,
                                         @NonNull FrameLayout tagOtherside, @NonNull FrameLayout tagPositive,
                                         @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum) {
        this.rootView = rootView;
        this.flImgContainer = flImgContainer;
        this.ivGiftPic = ivGiftPic;
        this.ivGiftPicReplace = ivGiftPicReplace;
        this.ivStroke = ivStroke;
        this.tagOtherside = tagOtherside;
        this.tagPositive = tagPositive;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLucydrawResultGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLucydrawResultGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching sizes the root with that container's layout
        // params. It still returns the root itself, which bind needs for its cast and its
        // searches.
        View root = inflater.inflate(R.layout.item_lucydraw_result_gift, parent, false);
        // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLucydrawResultGiftBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block exits early on the first null lookup, and id then carries that
        // lookup's ID to the error path below. A full pass returns from inside the block.
        missingId: {
            id = R.id.fl_img_container;
            // findChildViewById searches under rootView and gives null if no descendant has the
            // ID.
            FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (flImgContainer == null) {
                break missingId;
            }

            id = R.id.iv_gift_pic;
            ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.iv_gift_pic_replace;
            ImageView ivGiftPicReplace = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPicReplace == null) {
                break missingId;
            }

            id = R.id.iv_stroke;
            ImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
            if (ivStroke == null) {
                break missingId;
            }

            id = R.id.tag_otherside;
            FrameLayout tagOtherside = ViewBindings.findChildViewById(rootView, id);
            if (tagOtherside == null) {
                break missingId;
            }

            id = R.id.tag_positive;
            FrameLayout tagPositive = ViewBindings.findChildViewById(rootView, id);
            if (tagPositive == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            // The root element must be a RelativeLayout, otherwise this cast throws.
            return new ItemLucydrawResultGiftBinding((RelativeLayout) rootView, flImgContainer,
                    ivGiftPic, ivGiftPicReplace, ivStroke, tagOtherside, tagPositive, tvGiftName,
                    tvGiftNum);
        }
        // For instance, if iv_stroke is absent, fl_img_container and both gift image views are
        // found first. The break then leaves id at R.id.iv_stroke, and the message ends with its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
