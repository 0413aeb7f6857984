/*
 * Shows the account-safety screen, which has rows for phone binding, real-name verification,
 * account cancellation and account finding, and reward gift bags on the first two. initViews wires
 * the click handlers and asks the view model for the "phone_bind" and "real_name" statuses. It
 * then registers LiveData observers whose handlers redraw each row, and on errors they draw the
 * unbound look. Tapping a gift bag opens a reward dialog whose claim goes back to the view model;
 * a received reward re-requests the matching status and refreshes the session user. A successful
 * bind result or real-name dialog also re-requests the status, so the rows stay current.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.activity.BindPhoneActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.bean.AuthenticationStatusRewardBean;
import com.brarito.guigui.userCenter.bean.RewardInfoBean;
import com.hjq.toast.Toaster;

import app.dialog2.CertificationRewardDialog;

import app.view2.ViewVisibilityUtils;

import java.util.Collection;
import java.util.HashMap;

import dialog.LoadingDialog;
import dialog.RealNameDialog;

import app.session.UserSession;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import app.binding.ActivityAccountSafeBinding;

import app.accountsafe.AccountSafeViewModel;

import app.network2.UrlManager;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;

/**
 * The activity is its own RxJava Consumer<View>, so ClickUtils.clicks can route row taps into
 * accept, which dispatches by view id.
 */
public final class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> implements Consumer<View> {
   /**
    * Request code shared by the bind-phone and verify-old-phone launches; onActivityResult reacts
    * to this value only.
    */
   public static final int REQUEST_CODE_BIND = 55123;
   @NotNull
   public static final String PHONE_BIND_KEY = "9";
   @NotNull
   public static final String REAL_NAME_KEY = "8";
   @NotNull
   public static final AccountSafeActivity.Companion COMPANION = new AccountSafeActivity.Companion(null);
   @NotNull
   public final Lazy viewModel$delegate;

   public AccountSafeActivity() {
      AccountSafeActivity activity = this;
      this.viewModel$delegate = LazyKt.lazy(() -> createViewModel(activity));
   }

   /**
    * Handles a failed reward claim by closing the loading dialog opened in showAuthDialog before
    * showing the error toast. It returns Unit to fit the Function1 observer handler.
    */
   public static final Unit onActivityRewardError(ApiException e) {
      LoadingDialog.dismissAll();
      AppCommonUtils.showApiErrorToast(e);
      return Unit.INSTANCE;
   }

   /**
    * Passes type 1 for the phone gift bag, while the real-name bag passes 2; the clicked view is
    * not used.
    */
   public static final void onPhoneGiftBagClick(AccountSafeActivity activity, AuthenticationStatusRewardBean bean, View view) {
      activity.showAuthDialog(bean, 1);
   }

   public static final void onRealNameGiftBagClick(AccountSafeActivity activity, AuthenticationStatusRewardBean bean, View view) {
      activity.showAuthDialog(bean, 2);
   }

   /**
    * Scopes the view model to this activity's ViewModelStore, so it outlives configuration changes
    * of the activity.
    */
   public static final AccountSafeViewModel createViewModel(AccountSafeActivity activity) {
      return new ViewModelProvider(activity).get(AccountSafeViewModel.class);
   }

   /**
    * Static bridge that lets the anonymous claim callback in showAuthDialog reach the view model.
    */
   public static final AccountSafeViewModel access$getViewModel(AccountSafeActivity activity) {
      return activity.getViewModel();
   }

   /**
    * Static bridge that lets the anonymous RealNameDialog callback trigger a status reload.
    */
   public static final void access$requestRealNameStatus(AccountSafeActivity activity) {
      activity.requestRealNameStatus();
   }

   /**
    * Only the phone, cancel and find rows are wired here; clRealName gets its listener later, and
    * only while it shows the unbound state.
    */
   private final void initClickListeners() {
      ActivityAccountSafeBinding binding = this.binding;
      if (binding != null) {
         ClickUtils.clicks(binding.llBindPhone, this);
         ClickUtils.clicks(binding.llCancelAccount, this);
         ClickUtils.clicks(binding.rlFindAccount, this);
      }
   }

   public static final Unit onPhoneBindStatusChanged(AccountSafeActivity activity, AuthenticationStatusRewardBean bean) {
      activity.updatePhoneBindView(bean);
      return Unit.INSTANCE;
   }

   /**
    * A failed phone status fetch draws the row exactly as showPhoneUnbound does, with the gift bag
    * hidden, after showing the error toast.
    */
   public static final Unit onPhoneBindStatusError(AccountSafeActivity activity, ApiException e) {
      AppCommonUtils.showApiErrorToast(e);
      if (activity.binding != null && activity.binding.ivPhoneGiftBag != null) {
         ViewVisibilityUtils.hide(activity.binding.ivPhoneGiftBag);
      }
      if (activity.binding != null && activity.binding.tvPhoneBindState != null) {
         activity.binding.tvPhoneBindState.setText(AppCommonUtils.getString2(R.string.no_bind));
      }
      if (activity.binding != null && activity.binding.tvPhoneBindState != null) {
         activity.binding.tvPhoneBindState.setTextColor(AppCommonUtils.getColorValue(R.color.c_888888));
      }
      if (activity.binding != null && activity.binding.tvCancelAccountTag != null) {
         ViewVisibilityUtils.show(activity.binding.tvCancelAccountTag);
      }
      if (activity.binding != null && activity.binding.tvCancelAccountState != null) {
         activity.binding.tvCancelAccountState.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
      }
      return Unit.INSTANCE;
   }

   public static final Unit onRealNameStatusChanged(AccountSafeActivity activity, AuthenticationStatusRewardBean bean) {
      activity.updateRealNameView(bean);
      return Unit.INSTANCE;
   }

   /**
    * A failed real-name fetch hides the gift bag, shows the unbound text and makes clRealName open
    * the real-name dialog.
    */
   public static final Unit onRealNameStatusError(AccountSafeActivity activity, ApiException e) {
      AppCommonUtils.showApiErrorToast(e);
      if (activity.binding != null && activity.binding.ivRealNameBag != null) {
         ViewVisibilityUtils.hide(activity.binding.ivRealNameBag);
      }
      if (activity.binding != null && activity.binding.tvRealNameState != null) {
         activity.binding.tvRealNameState.setText(AppCommonUtils.getString2(R.string.yonghu_id_unbind));
      }
      if (activity.binding != null && activity.binding.clRealName != null) {
         ClickUtils.clicks(activity.binding.clRealName, activity);
      }
      return Unit.INSTANCE;
   }

   /**
    * The activityKey picks which status to reload: "phone_bind" reloads the phone row, and any
    * other key reloads the real-name row. refreshSelfUserInfo(false) then updates the session user
    * after the claim.
    */
   public static final Unit onActivityRewardReceived(AccountSafeActivity activity, String activityKey) {
      LoadingDialog.dismissAll();
      Toaster.show(AppCommonUtils.getString2(R.string.text_receive_success));
      if (Intrinsics.areEqual(activityKey, "phone_bind")) {
         activity.requestPhoneBindStatus();
      } else {
         activity.requestRealNameStatus();
      }
      UserSession.getInstance().refreshSelfUserInfo(false);
      return Unit.INSTANCE;
   }

   /**
    * Maps the status code to the row: a null bean or any status other than 1 or 2 is unbound, and
    * status 2 is bound with no bag. Status 1 is bound, and the gift bag shows only when the reward
    * list has items. For example, status 1 with an empty list hides the bag but still draws the
    * row as bound.
    */
   public final void updatePhoneBindView(AuthenticationStatusRewardBean bean) {
      if (bean == null) {
         if (this.binding != null && this.binding.ivPhoneGiftBag != null) {
            ViewVisibilityUtils.hide(this.binding.ivPhoneGiftBag);
         }
         showPhoneUnbound();
         return;
      }
      int status = bean.getStatus();
      if (status != 1) {
         if (this.binding != null && this.binding.ivPhoneGiftBag != null) {
            ViewVisibilityUtils.hide(this.binding.ivPhoneGiftBag);
         }
         if (status != 2) {
            showPhoneUnbound();
         } else {
            showPhoneBound();
         }
      } else {
         Collection<RewardInfoBean> rewardInfoList = bean.getRewardInfoList();
         if (rewardInfoList != null && !rewardInfoList.isEmpty()) {
            if (this.binding != null && this.binding.ivPhoneGiftBag != null) {
               ViewVisibilityUtils.show(this.binding.ivPhoneGiftBag);
            }
            if (this.binding != null && this.binding.ivPhoneGiftBag != null) {
               AccountSafeActivity activity = this;
               // The listener captures this bean, so the dialog opens with the reward data from
               // this response.
               ClickUtils.clicks(this.binding.ivPhoneGiftBag, view -> onPhoneGiftBagClick(activity, bean, view));
            }
         } else {
            if (this.binding != null && this.binding.ivPhoneGiftBag != null) {
               ViewVisibilityUtils.hide(this.binding.ivPhoneGiftBag);
            }
         }
         showPhoneBound();
      }
   }

   /**
    * Uses the same mapping as updatePhoneBindView. Status 1 is bound, with a bag only when rewards
    * exist; status 2 is bound without a bag; anything else, or a null bean, is unbound.
    */
   public final void updateRealNameView(AuthenticationStatusRewardBean bean) {
      if (bean == null) {
         if (this.binding != null && this.binding.ivRealNameBag != null) {
            ViewVisibilityUtils.hide(this.binding.ivRealNameBag);
         }
         showRealNameUnbound();
         return;
      }
      int status = bean.getStatus();
      if (status != 1) {
         if (status != 2) {
            if (this.binding != null && this.binding.ivRealNameBag != null) {
               ViewVisibilityUtils.hide(this.binding.ivRealNameBag);
            }
            showRealNameUnbound();
         } else {
            if (this.binding != null && this.binding.ivRealNameBag != null) {
               ViewVisibilityUtils.hide(this.binding.ivRealNameBag);
            }
            showRealNameBound();
         }
      } else {
         Collection<RewardInfoBean> rewardInfoList = bean.getRewardInfoList();
         if (rewardInfoList != null && !rewardInfoList.isEmpty()) {
            if (this.binding != null && this.binding.ivRealNameBag != null) {
               ViewVisibilityUtils.show(this.binding.ivRealNameBag);
            }
            if (this.binding != null && this.binding.ivRealNameBag != null) {
               AccountSafeActivity activity = this;
               ClickUtils.clicks(this.binding.ivRealNameBag, view -> onRealNameGiftBagClick(activity, bean, view));
            }
         } else {
            if (this.binding != null && this.binding.ivRealNameBag != null) {
               ViewVisibilityUtils.hide(this.binding.ivRealNameBag);
            }
         }
         showRealNameBound();
      }
   }

   /**
    * This is the only draw path that makes clRealName clickable; showRealNameBound attaches no
    * listener.
    */
   public final void showRealNameUnbound() {
      if (this.binding != null && this.binding.tvRealNameState != null) {
         this.binding.tvRealNameState.setText(AppCommonUtils.getString2(R.string.yonghu_id_unbind));
      }
      if (this.binding != null && this.binding.clRealName != null) {
         ClickUtils.clicks(this.binding.clRealName, this);
      }
   }

   /**
    * Sets grey unbind text and shows tvCancelAccountTag; showPhoneBound reverses the text, the
    * color and the tag.
    */
   public final void showPhoneUnbound() {
      if (this.binding != null && this.binding.tvPhoneBindState != null) {
         this.binding.tvPhoneBindState.setText(AppCommonUtils.getString2(R.string.no_bind));
      }
      if (this.binding != null && this.binding.tvPhoneBindState != null) {
         this.binding.tvPhoneBindState.setTextColor(AppCommonUtils.getColorValue(R.color.c_888888));
      }
      if (this.binding != null && this.binding.tvCancelAccountTag != null) {
         ViewVisibilityUtils.show(this.binding.tvCancelAccountTag);
      }
      if (this.binding != null && this.binding.tvCancelAccountState != null) {
         this.binding.tvCancelAccountState.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
      }
   }

   /**
    * Passes type through to CertificationRewardDialog. A claim shows a loading dialog, which the
    * reward result or error handler later closes through LoadingDialog.dismissAll.
    */
   public final void showAuthDialog(AuthenticationStatusRewardBean bean, int type) {
      CertificationRewardDialog.Companion.showDialog(this, type, bean, new CertificationRewardDialog.ClaimCallback() {
         @Override
         public void onClaim(String activityKey) {
            LoadingDialog.showLoading(AccountSafeActivity.this);
            AccountSafeActivity.access$getViewModel(AccountSafeActivity.this).getActivityReward(activityKey);
         }
      });
   }

   /**
    * Does nothing when the session has no user. A successful verification re-fetches the real-name
    * status, and cancel changes nothing.
    */
   public final void showRealNameDialog() {
      User user = UserSession.getInstance().getUser();
      if (user == null) {
         return;
      }
      RealNameDialog dialog = new RealNameDialog(this);
      dialog.setUserId(String.valueOf(user.userId));
      dialog.setCallback(new RealNameDialog.RealNameCallback() {
         @Override
         public void onSuccess() {
            AccountSafeActivity.access$requestRealNameStatus(AccountSafeActivity.this);
         }

         @Override
         public void cancel() {
         }
      });
      dialog.show();
   }

   @Override
   public void initViews(@Nullable Bundle savedInstanceState) {
      // The status requests go out before observe registers the observers; LiveData hands its
      // latest value to an observer once it is active, so a response set in between still reaches
      // the handlers.
      initClickListeners();
      requestPhoneBindStatus();
      requestRealNameStatus();
      observe();
      // For the third-party rows, a null thirdLoginInfo hides both rows; otherwise each row
      // depends on whether its key's entry is empty.
      User user = UserSession.getInstance().getUser();
      if (user != null) {
         HashMap<String, String> thirdLoginInfo = user.thirdLoginInfo;
         if (thirdLoginInfo == null) {
            if (this.binding != null && this.binding.rlQqBind != null) {
               ViewVisibilityUtils.hide(this.binding.rlQqBind);
            }
            if (this.binding != null && this.binding.rlWeChatBind != null) {
               ViewVisibilityUtils.hide(this.binding.rlWeChatBind);
            }
         } else {
            if (TextUtils.isEmpty(thirdLoginInfo.get(PHONE_BIND_KEY))) {
               if (this.binding != null && this.binding.rlQqBind != null) {
                  ViewVisibilityUtils.hide(this.binding.rlQqBind);
               }
            } else {
               if (this.binding != null && this.binding.rlQqBind != null) {
                  this.binding.rlQqBind.getVisibility();
               }
            }
            if (TextUtils.isEmpty(user.thirdLoginInfo.get(REAL_NAME_KEY))) {
               if (this.binding != null && this.binding.rlWeChatBind != null) {
                  ViewVisibilityUtils.hide(this.binding.rlWeChatBind);
               }
            } else {
               if (this.binding != null && this.binding.rlWeChatBind != null) {
                  ViewVisibilityUtils.show(this.binding.rlWeChatBind);
               }
            }
         }
      }
   }

   @Override
   @NotNull
   public ActivityAccountSafeBinding createBinding() {
      return ActivityAccountSafeBinding.inflate(getLayoutInflater());
   }

   public final AccountSafeViewModel getViewModel() {
      // The cast is needed because the Lazy field is raw, so getValue returns Object.
      return (AccountSafeViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // A cancelled bind leaves the shown status unchanged.
      if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_BIND) {
         requestPhoneBindStatus();
      }
   }

   /**
    * Called at start, after a successful REQUEST_CODE_BIND result and after a "phone_bind" reward
    * claim.
    */
   public final void requestPhoneBindStatus() {
      getViewModel().getAuthenticationStatusReward("phone_bind");
   }

   /**
    * Called at start, after RealNameDialog reports success and after any reward claim whose key is
    * not "phone_bind".
    */
   public final void requestRealNameStatus() {
      getViewModel().getAuthenticationStatusReward("real_name");
   }

   /**
    * Changes only the text; a clRealName listener attached by an earlier unbound draw stays in
    * place.
    */
   public final void showRealNameBound() {
      if (this.binding != null && this.binding.tvRealNameState != null) {
         this.binding.tvRealNameState.setText(AppCommonUtils.getString2(R.string.yonghu_id_bind));
      }
   }

   /**
    * Sets main-color "already bound" text and hides tvCancelAccountTag; tvCancelAccountState gets
    * the same white color as in the unbound state.
    */
   public final void showPhoneBound() {
      if (this.binding != null && this.binding.tvPhoneBindState != null) {
         this.binding.tvPhoneBindState.setText(AppCommonUtils.getString2(R.string.already_bind));
      }
      if (this.binding != null && this.binding.tvPhoneBindState != null) {
         this.binding.tvPhoneBindState.setTextColor(AppCommonUtils.getColorValue(R.color.c_bt_main_color));
      }
      if (this.binding != null && this.binding.tvCancelAccountTag != null) {
         ViewVisibilityUtils.hide(this.binding.tvCancelAccountTag);
      }
      if (this.binding != null && this.binding.tvCancelAccountState != null) {
         this.binding.tvCancelAccountState.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
      }
   }

   /**
    * Registers six streams, a status and an error for each of phone binding, real name and reward
    * claim. Each is bound to this activity's lifecycle, so delivery pauses while it is inactive
    * and the observers are removed when it is destroyed.
    */
   public final void observe() {
      AccountSafeActivity activity = this;
      LiveData phoneBindStatus = getViewModel().getPhoneBindStatus();
      Function1<AuthenticationStatusRewardBean, Unit> phoneBindStatusHandler = bean -> onPhoneBindStatusChanged(activity, bean);
      phoneBindStatus.observe(this, new FunctionObserver(phoneBindStatusHandler));
      LiveData phoneBindError = getViewModel().getPhoneBindError();
      Function1<ApiException, Unit> phoneBindErrorHandler = e -> onPhoneBindStatusError(activity, e);
      phoneBindError.observe(this, new FunctionObserver(phoneBindErrorHandler));
      LiveData realNameStatus = getViewModel().getRealNameStatus();
      Function1<AuthenticationStatusRewardBean, Unit> realNameStatusHandler = bean -> onRealNameStatusChanged(activity, bean);
      realNameStatus.observe(this, new FunctionObserver(realNameStatusHandler));
      LiveData realNameError = getViewModel().getRealNameError();
      Function1<ApiException, Unit> realNameErrorHandler = e -> onRealNameStatusError(activity, e);
      realNameError.observe(this, new FunctionObserver(realNameErrorHandler));
      LiveData activityRewardResult = getViewModel().getActivityRewardResult();
      Function1<String, Unit> activityRewardResultHandler = activityKey -> onActivityRewardReceived(activity, activityKey);
      activityRewardResult.observe(this, new FunctionObserver(activityRewardResultHandler));
      LiveData activityRewardError = getViewModel().getActivityRewardError();
      Function1<ApiException, Unit> activityRewardErrorHandler = e -> onActivityRewardError(e);
      activityRewardError.observe(this, new FunctionObserver(activityRewardErrorHandler));
   }

   /**
    * Dispatches by view id. A null view, or an id that matches none of the four rows, does
    * nothing.
    */
   @Override
   public void accept(@Nullable View view) {
      Integer id;
      if (view != null) {
         id = view.getId();
      } else {
         id = null;
      }
      if (id == null || id.intValue() != R.id.ll_bind_phone) {
         if (id == null || id.intValue() != R.id.ll_cancel_account) {
            if (id == null || id.intValue() != R.id.rl_find_account) {
               if (id != null && id.intValue() == R.id.clRealName) {
                  showRealNameDialog();
               }
            } else {
               // The find-account row opens a web view at the URL that UrlManager returns for this
               // key.
               AppNavigator.openWebView(this, UrlManager.getNavUrl("2006qqLoginApp"));
            }
         } else {
            // Cancellation needs a bound mobile number; without a session user the tap does
            // nothing.
            User user = UserSession.getInstance().getUser();
            if (user != null) {
               if (!TextUtils.isEmpty(user.mobile)) {
                  lifecycleHelper.startActivity(CancelAccountActivity.class);
               } else {
                  Toaster.show(AppCommonUtils.getString2(R.string.text_please_bind_mobile_phone));
               }
            }
         }
      } else if (TextUtils.isEmpty(UserSession.getInstance().getUser().mobile)) {
         // With no mobile, the tap goes to binding; with a mobile, it goes to verifying the old
         // phone first. Both return under REQUEST_CODE_BIND, so onActivityResult reloads the phone
         // status.
         lifecycleHelper.startActivityForResult(BindPhoneActivity.class, REQUEST_CODE_BIND);
      } else {
         lifecycleHelper.startActivityForResult(VerifyOldPhoneActivity.class, REQUEST_CODE_BIND);
      }
   }

   /**
    * Holds no state; the constructor that takes DefaultConstructorMarker just delegates to the
    * no-argument one.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
