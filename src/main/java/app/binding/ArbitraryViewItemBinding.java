/*
 * Wraps the root RelativeLayout of the item_arbitraily_view layout together with its picture view
 * and bottom title text, so callers reach them without their own lookups. Both static inflate
 * paths end in bind, which fetches each required child by id and throws if one is absent. The
 * resulting instance just holds the three references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

public final class ArbitraryViewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final TextView tvBottomTitle;

  public ArbitraryViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView ivPic, @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBottomTitle = tvBottomTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ArbitraryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ArbitraryViewItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is done separately below, so attachToParent true requires a non-null parent.
    View view = inflater.inflate(R.layout.item_arbitraily_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ArbitraryViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break the id names the child that was not
    // found. ivPic is checked before tvBottomTitle, so if both are missing the message names
    // iv_pic.
    missingId: {
      id = R.id.iv_pic;
      NiceImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_title);
      if (tvBottomTitle == null) {
        break missingId;
      }

      return new ArbitraryViewItemBinding((RelativeLayout) rootView, ivPic, tvBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
