/*
 * Binds the item_yonghu_card_pic layout to typed fields for a placeholder image, a picture and a
 * count text. inflate builds the layout and hands it to bind, which resolves the three children by
 * id and throws naming the first missing one. The root ConstraintLayout is exposed twice, as
 * rootView and as clPic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

public final class ItemYonghuCardPicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind fills both from the one root view.
     */
    @NonNull
    public final ConstraintLayout clPic;

    @NonNull
    public final ImageView ivNull;

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final TextView tvPicNum;

    public ItemYonghuCardPicBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPic,
            @NonNull ImageView ivNull, @NonNull NiceImageView ivPic, @NonNull TextView tvPicNum) {
        this.rootView = rootView;
        this.clPic = clPic;
        this.ivNull = ivNull;
        this.ivPic = ivPic;
        this.tvPicNum = tvPicNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYonghuCardPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYonghuCardPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below, and attachToParent
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.item_yonghu_card_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYonghuCardPicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // clPic is taken from the root instead of searched for, so it never reaches the
            // missing-id path; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout clPic = (ConstraintLayout) rootView;

            id = R.id.ivNull;
            ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
            if (ivNull == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvPicNum;
            TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPicNum == null) {
                break missingId;
            }

            return new ItemYonghuCardPicBinding((ConstraintLayout) rootView, clPic, ivNull, ivPic, tvPicNum);
        }
        // id holds the last id tried, for example R.id.tvPicNum when only that view is absent, so
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
