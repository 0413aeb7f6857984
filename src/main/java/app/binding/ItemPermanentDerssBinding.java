/*
 * Holds typed references to the views of the item_permanent_derss layout so callers can reach them
 * without repeated lookups. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout, attaches it to the parent if asked and passes the root to bind. bind finds
 * each required child by id and either builds the holder or throws. All fields are final and set
 * once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

/**
 *
 *说 明:永久装扮 listitme数据 Binding类  <br>
 *
 */
public final class ItemPermanentDerssBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivBg;

    @androidx.annotation.NonNull
    public final ImageView ivCardPic;

    @androidx.annotation.NonNull
    public final ImageView ivColorNamePic;

    @androidx.annotation.NonNull
    public final ImageView ivHeaderPic;

    @androidx.annotation.NonNull
    public final ImageView ivLable;

    @androidx.annotation.NonNull
    public final TextView tvName;

    /**
     * Assigns the views without any checks; bind is the path that makes sure every view exists
     * before this runs.
     */
    public ItemPermanentDerssBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                      @androidx.annotation.NonNull ImageView ivBg,
                                      @androidx.annotation.NonNull ImageView ivCardPic,
                                      @androidx.annotation.NonNull ImageView ivColorNamePic,
                                      @androidx.annotation.NonNull ImageView ivHeaderPic,
                                      @androidx.annotation.NonNull ImageView ivLable,
                                      @androidx.annotation.NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivCardPic = ivCardPic;
        this.ivColorNamePic = ivColorNamePic;
        this.ivHeaderPic = ivHeaderPic;
        this.ivLable = ivLable;
        this.tvName = tvName;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemPermanentDerssBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemPermanentDerssBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout is inflated unattached and added by hand below, so the method returns the
        // layout root rather than the parent, while a non-null parent still supplies the root's
        // layout params. Passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_permanent_derss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemPermanentDerssBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was missing.
        // Lookups run in field order and the first null wins: if ivBg and ivCardPic are found but
        // ivColorNamePic is not, the message names ivColorNamePic even when later views are also
        // absent.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivCardPic;
            ImageView ivCardPic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCardPic == null) {
                break missingId;
            }

            id = R.id.ivColorNamePic;
            ImageView ivColorNamePic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivColorNamePic == null) {
                break missingId;
            }

            id = R.id.ivHeaderPic;
            ImageView ivHeaderPic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderPic == null) {
                break missingId;
            }

            id = R.id.ivLable;
            ImageView ivLable = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivLable == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemPermanentDerssBinding((ConstraintLayout) rootView, ivBg, ivCardPic,
                    ivColorNamePic, ivHeaderPic, ivLable, tvName);
        }
        // Converts the numeric id to its full resource name in the package:id/name form, so the
        // exception identifies the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
