/*
 * Serves as a shared view for a UserRecommendPresenter. resubmit sends requests out through
 * setSwitchStates, and the presenter answers through the view callbacks, mainly showApplyNum and
 * showSwitches. Most state lives in AppPreferences under keys built from a prefix, the user id and
 * TimeUtils.currentDay(), so those flags start fresh each day for each user. The exceptions are
 * the mode key, which is per user only, and the AB register flag, which is per session token.
 * checkCompletionFlow picks a profile-completion dialog from the stored mode, whether the user
 * registered today, and apply-count thresholds 3, 6 and 22. The remaining count is written to a
 * weakly held TextView on the main thread.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.hjq.toast.Toaster;

import java.lang.ref.WeakReference;
import java.util.List;

import account.AccountManager;
import app.api.UserRequests;
import app.contract5.UserListContract;
import app.dialog4.GenderDialog;
import app.presenter2.UserRecommendPresenter;
import app.session.UserSession;
import dialog.ActionDialog;
import app.thread.MainHandler;

public class MatchApplyPresenter implements UserListContract.UserListView {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static MatchApplyPresenter instance;
    /**
     * Set to true by subscribeRefresh once an AB registration is seen. Cleared by
     * scheduleInfoDialog, either at once or after the delayed dialog, and by reset.
     */
    public boolean pending;
    /**
     * Held weakly so this long-lived object does not keep the view alive; showResidualDegree
     * checks it before every use.
     */
    public WeakReference<TextView> surplusView;
    public UserApplyNumBean applyNumBean;
    public UserListContract.UserListPresenter listener;
    public static String patternManagerClass = "com.brarito.guigui.utils.PatternManager";
    /**
     * The prefix keys only carry the prefix and the class-name string; the user id and the day are
     * appended where each key is used.
     */
    public static String fullMatchingKey = "COOWA_MATCHING_FULL" + patternManagerClass;
    public static String sixShoeledKey = "MATCHING_SIX_SHOELED" + patternManagerClass;
    public static String twentyTwoShoeledKey = "MATCHING_TWENTY_TWO_SHOELED" + patternManagerClass;
    public static String threeShoeledKey = "MATCHING_THREE_SHOELED" + patternManagerClass;
    public static String registeredDayKey = "REGISTERD_CURRENTDAY" + patternManagerClass;
    public static String modeKey = "MODEL_PRIVATE" + patternManagerClass;
    public static int sixShoeledThreshold = 6;
    public static int twentyTwoShoeledThreshold = 22;
    public static int threeShoeledThreshold = 3;
    public static String visitedKey = "COWAVISITE" + patternManagerClass;
    public long lastCheckTime;
    public static String checkVersionSuffix = "CheckVersion";
    public static int modeBasic = 1;
    public static int modeComplete = 2;
    /**
     * Limits how many times showSwitches sends the request again for this instance: at most 5, and
     * the count never resets.
     */
    public int retryCount;

    public MatchApplyPresenter()
    {
        ensureListener();
    }

    public static MatchApplyPresenter getInstance() {
        if (instance == null) {
            instance = new MatchApplyPresenter();
        }
        return instance;
    }


    /**
     * Passes this object as the presenter's view, so the presenter's callbacks land on the methods
     * below.
     */
    private synchronized void ensureListener() {
        if (listener == null) {
            listener = new UserRecommendPresenter(this);
        }
    }

    public final void resubmit(boolean showToast, boolean abcheck) {
        ensureListener();
        listener.setSwitchStates(showToast, abcheck);
    }

    public void subscribeRefresh() {
        // The work runs inside subscribeActual, so it happens only when RxUtils.retry subscribes.
        // When the AB flag is set for the current token, it marks today as registered, requests
        // switch states with abcheck true, and flags pending.
        RxUtils.retry(new io.reactivex.Observable() {
            @Override
            public void subscribeActual(io.reactivex.Observer resultObserver) {
                if (isAbRegistered()) {
                    markRegisteredToday();
                    resubmit(false, true);
                    pending = true;
                }
            }
        });
    }

    public boolean isPending() {
        return pending;
    }

    public boolean checkFullMatchingFlag() {
        // Reads today's full-matching flag for the current user. While that flag is set, a fresh
        // request goes out at most once per 1000 ms; calls inside that window return the flag
        // without a request.
        boolean isFullMatching = AppPreferences.getInstance().getBoolean(fullMatchingKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay());
        if (isFullMatching && System.currentTimeMillis() - lastCheckTime > 1000) {
            resubmit(false, false);
            lastCheckTime = System.currentTimeMillis();
        }
        return isFullMatching;
    }

    public interface ContextCallback {
        void accept(Context mContext);
    }

    /**
     * Uses the first given token, or the current session token when none is given. Any further
     * tokens are ignored.
     */
    public void markAbRegistered(String... token) {
        if (token.length == 0) {
            AppPreferences.getInstance().putBoolean("AB_IS_REGISTER" + UserSession.getInstance().getToken(), true);
        } else {
            AppPreferences.getInstance().putBoolean("AB_IS_REGISTER" + token[0], true);
        }
    }

    public boolean isAbRegistered() {
        return AppPreferences.getInstance().getBoolean("AB_IS_REGISTER" + UserSession.getInstance().getToken());
    }

    public void clearRegisterStatus() {
        AppPreferences.getInstance().putBoolean("AB_IS_REGISTER" + UserSession.getInstance().getToken(), false);
    }

    public void reportModeAndLog() {
        LogUtils2.log("新用户上报模式:" + UserInfo.buildSelf().getUserId() + "模式类型:" + getMode());
        UserRequests.reportContractType(getMode());
    }


    public void resetRecords() {
        UserRequests.reportOnline();
    }

    /**
     * Reads the stored mode for the current user; checkCompletionFlow treats any value other than
     * modeComplete as basic.
     */
    public final int getMode() {
        return AppPreferences.getInstance().getInt(modeCheckKey());
    }

    public boolean checkCompletionFlow(Context context, boolean pagefindcp) {
        boolean completionPassed = false;
        // 非完整模式一律按基础模式处理
        int mode = getMode() == modeComplete ? modeComplete : modeBasic;
        if (mode == modeBasic) {
            // In basic mode the flow passes only when the profile is already complete. Otherwise
            // the supplement dialog is shown and false is returned.
            completionPassed = showSupplementDialog(context);
        } else if (mode == modeComplete) {
            completionPassed = handlePageFind(context, pagefindcp);
        }
        return completionPassed;
    }

    /**
     * In complete mode, the pagefindcp flag chooses between the threshold checks and the plain
     * gender prompt.
     */
    public final boolean handlePageFind(Context context, boolean pagefindcp) {
        boolean completionPassed;
        if (pagefindcp) {
            completionPassed = checkCompletionForPage(context);
        } else {
            completionPassed = GenderDialog.showIfGenderUnset(context);
        }
        return completionPassed;
    }

    public final boolean checkCompletionForPage(Context context) {

        boolean infoCheckPassed = false;
        // Adds one to count the apply being made now. A stored count of 5 becomes 6 and reaches
        // the six threshold.
        int applyNum = getApplyNum() + 1;

        // Users registered today are checked against the thresholds 6 and 22; everyone else is
        // checked against 3.
        if (isRegisteredToday()) {
            if (applyNum >= sixShoeledThreshold) {
                if (applyNum >= twentyTwoShoeledThreshold) {
                    // Each threshold dialog appears at most once per user per day, because its
                    // done flag is set right after. The check passes once the threshold is
                    // reached, whatever showFillInfoDialog returned. For example, a stored count
                    // of 21 becomes 22 here and takes this branch.
                    if (!isTwentyTwoShoeledDone()) {
                        showFillInfoDialog(context);
                        setTwentyTwoShoeledDone();
                    }
                    infoCheckPassed = true;
                } else if (!isSixShoeledDone()) {
                    showFillInfoDialog(context);
                    setSixShoeledDone();
                    infoCheckPassed = true;
                } else {
                    infoCheckPassed = true;
                }
            } else {
                // Below 6 for a user registered today, the result depends only on the gender
                // prompt.
                infoCheckPassed = GenderDialog.showIfGenderUnset(context);
            }

        } else if (applyNum >= threeShoeledThreshold) {
            if (!isThreeShoeledDone()) {
                showFillInfoDialog(context);
                setThreeShoeledDone();
                infoCheckPassed = true;
            } else {
                infoCheckPassed = true;
            }
        } else {
            infoCheckPassed = GenderDialog.showIfGenderUnset(context);
        }

        return infoCheckPassed;
    }

    /**
     * Asks the presenter again so the new view gets a value through showApplyNum and
     * showResidualDegree.
     */
    public void bindSurplusView(TextView view) {
        surplusView = new WeakReference<>(view);
        resubmit(false, false);
    }

    @Override
    public void showTabCount(int code) {
    }

    @Override
    public void showLoading() {
        resubmit(false, false);
    }

    @Override
    public void showRefreshing(boolean showToast) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideEmpty() {
        // Unlike showLoading, this requests with showToast true, so reaching the limit can show a
        // toast.
        resubmit(true, false);
    }

    @Override
    public void showUsers(List<UserInfo> recommendList) {
    }

    @Override
    public void showUserMatch(int userId, UserMatchBean data) {
    }

    @Override
    public void showApplyNum(UserApplyNumBean numBean, int surplu, boolean showToast, boolean abcheck) {
        if (abcheck) {
            initModeIfAbsent(numBean.totalNum);
            scheduleInfoDialog();
            reportModeAndLog();
        }
        applyNumBean = numBean;
        if (surplu > 0) {
            clearFullMatching();
        } else {
            setFullMatchingDone();
            if (showToast) {
                Toaster.show(R.string.text_apply_reach_limit);
            }
        }
        showResidualDegree(surplu);
    }

    /**
     * In complete mode it posts a ContextCallback on the default EventBus. A receiver that calls
     * accept with a Context starts the 1500 ms delayed dialog, and pending stays true until that
     * runs. In any other mode pending clears at once.
     */
    public final void scheduleInfoDialog() {
        if (getMode() == modeComplete) {
            ContextCallback contextCallback = new ContextCallback() {
                @Override
                public void accept(Context mContext) {
                    MainHandler.INSTANCE.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                pending = false;
                                showInfoDialogIfFull(mContext);
                            } catch (Exception e) {
                            }
                        }
                    }, 1500);
                }
            };
            org.greenrobot.eventbus.EventBus.getDefault().post(contextCallback);
        } else {
            pending = false;
        }
    }

    @Override
    public void showItemChanged(int userId, int code) {
    }

    @Override
    public void showItemState(int remainNum, boolean showToast) {
    }

    @Override
    public void showSwitches(boolean showToast, boolean abcheck) {
        // Sends the request again only for abcheck calls, up to 5 times in total.
        if (abcheck && retryCount < 5) {
            listener.setSwitchStates(showToast, abcheck);
            retryCount++;
        }
    }

    /**
     * Changes the text only in complete mode; otherwise the TextView keeps whatever it already
     * shows.
     */
    public void setPerfectionText(TextView textView) {
        if (getMode() == modeComplete) {
            textView.setText(R.string.text_Basic_data_integrity);
        }
    }

    /**
     * Drops the cached count and makes sure a presenter exists before requesting fresh data.
     */
    public void reset() {
        pending = false;
        applyNumBean = null;
        ensureListener();
        resubmit(false, false);
    }

    /**
     * Keeps any positive stored mode. Only an absent or non-positive value is replaced with
     * modeBasic.
     */
    public final void initModeIfAbsent(int totalNum) {
        if (AppPreferences.getInstance().getInt(modeCheckKey()) > 0) {
            return;
        }
        AppPreferences.getInstance().putInt(modeCheckKey(), modeBasic);
    }

    public final String modeCheckKey() {
        // The key holds the user id but no day, so the mode lasts across days, unlike the
        // threshold flags.
        return modeKey + UserInfo.buildSelf().getUserId() + checkVersionSuffix;
    }

    /**
     * On the first call of a day, it marks the day as visited and drops the cached bean. The count
     * then reads 0 until showApplyNum stores a new bean.
     */
    public final int getApplyNum() {
        if (!isVisitedToday()) {
            setVisitedToday();
            applyNumBean = null;
        }
        return applyNumBean == null ? 0 : applyNumBean.applyNum;
    }

    public final boolean isRegisteredToday() {
        if (AppPreferences.getInstance().getBooleanOrDefault(registeredDayKeyForUser(), false)) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isSixShoeledDone() {
        return AppPreferences.getInstance().getBoolean(sixShoeledKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay());
    }

    public final boolean isThreeShoeledDone() {
        return AppPreferences.getInstance().getBoolean(threeShoeledKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay());
    }

    public final boolean isTwentyTwoShoeledDone() {
        return AppPreferences.getInstance().getBoolean(twentyTwoShoeledKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay());
    }

    public final void setSixShoeledDone() {
        AppPreferences.getInstance().putBoolean(sixShoeledKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay(), true);
    }

    public final void setThreeShoeledDone() {
        AppPreferences.getInstance().putBoolean(threeShoeledKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay(), true);
    }

    public final void setVisitedToday() {
        AppPreferences.getInstance().putBoolean(visitedKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay(), true);
    }

    public final void setTwentyTwoShoeledDone() {
        AppPreferences.getInstance().putBoolean(twentyTwoShoeledKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay(), true);
    }

    public final void setFullMatchingDone() {
        AppPreferences.getInstance().putBoolean(fullMatchingKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay(), true);
    }

    public final void clearFullMatching() {
        AppPreferences.getInstance().putBoolean(fullMatchingKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay(), false);
    }

    public final void markRegisteredToday() {
        AppPreferences.getInstance().putBoolean(registeredDayKeyForUser(), true);
    }

    public final boolean isVisitedToday() {
        return AppPreferences.getInstance().getBoolean(visitedKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay());
    }

    public final String registeredDayKeyForUser() {
        // Includes the current day, so registered today is true only on the day
        // markRegisteredToday ran.
        return registeredDayKey + UserInfo.buildSelf().getUserId() + TimeUtils.currentDay();
    }

    public final boolean showSupplementDialog(Context context) {
        return showConfirmDialog(
                context,
                AppCommonUtils.getString2(R.string.text_the_data_is_too_incomplete),
                AppCommonUtils.getString2(R.string.text_supplementary_information),
                AppCommonUtils.getString2(R.string.cancel)
        );
    }

    public final boolean showFillInfoDialog(Context context) {
        return showConfirmDialog(
                context,
                AppCommonUtils.getString2(R.string.text_the_data_is_too_incomplete),
                AppCommonUtils.getString2(R.string.text_Fill_in_the_information),
                AppCommonUtils.getString2(R.string.text_Let_me_check_again)
        );
    }

    /**
     * Shows a dialog that cannot be dismissed by touching outside and returns false when profile
     * completeness is below 100; confirming opens EditUserInfoActivity. At 100 or above no dialog
     * appears and the result is true.
     */
    public final boolean showConfirmDialog(Context context, String text, String info, String cancelInfo) {
        if (AccountManager.getInstance().getCurrentUser().getProfileCompleteness() < 100) {
            ActionDialog dialog = new ActionDialog(context);
            dialog.setMessage(text);
            dialog.setConfirmText(info);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelText(cancelInfo);
            dialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                @Override
                public void onConfirm(ActionDialog dialog) {
                    Intent intent = new Intent(context, EditUserInfoActivity.class);
                    context.startActivity(intent);
                }
            });
            dialog.show();
            return false;
        } else {
            return true;
        }
    }

    public final void showResidualDegree(int surplusApply) {
        // Returns without doing anything when no view was bound, the view was collected, or it is
        // not attached to a window.
        if (surplusView == null || surplusView.get() == null || !surplusView.get().isAttachedToWindow()) {
            return;
        }
        TextView text = surplusView.get();
        // Posted to the main handler so the TextView is updated on the UI thread whichever thread
        // delivered the count.
        MainHandler.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                text.setText(String.format(AppCommonUtils.getString2(R.string.text_residual_degree), surplusApply));
            }
        });
    }

    /**
     * Reads the mode again when the delayed task runs, and prints any error from the dialog
     * instead of letting it reach the handler.
     */
    public final void showInfoDialogIfFull(Context context) {
        try {
            int mode = getMode();
            if (mode == modeComplete) {
                GenderDialog.showIfGenderUnset(context);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until ensureListener has created the presenter, which the constructor always
     * does.
     */
    public void forwardMatchedUser(int userId) {
        if (listener != null) {
            listener.onItemRemoved(userId);
        }
    }
}
