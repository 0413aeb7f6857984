package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.brarito.guigui.permission.bean.ChannelConfigBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;
import app.util.SafeNumbers;

import com.google.gson.annotations.SerializedName;

@Entity
public class GlobalItemBean {
    /**
     * With autoGenerate, Room treats 0 as unset and assigns the key on insert, so a fresh instance
     * can be inserted without setting id.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;

    @Nullable
    public String corp_id;
    /**
     * This is a primitive int, so a missing value reads as 0, never null.
     */
    public @Nullable
    int account_limit_num;//单日最大提现额度
    @Nullable
    public String hand_painted_min_num;//	最低手绘金额
    @Nullable
    public String hand_painted_max_num;//	最高手绘金额
    @Nullable
    public String horn_message_ban_time;//	喇叭消息发送间隔
    @Nullable
    public String user_ban_time;//	用户喊话选人禁言时间
    @Nullable
    public String patrol_ban_time;//	全麦禁言时间
    /**
     * A JSON object keyed by goods type codes ("100", "101"), decoded by getMinWithdrawNum.
     */
    @Nullable
    public String extract_goods_type;//  提现规格
    /**
     * A JSON object whose keys are contract types as strings and whose values are goods ids; read
     * by getGoodsIdByContractType and getContractTypeByGoodsId.
     */
    @Nullable
    public String contract_type;//合约类型与商品ID的对应关系
    /**
     * Same key layout as extract_goods_type, decoded by getConversionScale and getGoodsPrice.
     */
    @Nullable
    public String conversion_proportion;//转换金币比例
    @Nullable
    public String conversion_goods_type;
    @Nullable
    public String wealth_level_conversion_proportion;//财富等级转换金币
    @Nullable
    public String black_gold_task_desc;//黑金任务说明
    @Nullable
    public String black_gold_rank_desc;//黑金排名说明
    @Nullable
    public String black_gold_coin_desc;//黑金币说明
    /**
     * A comma-separated integer list expanded by getCpLimit.
     */
    @Nullable
    public String friend_integral_level;// 好友积分配置
    /**
     * JSON decoded into a ChannelConfigBean by getChannelConfig.
     */
    @Nullable
    public String app_channel_custom_function;// 渠道管理
    @Nullable
    public String voice_stream_banner_index;
    @Nullable
    public String web_chat;
    @Nullable
    public String feedback_url;//反馈与建议链接
    @Nullable
    public String recharge_contact_desc;//充值页面联系方式文案
    /**
     * The last three fields are private, so Room and callers reach them only through their
     * getter/setter pairs further down.
     */
    @Nullable
    private String id_card_config;//身份证配置
    /**
     * A JSON array of strings, decoded by getVoiceText.
     */
    @Nullable
    private String audio_intro_texts;//录音配置文本
    @Nullable
    private String link_server_address;//服务器链接地址

    /**
     * Returns an empty array for null or "". Otherwise it splits on commas with no trimming, and
     * String.split drops trailing empty entries: "10,30," gives ["10","30"], while "10, 30" keeps
     * " 30" with its space.
     */
    public String[] getBanTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return new String[]{};
        }
        return time.split(",");
    }

    public int getAccount_limit_num() {
        return account_limit_num;
    }

    public void setAccount_limit_num(int account_limit_num) {
        this.account_limit_num = account_limit_num;
    }

    public String getContract_type() {
        return contract_type;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public String getExtract_goods_type() {
        return extract_goods_type;
    }

    public void setExtract_goods_type(String extract_goods_type) {
        this.extract_goods_type = extract_goods_type;
    }

    public String getHorn_message_ban_time() {
        return horn_message_ban_time;
    }

    public void setHorn_message_ban_time(String horn_message_ban_time) {
        this.horn_message_ban_time = horn_message_ban_time;
    }

    public String getUser_ban_time() {
        return user_ban_time;
    }

    public void setUser_ban_time(String user_ban_time) {
        this.user_ban_time = user_ban_time;
    }

    public String getPatrol_ban_time() {
        return patrol_ban_time;
    }

    public void setPatrol_ban_time(String patrol_ban_time) {
        this.patrol_ban_time = patrol_ban_time;
    }

    public String getCorp_id() {
        return corp_id;
    }

    public void setCorp_id(String corp_id) {
        this.corp_id = corp_id;
    }

    public String getConversion_proportion() {
        return conversion_proportion;
    }

    public void setConversion_proportion(String conversion_proportion) {
        this.conversion_proportion = conversion_proportion;
    }

    public String getHand_painted_min_num() {
        return hand_painted_min_num;
    }

    public void setHand_painted_min_num(String hand_painted_min_num) {
        this.hand_painted_min_num = hand_painted_min_num;
    }

    public String getHand_painted_max_num() {
        return hand_painted_max_num;
    }

    public void setHand_painted_max_num(String hand_painted_max_num) {
        this.hand_painted_max_num = hand_painted_max_num;
    }

    public String getConversion_goods_type() {
        return conversion_goods_type;
    }

    public void setConversion_goods_type(String conversion_goods_type) {
        this.conversion_goods_type = conversion_goods_type;
    }

    public String getWealth_level_conversion_proportion() {
        return wealth_level_conversion_proportion;
    }

    public void setWealth_level_conversion_proportion(String wealth_level_conversion_proportion) {
        this.wealth_level_conversion_proportion = wealth_level_conversion_proportion;
    }

    public String getBlack_gold_task_desc() {
        return black_gold_task_desc;
    }

    public void setBlack_gold_task_desc(String black_gold_task_desc) {
        this.black_gold_task_desc = black_gold_task_desc;
    }

    public String getBlack_gold_rank_desc() {
        return black_gold_rank_desc;
    }

    public void setBlack_gold_rank_desc(String black_gold_rank_desc) {
        this.black_gold_rank_desc = black_gold_rank_desc;
    }

    public String getBlack_gold_coin_desc() {
        return black_gold_coin_desc;
    }

    public void setBlack_gold_coin_desc(String black_gold_coin_desc) {
        this.black_gold_coin_desc = black_gold_coin_desc;
    }

    public String getFriend_integral_level() {
        return friend_integral_level;
    }

    public void setFriend_integral_level(String friend_integral_level) {
        this.friend_integral_level = friend_integral_level;
    }

    public String getApp_channel_custom_function() {
        return app_channel_custom_function;
    }

    public void setApp_channel_custom_function(String app_channel_custom_function) {
        this.app_channel_custom_function = app_channel_custom_function;
    }

    public String getVoice_stream_banner_index() {
        return voice_stream_banner_index;
    }

    public void setVoice_stream_banner_index(String voice_stream_banner_index) {
        this.voice_stream_banner_index = voice_stream_banner_index;
    }

    public String getWeb_chat() {
        return web_chat;
    }

    public void setWeb_chat(String web_chat) {
        this.web_chat = web_chat;
    }

    public String getFeedback_url() {
        return feedback_url;
    }

    public void setFeedback_url(String feedback_url) {
        this.feedback_url = feedback_url;
    }

    public String getRecharge_contact_desc() {
        return recharge_contact_desc;
    }

    public void setRecharge_contact_desc(String recharge_contact_desc) {
        this.recharge_contact_desc = recharge_contact_desc;
    }

    /**
     * 获取好友积分等级限制，不足5项时以最后一项补齐
     *
     * @return 各等级的积分值
     */
    public int[] getCpLimit() {
        // Null or empty config gives null, not an empty array, so callers must null-check.
        if (TextUtils.isEmpty(friend_integral_level)) {
            return null;
        } else {
            int[] cpLimit;
            String[] tempData = friend_integral_level.split(",");
            // The result always has at least five slots; longer lists keep their full length.
            if (tempData.length < 5) {
                cpLimit = new int[5];
            } else {
                cpLimit = new int[tempData.length];
            }
            for (int i = 0; i < cpLimit.length; i++) {
                // Slots beyond the parsed entries repeat the last entry: "10,20,30" becomes
                // [10,20,30,30,30].
                if (tempData.length <= i) {
                    cpLimit[i] = SafeNumbers.INSTANCE.toInt(tempData[tempData.length - 1]);
                } else {
                    cpLimit[i] = SafeNumbers.INSTANCE.toInt(tempData[i]);
                }
            }
            return cpLimit;
        }
    }

    /**
     * 提现规格
     *
     * @param goodType 规格类型
     * @return 最低提现数量
     */
    public int getMinWithdrawNum(int goodType) {
        // No config means a minimum of 0 for every type.
        if (TextUtils.isEmpty(extract_goods_type)) {
            return 0;
        } else {
            // The "100" and "101" keys map to goldNum and diamondNum through the @SerializedName
            // annotations.
            ConversionProportionData data = JsonUtils.fromJsonToBean(extract_goods_type, ConversionProportionData.class);
            if (data == null) {
                return 0;
            }
            // Only codes 100 (gold) and 101 (diamond) have a minimum; any other code yields 0.
            switch (goodType) {
                case 100:
                    return data.goldNum;
                case 101:
                    return data.diamondNum;
                default:
                    return 0;
            }
        }
    }

    /**
     * 获取转换比例
     *
     * @param goodType 规格类型
     * @return 比例数量
     */
    public int getConversionScale(int goodType) {
        // No config means a scale of 0.
        if (TextUtils.isEmpty(conversion_proportion)) {
            return 0;
        } else {
            ConversionProportionData data = JsonUtils.fromJsonToBean(conversion_proportion, ConversionProportionData.class);
            if (data == null) {
                return 0;
            }
            switch (goodType) {
                case 100:
                    // Gold is the base unit, so it has no scale of its own.
                    return 0;
                case 101:
                    // Integer division: {"100":1,"101":10} gives 10, {"100":3,"101":10} gives 3
                    // (the remainder is dropped), and a goldNum of 0 returns 0 instead of
                    // throwing.
                    return data.goldNum == 0 ? 0 : data.diamondNum / data.goldNum;
                default:
                    return 0;
            }
        }
    }

    /**
     * 获取货币的价格
     *
     * @param goodType 货币类型
     * @return 价格
     */
    public float getGoodsPrice(int goodType) {
        // Price is the reciprocal of the per-type amount in conversion_proportion: {"100":100}
        // gives 0.01 for gold.
        if (TextUtils.isEmpty(conversion_proportion)) {
            return 0;
        } else {
            ConversionProportionData data = JsonUtils.fromJsonToBean(conversion_proportion, ConversionProportionData.class);
            if (data == null) {
                return 0;
            }
            switch (goodType) {
                case 100:
                    // Float division, so a zero amount yields Infinity here rather than an
                    // exception.
                    return 1f / data.goldNum;
                case 101:
                    return 1f / data.diamondNum;
                default:
                    return 0;
            }
        }
    }

    @Nullable
    public ChannelConfigBean getChannelConfig() {
        // Empty config and any parse exception both give null, so a malformed channel JSON behaves
        // like no channel config at all.
        if (TextUtils.isEmpty(app_channel_custom_function)) {
            return null;
        }
        try {
            return JsonUtils.parseJsonToBean(app_channel_custom_function, ChannelConfigBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Looks up the goods id for a contract type: with {"3":1205}, type 3 returns 1205. A missing
     * key or malformed JSON returns -1.
     */
    public int getGoodsIdByContractType(int type) {
        if (TextUtils.isEmpty(contract_type)) {
            return -1;
        }

        try {
            JSONObject jsonObject = new JSONObject(contract_type);
            // The has() check is needed because optInt returns 0 for a missing key, which would
            // look like a real goods id.
            if (jsonObject.has(String.valueOf(type))) {
                return jsonObject.optInt(String.valueOf(type));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;

    }

    /**
     * Reverse lookup: with {"3":1205}, goodsId 1205 returns 3, and no match returns -1.
     */
    public int getContractTypeByGoodsId(int goodsId) {
        if (TextUtils.isEmpty(contract_type)) {
            return -1;
        }
        try {
            // If parsing yields null, the keySet() call throws, and the catch below turns that
            // into -1.
            Map<String, Object> map = JsonUtils.fromJsonToBean(contract_type, HashMap.class);
            // Iteration follows HashMap order, so if two contract types share a goods id,
            // whichever key comes first wins.
            for (String key : map.keySet()) {
                Object value = map.get(String.valueOf(key));
                // A null value ends the whole search with -1, even if a later key would have
                // matched.
                if (value == null) {
                    return -1;
                } else if (value instanceof Double && ((Double) value).intValue() == goodsId) {
                    return SafeNumbers.INSTANCE.toInt(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public String getId_card_config() {
        return id_card_config;
    }

    public void setId_card_config(String id_card_config) {
        this.id_card_config = id_card_config;
    }

    public String getLink_server_address() {
        return link_server_address;
    }

    public void setLink_server_address(String link_server_address) {
        this.link_server_address = link_server_address;
    }

    public void setAudio_intro_texts(@Nullable String audio_intro_texts) {
        this.audio_intro_texts = audio_intro_texts;
    }

    public @Nullable
    String getAudio_intro_texts() {
        return audio_intro_texts;
    }

    /**
     * 对应商铺参数
     */
    public static class ConversionProportionData {
        /**
         * Holds per-type amounts keyed by the numeric goods type codes. The same class decodes
         * both extract_goods_type and conversion_proportion.
         */
        @SerializedName("100")
        public int goldNum;//金币

        @SerializedName("101")
        public int diamondNum;//钻石

        @SerializedName("102")
        public int rewardBullionNum;//打赏金币

        @SerializedName("103")
        public int bindBullionNum;//绑定金币
    }

    /**
     * Returns null when no texts are stored; otherwise it returns whatever JsonUtils decodes from
     * the JSON array.
     */
    public List<String> getVoiceText() {
        if (TextUtils.isEmpty(audio_intro_texts)) {
            return null;
        }
        return JsonUtils.fromJsonToList(audio_intro_texts, String.class);
    }
}
