/*
 * Binds the item_room_message_roll_update layout, whose FrameLayout root contains an
 * InterceptFrameLayout container, four ImageViews, a RecyclerView and a FontTextView. bind is the
 * one construction path used by both inflate overloads. It walks the seven ids in order and stops
 * at the first absent one, reporting it by resource name. Otherwise it passes all seven views plus
 * the cast root to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.InterceptFrameLayout;

public final class ItemRoomMessageRollUpdateBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final InterceptFrameLayout flContainer;

    @NonNull
    public final ImageView ivBannerBg;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBt;

    @NonNull
    public final ImageView ivRollIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontTextView tvText;

    /**
     * Takes the views in the same order bind finds them. With four adjacent ImageView parameters,
     * a reordered call still compiles and would bind the wrong images.
     */
    public ItemRoomMessageRollUpdateBinding(@NonNull FrameLayout rootView,
            @NonNull InterceptFrameLayout flContainer, @NonNull ImageView ivBannerBg,
            @NonNull ImageView ivBg, @NonNull ImageView ivBt, @NonNull ImageView ivRollIcon,
            @NonNull RecyclerView recyclerView, @NonNull FontTextView tvText) {
        this.root = rootView;
        this.flContainer = flContainer;
        this.ivBannerBg = ivBannerBg;
        this.ivBg = ivBg;
        this.ivBt = ivBt;
        this.ivRollIcon = ivRollIcon;
        this.recyclerView = recyclerView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoomMessageRollUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMessageRollUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent. The
        // explicit addView below attaches it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_room_message_roll_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomMessageRollUpdateBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name.
        int id;
        // Every failed lookup leaves the block through break with id set to that view's id, so the
        // code after the block can name it.
        missingId: {
            id = R.id.fl_container;
            InterceptFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            // ivBannerBg and ivBg use camelCase ids while the rest use snake_case. Each constant
            // must be the exact id used in this layout.
            id = R.id.ivBannerBg;
            ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerBg == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_bt;
            ImageView ivBt = ViewBindings.findChildViewById(rootView, id);
            if (ivBt == null) {
                break missingId;
            }

            id = R.id.iv_roll_icon;
            ImageView ivRollIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRollIcon == null) {
                break missingId;
            }

            // The RecyclerView is returned as found. Nothing in bind sets an adapter or layout
            // manager, so that configuration falls to the caller.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_text;
            FontTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast; any other top-level view type fails
            // with ClassCastException.
            return new ItemRoomMessageRollUpdateBinding((FrameLayout) rootView, flContainer,
                    ivBannerBg, ivBg, ivBt, ivRollIcon, recyclerView, tvText);
        }
        // getResourceName resolves the integer id from the last assignment, which is the missing
        // view, into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
