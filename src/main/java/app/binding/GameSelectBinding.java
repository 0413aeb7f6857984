/*
 * Binds the dialog_game_select layout, which has a ConstraintLayout root, two Buttons, a
 * RecyclerView and a Space, to typed final fields. inflate builds the tree and forwards the root
 * to bind. bind checks the four children in order and throws on the first one it cannot find, so
 * callers get a complete binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class GameSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnCloseGame;
    @NonNull
    public final Button btnStartGame;
    @NonNull
    public final RecyclerView listGame;
    @NonNull
    public final Space space;

    public GameSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCloseGame, @NonNull Button btnStartGame, @NonNull RecyclerView listGame, @NonNull Space space) {
        this.rootView = rootView;
        this.btnCloseGame = btnCloseGame;
        this.btnStartGame = btnStartGame;
        this.listGame = listGame;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GameSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_game_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameSelectBinding bind(@NonNull View rootView) {
        // Seeding id with the first child's id lets a failure on this very first lookup fall
        // through to the throw with the correct name.
        int id = R.id.btn_close_game;
        Button btnCloseGame = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCloseGame != null) {
            int btnStartGameId = R.id.btn_start_game;
            Button btnStartGame = (Button) ViewBindings.findChildViewById(rootView, btnStartGameId);
            if (btnStartGame != null) {
                int listGameId = R.id.list_game;
                RecyclerView listGame = (RecyclerView) ViewBindings.findChildViewById(rootView, listGameId);
                if (listGame != null) {
                    int spaceId = R.id.space;
                    Space space = (Space) ViewBindings.findChildViewById(rootView, spaceId);
                    if (space != null) {
                        // Reached only when all four children exist; the root is then cast to
                        // ConstraintLayout, which throws ClassCastException for any other root
                        // type.
                        return new GameSelectBinding((ConstraintLayout) rootView, btnCloseGame, btnStartGame, listGame, space);
                    }
                    id = spaceId;
                } else {
                    id = listGameId;
                }
            } else {
                id = btnStartGameId;
            }
        }
        // id now holds the first lookup that came back null, and its resource name makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
