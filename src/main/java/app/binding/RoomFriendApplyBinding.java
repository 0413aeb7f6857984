package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binding for dialog_room_friend_apply with ten required children; every field is non-null after
 * bind().
 */
public final class RoomFriendApplyBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootView;

    @p0_2
    public final FrameLayout applyLayout;

    @p0_2
    public final TextView applyMessageText;

    @p0_2
    public final ImageView applyTitleImage;

    @p0_2
    public final ImageView bottomImage;

    @p0_2
    public final TextView cancelText;

    @p0_2
    public final TextView confirmText;

    @p0_2
    public final Group group;

    @p0_2
    public final UserPicView headPic;

    @p0_2
    public final TextView nickNameText;

    @p0_2
    public final ImageView upImage;

    /**
     * Parameters follow bind()'s lookup order; the three ImageViews and four TextViews share
     * types, so reordering compiles but binds the wrong views.
     */
    public RoomFriendApplyBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 FrameLayout flApply, @p0_2 Group group1,
            @p0_2 UserPicView idIvHead, @p0_2 TextView idTvCancel,
            @p0_2 TextView idTvConfirm, @p0_2 ImageView ivApplyTitle,
            @p0_2 ImageView ivBottom, @p0_2 ImageView ivUp,
            @p0_2 TextView tvApplyMessage, @p0_2 TextView tvNickName) {
        this.rootView = rootView;
        this.applyLayout = flApply;
        this.group = group1;
        this.headPic = idIvHead;
        this.cancelText = idTvCancel;
        this.confirmText = idTvConfirm;
        this.applyTitleImage = ivApplyTitle;
        this.bottomImage = ivBottom;
        this.upImage = ivUp;
        this.applyMessageText = tvApplyMessage;
        this.nickNameText = tvNickName;
    }

    @Override
    @p0_2
    public ConstraintLayout a() {
        return rootView;
    }

    @p0_2
    public static RoomFriendApplyBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static RoomFriendApplyBinding inflate(@p0_2 LayoutInflater inflater,
            @r0 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent gives layout params; attaching is left to the flag below.
        View root = inflater.inflate(R.layout.dialog_room_friend_apply, parent, false);
        if (attachToParent) {
            // Only with attachToParent true; a null parent then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static RoomFriendApplyBinding bind(@p0_2 View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.fl_apply;
            @SuppressWarnings("ConstantConditions") FrameLayout flApply = c_2
                    .a(rootView, id);
            if (flApply == null) {
                break missingId;
            }

            // A ConstraintLayout Group is still a View in the hierarchy, so it is found by id like
            // any child and is required too.
            id = R.id.group1;
            @SuppressWarnings("ConstantConditions") Group group1 = c_2
                    .a(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            // The id_ prefixed ids map to headPic, cancelText and confirmText; keep these three
            // lookups and their constructor positions in step.
            id = R.id.id_iv_head;
            @SuppressWarnings("ConstantConditions") UserPicView idIvHead = c_2
                    .a(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            id = R.id.id_tv_cancel;
            @SuppressWarnings("ConstantConditions") TextView idTvCancel = c_2
                    .a(rootView, id);
            if (idTvCancel == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            @SuppressWarnings("ConstantConditions") TextView idTvConfirm = c_2
                    .a(rootView, id);
            if (idTvConfirm == null) {
                break missingId;
            }

            id = R.id.ivApplyTitle;
            @SuppressWarnings("ConstantConditions") ImageView ivApplyTitle = c_2
                    .a(rootView, id);
            if (ivApplyTitle == null) {
                break missingId;
            }

            id = R.id.ivBottom;
            @SuppressWarnings("ConstantConditions") ImageView ivBottom = c_2
                    .a(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.ivUp;
            @SuppressWarnings("ConstantConditions") ImageView ivUp = c_2
                    .a(rootView, id);
            if (ivUp == null) {
                break missingId;
            }

            id = R.id.tvApplyMessage;
            @SuppressWarnings("ConstantConditions") TextView tvApplyMessage = c_2
                    .a(rootView, id);
            if (tvApplyMessage == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            @SuppressWarnings("ConstantConditions") TextView tvNickName = c_2
                    .a(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // Arguments must match the constructor order exactly; the cast needs a
            // ConstraintLayout root.
            return new RoomFriendApplyBinding((ConstraintLayout) rootView, flApply, group1,
                    idIvHead, idTvCancel, idTvConfirm, ivApplyTitle, ivBottom, ivUp, tvApplyMessage,
                    tvNickName);
        }
        // Names the first absent view in the exception; later views are not checked once one is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
