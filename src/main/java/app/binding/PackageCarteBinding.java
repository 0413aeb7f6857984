/*
 * Keeps references to the item_package_carte layout's views: an ImageView, four TextViews and a
 * plain View under a ConstraintLayout root. Callers get a binding from either inflate overload, or
 * from bind on an existing tree. Every path goes through bind, which looks up the six child ids
 * and throws on the first one that does not resolve.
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

public final class PackageCarteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerPic;

  @NonNull
  public final TextView daiText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView headerNameText;

  @NonNull
  public final TextView numText;

  /**
   * From id viewBg, typed as View; CollectionGradeGoodsBinding uses the same id name, which works
   * because bind searches only within the rootView it is given.
   */
  @NonNull
  public final View bgView;

  /**
   * Stores arguments without checks; the NonNull annotations do not stop a null argument at run
   * time.
   */
  public PackageCarteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderPic,
      @NonNull TextView tvDai, @NonNull TextView tvDate, @NonNull TextView tvHeaderName,
      @NonNull TextView tvNum, @NonNull View viewBg) {
    this.rootView = rootView;
    this.headerPic = ivHeaderPic;
    this.daiText = tvDai;
    this.dateText = tvDate;
    this.headerNameText = tvHeaderName;
    this.numText = tvNum;
    this.bgView = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageCarteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageCarteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the returned view is the layout's root,
    // not the parent.
    View root = inflater.inflate(R.layout.item_package_carte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageCarteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivHeaderPic, tvDai, tvDate, tvHeaderName, tvNum, viewBg, and only
    // the first absent id is reported per call.
    missingId: {
      id = R.id.ivHeaderPic;
      ImageView ivHeaderPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.tvDai;
      TextView tvDai = ViewBindings.findChildViewById(rootView, id);
      if (tvDai == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeaderName;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new PackageCarteBinding((ConstraintLayout) rootView, ivHeaderPic, tvDai, tvDate,
          tvHeaderName, tvNum, viewBg);
    }
    // Example: a layout without tvNum passes four lookups, breaks at the fifth with id equal to
    // R.id.tvNum, and throws with that entry's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
