/*
 * Gives typed access to the R.layout.item_guard_apply_empty layout: a FrameLayout root containing
 * a ConstraintLayout, two ImageViews and a TextView. inflate creates and optionally attaches the
 * tree, then calls bind. bind finds the four children by id in order and either returns the filled
 * holder or throws, naming the first child it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGuardApplyEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvSendApply;

  /**
   * ivAdd and ivBg are both ImageViews, so their order here must match bind's call, or the two
   * views would end up in each other's fields without any compile error.
   */
  public ItemGuardApplyEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivAdd, @NonNull ImageView ivBg,
      @NonNull TextView tvSendApply) {
    this.rootView = rootView;
    this.clItem = clItem;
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
  public static ItemGuardApplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardApplyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Keeping attachToRoot false makes the inflater
    // return the FrameLayout root itself.
    View root = inflater.inflate(R.layout.item_guard_apply_empty, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardApplyEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The ivBg field is found through the iv_bg id, so the field name and the id spelling differ
      // in this layout.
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

      // Runs only after all four children are present. The cast throws if the layout's root is not
      // a FrameLayout.
      return new ItemGuardApplyEmptyBinding((FrameLayout) rootView, clItem, ivAdd, ivBg,
          tvSendApply);
    }
    // Converts the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
