/*
 * Gives typed access to the views of the item_contract_wait_process layout: a RelativeLayout root
 * plus eight required children. Callers either inflate through one of the two inflate methods or
 * pass an already inflated root straight to bind. Both routes end in bind, which is the only place
 * the children are looked up. A missing child stops bind with a NullPointerException naming the
 * id, so any binding that bind returns has a non-null reference in every field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ContractWaitProcessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final OvalImageView ivHead;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final FontTextView tvNickName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPlaceBottom;

  /**
   * Public, so a binding can also be built from views obtained elsewhere. No null checks happen
   * here.
   */
  public ContractWaitProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull OvalImageView ivHead, @NonNull TextView tvAgree, @NonNull TextView tvContractName,
      @NonNull FontTextView tvNickName, @NonNull TextView tvRefuse, @NonNull TextView tvResult,
      @NonNull TextView tvTitle, @NonNull View viewPlaceBottom) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAgree = tvAgree;
    this.tvContractName = tvContractName;
    this.tvNickName = tvNickName;
    this.tvRefuse = tvRefuse;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.viewPlaceBottom = viewPlaceBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractWaitProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractWaitProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it happens on the next line, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_contract_wait_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractWaitProcessBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to the error below.
    int id;
    // Labeled block: every failed check breaks out with id set, and leaving the block leads
    // straight to the error path. On success the method returns from inside the block.
    missingId: {
      id = R.id.iv_head;
      OvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_place_bottom;
      // Looked up as a View, so a view of any type with this id passes the check.
      View viewPlaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceBottom == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups. A root that is not a RelativeLayout
      // but has every child fails with ClassCastException.
      return new ContractWaitProcessBinding((RelativeLayout) rootView, ivHead, tvAgree,
          tvContractName, tvNickName, tvRefuse, tvResult, tvTitle, viewPlaceBottom);
    }
    // id still holds the failed lookup. The resource name gives the full package:type/entry form
    // of it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
