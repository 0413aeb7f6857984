/*
 * Binds the game_card_view layout, exposing its ConstraintLayout root and a single Banner child
 * under banner_view. Both inflate overloads end in bind, which can also be used on a view tree
 * created elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.youth.banner.Banner;

public final class GameCardViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner bannerView;

    public GameCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameCardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches below the root, not the root itself, and its generic
            // result is cast to Banner at this assignment, so a view with this id but of another
            // type throws ClassCastException instead of reaching the null check.
            id = R.id.banner_view;
            Banner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            return new GameCardViewBinding((ConstraintLayout) rootView, bannerView);
        }
        // Reached only after a null lookup; id still holds banner_view's id, whose full resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
