/*
 * Binds one inflated item_cp_invite layout to typed references: the FrameLayout root plus thirteen
 * child views, each held in a final field. Both inflate overloads inflate the layout without
 * attaching it and hand the result to bind. Bind looks the children up by id in a fixed order and
 * builds the binding through the constructor. A missing child ends the lookup at the first gap and
 * throws with that view's resource name, so a caller either gets every field non-null or gets no
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class ItemCpInviteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView cpBg;

  @NonNull
  public final ImageView goodsIcon;

  @NonNull
  public final OvalImageView header;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView intimacyNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView relationNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView upgradeText;

  /**
   * Arguments map to fields by position, and the field names differ from the layout ids they come
   * from: ivCpBg is stored as cpBg, llDay as dayLayout, tvUpgrade as upgradeText, and so on in the
   * same order.
   */
  public ItemCpInviteBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCpBg,
      @NonNull ImageView ivGoodsIcon, @NonNull OvalImageView ivHeader,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDay, @NonNull TextView tvDay,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGrade,
      @NonNull TextView tvIntimacyNum, @NonNull TextView tvName,
      @NonNull TextView tvRelationName, @NonNull TextView tvTime, @NonNull TextView tvUpgrade) {
    this.root = rootView;
    this.cpBg = ivCpBg;
    this.goodsIcon = ivGoodsIcon;
    this.header = ivHeader;
    this.content = llContent;
    this.dayLayout = llDay;
    this.dayText = tvDay;
    this.goodsNameText = tvGoodsName;
    this.gradeText = tvGrade;
    this.intimacyNumText = tvIntimacyNum;
    this.nameText = tvName;
    this.relationNameText = tvRelationName;
    this.timeText = tvTime;
    this.upgradeText = tvUpgrade;
  }

  /**
   * Returns the same FrameLayout that bind cast from its argument, the top of the inflated
   * item_cp_invite tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCpInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters for, so the
    // layout_ attributes on the root element are not applied; use the three-argument form when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and the view is added by hand afterwards; parent still supplies layout parameters,
    // and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_cp_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // When every lookup succeeds, the return inside the labeled block ends the method; any null
    // breaks out to the throw below. For example, if the layout lacked tvGrade, the first seven
    // lookups succeed, id is set to R.id.tvGrade, the null breaks out, and the message ends with
    // the name in package:id/tvGrade form.
    missingId: {
      id = R.id.ivCpBg;
      ImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBg == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvIntimacyNum;
      TextView tvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelationName;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a FrameLayout, because bind does no
      // check beforehand.
      return new ItemCpInviteBinding((FrameLayout) rootView, ivCpBg, ivGoodsIcon, ivHeader,
          llContent, llDay, tvDay, tvGoodsName, tvGrade, tvIntimacyNum, tvName, tvRelationName,
          tvTime, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
