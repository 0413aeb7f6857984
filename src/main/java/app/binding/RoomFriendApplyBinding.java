/*
 * Resolves the eleven views of the dialog_room_friend_apply layout into one holder with final
 * fields. Inflation always ends in bind, which checks ten child ids in sequence and builds the
 * instance only after every one is found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first gap. The root itself is not looked up but cast to ConstraintLayout.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFriendApplyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout applyLayout;

    @NonNull
    public final TextView applyMessageText;

    @NonNull
    public final ImageView applyTitleImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    /**
     * A ConstraintLayout Group, which renders nothing itself and applies its visibility to the
     * views it references. It is bound from group1 and must still be present for bind to succeed.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final UserPicView headPic;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final ImageView upImage;

    /**
     * Arguments arrive in lookup order. idTvCancel and idTvConfirm are adjacent TextViews, and
     * ivApplyTitle, ivBottom and ivUp are three adjacent ImageViews. A reordered call therefore
     * still compiles yet could attach cancelText to the confirm view.
     */
    public RoomFriendApplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flApply, @NonNull Group group1,
            @NonNull UserPicView idIvHead, @NonNull TextView idTvCancel,
            @NonNull TextView idTvConfirm, @NonNull ImageView ivApplyTitle,
            @NonNull ImageView ivBottom, @NonNull ImageView ivUp,
            @NonNull TextView tvApplyMessage, @NonNull TextView tvNickName) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, because an attaching inflate returns
        // parent and bind needs the dialog's own root. parent is passed only so layout parameters
        // are created from it before addView.
        View root = inflater.inflate(R.layout.dialog_room_friend_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null, so the message names only that id. With id_tv_cancel and
     * tv_nick_name both absent, the error reports id_tv_cancel, and the three views already found
     * are discarded.
     */
    @NonNull
    public static RoomFriendApplyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.fl_apply;
            @SuppressWarnings("ConstantConditions") FrameLayout flApply = ViewBindings
                    .findChildViewById(rootView, id);
            if (flApply == null) {
                break missingId;
            }

            id = R.id.group1;
            @SuppressWarnings("ConstantConditions") Group group1 = ViewBindings
                    .findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.id_iv_head;
            @SuppressWarnings("ConstantConditions") UserPicView idIvHead = ViewBindings
                    .findChildViewById(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            id = R.id.id_tv_cancel;
            @SuppressWarnings("ConstantConditions") TextView idTvCancel = ViewBindings
                    .findChildViewById(rootView, id);
            if (idTvCancel == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            @SuppressWarnings("ConstantConditions") TextView idTvConfirm = ViewBindings
                    .findChildViewById(rootView, id);
            if (idTvConfirm == null) {
                break missingId;
            }

            id = R.id.ivApplyTitle;
            @SuppressWarnings("ConstantConditions") ImageView ivApplyTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivApplyTitle == null) {
                break missingId;
            }

            id = R.id.ivBottom;
            @SuppressWarnings("ConstantConditions") ImageView ivBottom = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.ivUp;
            @SuppressWarnings("ConstantConditions") ImageView ivUp = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivUp == null) {
                break missingId;
            }

            id = R.id.tvApplyMessage;
            @SuppressWarnings("ConstantConditions") TextView tvApplyMessage = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvApplyMessage == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            @SuppressWarnings("ConstantConditions") TextView tvNickName = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // Positional call whose order must mirror the constructor. The root cast fails with
            // ClassCastException if rootView is not a ConstraintLayout.
            return new RoomFriendApplyBinding((ConstraintLayout) rootView, flApply, group1,
                    idIvHead, idTvCancel, idTvConfirm, ivApplyTitle, ivBottom, ivUp, tvApplyMessage,
                    tvNickName);
        }
        // id still holds the lookup that failed, because every break comes right after its own
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
