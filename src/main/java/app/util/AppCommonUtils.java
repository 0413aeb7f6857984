package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.shop.activity.BackpackActivity;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.young.activity.YoungEditActivity;
import com.hjq.toast.Toaster;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import analytics.event.InviteRoomState;
import app.api.ActivityApi;
import app.binding.DialogShareSelectBinding;
import app.contract4.GiftWallContract;
import app.dialog2.BanVerifyDialog;
import app.dialog2.ImageShareSelectDialog;
import app.dialog2.ShareDialog;
import app.dialog3.RechargeDialog;
import app.dialog4.SharePhotoDialog;
import app.event.BalanceChangedEvent;
import app.event3.EmptyEventK;
import app.im.RongYunManager;
import app.manager2.GoodsManager;
import app.manager2.ModeState;
import app.manager2.PackageManager2;
import app.manager2.ZalviZaManager;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.push2.PushChannelManager;
import app.room.presenter.FollowPresenter;
import app.session.UserSession;
import org.greenrobot.eventbus.EventBus;
import callback2.LoadCallback;
import channel.ChannelHelper;
import dialog.ActionDialog;
import dialog.BaseDialog;
import dialog.ListDialog;
import douyin.DouyinHelper;
import io.reactivex.functions.Consumer;
import kuaishou.KuaishouHelper;
import dialog.LoadingDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import resource.StaticResourceManager;
import resource.WalletManager;
import activity.ActivityStack;
import ui.contract.ActivityResultContracts;

public class AppCommonUtils {

    /**
     * Prefix for the per-user gift-effects flag; the full preference key is this prefix followed
     * by a user id, so every signed-in user on the device keeps a separate setting.
     */
    public static final String GIFT_AND_EFFECTS_KEY = "KEY_GIFT_AND_EFFECTS";
    /**
     * Prefix for the per-user join-effects flag, combined with the session user's id in the same
     * way as GIFT_AND_EFFECTS_KEY.
     */
    public static final String JOIN_EFFECTS_KEY = "KEY_JOIN_EFFECTS";

    /**
     * Appends the current user's id, the share type and a fixed _at parameter to the navigation
     * URL. For example, user 42 and shareType 3 give navUrl + "?userId=42&shareType=3&_at=10". The
     * "?" is written unconditionally, so the navigation URL is expected to carry no query string
     * of its own.
     */
    public static String buildShareUrl(int shareType) {
        String navUrl = UrlManager.getNavUrl("share_invitation");
        String queryUserId = "?userId=" + UserSession.getInstance().getUser().userId;
        String queryShareType = "&shareType=" + shareType;
        return navUrl + queryUserId + queryShareType + "&_at=10";
    }

    /**
     * Scores the signed-in user's profile from 0 to 100 in steps of 20, one step each for sex
     * above zero, a non-empty nickname, head picture and city, and a non-zero birthday. For
     * example, a user with only sex and nickname set scores 40.
     */
    public static int getProfileCompleteness() {
        int width = 0;
        UserInfo self = UserInfo.buildSelf();
        if (self.getSex() > 0) {
            width += 20;
        }
        String nickName = self.getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            width += 20;
        }
        String headPic = self.getHeadPic();
        if (!TextUtils.isEmpty(headPic)) {
            width += 20;
        }
        String city = self.getCity();
        if (!TextUtils.isEmpty(city)) {
            width += 20;
        }
        long birthday = self.getBirthday();
        // The birthday step is added inside the return rather than to width; the result is the
        // same.
        if (birthday != 0) {
            return width + 20;
        }
        return width;
    }

    /**
     * Resolves a string resource through the application context, so it works without an Activity;
     * many dialogs in this class build their labels with it.
     */
    public static String getString2(int resId) {
        Resources resources = App.appContext.getResources();
        return resources.getString(resId);
    }

    /**
     * Scores a profile from 0 to 100 in steps of 20. Head picture, birthday, and height with
     * weight (both required for that one step) always come from the signed-in user. Nickname and
     * label come from userInfos[0] when the array is not empty, otherwise from the signed-in user
     * as well.
     */
    public static int getUserProfileCompleteness(UserInfo[] userInfos) {
        int width = 0;
        UserInfo self = UserInfo.buildSelf();
        String headPic = self.getHeadPic();
        if (!TextUtils.isEmpty(headPic)) {
            width += 20;
        }
        long birthday = self.getBirthday();
        if (birthday > 0) {
            width += 20;
        }
        String height = self.getHeight();
        String weight = self.getWeight();
        if (!TextUtils.isEmpty(height) && !TextUtils.isEmpty(weight)) {
            width += 20;
        }
        UserInfo userInfo = self;
        if (userInfos.length > 0) {
            userInfo = userInfos[0];
        }
        String nickName = userInfo.getNickName();
        // A nickname equal to the localized "not set" placeholder text earns no points, since it
        // only means the user never chose one.
        if (!TextUtils.isEmpty(nickName) && !getString2(R.string.text_nickname_not_set).equals(nickName)) {
            width += 20;
        }
        // The last step counts only when ZalviZaManager finds a type-1 label among the user's
        // labels.
        if (ZalviZaManager.getInstance().findType1Label(userInfo.getLabels()) != null) {
            return width + 20;
        }
        return width;
    }

    /**
     * Same as getString2 but passes formatArgs to the resource's format specifiers.
     */
    public static String getFormattedString(int resId, Object... formatArgs) {
        Resources resources = App.appContext.getResources();
        return resources.getString(resId, formatArgs);
    }

    /**
     * Decides whether a user of type userType2 is shown to the current user. Equal types always
     * match, and type 1 sees everyone. Type 110 sees everyone except type 1, and every other type
     * sees everyone except type 110. For example, current type 5 against target 110 gives false,
     * and against target 1 gives true.
     */
    public static boolean isVisibleToUserType(int userType2) {
        int userType1 = UserSession.getInstance().getUser().userType;
        if (userType1 == userType2) {
            return true;
        }
        if (userType1 == 1) {
            return true;
        }
        if (userType1 == 110 && userType2 == 1) {
            return false;
        }
        // Reached only when the types differ, the current type is not 1, and it is not the
        // 110-viewing-1 case, so this reduces to: current type 110, or target not 110.
        return userType1 == 110 || userType1 == 1 || userType2 != 110;
    }

    /**
     * Reads versionCode from this package's PackageInfo; if the package cannot be found, it logs
     * the error and returns 0.
     */
    public static int getVersionCode(Context context) {
        int versionCode;
        PackageManager packageManager = context.getPackageManager();
        try {
            versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        }
        return versionCode;
    }

    /**
     * Returns true only when the resolved channel name contains neither of the two fixed
     * substrings. getChannelName is evaluated once for each check.
     */
    public static boolean isNotOppoOrHonor() {
        return !getChannelName().contains("oppo") && !getChannelName().contains("honor");
    }

    /**
     * Reads one entry of the vip_like_count integer array. An out-of-range index, or any other
     * failure, is logged and yields 0.
     */
    public static int getVipLikeCount(Context context, int index) {
        try {
            return context.getResources().getIntArray(R.array.vip_like_count)[index];
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Logs one line under the "loginUpload" tag, wrapping each value in parentheses, for example
     * eventName:  (login)   __params:  (x)    __result:(1).
     */
    public static void logLoginUpload(String eventName, String params, int result) {
        LogUtils2.info("loginUpload", "eventName:  (" + eventName + ")   __params:  (" + params + ")    __result:(" + result + ")");
    }

    /**
     * Starts the system installer for apkFile. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
     * start it. Any failure, including a file the provider does not cover, is only logged.
     */
    public static void installApk(Context context, File apkFile) {
        try {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uriForFile;
            // From API 24 the installer gets a content URI from the FileProvider with the fixed
            // authority plus a read grant, because plain file URIs cannot be shared across apps
            // there; older releases get a file URI directly.
            if (Build.VERSION.SDK_INT >= 24) {
                uriForFile = FileProvider.getUriForFile(context, "com.dcdf.lingyi.provider", apkFile);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uriForFile = Uri.fromFile(apkFile);
            }
            installIntent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            context.startActivity(installIntent);
        } catch (Exception e) {
            LogUtils2.info("UpgradeDialog_", "Error installing APK: " + e.getMessage());
        }
    }

    /**
     * Returns true when some installed activity can handle the fixed payment-app scheme URI; it
     * only resolves the intent and launches nothing.
     */
    public static boolean isAlipayInstalled(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")).resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Reads the session user's gift-effects flag and defaults to true when none was stored, so
     * effects stay on until disableGiftEffects writes false.
     */
    public static boolean isGiftEffectsEnabled() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        User currentUser = UserSession.getInstance().getUser();
        return appPreferences.getBooleanOrDefault(GIFT_AND_EFFECTS_KEY + currentUser.userId, true);
    }

    /**
     * Builds an implicit intent from the action name and returns true when the package manager
     * lists at least one activity for it under the given query flag.
     */
    public static boolean isIntentResolvable(String intentName) {
        return App.appContext.getPackageManager().queryIntentActivities(new Intent(intentName), 65536).size() > 0;
    }

    /**
     * Always returns true; callers never see the feature switched off.
     */
    public static boolean isFeatureEnabled() {
        return true;
    }

    /**
     * Returns false when no user is signed in, so callers need not null-check the session first.
     */
    public static boolean isUserType110() {
        User user = UserSession.getInstance().getUser();
        if (user == null) {
            return false;
        }
        return UserSession.getInstance().getUser().userType == 110;
    }

    /**
     * Returns false when no user is signed in; otherwise compares the type to 1.
     */
    public static boolean isUserType1() {
        User user = UserSession.getInstance().getUser();
        if (user == null) {
            return false;
        }
        return UserSession.getInstance().getUser().userType == 1;
    }

    /**
     * From API 24 asks NotificationManager directly. Older releases reach
     * AppOpsManager.checkOpNoThrow and the OP_POST_NOTIFICATION constant by reflection.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
        }
        AppOpsManager appOsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // OP_POST_NOTIFICATION is a static field, so the argument passed to Field.get is
            // ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return (Integer) checkOpNoThrowMethod.invoke(appOsMgr, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
        } catch (NoSuchMethodException e) {
        } catch (NoSuchFieldException e) {
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        } catch (RuntimeException e) {
        } catch (ClassNotFoundException e) {
        }
        // Every reflective failure lands here, so notifications count as enabled whenever the
        // check cannot run.
        return true;

    }

    /**
     * Reads the session user's join-effects flag, defaulting to true when unset.
     */
    public static boolean isJoinEffectsEnabled() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        User currentUser = UserSession.getInstance().getUser();
        return appPreferences.getBooleanOrDefault(JOIN_EFFECTS_KEY + currentUser.userId, true);
    }

    /**
     * Checks the resolved channel name for a single fixed substring.
     */
    public static boolean isXiaomiDevice() {
        return getChannelName().contains("xiaomi");
    }

    /**
     * Treats the soft keyboard as shown when the visible frame ends above two thirds of the decor
     * view's height. For example, with height 1800 the threshold is 1200, so a visible bottom of
     * 1000 returns true and 1800 returns false.
     */
    public static boolean isKeyboardShown(Activity activity) {
        int height = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return (height * 2) / 3 > rect.bottom;
    }

    /**
     * Receives a ban duration in milliseconds with the chosen reason text; the ban pickers and
     * confirmation dialogs below call it only as their final step.
     */
    public interface BanReasonCallback {
        void onReasonPicked(long banTime, String reasonText);
    }

    /**
     * Receives text the user confirmed; no method in this class calls it.
     */
    public interface TextCallback {
        void onTextConfirmed(String text);
    }

    /**
     * Receives the chosen room-top duration in milliseconds, 0 for the untop entry in
     * showRoomTopDialog.
     */
    public interface TopDurationCallback {
        void onTopDurationPicked(long durationMillis);
    }

    /**
     * Receives a validity duration together with the text passed to showValidityDialog.
     */
    public interface ValidityCallback {
        void onValidityPicked(long durationMillis, String targetName);
    }

    /**
     * Receives a single chosen duration in milliseconds from the mute and ban pickers.
     */
    public interface DurationCallback {
        void onDurationPicked(long durationMillis);
    }

    /**
     * Receives the ListDialog.Item chosen in showPhotoPickerDialog, after the required permissions
     * were granted.
     */
    public interface ItemPickCallback {
        void onItemPicked(ListDialog.Item item);
    }

    /**
     * Forwards the confirmed ban to the callback and then dismisses the popup. With a null
     * callback nothing happens and the popup stays open.
     */
    public static void notifyBanConfirmed(BanReasonCallback callback, Long banTime, String reason, BanVerifyDialog dialog) {
        if (callback != null) {
            callback.onReasonPicked(banTime, reason);
            dialog.dismiss();
        }
    }

    /**
     * Stores true under the gift-effects key. The key uses UserInfo.buildSelf's id, while
     * isGiftEffectsEnabled uses the session user's id, so the two ids must agree for the toggle to
     * be read back.
     */
    public static void enableGiftEffects() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        UserInfo self = UserInfo.buildSelf();
        appPreferences.putBoolean(GIFT_AND_EFFECTS_KEY + self.getUserId(), true);
    }

    /**
     * Stores true under the session user's join-effects key, the same key isJoinEffectsEnabled
     * reads.
     */
    public static void enableJoinEffects() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        User currentUser = UserSession.getInstance().getUser();
        appPreferences.putBoolean(JOIN_EFFECTS_KEY + currentUser.userId, true);
    }

    /**
     * Accepts colors with or without a leading "#", so "FF0000" and "#FF0000" parse alike. A
     * malformed or null string is logged and returns -1, which as an ARGB int is opaque white.
     */
    public static int parseColorSafe(String color) {
        try {
            if (!color.startsWith("#")) {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                sb.append(color);
                return Color.parseColor(sb.toString());
            }
            return Color.parseColor(color);
        } catch (Exception e) {
            LogUtils2.error(e);
            return -1;
        }
    }

    /**
     * Returns 0 for null or unparseable input, for example "12a", so callers cannot tell an
     * invalid string from a real 0.
     */
    public static int parseIntSafe(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean doJsBridgeServe(Context context, String url, LoadCallback loadCallback) {
        if (!url.startsWith("chilli://")) {
            return false;
        }
        // replace removes every occurrence of the prefix, not only the leading one.
        String substring = url.replace("chilli://", "");
        try {
            Map map = (Map) JsonUtils.fromJsonToBean(URLDecoder.decode(substring, "UTF-8"), Map.class);
            // String.valueOf turns a missing handler into the text "null", which falls to the
            // default branch.
            switch (String.valueOf(map.get("handler"))) {
                case "vipRecharge":
                    // Only this branch checks context for null; the other branches hand context on
                    // as given.
                    if (context != null) {
                        PermissionVerifier.INSTANCE.openVipRecharge(context);
                    }
                    return true;
                case "receive_goods":
                    // Reloads the user's packages so newly received goods appear.
                    PackageManager2.getInstance().loadPackages(false);
                    return true;
                case "newComersPack":
                    // Marks the newcomer gift state as 2 in the shared session bean, then posts
                    // EmptyEventK so observers redraw. Nothing is posted when no state is loaded.
                    PartnerNewGiftStateBean partnerNewGiftState = UserSession.getInstance().getPartnerNewGiftState();
                    if (partnerNewGiftState != null) {
                        partnerNewGiftState.state = 2;
                        EventBus.getDefault().post(new EmptyEventK());
                    }
                    return true;
                case "share":
                    // The params value is serialized back to JSON and parsed again to get a plain
                    // Map, whatever type the first parse produced; the other params branches do
                    // the same.
                    Map shareParams = (Map) JsonUtils.fromJsonToBean(JsonUtils.toJson(map.get("params")), Map.class);
                    String shareUrl = (String) shareParams.get("url");
                    BaseDialog<DialogShareSelectBinding> baseDialog;
                    // Without a url the default share dialog opens; otherwise the share content
                    // becomes the description, the localized link label and the url joined
                    // together.
                    if (TextUtils.isEmpty(shareUrl)) {
                        baseDialog = new ShareDialog(context);
                    } else {
                        String title = (String) shareParams.get("title");
                        String desc = (String) shareParams.get("desc");
                        String content = desc + getString2(R.string.text_link_address) + shareUrl;
                        baseDialog = new ShareDialog(context, title, desc, shareUrl, content);
                    }
                    baseDialog.show();
                    return true;
                case "shareImg":
                    Map imgParams = (Map) JsonUtils.fromJsonToBean(JsonUtils.toJson(map.get("params")), Map.class);
                    String img = (String) imgParams.get("img");
                    String idHashCode = (String) imgParams.get("id_hash_code");
                    ImageShareSelectDialog imageShareSelectDialog = ImageShareSelectDialog.create(context);
                    imageShareSelectDialog.setIdHashCode(idHashCode);
                    imageShareSelectDialog.setShareImagePath(img);
                    // The image share dialog always hides the more, QQ and link options.
                    imageShareSelectDialog.hideMoreOption();
                    imageShareSelectDialog.hideQqOption();
                    imageShareSelectDialog.hideLinkOption();
                    imageShareSelectDialog.show();
                    return true;
                case "shareImgV2":
                    Map imgV2Params = (Map) JsonUtils.fromJsonToBean(JsonUtils.toJson(map.get("params")), Map.class);
                    String imgV2 = (String) imgV2Params.get("img");
                    String imgV2Url = (String) imgV2Params.get("url");
                    String imgV2Title = (String) imgV2Params.get("title");
                    // whRatio is cast to Double, so a non-numeric value reaches the
                    // ClassCastException handler below.
                    Double whRatio = (Double) imgV2Params.get("whRatio");
                    SharePhotoDialog sharePhotoDialog = new SharePhotoDialog(context);
                    sharePhotoDialog.bindData(imgV2, imgV2Url, imgV2Title, whRatio);
                    sharePhotoDialog.show();
                    return true;
                case "room":
                    // Records the H5 web room as the entry source before joining, so the join is
                    // attributed to it. An empty roomId records the source but joins nothing.
                    InviteRoomState.source = InviteRoomState.RoomAction.H5_WEB_ROOM;
                    Map roomParams = (Map) JsonUtils.fromJsonToBean(JsonUtils.toJson(map.get("params")), Map.class);
                    String roomId = (String) roomParams.get("roomId");
                    if (!TextUtils.isEmpty(roomId)) {
                        AppNavigator.joinRoomById(context, roomId, 0, "");
                    }
                    return true;
                // Unknown handlers are still reported as consumed; case order inside the switch
                // does not change which branch runs.
                default:
                    return true;
                case "recharge":
                    PermissionVerifier.INSTANCE.openRecharge(context);
                    return true;
                case "back":
                    // Only an Activity context can go back; other contexts ignore this handler.
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                    return true;
                case "addBag":
                    Map bagParams = (Map) JsonUtils.fromJsonToBean(JsonUtils.toJson(map.get("params")), Map.class);
                    String goodsId = (String) bagParams.get("goodsId");
                    // The goods id and count must both be present and the goods must be known to
                    // GoodsManager; any missing piece ends the branch quietly with true.
                    if (TextUtils.isEmpty(goodsId)) {
                        return true;
                    }
                    SafeNumbers safeNumbers = SafeNumbers.INSTANCE;
                    GoodsItemBean goods = GoodsManager.getInstance().getGoods(safeNumbers.toInt(goodsId));
                    if (goods == null) {
                        return true;
                    }
                    String goodsNum = (String) bagParams.get("goodsNum");
                    if (TextUtils.isEmpty(goodsNum)) {
                        return true;
                    }
                    PackageManager2.getInstance().addPackage(goods, safeNumbers.toInt(goodsNum));
                    return true;
                case "login":
                    openLoginActivity();
                    return true;
                case "buy":
                    // Passes the whole decoded map, params included, to the caller's callback, so
                    // the purchase is carried out by the caller.
                    if (loadCallback != null) {
                        loadCallback.onSuccess(map);
                    }
                    return true;
                case "openViewH5":
                    Map webParams = (Map) JsonUtils.fromJsonToBean(JsonUtils.toJson(map.get("params")), Map.class);
                    String webUrl = (String) webParams.get("url");
                    String webTitle = (String) webParams.get("title");
                    if (!TextUtils.isEmpty(webUrl)) {
                        AppNavigator.openWebViewWithTitle(context, webUrl, webTitle);
                    }
                    return true;
                case "refreshRechargeState2009":
                    // Refreshes the task red dot and then reloads packages after a recharge state
                    // change.
                    ActivityApi.checkTaskRedDot();
                    PackageManager2.getInstance().loadPackages(false);
                    return true;
                case "toCloseTeen":
                    context.startActivity(new Intent(context, YoungEditActivity.class));
                    return true;
                case "canShare":
                    // This handler and onfaceVerifySuccess reuse loadCallback's onStart and
                    // onFinish as plain signals to the caller.
                    if (loadCallback != null) {
                        loadCallback.onStart();
                    }
                    return true;
                case "onfaceVerifySuccess":
                    if (loadCallback != null) {
                        loadCallback.onFinish();
                    }
                    return true;
                case "personal":
                    String userId = (String) ((Map) JsonUtils.fromJsonToBean(JsonUtils.toJson(map.get("params")), Map.class)).get("userId");
                    if (TextUtils.isEmpty(userId)) {
                        return true;
                    }
                    // If converting the userId throws NumberFormatException, a data-error toast is
                    // shown instead of opening the profile.
                    try {
                        SafeNumbers safeNumbers2 = SafeNumbers.INSTANCE;
                        NewUserDetailActivity.start(context, safeNumbers2.toInt(userId), 0, 12);
                    } catch (NumberFormatException e) {
                        Toaster.show(R.string.data_error);
                    }
                    return true;

                case "message":
                    String msg = (String) ((Map) JsonUtils.fromJsonToBean(JsonUtils.toJson(map.get("params")), Map.class)).get("msg");
                    // Sends msg as a text message through RongYunManager.
                    RongYunManager.getInstance().sendTextMessage(msg);
                    return true;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return true;
        } catch (ClassCastException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Goods type 107 is written as a goods count, every other type as a prop count in
     * WalletManager. needRefresh decides whether BalanceChangedEvent is posted right away.
     */
    public static void updateGoodsNum(GoodsNumInfoBean goodsNumInfoBean, boolean needRefresh) {
        if (goodsNumInfoBean == null) {
            return;
        }
        if (goodsNumInfoBean.getGoodsType() == 107) {
            WalletManager.getInstance().setGoodsCount(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsNum());
        } else {
            WalletManager.getInstance().setPropCount(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsNum());
        }
        if (needRefresh) {
            EventBus.getDefault().post(new BalanceChangedEvent());
        }
    }

    /**
     * Writes every entry without an event and then posts a single BalanceChangedEvent, so
     * listeners refresh once per batch. A null or empty list posts nothing.
     */
    public static void updateGoodsNumList(List<GoodsNumInfoBean> goodsNumInfoBeans) {
        if (goodsNumInfoBeans == null || goodsNumInfoBeans.size() == 0) {
            return;
        }
        for (GoodsNumInfoBean goodsNumInfoBean : goodsNumInfoBeans) {
            updateGoodsNum(goodsNumInfoBean, false);
        }
        EventBus.getDefault().post(new BalanceChangedEvent());
    }

    /**
     * Starts LoginActivity from the application context; FLAG_ACTIVITY_NEW_TASK is required there
     * because it is not an Activity.
     */
    public static void openLoginActivity() {
        Intent intent = new Intent(App.appContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.appContext.startActivity(intent);
    }

    public static SpannableString highlightKeyword(int color, String fullString, String keyword) {
        SpannableString spannableString = new SpannableString(fullString);
        // An empty keyword highlights nothing; any other quoted keyword never matches empty.
        if (keyword.isEmpty()) {
            return spannableString;
        }
        // Pattern.quote makes regex symbols in the keyword literal, and each non-overlapping match
        // gets its own span. For example, "a.b a.b" with keyword "a.b" gets spans over [0,3) and
        // [4,7).
        Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(spannableString);
        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Skips the duration step and goes straight to the reason list for an already chosen banTime.
     */
    public static void showBanDialog(long banTime, Activity activity, BanReasonCallback banReasonCallback) {
        showBanReasonDialog(banTime, activity, banReasonCallback);
    }

    /**
     * nonVipColor is a color resource id, not a color value; getColorValue resolves it the same
     * way as the VIP color.
     */
    public static void setNameColor(TextView textView, boolean isVipColor, int nonVipColor) {
        if (isVipColor) {
            textView.setTextColor(getColorValue(R.color.c_vip_name));
        } else {
            textView.setTextColor(getColorValue(nonVipColor));
        }
    }

    /**
     * Shows the seat number as micId plus one; two-digit numbers drop to 8sp, since size unit 2 is
     * scaled pixels. For example, getMicId 3 shows "4". getMicId -1 makes micId 0, which shows
     * "1".
     */
    public static void setMicTag(boolean endMicStatus2, TextView textView, MicInfo micInfo) {
        textView.setVisibility(View.VISIBLE);
        int micId = micInfo.getMicId() + 1;
        if (micId >= 10) {
            textView.setTextSize(2, 8.0f);
        }
        textView.setText(micId == 0 ? "1" : "" + micId);
        ShapeBuilder shapeBuilder = ShapeBuilder.newInstance().setOval();
        // When endMicStatus2 is true, only seat value 0 held by the room owner gets a sex color,
        // from the signed-in user's own sex; everything else turns c_cccccc. Otherwise an occupied
        // seat is colored by its occupant's sex (1 gives c_52c4f9, anything else c_fb5b9e), and an
        // empty seat turns c_cccccc.
        if (endMicStatus2) {
            if (micId == 0 && RoomManager.getInstance().isRoomOwnerSelf()) {
                if (UserSession.getInstance().getUser().getSex() == 1) {
                    shapeBuilder.setBackgroundColor(R.color.c_52c4f9);
                } else {
                    shapeBuilder.setBackgroundColor(R.color.c_fb5b9e);
                }
            } else {
                shapeBuilder.setBackgroundColor(R.color.c_cccccc);
            }
        } else if (micInfo.getMicUser() != null) {
            if (micInfo.getMicUser().getSex() == 1) {
                shapeBuilder.setBackgroundColor(R.color.c_52c4f9);
            } else {
                shapeBuilder.setBackgroundColor(R.color.c_fb5b9e);
            }
        } else {
            shapeBuilder.setBackgroundColor(R.color.c_cccccc);
        }
        shapeBuilder.buildAndApply(textView);
    }

    /**
     * Shows the insufficient-balance toast and then opens RechargeDialog via show8.
     */
    public static void showInsufficientBalanceRecharge(Context context) {
        Toaster.show(R.string.text_balance_insufficient);
        RechargeDialog.show8(context);
    }

    /**
     * Wraps the listener so it runs after the next global layout only. It removes itself before
     * delegating, so a layout triggered by the delegate cannot call it again.
     */
    public static void addLayoutListenerOnce(final View view, final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onGlobalLayoutListener.onGlobalLayout();
            }
        });
    }

    /**
     * Uses the first context passed, or else the top activity, and does nothing when neither
     * exists. Confirming opens recharge through PermissionVerifier.
     */
    public static void showRechargeDialogVerified(Context... contextArr) {
        Context context;
        if (contextArr.length > 0) {
            context = contextArr[0];
        } else {
            context = getCurrentActivity();
        }
        if (context == null) {
            return;
        }
        ActionDialog actionDialog = new ActionDialog(context);
        actionDialog.setMessage(getString2(R.string.text_balance_insufficient));
        actionDialog.setConfirmText(getString2(R.string.go_recharge));
        // context is assigned in two branches and so is not effectively final; this copy lets the
        // anonymous listener capture it.
        final Context finalContext = context;
        actionDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(ActionDialog dialog) {
                PermissionVerifier.INSTANCE.openRecharge(finalContext);
            }
        });
        actionDialog.show();
    }

    /**
     * Gift effects play only when ModeState does not report a connected mode and the user's
     * gift-effects flag is on.
     */
    public static boolean isGiftEffectAllowed() {
        return !ModeState.INSTANCE.isModeAndConnected() && isGiftEffectsEnabled();
    }

    /**
     * Same dialog as showRechargeDialogVerified, but confirming opens RechargeDialog.show8
     * directly instead of going through PermissionVerifier.
     */
    public static void showRechargeDialogWithPage(Context... contextArr) {
        Context context;
        if (contextArr.length > 0) {
            context = contextArr[0];
        } else {
            context = getCurrentActivity();
        }
        if (context == null) {
            return;
        }
        ActionDialog actionDialog = new ActionDialog(context);
        actionDialog.setMessage(getString2(R.string.text_balance_insufficient));
        actionDialog.setConfirmText(getString2(R.string.go_recharge));
        final Context finalContext = context;
        actionDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(ActionDialog dialog) {
                RechargeDialog.show8(finalContext);
            }
        });
        actionDialog.show();
    }

    /**
     * Stores false under the key built from UserInfo.buildSelf's id, the counterpart of
     * enableGiftEffects.
     */
    public static void disableGiftEffects() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        UserInfo self = UserInfo.buildSelf();
        appPreferences.putBoolean(GIFT_AND_EFFECTS_KEY + self.getUserId(), false);
    }

    /**
     * Stores false under the session user's join-effects key.
     */
    public static void disableJoinEffects() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        User currentUser = UserSession.getInstance().getUser();
        appPreferences.putBoolean(JOIN_EFFECTS_KEY + currentUser.userId, false);
    }

    /**
     * Lists the ban durations provided by the mic controller as millisecond strings, labelled by
     * TimeUtils.formatDuration and carried as item ids. An empty list shows a reset-the-app toast
     * instead of a dialog. A value Long.parseLong cannot read throws before any dialog shows.
     */
    public static void showBanDurationPicker(final Activity activity, final DurationCallback durationCallback) {
        String[] banTime = PushChannelManager.getInstance().getMicController().getBanTime();
        if (banTime.length == 0) {
            Toaster.show(R.string.resource_get_error_reset_app);
            return;
        }
        List<ListDialog.Item> items = new ArrayList<>();
        for (int i = 0; i < banTime.length; i++) {
            long duration = Long.parseLong(banTime[i]);
            items.add(new ListDialog.Item(TimeUtils.formatDuration(duration), duration));
        }
        new ListDialog(activity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                if (durationCallback != null) {
                    durationCallback.onDurationPicked(item.id);
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Same duration list as showBanDurationPicker, but a pick opens the reason list, so the
     * callback receives both the duration and the chosen reason text.
     */
    public static void showBanDurationPickerWithReason(final Activity activity, final BanReasonCallback banReasonCallback) {
        String[] banTime = PushChannelManager.getInstance().getMicController().getBanTime();
        if (banTime.length == 0) {
            Toaster.show(R.string.resource_get_error_reset_app);
            return;
        }
        List<ListDialog.Item> items = new ArrayList<>();
        for (int i = 0; i < banTime.length; i++) {
            long duration = Long.parseLong(banTime[i]);
            items.add(new ListDialog.Item(TimeUtils.formatDuration(duration), duration));
        }
        new ListDialog(activity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public  void onItemSelected(ListDialog.Item item, int position) {
                AppCommonUtils.showBanDialog(item.id, activity, banReasonCallback);
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * On a long click, copies the text with every "ID:" removed, for example "ID:123" becomes
     * "123", then shows toastText. 3000 is passed to ClickUtils as the delay. A null view is
     * ignored.
     */
    public static void bindLongPressCopy(final TextView textView, final String toastText) {
        if (textView != null) {
            ClickUtils.longClicksWithDelay(textView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    String charSequence = textView.getText().toString();
                    String replace = charSequence.replace("ID:", "");
                    ClipboardManager clipboardManager = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, replace));
                    Toaster.show(toastText);
                }
            }, 3000);
        }
    }

    /**
     * Offers fixed mute lengths of 3 hours, 1 day, 3 days and 7 days in milliseconds, plus a 0
     * entry whose label comes from formatDuration(0); the chosen id is passed straight to the
     * callback.
     */
    public static void showMuteDurationPicker(final Activity activity, final DurationCallback durationCallback) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(TimeUtils.formatDuration(10800000L), 10800000L));
        items.add(new ListDialog.Item(TimeUtils.formatDuration(86400000L), 86400000L));
        items.add(new ListDialog.Item(TimeUtils.formatDuration(259200000L), 259200000L));
        items.add(new ListDialog.Item(TimeUtils.formatDuration(604800000L), 604800000L));
        items.add(new ListDialog.Item(TimeUtils.formatDuration(0L), 0L));
        new ListDialog(activity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                if (durationCallback != null) {
                    durationCallback.onDurationPicked(item.id);
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Puts a 12dp copy icon to the right of the text with 2dp padding. A plain click, with no
     * delay, copies the text without "ID:" and shows toastText.
     */
    public static void attachCopyIcon(final TextView textView, final String toastText) {
        if (textView != null) {
            Drawable drawable = App.appContext.getResources().getDrawable(R.mipmap.icon_copy);
            drawable.setBounds(0, 0, DensityUtils.dpToPx(12.0f), DensityUtils.dpToPx(12.0f));
            textView.setCompoundDrawables(null, null, drawable, null);
            textView.setCompoundDrawablePadding(DensityUtils.dpToPx(2.0f));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String charSequence = textView.getText().toString();
                    String replace = charSequence.replace("ID:", "");
                    ClipboardManager clipboardManager = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, replace));
                    Toaster.show(toastText);
                }
            });
        }
    }

    /**
     * Uses the same server-provided durations, then maps the pick to one of three fixed level
     * labels: 0 gets the first, at least one day (86400000 ms) the second, anything shorter the
     * third. For example, 3 hours gets the third and 7 days the second. The pick then goes to the
     * confirmation popup.
     */
    public static void showViolationLevelPicker(final Activity activity, final BanReasonCallback banReasonCallback) {
        String[] banTime = PushChannelManager.getInstance().getMicController().getBanTime();
        if (banTime.length == 0) {
            Toaster.show(R.string.resource_get_error_reset_app);
            return;
        }
        List<ListDialog.Item> items = new ArrayList<>();
        for (int i = 0; i < banTime.length; i++) {
            long duration = Long.parseLong(banTime[i]);
            items.add(new ListDialog.Item(TimeUtils.formatDuration(duration), duration));
        }
        new ListDialog(activity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                if (banReasonCallback != null) {
                    long pickedTime = item.id;
                    String level = pickedTime == 0 ? "A类违规" : pickedTime >= 86400000L ? "B类违规" : "C类违规";
                    AppCommonUtils.showBanConfirmDialog(activity, pickedTime, level, banReasonCallback);
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Same copy behavior as bindLongPressCopy but on a normal click passed through
     * ClickUtils.clicksWithDelay with 3000 as the delay.
     */
    public static void bindThrottledCopy(final TextView textView, final String toastText) {
        if (textView != null) {
            ClickUtils.clicksWithDelay(textView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    String charSequence = textView.getText().toString();
                    String replace = charSequence.replace("ID:", "");
                    ClipboardManager clipboardManager = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, replace));
                    Toaster.show(toastText);
                }
            }, 3000);
        }
    }

    /**
     * Shows a single option, labelled by the text_ban_mic_24_hour string, whose id is 0; the
     * callback receives 0 and an empty reason.
     */
    public static void showMicBanDialog(final Activity activity, final BanReasonCallback banReasonCallback) {
        String[] strArr = {activity.getString(R.string.text_ban_mic_24_hour)};
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(strArr[0], 0));
        new ListDialog(activity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                if (banReasonCallback != null) {
                    banReasonCallback.onReasonPicked(item.id, "");
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Copies text under the fixed clip label "Label"; any failure is silently ignored.
     */
    public static void copyToClipboard(String text) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", text);
            clipboardManager.setPrimaryClip(clipData);
        } catch (Exception e) {

        }

    }

    /**
     * Like showMuteDurationPicker without the 3-hour entry: 1 day, 3 days, 7 days and 0.
     */
    public static void showShortMuteDurationPicker(final Activity activity, final DurationCallback durationCallback) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(TimeUtils.formatDuration(86400000L), 86400000L));
        items.add(new ListDialog.Item(TimeUtils.formatDuration(259200000L), 259200000L));
        items.add(new ListDialog.Item(TimeUtils.formatDuration(604800000L), 604800000L));
        items.add(new ListDialog.Item(TimeUtils.formatDuration(0L), 0L));
        new ListDialog(activity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                if (durationCallback != null) {
                    durationCallback.onDurationPicked(item.id);
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Builds sender + action + receiver + suffix with alternating highlight and white color spans
     * placed by cumulative lengths. Goods type 112 uses a different action word and a formatted
     * contract suffix; other types end with name + "X" + count. For example, sender "Ann" (3), a
     * 2-character action and receiver "Bo" (2) give spans [0,3), [3,5), [5,7) and the rest.
     */
    public static SpannableStringBuilder buildContractNotice(SystemGlobalNotificationMessage systemGlobalNotificationMessage, GoodsItemBean goodsItemBean) {
        String nickName = systemGlobalNotificationMessage.user.getNickName();
        String action = goodsItemBean.getGoodsType() == 112 ? getString2(R.string.text_to) : getString2(R.string.text_annoucement_send);
        String toNickName = systemGlobalNotificationMessage.toUser.getNickName();
        String suffix = goodsItemBean.getGoodsType() == 112 ? String.format(getString2(R.string.text_contract_apply_global_notice), goodsItemBean.getGoodsName()) : goodsItemBean.getGoodsName() + "X" + systemGlobalNotificationMessage.goodsNum;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nickName + action + toNickName + suffix);
        // INCLUSIVE_EXCLUSIVE means text inserted at a span's start takes that span's color, while
        // text at its end does not.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_hight_global_notify)), 0, nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_ffffff)), nickName.length(), nickName.length() + action.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_hight_global_notify)), nickName.length() + action.length(), nickName.length() + action.length() + toNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_ffffff)), nickName.length() + action.length() + toNickName.length(), nickName.length() + action.length() + toNickName.length() + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Fills the popup with banTime before showing it through an XPopup builder that dismisses on
     * back or outside touch, has no shadow or animation, and is destroyed on dismiss. The click
     * callback is attached right after show; confirming goes through notifyBanConfirmed, which
     * closes the popup.
     */
    public static void showBanConfirmDialog(Context context, Long banTime, String reason, BanReasonCallback banReasonCallback) {
        BanVerifyDialog banVerifyDialog = new BanVerifyDialog(context);
        banVerifyDialog.setData(banTime);
        XPopup.Builder dialogBuilder = new XPopup.Builder(context).isDestroyOnDismiss(true);
        Boolean enabled = Boolean.TRUE;
        dialogBuilder.dismissOnBackPressed(enabled).dismissOnTouchOutside(enabled).autoOpenSoftInput(false).hasShadowBg(Boolean.FALSE).popupAnimation(PopupAnimation.NoAnimation).asCustom(banVerifyDialog).show();
        banVerifyDialog.setOnClickCallBack(() -> {
            notifyBanConfirmed(banReasonCallback, banTime, reason, banVerifyDialog);
        });
    }

    /**
     * Same four-part coloring as buildContractNotice; the suffix is the hand-painted gift label
     * plus the formatted goodsWorth.
     */
    public static SpannableStringBuilder buildHandPaintedGiftNotice(SystemGlobalNotificationMessage systemGlobalNotificationMessage) {
        String nickName = systemGlobalNotificationMessage.user.getNickName();
        String action = getString2(R.string.text_annoucement_send);
        String toNickName = systemGlobalNotificationMessage.toUser.getNickName();
        String suffix = getString2(R.string.text_hand_painted_gift) + String.format(getString2(R.string.worth_gold_d), Integer.valueOf(systemGlobalNotificationMessage.goodsWorth));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nickName + action + toNickName + suffix);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_hight_global_notify)), 0, nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_ffffff)), nickName.length(), nickName.length() + action.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_hight_global_notify)), nickName.length() + action.length(), nickName.length() + action.length() + toNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_ffffff)), nickName.length() + action.length() + toNickName.length(), nickName.length() + action.length() + toNickName.length() + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Shows a titled list with one entry, the reason text with id 111, and hands events straight
     * to the caller's listener.
     */
    public static void showOptionDialog(Context activity, String title, final String reason, final ListDialog.ItemListener itemListener) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(reason, 111L, R.color.c_ffffff));
        ListDialog listDialog = new ListDialog(activity, getString2(R.string.cancel), items, itemListener);
        listDialog.addHeader(title);
        listDialog.show();
    }

    /**
     * Looks up the bag with type 10 and bagId in GoodsManager's cache; without it, the text falls
     * back to buildContractNotice. Otherwise seven parts alternate highlight and white, and the
     * last span is measured back from the builder's end, which equals the cumulative sum. Counts
     * here use a lowercase "x".
     */
    public static SpannableStringBuilder buildBagGiftNotice(SystemGlobalNotificationMessage systemGlobalNotificationMessage, GoodsItemBean goodsItemBean) {
        GoodsItemBean goodsCached = GoodsManager.getInstance().getGoodsCached(10, systemGlobalNotificationMessage.bagId);
        if (goodsCached == null) {
            return buildContractNotice(systemGlobalNotificationMessage, goodsItemBean);
        }
        String nickName = systemGlobalNotificationMessage.user.getNickName();
        String presentTo = getString2(R.string.text_present_to);
        String toNickName = systemGlobalNotificationMessage.toUser.getNickName();
        String theText = getString2(R.string.text_the);
        String goodsName = goodsCached.getGoodsName();
        String outText = getString2(R.string.text_out);
        String goodsText = goodsItemBean.getGoodsName() + "x" + systemGlobalNotificationMessage.goodsNum;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nickName + presentTo + toNickName + theText + goodsName + outText + goodsText);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_hight_global_notify)), 0, nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_ffffff)), nickName.length(), nickName.length() + presentTo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_hight_global_notify)), nickName.length() + presentTo.length(), nickName.length() + presentTo.length() + toNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_ffffff)), nickName.length() + presentTo.length() + toNickName.length(), nickName.length() + presentTo.length() + toNickName.length() + theText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_hight_global_notify)), (nickName.length() + presentTo.length() + toNickName.length() + theText.length()), nickName.length() + presentTo.length() + toNickName.length() + theText.length() + goodsName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_ffffff)), ((nickName.length() + presentTo.length()) + toNickName.length()) + theText.length() + goodsName.length(), (nickName.length() + presentTo.length()) + toNickName.length() + theText.length() + goodsName.length() + outText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColorValue(R.color.c_hight_global_notify)), spannableStringBuilder.length() - goodsText.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * -9 shows the local-failure message; 613, 615, 616 and 617 show nothing; any other code shows
     * the request-failed text formatted with the code.
     */
    public static void showRequestErrorToast(int code) {
        if (code != -9) {
            switch (code) {
                case 613:
                case 615:
                case 616:
                case 617:
                    return;
                default:
                    Toaster.show(String.format(getString2(R.string.request_failed_desc), Integer.valueOf(code)));
                    return;
            }
        }
        Toaster.show(R.string.request_failed_local_desc);
    }

    /**
     * Returns true for any difference, even a lower new version. A null currVersion throws inside
     * the try and yields false, while a null newVersion with a non-null current one yields true.
     */
    public static boolean isVersionChanged(String currVersion, String newVersion) {
        try {
            if (!currVersion.equals(newVersion)) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * -9 shows the local-failure message; every other code, with no silent exceptions unlike
     * showRequestErrorToast, shows the code together with the exception's tip.
     */
    public static void showApiErrorToast(ApiException apiException) {
        if (apiException.getCode() != -9) {
            Toaster.show(String.format(getString2(R.string.request_failed_desc_1), Integer.valueOf(apiException.getCode()), apiException.getTip()));
        } else {
            Toaster.show(R.string.request_failed_local_desc);
        }
    }

    /**
     * Finishes and removes every task of the app, then ends the process with System.exit(0), so
     * nothing after the call runs.
     */
    public static void exitApp(Context context) {
        List<ActivityManager.AppTask> appTasks;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if ((activityManager != null) && (appTasks = activityManager.getAppTasks()) != null) {
            for (ActivityManager.AppTask appTask : appTasks) {
                appTask.finishAndRemoveTask();
            }
        }
        System.exit(0);
    }

    /**
     * Cancelling opens BackpackActivity; confirming asks loadingDialog to navigate to
     * RollMachineActivity.
     */
    public static void showExchangeFailedDialog(Context context, com.brarito.guigui.base.activity.ActivityHelper loadingDialog) {
        ActionDialog actionDialog = new ActionDialog(context);
        actionDialog.setMessage(getString2(R.string.fragment_less_exchange_failed));
        actionDialog.setCancelText(getString2(R.string.package_decompose));
        actionDialog.setConfirmText(getString2(R.string.get_shop));
        actionDialog.setCancelListener(new ActionDialog.CancelCallback() {
            @Override
            public void onCancel(ActionDialog dialog) {
                BackpackActivity.Companion.launch(context);
            }
        });
        actionDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(ActionDialog dialog) {
                loadingDialog.navigate(RollMachineActivity.class);
            }
        });
        actionDialog.show();
    }

    /**
     * Returns a new list in the input's order containing only users that isVisibleToUserType
     * accepts; the input is not changed.
     */
    public static List<UserInfo> filterUsersByType(List<UserInfo> list) {
        ArrayList<UserInfo> visibleUsers = new ArrayList<>();
        for (UserInfo userInfo : list) {
            if (isVisibleToUserType(userInfo.getUserType())) {
                visibleUsers.add(userInfo);
            }
        }
        return visibleUsers;
    }

    /**
     * Takes horn ban durations from the global static resource. A missing resource or empty
     * setting returns silently, while a setting that parses to no durations shows the reset toast.
     * Picks pass their millisecond id to the callback.
     */
    public static void showHornBanDurationPicker(final Activity activity, final DurationCallback durationCallback) {
        GlobalItemBean queryGlobal = StaticResourceManager.getInstance().queryGlobal();
        if (queryGlobal == null || TextUtils.isEmpty(queryGlobal.getHorn_message_ban_time())) {
            return;
        }
        String[] banTime = queryGlobal.getBanTime(queryGlobal.getHorn_message_ban_time());
        if (banTime.length == 0) {
            Toaster.show(R.string.resource_get_error_reset_app);
            return;
        }
        List<ListDialog.Item> items = new ArrayList<>();
        for (int i = 0; i < banTime.length; i++) {
            long duration = Long.parseLong(banTime[i]);
            items.add(new ListDialog.Item(TimeUtils.formatDuration(duration), duration));
        }
        new ListDialog(activity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                if (durationCallback != null) {
                    durationCallback.onDurationPicked(item.id);
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Asks the user in the top activity to follow the current room before leaving; nothing shows
     * without one. Confirming runs the follow through FollowPresenter, and cancelling only leaves.
     */
    public static void showFollowRoomDialog(RoomInfo roomInfo) {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            new ActionDialog(currentActivity).setMessage(String.format(getString2(R.string.text_Pay_no_attention_to), roomInfo.getRoomName())).setConfirmText(getString2(R.string.text_Focus_and_leave)).setCancelText(getString2(R.string.text_leave)).setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                @Override
                public void onConfirm(ActionDialog dialog) {
                    new FollowPresenter(new GiftWallContract.GiftWallView() {
                        @Override
                        public void showGiftWallEmpty() {
                        }

                        @Override
                        public void showGiftWallCount(int code) {
                            // showGiftWallCount is handled as the failure path: toast, dismiss and
                            // leave. showGiftWallLoading below is the success path. The room is
                            // left in both cases.
                            Toaster.show(getString2(R.string.text_Focus_on_failure));
                            dialog.dismiss();
                            RoomManager.getInstance().exitRoom();
                        }

                        @Override
                        public void showGiftWallError(int code) {
                        }

                        @Override
                        public void showGiftWallUser(UserInfo userInfo) {
                        }

                        @Override
                        public void showGiftWallLoading() {
                            RoomManager.getInstance().exitRoom();
                            Toaster.show(R.string.follow_success);
                            dialog.dismiss();
                        }
                   }).onGiftWallOpen(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2());
                }
            }).setCancelListener(new ActionDialog.CancelCallback() {
                @Override
                public void onCancel(ActionDialog dialog) {
                    RoomManager.getInstance().exitRoom();
                }
            }).show();
        }
    }

    /**
     * Offers camera (id 111) or album (id 222) and requests the permissions for that choice
     * through CropLauncher. The album permission depends on whether the device runs Android 13 or
     * later. Once granted, the picked item goes to the callback so the caller can tell the sources
     * apart; a refusal shows a permission toast.
     */
    public static void showPhotoPickerDialog(final BaseActivity baseActivity, final ItemPickCallback itemPickCallback) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(getString2(R.string.camera), 111L, R.color.c_ffffff));
        items.add(new ListDialog.Item(getString2(R.string.from_album), 222L, R.color.c_ffffff));
        new ListDialog(baseActivity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(final ListDialog.Item item, int position) {
                CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.of(baseActivity);
                int itemId = (int) item.id;
                // An id that is neither 111 nor 222 builds the launcher without requesting any
                // permission.
                if (itemId != 111) {
                    if (itemId == 222) {
                        if (SdkVersionChecker.isAndroid13OrLater()) {
                            builder.withPermissions("android.permission.READ_MEDIA_IMAGES");
                        } else {
                            builder.withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                        }
                    }
                } else {
                    builder.withPermissions("android.permission.CAMERA");
                }
                builder.build().startFragment(new CropLauncher.FallbackCallback() {
                    @Override
                    public void onFailure(Throwable e) {
                        Toaster.show(getString2(R.string.permission_denied_desc));
                    }

                    @Override
                    public void onSuccess() {
                        itemPickCallback.onItemPicked(item);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Gives the generic CP label when userSex differs from the signed-in user's sex; for the same
     * sex it picks one of two labels by whether that sex is 1.
     */
    public static String getCpLabel(int userSex) {
        int sex = UserSession.getInstance().getUser().getSex();
        if (sex != userSex) {
            return getString2(R.string.chu_cp);
        }
        return sex == 1 ? getString2(R.string.chu_jiyou) : getString2(R.string.chu_guimi);
    }

    /**
     * Works like showPhotoPickerDialog but sets permissions and a maxResult value (19011 for
     * album, 19022 for camera) on the caller's own builder, so those settings stay on it after the
     * dialog closes. The crop result goes to cropCallback.
     */
    public static void showImagePickerDialog(final Context context, final CropLauncher.CropCallback cropCallback, final CropLauncher.CropBuilder cropBuilder) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(getString2(R.string.camera), 111L));
        items.add(new ListDialog.Item(getString2(R.string.from_album), 222L));
        new ListDialog(context, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                int itemId = (int) item.id;
                if (itemId != 111) {
                    if (itemId == 222) {
                        if (SdkVersionChecker.isAndroid13OrLater()) {
                            cropBuilder.withPermissions("android.permission.READ_MEDIA_IMAGES");
                        } else {
                            cropBuilder.withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                        }
                        cropBuilder.maxResult = 19011;
                    }
                } else {
                    cropBuilder.withPermissions("android.permission.CAMERA");
                    cropBuilder.maxResult = 19022;
                }
                cropBuilder.build().startFragment(cropCallback);
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Splits an identity number into birthday, age and sexCode. Any non-digit stops parsing; in an
     * 18-character value the final character is not checked. An unsupported length or a non-digit
     * in the checked positions returns empty strings for all three keys, or an empty map when the
     * non-digit is found before the loop ends.
     */
    public static Map<String, String> parseIdCard(String idCardNum) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        boolean allDigits = true;
        char[] charArray = idCardNum.toCharArray();
        if (charArray.length == 15) {
            for (int index = 0; index < charArray.length; index++) {
                // Each pass tests the previous character's result, so a bad last character is not
                // caught here but makes allDigits false and leads to the empty-strings branch
                // below.
                if (!allDigits) {
                    return new HashMap<>();
                }
                allDigits = Character.isDigit(charArray[index]);
            }
        } else if (charArray.length == 18) {
            for (int index = 0; index < charArray.length - 1; index++) {
                if (!allDigits) {
                    return new HashMap<>();
                }
                allDigits = Character.isDigit(charArray[index]);
            }
        }
        String sexCode = "M";
        String birthday = "";
        String age;
        // For 15 digits the year is "19" plus digits 6 and 7, and sex comes from the last three
        // digits: odd keeps "M", even gives "F", for example "123" gives M and "124" gives F.
        if (allDigits && idCardNum.length() == 15) {
            birthday = "19" + idCardNum.substring(6, 8) + "-" + idCardNum.substring(8, 10) + "-" + idCardNum.substring(10, 12);
            SafeNumbers safeNumbers = SafeNumbers.INSTANCE;
            if (safeNumbers.toInt(idCardNum.substring(idCardNum.length() - 3, idCardNum.length())) % 2 == 0) {
                sexCode = "F";
            }
            age = "" + (year - safeNumbers.toInt("19" + idCardNum.substring(6, 8)));
        } else if (allDigits && idCardNum.length() == 18) {
            birthday = idCardNum.substring(6, 10) + "-" + idCardNum.substring(10, 12) + "-" + idCardNum.substring(12, 14);
            SafeNumbers safeNumbers2 = SafeNumbers.INSTANCE;
            if (safeNumbers2.toInt(idCardNum.substring(idCardNum.length() - 4, idCardNum.length() - 1)) % 2 == 0) {
                sexCode = "F";
            }
            age = "" + (year - safeNumbers2.toInt(idCardNum.substring(6, 10)));
        } else {
            age = "";
            sexCode = "";
        }
        HashMap<String, String> info = new HashMap<>();
        info.put("birthday", birthday);
        info.put("age", age);
        info.put("sexCode", sexCode);
        return info;
    }

    /**
     * Camera (id 111) calls attachFragment and album (id 222) calls detachFragment on resultHost
     * with the given fragment; the dialog uses the fragment's context.
     */
    public static void showAvatarPickerDialog(final Fragment fragment, final ActivityResultContracts.ResultHost resultHost) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(getString2(R.string.camera), 111L));
        items.add(new ListDialog.Item(getString2(R.string.from_album), 222L));
        new ListDialog(fragment.getContext(), getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                int itemId = (int) item.id;
                if (itemId != 111) {
                    if (itemId == 222) {
                        resultHost.detachFragment(fragment);
                    }
                } else {
                    resultHost.attachFragment(fragment);
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Returns the packaged channel, or "" when none is set. When the channel contains one of two
     * fixed substrings, the matching helper class may supply a more specific channel, and the base
     * channel is kept if that helper returns nothing.
     */
    public static String getChannelName() {
        String channel = ChannelHelper.getChannel(App.appContext);
        if (TextUtils.isEmpty(channel)) {
            return "";
        }
        if (channel.contains("douyin")) {
            String channel2 = DouyinHelper.getChannel(App.appContext);
            return !TextUtils.isEmpty(channel2) ? channel2 : channel;
        } else if (!channel.contains("kuaishou")) {
            return channel;
        } else {
            String channel3 = KuaishouHelper.getChannel(App.appContext);
            return !TextUtils.isEmpty(channel3) ? channel3 : channel;
        }
    }

    /**
     * Opens the user detail page with 0 and 0 as the last two arguments; the web "personal"
     * handler passes 0 and 12 instead.
     */
    public static void openUserDetail(Context context, int userId) {
        NewUserDetailActivity.start(context, userId, 0, 0);
    }

    /**
     * Resolves a color resource id into an ARGB int through the application context.
     */
    public static int getColorValue(int r) {
        Resources resources = App.appContext.getResources();
        return resources.getColor(r);
    }

    /**
     * Lists a header entry with id 0 and false as its third argument, followed by seven ban
     * reasons with ids 1 to 7. The callback gets the picked entry's title text, not its id,
     * together with the banTime captured from the caller.
     */
    public static void showBanReasonDialog(final long banTime, final Activity activity, final BanReasonCallback banReasonCallback) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(getString2(R.string.text_Reason_for_prohibition), 0L, false));
        int i = 1;
        for (String reason : new String[]{getString2(R.string.yonghu_ban_reasons_1), getString2(R.string.yonghu_ban_reasons_2), getString2(R.string.yonghu_ban_reasons_3), getString2(R.string.yonghu_ban_reasons_4), getString2(R.string.yonghu_ban_reasons_5), getString2(R.string.yonghu_ban_reasons_6), getString2(R.string.yonghu_ban_reasons_7)}) {
            items.add(new ListDialog.Item(reason, i));
            i++;
        }
        new ListDialog(activity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                String reasonText = item.title;
                if (banReasonCallback != null) {
                    banReasonCallback.onReasonPicked(banTime, reasonText);
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Returns the activity on top of ActivityStack, which may be null; callers above check for
     * that before showing dialogs.
     */
    public static Activity getCurrentActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    /**
     * Offers topping for 10 minutes (600000 ms) or 30 minutes (1800000 ms), or untopping with id
     * 0; explicit indices keep that order.
     */
    public static void showRoomTopDialog(final Activity activity, final TopDurationCallback topDurationCallback) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(0, new ListDialog.Item(String.format(getString2(R.string.room_top), TimeUtils.formatDuration(600000L)), 600000L));
        items.add(1, new ListDialog.Item(String.format(getString2(R.string.room_top), TimeUtils.formatDuration(1800000L)), 1800000L));
        items.add(2, new ListDialog.Item(getString2(R.string.text_untop), 0L));
        new ListDialog(activity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                if (topDurationCallback != null) {
                    topDurationCallback.onTopDurationPicked(item.id);
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Same choice as getCpLabel but returns the "your" variants of the labels.
     */
    public static String getYourCpLabel(int userSex) {
        int sex = UserSession.getInstance().getUser().getSex();
        if (sex != userSex) {
            return getString2(R.string.your_cp);
        }
        return sex == 1 ? getString2(R.string.your_jiyou) : getString2(R.string.your_guimi);
    }

    /**
     * Offers validity periods of 7, 30, 90 and 365 days in milliseconds; the last three need long
     * literals because they exceed the int range. The chosen duration and the caller's text go to
     * the callback.
     */
    public static void showValidityDialog(final Activity activity, String text, final ValidityCallback validityCallback) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(TimeUtils.formatDuration(604800000L), 604800000L));
        items.add(new ListDialog.Item(TimeUtils.formatDuration(2592000000L), 2592000000L));
        items.add(new ListDialog.Item(TimeUtils.formatDuration(7776000000L), 7776000000L));
        items.add(new ListDialog.Item(TimeUtils.formatDuration(31536000000L), 31536000000L));
        new ListDialog(activity, getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                if (validityCallback != null) {
                    validityCallback.onValidityPicked(item.id, text);
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Looks up a resource by name and type in this package. Like getIdentifier's own not-found
     * result, any exception also yields 0.
     */
    public static int getResourceId(Context context, String name, String defType) {
        try {
            return context.getResources().getIdentifier(name, defType, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Splits the list into consecutive chunks of chunkSize, the last one possibly shorter. For
     * example, 10 items with size 3 give (10-1)/3+1 = 4 chunks: [0,3), [3,6), [6,9), [9,10). A
     * null or empty list, or a size of 0 or less, gives an empty result.
     */
    public static <T> List<List<T>> partitionList(List<T> original, int chunkSize) {
        if (original == null || original.size() == 0 || chunkSize <= 0) {
            return new ArrayList<>();
        }

        int totalSize = original.size();
        int numChunks = (totalSize - 1) / chunkSize + 1;
        List<List<T>> result = new ArrayList<>(numChunks);

        for (int i = 0; i < numChunks; i++) {
            int start = i * chunkSize;
            int end = Math.min(start + chunkSize, totalSize);
            // subList returns views backed by the original list, so structural changes to the
            // original invalidate the chunks.
            result.add(original.subList(start, end));
        }

        return result;
    }

    /**
     * Returns null when decoding fails or throws anything, including an out-of-memory error.
     */
    public static Bitmap decodeBitmapResource(int resId) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(App.getInstance().getResources(), resId);
        } catch (Throwable t) {
        }
        return bitmap;
    }

    /**
     * Launches cls from the top activity, so no new-task flag is needed; with no activity on the
     * stack nothing happens.
     */
    public static void startActivityOfClass(Class<? extends Activity> cls) {
        Activity currentActivity = ActivityStack.getInstance().getTopActivity();
        if (currentActivity != null) {
            Intent intent = new Intent();
            intent.setClass(currentActivity, cls);
            currentActivity.startActivity(intent);
        }
    }
}
