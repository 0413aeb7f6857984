/*
 * Binds the views of the activity_dress_up_mall layout to typed fields so callers can reach them
 * without their own ID lookups. A caller can inflate the layout through either inflate overload,
 * which builds the view tree and passes its root to bind, or can hand an already inflated root
 * straight to bind. bind looks up every required child by ID and constructs the binding only when
 * all are found. Otherwise it throws, so no partly filled instance exists. The fields are final
 * and set once in the constructor, and getRoot returns the root view that a screen uses as its
 * content.
 */
package app.binding;

import com.brarito.guigui.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout.
 */
public final class DressUpMallBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.youth.banner.Banner banner;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llTop;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llTopBarGold;

  @androidx.annotation.NonNull
  public final com.brarito.guigui.common.views.tabLayout.CustomTabLayout tabLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView toolBarBack;

  @androidx.annotation.NonNull
  public final com.brarito.guigui.common.views.font.FontTextView tvMyGoldNum;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvMyOutfit;

  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  public DressUpMallBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.youth.banner.Banner banner, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clToolBar,
      @androidx.annotation.NonNull android.widget.LinearLayout llTop, @androidx.annotation.NonNull android.widget.LinearLayout llTopBarGold,
      @androidx.annotation.NonNull com.brarito.guigui.common.views.tabLayout.CustomTabLayout tabLayout,
      @androidx.annotation.NonNull android.widget.ImageView toolBarBack,
      @androidx.annotation.NonNull com.brarito.guigui.common.views.font.FontTextView tvMyGoldNum,
      @androidx.annotation.NonNull android.widget.TextView tvMyOutfit, @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager viewPager) {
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
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DressUpMallBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DressUpMallBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it would return the
    // parent instead of the inflated root that bind needs. A parent, when given, still supplies
    // layout parameters for the root.
    android.view.View root = inflater.inflate(R.layout.activity_dress_up_mall, parent, false);
    // Attaching is done by hand here, so passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DressUpMallBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Holds the ID currently being looked up so that, after a break, the error message can name
    // the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, so reaching the return means all nine
    // views were found. Lookups run in a fixed order and the first miss wins. If both banner and
    // view_pager are absent, only banner is reported.
    missingId: {
      id = R.id.banner;
      com.youth.banner.Banner banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clToolBar;
      androidx.constraintlayout.widget.ConstraintLayout clToolBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      android.widget.LinearLayout llTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_bar_gold;
      android.widget.LinearLayout llTopBarGold = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTopBarGold == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      com.brarito.guigui.common.views.tabLayout.CustomTabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      android.widget.ImageView toolBarBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_num;
      com.brarito.guigui.common.views.font.FontTextView tvMyGoldNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldNum == null) {
        break missingId;
      }

      id = R.id.tvMyOutfit;
      android.widget.TextView tvMyOutfit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMyOutfit == null) {
        break missingId;
      }

      id = R.id.view_pager;
      androidx.viewpager.widget.ViewPager viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DressUpMallBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, banner, clToolBar, llTop,
          llTopBarGold, tabLayout, toolBarBack, tvMyGoldNum, tvMyOutfit, viewPager);
    }
    // Turns the numeric ID back into its resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding whose NonNull fields
    // are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
