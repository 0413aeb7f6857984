/*
 * Binds a list item whose RelativeLayout root holds nine required children, including a custom
 * oval image, a custom switch, a picture container and several text views. inflate builds the
 * tree, and bind finds each child in a fixed order. It stops at the first one absent and throws an
 * exception carrying that view's resource name. The fields are final and set once in the
 * constructor, so a binding exists only when all nine views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class ItemGiftMarkingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final LinearLayout llPicContainer;

  @NonNull
  public final RMSwitch switchMystical;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSetMystical;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * bottomLine is taken as the last argument although its field is declared first, so positional
   * callers must follow this parameter order.
   */
  public ItemGiftMarkingBinding(@NonNull RelativeLayout rootView,
      @NonNull OvalImageView ivPic, @NonNull LinearLayout llPicContainer,
      @NonNull RMSwitch switchMystical, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvSetMystical, @NonNull TextView tvShow, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivPic = ivPic;
    this.llPicContainer = llPicContainer;
    this.switchMystical = switchMystical;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSetMystical = tvSetMystical;
    this.tvShow = tvShow;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMarkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself. When attachToParent is true,
    // parent must be non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.item_gift_marking_yonghu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMarkingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each result is cast to the declared type on assignment. A child with this id that is not
      // an OvalImageView throws ClassCastException here instead of being reported as missing.
      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_pic_container;
      LinearLayout llPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPicContainer == null) {
        break missingId;
      }

      id = R.id.switch_mystical;
      RMSwitch switchMystical = ViewBindings.findChildViewById(rootView, id);
      if (switchMystical == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_mystical;
      TextView tvSetMystical = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMystical == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_bottom_line is checked last, so with it and tv_title both missing the message names
      // tv_title.
      id = R.id.view_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      return new ItemGiftMarkingBinding((RelativeLayout) rootView, ivPic, llPicContainer,
          switchMystical, tvSecondTitle, tvSetMystical, tvShow, tvTag, tvTitle, bottomLine);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // switch_mystical when the picture and container were found but the switch was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
