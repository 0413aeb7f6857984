/*
 * Binds a roll-rank list item layout with a RelativeLayout root: inflate builds the views and bind
 * resolves eight required children by id, in the order they are declared, before building the
 * binding. headLayout is a nested RelativeLayout distinct from rootView, and border is typed as
 * plain View, so any view class with that id is accepted.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

// Room roll and rank item layout binding
public final class RoomRollRankItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final View border;

  @androidx.annotation.NonNull
  public final ImageView crownIcon;

  @androidx.annotation.NonNull
  public final OvalImageView headImage;

  @androidx.annotation.NonNull
  public final LinearLayout wealthLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout headLayout;

  @androidx.annotation.NonNull
  public final FontTextView name;

  @androidx.annotation.NonNull
  public final TextView rank;

  @androidx.annotation.NonNull
  public final TextView wealth;

  /**
   * Does no checks of its own; only bind verifies that each view was found in the tree.
   */
  public RoomRollRankItemBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull View idBorder,
      @androidx.annotation.NonNull ImageView idIvCrown, @androidx.annotation.NonNull OvalImageView idIvHead,
      @androidx.annotation.NonNull LinearLayout idLlWealth, @androidx.annotation.NonNull RelativeLayout idRlHead,
      @androidx.annotation.NonNull FontTextView idTvName, @androidx.annotation.NonNull TextView idTvRank,
      @androidx.annotation.NonNull TextView idTvWealth) {
    this.rootView = rootView;
    this.border = idBorder;
    this.crownIcon = idIvCrown;
    this.headImage = idIvHead;
    this.wealthLayout = idLlWealth;
    this.headLayout = idRlHead;
    this.name = idTvName;
    this.rank = idTvRank;
    this.wealth = idTvWealth;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomRollRankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the item root are dropped, so its size is decided by
    // whatever container adds it later.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomRollRankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; passing false keeps the return
    // value the item root, and attachToParent adds it afterwards.
    View root = inflater.inflate(R.layout.item_room_roll_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomRollRankItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_border;
      // Typed as View, so this lookup accepts whatever widget carries id_border; the typed lookups
      // below throw ClassCastException if the view found has another class.
      View idBorder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idBorder == null) {
        break missingId;
      }

      id = R.id.id_iv_crown;
      ImageView idIvCrown = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idIvCrown == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      OvalImageView idIvHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_ll_wealth;
      LinearLayout idLlWealth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idLlWealth == null) {
        break missingId;
      }

      id = R.id.id_rl_head;
      // This RelativeLayout is a child found by id, separate from the root RelativeLayout passed
      // into bind.
      RelativeLayout idRlHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idRlHead == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      FontTextView idTvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_rank;
      TextView idTvRank = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idTvRank == null) {
        break missingId;
      }

      id = R.id.id_tv_wealth;
      TextView idTvWealth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idTvWealth == null) {
        break missingId;
      }

      // All eight lookups must succeed to reach here; the root is only cast, never searched, since
      // findChildViewById looks below it.
      return new RoomRollRankItemBinding((RelativeLayout) rootView, idBorder, idIvCrown, idIvHead,
          idLlWealth, idRlHead, idTvName, idTvRank, idTvWealth);
    }
    // Example: if id_iv_head is absent, id holds R.id.id_iv_head when the block exits, so the
    // message carries its resource name and the remaining five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
