/*
 * Binds the fragment_black_gold_leaderboard layout to typed fields for its progress bar and web
 * view container. inflate creates the layout detached, attaches it to the parent only when asked,
 * and passes the root to bind. bind finds both children by id in order and returns a binding only
 * if both exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FragmentBlackGoldLeaderboardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout webViewContainer;

    public FragmentBlackGoldLeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull FrameLayout webViewContainer) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlackGoldLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlackGoldLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_black_gold_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlackGoldLeaderboardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name
        int id;
        // Lookup order decides the error message: if both views are missing, progress_bar is
        // reported because its lookup runs first and breaks out before webView_container is tried.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView_container;
            FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the layout's root to be
            // a ConstraintLayout.
            return new FragmentBlackGoldLeaderboardBinding((ConstraintLayout) rootView, progressBar,
                    webViewContainer);
        }
        // The numeric id left in id is converted to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
