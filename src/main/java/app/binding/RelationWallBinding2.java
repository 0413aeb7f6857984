/*
 * Collects typed references to the thirteen child views of one layout whose root is a FrameLayout.
 * These include two ConstraintLayout Group views, a SwipeRecyclerView, a WaveSideBar and an
 * included search bar. Every inflate path ends in bind, which checks each child before
 * constructing, so all fields are non-null once an instance exists. The included search bar is the
 * one child exposed as a binding rather than a view, so callers reach its inner views through
 * llSearchFriend.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelationWallBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FailedView failedView;
    /**
     * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation changes
     * to the views it references by id.
     */
    @NonNull
    public final Group group1;
    @NonNull
    public final Group group2;
    @NonNull
    public final ImageView ivAddFriend;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelFriend;
    @NonNull
    public final ImageView ivFrontDegree;
    /**
     * Kept as the included layout's binding, not as a View; its root is the view found under
     * ll_search_friend.
     */
    @NonNull
    public final SearchBarIncludeBinding llSearchFriend;
    @NonNull
    public final SwipeRecyclerView recyclerViewRelationWall;
    @NonNull
    public final WaveSideBar sideBar;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the included search bar already bound; the constructor does no lookups or checks of
     * its own.
     */
    public RelationWallBinding2(@NonNull FrameLayout rootView, @NonNull FailedView failedView, @NonNull Group group1, @NonNull Group group2, @NonNull ImageView ivAddFriend, @NonNull ImageView ivBack, @NonNull ImageView ivDelFriend, @NonNull ImageView ivFrontDegree, @NonNull SearchBarIncludeBinding llSearchFriend, @NonNull SwipeRecyclerView recyclerViewRelationWall, @NonNull WaveSideBar sideBar, @NonNull TextView tvCancel, @NonNull TextView tvDel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.group1 = group1;
        this.group2 = group2;
        this.ivAddFriend = ivAddFriend;
        this.ivBack = ivBack;
        this.ivDelFriend = ivDelFriend;
        this.ivFrontDegree = ivFrontDegree;
        this.llSearchFriend = llSearchFriend;
        this.recyclerViewRelationWall = recyclerViewRelationWall;
        this.sideBar = sideBar;
        this.tvCancel = tvCancel;
        this.tvDel = tvDel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelationWallBinding2 bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.failed_view;
            // Each assignment casts to the declared type, so a view of a different class under the
            // id throws ClassCastException instead of reaching the missing-id message.
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.group1;
            Group group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.group2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.ivAddFriend;
            ImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (ivAddFriend == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDelFriend;
            ImageView ivDelFriend = ViewBindings.findChildViewById(rootView, id);
            if (ivDelFriend == null) {
                break missingId;
            }

            id = R.id.ivFrontDegree;
            ImageView ivFrontDegree = ViewBindings.findChildViewById(rootView, id);
            if (ivFrontDegree == null) {
                break missingId;
            }

            id = R.id.ll_search_friend;
            // Fetched as a plain View, since the field stores the binding built from it on the
            // next step rather than the view itself.
            View llSearchFriend = ViewBindings.findChildViewById(rootView, id);
            if (llSearchFriend == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null. Any
            // exception thrown inside it escapes this method directly and skips the remaining
            // lookups and the missing-id message.
            SearchBarIncludeBinding binding_llSearchFriend = SearchBarIncludeBinding.bind(llSearchFriend);

            id = R.id.recycler_view_relation_wall;
            SwipeRecyclerView recyclerViewRelationWall = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRelationWall == null) {
                break missingId;
            }

            id = R.id.side_bar;
            WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException after every
            // lookup has passed.
            return new RelationWallBinding2((FrameLayout) rootView, failedView, group1, group2,
                    ivAddFriend, ivBack, ivDelFriend, ivFrontDegree, binding_llSearchFriend,
                    recyclerViewRelationWall, sideBar, tvCancel, tvDel, tvTitle);
        }
        // id still holds the lookup that failed, so getResourceName yields that view's full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RelationWallBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelationWallBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false here so the inflater returns the layout root; any
        // attachment is done by addView below.
        View root = inflater.inflate(R.layout.fragment_realtion_wall, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
