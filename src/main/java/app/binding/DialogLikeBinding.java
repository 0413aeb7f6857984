/*
 * Gives typed access to the dialog_like layout: a LinearLayout root containing the ll_comment and
 * ll_like LinearLayouts and the tv_comment and tv_like TextViews. inflate builds the view tree and
 * passes the root to bind, which requires all four children and throws NullPointerException naming
 * the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * llComment and tvComment, like llLike and tvLike, are bound as independent fields; the binding
   * does not record whether a TextView sits inside its LinearLayout.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  public DialogLikeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull TextView tvComment, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.llLike = llLike;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_like, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Both LinearLayouts are checked before either TextView, so a layout missing ll_like and
      // tv_comment reports ll_like.
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // The root here is cast to LinearLayout, not the ConstraintLayout used by some other
      // dialogs, so the layout's top element must be a LinearLayout.
      return new DialogLikeBinding((LinearLayout) rootView, llComment, llLike, tvComment, tvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
