/*
 * Holds typed references to the root ConstraintLayout and the three TextViews of the
 * dialog_ban_warning layout. Both inflate overloads end in bind, which looks up each child by its
 * id and then either builds the binding or throws.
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

public final class BanWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns the views it is given. Nothing here checks that they belong to rootView; bind is
   * what guarantees that.
   */
  public BanWarningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textDesc,
      @NonNull TextView tvFix, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.tvFix = tvFix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent supply layout params.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_ban_warning, parent, false);
    // If this flag is true and parent is null, the call fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.text_desc;
      // findChildViewById searches only below rootView, so a root view carrying this id would not
      // match.
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.tvFix;
      TextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BanWarningBinding((ConstraintLayout) rootView, textDesc, tvFix, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order. If both text_desc and tvFix are absent, the message names only
    // text_desc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
