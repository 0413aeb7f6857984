/*
 * Wraps one game card item whose root is a ConstraintLayout and exposes its child views as typed
 * fields. Inflation goes through inflate or inflateWithParent, and both pass the new root to bind,
 * which can also wrap a root created elsewhere. bind uses the root itself as the content container
 * and then looks up ten child ids in a fixed order. The constructor runs only once all ten are
 * found; otherwise bind throws a NullPointerException naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * This class implements {@link ViewBinding} for the layout file
 * {@code res/layout/item_game_card_add_view.xml}.
 *
 * @see GameCardAddViewBinding#inflate
 * @see GameCardAddViewBinding#inflateWithParent
 * @see GameCardAddViewBinding#bind
 */
public final class GameCardAddViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind assigns the root itself to both fields.
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * A ConstraintLayout helper that is found by id like the other children.
     */
    @NonNull
    public final Group gpInfo;

    @NonNull
    public final ImageView icGamePic;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivGameBg;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameTitle;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvServerRegion;

    @NonNull
    public final TextView tvTier;

    /**
     * Stores references without checking them; only bind guarantees they were found under one
     * root.
     */
    public GameCardAddViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull Group gpInfo,
            @NonNull ImageView icGamePic, @NonNull ImageView ivDelete, @NonNull ImageView ivGameBg,
            @NonNull View line, @NonNull TextView tvGameName, @NonNull TextView tvGameTitle,
            @NonNull TextView tvLocation, @NonNull TextView tvServerRegion,
            @NonNull TextView tvTier) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.gpInfo = gpInfo;
        this.icGamePic = icGamePic;
        this.ivDelete = ivDelete;
        this.ivGameBg = ivGameBg;
        this.line = line;
        this.tvGameName = tvGameName;
        this.tvGameTitle = tvGameTitle;
        this.tvLocation = tvLocation;
        this.tvServerRegion = tvServerRegion;
        this.tvTier = tvTier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameCardAddViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static GameCardAddViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be generated; attaching happens below so
        // that the returned view stays the card root.
        View view = inflater.inflate(R.layout.item_game_card_add_view, parent, false);
        // parent must be non-null in this branch, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GameCardAddViewBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first one missing.
        int id;
        missingId: {
            // The root is taken as clContent with no lookup, so a root that is not a
            // ConstraintLayout fails here with ClassCastException before any id is checked.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            // From here on id is set before each lookup, so a break leaves it naming the missing
            // view.
            id = R.id.gpInfo;
            Group gpInfo = ViewBindings.findChildViewById(rootView, id);
            if (gpInfo == null) {
                break missingId;
            }

            id = R.id.icGamePic;
            ImageView icGamePic = ViewBindings.findChildViewById(rootView, id);
            if (icGamePic == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivGameBg;
            ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGameBg == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvGameTitle;
            TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTitle == null) {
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

            // Reached only if every lookup succeeded; the root is passed twice, once as rootView
            // and once as clContent.
            return new GameCardAddViewBinding((ConstraintLayout) rootView, clContent, gpInfo,
                    icGamePic, ivDelete, ivGameBg, line, tvGameName, tvGameTitle, tvLocation,
                    tvServerRegion, tvTier);
        }
        // Example: if gpInfo through line are found but tvGameName is not, id is R.id.tvGameName
        // and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
