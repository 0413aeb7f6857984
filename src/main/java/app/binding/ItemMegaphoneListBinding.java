/*
 * Binds item_megaphone_list: a ConstraintLayout root with ten required descendants resolved by id.
 * The inflate overloads create the tree, optionally attach it to a parent, and call bind. bind
 * fetches the children in a fixed order and stops at the first absent one, whose resource name it
 * reports in a NullPointerException. It casts the root and builds the binding only when all ten
 * are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ItemMegaphoneListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * colorName and nameContainer come from separate ids, colorNameView and flName; they are
   * distinct views, not a parent reached through the other.
   */
  @NonNull
  public final ColorNameView colorName;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final UserPicView userHeader;

  @NonNull
  public final LinearLayout nameIcon;

  @NonNull
  public final TextView bannedToPost;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Last in the lookup order, so its absence is reported only when the nine earlier views all
   * exist.
   */
  @NonNull
  public final WealthAndCharmView wealthAndCharm;

  public ItemMegaphoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flName,
      @NonNull UserPicView ivUserHeader, @NonNull LinearLayout llNameIcon,
      @NonNull TextView tvBannedToPost, @NonNull TextView tvDel, @NonNull TextView tvDesc,
      @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull WealthAndCharmView wealthAndCharmView) {
    this.root = rootView;
    this.colorName = colorNameView;
    this.nameContainer = flName;
    this.userHeader = ivUserHeader;
    this.nameIcon = llNameIcon;
    this.bannedToPost = tvBannedToPost;
    this.del = tvDel;
    this.desc = tvDesc;
    this.time = tvTime;
    this.userName = tvUserName;
    this.wealthAndCharm = wealthAndCharmView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMegaphoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMegaphoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. The addView below attaches it when requested, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_megaphone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMegaphoneListBinding bind(@NonNull View rootView) {
    // On the first missing view, id names it in the exception.
    int id;
    // A labelled block used as a one-exit search. Each failed lookup breaks out with id left on
    // the id that failed, and success returns from inside.
    missingId: {
      id = R.id.colorNameView;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at the assignment.
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      UserPicView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.llNameIcon;
      LinearLayout llNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNameIcon == null) {
        break missingId;
      }

      id = R.id.tvBannedToPost;
      TextView tvBannedToPost = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedToPost == null) {
        break missingId;
      }

      // Lookups run in declaration order. Example: if tvBannedToPost is found but tvDel is not, id
      // equals R.id.tvDel at the break, and tvDesc through wealthAndCharmView are not examined.
      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmView;
      WealthAndCharmView wealthAndCharmView = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmView == null) {
        break missingId;
      }

      // Only reached with all ten references non-null; the root cast to ConstraintLayout is
      // deferred to this point.
      return new ItemMegaphoneListBinding((ConstraintLayout) rootView, colorNameView, flName,
          ivUserHeader, llNameIcon, tvBannedToPost, tvDel, tvDesc, tvTime, tvUserName,
          wealthAndCharmView);
    }
    // getResourceName makes the message show the symbolic name of the missing view rather than its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
