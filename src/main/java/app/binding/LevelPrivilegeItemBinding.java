/*
 * Binds a ConstraintLayout-rooted item that has two images and three text views to final fields.
 * inflate reads the item layout and passes its root to bind. bind looks each child up by ID in
 * declaration order and throws on the first one missing, so every field of a built holder is set.
 * getRoot returns the same root view that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

public final class LevelPrivilegeItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivBtn;

  @androidx.annotation.NonNull
  public final ImageView ivTitle;

  @androidx.annotation.NonNull
  public final TextView tvState;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final TextView tvTitle2;

  public LevelPrivilegeItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView ivBtn,
      @androidx.annotation.NonNull ImageView ivTitle, @androidx.annotation.NonNull TextView tvState, @androidx.annotation.NonNull TextView tvTitle,
      @androidx.annotation.NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivTitle = ivTitle;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LevelPrivilegeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LevelPrivilegeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed on, so the inflater returns
    // the item root and not the parent.
    View root = inflater.inflate(R.layout.item_level_privilege_layout, parent, false);
    // A true value requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LevelPrivilegeItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the ID of the lookup in progress; the labeled block is left by break with id still set
    // to that child.
    int id;
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivBtn);
      if (ivBtn == null) {
        break missingId;
      }

      // Example: if ivBtn is found and ivTitle is not, no text view is looked up and the message
      // names ivTitle.
      id = R.id.ivTitle;
      ImageView ivTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivTitle);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast needs the layout root to be a ConstraintLayout.
      return new LevelPrivilegeItemBinding((ConstraintLayout) rootView, ivBtn, ivTitle, tvState,
          tvTitle, tvTitle2);
    }
    // getResourceName converts the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
