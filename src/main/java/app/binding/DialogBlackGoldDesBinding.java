/*
 * Binds the dialog_black_gold_des layout. inflate creates the view tree and passes its root to
 * bind, which resolves four children by id and wraps them, with the root ConstraintLayout, in one
 * holder of final fields. A missing child stops binding with an exception naming its resource.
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

public final class DialogBlackGoldDesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView textDesc;

  /**
   * Stores the references unchecked; bind is the path that verifies them first.
   */
  public DialogBlackGoldDesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKnow,
      @NonNull ImageView ivOff, @NonNull ImageView ivTitle, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.ivKnow = ivKnow;
    this.ivOff = ivOff;
    this.ivTitle = ivTitle;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackGoldDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackGoldDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root suitable layout params yet
    // keeps the return value as the layout root.
    View root = inflater.inflate(R.layout.dialog_black_gold_des, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackGoldDesBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one is reported by its resource name.
    int id;
    // id always holds the id currently being searched, so breaking out leaves it pointing at the
    // absent view.
    missingId: {
      id = R.id.ivKnow;
      // The type comes from the variable, so a child of another class throws ClassCastException
      // rather than returning null.
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws if the layout root is not a
      // ConstraintLayout.
      return new DialogBlackGoldDesBinding((ConstraintLayout) rootView, ivKnow, ivOff, ivTitle,
          textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
