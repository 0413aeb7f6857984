/*
 * Binds the slice_room_setting layout, rooted at a LinearLayout, to typed fields for its lock
 * section, text inputs, tag list, voice and profile rows, four switches and confirm button. Both
 * inflate overloads create the root unattached and pass it to bind. bind looks up fifteen
 * descendants in a fixed order and takes the root itself as sliceRoomSetting partway through. It
 * returns a binding only when every lookup succeeds. The first lookup that fails leaves its id in
 * a local variable, which the error path turns into a readable resource name for the thrown
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class RoomSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dialogLockRl;

  /**
   * Declared as StrokeEditText, so the view with id et_input_content must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final StrokeEditText etInputContent;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoomSettingContainer;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final RelativeLayout rlChangeVoice;

  @NonNull
  public final RelativeLayout rlReverberation;

  @NonNull
  public final RelativeLayout rlShowProfilePage;

  /**
   * Always the same view as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout sliceRoomSetting;

  /**
   * Each of the four RMSwitch fields is bound by its own id. Their position in the layout does not
   * matter, only that each id exists under the root.
   */
  @NonNull
  public final RMSwitch switchBanChangeVoice;

  @NonNull
  public final RMSwitch switchBanReverberation;

  @NonNull
  public final RMSwitch switchRoomLock;

  @NonNull
  public final RMSwitch switchShowUserDetail;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Performs no checks and stores all seventeen arguments as given. Code that builds an instance
   * outside bind must make sure none of them is null.
   */
  public RoomSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialogLockRl, @NonNull StrokeEditText etInputContent,
      @NonNull EditText etRoomName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRoomSettingContainer, @NonNull LinearLayout llTagContainer,
      @NonNull RecyclerView recyclerViewTag, @NonNull RelativeLayout rlChangeVoice,
      @NonNull RelativeLayout rlReverberation, @NonNull RelativeLayout rlShowProfilePage,
      @NonNull LinearLayout sliceRoomSetting, @NonNull RMSwitch switchBanChangeVoice,
      @NonNull RMSwitch switchBanReverberation, @NonNull RMSwitch switchRoomLock,
      @NonNull RMSwitch switchShowUserDetail, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dialogLockRl = dialogLockRl;
    this.etInputContent = etInputContent;
    this.etRoomName = etRoomName;
    this.ivClose = ivClose;
    this.llRoomSettingContainer = llRoomSettingContainer;
    this.llTagContainer = llTagContainer;
    this.recyclerViewTag = recyclerViewTag;
    this.rlChangeVoice = rlChangeVoice;
    this.rlReverberation = rlReverberation;
    this.rlShowProfilePage = rlShowProfilePage;
    this.sliceRoomSetting = sliceRoomSetting;
    this.switchBanChangeVoice = switchBanChangeVoice;
    this.switchBanReverberation = switchBanReverberation;
    this.switchRoomLock = switchRoomLock;
    this.switchShowUserDetail = switchShowUserDetail;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached below only when asked. bind therefore always
    // receives a root that is either unattached or added by hand.
    View root = inflater.inflate(R.layout.slice_room_setting, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.dialog_lock_rl;
      RelativeLayout dialogLockRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLockRl == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      StrokeEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      // The id is spelled et_room_Name with a capital N, and the lookup must use that exact
      // resource id.
      id = R.id.et_room_Name;
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_room_setting_container;
      LinearLayout llRoomSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRoomSettingContainer == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.rl_change_voice;
      RelativeLayout rlChangeVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeVoice == null) {
        break missingId;
      }

      id = R.id.rl_reverberation;
      RelativeLayout rlReverberation = ViewBindings.findChildViewById(rootView, id);
      if (rlReverberation == null) {
        break missingId;
      }

      id = R.id.rl_show_profile_page;
      RelativeLayout rlShowProfilePage = ViewBindings.findChildViewById(rootView, id);
      if (rlShowProfilePage == null) {
        break missingId;
      }

      // Cast after ten successful lookups and before the switch lookups. A root of another type
      // throws ClassCastException here rather than reporting a missing id.
      LinearLayout sliceRoomSetting = (LinearLayout) rootView;

      id = R.id.switch_ban_change_voice;
      RMSwitch switchBanChangeVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchBanChangeVoice == null) {
        break missingId;
      }

      id = R.id.switch_ban_reverberation;
      RMSwitch switchBanReverberation = ViewBindings.findChildViewById(rootView, id);
      if (switchBanReverberation == null) {
        break missingId;
      }

      id = R.id.switch_room_lock;
      RMSwitch switchRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (switchRoomLock == null) {
        break missingId;
      }

      id = R.id.switch_show_user_detail;
      RMSwitch switchShowUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (switchShowUserDetail == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed both as rootView
      // and as sliceRoomSetting.
      return new RoomSettingBinding((LinearLayout) rootView, dialogLockRl, etInputContent,
          etRoomName, ivClose, llRoomSettingContainer, llTagContainer, recyclerViewTag,
          rlChangeVoice, rlReverberation, rlShowProfilePage, sliceRoomSetting, switchBanChangeVoice,
          switchBanReverberation, switchRoomLock, switchShowUserDetail, tvConfirm);
    }
    // For example, with every view present except switch_room_lock, id holds R.id.switch_room_lock
    // after the break. The message then reads "Missing required view with ID: " followed by
    // <package>:id/switch_room_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
