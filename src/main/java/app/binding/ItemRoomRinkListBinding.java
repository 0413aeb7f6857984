/*
 * Gives typed access to the eight views of the item_room_rink_list layout under a ConstraintLayout
 * root: an OvalImageView, a UserNameView, text views, image views, a Space and a plain View.
 * Inflating through either inflate method leads to bind, which is the only place these fields are
 * resolved. bind tries the ids in the order the fields are declared and stops at the first one
 * that is missing, so a single call reports at most one missing view. The constructor stores the
 * views as given and checks nothing itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserNameView;

public final class ItemRoomRinkListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView idIvHead;

  @NonNull
  public final UserNameView idTvName;

  @NonNull
  public final TextView idTvWealth;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView ivRankValue;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvRankValue;

  @NonNull
  public final View viewLine;

  public ItemRoomRinkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView idIvHead, @NonNull UserNameView idTvName,
      @NonNull TextView idTvWealth, @NonNull ImageView ivItemBg, @NonNull ImageView ivRankValue,
      @NonNull Space space, @NonNull TextView tvRankValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idTvName = idTvName;
    this.idTvWealth = idTvWealth;
    this.ivItemBg = ivItemBg;
    this.ivRankValue = ivRankValue;
    this.space = space;
    this.tvRankValue = tvRankValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRinkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_rink_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRinkListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup assigns id before searching, so when a break fires, the throw below names the
    // current id; if space is missing, for example, the six views before it were found, the error
    // names the space resource, and tvRankValue and viewLine are never tried.
    missingId: {
      id = R.id.id_iv_head;
      OvalImageView idIvHead = ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      UserNameView idTvName = ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_wealth;
      TextView idTvWealth = ViewBindings.findChildViewById(rootView, id);
      if (idTvWealth == null) {
        break missingId;
      }

      id = R.id.ivItemBg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.ivRankValue;
      ImageView ivRankValue = ViewBindings.findChildViewById(rootView, id);
      if (ivRankValue == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvRankValue;
      TextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is declared as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This return is the only normal exit from the block, and it is reached only when all eight
      // lookups returned non-null.
      return new ItemRoomRinkListBinding((ConstraintLayout) rootView, idIvHead, idTvName,
          idTvWealth, ivItemBg, ivRankValue, space, tvRankValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
