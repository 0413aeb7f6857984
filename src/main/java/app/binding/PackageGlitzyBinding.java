/*
 * Binds item_package_glitzy, a ConstraintLayout root with an image, four text views and a plain
 * background View, exposing each as a typed field. inflate builds the tree from the layout and
 * passes it to bind, which looks up the six children by ID in order and constructs the binding
 * only when every one is present; otherwise it throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class PackageGlitzyBinding implements ViewBinding {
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

  /**
   * Kept as a plain View, so callers get no type-specific methods on it.
   */
  @NonNull
  public final View viewBg;

  public PackageGlitzyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderPic,
      @NonNull TextView tvDai, @NonNull TextView tvDate, @NonNull TextView tvHeaderName,
      @NonNull TextView tvNum, @NonNull View viewBg) {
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
  public static PackageGlitzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageGlitzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_package_glitzy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageGlitzyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing child's ID,
    // skipping the return.
    missingId: {
      id = R.id.ivHeaderPic;
      ImageView ivHeaderPic = ViewBindings.findChildViewById(rootView, R.id.ivHeaderPic);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.tvDai;
      TextView tvDai = ViewBindings.findChildViewById(rootView, R.id.tvDai);
      if (tvDai == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeaderName;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, R.id.tvHeaderName);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, R.id.viewBg);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a ConstraintLayout.
      return new PackageGlitzyBinding((ConstraintLayout) rootView, ivHeaderPic, tvDai, tvDate,
          tvHeaderName, tvNum, viewBg);
    }
    // Resolves the ID to its resource name so the message identifies the layout child rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
