/*
 * Loads static resource groups. fetchResource asks the server for the catalogue of one named
 * group: it appends a query built from the name and its last stored version to the "resource"
 * navigation URL and sends it through ActivityApi. updateResource picks the StaticResourceBean
 * item whose field matches the name and passes it, the subscriber and the name to the shared
 * ResourceCache, which does the download. postResourceEvent posts a ResourceUpdateDone event on
 * EventBus, but only for two names. The class keeps no state between calls.
 */
package app.contract3;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.StaticResourceBean;

import app.api.ActivityApi;
import app.event2.ResourceUpdateDone;
import app.network2.UrlManager;
import app.net.ApiSubscriber;
import app.userinfo.ResourceCache;
import ui.contract.ResourceContracts;

/**
 * 下载资源
 */
public class ResourceLoader implements ResourceContracts.ResourceLoader {


    /**
     * Maps a name to the item field of the same name on data, so "gift" sends data.gift to
     * downloadItem with that subscriber and the name "gift".
     */
    @Override
    public void updateResource(String name, StaticResourceBean data, ApiSubscriber<Boolean> subscriber) {
        // A Java string switch compares with equals and throws NullPointerException for a null
        // name, so the caller must pass a non-null name.
        switch (name) {
            case "banner":
                downloadItem(data.banner, subscriber, name);
                break;
            case "banner_room":
                downloadItem(data.banner_room, subscriber, name);
                break;
            case "banner_integral":
                downloadItem(data.banner_integral, subscriber, name);
                break;
            case "popup_ruler":
                downloadItem(data.popup_ruler, subscriber, name);
                break;
            case "gold_shop":
                downloadItem(data.gold_shop, subscriber, name);
                break;
            case "valid_scene_config":
                downloadItem(data.valid_scene_config, subscriber, name);
                break;
            case "vip_score_config":
                downloadItem(data.vip_score_config, subscriber, name);
                break;
            case "level_reward":
                downloadItem(data.level_reward, subscriber, name);
                break;
            case "background":
                downloadItem(data.background, subscriber, name);
                break;
            case "voice_hot_level_config":
                downloadItem(data.voice_hot_level_config, subscriber, name);
                break;
            case "level":
                downloadItem(data.level, subscriber, name);
                break;
            case "turntable_room_context":
                downloadItem(data.turntable_room_context, subscriber, name);
                break;
            case "label":
                downloadItem(data.label, subscriber, name);
                break;
            case "room_classification":
                downloadItem(data.room_classification, subscriber, name);
                break;
            case "room_style":
                downloadItem(data.room_style, subscriber, name);
                break;
            case "game_certification":
                downloadItem(data.game_certification, subscriber, name);
                break;
            case "entrance":
                downloadItem(data.entrance, subscriber, name);
                break;
            case "luck_screen":
                downloadItem(data.luck_screen, subscriber, name);
                break;
            case "voice_type":
                downloadItem(data.voice_type, subscriber, name);
                break;
            case "voice_random":
                downloadItem(data.voice_random, subscriber, name);
                break;
            case "lucky_house":
                downloadItem(data.lucky_house, subscriber, name);
                break;
            case "app_android":
                downloadItem(data.app_android, subscriber, name);
                break;
            case "list_switch":
                downloadItem(data.list_switch, subscriber, name);
                break;
            case "recharge_android":
                downloadItem(data.recharge_android, subscriber, name);
                break;
            case "banner_shop":
                downloadItem(data.banner_shop, subscriber, name);
                break;
            case "recharge_platform_config":
                downloadItem(data.recharge_platform_config, subscriber, name);
                break;
            case "yt_policy":
                downloadItem(data.yt_policy, subscriber, name);
                break;
            case "egg_machine":
                downloadItem(data.egg_machine, subscriber, name);
                break;
            case "shop_version":
                downloadItem(data.shop_version, subscriber, name);
                break;
            case "calendar_activity":
                downloadItem(data.calendar_activity, subscriber, name);
                break;
            case "global":
                downloadItem(data.global, subscriber, name);
                break;
            case "personality_dress_up":
                downloadItem(data.personality_dress_up, subscriber, name);
                break;
            case "voice_classify":
                downloadItem(data.voice_classify, subscriber, name);
                break;
            case "contract_ring_token_goods_info":
                downloadItem(data.contract_ring_token_goods_info, subscriber, name);
                break;
            case "car":
                downloadItem(data.car, subscriber, name);
                break;
            case "face":
                downloadItem(data.face, subscriber, name);
                break;
            case "game":
                downloadItem(data.game, subscriber, name);
                break;
            case "gift":
                downloadItem(data.gift, subscriber, name);
                break;
            case "talk":
                downloadItem(data.talk, subscriber, name);
                break;
            case "emoji":
                downloadItem(data.emoji, subscriber, name);
                break;
            case "goods":
                downloadItem(data.goods, subscriber, name);
                break;
            case "goods_lock":
                downloadItem(data.goods_lock, subscriber, name);
                break;
            case "goods_shop":
                downloadItem(data.goods_shop, subscriber, name);
                break;
            case "goods_show":
                downloadItem(data.goods_show, subscriber, name);
                break;
            case "goods_wall":
                downloadItem(data.goods_wall, subscriber, name);
                break;
            case "custom_goods":
                downloadItem(data.custom_goods, subscriber, name);
                break;
            case "personal_label":
                downloadItem(data.personal_label, subscriber, name);
                break;
            case "luck_page":
                downloadItem(data.luck_page, subscriber, name);
                break;
            case "room_index":
                downloadItem(data.room_index, subscriber, name);
                break;
            case "contract_goods":
                downloadItem(data.contract_goods, subscriber, name);
                break;
            case "emoticon_list":
                downloadItem(data.emoticon_list, subscriber, name);
                break;
            case "goods_cast_list":
                downloadItem(data.goods_cast_list, subscriber, name);
                break;
            case "contract_upgrade":
                downloadItem(data.contract_upgrade, subscriber, name);
                break;
            case "collect_card":
                downloadItem(data.collect_card, subscriber, name);
                break;
            case "achievement":
                downloadItem(data.achievement, subscriber, name);
                break;
            // Names outside the list fall through here: nothing is downloaded and this method
            // never calls the subscriber.
            default:
        }
    }

    @Override
    public void checkItem(StaticResourceBean.StaticResourceItem data, ApiSubscriber<Boolean> subscriber) {

    }

    @Override
    public void fetchResource(String name, ApiSubscriber<StaticResourceBean> subscriber) {
        // Builds a one-pair query from the name and the last version stored for it. For name
        // "emoji" with stored version v, the query is "?emoji=v". Both parts are concatenated
        // without encoding.
        String param = "?" + name + "=" + StaticResourceBean.getLastVersion(name);
        requestResource(param, subscriber);
    }

    @Override
    public void downloadItem(StaticResourceBean.StaticResourceItem data, ApiSubscriber<Boolean> subscriber, String name) {
        // Every download goes through the single ResourceCache instance, which receives the
        // subscriber and name unchanged.
        ResourceCache.INSTANCE.downloadResource(data, subscriber, name);
    }


    /**
     * 发出UI资源更新事件
     *
     * @param name 类型
     */
    public final void postResourceEvent(String name) {
        // TextUtils.isEmpty also covers null, so the switch below never receives a null string.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Only "entrance" and "emoji" produce a ResourceUpdateDone event; every other name is
        // ignored.
        switch (name) {
            case "entrance":
            case "emoji":
                org.greenrobot.eventbus.EventBus.getDefault().post(new ResourceUpdateDone(name));
                break;
            default:
        }
    }

    /**
     * 获取资源目录
     *
     * @param params 参数
     * @param subscriber 观察者对象
     */
    public final void requestResource(String params, ApiSubscriber<StaticResourceBean> subscriber) {
        // The request URL is the navigation URL registered under "resource" followed by the query,
        // and the parsed result goes to the subscriber.
        ActivityApi.getStaticResource(UrlManager.getNavUrl("resource") + params, subscriber);
    }
}
