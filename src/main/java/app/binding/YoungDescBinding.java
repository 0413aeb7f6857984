/*
 * Inflates activity_young_desc and exposes its ConstraintLayout root plus four descendants (an
 * ImageView, a LinearLayout, a BaseToolBar and a TextView) as final fields. Both inflate overloads
 * end in bind, which finds each id once and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class YoungDescBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ConstraintLayout, which throws if the root has
   * another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner1;

  @NonNull
  public final LinearLayout llYoungEnter;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvYoungState;

  /**
   * Stores the four children and the root as given, unchecked; bind supplies them only after every
   * lookup has succeeded.
   */
  public YoungDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner1,
      @NonNull LinearLayout llYoungEnter, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvYoungState) {
    this.rootView = rootView;
    this.ivBanner1 = ivBanner1;
    this.llYoungEnter = llYoungEnter;
    this.toolbar = toolbar;
    this.tvYoungState = tvYoungState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's LayoutParams apply to the root
    // while the root itself is returned. addView then attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_young_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungDescBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.iv_banner_1;
      ImageView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.ll_young_enter;
      LinearLayout llYoungEnter = ViewBindings.findChildViewById(rootView, id);
      if (llYoungEnter == null) {
        break missingId;
      }

      // The toolbar id is shared with the moment-detail layout, but this lookup searches only
      // below this root, so it finds this layout's toolbar.
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_young_state;
      TextView tvYoungState = ViewBindings.findChildViewById(rootView, id);
      if (tvYoungState == null) {
        break missingId;
      }

      return new YoungDescBinding((ConstraintLayout) rootView, ivBanner1, llYoungEnter, toolbar,
          tvYoungState);
    }
    // For a missing tv_young_state, the message ends in id/tv_young_state, the entry part of the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
