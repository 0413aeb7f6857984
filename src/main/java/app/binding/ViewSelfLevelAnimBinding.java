package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

import org.libpag.PAGView;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the view_self_level_anim_2 layout: a FrameLayout root around one PAGView.
 */
public final class ViewSelfLevelAnimBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  @p0_2
  public final PAGView pagView;

  public ViewSelfLevelAnimBinding(@p0_2 FrameLayout rootView, @p0_2 PAGView pagView) {
    this.rootView = rootView;
    this.pagView = pagView;
  }

  @Override
  @p0_2
  public FrameLayout a() {
    return rootView;
  }

  @p0_2
  public static ViewSelfLevelAnimBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ViewSelfLevelAnimBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // The layout name carries a _2 suffix, unlike this class name. Inflation is detached, and the
    // view is added to parent afterwards when requested.
    View root = inflater.inflate(R.layout.view_self_level_anim_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ViewSelfLevelAnimBinding bind(@p0_2 View rootView) {
    // The PAGView is the only child, and it must exist. If it is missing, binding throws with its
    // resource name.
    PAGView pagView = (PAGView) c_2.a(rootView, R.ViewIds.pagView);
    if (pagView == null) {
      String missingId = rootView.getResources().getResourceName(R.ViewIds.pagView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails if the layout root is not a FrameLayout.
    return new ViewSelfLevelAnimBinding((FrameLayout) rootView, pagView);
  }
}
