/*
 * Binds the item_relation_invitation layout: a LinearLayout root holding an OvalImageView, an
 * ImageView and two TextViews, each found by ID. inflate builds the tree and passes its root to
 * bind, and bind also accepts views inflated elsewhere, such as a reused list row. The lookups run
 * in the order ivHeader, ivTitle, tvAccept, tvName and stop at the first miss. That miss becomes a
 * NullPointerException carrying the ID's resource name, so bind never returns a half-filled
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelationInvitationItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final OvalImageView ivHeader;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvName;

    public RelationInvitationItemBinding(@NonNull LinearLayout root,
                                         @NonNull OvalImageView ivHeader,
                                         @NonNull ImageView ivTitle,
                                         @NonNull TextView tvAccept,
                                         @NonNull TextView tvName) {
        this.root = root;
        this.ivHeader = ivHeader;
        this.ivTitle = ivTitle;
        this.tvAccept = tvAccept;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RelationInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelationInvitationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with parent but attachToRoot false gives correct layout params and returns the
        // layout root itself. The manual addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_relation_invitation, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelationInvitationItemBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search is what lets the throw below report the child that failed.
        // For example, if ivHeader and ivTitle exist but tvAccept does not, the message names
        // tvAccept.
        missingId: {
            id = R.id.ivHeader;
            OvalImageView ivHeader = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.ivHeader);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTitle);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tvAccept;
            TextView tvAccept = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAccept);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose root is not a LinearLayout throws
            // ClassCastException.
            return new RelationInvitationItemBinding((LinearLayout) rootView, ivHeader, ivTitle,
                    tvAccept, tvName);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
