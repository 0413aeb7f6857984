/*
 * Binds activity_room_match_cp_wall to its ConstraintLayout root and five child views: the
 * cpWallRecycle RecyclerView, the fl_top FrameLayout, two ImageViews and the tvCpNum TextView.
 * inflate builds the tree from the layout and passes it to bind, and bind can also wrap a tree
 * built elsewhere. Lookups run in a fixed order, and the first missing id aborts with a
 * NullPointerException naming it, so no binding with a null field is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ActivityRoomMatchCpWallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The RecyclerView is only located here. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView cpWallRecycle;
    /**
     * flTop is the camel-case form of the id fl_top.
     */
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final TextView tvCpNum;

    public ActivityRoomMatchCpWallBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cpWallRecycle,
            @NonNull FrameLayout flTop, @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
            @NonNull TextView tvCpNum) {
        this.rootView = rootView;
        this.cpWallRecycle = cpWallRecycle;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.tvCpNum = tvCpNum;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomMatchCpWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomMatchCpWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added below instead, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_room_match_cp_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomMatchCpWallBinding bind(@NonNull View rootView) {
        int id;
        // Any break lands after this block at the throw, with id still set to the lookup that
        // failed.
        missingId: {
            // Required view 'cpWallRecycle'
            id = R.id.cpWallRecycle;
            RecyclerView cpWallRecycle = ViewBindings.findChildViewById(rootView, id);
            if (cpWallRecycle == null) {
                break missingId;
            }

            // Required view 'fl_top'
            id = R.id.fl_top;
            FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            // Required view 'ivBack'
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Required view 'ivTitle'
            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            // Required view 'tvCpNum'
            id = R.id.tvCpNum;
            TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCpNum == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though all five views were found.
            return new ActivityRoomMatchCpWallBinding((ConstraintLayout) rootView, cpWallRecycle,
                    flTop, ivBack, ivTitle, tvCpNum);
        }
        // Example: a layout lacking only tvCpNum fails at the last check, so the message names
        // tvCpNum even though the other four views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
