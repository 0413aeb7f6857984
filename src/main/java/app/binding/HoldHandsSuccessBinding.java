/*
 * Wraps an inflated item_hold_hands_success tree rooted in a ConstraintLayout and exposes eleven
 * descendants as final fields, two of them OvalImageView instances. inflate builds the tree from
 * the layout resource, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves each id in a fixed order and constructs the holder only when all eleven are present;
 * the first absent one ends the search and its resource name goes into a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once, so a binding always refers to the same views for its
 * lifetime.
 */
public final class HoldHandsSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivLeftHeader;

  @NonNull
  public final OvalImageView ivRightHeader;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llLeftMicName;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRightMicName;

  @NonNull
  public final TextView tvLeftMicName;

  @NonNull
  public final TextView tvLeftMicNumber;

  @NonNull
  public final TextView tvRightMicName;

  @NonNull
  public final TextView tvRightMicNumber;

  public HoldHandsSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivLeftHeader, @NonNull OvalImageView ivRightHeader,
      @NonNull ImageView ivTag, @NonNull LinearLayout llLeft, @NonNull LinearLayout llLeftMicName,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llRightMicName,
      @NonNull TextView tvLeftMicName, @NonNull TextView tvLeftMicNumber,
      @NonNull TextView tvRightMicName, @NonNull TextView tvRightMicNumber) {
    this.rootView = rootView;
    this.ivLeftHeader = ivLeftHeader;
    this.ivRightHeader = ivRightHeader;
    this.ivTag = ivTag;
    this.llLeft = llLeft;
    this.llLeftMicName = llLeftMicName;
    this.llRight = llRight;
    this.llRightMicName = llRightMicName;
    this.tvLeftMicName = tvLeftMicName;
    this.tvLeftMicNumber = tvLeftMicNumber;
    this.tvRightMicName = tvRightMicName;
    this.tvRightMicNumber = tvRightMicNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldHandsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against a container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldHandsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand after inflating, so the returned root is the inflated view;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_hold_hands_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldHandsSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.brarito.guigui.R.id.ivLeftHeader;
      // The found view is cast to the variable's type, so a layout whose ivLeftHeader is not an
      // OvalImageView throws ClassCastException here rather than reaching the missing-view path.
      OvalImageView ivLeftHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHeader == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ivRightHeader;
      OvalImageView ivRightHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHeader == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // Field llLeftMicName comes from ll_left_mic_name; the ids in this layout mix naming styles,
      // so each constant must match the layout spelling exactly.
      id = com.brarito.guigui.R.id.ll_left_mic_name;
      LinearLayout llLeftMicName = ViewBindings.findChildViewById(rootView, id);
      if (llLeftMicName == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ll_right_mic_name;
      LinearLayout llRightMicName = ViewBindings.findChildViewById(rootView, id);
      if (llRightMicName == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvLeftMicName;
      TextView tvLeftMicName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMicName == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tv_left_mic_number;
      TextView tvLeftMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMicNumber == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvRightMicName;
      TextView tvRightMicName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMicName == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tv_right_mic_number;
      TextView tvRightMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMicNumber == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type fails here even when all
      // eleven children exist.
      return new HoldHandsSuccessBinding((ConstraintLayout) rootView, ivLeftHeader, ivRightHeader,
          ivTag, llLeft, llLeftMicName, llRight, llRightMicName, tvLeftMicName, tvLeftMicNumber,
          tvRightMicName, tvRightMicNumber);
    }
    // id still holds the constant from the failed lookup; for example, a missing
    // tv_right_mic_number yields a message ending in that name, since every earlier lookup had
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
