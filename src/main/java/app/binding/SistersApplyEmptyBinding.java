/*
 * Binds item_sisters_apply_empty, a FrameLayout root with two ImageViews and one TextView. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by ID in
 * order and returns an instance only when all three exist. Otherwise it throws, naming the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class SistersApplyEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvSendApply;

  /**
   * Stores the views unchecked; bind is what ensures each is non-null.
   */
  public SistersApplyEmptyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBg, @NonNull TextView tvSendApply) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.tvSendApply = tvSendApply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SistersApplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SistersApplyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root keeps the parent's LayoutParams and is returned itself; it
    // is added to the parent below only on request.
    View root = inflater.inflate(R.layout.item_sisters_apply_empty, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SistersApplyEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivAdd is missing, the exception names ivAdd and iv_bg and tvSendApply are never looked
      // up.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvSendApply;
      TextView tvSendApply = ViewBindings.findChildViewById(rootView, id);
      if (tvSendApply == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new SistersApplyEmptyBinding((FrameLayout) rootView, ivAdd, ivBg, tvSendApply);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
