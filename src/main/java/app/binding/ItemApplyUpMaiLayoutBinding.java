/*
 * Binds the item_apply_up_mai_layout row, a ConstraintLayout root with an OvalImageView, a
 * LinearLayout and three TextViews. The inflate overloads inflate the layout and pass its root to
 * bind, which finds each child by id in a fixed order and throws naming the first missing id. When
 * all are found, the constructor stores the views under fields renamed from their ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class ItemApplyUpMaiLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id ivHeader; the field name differs from the id, so trace layout changes by the id,
   * not by this name.
   */
  @NonNull
  public final OvalImageView avatarImage;

  @NonNull
  public final LinearLayout micNameLayout;

  @NonNull
  public final TextView meTagText;

  @NonNull
  public final TextView micNameText;

  @NonNull
  public final TextView micNumberText;

  /**
   * The three TextView parameters share a type, so their order (tvMeTag, tvMicName, tvMicNumber)
   * must match the call in bind, or the labels are swapped with no compile error.
   */
  public ItemApplyUpMaiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivHeader, @NonNull LinearLayout llMicName, @NonNull TextView tvMeTag,
      @NonNull TextView tvMicName, @NonNull TextView tvMicNumber) {
    this.rootView = rootView;
    this.avatarImage = ivHeader;
    this.micNameLayout = llMicName;
    this.meTagText = tvMeTag;
    this.micNameText = tvMicName;
    this.micNumberText = tvMicNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyUpMaiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyUpMaiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_up_mai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyUpMaiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids mix camelCase and underscore styles (ivHeader, ll_mic_name, tv_mic_number), and each
    // must match the layout exactly; lookups stop at the first miss.
    missingId: {
      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_mic_name;
      LinearLayout llMicName = ViewBindings.findChildViewById(rootView, id);
      if (llMicName == null) {
        break missingId;
      }

      id = R.id.tvMeTag;
      TextView tvMeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTag == null) {
        break missingId;
      }

      id = R.id.tvMicName;
      TextView tvMicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMicName == null) {
        break missingId;
      }

      id = R.id.tv_mic_number;
      TextView tvMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMicNumber == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after all five lookups
      // succeed.
      return new ItemApplyUpMaiLayoutBinding((ConstraintLayout) rootView, ivHeader, llMicName,
          tvMeTag, tvMicName, tvMicNumber);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
