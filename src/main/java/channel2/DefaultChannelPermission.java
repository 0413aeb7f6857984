package channel2;

import androidx.annotation.Nullable;

import com.brarito.guigui.permission.bean.ChannelTabItemBean;

import java.util.Map;

import channel.ChannelTabSource;

/** 默认渠道权限策略：渠道名为空或未知时使用，没有渠道配置可查，按各渠道缺配置时的规则全部放开，屏幕共享关闭。 */
public final class DefaultChannelPermission implements ChannelTabSource {
    @Override
    public boolean isVoiceEnabled() {
        return true;
    }

    @Override
    public boolean isVideoEnabled() {
        return true;
    }

    @Override
    public boolean isScreenShareEnabled() {
        return false;
    }

    @Override
    public boolean isMusicEnabled() {
        return true;
    }

    @Override
    public @Nullable Map<String, ChannelTabItemBean> getChannelTabs() {
        // No channel block exists for the default channel, so there are no tabs to hand out.
        return null;
    }
}
