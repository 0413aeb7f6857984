/*
 * Binds the item_gay_friend_apply_empty layout, rooted at a FrameLayout. bind looks up two
 * ImageViews (ivAdd, iv_bg) and a TextView tvSendApply and stores them as add, bg and sendApply.
 * The inflate overloads inflate the layout and pass the root to bind. bind either returns the
 * filled binding or throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemGayFriendApplyEmptyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView sendApply;

    /**
     * ivAdd and ivBg are both ImageViews, so the compiler would not catch them being passed in
     * swapped order. bind passes them as ivAdd, then ivBg.
     */
    public ItemGayFriendApplyEmptyBinding(@NonNull FrameLayout rootView,
                                          @NonNull ImageView ivAdd,
                                          @NonNull ImageView ivBg,
                                          @NonNull TextView tvSendApply) {
        this.rootView = rootView;
        this.add = ivAdd;
        this.bg = ivBg;
        this.sendApply = tvSendApply;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGayFriendApplyEmptyBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // The ids mix naming styles (ivAdd, iv_bg, tvSendApply), and each must match the layout
        // exactly. A mismatch on any one makes its lookup return null and ends the block with that
        // id reported.
        missingId: {
            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, R.id.ivAdd);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tvSendApply;
            TextView tvSendApply = ViewBindings.findChildViewById(rootView, R.id.tvSendApply);
            if (tvSendApply == null) {
                break missingId;
            }

            // Only a FrameLayout root passes this cast; other root types raise ClassCastException.
            return new ItemGayFriendApplyEmptyBinding((FrameLayout) rootView, ivAdd, ivBg,
                    tvSendApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemGayFriendApplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGayFriendApplyEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given for layout params only; the inflated item root, not parent, is returned
        // and bound.
        View root = inflater.inflate(R.layout.item_gay_friend_apply_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
