/*
 * Gives typed access to the item_friend_list_header layout: its RelativeLayout root and five
 * children. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and either returns a binding holding all six views or throws,
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FriendListHeaderBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flPredecessor;

    @NonNull
    public final FrameLayout flRelation;

    @NonNull
    public final ImageView ivSearchFriend;

    @NonNull
    public final RelativeLayout rlApplyList;

    @NonNull
    public final TextView tvApplyNum;

    /**
     * Stores the views without checking them, so only bind guarantees that each one is non-null.
     */
    public FriendListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPredecessor, @NonNull FrameLayout flRelation, @NonNull ImageView ivSearchFriend, @NonNull RelativeLayout rlApplyList, @NonNull TextView tvApplyNum) {
        this.rootView = rootView;
        this.flPredecessor = flPredecessor;
        this.flRelation = flRelation;
        this.ivSearchFriend = ivSearchFriend;
        this.rlApplyList = rlApplyList;
        this.tvApplyNum = tvApplyNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach return a detached root for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself rather than the
        // parent. addView then does the attaching and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_friend_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendListHeaderBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            // If fl_relation and tv_apply_num are both absent, the message names fl_relation,
            // because id is reset before each lookup and the checks stop at the first failure.
            id = R.id.fl_predecessor;
            FrameLayout flPredecessor = ViewBindings.findChildViewById(rootView, id);
            if (flPredecessor == null) {
                break missingId;
            }

            id = R.id.fl_relation;
            FrameLayout flRelation = ViewBindings.findChildViewById(rootView, id);
            if (flRelation == null) {
                break missingId;
            }

            id = R.id.iv_search_friend;
            ImageView ivSearchFriend = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchFriend == null) {
                break missingId;
            }

            id = R.id.rl_apply_list;
            RelativeLayout rlApplyList = ViewBindings.findChildViewById(rootView, id);
            if (rlApplyList == null) {
                break missingId;
            }

            id = R.id.tv_apply_num;
            TextView tvApplyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyNum == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new FriendListHeaderBinding((RelativeLayout) rootView, flPredecessor, flRelation,
                    ivSearchFriend, rlApplyList, tvApplyNum);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
