/*
 * Exposes the views of the item_cardiace_selection layout: a ConstraintLayout root with an
 * OvalImageView, an ImageView, a LinearLayout and two TextViews. The inflate overloads create that
 * tree and pass it to bind. bind resolves the five child ids in order and constructs the binding
 * only when all are present. Fields are final and assigned once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MicSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView headerImage;

  @NonNull
  public final ImageView selectImage;

  /**
   * micNameLayout (id ll_mic_name) and micNameText (id tvMicName) are found independently; bind
   * does not check that the text sits inside that layout.
   */
  @NonNull
  public final LinearLayout micNameLayout;

  @NonNull
  public final TextView micNameText;

  /**
   * From id tv_mic_number, a snake_case id beside camelCase ones such as tvMicName.
   */
  @NonNull
  public final TextView micNumberText;

  public MicSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView ivHeader,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llMicName, @NonNull TextView tvMicName,
      @NonNull TextView tvMicNumber) {
    this.rootView = rootView;
    this.headerImage = ivHeader;
    this.selectImage = ivSelect;
    this.micNameLayout = llMicName;
    this.micNameText = tvMicName;
    this.micNumberText = tvMicNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and the layout params on its
    // root in the layout are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardiace_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicSelectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_mic_name;
      LinearLayout llMicName = ViewBindings.findChildViewById(rootView, id);
      if (llMicName == null) {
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

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new MicSelectionBinding((ConstraintLayout) rootView, ivHeader, ivSelect, llMicName,
          tvMicName, tvMicNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
