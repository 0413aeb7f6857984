/*
 * Binds the collection card reward item layout to typed view references, including a RecyclerView
 * and several plain Views. inflate builds the layout and passes its root to bind. bind checks
 * seven child ids in a fixed order and throws on the first one missing. Otherwise it returns a
 * holder whose final fields expose each view under its layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the collection card reward item.
 */
public final class CollectionCardRewardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final View bottom1;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvGetReward;

  @NonNull
  public final View view;

  /**
   * Every argument is stored as given, with no null checks; bind is the path that ensures all are
   * non-null.
   */
  public CollectionCardRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull View bottom1, @NonNull FrameLayout flReward,
      @NonNull ImageView image, @NonNull RecyclerView rvReward, @NonNull TextView tvGetReward,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottom1 = bottom1;
    this.flReward = flReward;
    this.image = image;
    this.rvReward = rvReward;
    this.tvGetReward = tvGetReward;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionCardRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so nothing is added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionCardRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R, so both spellings name the
    // same layout and ids.
    View root = inflater.inflate(com.brarito.guigui.R.layout.item_collection_card_reward, parent, false);
    if (attachToParent) {
      // This runs only when the caller asks for attachment, so a true flag with a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionCardRewardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both bottom and view are
      // absent, only bottom is reported.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // com.brarito.guigui.R.id.bottom1 resolves through the same R class as R.id.bottom above.
      id = com.brarito.guigui.R.id.bottom1;
      View bottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.flReward;
      FrameLayout flReward = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.rvReward;
      // The cast fails with ClassCastException if the view under this id in the layout is not a
      // RecyclerView.
      RecyclerView rvReward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvGetReward;
      TextView tvGetReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetReward == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CollectionCardRewardItemBinding((ConstraintLayout) rootView, bottom, bottom1,
          flReward, image, rvReward, tvGetReward, view);
    }
    // Reached only by a break, so id still holds the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
