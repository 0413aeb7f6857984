/*
 * Binds the room message-input layout: a FrameLayout root holding an emoji panel, an EditText, a
 * FrameLayout, four ImageViews, a LinearLayout and a TextView. Both inflate overloads pass the new
 * root to bind, which looks up the nine children by id in field order. Between the last two
 * lookups it fills sliceRoomSendMsg from the root itself. All nine must be present; the first
 * absent one stops the search and is thrown as a NullPointerException with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.EmojiPanelView;

public final class SliceRoomSendMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmojiPanelView emojiPanelView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView ivKbEmoj;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSendPic;

  @NonNull
  public final LinearLayout llSelectMessage;

  /**
   * Not a separate child: holds the same object as rootView.
   */
  @NonNull
  public final FrameLayout sliceRoomSendMsg;

  @NonNull
  public final TextView tvMessageType;

  public SliceRoomSendMessageBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiPanelView emojiPanelView, @NonNull EditText etMsg,
      @NonNull FrameLayout flEdit, @NonNull ImageView ivKbEmoj, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSend, @NonNull ImageView ivSendPic,
      @NonNull LinearLayout llSelectMessage, @NonNull FrameLayout sliceRoomSendMsg,
      @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.emojiPanelView = emojiPanelView;
    this.etMsg = etMsg;
    this.flEdit = flEdit;
    this.ivKbEmoj = ivKbEmoj;
    this.ivSelect = ivSelect;
    this.ivSend = ivSend;
    this.ivSendPic = ivSendPic;
    this.llSelectMessage = llSelectMessage;
    this.sliceRoomSendMsg = sliceRoomSendMsg;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the root itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.slice_room_send_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomSendMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Nine lookups run from emoji_panel_view to tvMessageType, and each failure breaks out with id
    // on that view. For example, if iv_send and tvMessageType are both absent, the break happens
    // at iv_send and tvMessageType is never checked.
    missingId: {
      id = R.id.emoji_panel_view;
      EmojiPanelView emojiPanelView = ViewBindings.findChildViewById(rootView, R.id.emoji_panel_view);
      if (emojiPanelView == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, R.id.et_msg);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.flEdit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, R.id.flEdit);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.iv_kb_emoj;
      ImageView ivKbEmoj = ViewBindings.findChildViewById(rootView, R.id.iv_kb_emoj);
      if (ivKbEmoj == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.ivSelect);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, R.id.iv_send);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_send_pic;
      ImageView ivSendPic = ViewBindings.findChildViewById(rootView, R.id.iv_send_pic);
      if (ivSendPic == null) {
        break missingId;
      }

      id = R.id.llSelectMessage;
      LinearLayout llSelectMessage = ViewBindings.findChildViewById(rootView, R.id.llSelectMessage);
      if (llSelectMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id keeps R.id.llSelectMessage here and this
      // step cannot break out; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout sliceRoomSendMsg = (FrameLayout) rootView;

      id = R.id.tvMessageType;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, R.id.tvMessageType);
      if (tvMessageType == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as sliceRoomSendMsg.
      return new SliceRoomSendMessageBinding((FrameLayout) rootView, emojiPanelView, etMsg, flEdit,
          ivKbEmoj, ivSelect, ivSend, ivSendPic, llSelectMessage, sliceRoomSendMsg, tvMessageType);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
