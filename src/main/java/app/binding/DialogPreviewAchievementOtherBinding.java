/*
 * Holds typed references to the root LinearLayout and six child views of the
 * dialog_preview_achievement_other layout. Either inflate overload creates the view tree and hands
 * it to bind. bind looks up every child by id and builds the binding only when all of them exist;
 * otherwise it throws, naming the first missing id. All fields are final and are set once by the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;

public final class DialogPreviewAchievementOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppAnimView appAnimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvAchievementName;

  @NonNull
  public final TextView tvSubAchName;

  @NonNull
  public final TextView tvTheNumberOf;

  public DialogPreviewAchievementOtherBinding(@NonNull LinearLayout rootView,
      @NonNull AppAnimView appAnimView, @NonNull ImageView ivClose, @NonNull RecyclerView rlList,
      @NonNull TextView tvAchievementName, @NonNull TextView tvSubAchName,
      @NonNull TextView tvTheNumberOf) {
    this.rootView = rootView;
    this.appAnimView = appAnimView;
    this.ivClose = ivClose;
    this.rlList = rlList;
    this.tvAchievementName = tvAchievementName;
    this.tvSubAchName = tvSubAchName;
    this.tvTheNumberOf = tvTheNumberOf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewAchievementOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewAchievementOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view below only if asked, so root is the
    // layout's own root, not the parent. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.dialog_preview_achievement_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewAchievementOtherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Only when all six are found does the return inside the block run.
    missingId: {
      id = R.id.appAnimView;
      AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tvAchievementName;
      TextView tvAchievementName = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementName == null) {
        break missingId;
      }

      id = R.id.tvSubAchName;
      TextView tvSubAchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAchName == null) {
        break missingId;
      }

      id = R.id.tvTheNumberOf;
      TextView tvTheNumberOf = ViewBindings.findChildViewById(rootView, id);
      if (tvTheNumberOf == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type makes this cast throw ClassCastException
      // even when every child was found.
      return new DialogPreviewAchievementOtherBinding((LinearLayout) rootView, appAnimView, ivClose,
          rlList, tvAchievementName, tvSubAchName, tvTheNumberOf);
    }
    // Turns the numeric id into its full resource name, so the error message shows the view's name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
