package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * View binding for the layout {@code wealth_and_charm_view}.
 * <p>
 * The root {@code android.widget.LinearLayout} is held in {@link #root}; an instance is obtained
 * from the {@code inflate} or {@code bind} methods.
 */
public final class WealthAndCharmViewBinding implements b_2 {
  @p0_2
  public final LinearLayout root;

  @p0_2
  public final ImageView leftImage;

  @p0_2
  public final ImageView rightImage;

  /**
   * leftImage and rightImage are stored as given; bind only passes views found under rootView.
   */
  public WealthAndCharmViewBinding(@p0_2 LinearLayout rootView, @p0_2 ImageView ivLeft,
      @p0_2 ImageView ivRight) {
    this.root = rootView;
    this.leftImage = ivLeft;
    this.rightImage = ivRight;
  }

  @Override
  @p0_2
  public LinearLayout a() {
    return root;
  }

  @p0_2
  public static WealthAndCharmViewBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static WealthAndCharmViewBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wealth_and_charm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The left image is checked before the right, so with both missing only the left id is reported.
   */
  @p0_2
  public static WealthAndCharmViewBinding bind(@p0_2 View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) c_2.a(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) c_2.a(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new WealthAndCharmViewBinding((LinearLayout) rootView, ivLeft, ivRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
