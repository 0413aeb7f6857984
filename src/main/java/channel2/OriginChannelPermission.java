package channel2;

import androidx.annotation.Nullable;

import com.brarito.guigui.permission.bean.ChannelConfigBean;
import com.brarito.guigui.permission.bean.ChannelConfigData;
import com.brarito.guigui.permission.bean.ChannelTabItemBean;

import java.util.Map;

import app.session.UserSession;
import channel.ChannelTabSource;
import level.LevelUtils;
import resource.StaticResourceManager;

/** 官方渠道权限策略 */
public final class OriginChannelPermission implements ChannelTabSource {
    @Override
    public boolean isVoiceEnabled() {
        return true;
    }

    @Override
    public boolean isVideoEnabled() {
        // Video is gated by the goods_luck_enable entry of the origin config; any missing config
        // level leaves it enabled.
        ChannelConfigBean channelConfig =
                StaticResourceManager.getInstance().queryChannelConfig();
        if (channelConfig == null) {
            return true;
        }
        ChannelConfigData origin = channelConfig.getOrigin();
        if (origin != null) {
            ChannelTabItemBean tab = origin.getGoods_luck_enable();
            if (tab != null) {
                // Score of type 1 from the session level list is compared against minLevel_1;
                // equal to the minimum passes.
                var level = LevelUtils.getScoreByType(UserSession.getInstance().getLevelList(), (byte) 1);
                if (level < tab.getMinLevel_1()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    public boolean isScreenShareEnabled() {
        return false;
    }

    @Override
    public boolean isMusicEnabled() {
        // Music uses the room_password_enable_new entry with the same fail-open rule: no config,
        // no origin block or no entry means enabled.
        ChannelConfigBean channelConfig =
                StaticResourceManager.getInstance().queryChannelConfig();
        if (channelConfig == null) {
            return true;
        }
        ChannelConfigData origin = channelConfig.getOrigin();
        if (origin != null) {
            ChannelTabItemBean tab = origin.getRoom_password_enable_new();
            if (tab != null) {
                var level = LevelUtils.getScoreByType(UserSession.getInstance().getLevelList(), (byte) 1);
                if (level < tab.getMinLevel_1()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    public @Nullable Map<String, ChannelTabItemBean> getChannelTabs() {
        // Returns null rather than an empty map when the config, the origin block or its tab map is
        // absent, so callers must null-check.
        ChannelConfigBean channelConfig =
                StaticResourceManager.getInstance().queryChannelConfig();
        if (channelConfig == null) {
            return null;
        }
        ChannelConfigData origin = channelConfig.getOrigin();
        if (origin != null) {
            Map<String, ChannelTabItemBean> result = origin.getTab();
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
