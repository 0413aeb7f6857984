/*
 * Collects the views of the item_member_center_image layout into one object of final typed fields:
 * a ConstraintLayout root with eleven required children. The two inflate overloads share one path:
 * inflate the layout, optionally add it to parent, then call bind. bind resolves the children in
 * field order. The first one not found stops it with a NullPointerException that names that id, so
 * a binding returned by bind never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.marquee.MarqueeView;

import org.libpag.PAGView;

public final class MemberCenterImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final AppCompatImageView ivVipLevel;

  @NonNull
  public final PAGView pagVipBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvVipAlready;

  @NonNull
  public final TextView tvVipEveryday;

  @NonNull
  public final TextView tvVipRulues;

  @NonNull
  public final TextView tvVipSpeed;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Typed as MarqueeView, not TextView, despite sharing the tv prefix with the text fields above.
   */
  @NonNull
  public final MarqueeView tvVipValue;

  /**
   * Assigns each argument to its field in declaration order, with no checks. bind is what
   * guarantees that none is null.
   */
  public MemberCenterImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivPic, @NonNull AppCompatImageView ivVipBg,
      @NonNull AppCompatImageView ivVipLevel, @NonNull PAGView pagVipBg,
      @NonNull ProgressBar progressBar, @NonNull TextView tvVipAlready,
      @NonNull TextView tvVipEveryday, @NonNull TextView tvVipRulues, @NonNull TextView tvVipSpeed,
      @NonNull TextView tvVipTime, @NonNull MarqueeView tvVipValue) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVipBg = ivVipBg;
    this.ivVipLevel = ivVipLevel;
    this.pagVipBg = pagVipBg;
    this.progressBar = progressBar;
    this.tvVipAlready = tvVipAlready;
    this.tvVipEveryday = tvVipEveryday;
    this.tvVipRulues = tvVipRulues;
    this.tvVipSpeed = tvVipSpeed;
    this.tvVipTime = tvVipTime;
    this.tvVipValue = tvVipValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks. parent only provides layout params, and
    // attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.item_member_center_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterImageBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to the error below.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id. Falling out
    // of the block means failure; success returns from inside it.
    missingId: {
      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      AppCompatImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      AppCompatImageView ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.pag_vip_bg;
      // findChildViewById casts to the target type. A view with this id that is not a PAGView
      // makes the assignment throw ClassCastException.
      PAGView pagVipBg = ViewBindings.findChildViewById(rootView, id);
      if (pagVipBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_vip_already;
      TextView tvVipAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAlready == null) {
        break missingId;
      }

      id = R.id.tv_vip_everyday;
      TextView tvVipEveryday = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEveryday == null) {
        break missingId;
      }

      id = R.id.tv_vip_rulues;
      TextView tvVipRulues = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRulues == null) {
        break missingId;
      }

      id = R.id.tv_vip_speed;
      TextView tvVipSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSpeed == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_value;
      MarqueeView tvVipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipValue == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found. A root of another type throws
      // ClassCastException at this point.
      return new MemberCenterImageBinding((ConstraintLayout) rootView, ivPic, ivVipBg, ivVipLevel,
          pagVipBg, progressBar, tvVipAlready, tvVipEveryday, tvVipRulues, tvVipSpeed, tvVipTime,
          tvVipValue);
    }
    // Turns the integer id into its package:type/entry name, so the exception names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
