/*
 * Holds the root LinearLayout and nine child views of the include_room_nick_view layout, several
 * of them custom types such as ColorNameView, UserNameView and VipLevelView. inflate builds that
 * tree and passes its root to bind. bind can also be called on a view that is already in a
 * hierarchy. bind resolves the children one by one in a fixed order and returns a binding only
 * when all nine exist and the root is a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.userCenter.view.UserNameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomNickViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final ImageView idIvContract;

  @NonNull
  public final AppAnimView ivNameGarnish;

  @NonNull
  public final ImageView ivRoomManager;

  @NonNull
  public final ImageView ivSurfingLabel;

  @NonNull
  public final TextView tvNewUser;

  /**
   * Typed as UserNameView, not TextView; bind looks it up with that type.
   */
  @NonNull
  public final UserNameView tvNickName;

  @NonNull
  public final VipLevelView vipLevel;

  @NonNull
  public final WealthAndCharmView wealthAndCharmView;

  /**
   * Stores the views without any lookup or check; bind is the path that confirms each one exists
   * first.
   */
  public RoomNickViewBinding(@NonNull LinearLayout rootView, @NonNull ColorNameView colorNameView,
      @NonNull ImageView idIvContract, @NonNull AppAnimView ivNameGarnish,
      @NonNull ImageView ivRoomManager, @NonNull ImageView ivSurfingLabel,
      @NonNull TextView tvNewUser, @NonNull UserNameView tvNickName, @NonNull VipLevelView vipLevel,
      @NonNull WealthAndCharmView wealthAndCharmView) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.idIvContract = idIvContract;
    this.ivNameGarnish = ivNameGarnish;
    this.ivRoomManager = ivRoomManager;
    this.ivSurfingLabel = ivSurfingLabel;
    this.tvNewUser = tvNewUser;
    this.tvNickName = tvNickName;
    this.vipLevel = vipLevel;
    this.wealthAndCharmView = wealthAndCharmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomNickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomNickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the add below stays optional; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_room_nick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomNickViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before looking the view up, so when a break exits the block, id names
    // the first missing view and no later child is checked.
    missingId: {
      id = R.id.colorNameView;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.id_iv_contract;
      ImageView idIvContract = ViewBindings.findChildViewById(rootView, id);
      if (idIvContract == null) {
        break missingId;
      }

      id = R.id.iv_name_garnish;
      AppAnimView ivNameGarnish = ViewBindings.findChildViewById(rootView, id);
      if (ivNameGarnish == null) {
        break missingId;
      }

      id = R.id.iv_room_manager;
      ImageView ivRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomManager == null) {
        break missingId;
      }

      id = R.id.ivSurfingLabel;
      ImageView ivSurfingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSurfingLabel == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      UserNameView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.vipLevel;
      VipLevelView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmView;
      WealthAndCharmView wealthAndCharmView = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even with all nine
      // children present.
      return new RoomNickViewBinding((LinearLayout) rootView, colorNameView, idIvContract,
          ivNameGarnish, ivRoomManager, ivSurfingLabel, tvNewUser, tvNickName, vipLevel,
          wealthAndCharmView);
    }
    // Example: if the first six children are found but tv_nick_name is not, id holds
    // R.id.tv_nick_name, and the message gives its package:id/tv_nick_name name; vipLevel and
    // wealthAndCharmView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
