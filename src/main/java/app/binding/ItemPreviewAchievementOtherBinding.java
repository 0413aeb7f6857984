/*
 * Holds typed references to the views of the item_preview_achievement_other layout: a LinearLayout
 * root with an image, an inner LinearLayout and two text views. Both inflate methods end in bind,
 * and a caller may also pass an already inflated root to bind directly. bind looks up each child
 * by id in a fixed order and builds the object only when all four are found; otherwise it throws
 * with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemPreviewAchievementOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  public ItemPreviewAchievementOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull LinearLayout llPic, @NonNull TextView tvLevel,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llPic = llPic;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewAchievementOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewAchievementOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // is left to the next step, so a true attachToParent adds the view exactly once.
    View root = inflater.inflate(R.layout.item_preview_achievement_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewAchievementOtherBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed; if tvLevel is absent, for example, ivPic and
    // llPic are found and the message names the tvLevel resource.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPreviewAchievementOtherBinding((LinearLayout) rootView, ivPic, llPic, tvLevel,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
