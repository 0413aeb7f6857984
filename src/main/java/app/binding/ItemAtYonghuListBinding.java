/*
 * Binds the item_at_yonghu_list layout. bind resolves four TextViews (ids tv, tvAdd, tvId,
 * tvUserName) and an OvalImageView with id userHeader under a ConstraintLayout root, and the
 * constructor stores them in final fields. The inflate overloads inflate the layout and delegate
 * to bind, so a binding is returned only when all five views exist. Otherwise a
 * NullPointerException names the first missing id.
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

public final class ItemAtYonghuListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addText;

    @NonNull
    public final TextView idText;

    /**
     * Holds the view with id tv. It is the first constructor argument after the root, even though
     * it is declared after addText and idText.
     */
    @NonNull
    public final TextView text;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final OvalImageView userHeader;

    /**
     * Four of the arguments are TextViews, so swapping any two still compiles. The order here is
     * text, addText, idText, userNameText, and bind follows it exactly.
     */
    public ItemAtYonghuListBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView text,
                                   @NonNull TextView addText,
                                   @NonNull TextView idText,
                                   @NonNull TextView userNameText,
                                   @NonNull OvalImageView userHeader) {
        this.rootView = rootView;
        this.addText = addText;
        this.idText = idText;
        this.text = text;
        this.userNameText = userNameText;
        this.userHeader = userHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAtYonghuListBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Lookups go tv, tvAdd, tvId, tvUserName, userHeader. For example, if tvId and userHeader
        // are both missing, id is R.id.tvId when the break happens, and only that name appears in
        // the exception.
        missingId: {
            id = R.id.tv;
            TextView text = ViewBindings.findChildViewById(rootView, R.id.tv);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView addText = ViewBindings.findChildViewById(rootView, R.id.tvAdd);
            if (addText == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView idText = ViewBindings.findChildViewById(rootView, R.id.tvId);
            if (idText == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView userNameText = ViewBindings.findChildViewById(rootView, R.id.tvUserName);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.userHeader;
            OvalImageView userHeader = ViewBindings.findChildViewById(rootView, R.id.userHeader);
            if (userHeader == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ItemAtYonghuListBinding((ConstraintLayout) rootView, text, addText,
                    idText, userNameText, userHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAtYonghuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAtYonghuListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root with parent-derived layout
        // params, which is what bind expects.
        View root = inflater.inflate(R.layout.item_at_yonghu_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
