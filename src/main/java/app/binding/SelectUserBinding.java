/*
 * Binds the select-user item: a LinearLayout root with a relationship FrameLayout, a UserNameView,
 * a submit TextView, a UserPicView and a user id TextView. bind finds the five children in that
 * order and builds the binding only if all exist. The first missing one aborts with an exception
 * naming its id, so later ids go unchecked. The inflate overloads parse item_select_user and
 * finish through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class SelectUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout relationship;

  @NonNull
  public final UserNameView nameView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final UserPicView userPic;

  @NonNull
  public final TextView userIdView;

  /**
   * Parameters map to fields as follows: flRelationship to relationship, idTvName to nameView,
   * idTvSubmit to submitView, ivPic to userPic and tvUserid to userIdView. Nothing is checked.
   */
  public SelectUserBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRelationship,
      @NonNull UserNameView idTvName, @NonNull TextView idTvSubmit, @NonNull UserPicView ivPic,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.relationship = flRelationship;
    this.nameView = idTvName;
    this.submitView = idTvSubmit;
    this.userPic = ivPic;
    this.userIdView = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout parameters. The
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    missingId: {
      id = R.id.fl_relationship;
      FrameLayout flRelationship = ViewBindings.findChildViewById(rootView, id);
      if (flRelationship == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      UserNameView idTvName = ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_submit;
      TextView idTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idTvSubmit == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // The mic item layout also looks up iv_pic. Each search is scoped to its own rootView, so
      // the two layouts do not interfere.
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all five children were found.
      return new SelectUserBinding((LinearLayout) rootView, flRelationship, idTvName, idTvSubmit,
          ivPic, tvUserid);
    }
    // For example, with id_tv_submit and tv_userid both missing, only a name of the form
    // package:id/id_tv_submit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
