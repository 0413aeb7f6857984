package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * View binding for R.layout.item_game_card_view.
 */
public final class ItemGameCardBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView gamePic;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final ImageView gameBg;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView locationList;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView serverRegion;

    @NonNull
    public final TextView tier;

    /**
     * Each argument is stored as given, in this parameter order. `bind` passes the children in the
     * same order, so reordering parameters must be mirrored there.
     */
    public ItemGameCardBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout clContent,
                               @NonNull ImageView icGamePic, @NonNull ImageView ivAdd, @NonNull ImageView ivGameBg,
                               @NonNull View line, @NonNull LinearLayout llEmpty,
                               @NonNull RecyclerView recycleLugLocation, @NonNull TextView tvGameName,
                               @NonNull TextView tvLocation, @NonNull TextView tvServerRegion,
                               @NonNull TextView tvTier) {
        this.root = root;
        this.contentLayout = clContent;
        this.gamePic = icGamePic;
        this.addIcon = ivAdd;
        this.gameBg = ivGameBg;
        this.divider = line;
        this.emptyLayout = llEmpty;
        this.locationList = recycleLugLocation;
        this.gameName = tvGameName;
        this.location = tvLocation;
        this.serverRegion = tvServerRegion;
        this.tier = tvTier;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so the parent only supplies layout params.
        // Attaching is done separately below, so a view is never added twice.
        View root = inflater.inflate(R.layout.item_game_card_view, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent when `attachToParent` is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw with `id` still
        // holding the id that was not found. Only a full set of children reaches the constructor.
        missingId: {
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.icGamePic;
            ImageView icGamePic = ViewBindings.findChildViewById(rootView, id);
            if (icGamePic == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivGameBg;
            ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGameBg == null) {
                break missingId;
            }

            // This id comes from the shape library's R class, not the app's. The layout must use
            // that library's `line` id, or the lookup fails and bind throws.
            id = com.hjq.shape.R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recycleLugLocation;
            RecyclerView recycleLugLocation = ViewBindings.findChildViewById(rootView, id);
            if (recycleLugLocation == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvServerRegion;
            TextView tvServerRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvServerRegion == null) {
                break missingId;
            }

            id = R.id.tvTier;
            TextView tvTier = ViewBindings.findChildViewById(rootView, id);
            if (tvTier == null) {
                break missingId;
            }

            // The root is cast without a check, so `rootView` must be a FrameLayout. Any other
            // root type raises ClassCastException rather than the missing-view error.
            return new ItemGameCardBinding((FrameLayout) rootView, clContent, icGamePic, ivAdd,
                    ivGameBg, line, llEmpty, recycleLugLocation, tvGameName, tvLocation,
                    tvServerRegion, tvTier);
        }
        // This is reached only after a break, so `id` is the last id tried.
        // `getResources().getResourceName` turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
