/*
 * Holds typed references to the views of the activity_chat_setting layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each of the fifteen required children by id in a fixed order
 * and passes them, with the root cast to LinearLayout, to the constructor. Every field is final
 * and set once there, so an instance always reflects one inflated tree. A layout lacking any
 * required id makes bind throw instead of returning a partial binding.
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
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.SexImageView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ActivityChatSettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind casts the view it is given
     * to LinearLayout, so a layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final UserPicView ivPic;
    @NonNull
    public final SexImageView ivSex;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llReport;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvAddBlack;
    @NonNull
    public final TextView tvDeleteFriend;
    @NonNull
    public final TextView tvDeleteHistory;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final UserNameView tvName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;
    @NonNull
    public final View viewDelFriend;
    @NonNull
    public final View viewDepthFriendLine;

    public ActivityChatSettingBinding(@NonNull LinearLayout rootView, @NonNull UserPicView ivPic, @NonNull SexImageView ivSex, @NonNull LinearLayout llRemark, @NonNull LinearLayout llReport, @NonNull RelativeLayout rlUserInfo, @NonNull BaseToolBar toolbar, @NonNull TextView tvAddBlack, @NonNull TextView tvDeleteFriend, @NonNull TextView tvDeleteHistory, @NonNull TextView tvId, @NonNull UserNameView tvName, @NonNull TextView tvRemark, @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull View viewDelFriend, @NonNull View viewDepthFriendLine) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivSex = ivSex;
        this.llRemark = llRemark;
        this.llReport = llReport;
        this.rlUserInfo = rlUserInfo;
        this.toolbar = toolbar;
        this.tvAddBlack = tvAddBlack;
        this.tvDeleteFriend = tvDeleteFriend;
        this.tvDeleteHistory = tvDeleteHistory;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.viewDelFriend = viewDelFriend;
        this.viewDepthFriendLine = viewDepthFriendLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is left detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent only supplies the root's
        // layout params, and attaching is done by hand below so that bind receives the layout's
        // own root rather than the parent, which inflate would return if it attached.
        View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
        // With attachToParent true the parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatSettingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, so control
        // reaches the throw below only when a view is missing. Lookups stop at the first missing
        // one, so only that id is reported: if both tv_id and tv_name are absent, the message
        // names tv_id.
        missingId: {
            id = R.id.iv_pic;
            UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            SexImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll_remark;
            LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
            if (llRemark == null) {
                break missingId;
            }

            id = R.id.ll_report;
            LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.rl_user_info;
            RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_add_black;
            TextView tvAddBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBlack == null) {
                break missingId;
            }

            id = R.id.tv_delete_friend;
            TextView tvDeleteFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteFriend == null) {
                break missingId;
            }

            id = R.id.tv_delete_history;
            TextView tvDeleteHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteHistory == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            UserNameView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_user_info_extra;
            UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = R.id.view_del_friend;
            View viewDelFriend = ViewBindings.findChildViewById(rootView, id);
            if (viewDelFriend == null) {
                break missingId;
            }

            id = R.id.view_depth_friend_line;
            View viewDepthFriendLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDepthFriendLine == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups found a view, so every argument is non-null
            // here.
            return new ActivityChatSettingBinding((LinearLayout) rootView, ivPic, ivSex, llRemark,
                    llReport, rlUserInfo, toolbar, tvAddBlack, tvDeleteFriend, tvDeleteHistory, tvId,
                    tvName, tvRemark, tvUserInfoExtra, viewDelFriend, viewDepthFriendLine);
        }
        // getResourceName turns the int id left by the failed lookup into its full resource name,
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time, when the layout is bound, rather than later when the
        // missing field would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
