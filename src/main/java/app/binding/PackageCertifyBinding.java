/*
 * Wraps an inflated item_package_certify tree with a ConstraintLayout root and exposes six
 * descendants: one ImageView, four TextViews and a plain View. Inflation goes through inflate,
 * which delegates to bind; bind looks up the six ids in a fixed order and either returns a holder
 * with every field set or throws a NullPointerException carrying the resource name of the first id
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PackageCertifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final TextView tvDai;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewBg;

  /**
   * Assigns the references without any lookup or check, so only instances from bind are known to
   * hold views found under the root.
   */
  public PackageCertifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderPic, @NonNull TextView tvDai, @NonNull TextView tvDate,
      @NonNull TextView tvHeaderName, @NonNull TextView tvNum, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivHeaderPic = ivHeaderPic;
    this.tvDai = tvDai;
    this.tvDate = tvDate;
    this.tvHeaderName = tvHeaderName;
    this.tvNum = tvNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root stays detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflating so the returned root is the inflated view;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_package_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageCertifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.brarito.guigui.R.id.ivHeaderPic;
      ImageView ivHeaderPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvDai;
      TextView tvDai = ViewBindings.findChildViewById(rootView, id);
      if (tvDai == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvHeaderName;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // viewBg is typed as plain View, so a view of any class with this id satisfies the lookup.
      id = com.brarito.guigui.R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new PackageCertifyBinding((ConstraintLayout) rootView, ivHeaderPic, tvDai, tvDate,
          tvHeaderName, tvNum, viewBg);
    }
    // id is the constant from the last attempted lookup; with tvDate missing, the message names
    // tvDate even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
