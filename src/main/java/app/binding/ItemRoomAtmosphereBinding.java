/*
 * Holds the views of one item_room_atmosphere row: a LinearLayout root with a LottieAnimationView,
 * four ImageViews and a title TextView. The inflate overloads build the layout and forward its
 * root to bind. bind resolves the six child ids in the same order as the constructor's parameters
 * and fails fast on the first one that is absent. The holder keeps plain final references to the
 * views and adds no state of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;

public final class ItemRoomAtmosphereBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LottieAnimationView ivDownloadState;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final ImageView ivMusicState;

    @NonNull
    public final ImageView ivSelectState;

    @NonNull
    public final TextView tvTitle;

    /**
     * Four parameters share the type ImageView, so swapping ivIcon, ivMask, ivMusicState or
     * ivSelectState at a call site compiles but binds the wrong view. bind passes them in
     * declaration order.
     */
    public ItemRoomAtmosphereBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView ivDownloadState, @NonNull ImageView ivIcon,
            @NonNull ImageView ivMask, @NonNull ImageView ivMusicState,
            @NonNull ImageView ivSelectState, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.ivDownloadState = ivDownloadState;
        this.ivIcon = ivIcon;
        this.ivMask = ivMask;
        this.ivMusicState = ivMusicState;
        this.ivSelectState = ivSelectState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is inflated on its own, with no
        // container layout params, and left for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the inflater attaching the view. When
        // attachToParent is true the following addView does the attaching and requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.item_room_atmosphere, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomAtmosphereBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name.
        int id;
        missingId: {
            // ivDownloadState is typed as LottieAnimationView although it is named like the image
            // views. The lookup casts to that type, so the layout must declare that class under
            // this id or a ClassCastException follows.
            id = R.id.iv_download_state;
            LottieAnimationView ivDownloadState = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadState == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.iv_music_state;
            ImageView ivMusicState = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicState == null) {
                break missingId;
            }

            id = R.id.iv_select_state;
            ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. The six views are passed in the order they
            // were found, matching the constructor.
            return new ItemRoomAtmosphereBinding((LinearLayout) rootView, ivDownloadState, ivIcon,
                    ivMask, ivMusicState, ivSelectState, tvTitle);
        }
        // Only reached after a break; id still holds the last id tried, which is the one that was
        // missing, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
