/*
 * Binds item_roll_result_item, a LinearLayout root with four required children: an ImageView, a
 * StarsLevelView, a FontTextView and a TextView. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by ID in order and returns an instance only when all
 * four are found. Otherwise it throws, naming the first missing ID.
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
import com.brarito.guigui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class RollResultItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final StarsLevelView slvHeadStars;

  @NonNull
  public final FontTextView tvGoodDay;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the views without checks; bind is the path that guarantees they are present.
   */
  public RollResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull StarsLevelView slvHeadStars, @NonNull FontTextView tvGoodDay,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.slvHeadStars = slvHeadStars;
    this.tvGoodDay = tvGoodDay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand afterwards keeps the parent's LayoutParams for the
    // root and returns the root itself.
    View root = inflater.inflate(R.layout.item_roll_result_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: with both iv_pic and tv_name absent, the exception names
      // iv_pic.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.slv_head_stars;
      StarsLevelView slvHeadStars = ViewBindings.findChildViewById(rootView, id);
      if (slvHeadStars == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      FontTextView tvGoodDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RollResultItemBinding((LinearLayout) rootView, ivPic, slvHeadStars, tvGoodDay,
          tvName);
    }
    // getResourceName turns the failing integer ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
