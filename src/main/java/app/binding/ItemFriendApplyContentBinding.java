/*
 * Binds item_friend_apply_content: a ConstraintLayout root holding seven required descendants,
 * found by id. The inflate overloads create the tree and defer to bind. bind resolves the children
 * one by one in declaration order. The first absent one ends the search, and its resource name
 * goes into a NullPointerException. Only when all seven exist is the root cast and a binding
 * returned holding every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ItemFriendApplyContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ColorNameView colorName;

  /**
   * Refers to the view with id flName. It is a separate view from colorName, and both are looked
   * up independently.
   */
  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final UserPicView pic;

  @NonNull
  public final TextView complexContent;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final TextView state;

  /**
   * Declared as UserInfoExtraView even though its id starts with tv_; the assignment in bind
   * requires that exact type.
   */
  @NonNull
  public final UserInfoExtraView userInfoExtra;

  public ItemFriendApplyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flName,
      @NonNull UserPicView ivPic, @NonNull TextView tvComplexContent,
      @NonNull FontTextView tvName, @NonNull TextView tvState,
      @NonNull UserInfoExtraView tvUserInfoExtra) {
    this.root = rootView;
    this.colorName = colorNameView;
    this.nameContainer = flName;
    this.pic = ivPic;
    this.complexContent = tvComplexContent;
    this.name = tvName;
    this.state = tvState;
    this.userInfoExtra = tvUserInfoExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFriendApplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_friend_apply_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendApplyContentBinding bind(@NonNull View rootView) {
    // On the first missing view, id names it in the exception.
    int id;
    // Every check breaks to the code after this block. id is updated before each lookup, so it
    // names exactly the view that was not found.
    missingId: {
      id = R.id.colorNameView;
      // Generic lookup: a found view of an incompatible class throws ClassCastException at this
      // assignment instead of counting as missing.
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_complex_content;
      TextView tvComplexContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplexContent == null) {
        break missingId;
      }

      // If tv_complex_content exists but tv_name does not, the loop stops here with id set to
      // R.id.tv_name. The later tv_state and tv_user_info_extra are never checked.
      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the ConstraintLayout cast of the
      // root happens only here.
      return new ItemFriendApplyContentBinding((ConstraintLayout) rootView, colorNameView,
          flName, ivPic, tvComplexContent, tvName, tvState, tvUserInfoExtra);
    }
    // Converts the failing numeric id into its resource name for the message; an id unknown to the
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
