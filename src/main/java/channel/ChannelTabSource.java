/*
 * Supplies channel tab data as a string-keyed map, which may be null, plus four separate on/off
 * flags for voice, video, music and screen sharing.
 */
package channel;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.permission.bean.ChannelTabItemBean;

import java.util.Map;

/**
 * 频道权限资源。
 */
public interface ChannelTabSource {
    /**
     * 获取频道标签数据。
     *
     * @return 频道标签bean字典，可能为空
     */
    @Nullable
    Map<String, ChannelTabItemBean> getChannelTabs();

    boolean isVoiceEnabled();

    boolean isVideoEnabled();

    boolean isMusicEnabled();

    boolean isScreenShareEnabled();
}
