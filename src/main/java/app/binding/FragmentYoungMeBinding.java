/*
 * Inflates a layout under a ConstraintLayout root and binds fifteen of its child views into final
 * fields, among them a ScrollView, an OvalImageView and a UserNameView. Both inflate overloads end
 * in bind. bind runs the fifteen lookups in a fixed order and calls the constructor only when
 * every one of them returns a view. The first missing id stops the lookups and is named in a
 * NullPointerException. The binding keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserNameView;

/**
 * A view binding class for the layout file {@code res/layout/fragment_young_me.xml}.
 */
public final class FragmentYoungMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIdeaBack;

  @NonNull
  public final ImageView arrowSetting;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivIdeaBack;

  @NonNull
  public final ImageView ivMeSetting;

  /**
   * ivPic and tvName use project view classes, and the assignments in bind cast to them, so the
   * layout must declare these classes or subclasses of them.
   */
  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final LinearLayout llIdeaBack;

  /**
   * llSetting holds a ConstraintLayout, while llIdeaBack holds a LinearLayout. bind assigns each
   * lookup to exactly these types, so changing a view's class in the layout needs a matching
   * change here.
   */
  @NonNull
  public final ConstraintLayout llSetting;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdeaBackTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final UserNameView tvName;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * The constructor takes the root first and then the children sorted by name, the same order bind
   * uses for its lookups. It stores every argument without checking it.
   */
  public FragmentYoungMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIdeaBack, @NonNull ImageView arrowSetting,
      @NonNull ImageView arrowTop, @NonNull ConstraintLayout clUserInfo,
      @NonNull ImageView ivIdeaBack, @NonNull ImageView ivMeSetting, @NonNull OvalImageView ivPic,
      @NonNull LinearLayout llIdeaBack, @NonNull ConstraintLayout llSetting,
      @NonNull ScrollView scrollView, @NonNull TextView tvId, @NonNull TextView tvIdeaBackTitle,
      @NonNull TextView tvMore, @NonNull UserNameView tvName, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.arrowIdeaBack = arrowIdeaBack;
    this.arrowSetting = arrowSetting;
    this.arrowTop = arrowTop;
    this.clUserInfo = clUserInfo;
    this.ivIdeaBack = ivIdeaBack;
    this.ivMeSetting = ivMeSetting;
    this.ivPic = ivPic;
    this.llIdeaBack = llIdeaBack;
    this.llSetting = llSetting;
    this.scrollView = scrollView;
    this.tvId = tvId;
    this.tvIdeaBackTitle = tvIdeaBackTitle;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoungMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root, so its XML layout attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoungMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the returned view is the layout root that bind
    // expects, never the parent.
    View root = inflater.inflate(R.layout.fragment_young_me, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoungMeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the view that was
    // not found and the constructor call is skipped.
    missingId: {
      // Lookups run in the order written. For example, if both iv_pic and tv_name were absent, the
      // exception would name iv_pic, the earlier of the two.
      id = R.id.arrow_idea_back;
      ImageView arrowIdeaBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowIdeaBack == null) {
        break missingId;
      }

      id = R.id.arrow_setting;
      ImageView arrowSetting = ViewBindings.findChildViewById(rootView, id);
      if (arrowSetting == null) {
        break missingId;
      }

      id = R.id.arrow_top;
      ImageView arrowTop = ViewBindings.findChildViewById(rootView, id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_idea_back;
      ImageView ivIdeaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdeaBack == null) {
        break missingId;
      }

      id = R.id.iv_me_setting;
      ImageView ivMeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMeSetting == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_idea_back;
      LinearLayout llIdeaBack = ViewBindings.findChildViewById(rootView, id);
      if (llIdeaBack == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      ConstraintLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      // The ScrollView is looked up like any other child. Views nested deeper are still found,
      // because ViewBindings.findChildViewById searches each child's whole subtree.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_idea_back_title;
      TextView tvIdeaBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UserNameView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // This line is reached only once all fifteen lookups have succeeded. The cast then requires
      // a ConstraintLayout root and throws a ClassCastException for any other type.
      return new FragmentYoungMeBinding((ConstraintLayout) rootView, arrowIdeaBack, arrowSetting,
          arrowTop, clUserInfo, ivIdeaBack, ivMeSetting, ivPic, llIdeaBack, llSetting, scrollView,
          tvId, tvIdeaBackTitle, tvMore, tvName, tvSettingTitle);
    }
    // getResourceName maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
