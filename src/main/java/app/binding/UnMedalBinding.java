/*
 * Binds the fragment_un_medal layout, a ConstraintLayout root holding a TextView and a
 * RecyclerView, and exposes both as final fields. inflate creates the tree and bind resolves
 * empty_text and then list_medal, returning the binding only if both are found.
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

public final class UnMedalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyText;

    /**
     * Only the RecyclerView reference is held here; this class sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView listMedal;

    public UnMedalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText,
            @NonNull RecyclerView listMedal) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.listMedal = listMedal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view tree detached from any parent, so the caller attaches getRoot() where
        // it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_un_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnMedalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so a layout missing both IDs reports empty_text.
            id = R.id.empty_text;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.list_medal;
            RecyclerView listMedal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listMedal == null) {
                break missingId;
            }

            // The root cast means bind rejects any root that is not a ConstraintLayout with
            // ClassCastException.
            return new UnMedalBinding((ConstraintLayout) rootView, emptyText, listMedal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so callers catching missing-view errors must
        // catch that type; the message carries the full resource name of the absent ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
