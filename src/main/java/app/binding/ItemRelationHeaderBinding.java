/*
 * Keeps an icon, a title and a LinearLayout container found inside a FrameLayout header, so
 * callers can fill the header or add rows to the container directly. The inflate overloads create
 * the header from its layout resource and then always call bind. bind looks up each child in turn
 * and stops at the first one it cannot find, reporting that view's resource name in a
 * NullPointerException. A holder is returned only when every child was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemRelationHeaderBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    @androidx.annotation.NonNull
    public final ImageView ivIcon;

    /**
     * This container is found by id like the other children, so it has to sit inside the root
     * FrameLayout rather than be the root itself.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llContainer;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    public ItemRelationHeaderBinding(@androidx.annotation.NonNull  FrameLayout root,
                                     @androidx.annotation.NonNull  ImageView ivIcon,
                                     @androidx.annotation.NonNull  LinearLayout llContainer,
                                     @androidx.annotation.NonNull  TextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemRelationHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        missingId: {
            id = com.brarito.guigui.R.id.iv_icon;
            ImageView ivIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ll_container;
            LinearLayout llContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_title;
            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // All three lookups succeeded at this point. The cast requires the root to be a
            // FrameLayout and throws a ClassCastException for any other root type.
            return new ItemRelationHeaderBinding((FrameLayout) rootView, ivIcon, llContainer, tvTitle);
        }
        // For example, if iv_icon is found but ll_container is missing, control breaks out with id
        // set to ll_container, and the exception names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemRelationHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRelationHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView only when asked means the
        // caller decides whether the header joins parent, while parent still supplies the layout
        // parameters.
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_relation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
