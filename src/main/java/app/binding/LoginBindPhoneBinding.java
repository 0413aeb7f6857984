/*
 * Binds the status bar holder and view pager of the activity_login_bind_phone layout to typed
 * fields. inflate creates the layout and passes its root to bind, which finds both children by ID
 * or throws naming the first missing one.
 */
package app.binding;

import com.brarito.guigui.R;

public final class LoginBindPhoneBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final com.brarito.guigui.base.view.StatusBarHolderView statusView;

  @androidx.annotation.NonNull
  public final com.brarito.guigui.common.views.NoScrollViewPager viewPager;

  public LoginBindPhoneBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull com.brarito.guigui.base.view.StatusBarHolderView statusView,
      @androidx.annotation.NonNull com.brarito.guigui.common.views.NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoginBindPhoneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoginBindPhoneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, since it would then return the parent. An
    // attach request is handled by the addView below, which needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoginBindPhoneBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Lookups run statusView first, then view_pager. The first one not found ends the block, and
    // id still holds its ID for the report.
    missingId: {
      id = R.id.statusView;
      com.brarito.guigui.base.view.StatusBarHolderView statusView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      com.brarito.guigui.common.views.NoScrollViewPager viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LoginBindPhoneBinding((android.widget.RelativeLayout) rootView, statusView, viewPager);
    }
    // Converts the ID of the missing view to its resource name so the NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
