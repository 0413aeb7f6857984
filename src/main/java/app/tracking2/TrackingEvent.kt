/*
 * Legacy analytics event that carries a module and page number, an event id and name, and up to
 * three optional custom key-value pairs. create parses these from one encoded string, and
 * isReportable exposes the enabled flag. toJson merges the event fields with locale, time, user,
 * network and device details read at the moment of the call, so two calls on one instance can
 * differ.
 */
package app.tracking2

import android.os.Build

import java.util.Locale

import app.device.DeviceInfo
import app.session.UserSession
import app.tracking.Trackable
import app.util.CommonUtils
import app.util.TimeUtils

import com.google.gson.JsonObject

@Deprecated(message = "请使用 PointEntity ")
class TrackingEvent(
        private val moduleId: Byte,
        private val pageId: Byte,
        private val eventId: String,
        private val eventName: String,
        val enabled: Boolean = false,
        private val customKey1: String? = null,
        private val customValue1: String? = null,
        private val customKey2: String? = null,
        private val customValue2: String? = null,
        private val customKey3: String? = null,
        private val customValue3: String? = null
) : Trackable {

    /**
     * 工厂类
     */
    companion object Factory {
        /**
         * create 方法，按 "-" 拆出模块与页面编号，按 "&" 拆出事件 id 与事件名
         *
         * @param event String
         * @param enabled Boolean
         * @param customKey1 String?
         * @param customValue1 String?
         * @param customKey2 String?
         * @param customValue2 String?
         * @param customKey3 String?
         * @param customValue3 String?
         * @return TrackingEvent
         */
        fun create(
                event: String, enabled: Boolean = false,
                customKey1: String? = null, customValue1: String? = null,
                customKey2: String? = null, customValue2: String? = null,
                customKey3: String? = null, customValue3: String? = null
        ):

                TrackingEvent {
            // Both splits run on the whole string. For "3-5-7&Open" the dash split gives 3 and 5
            // as module and page, while the ampersand split gives event id "3-5-7" and name
            // "Open". The first two dash pieces must parse as Byte (-128 to 127) and the string
            // needs an ampersand, or this throws.
            val descParam = event.split("-")
            val eventParam = event.split("&")
            return TrackingEvent(
                    moduleId = descParam[0].toByte(),
                    pageId = descParam[1].toByte(),
                    eventId = eventParam[0],
                    eventName = eventParam[1],
                    enabled = enabled,
                    customKey1 = customKey1,
                    customValue1 = customValue1,
                    customKey2 = customKey2,
                    customValue2 = customValue2,
                    customKey3 = customKey3,
                    customValue3 = customValue3
            )
        }
    }

    /**
     * 是否可上报的标记
     *
     * @return Boolean
     */
    override fun isReportable(): Boolean {
        return enabled
    }

    /**
     * 转化成Json形式的事件
     *
     * @return o_2
     */
    override fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("language", Locale.getDefault().language)
        json.addProperty("app_time", TimeUtils.formatTime(System.currentTimeMillis()))
        json.addProperty("user_id", UserSession.getInstance().user.userId)
        json.addProperty("app_name", DeviceInfo.INSTANCE.appName)
        json.addProperty("client", "Android")
        json.addProperty("net", CommonUtils.netType.name)
        // The Elvis fallbacks turn a null brand or model into an empty string.
        json.addProperty("phone_brand", android.os.Build.BRAND ?: "")
        json.addProperty("system_name", android.os.Build.MODEL ?: "")
        json.addProperty("system_version", android.os.Build.VERSION.RELEASE)
        // A fixed number written on every event, not read from DeviceInfo at runtime.
        json.addProperty("app_version", 101141)
        json.addProperty("module_id", moduleId)
        json.addProperty("page_id", pageId)
        json.addProperty("event_id", eventId)
        json.addProperty("event_name", eventName)

        // A pair is written only when its key is non-null; the value goes in as given, so a key
        // with a null value becomes a JSON null.
        customKey1?.let {
            json.addProperty("customer_key_1", it)
            json.addProperty("customer_val_1", customValue1)
        }
        customKey2?.let {
            json.addProperty("customer_key_2", it)
            json.addProperty("customer_val_2", customValue2)
        }
        customKey3?.let {
            json.addProperty("customer_key_3", it)
            json.addProperty("customer_val_3", customValue3)
        }
        return json
    }
}
