package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * View binding for the layout {@code activity_friend_list}.
 * <p>
 * The root {@code android.widget.FrameLayout} is held in {@link #root}; an instance is obtained
 * from the {@code inflate} or {@code bind} methods.
 */
public final class ActivityFriendListBinding implements b_2 {
  @p0_2
  public final FrameLayout root;

  @p0_2
  public final FrameLayout container;

  @p0_2
  public final ImageView background;

  /**
   * container and root are separate parameters but bind passes the same FrameLayout for both.
   */
  public ActivityFriendListBinding(@p0_2 FrameLayout rootView,
      @p0_2 FrameLayout flContainer, @p0_2 ImageView ivBg) {
    this.root = rootView;
    this.container = flContainer;
    this.background = ivBg;
  }

  @Override
  @p0_2
  public FrameLayout a() {
    return root;
  }

  @p0_2
  public static ActivityFriendListBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityFriendListBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityFriendListBinding bind(@p0_2 View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The container is the root itself and is never looked up, so only iv_bg can be reported
      // missing.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_bg;
      ImageView background = (ImageView) c_2.a(rootView, id);
      if (background == null) {
        break missingId;
      }

      // flContainer fills both root and container, so the two fields point at one view.
      return new ActivityFriendListBinding(flContainer, flContainer, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
