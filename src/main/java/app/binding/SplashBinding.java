/*
 * Binds the activity_splash layout, whose root is a FrameLayout, to six typed child fields.
 * inflate creates the tree and passes its root to bind, which requires each child in turn and
 * throws, naming the first absent id. Otherwise the views are wrapped in one holder whose getRoot
 * returns the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout flAd;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet bind still requires it like a
   * visible child.
   */
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final NiceImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkip;

  /**
   * Stores references without checks; bind verifies presence beforehand.
   */
  public SplashBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout flAd,
      @NonNull Guideline glLine, @NonNull ImageView ivAdPic, @NonNull NiceImageView ivHeader,
      @NonNull TextView tvName, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.glLine = glLine;
    this.ivAdPic = ivAdPic;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false resolves layout params for that container
    // while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Attaching is manual; a true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break exits with it holding the id that found
    // nothing.
    missingId: {
      id = R.id.fl_ad;
      // Returns the typed child or null; the type comes from the variable, so a mismatched class
      // throws ClassCastException instead.
      ConstraintLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.gl_line;
      Guideline glLine = ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.iv_ad_pic;
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.iv_header;
      NiceImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast assumes the splash layout's root is a
      // FrameLayout.
      return new SplashBinding((FrameLayout) rootView, flAd, glLine, ivAdPic, ivHeader, tvName,
          tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
