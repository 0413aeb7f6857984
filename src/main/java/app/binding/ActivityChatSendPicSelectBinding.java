/*
 * Wraps the activity_chat_send_pic_select layout in final fields that point at its root and six
 * named children. Both inflate methods build the view tree and pass its root to bind, and code
 * that already holds a tree calls bind directly. bind resolves the children in a fixed order and
 * constructs an instance only when all of them are present; otherwise it throws, naming the first
 * absent ID.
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

public final class ActivityChatSendPicSelectBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root it receives to LinearLayout, so the layout's top
     * element must be of that type.
     */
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

    public ActivityChatSendPicSelectBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbSelect, @NonNull FrameLayout flBottom,
            @NonNull LinearLayout llSelect, @NonNull BigImageView pic,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvCrop) {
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
        return rootView;
    }

    @NonNull
    public static ActivityChatSendPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatSendPicSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here, so attaching happens only below, where a true flag with a
        // null parent fails at addView with a NullPointerException; a non-null parent still
        // supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_chat_send_pic_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatSendPicSelectBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is set before each lookup, so a break leaves it holding the ID that failed: if
        // cb_select and flBottom resolve but ll_select does not, control jumps past the return
        // with id equal to R.id.ll_select.
        missingId: {
            id = R.id.cb_select;
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.flBottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.pic;
            BigImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_crop;
            TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
            if (tvCrop == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; a root that is not a LinearLayout fails
            // this cast with ClassCastException.
            return new ActivityChatSendPicSelectBinding((LinearLayout) rootView, cbSelect, flBottom,
                    llSelect, pic, toolbar, tvCrop);
        }
        // The resource name comes back in package:type/entry form; an ID unknown to these
        // resources makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
