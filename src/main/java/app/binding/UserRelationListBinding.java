/*
 * Binds a user relation list item: a ConstraintLayout root with a ColorNameView, two ImageViews, a
 * name LinearLayout, four TextViews and a UserPicView. bind finds the nine children in a fixed
 * order and builds the binding only if all are present. The first absent id ends the search with
 * an exception naming it, and later ids are not checked. Both inflate overloads parse
 * item_user_relation_list and end in bind. The public constructor stores whatever it is given, so
 * only bind enforces the non-null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class UserRelationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView relationIcon;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView cpNumView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView surfingView;

  @NonNull
  public final UserPicView userPic;

  /**
   * Most parameters are renamed on storage: iv becomes icon, ivRelation becomes relationIcon,
   * llName becomes nameLayout, tvCpNum becomes cpNumView, tvRemark becomes remarkView, tvUserName
   * becomes userNameView and tvUserSurfing becomes surfingView. colorNameView and userPic keep
   * their names.
   */
  public UserRelationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull ImageView iv, @NonNull ImageView ivRelation,
      @NonNull LinearLayout llName, @NonNull TextView tvCpNum, @NonNull TextView tvRemark,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSurfing, @NonNull UserPicView userPic) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.icon = iv;
    this.relationIcon = ivRelation;
    this.nameLayout = llName;
    this.cpNumView = tvCpNum;
    this.remarkView = tvRemark;
    this.userNameView = tvUserName;
    this.surfingView = tvUserSurfing;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent's layout parameters reach the root. The
    // addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_relation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRelationListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    missingId: {
      // The ids mix camel case and underscore styles. Each constant must match the layout's id
      // exactly, or the lookup returns null and bind throws.
      id = R.id.colorNameView;
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivRelation;
      ImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.llName;
      // llName is expected to be a LinearLayout. Another view class under this id raises
      // ClassCastException at this assignment instead of the missing-view exception.
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_surfing;
      TextView tvUserSurfing = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSurfing == null) {
        break missingId;
      }

      id = R.id.userPic;
      UserPicView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      // Reached only when all nine children exist. The ConstraintLayout cast on the root happens
      // here, last.
      return new UserRelationListBinding((ConstraintLayout) rootView, colorNameView, iv,
          ivRelation, llName, tvCpNum, tvRemark, tvUserName, tvUserSurfing, userPic);
    }
    // For example, with tv_user_surfing and userPic both missing, the break fires at
    // tv_user_surfing, so only a name of the form package:id/tv_user_surfing appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
