/*
 * Binds a layout holding a PAGView with ID pagView under a FrameLayout root. inflate builds the
 * tree from view_self_level_anim_2 and passes it to bind. bind checks the single child and either
 * returns a filled binding or throws, naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSelfLevelAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PAGView pagView;

  public ViewSelfLevelAnimBinding(@NonNull FrameLayout rootView, @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfLevelAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfLevelAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is view_self_level_anim_2, so changes to the bound views must be made
    // in that layout.
    View root = inflater.inflate(R.layout.view_self_level_anim_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfLevelAnimBinding bind(@NonNull View rootView) {
    PAGView pagView = (PAGView) ViewBindings.findChildViewById(rootView, R.id.pagView);
    if (pagView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pagView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException when the layout's root is not a FrameLayout, even though
    // pagView was found.
    return new ViewSelfLevelAnimBinding((FrameLayout) rootView, pagView);
  }
}
