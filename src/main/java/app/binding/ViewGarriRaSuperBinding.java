/*
 * Binds an overlay layout with a FrameLayout root for a sender-to-receiver gift notice. It covers
 * sender and receiver avatars, names and containers, a gift image and count, a scrolling
 * description, an extra icon and a PAGView animation view. The inflate overloads inflate the
 * layout and pass it to bind. bind casts the root first, then resolves twelve children in a fixed
 * order, each guarded by a null check. It throws naming the first child not found, so every field
 * of a returned binding is non-null. The root fills both rootView and container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MarqueeTextView;

import org.libpag.PAGView;

public final class ViewGarriRaSuperBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout giftInfoContainer;

  @NonNull
  public final ImageView giftPic;

  @NonNull
  public final ImageView goSeeIcon;

  /**
   * UserPicView is a custom avatar view; receiverPic and senderPic are bound to iv_receiver_pic
   * and iv_sender_pic respectively.
   */
  @NonNull
  public final UserPicView receiverPic;

  @NonNull
  public final UserPicView senderPic;

  @NonNull
  public final LinearLayout receiverContainer;

  @NonNull
  public final LinearLayout senderContainer;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final FontTextView giftNum;

  @NonNull
  public final MarqueeTextView globalDesc;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView senderName;

  /**
   * All fourteen parameters are positional and several share a type: three FrameLayout, two
   * ImageView, two UserPicView, two LinearLayout and two TextView. Swapping a receiver argument
   * with its sender counterpart compiles but binds the wrong views.
   */
  public ViewGarriRaSuperBinding(
      @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout3,
      @NonNull ImageView imageView,
      @NonNull ImageView imageView2,
      @NonNull UserPicView userPicView,
      @NonNull UserPicView userPicView2,
      @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2,
      @NonNull PAGView pAGView,
      @NonNull FontTextView fontTextView,
      @NonNull MarqueeTextView marqueeTextView,
      @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = frameLayout;
    this.container = frameLayout2;
    this.giftInfoContainer = frameLayout3;
    this.giftPic = imageView;
    this.goSeeIcon = imageView2;
    this.receiverPic = userPicView;
    this.senderPic = userPicView2;
    this.receiverContainer = linearLayout;
    this.senderContainer = linearLayout2;
    this.pagView = pAGView;
    this.giftNum = fontTextView;
    this.globalDesc = marqueeTextView;
    this.receiverName = textView;
    this.senderName = textView2;
  }

  @NonNull
  public static ViewGarriRaSuperBinding bind(@NonNull View view) {
    // Unlike the other bind methods here, the root is cast before any lookup, so a root that is
    // not a FrameLayout throws ClassCastException even when children are missing.
    FrameLayout frameLayout = (FrameLayout) view;
    // id is updated before each lookup so the single throw at the end reports the exact child that
    // stopped the chain.
    int id = R.id.fl_gift_info_container;
    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (frameLayout2 != null) {
      id = R.id.iv_gift_pic;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
        id = R.id.iv_go_see;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView2 != null) {
          id = R.id.iv_receiver_pic;
          UserPicView userPicView = (UserPicView) ViewBindings.findChildViewById(view, id);
          if (userPicView != null) {
            id = R.id.iv_sender_pic;
            UserPicView userPicView2 = (UserPicView) ViewBindings.findChildViewById(view, id);
            if (userPicView2 != null) {
              id = R.id.ll_receiver_container;
              LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
              if (linearLayout != null) {
                id = R.id.ll_sender_container;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                  // pag_view is resolved here as a PAGView; if it is missing, id holds pag_view,
                  // and tv_gift_num and the later IDs are never searched.
                  id = R.id.pag_view;
                  PAGView pAGView = (PAGView) ViewBindings.findChildViewById(view, id);
                  if (pAGView != null) {
                    id = R.id.tv_gift_num;
                    // FontTextView and MarqueeTextView are custom text types; a plain TextView
                    // carrying either ID would fail this cast.
                    FontTextView fontTextView = (FontTextView) ViewBindings.findChildViewById(view, id);
                    if (fontTextView != null) {
                      id = R.id.tv_global_desc;
                      MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view, id);
                      if (marqueeTextView != null) {
                        id = R.id.tv_receiver_name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                          id = R.id.tv_sender_name;
                          TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                          if (textView2 != null) {
                            // frameLayout is passed twice to fill rootView and container; the
                            // remaining arguments follow lookup order.
                            return new ViewGarriRaSuperBinding(frameLayout, frameLayout, frameLayout2, imageView, imageView2, userPicView, userPicView2, linearLayout, linearLayout2, pAGView, fontTextView, marqueeTextView, textView, textView2);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any of the twelve lookups returns null; the message carries the resource name
    // of the ID that id held at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ViewGarriRaSuperBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewGarriRaSuperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached, then attached only on request, which needs a non-null parent.
    View inflate = layoutInflater.inflate(R.layout.view_global_notify_super, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
