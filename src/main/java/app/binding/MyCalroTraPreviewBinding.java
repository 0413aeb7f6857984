/*
 * Binds the activity_my_room_dress_preview layout to sixteen typed child fields plus its root
 * ConstraintLayout. inflate creates the tree and hands its root to bind, which looks the children
 * up in a fixed order. bind returns a binding only when every child is present; otherwise it
 * throws, naming the first absent id. The resulting object holds references into that hierarchy
 * and adds no behaviour beyond getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.view.StatusBarHolderView;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class MyCalroTraPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under iv_back, an id spelled differently from the field.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivGoodsLevel;

  @NonNull
  public final ImageView ivRoomLevel;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llGoodsName;

  /**
   * Space views draw nothing but are still required, so removing either spIcon or space from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space spIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final StatusBarHolderView statusView;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as ShapeTextView, so the view with id tvTitle must be of that class, or the lookup fails
   * with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Assigns each view as given; the annotations state non-null, but nothing enforces it here.
   */
  public MyCalroTraPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeImageView ivGoodsIcon, @NonNull ImageView ivGoodsLevel,
      @NonNull ImageView ivRoomLevel, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llGoodsName, @NonNull Space spIcon, @NonNull Space space,
      @NonNull StatusBarHolderView statusView, @NonNull TextView tvCollectNum, @NonNull TextView tvDay,
      @NonNull TextView tvDesc, @NonNull TextView tvDress, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSend, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivGoodsLevel = ivGoodsLevel;
    this.ivRoomLevel = ivRoomLevel;
    this.llBottomBtn = llBottomBtn;
    this.llGoodsName = llGoodsName;
    this.spIcon = spIcon;
    this.space = space;
    this.statusView = statusView;
    this.tvCollectNum = tvCollectNum;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvDress = tvDress;
    this.tvGoodsName = tvGoodsName;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view bind received, so callers attach this rather than any child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container layout params are applied, and the caller attaches the root
   * later.
   */
  @NonNull
  public static MyCalroTraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCalroTraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_room_dress_preview, parent, false);
    // Attaching is done by hand and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCalroTraPreviewBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before its lookup, so a break exits with id naming the child that was
    // not found; the only normal exit is the return.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      // The generic result is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException.
      ShapeImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodsLevel;
      ImageView ivGoodsLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLevel == null) {
        break missingId;
      }

      id = R.id.ivRoomLevel;
      ImageView ivRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.llGoodsName;
      LinearLayout llGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsName == null) {
        break missingId;
      }

      id = R.id.spIcon;
      Space spIcon = ViewBindings.findChildViewById(rootView, id);
      if (spIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusBarHolderView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDress;
      TextView tvDress = ViewBindings.findChildViewById(rootView, id);
      if (tvDress == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast throws if the layout root
      // is not a ConstraintLayout.
      return new MyCalroTraPreviewBinding((ConstraintLayout) rootView, ivBack, ivGoodsIcon,
          ivGoodsLevel, ivRoomLevel, llBottomBtn, llGoodsName, spIcon, space, statusView,
          tvCollectNum, tvDay, tvDesc, tvDress, tvGoodsName, tvSend, tvTitle);
    }
    // Resolves the numeric id to its package:type/entry name so the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
