/*
 * Binds the activity_setting screen: a LinearLayout root with twelve LinearLayout rows, a
 * RelativeLayout, two RMSwitch views, a BaseToolBar and six TextViews, twenty-two children in all.
 * inflate builds the tree unattached, optionally adds it to the parent, and passes it to bind.
 * bind resolves the children one by one in the order they appear in its body. It throws
 * NullPointerException naming the first ID it cannot find, so every field of a returned binding is
 * set. Because all fields are final, a kept binding keeps these exact view instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Each field mirrors one child of the layout and is named after its ID in camel case. rootView is
 * the outer LinearLayout and is what getRoot returns.
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountNumberAndSecurity;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBlackList;

  @NonNull
  public final LinearLayout llChangeAccount;

  @NonNull
  public final LinearLayout llChildPayAgree;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llFriendRingSetting;

  @NonNull
  public final LinearLayout llHealthyModel;

  @NonNull
  public final LinearLayout llNotifySetting;

  @NonNull
  public final LinearLayout llPrivateSetting;

  @NonNull
  public final LinearLayout llSafeGuide;

  @NonNull
  public final LinearLayout llUserAgree;

  @NonNull
  public final RelativeLayout rlVersion;

  /**
   * The two switch fields are typed RMSwitch to match the type bind assigns them as. If the
   * layout's widget class for these IDs changes, this type must change too, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RMSwitch switchGiftAndEffects;

  @NonNull
  public final RMSwitch switchJoinAndEffects;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvHealthModel;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPhoneBindState;

  @NonNull
  public final TextView tvRedPointUpgrade;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the root and all twenty-two children in the same order as the fields. bind checks that
   * each one is non-null before calling this, but a direct caller gets no such check.
   */
  public SettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAccountNumberAndSecurity,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llBlackList,
      @NonNull LinearLayout llChangeAccount, @NonNull LinearLayout llChildPayAgree,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llFriendRingSetting,
      @NonNull LinearLayout llHealthyModel, @NonNull LinearLayout llNotifySetting,
      @NonNull LinearLayout llPrivateSetting, @NonNull LinearLayout llSafeGuide,
      @NonNull LinearLayout llUserAgree, @NonNull RelativeLayout rlVersion,
      @NonNull RMSwitch switchGiftAndEffects, @NonNull RMSwitch switchJoinAndEffects,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvCacheSize, @NonNull TextView tvHealthModel,
      @NonNull TextView tvLoginOut, @NonNull TextView tvPhoneBindState,
      @NonNull TextView tvRedPointUpgrade, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAccountNumberAndSecurity = llAccountNumberAndSecurity;
    this.llBindPhone = llBindPhone;
    this.llBlackList = llBlackList;
    this.llChangeAccount = llChangeAccount;
    this.llChildPayAgree = llChildPayAgree;
    this.llClearCache = llClearCache;
    this.llFriendRingSetting = llFriendRingSetting;
    this.llHealthyModel = llHealthyModel;
    this.llNotifySetting = llNotifySetting;
    this.llPrivateSetting = llPrivateSetting;
    this.llSafeGuide = llSafeGuide;
    this.llUserAgree = llUserAgree;
    this.rlVersion = rlVersion;
    this.switchGiftAndEffects = switchGiftAndEffects;
    this.switchJoinAndEffects = switchJoinAndEffects;
    this.toolbar = toolbar;
    this.tvCacheSize = tvCacheSize;
    this.tvHealthModel = tvHealthModel;
    this.tvLoginOut = tvLoginOut;
    this.tvPhoneBindState = tvPhoneBindState;
    this.tvRedPointUpgrade = tvRedPointUpgrade;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Passing false makes inflate return the layout root
    // itself rather than the parent, and bind then treats that root as rootView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, and a null result breaks to the code
    // after the block, where id still names that view. For example, if the first six rows resolve
    // but ll_friend_ring_setting does not, the remaining fifteen lookups are skipped and the
    // exception reports the resource name of R.id.ll_friend_ring_setting.
    missingId: {
      id = R.id.ll_account_number_and_security;
      // findChildViewById searches below rootView, so each ID must belong to a descendant rather
      // than to the root itself.
      LinearLayout llAccountNumberAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llAccountNumberAndSecurity == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_black_list;
      LinearLayout llBlackList = ViewBindings.findChildViewById(rootView, id);
      if (llBlackList == null) {
        break missingId;
      }

      id = R.id.ll_change_account;
      LinearLayout llChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAccount == null) {
        break missingId;
      }

      id = R.id.ll_child_pay_agree;
      LinearLayout llChildPayAgree = ViewBindings.findChildViewById(rootView, id);
      if (llChildPayAgree == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_friend_ring_setting;
      LinearLayout llFriendRingSetting = ViewBindings.findChildViewById(rootView, id);
      if (llFriendRingSetting == null) {
        break missingId;
      }

      id = R.id.ll_healthy_model;
      LinearLayout llHealthyModel = ViewBindings.findChildViewById(rootView, id);
      if (llHealthyModel == null) {
        break missingId;
      }

      id = R.id.ll_notify_setting;
      LinearLayout llNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (llNotifySetting == null) {
        break missingId;
      }

      id = R.id.ll_private_setting;
      LinearLayout llPrivateSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateSetting == null) {
        break missingId;
      }

      id = R.id.ll_safe_guide;
      LinearLayout llSafeGuide = ViewBindings.findChildViewById(rootView, id);
      if (llSafeGuide == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout llUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgree == null) {
        break missingId;
      }

      // rlVersion is the only RelativeLayout child; the view found must actually be a
      // RelativeLayout or the assignment throws ClassCastException.
      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.switch_gift_and_effects;
      RMSwitch switchGiftAndEffects = ViewBindings.findChildViewById(rootView, id);
      if (switchGiftAndEffects == null) {
        break missingId;
      }

      id = R.id.switch_join_and_effects;
      RMSwitch switchJoinAndEffects = ViewBindings.findChildViewById(rootView, id);
      if (switchJoinAndEffects == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_health_model;
      TextView tvHealthModel = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthModel == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind_state;
      TextView tvPhoneBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindState == null) {
        break missingId;
      }

      id = R.id.tv_red_point_upgrade;
      TextView tvRedPointUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPointUpgrade == null) {
        break missingId;
      }

      // tv_version is the last required lookup, so reaching the return below means all twenty-two
      // children were found.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and throws ClassCastException otherwise.
      // Arguments are passed in constructor order, which matches the field order.
      return new SettingBinding((LinearLayout) rootView, llAccountNumberAndSecurity, llBindPhone,
          llBlackList, llChangeAccount, llChildPayAgree, llClearCache, llFriendRingSetting,
          llHealthyModel, llNotifySetting, llPrivateSetting, llSafeGuide, llUserAgree, rlVersion,
          switchGiftAndEffects, switchJoinAndEffects, toolbar, tvCacheSize, tvHealthModel,
          tvLoginOut, tvPhoneBindState, tvRedPointUpgrade, tvVersion);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message, and
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail the caller at bind time rather than later, when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
