/*
 * Binds the view_level_upgrade_banner layout: a FrameLayout root that also serves as the container
 * field, plus nine required descendants, including two PAGView animation views from libpag.
 * inflate builds the tree from the layout and passes its root to bind. bind resolves each
 * descendant in a fixed order and reuses one id variable to track the current lookup. It
 * constructs the binding only when all nine are found. Otherwise it throws a NullPointerException
 * naming that id, so a layout edit that drops or renames any of these ids breaks every caller at
 * bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.MarqueeTextView;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLevelUpgradeBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout wealthContainer;

  @NonNull
  public final ImageView bannerBg;

  @NonNull
  public final ImageView wealthIcon;

  /**
   * nobleBanner and wealthBg come from ids pag_noble_banner and pag_wealth_bg; field names drop
   * the layout prefixes, so match fields to the layout through the constructor rather than by
   * name.
   */
  @NonNull
  public final PAGView nobleBanner;

  @NonNull
  public final PAGView wealthBg;

  @NonNull
  public final RelativeLayout nobleContainer;

  @NonNull
  public final MarqueeTextView desc;

  @NonNull
  public final FontTextView wealthDesc;

  @NonNull
  public final FontTextView wealthName;

  /**
   * Stores the views as given without checks; only the bind path guarantees every argument was
   * found, so a direct caller must supply non-null views itself.
   */
  public ViewLevelUpgradeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flWealthContainer,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivWealthIcon,
      @NonNull PAGView pagNobleBanner, @NonNull PAGView pagWealthBg,
      @NonNull RelativeLayout rlNobleContainer, @NonNull MarqueeTextView tvDesc,
      @NonNull FontTextView tvWealthDesc, @NonNull FontTextView tvWealthName) {
    this.rootView = rootView;
    this.container = flContainer;
    this.wealthContainer = flWealthContainer;
    this.bannerBg = ivBannerBg;
    this.wealthIcon = ivWealthIcon;
    this.nobleBanner = pagNobleBanner;
    this.wealthBg = pagWealthBg;
    this.nobleContainer = rlNobleContainer;
    this.desc = tvDesc;
    this.wealthDesc = tvWealthDesc;
    this.wealthName = tvWealthName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when attachToParent
    // is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.view_level_upgrade_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelUpgradeBannerBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the id of the view that was not found.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type fails with ClassCastException
      // rather than the missing-id error.
      final FrameLayout flContainer = (FrameLayout) rootView;

      // Lookups stop at the first miss: with pag_wealth_bg and tv_desc both absent, id still holds
      // pag_wealth_bg when the block is left, so only that id is named.
      id = R.id.fl_wealth_container;
      FrameLayout flWealthContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWealthContainer == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_wealth_icon;
      ImageView ivWealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthIcon == null) {
        break missingId;
      }

      id = R.id.pag_noble_banner;
      PAGView pagNobleBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagNobleBanner == null) {
        break missingId;
      }

      id = R.id.pag_wealth_bg;
      PAGView pagWealthBg = ViewBindings.findChildViewById(rootView, id);
      if (pagWealthBg == null) {
        break missingId;
      }

      id = R.id.rl_noble_container;
      RelativeLayout rlNobleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNobleContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_desc;
      FontTextView tvWealthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_name;
      FontTextView tvWealthName = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthName == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; several share a type
      // (FrameLayout, ImageView, PAGView, FontTextView pairs), so a swap would still compile and
      // bind the wrong view to a field.
      return new ViewLevelUpgradeBannerBinding((FrameLayout) rootView, flContainer,
          flWealthContainer, ivBannerBg, ivWealthIcon, pagNobleBanner, pagWealthBg, rlNobleContainer,
          tvDesc, tvWealthDesc, tvWealthName);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
