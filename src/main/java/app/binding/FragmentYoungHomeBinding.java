/*
 * Binds the fragment_young_home layout, whose LinearLayout root holds a bottom view and a
 * CustomWebView, to final fields. inflate creates the layout detached, adds it to parent if asked,
 * and hands it to bind. bind resolves the two children by id and throws a NullPointerException
 * naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.CustomWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentYoungHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a child: bind assigns the same LinearLayout object to both rootView and clRoot.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final CustomWebView webView;

  public FragmentYoungHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clRoot,
      @NonNull View viewBottom, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.viewBottom = viewBottom;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoungHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoungHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the layout's own top view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_young_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoungHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // No id lookup is needed because this entry is the root itself. The cast runs before any
      // child is checked, so a non-LinearLayout root throws ClassCastException before a missing
      // child could be reported.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.web_view;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentYoungHomeBinding((LinearLayout) rootView, clRoot, viewBottom, webView);
    }
    // Only viewBottom and webView can lead here, since the root entry never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
