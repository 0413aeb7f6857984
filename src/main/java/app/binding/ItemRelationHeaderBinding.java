package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the item_relation_header layout; every field is non-null once bind returns.
 */
public final class ItemRelationHeaderBinding implements u4.ViewBinding {

    @k.NonNull
    public final android.widget.FrameLayout root;

    @k.NonNull
    public final ImageView ivIcon;

    @k.NonNull
    public final android.widget.LinearLayout llContainer;

    @k.NonNull
    public final TextView tvTitle;

    public ItemRelationHeaderBinding(@k.NonNull  FrameLayout root,
                                     @k.NonNull  ImageView ivIcon,
                                     @k.NonNull  LinearLayout llContainer,
                                     @k.NonNull  TextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @k.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @k.NonNull
    public static ItemRelationHeaderBinding bind(@k.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        missingId: {
            id = com.brarito.guigui.R.ViewIds.iv_icon;
            ImageView ivIcon = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.ll_container;
            LinearLayout llContainer = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.tv_title;
            TextView tvTitle = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemRelationHeaderBinding((FrameLayout) rootView, ivIcon, llContainer, tvTitle);
        }
        // id names the view that failed, since it is set just before each lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.NonNull
    public static ItemRelationHeaderBinding inflate(@k.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.NonNull
    public static ItemRelationHeaderBinding inflate(@k.NonNull LayoutInflater inflater, @k.Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The root is inflated unattached so that attaching stays under the caller's flag.
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_relation_header, parent, false);
        // A null parent together with true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
