/*
 * Binds item_sky_read_package: a LinearLayout root that also serves as llBgBackground, plus an
 * OvalImageView, a TextView and a FontTextView found by id. inflate builds the tree and calls
 * bind. bind finds iv_pic, casts the root, then finds tv_name and tv_title. It returns a new
 * instance, or throws an exception with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * A view binding class for the views declared in the layout file
 * 'item_sky_read_package.xml'.
 */
public final class SkyReadPackageBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final OvalImageView ivPic;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llBgBackground;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final FontTextView tvTitle;

  public SkyReadPackageBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull OvalImageView ivPic,
      @androidx.annotation.NonNull LinearLayout llBgBackground, @androidx.annotation.NonNull TextView tvName,
      @androidx.annotation.NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llBgBackground = llBgBackground;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SkyReadPackageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SkyReadPackageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sky_read_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SkyReadPackageBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      OvalImageView ivPic = (OvalImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout fails here only once
      // iv_pic has been found; had iv_pic been missing, the missing-view exception would come
      // first.
      LinearLayout llBgBackground = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Cast to FontTextView, so the view with id tv_title must be that class or a subclass, or a
      // ClassCastException is thrown.
      FontTextView tvTitle = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llBgBackground are passed as the same object.
      return new SkyReadPackageBinding((LinearLayout) rootView, ivPic, llBgBackground, tvName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
