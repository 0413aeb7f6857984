/*
 * Holds the views of the dialog_lock_room layout: a StrokeEditText for input, cancel and confirm
 * TextViews and a title TextView, under a ConstraintLayout root. Construction goes through inflate
 * or inflateWithParent into bind, or straight through bind for an existing tree. bind resolves the
 * four children in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find. Reading the entered text and wiring
 * the two buttons belong to whoever holds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;

public final class LockRoomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StrokeEditText etInputContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views with no checks, so only a binding built by bind is known to hold four
   * non-null children of one root.
   */
  public LockRoomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeEditText etInputContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockRoomDialogBinding bind(@NonNull View rootView) {
    int id;
    // The IDs mix snake_case (et_input_content, tv_cancel, tv_confirm) with camelCase (tvTitle),
    // and each constant must match the layout's android:id exactly or that lookup breaks out.
    missingId: {
      id = R.id.et_input_content;
      StrokeEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the dialog's root is not a ConstraintLayout.
      return new LockRoomDialogBinding((ConstraintLayout) rootView, etInputContent, tvCancel,
          tvConfirm, tvTitle);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LockRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflateWithParent(inflater, null, false), so the tree is built with no parent
    // and returned detached.
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates the layout and attaches the inflated root view to the parent if requested.
   *
   * @param inflater the layout inflater.
   * @param parent the parent of the root view.
   * @param attachToParent whether we should attach the inflated root view to the parent.
   * @return the ViewBinding object.
   */
  @NonNull
  public static LockRoomDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_lock_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
