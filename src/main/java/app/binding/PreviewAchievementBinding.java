/*
 * Binds dialog_preview_achievement_self: a RelativeLayout root plus a LinearLayout, an ImageView,
 * a MaxHeightRecyclerView and two TextViews. Two fields are renamed from their ids: listContainer
 * comes from fl, and list comes from rlList. inflate creates the tree and defers to bind, which
 * checks the five ids in order and throws on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.level.view.MaxHeightRecyclerView;

public final class PreviewAchievementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView list;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters fl and rlList land in listContainer and list. Arguments must follow the same order
   * that bind passes them in.
   */
  public PreviewAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fl, @NonNull ImageView ivClose,
      @NonNull MaxHeightRecyclerView rlList, @NonNull TextView tvComplete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listContainer = fl;
    this.ivClose = ivClose;
    this.list = rlList;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching follows below and throws if the flag is
    // true with a null parent.
    View root = inflater.inflate(R.layout.dialog_preview_achievement_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewAchievementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.fl;
      // The local already uses the field name, while the id looked up stays R.id.fl.
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlList;
      // The generic lookup takes its type from this variable. A view with this id but of another
      // class fails with ClassCastException at this assignment, not with the missing-view error.
      MaxHeightRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PreviewAchievementBinding((RelativeLayout) rootView, listContainer, ivClose, list,
          tvComplete, tvTitle);
    }
    // If only rlList is missing, id still holds R.id.rlList when the block is left, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
