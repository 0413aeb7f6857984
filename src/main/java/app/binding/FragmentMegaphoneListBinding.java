/*
 * Binds the fargment_megaphone_list layout and exposes fourteen views under a ConstraintLayout
 * root, among them a RecyclerView, an EditText, an EmojiPanelView and a CircleProgressView, plus
 * several image, text and container views. Callers either inflate it, which builds the tree
 * detached or attached to a parent and then calls bind, or bind an existing tree. bind checks
 * every id in declaration order and builds the binding only if all fourteen resolve. A gap raises
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.CircleProgressView;
import com.brarito.guigui.lantaren.view.EmojiPanelView;

/**
 * ViewBinding for R.layout.fargment_megaphone_list
 */
public final class FragmentMegaphoneListBinding implements ViewBinding {
  /**
   * clBottom and sliceRoomHornCombo are also typed ConstraintLayout. Only this one is the root of
   * the tree; the other two are looked up beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CircleProgressView cpvHornCombo;

  @NonNull
  public final EmojiPanelView emojiPanelView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView ivHornCombo;

  @NonNull
  public final ImageView ivKbEmoj;

  @NonNull
  public final ImageView ivSendPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout sliceRoomHornCombo;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final FontTextView tvNum;

  /**
   * Fields are assigned unchanged. The non-null guarantee comes from bind, so code that constructs
   * this directly must supply every view itself.
   */
  public FragmentMegaphoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CircleProgressView cpvHornCombo,
      @NonNull EmojiPanelView emojiPanelView, @NonNull EditText etMsg, @NonNull FrameLayout flEdit,
      @NonNull ImageView ivHornCombo, @NonNull ImageView ivKbEmoj, @NonNull ImageView ivSendPic,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recycleView,
      @NonNull ConstraintLayout sliceRoomHornCombo, @NonNull TextView tvMessageNum,
      @NonNull TextView tvMessageType, @NonNull FontTextView tvNum) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.cpvHornCombo = cpvHornCombo;
    this.emojiPanelView = emojiPanelView;
    this.etMsg = etMsg;
    this.flEdit = flEdit;
    this.ivHornCombo = ivHornCombo;
    this.ivKbEmoj = ivKbEmoj;
    this.ivSendPic = ivSendPic;
    this.llBottom = llBottom;
    this.recycleView = recycleView;
    this.sliceRoomHornCombo = sliceRoomHornCombo;
    this.tvMessageNum = tvMessageNum;
    this.tvMessageType = tvMessageType;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMegaphoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMegaphoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind must cast to ConstraintLayout. Attaching happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fargment_megaphone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMegaphoneListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from clBottom to tvNum. The first null breaks out with id pointing at that view,
    // skipping every later lookup and the constructor.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cpv_horn_combo;
      // CircleProgressView and EmojiPanelView are project view classes that the generic lookup
      // casts to at assignment. A layout view with this id but another class raises
      // ClassCastException here rather than the missing-id error.
      CircleProgressView cpvHornCombo = ViewBindings.findChildViewById(rootView, id);
      if (cpvHornCombo == null) {
        break missingId;
      }

      id = R.id.emoji_panel_view;
      EmojiPanelView emojiPanelView = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelView == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.flEdit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.iv_horn_combo;
      ImageView ivHornCombo = ViewBindings.findChildViewById(rootView, id);
      if (ivHornCombo == null) {
        break missingId;
      }

      id = R.id.iv_kb_emoj;
      ImageView ivKbEmoj = ViewBindings.findChildViewById(rootView, id);
      if (ivKbEmoj == null) {
        break missingId;
      }

      id = R.id.iv_send_pic;
      ImageView ivSendPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPic == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.slice_room_horn_combo;
      ConstraintLayout sliceRoomHornCombo = ViewBindings.findChildViewById(rootView, id);
      if (sliceRoomHornCombo == null) {
        break missingId;
      }

      id = R.id.tvMessageNum;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvMessageType;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.tvNum;
      FontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only with all fourteen views non-null. The root cast then decides whether bind
      // succeeds.
      return new FragmentMegaphoneListBinding((ConstraintLayout) rootView, clBottom, cpvHornCombo,
          emojiPanelView, etMsg, flEdit, ivHornCombo, ivKbEmoj, ivSendPic, llBottom, recycleView,
          sliceRoomHornCombo, tvMessageNum, tvMessageType, tvNum);
    }
    // For example, if emoji_panel_view is absent, clBottom and cpv_horn_combo resolve, the third
    // lookup fails, and the message ends in id/emoji_panel_view in the full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
