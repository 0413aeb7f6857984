/*
 * Implements ChannelTabSource for the channel configured under getYingyongbao() in the config from
 * StaticResourceManager. Voice is always on and screen share always off. Video and music are
 * decided on each call by comparing the user's type-1 level score, taken from UserSession, with
 * getMinLevel_1() of a config item. The tab map is read from the same section. No state is cached,
 * so changes to the config or session show up on the next call. Absent config at any layer enables
 * the gated features and returns null for tabs.
 */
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

/** 应用宝渠道权限策略 */
public final class YingyongbaoChannelPermission implements ChannelTabSource {

    @Override
    public boolean isVoiceEnabled() {
        return true;
    }

    /**
     * Uses the getGoods_luck_enable() item as its gate. With a minimum of 3, a score of 2 returns
     * false and a score of 3 returns true, because only a strictly lower score is rejected.
     */
    @Override
    public boolean isVideoEnabled() {
        ChannelConfigBean channelConfig =
                StaticResourceManager.getInstance().queryChannelConfig();
        // With no config loaded, access is granted rather than refused.
        if (channelConfig == null) {
            return true;
        }
        ChannelConfigData yingyongbao = channelConfig.getYingyongbao();
        if (yingyongbao != null) {
            ChannelTabItemBean tab = yingyongbao.getGoods_luck_enable();
            if (tab != null) {
                var level = LevelUtils.getScoreByType(UserSession.getInstance().getLevelList(), (byte) 1);
                if (level < tab.getMinLevel_1()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        // A missing section or item also ends with access granted.
        return true;
    }

    @Override
    public boolean isScreenShareEnabled() {
        return false;
    }

    /**
     * Follows the same logic as video, using the minimum from getRoom_password_enable_new().
     */
    @Override
    public boolean isMusicEnabled() {
        ChannelConfigBean channelConfig =
                StaticResourceManager.getInstance().queryChannelConfig();
        if (channelConfig == null) {
            return true;
        }
        ChannelConfigData yingyongbao = channelConfig.getYingyongbao();
        if (yingyongbao != null) {
            ChannelTabItemBean tab = yingyongbao.getRoom_password_enable_new();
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

    /**
     * Returns null when the config, the getYingyongbao() section or its tab map is missing, so
     * callers need a null check.
     */
    @Override
    public @Nullable Map<String, ChannelTabItemBean> getChannelTabs() {
        ChannelConfigBean channelConfig =
                StaticResourceManager.getInstance().queryChannelConfig();
        if (channelConfig == null) {
            return null;
        }
        ChannelConfigData yingyongbao = channelConfig.getYingyongbao();
        if (yingyongbao != null) {
            Map<String, ChannelTabItemBean> result = yingyongbao.getTab();
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
