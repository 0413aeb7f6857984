/*
 * Binds the item_post_message_praise layout, a ConstraintLayout root with a FrameLayout, two
 * ShapeImageViews, an ImageView and three TextViews. inflate builds the tree and passes it to
 * bind, which resolves the six children by id and throws with the name of the first one missing.
 * The root is exposed twice, as rootView and as clPartner, and both point to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

public final class PostMessagePraiseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child, so changes made through it also change rootView.
   */
  @NonNull
  public final ConstraintLayout clPartner;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ShapeImageView image;

  @NonNull
  public final ShapeImageView ivHeader;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * bind passes the root as both the first and the second argument.
   */
  public PostMessagePraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPartner, @NonNull FrameLayout fl, @NonNull ShapeImageView image,
      @NonNull ShapeImageView ivHeader, @NonNull ImageView ivPraise, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clPartner = clPartner;
    this.fl = fl;
    this.image = image;
    this.ivHeader = ivHeader;
    this.ivPraise = ivPraise;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMessagePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMessagePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item itself; a manual addView
    // follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_message_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMessagePraiseBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its id for the exception below.
    int id;
    missingId: {
      // clPartner is the root cast to ConstraintLayout, so it cannot be missing. A root of another
      // type throws ClassCastException here, before any child is searched.
      ConstraintLayout clPartner = (ConstraintLayout) rootView;

      // From here on each id is stored before its lookup, so a break leaves the id of the view
      // that was not found; fl is checked first.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ShapeImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new PostMessagePraiseBinding((ConstraintLayout) rootView, clPartner, fl, image,
          ivHeader, ivPraise, tvContent, tvTime, tvUserName);
    }
    // The message names the first missing child in lookup order, fl through tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
