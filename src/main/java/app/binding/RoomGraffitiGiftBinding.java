/*
 * Binds the item_room_message_graffiti_gift layout to a holder with a RelativeLayout root, five
 * child views and a nested RoomNickViewBinding for an included sub-layout. inflate creates the
 * tree and passes it to bind. bind resolves the ids in order and builds the nested binding as soon
 * as its view is found. It throws with the resource name of the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class RoomGraffitiGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final UserPicView headPic;

  /**
   * This field holds the included layout's views through their own binding. Resolving the views
   * inside it is left to RoomNickViewBinding.bind, not this class.
   */
  @NonNull
  public final RoomNickViewBinding includeRoomNick;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout totalWorthLayout;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView totalWorthText;

  public RoomGraffitiGiftBinding(@NonNull RelativeLayout rootView, @NonNull UserPicView idIvHead,
      @NonNull RoomNickViewBinding includeRoomNickView, @NonNull LinearLayout llTopContainer,
      @NonNull LinearLayout llTotalWorth, @NonNull TextView tvReceiverName,
      @NonNull TextView tvTotalWorth) {
    this.root = rootView;
    this.headPic = idIvHead;
    this.includeRoomNick = includeRoomNickView;
    this.topContainer = llTopContainer;
    this.totalWorthLayout = llTotalWorth;
    this.receiverName = tvReceiverName;
    this.totalWorthText = tvTotalWorth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomGraffitiGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGraffitiGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_room_message_graffiti_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGraffitiGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_iv_head;
      UserPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.include_room_nick_view;
      // Only the presence of the included view's root is checked at this step; the views inside it
      // are handled by the nested bind call.
      View includeRoomNickView = ViewBindings.findChildViewById(rootView, id);
      if (includeRoomNickView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind propagates
      // before ll_top_container and the later ids are checked.
      RoomNickViewBinding includeRoomNick = RoomNickViewBinding.bind(includeRoomNickView);

      id = R.id.ll_top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.ll_total_worth;
      LinearLayout totalWorthLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalWorthLayout == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.tv_total_worth;
      TextView totalWorthText = ViewBindings.findChildViewById(rootView, id);
      if (totalWorthText == null) {
        break missingId;
      }

      // topContainer and totalWorthLayout are both LinearLayouts, and receiverName and
      // totalWorthText are both TextViews. Swapping either pair would still compile but would
      // misassign the fields.
      return new RoomGraffitiGiftBinding((RelativeLayout) rootView, headPic, includeRoomNick,
          topContainer, totalWorthLayout, receiverName, totalWorthText);
    }
    // If tv_receiver_name were the only absent view, every earlier lookup would pass, id would
    // hold it at the break, and its full resource name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
