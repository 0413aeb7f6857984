/*
 * Wraps the item_post_friend_selected layout, a FrameLayout root with one NiceImageView named
 * ivPic. Both inflate overloads end in bind, which finds that single child by id and either
 * returns the holder or throws an exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

public final class ItemPostFriendSelectedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NiceImageView ivPic;

    public ItemPostFriendSelectedBinding(@NonNull FrameLayout rootView,
                                          @NonNull NiceImageView ivPic) {
        this.root = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPostFriendSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostFriendSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but not attaching lets the root take layout params from parent.
        // A true attachToParent then adds the root by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_post_friend_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostFriendSelectedBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name.
        int id;
        // Even with a single lookup, the labeled block gives the miss path one exit, so the error
        // message is built in one place after it.
        missingId:
        {
            id = R.id.iv_pic;
            NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new ItemPostFriendSelectedBinding((FrameLayout) rootView, ivPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
