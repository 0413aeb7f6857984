/*
 * Gives typed access to the root, the triangle image and the content frame of the view_gif_view
 * layout. inflate builds the layout and delegates to bind. bind finds both children by id, throws
 * if either is absent, and builds the binding from the three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Binding for view_gif_view.xml layout.
 * 
 * Layout structure:
 * - LinearLayout (root)
 *   - ImageView iv_triangle
 *   - FrameLayout ll_content
 */
public final class GifViewBinding implements ViewBinding {

    /**
     * bind obtains this by casting its argument, so the view passed in must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView triangle;

    /**
     * Bound from the id ll_content; the view under that id must be a FrameLayout, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final FrameLayout content;

    public GifViewBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView triangle,
            @NonNull FrameLayout content
    ) {
        this.root = root;
        this.triangle = triangle;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static GifViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GifViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that bind receives the layout root. Attaching, when asked for,
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_gif_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GifViewBinding bind(@NonNull View rootView) {
        int viewId;
        
        viewId = R.id.iv_triangle;
        ImageView triangle = ViewBindings.findChildViewById(rootView, viewId);
        if (triangle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // This runs only if iv_triangle was found, because the lookups run in order and the first
        // absence throws.
        viewId = R.id.ll_content;
        FrameLayout content = ViewBindings.findChildViewById(rootView, viewId);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        return new GifViewBinding((LinearLayout) rootView, triangle, content);
    }
}
