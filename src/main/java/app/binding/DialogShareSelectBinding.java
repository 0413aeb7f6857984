/*
 * Binds the dialog_share_select layout: a LinearLayout root holding seven LinearLayout share rows
 * and two TextViews. Unlike the other children, llContainer is never looked up; bind casts the
 * root itself, so llContainer and root are the same object. The other nine ids are checked in
 * order, and the first absent one ends bind with an exception naming it. The inflate overloads
 * feed into bind, and the fields are set once and never change.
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

public final class DialogShareSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same view as root whenever the binding comes from bind, so a change made through
   * either field affects one view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final LinearLayout llShareMore;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQqZone;

  @NonNull
  public final LinearLayout llShareQrCode;

  @NonNull
  public final LinearLayout llShareWeChat;

  @NonNull
  public final LinearLayout llShareWeChatCircle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIdTitle;

  /**
   * Takes llContainer separately from rootView, yet bind passes the root for both; a direct caller
   * could pass two different layouts, and then llContainer would no longer be root.
   */
  public DialogShareSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llShareLink,
      @NonNull LinearLayout llShareMore, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareQqZone, @NonNull LinearLayout llShareQrCode,
      @NonNull LinearLayout llShareWeChat, @NonNull LinearLayout llShareWeChatCircle,
      @NonNull TextView tvCancel, @NonNull TextView tvIdTitle) {
    this.root = rootView;
    this.llContainer = llContainer;
    this.llShareLink = llShareLink;
    this.llShareMore = llShareMore;
    this.llShareQq = llShareQq;
    this.llShareQqZone = llShareQqZone;
    this.llShareQrCode = llShareQrCode;
    this.llShareWeChat = llShareWeChat;
    this.llShareWeChatCircle = llShareWeChatCircle;
    this.tvCancel = tvCancel;
    this.tvIdTitle = tvIdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is done below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself serves as the container.
      LinearLayout llContainer = (LinearLayout) rootView;

      // Starting here, if ll_share_link is found but ll_share_more is not, id stays at
      // R.id.ll_share_more and the remaining seven ids are never searched.
      id = R.id.ll_share_link;
      LinearLayout llShareLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.ll_share_more;
      LinearLayout llShareMore = ViewBindings.findChildViewById(rootView, id);
      if (llShareMore == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_qq_zone;
      LinearLayout llShareQqZone = ViewBindings.findChildViewById(rootView, id);
      if (llShareQqZone == null) {
        break missingId;
      }

      id = R.id.ll_share_qr_code;
      LinearLayout llShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llShareQrCode == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat;
      LinearLayout llShareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeChat == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat_circle;
      LinearLayout llShareWeChatCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeChatCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      // rootView is cast again for root; both casts yield the same reference already held in
      // llContainer.
      return new DialogShareSelectBinding((LinearLayout) rootView, llContainer, llShareLink,
          llShareMore, llShareQq, llShareQqZone, llShareQrCode, llShareWeChat, llShareWeChatCircle,
          tvCancel, tvIdTitle);
    }
    // Only reached through a break, with id naming the first of the nine looked-up views that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
