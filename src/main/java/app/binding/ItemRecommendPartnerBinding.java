/*
 * Binds the recommended-partner list item, a ConstraintLayout row. The row holds a head picture, a
 * name, extra user info, several text labels, a button frame and a divider view. inflate builds
 * the row and delegates to bind, which looks up all ten children by id one after another. bind
 * refuses to build the object if any of them is missing. Every field is final and non-null once
 * bind succeeds, so callers can use them without null checks.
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
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ItemRecommendPartnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTrampHouse;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSurfing;

  /**
   * Takes views that are already located and does no checking of its own. Callers other than bind
   * must supply the matching views themselves.
   */
  public ItemRecommendPartnerBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flBtn, @NonNull UserPicView idIvHead, @NonNull View line,
      @NonNull TextView tvAddFriend, @NonNull TextView tvApplied, @NonNull TextView tvTable,
      @NonNull TextView tvTrampHouse, @NonNull UserInfoExtraView tvUserInfoExtra,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSurfing) {
    this.root = root;
    this.flBtn = flBtn;
    this.idIvHead = idIvHead;
    this.line = line;
    this.tvAddFriend = tvAddFriend;
    this.tvApplied = tvApplied;
    this.tvTable = tvTable;
    this.tvTrampHouse = tvTrampHouse;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserName = tvUserName;
    this.tvUserSurfing = tvUserSurfing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecommendPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so parent only supplies layout parameters and the returned view is
    // the item root. The row is added to parent only on request, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_recommend_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. Each one assigns id before the search,
      // so a break always carries the id that failed.
      id = R.id.flBtn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so a view of any class with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvTable;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tvTrampHouse;
      TextView tvTrampHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvTrampHouse == null) {
        break missingId;
      }

      // Suppose the seven earlier lookups succeed and tv_user_info_extra is absent. Then id holds
      // R.id.tv_user_info_extra at the break and the message names it; tvUserName and
      // tv_user_surfing are never searched.
      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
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

      return new ItemRecommendPartnerBinding((ConstraintLayout) rootView, flBtn, idIvHead, line,
          tvAddFriend, tvApplied, tvTable, tvTrampHouse, tvUserInfoExtra, tvUserName,
          tvUserSurfing);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
