package app.binding;

import com.brarito.guigui.R;

public final class LoginBindPhoneBinding implements u4.b_2 {
  @k.p0_2
  public final android.widget.RelativeLayout rootView;

  @k.p0_2
  public final com.brarito.guigui.base.view.StatusBarHolderView statusView;

  @k.p0_2
  public final com.brarito.guigui.common.views.NoScrollViewPager viewPager;

  public LoginBindPhoneBinding(@k.p0_2 android.widget.RelativeLayout rootView,
      @k.p0_2 com.brarito.guigui.base.view.StatusBarHolderView statusView,
      @k.p0_2 com.brarito.guigui.common.views.NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  @Override
  @k.p0_2
  public android.widget.RelativeLayout a() {
    return rootView;
  }

  @k.p0_2
  public static LoginBindPhoneBinding inflate(@k.p0_2 android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static LoginBindPhoneBinding inflate(@k.p0_2 android.view.LayoutInflater inflater,
      @k.r0 android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static LoginBindPhoneBinding bind(@k.p0_2 android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.statusView;
      com.brarito.guigui.base.view.StatusBarHolderView statusView = u4.c_2.a(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      com.brarito.guigui.common.views.NoScrollViewPager viewPager = u4.c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LoginBindPhoneBinding((android.widget.RelativeLayout) rootView, statusView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
