/*
 * Binds the item_join_room_tips layout to its LinearLayout root, exposed again as contentLayout,
 * and to five TextViews found below it. The inflate overloads inflate without attaching to the
 * parent and pass the view to bind. Bind resolves the TextViews in a fixed order, throws on the
 * first one that is missing and names its resource id, and otherwise builds the binding through
 * the constructor.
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

public final class ItemJoinRoomTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView secondContentText;

  @NonNull
  public final TextView thirdContentText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView secondUserNameText;

  /**
   * Arguments map to fields purely by position: tvContent2 becomes secondContentText, tvUserName2
   * becomes secondUserNameText, and so on; swapping two TextView arguments would still compile and
   * would silently swap the fields.
   */
  public ItemJoinRoomTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvUserName, @NonNull TextView tvUserName2) {
    this.root = rootView;
    this.contentLayout = llContent;
    this.contentText = tvContent;
    this.secondContentText = tvContent2;
    this.thirdContentText = tvContent3;
    this.userNameText = tvUserName;
    this.secondUserNameText = tvUserName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemJoinRoomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; the manual
    // addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_join_room_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinRoomTipsBinding bind(@NonNull View rootView) {
    // The content layout is the root itself. The cast happens before any lookup, so a root of
    // another type fails with ClassCastException instead of the missing-view exception.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    // Example: with tvContent and tvContent2 present but tvContent3 absent, id holds
    // R.id.tvContent3 when the break happens, and the throw below reports that name.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      return new ItemJoinRoomTipsBinding((LinearLayout) rootView, llContent, tvContent, tvContent2,
          tvContent3, tvUserName, tvUserName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
