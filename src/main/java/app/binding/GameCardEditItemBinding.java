/*
 * Binds item_game_card_edit_view, whose ConstraintLayout root is exposed twice, as rootView and as
 * clContent, alongside one child TextView, tvGameName. inflate builds the tree and then calls
 * bind, which resolves the single child by id and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class GameCardEditItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView tvGameName;

    public GameCardEditItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull TextView tvGameName) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.tvGameName = tvGameName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameCardEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCardEditItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the view is added through parent.addView after inflation, so a
        // null parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.item_game_card_edit_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameCardEditItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout itself serves as the content container.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            // id is first assigned here, before the only break, so the error path always has a
            // defined id; the root cast just above sits outside that check and throws
            // ClassCastException rather than the missing-view error.
            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            return new GameCardEditItemBinding((ConstraintLayout) rootView, clContent, tvGameName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
