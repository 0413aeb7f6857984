/*
 * Gives typed access to a ConstraintLayout root and nine child views, four of them RecyclerViews,
 * from one inflated view tree. The inflate methods create the tree and pass its root to bind,
 * which can also wrap a root inflated elsewhere. bind reuses the root as the clParent container
 * and then resolves each child id in a fixed order. It constructs the instance only when every
 * child is present; otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * This class implements {@link ViewBinding} for the layout file
 * {@code res/layout/game_card_resource_view.xml}.
 *
 * @see GameCardResourceViewBinding#inflate
 * @see GameCardResourceViewBinding#inflateWithParent
 * @see GameCardResourceViewBinding#bind
 */
public final class GameCardResourceViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind gets both from the given view.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final RecyclerView rvGameName;

    @NonNull
    public final RecyclerView rvLevel;

    @NonNull
    public final RecyclerView rvLocation;

    @NonNull
    public final RecyclerView rvService;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Only assigns fields, so values passed here are trusted to belong together; bind is what
     * checks them.
     */
    public GameCardResourceViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent, @NonNull RecyclerView rvGameName,
            @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvLocation,
            @NonNull RecyclerView rvService, @NonNull TextView text, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.rvGameName = rvGameName;
        this.rvLevel = rvLevel;
        this.rvLocation = rvLocation;
        this.rvService = rvService;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameCardResourceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static GameCardResourceViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the branch below so the returned view is always this layout's root
        // and not the parent.
        View view = inflater.inflate(R.layout.game_card_resource_view, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GameCardResourceViewBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first one missing.
        int id;
        missingId: {
            // The root itself becomes clParent without a lookup; a root of another type fails here
            // with ClassCastException, before any id is checked.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            // id is reassigned before each lookup, so a break leaves it naming the view that was
            // not found.
            id = R.id.rvGameName;
            RecyclerView rvGameName = ViewBindings.findChildViewById(rootView, id);
            if (rvGameName == null) {
                break missingId;
            }

            id = R.id.rvLevel;
            RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
            if (rvLevel == null) {
                break missingId;
            }

            id = R.id.rvLocation;
            RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
            if (rvLocation == null) {
                break missingId;
            }

            id = R.id.rvService;
            RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
            if (rvService == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root goes in as both rootView and
            // clParent.
            return new GameCardResourceViewBinding((ConstraintLayout) rootView, clParent,
                    rvGameName, rvLevel, rvLocation, rvService, text, text1, text2, text3,
                    tvSubmit);
        }
        // Example: if rvGameName through text1 are found but text2 is not, id is R.id.text2 and
        // its resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
