/*
 * Gives typed access to the views of the item_preview_achievement_self layout, so callers can
 * reach them without repeated lookups. Both inflate methods build the layout and pass its root to
 * bind. bind looks up twelve child views by id in a fixed order and hands them, with the root cast
 * to LinearLayout, to the constructor. Every field is final and set once, so a binding stays tied
 * to the view tree it came from. If any required id is absent, bind throws rather than return a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.giftDetail.BiographyStartView;

public final class AchievementSelfBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so a layout whose top-level view has another
   * type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView achValue;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView time;

  /**
   * Comes from the view_start id. Like pic (ivPic) and progressText (tvProgressBar), the field
   * name differs from its layout id, so a renamed id must be changed in bind as well.
   */
  @NonNull
  public final BiographyStartView start;

  public AchievementSelfBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPic,
      @NonNull FrameLayout flProgressBar, @NonNull ImageView pic, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llReward, @NonNull ProgressBar progressBar, @NonNull TextView achValue,
      @NonNull TextView level, @NonNull TextView name, @NonNull TextView progressText,
      @NonNull TextView time, @NonNull BiographyStartView start) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.flProgressBar = flProgressBar;
    this.pic = pic;
    this.llLevel = llLevel;
    this.llReward = llReward;
    this.progressBar = progressBar;
    this.achValue = achValue;
    this.level = level;
    this.name = name;
    this.progressText = progressText;
    this.time = time;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // adding the view. Attaching is then done by hand, only when asked.
    View root = inflater.inflate(R.layout.item_preview_achievement_self, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementSelfBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still naming the missing view. For example, if flPic and flProgressBar are
    // found but ivPic is not, the block exits with id equal to R.id.ivPic.
    missingId: {
      id = R.id.flPic;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when none has the id.
      FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAchValue;
      TextView achValue = ViewBindings.findChildViewById(rootView, id);
      if (achValue == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvProgressBar;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_start;
      BiographyStartView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new AchievementSelfBinding((LinearLayout) rootView, flPic, flProgressBar, pic, llLevel,
          llReward, progressBar, achValue, level, name, progressText, time, start);
    }
    // Turns the numeric id into its package:type/name resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
