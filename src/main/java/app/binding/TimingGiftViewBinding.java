/*
 * Collects the six required children of the timing_gift_view layout under a RelativeLayout root.
 * The children are a breathing view, a circular progress view, an oval image, an animation view, a
 * timing TextView and a font TextView. inflate builds the tree and calls bind, which looks the
 * children up in declaration order. The first null stops the search and raises an exception naming
 * its ID; otherwise the root is cast and the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.CircleProgressView;

import org.libpag.PAGView;

public final class TimingGiftViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view class under cp_breathing.
   */
  @NonNull
  public final View breathing;

  @NonNull
  public final CircleProgressView combo;

  @NonNull
  public final OvalImageView icon;

  @NonNull
  public final PAGView animation;

  @NonNull
  public final TextView timingText;

  @NonNull
  public final FontTextView mantle;

  public TimingGiftViewBinding(@NonNull RelativeLayout rootView, @NonNull View cpBreathing,
      @NonNull CircleProgressView idCombo, @NonNull OvalImageView ivIcon,
      @NonNull PAGView pagAnimation, @NonNull TextView tvRedTiming, @NonNull FontTextView vMantle) {
    this.rootView = rootView;
    this.breathing = cpBreathing;
    this.combo = idCombo;
    this.icon = ivIcon;
    this.animation = pagAnimation;
    this.timingText = tvRedTiming;
    this.mantle = vMantle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimingGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the timing_gift_view root itself, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.timing_gift_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimingGiftViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Six lookups run in order, and whichever fails first decides the reported ID. For example, if
    // both pag_animation and v_mantle are missing, the error names pag_animation.
    missingId: {
      id = R.id.cp_breathing;
      View breathing = ViewBindings.findChildViewById(rootView, id);
      if (breathing == null) {
        break missingId;
      }

      id = R.id.id_combo;
      CircleProgressView combo = ViewBindings.findChildViewById(rootView, id);
      if (combo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      OvalImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pag_animation;
      PAGView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.tv_red_timing;
      TextView timingText = ViewBindings.findChildViewById(rootView, id);
      if (timingText == null) {
        break missingId;
      }

      id = R.id.v_mantle;
      FontTextView mantle = ViewBindings.findChildViewById(rootView, id);
      if (mantle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type shows up only once every child
      // has been found.
      return new TimingGiftViewBinding((RelativeLayout) rootView, breathing, combo, icon, animation,
          timingText, mantle);
    }
    // The integer in id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
