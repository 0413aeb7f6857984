/*
 * Gives typed access to the item_collection_card_detail_title layout: a ConstraintLayout root with
 * two TextViews and one further view. bind resolves the three children by id in a fixed order and
 * constructs the instance only when all exist; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ItemCollectionCardDetailTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLightGift;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the id view satisfies bind; no cast narrower
   * than View is applied.
   */
  @NonNull
  public final View view;

  public ItemCollectionCardDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLightGift, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tvLightGift = tvLightGift;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionCardDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionCardDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind casts; addView attaches
    // it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_card_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionCardDetailTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tvLightGift;
      TextView tvLightGift = ViewBindings.findChildViewById(rootView, id);
      if (tvLightGift == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A miss here, after tvLightGift and tvTitle were found, leaves id as R.id.view, so the
      // message names the view entry.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCollectionCardDetailTitleBinding((ConstraintLayout) rootView, tvLightGift,
          tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
