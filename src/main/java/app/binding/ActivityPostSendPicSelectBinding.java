/*
 * Binds the picture-select screen layout, whose parts are a toolbar, a large image view, a
 * checkbox row, a crop label and a bottom frame. inflate builds the tree and hands its root to
 * bind. bind resolves the six children in a fixed order and either returns a fully populated
 * binding or throws naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.BigImageView;

public final class ActivityPostSendPicSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final BigImageView pic;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvCrop;

    public ActivityPostSendPicSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
                                             @NonNull FrameLayout flBottom, @NonNull LinearLayout llSelect,
                                             @NonNull BigImageView pic, @NonNull BaseToolBar toolbar,
                                             @NonNull TextView tvCrop) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.flBottom = flBottom;
        this.llSelect = llSelect;
        this.pic = pic;
        this.toolbar = toolbar;
        this.tvCrop = tvCrop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPostSendPicSelectBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. When the nested checks fall through,
        // it identifies exactly the view that was missing.
        int id;
        id = R.id.cb_select;
        // The order is cb_select, flBottom, ll_select, pic, toolbar, tv_crop. Each lookup runs
        // only if all earlier ones succeeded, so at most one missing view is ever reported.
        CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
        if (cbSelect != null) {
            id = R.id.flBottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom != null) {
                id = R.id.ll_select;
                LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
                if (llSelect != null) {
                    id = R.id.pic;
                    BigImageView pic = ViewBindings.findChildViewById(rootView, id);
                    if (pic != null) {
                        id = R.id.toolbar;
                        BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.tv_crop;
                            TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
                            if (tvCrop != null) {
                                // The root is cast to LinearLayout only at this point. A root of
                                // another type fails with ClassCastException once all six children
                                // have been found.
                                return new ActivityPostSendPicSelectBinding((LinearLayout) rootView, cbSelect,
                                        flBottom, llSelect, pic, toolbar, tvCrop);
                            }
                        }
                    }
                }
            }
        }
        // For example, if pic is absent, id still equals R.id.pic, and its resource name ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPostSendPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityPostSendPicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attach is false. Attaching happens by hand
        // afterward, and only when requested with a non-null parent.
        View root = inflater.inflate(R.layout.activity_post_send_pic_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
