/*
 * Binds the item_post_list_line layout. bind finds two required text views by id under a
 * LinearLayout root and keeps them in final fields. inflate builds the view and then delegates to
 * bind. If either view is missing, binding fails with a NullPointerException naming it.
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

public final class ItemPostListLine implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView goSetting;

  @NonNull
  public final TextView lineDesc;

  public ItemPostListLine(@NonNull LinearLayout rootView, @NonNull TextView tvGoSetting,
      @NonNull TextView tvLineDesc) {
    this.root = rootView;
    this.goSetting = tvGoSetting;
    this.lineDesc = tvLineDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPostListLine inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListLine inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself rather than parent. attachToParent is
    // applied below.
    View root = inflater.inflate(R.layout.item_post_list_line, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListLine bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Because id is set before each lookup, the thrown message names the first missing child. For
    // example, when only tv_line_desc is absent, that name appears.
    missingId: {
      id = R.id.tv_go_setting;
      TextView goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.tv_line_desc;
      TextView lineDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineDesc == null) {
        break missingId;
      }

      return new ItemPostListLine((LinearLayout) rootView, goSetting, lineDesc);
    }
    // Reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
