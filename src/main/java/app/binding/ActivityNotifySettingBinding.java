package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the activity_notify_setting layout: six RMSwitch toggles and a BaseToolBar
 * under a LinearLayout root.
 */
public final class ActivityNotifySettingBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final RMSwitch switchAddFriend;

  @p0_2
  public final RMSwitch switchApp;

  @p0_2
  public final RMSwitch switchFollowRoomFan;

  @p0_2
  public final RMSwitch switchNewMessage;

  @p0_2
  public final RMSwitch switchNoticeDetails;

  @p0_2
  public final RMSwitch switchRoomNewVisitor;

  @p0_2
  public final BaseToolBar toolbar;

  public ActivityNotifySettingBinding(@p0_2 LinearLayout rootView,
      @p0_2 RMSwitch switchAddFriend, @p0_2 RMSwitch switchApp,
      @p0_2 RMSwitch switchFollowRoomFan, @p0_2 RMSwitch switchNewMessage,
      @p0_2 RMSwitch switchNoticeDetails, @p0_2 RMSwitch switchRoomNewVisitor,
      @p0_2 BaseToolBar toolbar) {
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
  @p0_2
  public LinearLayout a() {
    return rootView;
  }

  @p0_2
  public static ActivityNotifySettingBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityNotifySettingBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added to parent separately so the returned root is the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityNotifySettingBinding bind(@p0_2 View rootView) {
    int id;
    // Switches are looked up in declaration order, and binding stops at the first one absent. A
    // layout missing several ids reports only the earliest in this order.
    missingId: {
      RMSwitch switchAddFriend = (RMSwitch) c_2.a(rootView, R.ViewIds.switch_add_friend);
      if (switchAddFriend == null) {
        id = R.ViewIds.switch_add_friend;
        break missingId;
      }

      RMSwitch switchApp = (RMSwitch) c_2.a(rootView, R.ViewIds.switch_app);
      if (switchApp == null) {
        id = R.ViewIds.switch_app;
        break missingId;
      }

      RMSwitch switchFollowRoomFan = (RMSwitch) c_2.a(rootView, R.ViewIds.switch_follow_room_fan);
      if (switchFollowRoomFan == null) {
        id = R.ViewIds.switch_follow_room_fan;
        break missingId;
      }

      RMSwitch switchNewMessage = (RMSwitch) c_2.a(rootView, R.ViewIds.switch_new_message);
      if (switchNewMessage == null) {
        id = R.ViewIds.switch_new_message;
        break missingId;
      }

      RMSwitch switchNoticeDetails = (RMSwitch) c_2.a(rootView, R.ViewIds.switch_notice_details);
      if (switchNoticeDetails == null) {
        id = R.ViewIds.switch_notice_details;
        break missingId;
      }

      RMSwitch switchRoomNewVisitor = (RMSwitch) c_2.a(rootView, R.ViewIds.switch_room_new_visitor);
      if (switchRoomNewVisitor == null) {
        id = R.ViewIds.switch_room_new_visitor;
        break missingId;
      }

      // The toolbar is checked last, so a missing toolbar is reported only if all six switches
      // were found.
      BaseToolBar toolbar = (BaseToolBar) c_2.a(rootView, R.ViewIds.toolbar);
      if (toolbar == null) {
        id = R.ViewIds.toolbar;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityNotifySettingBinding((LinearLayout) rootView, switchAddFriend, switchApp,
          switchFollowRoomFan, switchNewMessage, switchNoticeDetails, switchRoomNewVisitor,
          toolbar);
    }
    // This is reached only via break with id set. The exception carries the full resource name for
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
