/*
 * Binds the item_black_list_content layout: inflate builds the tree from that layout, and bind
 * finds four child views by id and wraps them with the RelativeLayout root. The first view that is
 * absent stops binding with a NullPointerException carrying its resource name, so a half-filled
 * binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class BlackListItemBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final OvalImageView picImage;

    @NonNull
    public final ImageView selectStateImage;

    @NonNull
    public final FontTextView nameText;

    @NonNull
    public final TextView userSurfingText;

    public BlackListItemBinding2(@NonNull RelativeLayout rootView, @NonNull OvalImageView ivPic,
            @NonNull ImageView ivSelectState, @NonNull FontTextView tvName,
            @NonNull TextView tvUserSurfing) {
        this.rootLayout = rootView;
        this.picImage = ivPic;
        this.selectStateImage = ivSelectState;
        this.nameText = tvName;
        this.userSurfingText = tvUserSurfing;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BlackListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params, and attaching is skipped
        // because the flag is false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackListItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_black_list_content, parent, false);
        // A true flag with a null parent fails here on addView, so pass a parent whenever
        // attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackListItemBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Views are checked from iv_pic through tv_user_surfing in this order; if more than
            // one is missing, only the earliest is named.
            id = R.id.iv_pic;
            OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_select_state;
            ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectState == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_user_surfing;
            TextView tvUserSurfing = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSurfing == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root of another type gives
            // the missing-view error when a view is absent, and a ClassCastException otherwise.
            return new BlackListItemBinding2((RelativeLayout) rootView, ivPic, ivSelectState, tvName, tvUserSurfing);
        }
        // Runs only after a break, so id holds the missing view's id; getResourceName gives its
        // full name, such as one ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
