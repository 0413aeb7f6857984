/*
 * Binds the floating calendar-event notice layout: an oval image plus description and user-name
 * texts inside a ConstraintLayout root that is also exposed as flContainer. inflate creates the
 * tree, and bind resolves the three children by ID, throwing with the missing view's resource name
 * if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class FloatNotifyCalenderEventBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout flContainer;

    @NonNull
    public final OvalImageView ivPic;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textUserName;

    public FloatNotifyCalenderEventBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout flContainer, @NonNull OvalImageView ivPic,
                                            @NonNull TextView textDesc, @NonNull TextView textUserName) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivPic = ivPic;
        this.textDesc = textDesc;
        this.textUserName = textUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FloatNotifyCalenderEventBinding bind(@NonNull View rootView) {
        int id;
        // flContainer is the root itself, cast before any lookup. A root of another type therefore
        // throws ClassCastException before any missing child is detected, and both fields refer to
        // the same object.
        ConstraintLayout flContainer = (ConstraintLayout) rootView;
        id = R.id.iv_pic;
        // Lookups run in the order iv_pic, text_desc, text_user_name. A failure at any step skips
        // the later ones and leaves id on the failed ID.
        OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
        if (ivPic != null) {
            id = R.id.text_desc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc != null) {
                id = R.id.text_user_name;
                TextView textUserName = ViewBindings.findChildViewById(rootView, id);
                if (textUserName != null) {
                    return new FloatNotifyCalenderEventBinding((ConstraintLayout) rootView, flContainer, ivPic,
                            textDesc, textUserName);
                }
            }
        }
        // Only reached with id naming the first missing child. getResourceName converts it to a
        // readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FloatNotifyCalenderEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FloatNotifyCalenderEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. The returned view is the layout root, and
        // it joins parent only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_float_notify_calender_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
