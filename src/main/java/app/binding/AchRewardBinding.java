/*
 * Wraps the layout_ach_reward layout in one object with a typed field for each view. The inflate
 * overloads build the view tree and pass it to bind, which looks up each required child by id and
 * either returns a filled binding or throws, naming the first child it could not find. The root
 * ConstraintLayout serves as both rootView and clReward.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class AchRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clReward;

    @NonNull
    public final ImageView ivGoodPic;

    @NonNull
    public final TextView tvUnLook;

    @NonNull
    public final View vGoodPic;

    public AchRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clReward, @NonNull ImageView ivGoodPic,
            @NonNull TextView tvUnLook, @NonNull View vGoodPic) {
        this.rootView = rootView;
        this.clReward = clReward;
        this.ivGoodPic = ivGoodPic;
        this.tvUnLook = tvUnLook;
        this.vGoodPic = vGoodPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take the root's layout params
        // from parent, while attaching is left to the step below; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_ach_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchRewardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id on the view that failed.
        // For example, if ivGoodPic is found but tvUnLook is not, the message names tvUnLook and
        // the vGoodPic lookup never runs.
        missingId: {
            // The root itself carries the clReward id, so it is cast rather than searched for; a
            // root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout clReward = (ConstraintLayout) rootView;

            id = R.id.ivGoodPic;
            ImageView ivGoodPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodPic == null) {
                break missingId;
            }

            id = R.id.tvUnLook;
            TextView tvUnLook = ViewBindings.findChildViewById(rootView, id);
            if (tvUnLook == null) {
                break missingId;
            }

            id = R.id.vGoodPic;
            View vGoodPic = ViewBindings.findChildViewById(rootView, id);
            if (vGoodPic == null) {
                break missingId;
            }

            return new AchRewardBinding((ConstraintLayout) rootView, clReward, ivGoodPic, tvUnLook,
                    vGoodPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
