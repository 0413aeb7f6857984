/*
 * Holds typed references to the views of the activity_game layout, so callers reach each view
 * without looking it up again. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required child by id, throws on the first one that is absent, and passes
 * them all to the constructor. bind can also be called directly on a view tree that already
 * exists. Every field is final and set once, so a binding keeps pointing at the tree it was built
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Binding for activity_game.xml layout.
 * 
 * Layout structure:
 * - ConstraintLayout (root): Main container
 *   - ImageView btn_exit: Exit button
 *   - ImageView btn_hide: Hide button
 *   - Button btn_send: Send button
 *   - ConstraintLayout cl_game_input: Input container
 *   - FrameLayout gameView: Game content container
 *   - AppCompatEditText input: Text input field
 */
public final class GameActivityBinding implements ViewBinding {

    /**
     * bind obtains this by casting the view it was given, so that view must itself be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView btnExit;

    @NonNull
    public final ImageView btnHide;

    @NonNull
    public final Button btnSend;

    /**
     * Bound from the id cl_game_input, not from an id matching this field's name.
     */
    @NonNull
    public final ConstraintLayout gameInputLayout;

    @NonNull
    public final FrameLayout gameView;

    /**
     * Bound from the id input.
     */
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * Stores the given views as they are, without checks; bind calls it only after confirming that
     * every view exists.
     */
    public GameActivityBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView btnExit,
            @NonNull ImageView btnHide,
            @NonNull Button btnSend,
            @NonNull ConstraintLayout gameInputLayout,
            @NonNull FrameLayout gameView,
            @NonNull AppCompatEditText inputField
    ) {
        this.root = root;
        this.btnExit = btnExit;
        this.btnHide = btnHide;
        this.btnSend = btnSend;
        this.gameInputLayout = gameInputLayout;
        this.gameView = gameView;
        this.inputField = inputField;
    }

    /**
     * Returns the same object as the root field, typed as ConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container.
     */
    @NonNull
    public static GameActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that the inflater returns the layout's own root rather than the
        // parent, which is what bind needs; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_game, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants in a fixed order and stops at the first missing view, so it
     * never returns a partly filled binding.
     */
    @NonNull
    public static GameActivityBinding bind(@NonNull View rootView) {
        // Reused for each lookup so that the error message can name the id that failed.
        int viewId;
        
        viewId = R.id.btn_exit;
        ImageView btnExit = ViewBindings.findChildViewById(rootView, viewId);
        if (btnExit == null) {
            // The message carries the full resource name (package, type and entry), which shows
            // which id the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.btn_hide;
        ImageView btnHide = ViewBindings.findChildViewById(rootView, viewId);
        if (btnHide == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.btn_send;
        Button btnSend = ViewBindings.findChildViewById(rootView, viewId);
        if (btnSend == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.cl_game_input;
        ConstraintLayout gameInputLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (gameInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.gameView;
        FrameLayout gameView = ViewBindings.findChildViewById(rootView, viewId);
        if (gameView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.input;
        AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, viewId);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The cast throws ClassCastException if rootView is not a ConstraintLayout.
        return new GameActivityBinding(
                (ConstraintLayout) rootView,
                btnExit,
                btnHide,
                btnSend,
                gameInputLayout,
                gameView,
                inputField
        );
    }
}
