/*
 * Static helpers around the app channel: the channel comes from ChannelHelper, the channel name
 * comes from AppCommonUtils, and the two remaining deprecated methods do no work.
 */
package app.compat;

import android.content.Context;

import app.util.AppCommonUtils;
import channel.ChannelHelper;

public class ContextHelper {

    /**
     * desc: 获取渠道
     */
    public static String getChannel(Context context) {
        return ChannelHelper.getChannel(context);
    }

    /**
     * desc: 获取渠道名称
     */
    @Deprecated
    public static String getChannelName(Context context) {
        // The context argument is not used here.
        return AppCommonUtils.getChannelName();
    }


    @Deprecated
    public static String buildKey(String key, String content, Context context) {
        // Returns a constant without reading any argument.
        return "";
    }

    /**
     * desc: 已废弃，空实现
     */
    @Deprecated
    public static void requestData(String key, String content, Context appContext, ResultListener listener) {
    }
}
