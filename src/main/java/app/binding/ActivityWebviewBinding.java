/*
 * Holds typed references to the views of the activity_webview layout, so callers don't have to
 * look them up one at a time. Both inflate overloads end in bind, and callers can also call bind
 * on a view tree they already have. bind looks up each required child by ID in a fixed order and
 * stops at the first one that is absent, throwing with that ID's resource name. Otherwise it
 * builds an instance whose final fields never change afterwards. The layout root must be a
 * RelativeLayout, and it is exposed as both rootView and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.main.view.CustomWebView;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout webContainer;

    /**
     * This is the same object as rootView: bind casts the root view itself instead of looking up a
     * child.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final View topStatusBarView;

    @NonNull
    public final CustomWebView webView;

    public ActivityWebviewBinding(@NonNull RelativeLayout rootView,
                                  @NonNull LinearLayout toolbarLayout, @NonNull ProgressBar progressBar,
                                  @NonNull FrameLayout webContainer, @NonNull RelativeLayout rootLayout,
                                  @NonNull BaseToolBar toolbar, @NonNull View topStatusBarView,
                                  @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.progressBar = progressBar;
        this.webContainer = webContainer;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.topStatusBarView = topStatusBarView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root element's layout attributes when building
        // layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build layout
        // params that fit that container. Attaching separately below means bind gets the inflated
        // root, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past this block with id still holding the ID that failed. The only
        // normal way out of the block is the return at its end.
        missingId: {
            id = R.id.ll_toolbar;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_webview;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            // There is no lookup here, because findChildViewById searches the views beneath the
            // root and never matches the root itself. A root that is not a RelativeLayout throws
            // ClassCastException on this cast.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_top_status_bar;
            View topStatusBarView = ViewBindings.findChildViewById(rootView, id);
            if (topStatusBarView == null) {
                break missingId;
            }

            id = R.id.web_view;
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebviewBinding((RelativeLayout) rootView, toolbarLayout, progressBar,
                    webContainer, rootLayout, toolbar, topStatusBarView, webView);
        }
        // getResourceName turns the integer ID into its full resource name, for example one ending
        // in id/web_view. Only the first missing ID in lookup order is reported, even if later
        // ones are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
