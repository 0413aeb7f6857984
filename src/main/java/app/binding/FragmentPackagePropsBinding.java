/*
 * Gives typed access to the views of the fragment_package_props layout: a ShapeTextView, an
 * ImageView, a RecyclerView, a LinearLayout and a TextView, all under a FrameLayout root. inflate
 * builds the layout and hands its root to bind. bind resolves the five ids in order and returns a
 * binding holding all of them. If any is absent it throws NullPointerException with that id's
 * resource name, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * 描述 背包道具
 *
 */
public final class FragmentPackagePropsBinding implements ViewBinding {
    /**
     * Root view passed to bind. It must be a FrameLayout, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ShapeTextView idHeadTvDressup;
    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared as a LinearLayout, so the view with id tv_failedView must be a LinearLayout or the
     * lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout tvFailedView;

    @NonNull
    public final TextView tvGiveDress;

    /**
     * Assigns the views without checks. bind calls it only after every lookup has returned
     * non-null.
     */
    public FragmentPackagePropsBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeTextView idHeadTvDressup, @NonNull ImageView ivEmpty,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvFailedView,
            @NonNull TextView tvGiveDress) {
        this.root = rootView;
        this.idHeadTvDressup = idHeadTvDressup;
        this.ivEmpty = ivEmpty;
        this.recyclerView = recyclerView;
        this.tvFailedView = tvFailedView;
        this.tvGiveDress = tvGiveDress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentPackagePropsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackagePropsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching, so it returns the layout root rather than the
        // parent, while a non-null parent still supplies layout params. The manual addView then
        // attaches when asked, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_package_props, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackagePropsBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // id is updated before each lookup, so at any break it holds the id of the first view that
        // was not found.
        missingId: {
            id = R.id.id_head_tv_dressup;
            ShapeTextView idHeadTvDressup = ViewBindings.findChildViewById(rootView, id);
            if (idHeadTvDressup == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_failedView;
            LinearLayout tvFailedView = ViewBindings.findChildViewById(rootView, id);
            if (tvFailedView == null) {
                break missingId;
            }

            id = R.id.tv_give_dress;
            TextView tvGiveDress = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveDress == null) {
                break missingId;
            }

            // Runs only if none of the five lookups broke out of the block.
            return new FragmentPackagePropsBinding((FrameLayout) rootView, idHeadTvDressup, ivEmpty,
                    recyclerView, tvFailedView, tvGiveDress);
        }
        // getResourceName gives the full resource name for the id, which makes the message
        // readable for a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
