/*
 * Binds the activity_withdraw_sign layout, a LinearLayout root, to thirteen child views: four
 * EditTexts, three ImageViews, a LinearLayout, a BaseToolBar and four TextViews. Callers get an
 * instance from inflate, which inflates and optionally attaches the tree, or from bind on an
 * existing root. bind looks the thirteen ids up in a fixed order and builds the binding only once
 * all are found, so each public field is non-null. The first missing id stops the lookups and is
 * named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class WithdrawSignBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  /**
   * The EditText under R.id.et_aplipy_account; field names here differ from the layout ids, so
   * trace each field back to the XML through the id that bind uses.
   */
  @NonNull public final EditText accountInput;

  @NonNull public final EditText idCardInput;

  @NonNull public final EditText nameInput;

  @NonNull public final EditText phoneInput;

  @NonNull public final ImageView agreeSelectIcon;

  @NonNull public final ImageView identityNationalIcon;

  @NonNull public final ImageView identityPositiveIcon;

  @NonNull public final LinearLayout agreeLayout;

  @NonNull public final BaseToolBar toolBar;

  @NonNull public final TextView agreeText;

  @NonNull public final TextView bindInfoText;

  @NonNull public final TextView cardEndTimeText;

  @NonNull public final TextView cardStartTimeText;

  /**
   * Parameters arrive in bind's order; the EditTexts, ImageViews and TextViews each form a
   * same-typed group, so a reorder within a group compiles yet puts views in the wrong fields.
   */
  public WithdrawSignBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAplipyAccount, @NonNull EditText etIdCard,
      @NonNull EditText etName, @NonNull EditText etPhoneNum,
      @NonNull ImageView ivAgreeSelect, @NonNull ImageView ivIdentityNational,
      @NonNull ImageView ivIdentityPositive, @NonNull LinearLayout llAgree,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvAgree, @NonNull TextView tvBindInfo,
      @NonNull TextView tvCardEndTime, @NonNull TextView tvCardStartTime) {
    this.rootView = rootView;
    this.accountInput = etAplipyAccount;
    this.idCardInput = etIdCard;
    this.nameInput = etName;
    this.phoneInput = etPhoneNum;
    this.agreeSelectIcon = ivAgreeSelect;
    this.identityNationalIcon = ivIdentityNational;
    this.identityPositiveIcon = ivIdentityPositive;
    this.agreeLayout = llAgree;
    this.toolBar = toolbar;
    this.agreeText = tvAgree;
    this.bindInfoText = tvBindInfo;
    this.cardEndTimeText = tvCardEndTime;
    this.cardStartTimeText = tvCardStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned for bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Any miss breaks to the throw with id left on the lookup that failed; only a full pass
    // through all thirteen reaches the return.
    missingId: {
      id = R.id.et_aplipy_account;
      EditText etAplipyAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAplipyAccount == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      // For example, if et_name is absent, the two EditTexts before it were found, the error names
      // et_name, and the ten lookups after it never run.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_agree_select;
      ImageView ivAgreeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeSelect == null) {
        break missingId;
      }

      id = R.id.iv_identity_national;
      ImageView ivIdentityNational = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityNational == null) {
        break missingId;
      }

      id = R.id.iv_identity_positive;
      ImageView ivIdentityPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityPositive == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      // The same id name is used for the toolbar in other layouts; the lookup searches only under
      // this rootView, so those views do not interfere.
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_bind_info;
      TextView tvBindInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBindInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_end_time;
      TextView tvCardEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEndTime == null) {
        break missingId;
      }

      id = R.id.tv_card_start_time;
      TextView tvCardStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStartTime == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; another root type throws ClassCastException even
      // after all thirteen children are found.
      return new WithdrawSignBinding((LinearLayout) rootView, etAplipyAccount, etIdCard, etName,
          etPhoneNum, ivAgreeSelect, ivIdentityNational, ivIdentityPositive, llAgree, toolbar,
          tvAgree, tvBindInfo, tvCardEndTime, tvCardStartTime);
    }
    // Converts the failed numeric id into its resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
