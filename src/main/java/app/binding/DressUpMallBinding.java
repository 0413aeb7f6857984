package app.binding;

import com.brarito.guigui.R;

public final class DressUpMallBinding implements u4.b_2 {
  @k.p0_2
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @k.p0_2
  public final com.youth.banner.Banner banner;

  @k.p0_2
  public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

  @k.p0_2
  public final android.widget.LinearLayout llTop;

  @k.p0_2
  public final android.widget.LinearLayout llTopBarGold;

  @k.p0_2
  public final com.brarito.guigui.common.views.tabLayout.CustomTabLayout tabLayout;

  @k.p0_2
  public final android.widget.ImageView toolBarBack;

  @k.p0_2
  public final com.brarito.guigui.common.views.font.FontTextView tvMyGoldNum;

  @k.p0_2
  public final android.widget.TextView tvMyOutfit;

  @k.p0_2
  public final androidx.viewpager.widget.ViewPager viewPager;

  public DressUpMallBinding(@k.p0_2 androidx.constraintlayout.widget.ConstraintLayout rootView,
      @k.p0_2 com.youth.banner.Banner banner, @k.p0_2 androidx.constraintlayout.widget.ConstraintLayout clToolBar,
      @k.p0_2 android.widget.LinearLayout llTop, @k.p0_2 android.widget.LinearLayout llTopBarGold,
      @k.p0_2 com.brarito.guigui.common.views.tabLayout.CustomTabLayout tabLayout,
      @k.p0_2 android.widget.ImageView toolBarBack,
      @k.p0_2 com.brarito.guigui.common.views.font.FontTextView tvMyGoldNum,
      @k.p0_2 android.widget.TextView tvMyOutfit, @k.p0_2 androidx.viewpager.widget.ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.clToolBar = clToolBar;
    this.llTop = llTop;
    this.llTopBarGold = llTopBarGold;
    this.tabLayout = tabLayout;
    this.toolBarBack = toolBarBack;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvMyOutfit = tvMyOutfit;
    this.viewPager = viewPager;
  }

  @Override
  @k.p0_2
  public androidx.constraintlayout.widget.ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static DressUpMallBinding inflate(@k.p0_2 android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static DressUpMallBinding inflate(@k.p0_2 android.view.LayoutInflater inflater,
      @k.r0 android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_dress_up_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static DressUpMallBinding bind(@k.p0_2 android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      com.youth.banner.Banner banner = u4.c_2.a(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clToolBar;
      androidx.constraintlayout.widget.ConstraintLayout clToolBar = u4.c_2.a(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      android.widget.LinearLayout llTop = u4.c_2.a(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_bar_gold;
      android.widget.LinearLayout llTopBarGold = u4.c_2.a(rootView, id);
      if (llTopBarGold == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      com.brarito.guigui.common.views.tabLayout.CustomTabLayout tabLayout = u4.c_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      android.widget.ImageView toolBarBack = u4.c_2.a(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_num;
      com.brarito.guigui.common.views.font.FontTextView tvMyGoldNum = u4.c_2.a(rootView, id);
      if (tvMyGoldNum == null) {
        break missingId;
      }

      id = R.id.tvMyOutfit;
      android.widget.TextView tvMyOutfit = u4.c_2.a(rootView, id);
      if (tvMyOutfit == null) {
        break missingId;
      }

      id = R.id.view_pager;
      androidx.viewpager.widget.ViewPager viewPager = u4.c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DressUpMallBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, banner, clToolBar, llTop,
          llTopBarGold, tabLayout, toolBarBack, tvMyGoldNum, tvMyOutfit, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
