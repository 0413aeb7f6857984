/*
 * Binds a LinearLayout root and eight required child views, three of them custom image and text
 * view classes. inflate creates the tree and passes it to bind; bind resolves ids in a fixed order
 * and builds the binding only when all eight exist, otherwise it throws naming the first missing
 * id.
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
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogSendGoodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivGoodPic;

  @NonNull
  public final OvalImageView ivReceiverPic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FontTextView tvGoodTitle;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendNum;

  /**
   * Bound from R.id.tv_title, while tvSendNum comes from R.id.tvSendNum, so ids in this layout mix
   * naming styles and a field name alone does not give its id.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order bind finds them; several are plain TextViews, so a swap
   * between them compiles and silently binds the wrong view.
   */
  public DialogSendGoodBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivGoodPic,
      @NonNull OvalImageView ivReceiverPic, @NonNull TextView tvCancel,
      @NonNull FontTextView tvGoodTitle, @NonNull TextView tvReceiverName,
      @NonNull TextView tvSend, @NonNull TextView tvSendNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoodPic = ivGoodPic;
    this.ivReceiverPic = ivReceiverPic;
    this.tvCancel = tvCancel;
    this.tvGoodTitle = tvGoodTitle;
    this.tvReceiverName = tvReceiverName;
    this.tvSend = tvSend;
    this.tvSendNum = tvSendNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root without container layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached to get the layout root back, then adds it to parent by hand when
    // requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_send_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out past the return, so at most one id, the first missing, reaches
    // the message below.
    missingId: {
      id = R.id.iv_good_pic;
      NiceImageView ivGoodPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.iv_receiver_pic;
      OvalImageView ivReceiverPic = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverPic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      FontTextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendNum;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a LinearLayout; a different root class fails
      // here with ClassCastException.
      return new DialogSendGoodBinding((LinearLayout) rootView, ivGoodPic, ivReceiverPic, tvCancel,
          tvGoodTitle, tvReceiverName, tvSend, tvSendNum, tvTitle);
    }
    // Example: if only iv_receiver_pic is absent, iv_good_pic is found first, then the second
    // lookup breaks, and that id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
