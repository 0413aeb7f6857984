/*
 * Binds the activity_notify_setting layout to final fields: a LinearLayout root holding six
 * RMSwitch controls and a BaseToolBar. inflate builds the tree and delegates to bind. bind looks
 * up each child by ID in a fixed order and constructs the object only when all seven are found;
 * otherwise it throws, naming the first missing ID. Once constructed, no field is null, and each
 * refers to a view inside rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotifySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RMSwitch switchAddFriend;

  @NonNull
  public final RMSwitch switchApp;

  @NonNull
  public final RMSwitch switchFollowRoomFan;

  @NonNull
  public final RMSwitch switchNewMessage;

  @NonNull
  public final RMSwitch switchNoticeDetails;

  @NonNull
  public final RMSwitch switchRoomNewVisitor;

  @NonNull
  public final BaseToolBar toolbar;

  public ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RMSwitch switchAddFriend, @NonNull RMSwitch switchApp,
      @NonNull RMSwitch switchFollowRoomFan, @NonNull RMSwitch switchNewMessage,
      @NonNull RMSwitch switchNoticeDetails, @NonNull RMSwitch switchRoomNewVisitor,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.switchAddFriend = switchAddFriend;
    this.switchApp = switchApp;
    this.switchFollowRoomFan = switchFollowRoomFan;
    this.switchNewMessage = switchNewMessage;
    this.switchNoticeDetails = switchNoticeDetails;
    this.switchRoomNewVisitor = switchRoomNewVisitor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and its XML layout parameters are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException. The root is
    // attached only after inflation, so bind always receives the root itself rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failures: each missing view records its ID in id
    // and breaks out, skipping the return, so the shared code after the block builds the message.
    missingId: {
      RMSwitch switchAddFriend = (RMSwitch) ViewBindings.findChildViewById(rootView, R.id.switch_add_friend);
      if (switchAddFriend == null) {
        id = R.id.switch_add_friend;
        break missingId;
      }

      RMSwitch switchApp = (RMSwitch) ViewBindings.findChildViewById(rootView, R.id.switch_app);
      if (switchApp == null) {
        id = R.id.switch_app;
        break missingId;
      }

      RMSwitch switchFollowRoomFan = (RMSwitch) ViewBindings.findChildViewById(rootView, R.id.switch_follow_room_fan);
      if (switchFollowRoomFan == null) {
        id = R.id.switch_follow_room_fan;
        break missingId;
      }

      RMSwitch switchNewMessage = (RMSwitch) ViewBindings.findChildViewById(rootView, R.id.switch_new_message);
      if (switchNewMessage == null) {
        id = R.id.switch_new_message;
        break missingId;
      }

      RMSwitch switchNoticeDetails = (RMSwitch) ViewBindings.findChildViewById(rootView, R.id.switch_notice_details);
      if (switchNoticeDetails == null) {
        id = R.id.switch_notice_details;
        break missingId;
      }

      RMSwitch switchRoomNewVisitor = (RMSwitch) ViewBindings.findChildViewById(rootView, R.id.switch_room_new_visitor);
      if (switchRoomNewVisitor == null) {
        id = R.id.switch_room_new_visitor;
        break missingId;
      }

      BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityNotifySettingBinding((LinearLayout) rootView, switchAddFriend, switchApp,
          switchFollowRoomFan, switchNewMessage, switchNoticeDetails, switchRoomNewVisitor,
          toolbar);
    }
    // Only the first missing ID is reported. For example, if both switch_app and toolbar are
    // absent, the lookups stop at switch_app and the message names just that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
