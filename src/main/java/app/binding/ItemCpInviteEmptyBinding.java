/*
 * Binds the item_cp_invite_empty layout, a ConstraintLayout root with a background ImageView, an
 * OvalImageView and two TextViews. inflate creates the layout and hands its root to bind. bind
 * looks up the four children in order and either builds the binding or throws with the resource
 * name of the first missing id.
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
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Field names are renamed from the ids, for example cpBgIcon comes from ivCpBg and avatarImage
 * from ivHeader.
 */
public final class ItemCpInviteEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cpBgIcon;

  @NonNull
  public final OvalImageView avatarImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView relationNameText;

  /**
   * Parameters arrive in lookup order; tvEmpty comes before tvRelationName, and since both are
   * TextViews, swapping them still compiles.
   */
  public ItemCpInviteEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCpBg,
      @NonNull OvalImageView ivHeader, @NonNull TextView tvEmpty,
      @NonNull TextView tvRelationName) {
    this.rootView = rootView;
    this.cpBgIcon = ivCpBg;
    this.avatarImage = ivHeader;
    this.emptyText = tvEmpty;
    this.relationNameText = tvRelationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpInviteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpInviteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cp_invite_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpInviteEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run ivCpBg, ivHeader, tvEmpty, then tvRelationName; for example, if tvEmpty is
    // absent the exception names tvEmpty and tvRelationName is never looked up.
    missingId: {
      id = R.id.ivCpBg;
      ImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBg == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvRelationName;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      return new ItemCpInviteEmptyBinding((ConstraintLayout) rootView, ivCpBg, ivHeader, tvEmpty,
          tvRelationName);
    }
    // getResourceName converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
