/*
 * Binds the item_contract_detail_item layout: a RelativeLayout root with five required
 * descendants, located by id. inflate builds the tree and forwards it to bind. bind fetches each
 * child in a fixed order and stops at the first one absent. It then reports that view's resource
 * name in a NullPointerException. The root is cast to RelativeLayout only after all five lookups
 * succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ItemContractDetailItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final OvalImageView head;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView contractExp;

  @NonNull
  public final TextView contractName;

  @NonNull
  public final FontTextView nickName;

  public ItemContractDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull OvalImageView ivHead, @NonNull ImageView ivSort,
      @NonNull TextView tvContractExp, @NonNull TextView tvContractName,
      @NonNull FontTextView tvNickName) {
    this.root = rootView;
    this.head = ivHead;
    this.sort = ivSort;
    this.contractExp = tvContractExp;
    this.contractName = tvContractName;
    this.nickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemContractDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; addView then attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contract_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id names it in the exception.
    int id;
    // The labelled block acts as a single exit. Any failed lookup breaks out with id still holding
    // the id it was searching for. Only full success returns from inside the block.
    missingId: {
      id = R.id.iv_head;
      // The lookup is generic, so a view with this id but of another type fails the assignment
      // with ClassCastException rather than returning null.
      OvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported. Example: if iv_head is found but
      // iv_sort is not, id equals R.id.iv_sort when the break happens.
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tv_contract_exp;
      TextView tvContractExp = ViewBindings.findChildViewById(rootView, id);
      if (tvContractExp == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      FontTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // be.
      return new ItemContractDetailItemBinding((RelativeLayout) rootView, ivHead, ivSort,
          tvContractExp, tvContractName, tvNickName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable. It throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
