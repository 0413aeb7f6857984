/*
 * Binds the ID update number dialog layout to typed fields: a container, a LinearLayout, four
 * image buttons, two RecyclerViews and two TextViews. inflate builds the layout and hands its root
 * to bind. bind looks up the ten children in field order and stops at the first absent one. If all
 * are found it casts the root to ConstraintLayout and constructs the binding; otherwise the
 * missing id's resource name is thrown in a NullPointerException. Fields are final, so a binding
 * always refers to the views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class IdUpdateNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final LinearLayout flList;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivTitle;

  /**
   * This and recycleViewInput are separate RecyclerViews, each looked up by its own id, so each
   * can take its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewInput;

  @NonNull
  public final TextView tvPlaceSel;

  @NonNull
  public final TextView tvPosition;

  /**
   * Only assigns fields; it doesn't check that the views are non-null or that they belong to
   * rootView.
   */
  public IdUpdateNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpdate, @NonNull LinearLayout flList, @NonNull ImageView ivOff,
      @NonNull ImageView ivOk, @NonNull ImageView ivReset, @NonNull ImageView ivTitle,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewInput,
      @NonNull TextView tvPlaceSel, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.clUpdate = clUpdate;
    this.flList = flList;
    this.ivOff = ivOff;
    this.ivOk = ivOk;
    this.ivReset = ivReset;
    this.ivTitle = ivTitle;
    this.recycleView = recycleView;
    this.recycleViewInput = recycleViewInput;
    this.tvPlaceSel = tvPlaceSel;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdUpdateNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdUpdateNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params matching that container, while attaching
    // stays a separate step so bind sees the layout's root.
    View root = inflater.inflate(R.layout.dialog_id_update_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdUpdateNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // For example, if clUpdate, flList and ivOff resolve but ivOk does not, the break leaves id at
    // R.id.ivOk, and the later ids are never looked up.
    missingId: {
      id = R.id.clUpdate;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.flList;
      LinearLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Found by id under the root, not by position, so moving this view within the layout needs
      // no change here.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleViewInput;
      RecyclerView recycleViewInput = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewInput == null) {
        break missingId;
      }

      id = R.id.tvPlaceSel;
      TextView tvPlaceSel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceSel == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Four ImageViews and two RecyclerViews are passed next to each other; a mix-up between
      // same-typed neighbours compiles, so the order must mirror the constructor's.
      return new IdUpdateNumBinding((ConstraintLayout) rootView, clUpdate, flList, ivOff, ivOk,
          ivReset, ivTitle, recycleView, recycleViewInput, tvPlaceSel, tvPosition);
    }
    // The numeric id is resolved to its resource name only here, on failure, to build the message
    // thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
