/*
 * Binds the random-container item layout, exposing two NiceImageView images, a FontTextView
 * description and a title under a LinearLayout root. inflate builds the layout and passes its root
 * to bind. bind finds each child by id in a fixed order and builds the binding only when all four
 * are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class RandomContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as the custom image type, so bind throws ClassCastException if the view with
     * iv_layer has another type.
     */
    @NonNull
    public final NiceImageView ivLayer;

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public RandomContainerBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivLayer,
            @NonNull NiceImageView ivPic, @NonNull FontTextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLayer = ivLayer;
        this.ivPic = ivPic;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RandomContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RandomContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the view joins it only through addView below. A true
        // attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.item_random_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RandomContainerBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // Lookups run in field order and stop at the first missing view. With both images present
        // but no tv_desc, id is R.id.tv_desc and the title is never searched.
        missingId: {
            id = R.id.iv_layer;
            NiceImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
            if (ivLayer == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RandomContainerBinding((LinearLayout) rootView, ivLayer, ivPic, tvDesc,
                    tvTitle);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
