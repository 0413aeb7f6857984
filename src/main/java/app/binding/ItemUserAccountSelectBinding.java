/*
 * Holds typed references to the views of the item_user_account_select layout, so callers read them
 * as fields instead of looking each one up. An instance comes from inflate, which builds the
 * layout and hands it to bind, or from bind on a view tree already built from that layout. bind
 * resolves each child by id in a fixed order and throws on the first one absent, so a constructed
 * binding carries all eight child views plus the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Every field is final and set once by the constructor; bind is what guarantees none of them is
 * null.
 */
public final class ItemUserAccountSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OvalImageView ivPic;

    @NonNull
    public final ImageView ivRegisterType;

    @NonNull
    public final LinearLayout llAccountState;

    @NonNull
    public final TextView tvAccountState;

    @NonNull
    public final TextView tvAccountStateTime;

    @NonNull
    public final TextView tvCurrentAccount;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    public ItemUserAccountSelectBinding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView ivPic,
            @NonNull ImageView ivRegisterType, @NonNull LinearLayout llAccountState,
            @NonNull TextView tvAccountState, @NonNull TextView tvAccountStateTime,
            @NonNull TextView tvCurrentAccount, @NonNull TextView tvId, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivRegisterType = ivRegisterType;
        this.llAccountState = llAccountState;
        this.tvAccountState = tvAccountState;
        this.tvAccountStateTime = tvAccountStateTime;
        this.tvCurrentAccount = tvCurrentAccount;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params suited
        // to that parent while leaving attachment to the next step; attachToParent true requires a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.item_user_account_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserAccountSelectBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every lookup one shared exit: a break skips the return and falls
        // to the error path with id still set to the view not found.
        missingId: {
            id = R.id.iv_pic;
            OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_register_type;
            ImageView ivRegisterType = ViewBindings.findChildViewById(rootView, id);
            if (ivRegisterType == null) {
                break missingId;
            }

            id = R.id.ll_account_state;
            LinearLayout llAccountState = ViewBindings.findChildViewById(rootView, id);
            if (llAccountState == null) {
                break missingId;
            }

            id = R.id.tv_account_state;
            TextView tvAccountState = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountState == null) {
                break missingId;
            }

            id = R.id.tv_account_state_time;
            TextView tvAccountStateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountStateTime == null) {
                break missingId;
            }

            id = R.id.tv_current_account;
            TextView tvCurrentAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAccount == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemUserAccountSelectBinding((ConstraintLayout) rootView, ivPic, ivRegisterType,
                    llAccountState, tvAccountState, tvAccountStateTime, tvCurrentAccount, tvId, tvName);
        }
        // Example: if every view up to tv_current_account was found but tv_id was not, id still
        // equals R.id.tv_id, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
