/*
 * Binds the fragment_room_background layout. inflate builds the view tree and passes its root to
 * bind, which finds a FailedView, an image, a RecyclerView and a text view by id. It stores them,
 * with the ConstraintLayout root, in public final fields. bind also works on a tree inflated
 * elsewhere, as long as the root is a ConstraintLayout that holds all four ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

public final class RoomBackgroundFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    /**
     * Typed as the app's FailedView, so the view found under R.id.failedView must be that class
     * for bind to succeed.
     */
    @NonNull
    public final FailedView failedView;
    
    @NonNull
    public final ImageView ivUp;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TextView tvConfirm;
    
    public RoomBackgroundFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FailedView failedView, @NonNull ImageView ivUp,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.ivUp = ivUp;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static RoomBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RoomBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only shapes the root's layout params. Attaching
        // happens below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_room_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static RoomBackgroundFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        // Each failed lookup breaks out with id still holding that view's id. The order
        // failedView, ivUp, recycler_view, tv_confirm decides which one is named when several are
        // missing; for example, with ivUp and tv_confirm both absent, ivUp is reported.
        missingId: {
            id = R.id.failedView;
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }
            
            id = R.id.ivUp;
            ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
            if (ivUp == null) {
                break missingId;
            }
            
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            
            // The ConstraintLayout cast runs only after all four views are found, so a wrong root
            // type shows up here as a ClassCastException rather than the missing-view error.
            return new RoomBackgroundFragmentBinding((ConstraintLayout) rootView, failedView, ivUp,
                    recyclerView, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
