/*
 * Holds the views of the fragment_dress_up_mall layout under its FrameLayout root: two FailedView
 * fields, a LinearLayout and two RecyclerView lists. inflate builds the tree, bind looks the five
 * views up by id in a fixed order, and the constructor stores them in final fields. A missing id
 * makes bind throw instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

public final class FragmentDressUpMallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * failedView and failedView1 are separate views with separate ids, and both must be present
     * for bind to succeed.
     */
    @NonNull
    public final FailedView failedView;
    @NonNull
    public final FailedView failedView1;
    @NonNull
    public final LinearLayout llContents;
    @NonNull
    public final RecyclerView rlGoods;
    @NonNull
    public final RecyclerView rlSort;

    public FragmentDressUpMallBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView, @NonNull FailedView failedView1, @NonNull LinearLayout llContents, @NonNull RecyclerView rlGoods, @NonNull RecyclerView rlSort) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.failedView1 = failedView1;
        this.llContents = llContents;
        this.rlGoods = rlGoods;
        this.rlSort = rlSort;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDressUpMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDressUpMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params here; attaching is left to the
        // next step so the returned view is the layout root.
        View root = inflater.inflate(R.layout.fragment_dress_up_mall, parent, false);
        // Requires a non-null parent when true, else addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDressUpMallBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // The first null lookup ends the block: if only rlSort is missing, the four earlier views
        // are found, id is R.id.rlSort, and the message names it.
        missingId: {
            id = R.id.failedView;
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.failedView1;
            FailedView failedView1 = ViewBindings.findChildViewById(rootView, id);
            if (failedView1 == null) {
                break missingId;
            }

            id = R.id.llContents;
            LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
            if (llContents == null) {
                break missingId;
            }

            id = R.id.rlGoods;
            RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
            if (rlGoods == null) {
                break missingId;
            }

            id = R.id.rlSort;
            RecyclerView rlSort = ViewBindings.findChildViewById(rootView, id);
            if (rlSort == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, which throws ClassCastException if the layout's root
            // is another type.
            return new FragmentDressUpMallBinding((FrameLayout) rootView, failedView, failedView1,
                    llContents, rlGoods, rlSort);
        }
        // Converts the remaining id to its full resource name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
