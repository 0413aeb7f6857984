/*
 * Binds the activity_pic_preview layout, whose root is a LinearLayout, to six child views: a
 * CheckBox, a second LinearLayout, a BigImageView, a BaseToolBar and two TextViews. inflate
 * inflates the tree, optionally attaches it, and then calls bind. bind finds each child by id in
 * order and builds the binding only when all six are present; otherwise it throws with the name of
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.BigImageView;

public final class PicPreviewBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final CheckBox checkBoxFlash;

  /**
   * Found under R.id.llFlash; this is a child view distinct from rootView, although both are
   * LinearLayouts.
   */
  @NonNull public final LinearLayout flashLayout;

  @NonNull public final BigImageView picView;

  /**
   * Bound from R.id.toolbar, the same id name that the room manager and withdraw sign bindings use
   * for their BaseToolBar; each lookup searches only under its own root.
   */
  @NonNull public final BaseToolBar toolBar;

  @NonNull public final TextView flashText;

  @NonNull public final TextView sendText;

  /**
   * The two TextView parameters share a type, so their order must match the call in bind.
   */
  public PicPreviewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFlash,
      @NonNull LinearLayout llFlash, @NonNull BigImageView pic, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvFlash, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.checkBoxFlash = cbFlash;
    this.flashLayout = llFlash;
    this.picView = pic;
    this.toolBar = toolbar;
    this.flashText = tvFlash;
    this.sendText = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // A miss breaks to the throw with id on the failed lookup. For example, if pic is missing,
    // cbFlash and llFlash were already found and the error names pic.
    missingId: {
      id = R.id.cbFlash;
      CheckBox cbFlash = ViewBindings.findChildViewById(rootView, id);
      if (cbFlash == null) {
        break missingId;
      }

      id = R.id.llFlash;
      LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.pic;
      BigImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws even after all six lookups
      // succeed.
      return new PicPreviewBinding((LinearLayout) rootView, cbFlash, llFlash, pic, toolbar, tvFlash,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
