/*
 * Holds direct references to the views of one reward item layout: an icon and four text views
 * under a ConstraintLayout root. inflate builds the tree from the item_certifivstion_reward layout
 * and hands it to bind. bind fetches each child by id in order and returns a binding only if all
 * of them are present. Otherwise it throws, naming the first missing id. So a binding made through
 * inflate or bind never has a null field.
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

public final class ItemCertifivstionRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView idGoodsIcon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvNum;

  /**
   * Assigns without checks. A caller that skips bind has to supply the matching views itself.
   */
  public ItemCertifivstionRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idGoodsIcon, @NonNull TextView tvDay, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsType, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.idGoodsIcon = idGoodsIcon;
    this.tvDay = tvDay;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertifivstionRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertifivstionRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens separately below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_certifivstion_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertifivstionRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so on a break it holds the view that was missing and
    // later lookups are skipped.
    missingId: {
      id = R.id.idGoodsIcon;
      // The generic lookup casts at this assignment, so ClassCastException is thrown if this id
      // belongs to something other than an ImageView.
      ImageView idGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A missing child is therefore
      // reported before a wrong root type would be.
      return new ItemCertifivstionRewardBinding((ConstraintLayout) rootView, idGoodsIcon, tvDay,
          tvGoodsName, tvGoodsType, tvNum);
    }
    // The stored id is turned into a readable name for the message. The NullPointerException goes
    // up to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
