/*
 * Binds the item_black_list layout: one avatar view and three text views, all held in final fields
 * beside the RelativeLayout root. inflate builds the layout and may attach it to a parent, and
 * then hands the root to bind. bind resolves the four children in order and either builds the
 * binding or throws, naming the first id it could not find.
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
import com.brarito.guigui.common.views.OvalImageView;

public final class BlackListItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top-level view must have that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final OvalImageView pic;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView userSurfing;

  public BlackListItemBinding(@NonNull RelativeLayout rootView, @NonNull OvalImageView pic,
      @NonNull TextView name, @NonNull TextView remove, @NonNull TextView userSurfing) {
    this.rootView = rootView;
    this.pic = pic;
    this.name = name;
    this.remove = remove;
    this.userSurfing = userSurfing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; it is attached below if attachToParent is
    // set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run iv_pic, tv_name, tv_remove, tv_user_surfing. If only tv_remove is missing,
    // the break leaves id at R.id.tv_remove, and that is the name reported.
    missingId: {
      id = R.id.iv_pic;
      OvalImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.tv_user_surfing;
      TextView userSurfing = ViewBindings.findChildViewById(rootView, id);
      if (userSurfing == null) {
        break missingId;
      }

      // All four views were found, so every constructor argument is non-null.
      return new BlackListItemBinding((RelativeLayout) rootView, pic, name, remove, userSurfing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
