/*
 * Binds item_invite_friends_list, a RelativeLayout root with eight descendants: a UserPicView, two
 * LinearLayouts, a TextViewDrawable, two TextViews, a UserNameView and a UserInfoExtraView.
 * inflate builds the tree and hands it to bind. bind finds each child by id in a fixed order and
 * constructs the holder only when every lookup succeeds; otherwise it throws with the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

public final class InviteFriendsItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llContractTypes;

    @NonNull
    public final LinearLayout llName;

    /**
     * Filled from the iv_pic view, which the constructor receives as ivPic and stores under this
     * field name.
     */
    @NonNull
    public final UserPicView picView;

    @NonNull
    public final TextViewDrawable tvActiveTime;

    @NonNull
    public final TextView tvInRoomState;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final UserNameView tvName;

    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    /**
     * Parameter order differs from field order: ivPic comes second here though picView is declared
     * after llName. llContractTypes/llName and tvInRoomState/tvInvite are same-typed pairs, so
     * reordered arguments can compile while binding the wrong views.
     */
    public InviteFriendsItemBinding(@NonNull RelativeLayout rootView,
            @NonNull UserPicView ivPic, @NonNull LinearLayout llContractTypes,
            @NonNull LinearLayout llName, @NonNull TextViewDrawable tvActiveTime,
            @NonNull TextView tvInRoomState, @NonNull TextView tvInvite,
            @NonNull UserNameView tvName, @NonNull UserInfoExtraView tvUserInfoExtra) {
        this.rootView = rootView;
        this.llContractTypes = llContractTypes;
        this.llName = llName;
        this.picView = ivPic;
        this.tvActiveTime = tvActiveTime;
        this.tvInRoomState = tvInRoomState;
        this.tvInvite = tvInvite;
        this.tvName = tvName;
        this.tvUserInfoExtra = tvUserInfoExtra;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the parent, if any, only shapes layout params, and the
        // explicit addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_invite_friends_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteFriendsItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the constructor's parameter order, starting from iv_pic; e.g. if both
        // tv_invite and tv_name are missing, the exception names tv_invite because its check comes
        // first.
        missingId: {
            id = R.id.iv_pic;
            UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.llContractTypes;
            LinearLayout llContractTypes = ViewBindings.findChildViewById(rootView, id);
            if (llContractTypes == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.tv_active_time;
            TextViewDrawable tvActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = R.id.tv_in_room_state;
            TextView tvInRoomState = ViewBindings.findChildViewById(rootView, id);
            if (tvInRoomState == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_name;
            UserNameView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_user_info_extra;
            UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; casting a root that is not a
            // RelativeLayout throws ClassCastException here instead of the missing-view error.
            return new InviteFriendsItemBinding((RelativeLayout) rootView, ivPic, llContractTypes,
                    llName, tvActiveTime, tvInRoomState, tvInvite, tvName, tvUserInfoExtra);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
