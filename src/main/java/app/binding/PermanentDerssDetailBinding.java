/*
 * Turns item_permanent_derss_detail into a binding holding its ConstraintLayout root, five
 * ImageViews and two TextViews. Both inflate overloads create the view tree and end in bind, which
 * looks up the seven children by id in declaration order and stops at the first one absent. A
 * binding is constructed only once every lookup has succeeded; otherwise a NullPointerException
 * names the missing id's resource name.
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

public final class PermanentDerssDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCardPic;

    @NonNull
    public final ImageView ivColorNamePic;

    @NonNull
    public final ImageView ivHeaderPic;

    @NonNull
    public final ImageView ivLable;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTypeDes;

    /**
     * Stores the views without checking them, so only bind guarantees that each reference is
     * non-null.
     */
    public PermanentDerssDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull ImageView ivCardPic, @NonNull ImageView ivColorNamePic, @NonNull ImageView ivHeaderPic, @NonNull ImageView ivLable, @NonNull TextView tvName, @NonNull TextView tvTypeDes) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivCardPic = ivCardPic;
        this.ivColorNamePic = ivColorNamePic;
        this.ivHeaderPic = ivHeaderPic;
        this.ivLable = ivLable;
        this.tvName = tvName;
        this.tvTypeDes = tvTypeDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermanentDerssDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the returned root detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermanentDerssDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root rather than
        // the parent. The explicit addView then attaches it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_permanent_derss_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermanentDerssDetailBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            // The seven checks run in this order, ivBg through tvTypeDes. With ivLable and tvName
            // both missing, id still holds ivLable at the break, so that name is reported.
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivCardPic;
            ImageView ivCardPic = ViewBindings.findChildViewById(rootView, id);
            if (ivCardPic == null) {
                break missingId;
            }

            id = R.id.ivColorNamePic;
            ImageView ivColorNamePic = ViewBindings.findChildViewById(rootView, id);
            if (ivColorNamePic == null) {
                break missingId;
            }

            id = R.id.ivHeaderPic;
            ImageView ivHeaderPic = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderPic == null) {
                break missingId;
            }

            id = R.id.ivLable;
            ImageView ivLable = ViewBindings.findChildViewById(rootView, id);
            if (ivLable == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTypeDes;
            TextView tvTypeDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeDes == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null; the root cast fails if
            // rootView is not a ConstraintLayout.
            return new PermanentDerssDetailBinding((ConstraintLayout) rootView, ivBg, ivCardPic,
                    ivColorNamePic, ivHeaderPic, ivLable, tvName, tvTypeDes);
        }
        // Resolves the recorded id to a package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
