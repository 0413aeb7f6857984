/*
 * Provides typed access to the dialog_lock_healthymodel layout: a LinearLayout root holding a
 * StrokeEditText named inputContent and three TextViews named confirm, next and title. Both
 * inflate overloads end in bind, which resolves the four children in that order. If any child is
 * missing, bind throws a NullPointerException naming the first absent id. Otherwise all fields are
 * set and stay fixed for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;

public final class LockHealthyModelDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StrokeEditText inputContent;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  /**
   * Maps each prefixed parameter name to a shorter field, for example tvConfirm becomes confirm.
   * No checks are made here.
   */
  public LockHealthyModelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeEditText etInputContent, @NonNull TextView tvConfirm, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputContent = etInputContent;
    this.confirm = tvConfirm;
    this.next = tvNext;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockHealthyModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockHealthyModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lock_healthymodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockHealthyModelDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Example: with et_input_content and tv_confirm present but tv_next missing, the block breaks
    // with id equal to R.id.tv_next. tv_title is never looked up, and the message names tv_next.
    missingId: {
      id = R.id.et_input_content;
      StrokeEditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }
      id = R.id.tv_next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new LockHealthyModelDialogBinding((LinearLayout) rootView, inputContent, confirm, next,
          title);
    }
    // Converts the int id kept from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
