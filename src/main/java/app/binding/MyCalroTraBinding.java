/*
 * Binds the activity_my_room_dress layout, with a ConstraintLayout root, to six typed views: a
 * FailedView, two ImageViews, a RecyclerView, a Space and a StatusBarHolderView. Both inflate
 * overloads produce the root and pass it to bind. bind resolves the six children in a fixed order
 * and either returns a filled holder or throws naming the first one missing. The holder keeps only
 * these references, so it stays valid for as long as the inflated tree does.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.view.StatusBarHolderView;
import com.brarito.guigui.common.views.FailedView;

public final class MyCalroTraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FailedView emptyView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final Space space;
    @NonNull
    public final StatusBarHolderView statusView;

    public MyCalroTraBinding(@NonNull ConstraintLayout rootView, @NonNull FailedView emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivTitle, @NonNull RecyclerView recycleView, @NonNull Space space, @NonNull StatusBarHolderView statusView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.recycleView = recycleView;
        this.space = space;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyCalroTraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCalroTraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_room_dress, parent, false);
        // addView runs only on request and needs a non-null parent in that case; inflation itself
        // never attaches because attachToRoot is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCalroTraBinding bind(@NonNull View rootView) {
        // id starts at the first child's id so that a failure here reaches the throw with the
        // right name, with no else branch needed.
        int id = R.id.emptyView;
        FailedView emptyView = (FailedView) ViewBindings.findChildViewById(rootView, id);
        if (emptyView != null) {
            int ivBackId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, ivBackId);
            if (ivBack != null) {
                int ivTitleId = R.id.ivTitle;
                ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, ivTitleId);
                if (ivTitle != null) {
                    int recycleViewId = R.id.recycleView;
                    RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, recycleViewId);
                    if (recycleView != null) {
                        int spaceId = R.id.space;
                        Space space = (Space) ViewBindings.findChildViewById(rootView, spaceId);
                        if (space != null) {
                            int statusViewId = R.id.statusView;
                            StatusBarHolderView statusView = (StatusBarHolderView) ViewBindings.findChildViewById(rootView, statusViewId);
                            if (statusView != null) {
                                // All six children were found; only now is the root cast, so a
                                // root that is not a ConstraintLayout still fails with
                                // ClassCastException.
                                return new MyCalroTraBinding((ConstraintLayout) rootView, emptyView, ivBack, ivTitle, recycleView, space, statusView);
                            }
                            id = statusViewId;
                        } else {
                            id = spaceId;
                        }
                    } else {
                        id = recycleViewId;
                    }
                } else {
                    id = ivTitleId;
                }
            } else {
                id = ivBackId;
            }
        }
        // Only reached after a failed lookup; the stored id is turned into its resource name for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
