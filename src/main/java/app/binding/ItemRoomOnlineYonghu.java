/*
 * Binds the ItemRoomOnlineYonghu layout. inflate creates the view tree and bind resolves nine
 * required children into final fields held with the LinearLayout root. These children include the
 * UserPicView, UserNameView and UserInfoExtraView types, so the layout must declare those same
 * types under the matching ids. Lookups run in a fixed order and stop at the first view that is
 * missing, which is named in the NullPointerException. A root that is not a LinearLayout makes the
 * cast in bind throw, so the layout and this class must change together.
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
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ItemRoomOnlineYonghu implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * relationship comes from fl_relationship, a FrameLayout child.
   */
  @NonNull
  public final FrameLayout relationship;

  @NonNull
  public final UserPicView head;

  @NonNull
  public final TextView cp;

  @NonNull
  public final TextView forbidden;

  @NonNull
  public final UserNameView name;

  @NonNull
  public final TextView recombine;

  @NonNull
  public final TextView yourCp;

  @NonNull
  public final UserInfoExtraView userInfoExtra;

  /**
   * line is bound from the camel-case id viewLine, unlike the snake-case ids of the other views.
   */
  @NonNull
  public final View line;

  /**
   * Expects all ten views to be non-null. bind supplies them only after checking each one.
   */
  public ItemRoomOnlineYonghu(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRelationship, @NonNull UserPicView idIvHead, @NonNull TextView idTvCp,
      @NonNull TextView idTvForbidden, @NonNull UserNameView idTvName,
      @NonNull TextView idTvRecombine, @NonNull TextView idTvYourCp,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull View viewLine) {
    this.root = rootView;
    this.relationship = flRelationship;
    this.head = idIvHead;
    this.cp = idTvCp;
    this.forbidden = idTvForbidden;
    this.name = idTvName;
    this.recombine = idTvRecombine;
    this.yourCp = idTvYourCp;
    this.userInfoExtra = tvUserInfoExtra;
    this.line = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRoomOnlineYonghu inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOnlineYonghu inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the row root while using parent for its layout params.
    // Attaching, if requested, is done by hand.
    View root = inflater.inflate(R.layout.item_room_online_yonghu, parent, false);
    // Calling this with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOnlineYonghu bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is set before each of the nine lookups, so the thrown message always names the first
    // missing child. For example, if id_tv_cp and viewLine are both absent, only id_tv_cp is
    // reported.
    missingId: {
      id = R.id.fl_relationship;
      FrameLayout relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      UserPicView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.id_tv_cp;
      TextView cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.id_tv_forbidden;
      TextView forbidden = ViewBindings.findChildViewById(rootView, id);
      if (forbidden == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      UserNameView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.id_tv_recombine;
      TextView recombine = ViewBindings.findChildViewById(rootView, id);
      if (recombine == null) {
        break missingId;
      }

      id = R.id.id_tv_your_cp;
      TextView yourCp = ViewBindings.findChildViewById(rootView, id);
      if (yourCp == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      // The result is treated as a UserInfoExtraView, so the layout must declare that type for
      // this id.
      UserInfoExtraView userInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExtra == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded.
      return new ItemRoomOnlineYonghu((LinearLayout) rootView, relationship, head, cp, forbidden,
          name, recombine, yourCp, userInfoExtra, line);
    }
    // Turns id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
