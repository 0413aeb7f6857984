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
public final class RoomRollRankItemBinding implements u4.b_2 {
  /**
   * Holds one item_room_roll_rank_list view tree whose root is a RelativeLayout. All nine views
   * must be present or bind throws.
   */
  @k.p0_2
  public final RelativeLayout rootView;

  @k.p0_2
  public final View border;

  @k.p0_2
  public final ImageView crownIcon;

  @k.p0_2
  public final OvalImageView headImage;

  @k.p0_2
  public final LinearLayout wealthLayout;

  @k.p0_2
  public final RelativeLayout headLayout;

  @k.p0_2
  public final FontTextView name;

  @k.p0_2
  public final TextView rank;

  @k.p0_2
  public final TextView wealth;

  public RoomRollRankItemBinding(@k.p0_2 RelativeLayout rootView, @k.p0_2 View idBorder,
      @k.p0_2 ImageView idIvCrown, @k.p0_2 OvalImageView idIvHead,
      @k.p0_2 LinearLayout idLlWealth, @k.p0_2 RelativeLayout idRlHead,
      @k.p0_2 FontTextView idTvName, @k.p0_2 TextView idTvRank,
      @k.p0_2 TextView idTvWealth) {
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
  @k.p0_2
  public RelativeLayout a() {
    return rootView;
  }

  @k.p0_2
  public static RoomRollRankItemBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static RoomRollRankItemBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding to it happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_roll_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static RoomRollRankItemBinding bind(@k.p0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id set to the first view that was not
    // found.
    missingId: {
      id = R.id.id_border;
      View idBorder = u4.c_2.a(rootView, id);
      if (idBorder == null) {
        break missingId;
      }

      id = R.id.id_iv_crown;
      ImageView idIvCrown = u4.c_2.a(rootView, id);
      if (idIvCrown == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      OvalImageView idIvHead = u4.c_2.a(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_ll_wealth;
      LinearLayout idLlWealth = u4.c_2.a(rootView, id);
      if (idLlWealth == null) {
        break missingId;
      }

      id = R.id.id_rl_head;
      RelativeLayout idRlHead = u4.c_2.a(rootView, id);
      if (idRlHead == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      FontTextView idTvName = u4.c_2.a(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_rank;
      TextView idTvRank = u4.c_2.a(rootView, id);
      if (idTvRank == null) {
        break missingId;
      }

      id = R.id.id_tv_wealth;
      TextView idTvWealth = u4.c_2.a(rootView, id);
      if (idTvWealth == null) {
        break missingId;
      }

      // The root is cast without a check; a layout rooted in anything but a RelativeLayout fails
      // with ClassCastException.
      return new RoomRollRankItemBinding((RelativeLayout) rootView, idBorder, idIvCrown, idIvHead,
          idLlWealth, idRlHead, idTvName, idTvRank, idTvWealth);
    }
    // getResourceName throws if the id has no resource entry, replacing the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
