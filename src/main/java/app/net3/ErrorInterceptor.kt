package app.net3

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import com.brarito.guigui.R
import com.brarito.guigui.base.bean.Ban601Bean
import com.brarito.guigui.base.bean.BaseBean
import com.brarito.guigui.common.bean.UpgradeInfoItem
import com.brarito.guigui.login.activity.LoginActivity
import com.brarito.guigui.login.activity.SplashActivity
import com.brarito.guigui.login.bean.BindPhoneBean
import com.brarito.guigui.permission.verify.PermissionVerifier
import com.hjq.toast.Toaster
import activity.ActivityStack
import app.manager3.UpgradeManager
import dialog.LoadingDialog
import dialog.NoticeDialog
import dialog.TipDialog
import app.dialog4.UpgradeDialog
import app.manager2.RoomManager
import app.session.UserSession
import app.util.AppCommonUtils
import app.util.JsonUtils
import app.util.TimeUtils
import app.thread.SafeHandler
import okhttp3.Interceptor
import okhttp3.Response
import app.util.ImageUtil

class ErrorInterceptor : Interceptor {

    companion object {
        const val PEEK_LIMIT = 64L

        /** "code" 键（含两侧引号，共 6 个字符） */
        const val CODE_KEY = "\"code\""

        /**
         * 从响应体前缀中取 `code` 字段整数值。
         */
        fun parseCode(s: String?): Int {
            // Every failure path returns 0, and 0 has no branch in dispatchCode, so a missing or
            // malformed code is ignored.
            if (s.isNullOrEmpty()) return 0
            val idx = s.indexOf(CODE_KEY)
            if (idx == -1) return 0
            var p = idx + CODE_KEY.length
            // 跳过 `:` 和空白
            while (p < s.length) {
                val c = s[p]
                if (c == ':' || Character.isWhitespace(c)) p++ else break
            }
            // 读取数字（含正负号）
            var end = p
            while (end < s.length) {
                val c = s[end]
                // A '-' is accepted anywhere in the run, so "1-2" is read as one token;
                // toIntOrNull then fails and 0 is returned.
                if (c in '0'..'9' || c == '-') end++ else break
            }
            if (p >= end) return 0
            // For example, {"code": -1,...} skips ": " and reads "-1", which routes to
            // handleSystemUpdate. A value beyond Int range also yields 0.
            return s.substring(p, end).toIntOrNull() ?: 0
        }

        fun redirectToLogin() {
            UserSession.getInstance().logout(true)
            val topActivity = ActivityStack.getInstance().getTopActivity()
            if (ImageUtil.isContextAlive(topActivity)) {
                topActivity.startActivity(Intent(topActivity, LoginActivity::class.java))
            }
        }

        fun redirectToLoginOnBan() {
            UserSession.getInstance().logout(true)
            val topActivity = ActivityStack.getInstance().getTopActivity()
            if (ImageUtil.isContextAlive(topActivity)) {
                topActivity.startActivity(Intent(topActivity, LoginActivity::class.java))
            }
        }
    }

    val mainHandler = SafeHandler()

    var banDialog: Dialog? = null

    /**
     * 分发当前响应的 code 到对应 handler。
     */
    private fun dispatchCode(code: Int?, response: Response) {
        when (code) {
            600 -> handleUpgrade(response)
            160004 -> Toaster.show(AppCommonUtils.getString2(R.string.permission_less))
            98, 99 -> handleLoginExpired()
            602, 603, 601 -> handleBanResponse(response)
            40032 -> handleRoomBan(response)
            -1 -> handleSystemUpdate(response)
            800, 613 -> Toaster.show(AppCommonUtils.getString2(R.string.text_function_unavailable))
            610 -> Toaster.show(AppCommonUtils.getString2(R.string.text_busy_service))
            611, 612 -> Toaster.show(AppCommonUtils.getString2(R.string.text_frequent_access))
            614 -> Toaster.show(AppCommonUtils.getString2(R.string.text_functional_maintenance))
            615 -> openVerifyFirst()
            616 -> openVerifySecond()
            617 -> showCode617Toast()
            20045 -> Toaster.show(AppCommonUtils.getString2(R.string.text_yonghu_logged_out))
            41004 -> Toaster.show(AppCommonUtils.getString2(R.string.text_picture_too_large))
            60021, 60022 -> Toaster.show(AppCommonUtils.getString2(R.string.text_shortage_of_goods))
            999996 -> Toaster.show(AppCommonUtils.getString2(R.string.text_network_exception))
        }
    }

    private fun onMessageDialogDismissed() {
        LoadingDialog.dismissAll()
        currentDialog = null
    }

    private fun onForceLogoutDismissed() {
        currentDialog = null
        LoadingDialog.dismissAll()
        UserSession.getInstance().logout(true)
    }

    fun openVerifyFirst() {
        val topActivity = ActivityStack.getInstance().getTopActivity()
        if (ImageUtil.isContextAlive(topActivity)) {
            PermissionVerifier.showVerifyPrompt(topActivity)
        }
    }

    fun openVerifySecond() {
        val topActivity = ActivityStack.getInstance().getTopActivity()
        if (ImageUtil.isContextAlive(topActivity)) {
            PermissionVerifier.showSecondVerifyPrompt(topActivity)
        }
    }

    fun showCode617Toast() {
        Toaster.show(R.string.http_code_617)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        // Non-2xx responses and non-JSON bodies pass through with no code handling.
        if (!response.isSuccessful) return response
        val body = response.body ?: return response
        val contentType = body.contentType()?.toString() ?: return response
        if (!contentType.contains("json", ignoreCase = true)) return response

        // 优先从 response_code 头取 code
        val headerCode = response.headers["response_code"]?.toIntOrNull()

        // The response_code header wins when it parses as an Int; only otherwise is the body
        // peeked, so a header code skips body parsing entirely.
        val code: Int = headerCode ?: run {
            val bodyStr = try {
                // Only the first 64 bytes are peeked, so a "code" key placed after that prefix is
                // not found and parseCode returns 0, which dispatches nothing.
                response.peekBody(PEEK_LIMIT).string()
            } catch (_: Exception) {
                // A failed peek returns the response untouched and no code is dispatched.
                return response
            }
            parseCode(bodyStr)
        }
        // dispatchCode runs later on the main thread via mainHandler, after this method has
        // already returned the response; UI work must not run on the OkHttp thread.
        // The handlers read the body there, when the caller has already consumed and closed it,
        // so they get a copy of it.
        val copy = try {
            response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
        } catch (_: Exception) {
            return response
        }
        mainHandler.post {
            dispatchCode(code, copy)
        }
        return response
    }

    // ---- helpers ----

    fun parseBaseBean(response: Response): BaseBean<*>? {
        return try {
            // peekBody copies the body without consuming it, so the caller can still read the full
            // body after this interceptor returns.
            val bodyStr = response.peekBody(Long.MAX_VALUE).string()
            JsonUtils.parseJsonToBean(bodyStr, BaseBean::class.java)
        } catch (_: Exception) {
            null
        }
    }

    var currentDialog: TipDialog? = null

    fun showMessageDialog(
        message: String       // 弹窗显示的文本
    ) {
        val topActivity = ActivityStack.getInstance().getTopActivity()
        val isSplash =
            topActivity is SplashActivity
        if (isSplash) return

        // 关闭上一个弹窗，不能同时出现多个弹窗
        currentDialog?.dismiss()
        currentDialog = null

        if (!ImageUtil.isContextAlive(topActivity)) return

        val dialog = TipDialog(topActivity)
        dialog.setTitle(message)
        dialog.setOnConfirmListener {
            onMessageDialogDismissed()
        }
        dialog.show()
        currentDialog = dialog
    }

    var pendingUpgrade: UpgradeDialog? = null

    /**
     * 强制登出弹窗
     */
    fun showForceLogoutDialog(
        message: String,
    ) {
        // 检测用户正在房间
        if (RoomManager.getInstance().isInRoom()) {
            RoomManager.getInstance().exitRoom()
        }

        val topActivity = ActivityStack.getInstance().getTopActivity()
        val isSplash =
            topActivity is SplashActivity

        // On the splash screen the method returns before the token is cleared; leaving the room
        // above still happens.
        if (isSplash) return

        currentDialog?.dismiss()
        currentDialog = null

        // The token is cleared before the activity check, so it is wiped even when no dialog can
        // be shown.
        UserSession.getInstance().saveToken("")

        if (!ImageUtil.isContextAlive(topActivity)) return

        // 显示提示弹窗
        val dialog = TipDialog(topActivity)
        // Touching outside cannot dismiss the dialog; confirming is the only path to
        // onForceLogoutDismissed, which performs the logout.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setTitle(message)
        dialog.setOnConfirmListener {
            onForceLogoutDismissed()
        }
        dialog.show()
        currentDialog = dialog
    }

    /**
     * 版本升级
     */
    fun handleUpgrade(response: Response) {
        val bean = parseBaseBean(response) ?: return
        val newActivity = ActivityStack.getInstance().getTopActivity()
        if (newActivity == null
            || newActivity is SplashActivity
            || pendingUpgrade != null
        ) return
        val updateItem = JsonUtils.fromJsonToBean(
            JsonUtils.toJson(bean.dataInfo), UpgradeInfoItem::class.java
        )
        // The upgrade is shown only when the dataInfo round-trips into an UpgradeInfoItem with a
        // non-empty appUrl.
        if (updateItem != null && !TextUtils.isEmpty(updateItem.appUrl)) {
            UpgradeManager.INSTANCE.showForceUpgrade(newActivity, updateItem, true)
        }
    }

    fun handleLoginExpired() {
        // 强制登出业务处理
        if (UserSession.getInstance().isTokenPresent()) {
            // With a token present, the activity stack is cleared first and logout happens only
            // when the user confirms the dialog. Without a token, logout(false) runs at once after
            // a toast.
            ActivityStack.getInstance().clear()
            showForceLogoutDialog(AppCommonUtils.getString2(R.string.login_expired_desc))
        } else {
            currentDialog?.dismiss()
            currentDialog = null
            Toaster.show(R.string.login_expired_desc)
            UserSession.getInstance().logout(false)
        }
    }

    fun handleBanResponse(response: Response) {
        var bodyStr: String? = null
        val baseBean: BaseBean<*>? = try {
            bodyStr = response.peekBody(Long.MAX_VALUE).string()
            JsonUtils.parseJsonToBean(bodyStr, BaseBean::class.java)
        } catch (_: Exception) {
            null
        }
        if (baseBean == null) return

        // Without dataInfo the code picks a permanent-ban message; a code outside these four shows
        // nothing.
        if (baseBean.dataInfo == null) {
            when (baseBean.code) {
                10026 ->
                    showForceLogoutDialog(AppCommonUtils.getString2(R.string.account_ban_forever))
                601 -> showForceLogoutDialog(AppCommonUtils.getString2(R.string.account_ban_forever))
                602 -> showForceLogoutDialog(AppCommonUtils.getString2(R.string.ip_ban_forever))
                603 -> showForceLogoutDialog(AppCommonUtils.getString2(R.string.device_ban_forever))
            }
            return
        }

        try {
            // Any earlier ban dialog is dismissed before a new one replaces banDialog.
            banDialog?.let {
                if (it != null) {
                    it.dismiss()
                }
            }

            val topActiviy =
                ActivityStack.getInstance().getTopActivity()
            if (ImageUtil.isContextAlive(topActiviy)) {
                // Code 10026 reads BindPhoneBean from the same body; every other code reads
                // Ban601Bean.
                if (baseBean.code == 10026) {
                    val data =
                        JsonUtils.fromJsonWithType<BindPhoneBean>(bodyStr, BindPhoneBean::class.java)
                    val mobile = data.mobile
                    val overTime = data.overTime
                    val reason = data.reason
                    banDialog = NoticeDialog.showBanInfoWithId(
                        mobile, 0L,
                        overTime.toLong(), reason, topActiviy
                    ) {
                        redirectToLogin()
                    }
                } else {
                    val data601 =
                        JsonUtils.fromJsonWithType<Ban601Bean>(bodyStr, Ban601Bean::class.java)
                    banDialog = NoticeDialog.showBanInfoWithId(
                        baseBean.blackId, data601.banTime,
                        data601.banExpireTime, data601.banReason, topActiviy
                    ) {
                        redirectToLoginOnBan()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleRoomBan(response: Response) {
        val baseBean = parseBaseBean(response) ?: return
        val dataInfo = baseBean.dataInfo
        if (dataInfo == null) {
            showMessageDialog(AppCommonUtils.getString2(R.string.you_room_ban_forver))
            return
        }
        // Gson-style parsing yields numbers as Double, so any other dataInfo type counts as 0 and
        // is shown as a permanent ban.
        val banTime = if (dataInfo is Double) dataInfo.toLong() else 0L
        // 超过 1 年（或无时长）按永久封禁提示
        val ONE_YEAR_MILLIS = 365L * 24 * 3600 * 1000
        // A zero, negative or over-one-year duration shows the permanent message; a duration such
        // as 86,400,000 ms is formatted into the timed message.
        if (banTime <= 0 || banTime > ONE_YEAR_MILLIS) {
            showMessageDialog(AppCommonUtils.getString2(R.string.you_room_ban_forver))
            return
        }
        val m = AppCommonUtils.getString2(R.string.you_room_ban_time)
        val message = String.format(m, TimeUtils.formatDuration(banTime))
        showMessageDialog(message)
    }

    fun handleSystemUpdate(response: Response) {
        // Loading dialogs are dismissed first so the notice is not hidden behind them.
        LoadingDialog.dismissAll()
        val m = AppCommonUtils.getString2(R.string.system_update_desc)
        showMessageDialog(m)
    }
}
