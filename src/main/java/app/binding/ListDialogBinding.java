/*
 * Inflates or wraps dialog_list and exposes its container, its height-limited list, its cancel
 * text view and its root. bind looks up three children in order. rlContent is not looked up: it is
 * taken from the root itself, so root and rlContent refer to the same RelativeLayout object. A
 * missing child stops bind with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.level.view.MaxHeightListView;

public final class ListDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaxHeightListView lvContentDialog;

  /**
   * This holds the same object as root, so a change made through either field affects one view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancelDialog;

  public ListDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull MaxHeightListView lvContentDialog, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCancelDialog) {
    this.root = rootView;
    this.llContainer = llContainer;
    this.lvContentDialog = lvContentDialog;
    this.rlContent = rlContent;
    this.tvCancelDialog = tvCancelDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachment happens below when the flag is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lv_content_dialog;
      // The lookup casts to MaxHeightListView on assignment, so a view with this id of another
      // class throws ClassCastException rather than giving null.
      MaxHeightListView lvContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvContentDialog == null) {
        break missingId;
      }

      // The root layout itself is the rl_content view.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // findChildViewById skips the root view itself, which is why rl_content is taken by a cast
      // above instead of a lookup. That cast cannot break out to the error path, so id keeps its
      // last lookup value until this step replaces it.
      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout twice, once for rlContent and once here for root, so
      // both fields get the same reference. A root of another type throws ClassCastException at
      // the earlier cast, after ll_container and lv_content_dialog were already found.
      return new ListDialogBinding((RelativeLayout) rootView, llContainer, lvContentDialog,
          rlContent, tvCancelDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
