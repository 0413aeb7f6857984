/*
 * Binds the friend selection dialog layout: two nested ConstraintLayouts, a search EditText and
 * icon, a FailedView, a RecyclerView, a title and a divider are found under the root by ID.
 * inflate creates the tree and calls bind, which either returns all views as final fields or
 * throws naming the first missing one. The root is stored twice, as root and as frameLayout, so
 * both fields and getRoot all yield the same ConstraintLayout object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

// Dialog: 选择好友
public final class DialogSelectFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentLayout; // cl_root
    @NonNull
    public final ConstraintLayout searchLayout;  // cl_search
    @NonNull
    public final EditText searchEditText; // et_search_content
    @NonNull
    public final FailedView failedView;   // failed_view
    /**
     * Because this is the same object as root, changes made through either field apply to one
     * view. It is never looked up, so it cannot cause the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout frameLayout; // fl_root (the root view itself)
    @NonNull
    public final ImageView searchIcon;    // iv_search
    @NonNull
    public final RecyclerView recyclerView; // recycler_view
    @NonNull
    public final TextView titleText;      // tv_title
    /**
     * Typed as plain View, so any view class placed under vLine is accepted without a cast
     * failure.
     */
    @NonNull
    public final View dividerLine;        // vLine

    public DialogSelectFriendBinding(@NonNull ConstraintLayout root,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull ConstraintLayout searchLayout,
                                     @NonNull EditText searchEditText,
                                     @NonNull FailedView failedView,
                                     @NonNull ConstraintLayout frameLayout,
                                     @NonNull ImageView searchIcon,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull TextView titleText,
                                     @NonNull View dividerLine) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        this.searchEditText = searchEditText;
        this.failedView = failedView;
        this.frameLayout = frameLayout;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.dividerLine = dividerLine;
    }

    @NonNull
    public static DialogSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, which bind casts
        // to ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_select_friend, parent, false);
        // Attaching before bind does not affect the lookups, which only search below root.
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static DialogSelectFriendBinding bind(@NonNull View rootView) {
        // The eight lookups run in order and stop at the first null, and id holds the ID being
        // searched so the exception names that view. Example: if cl_root through failed_view are
        // found but iv_search is absent, id is R.id.iv_search at the throw.
        int id = R.id.cl_root;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.cl_search; ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout != null) {
                id = R.id.et_search_content; EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
                if (searchEditText != null) {
                    id = R.id.failed_view; FailedView failedView = ViewBindings.findChildViewById(rootView, id);
                    if (failedView != null) {
                        // This value comes from casting rootView rather than from a lookup. id is
                        // left unchanged here, so this step never changes which ID the exception
                        // reports.
                        ConstraintLayout frameLayout = (ConstraintLayout) rootView;
                        id = R.id.iv_search; ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
                        if (searchIcon != null) {
                            id = R.id.recycler_view; RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.tv_title; TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.vLine; View dividerLine = ViewBindings.findChildViewById(rootView, id);
                                    if (dividerLine != null) {
                                        // rootView is passed both as root and, through
                                        // frameLayout, as the fifth view argument, so the two
                                        // fields end up equal.
                                        return new DialogSelectFriendBinding((ConstraintLayout) rootView,
                                                contentLayout, searchLayout, searchEditText, failedView,
                                                frameLayout, searchIcon, recyclerView, titleText, dividerLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message resolves the ID left in id to its resource name through the root's
        // resources.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
