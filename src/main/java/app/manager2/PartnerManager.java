/*
 * Handles partner invitations: it builds the share link that carries inviteCode, reads install
 * parameters from the ShareTrace SDK, and reports to the server. registerInstallTrace passes the
 * raw parameters to dispatchInstallParams, which saves a traceId under "TRACEID" and reports it
 * until a report succeeds. bindInviteCodeFromInstall takes the "code" parameter and binds it
 * unless that code is already recorded. bindTraceToUser later links the saved traceId to the
 * signed-in user. A JSON map under "KEY_PARTNER_INVITE_CODE" records user id to bound code;
 * saveInviteCode writes it and isInviteCodeUsed reads it.
 */
package app.manager2;

import android.text.TextUtils;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;

import java.util.HashMap;

import activity.ActivityStack;
import app.api.UserRequests;
import app.net2.ApiCallback;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.JsonUtils;
import app.util.LogUtils2;

/**
 * 合伙人管理类
 */
public class PartnerManager {
    public static final String TAG = "PartnerManager_";
    /**
     * Created eagerly, so inviteCode lives on this one object for the life of the process.
     */
    public static final PartnerManager INSTANCE = new PartnerManager();
    /**
     * Stays empty until saveInviteCode runs with isSaveMemory true. getShareUrl appends it
     * unchanged, so an empty code gives "code=".
     */
    public String inviteCode = "";

    public static PartnerManager getInstance() {
        return INSTANCE;
    }


    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Returns "" when there is no nav URL for the key. The code goes after "?" or "&" depending on
     * whether the base already has a query: "base" becomes "base?code=X" and "base?a=1" becomes
     * "base?a=1&code=X".
     */
    public String getShareUrl(boolean isGoInvite) {
        String shareUrlBase = UrlManager.getNavUrl("2101partner");
        if (TextUtils.isEmpty(shareUrlBase)) return "";
        String shareUrl = shareUrlBase.contains("?") ? shareUrlBase + "&code=" + inviteCode : shareUrlBase + "?code=" + inviteCode;

        //isGoInvite： 是否跳转成为邀请人
        if (isGoInvite) {
            // "&" is right here because shareUrl already contains "?" after the line above.
            shareUrl = shareUrl + "&goInviter=1";
        }
        return shareUrl;
    }

    /**
     * 注册安装追踪任务
     */
    public void registerInstallTrace() {
        // The result comes back later through the listener, and errors are only logged.
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            /**
             * 获取安装追踪信息成功
             * @param appData AppData
             */
            @Override
            public void onInstall(AppData appData) {
                LogUtils2.info(TAG, "appData=" + appData.toString());
                //只有获取到参数数据才进行处理
                if (TextUtils.isEmpty(appData.paramsData)) return;
                dispatchInstallParams(appData.paramsData);
            }

            /**
             * 获取安装追踪信息失败
             * @param code 错误码
             * @param msg 错误信息
             */
            @Override
            public void onError(int code, String msg) {
                LogUtils2.error(TAG, "Get install trace info error. code=" + code + ",msg=" + msg);
            }
        });
    }

    /**
     * 判断邀请码是否已被绑定过
     * 这里的数据结构HashMap用于映射账号和绑定账号邀请码之间的关系
     * @param inviteCode 绑定的邀请码
     * @return true已经有人用，false没人用
     */
    public boolean isInviteCodeUsed(String inviteCode) {
        HashMap saveInviteCodes = AppPreferences.getInstance().getObject("KEY_PARTNER_INVITE_CODE", HashMap.class);
        if (saveInviteCodes == null || saveInviteCodes.size() == 0) {
            return false;
        }

        for (Object codeObj : saveInviteCodes.values()) {
            String code = (String) codeObj;
            if (code.equals(inviteCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取安装追踪信息
     * 1.从 paramsData 中解析“邀请码”数据
     * 2.邀请码未使用过时发起绑定
     */
    public void bindInviteCodeFromInstall() {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            /**
             * 获取安装追踪信息成功
             * @param appData AppData
             */
            @Override
            public void onInstall(AppData appData) {
                LogUtils2.info(TAG, "appData=" + appData.toString());
                //只有获取到参数数据才进行处理
                if (TextUtils.isEmpty(appData.paramsData)) return;
                // Params are split on "&" and the value of the "code" pair is taken, so "code=AB"
                // and "a=1&code=AB" both yield "AB".
                String bindingInviteCode = "";
                for (String pair : appData.paramsData.split("&")) {
                    String[] strings = pair.split("=");
                    if (strings.length >= 2 && "code".equals(strings[0])) {
                        bindingInviteCode = strings[1];
                        break;
                    }
                }
                if (TextUtils.isEmpty(bindingInviteCode)) {
                    LogUtils2.info(TAG, "邀请码为空");
                    return;
                }
                LogUtils2.info(TAG, "邀请码为：" + bindingInviteCode);
                //未使用过的邀请码才绑定
                boolean isUsed = isInviteCodeUsed(bindingInviteCode);
                if (!isUsed) {
                    LogUtils2.info(TAG, "该邀请码未使用，开始绑定");
                    bindInviteCode(bindingInviteCode);
                }
            }

            /**
             * 获取安装追踪信息失败
             * @param code 错误码
             * @param msg 错误信息
             */
            @Override
            public void onError(int code, String msg) {
                LogUtils2.error(TAG, "Get install trace info error. code=" + code + ",msg=" + msg);
            }
        });
    }

    /**
     * 处理安装参数数据，它将安装参数数据从 URL 查询格式转换为内部使用的 HashMap 格式，并且对某些参数进行特殊处理和持久化存储。
     * 收轨迹id，用于激活安装任务
     *
     * @param paramsData 安装参数数据，通常是 URL 查询字符串格式（如 "key1=value1&key2=value2"）。
     */
    public final void dispatchInstallParams(String paramsData) {
        //将安装参数数据从 URL 查询格式转换为内部使用的 HashMap 格式，并且对某些参数进行特殊处理和持久化存储。
        HashMap<String, String> dataMap = new HashMap<>();
        try {
            //将 paramsData 按 & 字符分割成多个键值对字符串，然后再按 = 分割成键和值，并存入字典
            String[] paramsList = paramsData.split("&");
            for (String params : paramsList) {
                String[] paramsArray = params.split("=");
                // A pair without a value, such as "flag" or "key=", is stored with an empty value.
                dataMap.put(paramsArray[0], paramsArray.length > 1 ? paramsArray[1] : "");
            }

            //对于特定的参数（例如 traceId），如果它存在并且有效，将其存储到用户偏好中，并发送到服务器进行激活操作。
            String traceId = dataMap.get("traceId");
            if (!TextUtils.isEmpty(traceId)) {
                LogUtils2.info(TAG, "traceId为：" + traceId);
                // The traceId is stored each time it is present, whether or not it has been
                // reported before.
                AppPreferences.getInstance().putString("TRACEID", traceId);
                //未激活过的 traceId 发送到服务器进行激活，激活成功后更新本地偏好设置
                if (!TextUtils.isEmpty(traceId) && !AppPreferences.getInstance().getBoolean("TRACEID_ACTIVATION_" + traceId)) {
                    ApiCallback<Object> apiCallback = new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            LogUtils2.debug(TAG, "激活成功_traceId:" + traceId);
                            AppPreferences.getInstance().putBoolean("TRACEID_ACTIVATION_" + traceId, true);
                        }

                        @Override
                        public void onError(ApiException t) {
                            LogUtils2.warn(TAG, "激活失败_traceId:" + traceId);
                        }
                    };
                    UserRequests.reportDownloadTrace(traceId, apiCallback, 6);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 从本地偏好设置中获取 traceId，并将其与用户信息关联。
     * 如果用户 ID 存在且未关联的 traceId 存在，则将其发送到服务器进行关联操作。
     * 使用 apiCallback 监听关联成功或失败，并在关联成功后更新本地偏好设置。
     */
    public void bindTraceToUser() {
        //检查 traceId，如果用户信息存在并且未关联的 traceId 存在，则将其发送到服务器进行关联操作。
        String traceId = AppPreferences.getInstance().getString("TRACEID");
        User user;
        if (!TextUtils.isEmpty(traceId) && !AppPreferences.getInstance().getBoolean("TRACEID_USER_" + traceId)) {
            user = UserSession.getInstance().getUser();
            if (user != null) {
                ApiCallback<Object> apiCallback = new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (UserSession.getInstance().getUser() != null) {
                            LogUtils2.debug(TAG, "关联成功_traceId:" + traceId + "userid:" + UserSession.getInstance().getUser().userId);
                        }
                        AppPreferences.getInstance().putBoolean("TRACEID_USER_" + traceId, true);
                    }

                    @Override
                    public void onError(ApiException t) {
                        // getUser() is read again at callback time and is null-checked, as in
                        // onSuccess.
                        if (UserSession.getInstance().getUser() != null) {
                            LogUtils2.warn(TAG, "关联失败_traceId:" + traceId + "userid:" + UserSession.getInstance().getUser().userId);
                        }
                    }
                };
                // The user id is taken when the request is made, while the callbacks read the
                // session again when they run.
                UserRequests.reportDownloadTraceUser(traceId, String.valueOf(user.userId), apiCallback, 6);
            }
        }
    }

    /**
     * "填写邀请码"绑定接口处理方法，存储HashMap映射关系（账号与邀请码）
     *
     * @param bindingInviteCode 要绑定的邀请码
     */
    public void bindInviteCode(final String bindingInviteCode) {
        ApiCallback<Object> apiCallback = new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                //绑定成功后，需要把绑定的邀请码和用户id的映射关系，存入sp中
                saveInviteCode(bindingInviteCode, false);
                //绑定成功后，跳转推广页
                AppNavigator.openWebView(ActivityStack.getInstance().getTopActivity(), getShareUrl(false));
            }

            @Override
            public void onError(ApiException t) {
                LogUtils2.info(TAG, "请求绑定接口失败：" + t.getCode());
                saveInviteCode(bindingInviteCode, true);
            }
        };
        UserRequests.bindInvitationCode(bindingInviteCode, apiCallback);
    }

    /**
     * 存储{账号：邀请码}映射关系，key数据为当前本地登录账户，存储数据为绑定的邀请码
     *
     * @param saveInviteCode 绑定的邀请码
     * @param isSaveMemory 是否同时保存到内存
     */
    public void saveInviteCode(String saveInviteCode, boolean isSaveMemory) {
        //内存存储
        if (isSaveMemory) inviteCode = saveInviteCode;
        //本地存储
        HashMap saveInviteCodes = AppPreferences.getInstance().getObject("KEY_PARTNER_INVITE_CODE", HashMap.class);
        if (saveInviteCodes == null) {
            saveInviteCodes = new HashMap<String, String>();
        }
        saveInviteCodes.put(String.valueOf(UserSession.getInstance().getUser().userId), saveInviteCode);
        String saveInviteCodesJson = JsonUtils.toJson(saveInviteCodes);
        AppPreferences.getInstance().putString("KEY_PARTNER_INVITE_CODE", saveInviteCodesJson);
    }
}
