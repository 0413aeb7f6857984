/*
 * Binds the item_yonghu_detail_medal_more layout, a ConstraintLayout root with a single ImageView
 * found by ID. Both inflate overloads create the tree and pass its root to bind. bind finds the
 * ImageView and either builds the binding or throws a NullPointerException naming the ID. getRoot
 * returns the ConstraintLayout, which the caller attaches or shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YonghuDetailMedalMoreItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imgMedalShowMore;

    public YonghuDetailMedalMoreItemBinding(@NonNull ConstraintLayout root,
                                            @NonNull ImageView imgMedalShowMore) {
        this.root = root;
        this.imgMedalShowMore = imgMedalShowMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static YonghuDetailMedalMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YonghuDetailMedalMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // false returns the layout root rather than parent, while still using parent for layout
        // params. A true attachToRoot needs a non-null parent.
        View root = inflater.inflate(R.layout.item_yonghu_detail_medal_more, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YonghuDetailMedalMoreItemBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so any failure here names img_medal_show_more.
        missingId: {
            id = R.id.img_medal_show_more;
            ImageView imgMedalShowMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_medal_show_more);
            if (imgMedalShowMore == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new YonghuDetailMedalMoreItemBinding((ConstraintLayout) rootView, imgMedalShowMore);
        }
        // Reached only when the ImageView lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
