/*
 * Holds typed references to the views of the item_location_list layout: a FrameLayout root with an
 * AppCompatImageView, two TextViews and a plain View named viewLineLocation. Both inflate methods
 * create the layout and hand its root to bind. bind looks up each child by id in a fixed order and
 * builds the holder, so every field is set once and is non-null afterwards. A layout lacking any
 * of the four ids makes bind throw rather than return a partial holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemLocationListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    
    @NonNull
    public final AppCompatImageView ivSelected;
    
    @NonNull
    public final TextView tvDes;
    
    @NonNull
    public final TextView tvName;
    
    @NonNull
    public final View viewLineLocation;

    public ItemLocationListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivSelected,
            @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull View viewLineLocation) {
        this.root = rootView;
        this.ivSelected = ivSelected;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.viewLineLocation = viewLineLocation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without attaching. Attaching, if asked for, happens on the next line, and in
        // that case parent must not be null.
        View root = inflater.inflate(R.layout.item_location_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationListBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name.
        int id;
        // Each lookup breaks out of this labeled block on a miss, which skips the return and
        // reaches the throw below with id still naming the absent view. The first missing id in
        // this order is the one reported.
        missingId: {
            id = R.id.iv_selected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line_location;
            View viewLineLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewLineLocation == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new ItemLocationListBinding((FrameLayout) rootView, ivSelected, tvDes, tvName,
                    viewLineLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
