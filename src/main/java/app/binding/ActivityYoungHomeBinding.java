/*
 * Binds the layout behind this home screen, whose root is a RelativeLayout. It holds a FrameLayout
 * container, a bottom LinearLayout bar, two RelativeLayout areas and their icons, one of which is
 * an OvalImageView. inflate loads the layout and passes the root to bind. bind looks up six
 * children by id, takes rlRoot from the root itself, and then builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class ActivityYoungHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout idFlContainer;

  @NonNull
  public final OvalImageView ivMeIcon;

  @NonNull
  public final ImageView ivVoiceDefault;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RelativeLayout rlMe;

  /**
   * The same object as rootView. bind assigns it from the root cast, so work done through either
   * field affects one view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVoice;

  /**
   * rootView and rlRoot are separate parameters but receive the same object from bind. A direct
   * caller could pass different views, so the two fields would then no longer match.
   */
  public ActivityYoungHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout idFlContainer, @NonNull OvalImageView ivMeIcon,
      @NonNull ImageView ivVoiceDefault, @NonNull LinearLayout llBottomBar,
      @NonNull RelativeLayout rlMe, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlVoice) {
    this.rootView = rootView;
    this.idFlContainer = idFlContainer;
    this.ivMeIcon = ivMeIcon;
    this.ivVoiceDefault = ivVoiceDefault;
    this.llBottomBar = llBottomBar;
    this.rlMe = rlMe;
    this.rlRoot = rlRoot;
    this.rlVoice = rlVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent triggers the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_young_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the exception names the first missing child. For example,
      // a missing rl_me is reported after the first four lookups succeed.
      id = R.id.id_fl_container;
      FrameLayout idFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFlContainer == null) {
        break missingId;
      }

      id = R.id.iv_me_icon;
      OvalImageView ivMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeIcon == null) {
        break missingId;
      }

      id = R.id.iv_voice_default;
      ImageView ivVoiceDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceDefault == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_me;
      RelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      // The layout's root view is itself the rl_root view.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // id still holds rl_me when rlRoot is taken. That is harmless because taking rlRoot cannot
      // break out of the block.
      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      // The root is cast twice, once above for rlRoot and once here. A non-RelativeLayout root
      // therefore fails at the earlier cast, after rl_me has been found.
      return new ActivityYoungHomeBinding((RelativeLayout) rootView, idFlContainer, ivMeIcon,
          ivVoiceDefault, llBottomBar, rlMe, rlRoot, rlVoice);
    }
    // Only the six looked-up ids can reach this message. rl_root never does, since it needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
