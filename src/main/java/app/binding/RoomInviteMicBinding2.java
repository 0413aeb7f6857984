/*
 * Binds item_room_invite_mic, a LinearLayout root with seven required children, including a
 * UserPicView, a FontTextView, a SexImageView and four text views. Both inflate overloads build
 * the tree from that layout and pass it to bind. bind finds each child by ID in order, builds the
 * binding only when all are present, and otherwise throws naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class RoomInviteMicBinding2 implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final TextView idTvInvite;

  @NonNull
  public final TextView idTvLocation;

  @NonNull
  public final FontTextView idTvName;

  @NonNull
  public final TextView idTvOnMic;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final TextView tvUserId;

  public RoomInviteMicBinding2(@NonNull LinearLayout rootView, @NonNull UserPicView idIvHead,
      @NonNull TextView idTvInvite, @NonNull TextView idTvLocation, @NonNull FontTextView idTvName,
      @NonNull TextView idTvOnMic, @NonNull SexImageView ivSex, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idTvInvite = idTvInvite;
    this.idTvLocation = idTvLocation;
    this.idTvName = idTvName;
    this.idTvOnMic = idTvOnMic;
    this.ivSex = ivSex;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInviteMicBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomInviteMicBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout params; attachToParent true then
    // adds the root manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_invite_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomInviteMicBinding2 bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break it still names the missing child for the exception
    // message.
    int id;
    // Each null lookup breaks out of this block, bypassing the constructor; with both
    // id_tv_location and iv_sex absent, id_tv_location is reported because it is checked first.
    missingId: {
      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewBindings.findChildViewById(rootView, R.id.id_iv_head);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_invite;
      TextView idTvInvite = ViewBindings.findChildViewById(rootView, R.id.id_tv_invite);
      if (idTvInvite == null) {
        break missingId;
      }

      id = R.id.id_tv_location;
      TextView idTvLocation = ViewBindings.findChildViewById(rootView, R.id.id_tv_location);
      if (idTvLocation == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      FontTextView idTvName = ViewBindings.findChildViewById(rootView, R.id.id_tv_name);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_on_mic;
      TextView idTvOnMic = ViewBindings.findChildViewById(rootView, R.id.id_tv_on_mic);
      if (idTvOnMic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      SexImageView ivSex = ViewBindings.findChildViewById(rootView, R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, R.id.tv_user_id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new RoomInviteMicBinding2((LinearLayout) rootView, idIvHead, idTvInvite, idTvLocation,
          idTvName, idTvOnMic, ivSex, tvUserId);
    }
    // Converts the numeric ID to its resource name so the failure names the layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
