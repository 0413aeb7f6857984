/*
 * Turns the activity_young_use_tip layout into an object with a ConstraintLayout root and typed
 * references to a SeparatedEditText and three TextViews. Both inflate overloads end in bind, which
 * finds all four children by id or throws naming the first missing one.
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
import com.brarito.guigui.common.views.SeparatedEditText;

public final class YoungUseTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeparatedEditText editText;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvTitle;

  public YoungUseTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatedEditText editText, @NonNull TextView tvDesc,
      @NonNull TextView tvFindPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvDesc = tvDesc;
    this.tvFindPassword = tvFindPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungUseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies layout params; passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_young_use_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungUseTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      // A view of another class under edit_text throws ClassCastException on this assignment,
      // before the null check is reached.
      SeparatedEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_find_password;
      TextView tvFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all four
      // lookups succeed.
      return new YoungUseTipBinding((ConstraintLayout) rootView, editText, tvDesc, tvFindPassword,
          tvTitle);
    }
    // If tv_desc and tv_title are both missing the message names tv_desc, the first in search
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
