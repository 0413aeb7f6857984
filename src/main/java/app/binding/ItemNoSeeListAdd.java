/*
 * Binds the item_no_see_list_add layout. inflate builds the view and calls bind, which finds three
 * children by id and stores them with the LinearLayout root. A missing child raises a
 * NullPointerException that carries its resource name. A root of any other type fails the cast.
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
import com.brarito.guigui.common.views.NiceImageView;

public final class ItemNoSeeListAdd implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NiceImageView pic;

  @NonNull
  public final ImageView selectState;

  @NonNull
  public final TextView name;

  /**
   * Called by bind with views that are all non-null.
   */
  public ItemNoSeeListAdd(@NonNull LinearLayout rootView, @NonNull NiceImageView ivPic,
      @NonNull ImageView ivSelectState, @NonNull TextView tvName) {
    this.root = rootView;
    this.pic = ivPic;
    this.selectState = ivSelectState;
    this.name = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNoSeeListAdd inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoSeeListAdd inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root while still taking layout params
    // from parent. Adding the root to parent happens separately.
    View root = inflater.inflate(R.layout.item_no_see_list_add, parent, false);
    // parent cannot be null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoSeeListAdd bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated before each lookup, so the label break reports exactly the view that failed.
    // For example, if iv_pic exists but iv_select_state does not, iv_select_state is reported.
    missingId: {
      id = R.id.iv_pic;
      NiceImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemNoSeeListAdd((LinearLayout) rootView, pic, selectState, name);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
