/*
 * Binds the views of the item_visitor_info layout, whose root is a ConstraintLayout, to eight
 * final fields. inflate creates the layout and forwards its root to bind; bind can also take a
 * root inflated elsewhere. bind resolves each id in a fixed order, reports the first absent one by
 * resource name in a NullPointerException, and calls the constructor only when all eight are
 * present. The constructor does no checks and stores what it receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.NiceImageView;

public final class VisitorInfoBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final FrameLayout flName;

    @NonNull
    public final TextView idTvCp;

    /**
     * Typed as plain View, so a view of any class with the iv_online id satisfies the binding.
     */
    @NonNull
    public final View ivOnline;

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    public VisitorInfoBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ColorNameView colorNameView,
            @NonNull FrameLayout flName,
            @NonNull TextView idTvCp,
            @NonNull View ivOnline,
            @NonNull NiceImageView ivPic,
            @NonNull TextView tvDes,
            @NonNull TextView tvName,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.colorNameView = colorNameView;
        this.flName = flName;
        this.idTvCp = idTvCp;
        this.ivOnline = ivOnline;
        this.ivPic = ivPic;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item root. The parent only supplies
        // layout params, and attaching is done explicitly below when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_visitor_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorInfoBinding2 bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The first lookup that returns null breaks out of the block. For example, if
            // colorNameView and flName are found but id_tv_cp is not, id stays at id_tv_cp and
            // that name is reported.
            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.flName;
            FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
            if (flName == null) {
                break missingId;
            }

            id = R.id.id_tv_cp;
            TextView idTvCp = ViewBindings.findChildViewById(rootView, id);
            if (idTvCp == null) {
                break missingId;
            }

            id = R.id.iv_online;
            View ivOnline = ViewBindings.findChildViewById(rootView, id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            // The cast on assignment checks for NiceImageView: a view of another class under
            // iv_pic throws ClassCastException, not the missing-id error.
            NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout requires the layout's top element to be of that
            // class.
            return new VisitorInfoBinding2((ConstraintLayout) rootView, colorNameView, flName,
                    idTvCp, ivOnline, ivPic, tvDes, tvName, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
