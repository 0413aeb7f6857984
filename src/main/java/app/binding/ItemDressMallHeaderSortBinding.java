/*
 * Binds the item_dress_mall_header_sort layout, exposing two text views and a separator view from
 * a LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up the three
 * children in order and throws on the first one it cannot find.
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

public final class ItemDressMallHeaderSortBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvRedPointMallNotify;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final View viewSeparator;

    /**
     * The parameter v1 is stored as viewSeparator, matching the R.id.v1 lookup in bind.
     */
    public ItemDressMallHeaderSortBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView tvRedPointMallNotify, @NonNull TextView tvSort,
                                          @NonNull View v1) {
        this.rootView = rootView;
        this.tvRedPointMallNotify = tvRedPointMallNotify;
        this.tvSort = tvSort;
        this.viewSeparator = v1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDressMallHeaderSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDressMallHeaderSortBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. parent only supplies layout params, and the optional
        // attach happens through addView so that bind gets the layout root.
        View root = inflater.inflate(R.layout.item_dress_mall_header_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDressMallHeaderSortBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order is tv_red_point_mall_notify, tvSort, then v1. Whichever is absent first
        // ends the block, with its ID left in id.
        missingId: {
            id = R.id.tv_red_point_mall_notify;
            TextView tvRedPointMallNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointMallNotify == null) {
                break missingId;
            }

            id = R.id.tvSort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.v1;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemDressMallHeaderSortBinding((LinearLayout) rootView, tvRedPointMallNotify,
                    tvSort, viewSeparator);
        }
        // For example, a layout that has both text views but lacks v1 produces a message naming
        // the v1 ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
