/*
 * Binds the fragment_post_friend layout to typed fields, so callers can reach the search box, the
 * two lists, the side bar and the title controls without their own lookups. Both inflate overloads
 * end in bind. bind resolves every child view by id and builds the object only if all nine are
 * present; otherwise it throws, naming the first absent id. The root is held as the layout's
 * FrameLayout and returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class PostFriendBinding2 implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FailedView failedView;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final FrameLayout llSearchFriend;
    @NonNull
    public final SwipeRecyclerView recyclerViewRelationWall;
    @NonNull
    public final RecyclerView rvSelectFriend;
    @NonNull
    public final WaveSideBar sideBar;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Called by bind only after every lookup has succeeded; it stores the arguments as given and
     * checks nothing itself.
     */
    public PostFriendBinding2(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
            @NonNull FailedView failedView, @NonNull TextView ivBack,
            @NonNull FrameLayout llSearchFriend, @NonNull SwipeRecyclerView recyclerViewRelationWall,
            @NonNull RecyclerView rvSelectFriend, @NonNull WaveSideBar sideBar,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.failedView = failedView;
        this.ivBack = ivBack;
        this.llSearchFriend = llSearchFriend;
        this.recyclerViewRelationWall = recyclerViewRelationWall;
        this.rvSelectFriend = rvSelectFriend;
        this.sideBar = sideBar;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached for the
     * caller to place.
     */
    @NonNull
    public static PostFriendBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostFriendBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params are applied to the root; attaching is
        // done separately below, so both overloads reach bind the same way.
        View root = inflater.inflate(R.layout.fragment_post_friend, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated from this layout elsewhere; rootView must be a FrameLayout,
     * or the cast when building the binding throws ClassCastException.
     */
    @NonNull
    public static PostFriendBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // id is set before each search, so a break out of this block leaves id holding the one
        // that was not found.
        missingId: {
            id = R.id.et_search;
            // Here and below, a found view is cast to its field's type, so a view with this id but
            // of another class throws ClassCastException rather than being reported as missing.
            EditText etSearch = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.failed_view;
            FailedView failedView = (FailedView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            TextView ivBack = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_search_friend;
            FrameLayout llSearchFriend = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llSearchFriend == null) {
                break missingId;
            }

            id = R.id.recycler_view_relation_wall;
            SwipeRecyclerView recyclerViewRelationWall = (SwipeRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRelationWall == null) {
                break missingId;
            }

            id = R.id.rv_select_friend;
            RecyclerView rvSelectFriend = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvSelectFriend == null) {
                break missingId;
            }

            id = R.id.side_bar;
            WaveSideBar sideBar = (WaveSideBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new PostFriendBinding2((FrameLayout) rootView, etSearch, failedView, ivBack,
                    llSearchFriend, recyclerViewRelationWall, rvSelectFriend, sideBar, tvSubmit,
                    tvTitle);
        }
        // Turns the numeric id into its resource name, of the form package:id/side_bar for a
        // missing side bar, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
