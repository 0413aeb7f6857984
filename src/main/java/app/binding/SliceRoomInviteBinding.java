/*
 * Binds the room invite slice: a search bar with text field and icon, a cancel text, two invite
 * images, a failed view, and a RecyclerView inside a SmartRefreshLayout, all under a LinearLayout
 * root. The inflate methods inflate the layout and pass its root to bind. bind resolves the nine
 * children in a fixed nested order and either returns a binding with every field set or throws
 * naming the first missing ID. The root appears twice, as rootView and as sliceRoomInvite.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SliceRoomInviteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final ImageView ivInviteQq;

    @NonNull
    public final ImageView ivInviteWeChat;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the same LinearLayout as rootView; bind sets both from the one root argument.
     */
    @NonNull
    public final LinearLayout sliceRoomInvite;

    @NonNull
    public final TextView tvCancel;

    public SliceRoomInviteBinding(@NonNull LinearLayout rootView,
                                   @NonNull ConstraintLayout clSearch, @NonNull EditText etSearchContent,
                                   @NonNull FailedView failedView, @NonNull ImageView ivInviteQq,
                                   @NonNull ImageView ivInviteWeChat, @NonNull ImageView ivSearch,
                                   @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
                                   @NonNull LinearLayout sliceRoomInvite, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.etSearchContent = etSearchContent;
        this.failedView = failedView;
        this.ivInviteQq = ivInviteQq;
        this.ivInviteWeChat = ivInviteWeChat;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sliceRoomInvite = sliceRoomInvite;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SliceRoomInviteBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so when any nested check fails the error message can
        // name that exact view.
        int id;
        id = R.id.clSearch;
        // Lookups follow the order clSearch, et_search_content, failed_view, iv_invite_qq,
        // iv_invite_weChat, ivSearch, recycler_view, refreshLayout, tvCancel. A null at any step
        // skips every later one.
        ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
        if (clSearch != null) {
            id = R.id.et_search_content;
            EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (etSearchContent != null) {
                id = R.id.failed_view;
                FailedView failedView = ViewBindings.findChildViewById(rootView, id);
                if (failedView != null) {
                    id = R.id.iv_invite_qq;
                    ImageView ivInviteQq = ViewBindings.findChildViewById(rootView, id);
                    if (ivInviteQq != null) {
                        id = R.id.iv_invite_weChat;
                        ImageView ivInviteWeChat = ViewBindings.findChildViewById(rootView, id);
                        if (ivInviteWeChat != null) {
                            id = R.id.ivSearch;
                            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
                            if (ivSearch != null) {
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.refreshLayout;
                                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (refreshLayout != null) {
                                        // The root cast sits between the refreshLayout and
                                        // tvCancel lookups. A root that is not a LinearLayout
                                        // throws ClassCastException after eight children are
                                        // found, before tvCancel is checked.
                                        LinearLayout sliceRoomInvite = (LinearLayout) rootView;
                                        id = R.id.tvCancel;
                                        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCancel != null) {
                                            // rootView and sliceRoomInvite receive the same
                                            // object, so either field reaches the root.
                                            return new SliceRoomInviteBinding((LinearLayout) rootView, clSearch,
                                                    etSearchContent, failedView, ivInviteQq, ivInviteWeChat, ivSearch,
                                                    recyclerView, refreshLayout, sliceRoomInvite, tvCancel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if recycler_view is absent, id still equals R.id.recycler_view, and its
        // resource name completes the exception message. refreshLayout and tvCancel are never
        // searched in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SliceRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no parent layout params apply, and the slice stays detached until a
        // caller adds it.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SliceRoomInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the inflater returns the slice root rather than parent. Attaching
        // happens by hand afterward, and only with a non-null parent.
        View root = inflater.inflate(R.layout.slice_room_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
