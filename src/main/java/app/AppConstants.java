/*
 * Holds the program's shared constants as compile-time values grouped in nested interfaces. The
 * groups cover small int codes for states, events, pages, actions, types, tasks, steps and
 * channels; request codes; string keys for disclaimers, routes, log tags and gift suffixes; server
 * API path names; image size limits; and chat message types and role codes. Nothing here holds
 * state or runs logic, so there is no call order; other code reads each value by its group name,
 * for example AppConstants.EventCode.eventTwo. Many groups reuse the same numbers, and a few Alias
 * fields repeat another constant's value, so the raw value alone cannot tell those names apart.
 */
package app;

/**
 * Every field of an interface is implicitly public, static and final, and every nested interface
 * is implicitly static, so no instance exists and each value is reached through its group. Each
 * initializer is a constant expression, so the compiler copies the value into every class that
 * reads it; after changing a value, those classes must be recompiled or they keep the old number.
 * A class that implements this interface can use defaultText, maxCount and zero unqualified, but
 * the nested groups still need their group name, as in EventCode.eventTwo.
 */
public interface AppConstants {

    /**
     * stateTwelve shares the value 12 with EventCode.eventTwelve, StatusCode.statusTwelve,
     * ActionCode.actionTwelve, TypeCode.typeTwelve, StepCode.step12 and ChannelCode.channelTwelve,
     * so a bare int never shows which group it came from.
     */
    interface StateCode{
        int stateZero = 0; //默认时间
        int stateTwelve = 12;
        int stateOne = 1;
    }

    /**
     * Event identifiers as plain ints. Checked one by one, no two constants in this group share a
     * value, so all of them can appear together as case labels in one switch. The declaration
     * order is not numeric, so a new value must be checked against the whole list and not only
     * against its neighbours.
     */
    interface EventCode{
        int eventTwentySix = 26;
        int eventTwentyThree = 23;
        int eventTwentyFour = 24;
        int eventThirtyThree = 33;
        int eventThirtyFour = 34;
        int eventThirtyFive = 35;
        int eventThirtySix = 36;
        int eventThirtyEight = 38;  //ui获取最新权限事件
        int eventThirtyNine = 39; //PK事件 --> 摇不能继续摇了 恢复铃铛
        int eventOneTwentyFour = 124; //限时交友卡到期状态监听事件
        int eventTwo = 2;
        int eventThree = 3;
        int eventFour = 4;
        int eventFive = 5;
        int eventSix = 6;
        int eventSeven = 7;
        int eventTen = 10;
        int eventTwelve = 12;
        int eventThirteen = 13;
        int eventFourteen = 14;
        int eventFifteen = 15;
        int eventSixteen = 16;
        int eventTwentyOne = 21;
        int eventTwentyTwo = 22;
        int eventNinetyEight = 98;
        int eventNinetyNine = 99;
        int eventOneHundred = 100;
        int eventOneHundredOne = 101;
        int eventOneHundredSix = 106;
        int eventOneHundredSeven = 107;
        int eventOneHundredTen = 110;
        int eventOneHundredEleven = 111;
        int eventOneHundredTwelve = 112;
        int eventOneHundredThirteen = 113;

        /**
         * eventTwenty and eventTwentyFive are declared last, although 20 and 25 fall among the low
         * values; the position in the interface has no effect on the value or on lookup.
         */
        int eventTwenty = 20;
        int eventTwentyFive = 25;
    }

    /**
     * Character codes stored as int. A char literal assigned to an int widens to its UTF-16 code,
     * so these members are numbers rather than chars and compare directly with an int or with a
     * char promoted in arithmetic.
     */
    interface CharCode{
        /**
         * charOne is the number 1, not the digit character '1', whose code is 49, so a char read
         * from the text "1" is not equal to it.
         */
        int charOne = 1;
        /**
         * Worked value: 'a' widens to 97, so charA == 97 and charA + 1 is 98, the code of 'b'.
         */
        int charA = 'a';
        /**
         * 'n' widens to 110, which is 13 above charA; the letters from charA to charN inclusive
         * cover 14 codes, 97 to 110.
         */
        int charN = 'n';
    }

    /**
     * countTwo and countThree hold 2 and 3, the same numbers as PageCode.pageTwo and pageThree, so
     * only the name records which meaning a caller intends.
     */
    interface CountCode{
        int countTwo = 2;
        int countThree = 3;
    }

    /**
     * Seven status values declared out of numeric order, with statusNineteen before
     * statusSeventeen, and with a jump from 1 to 7; a status int outside these seven numbers
     * matches no name here.
     */
    interface StatusCode{
        int statusOne = 1;
        int statusSeven = 7;
        int statusEight = 8;
        int statusTwelve = 12;
        int statusFourteen = 14;
        int statusNineteen = 19;
        int statusSeventeen = 17;
    }

    /**
     * Page indexes run without a gap from 0 to 5, one constant per index; pageZero equals the
     * top-level zero and RequestCode.request0, and pageFive is the highest named page.
     */
    interface PageCode{
        int pageZero = 0;
        int pageOne = 1;
        int pageTwo = 2;
        int pageThree = 3;
        int pageFour = 4;
        int pageFive = 5;
    }

    /**
     * Action codes form the unbroken range 1 to 13, the same numbers that TypeCode uses. Both
     * groups are plain int, so the compiler accepts an ActionCode value wherever a TypeCode value
     * is expected; actionThree and typeThree are both 3 and cannot be told apart once passed
     * along.
     */
    interface ActionCode{
        int actionOne = 1;
        int actionTwo = 2;
        int actionThree = 3;
        int actionFour = 4;
        int actionFive = 5;
        int actionSix = 6;
        int actionSeven = 7;
        int actionEight = 8;
        int actionNine = 9;
        int actionTen = 10;
        int actionEleven = 11;
        int actionTwelve = 12;
        int actionThirteen = 13;
    }

    /**
     * Type codes 1 through 13 with no gaps, one constant per number, so counting from typeOne to
     * typeThirteen inclusive visits 13 values.
     */
    interface TypeCode{
        int typeOne = 1;
        int typeTwo = 2;
        int typeThree = 3;
        int typeFour = 4;
        int typeFive = 5;
        int typeSix = 6;
        int typeSeven = 7;
        int typeEight = 8;
        int typeNine = 9;
        int typeTen = 10;
        int typeEleven = 11;
        int typeTwelve = 12;
        int typeThirteen = 13;
    }

    /**
     * Task identifiers with gaps: 1, 2, 3, 5 and 9, plus taskCodeLarge at 110001, far outside the
     * small range but well within int. Of the numbers 1 to 9, only 1, 2, 3, 5 and 9 have names.
     */
    interface TaskCode {
        int taskOne = 1; //每日签到任务
        int taskTwo = 2; //主播评论任务
        int taskThree = 3; //老用户召回任务
        int taskFive = 5; //超级返点任务
        int taskNine = 9; //聊天任务
        int taskCodeLarge = 110001; //购买vip任务
    }

    /**
     * sceneSeven carries the same label as TaskCode.taskFive but holds 7, not 5, so the two are
     * separate values and comparing one with the other never matches.
     */
    interface SceneCode{
        int sceneSeven = 7; //超级返点任务
    }

    /**
     * Module names as exact strings. audioRoom has the same text as LogTag.logAudioRoom, and equal
     * string constants are interned, so the two are one String object. splashActivity ends in two
     * underscores, which an exact string match must include.
     */
    interface ModuleName{
        String audioRoom = "CylaRa";
        String recharge = "Recharge";
        String okHttp = "OkHttp";
        String splashActivity = "SplashActivity__";
    }

    /**
     * 请求码，需防止重复
     */
    interface RequestCode {
        // gallery select
        int requestMinus12 = -12;
        /**
         * The negative codes in this block are declared as -12, -11, -10, -9, -13 and -15; -14 has
         * no name, and each of these negative values appears once in RequestCode.
         */
        int requestMinus11 = -11;
        int requestMinus10 = -10;
        int requestMinus9 = -9;
        int requestMinus13 = -13;
        int requestMinus15 = -15;
        /**
         * request0 is 0, the same value as the top-level zero and PageCode.pageZero.
         */
        int request0 = 0;

        /**
         * Together with request0, requestMinus1 is the only request code between -9 and 98.
         */
        int requestMinus1 = -1;
        /**
         * request98 and the request99 that follows hold 98 and 99, the same numbers as
         * EventCode.eventNinetyEight and eventNinetyNine; the groups are kept apart only by name.
         */
        int request98 = 98;
        // 客户端发送消息
        int request99 = 99;

        // 音视频登录
        int request600 = 600;
        // 音视频退出登陆
        int request601 = 601;
        // 创建房间
        int request602 = 602;
        // 房间状态修改
        int request603 = 603;

        // 语音心跳
        int request605 = 605;

        //礼物刷新
        int request615 = 615;

        //礼物刷新
        int request616 = 616;

        /**
         * request617 continues the 600 range; the request codes from 600 to 999 are 600 to 603,
         * 605, 615 to 617 and 800.
         */
        int request617 = 617;

        // 语音房间管理员列表
        int request800 = 800;

        // 语音房消息历史
        int request10022 = 10022;
        //好友聊天 历史消息
        int request20002 = 20002;
        //好友聊天 修改聊天 偏好
        int request20009 = 20009;
        //好友聊天 发送
        int request20020 = 20020;
        //好友聊天 删除回滚
        int request20021 = 20021;
        //好友聊天 撤回
        int request20022 = 20022;
        //好友聊天 查询系统余额
        int request20012 = 20012;
        //好友聊天 推送
        int request20025 = 20025;
        //好友聊天 发送自定义消息
        int request20029 = 20029;
        //好友聊天 发送白名单集合
        int request20071 = 20071;
        //好友聊天 未读总数
        int request20070 = 20070;
        //好友聊天 白名单成为好友
        int request20031 = 20031;

        //好友聊天 白名单成为好友
        int request20040 = 20040;
        //好友聊天 好友信息
        int request20041 = 20041;
        //好友聊天 个人标签
        int request20045 = 20045;

        //主页 资源列表
        int request30004 = 30004;
        //主页 推荐语音列表
        int request30005 = 30005;
        //主页 语音搜索
        int request30006 = 30006;
        //主页 上麦 用于刷新动画和音量
        int request30007 = 30007;
        // 主页 房间人数
        int request30010 = 30010;
        //主页 敬请期待
        int request30012 = 30012;
        //主页 冲顶榜列表数据
        int request30013 = 30013;

        //主页 随机邀请 刷新麦位列表
        int request30014 = 30014;

        //主页 随机邀请
        int request30015 = 30015;

        //主页 随机邀请 刷新麦位列表
        int request30016 = 30016;

        //主页 跳过音频入场动画
        int request30018 = 30018;

        // 消息中心 好友列表
        int request40004 = 40004;
        // 消息中心 用户聊天配置
        int request40006 = 40006;
        // 消息中心 好友改名
        int request40010 = 40010;
        // 消息中心 好友聊天 好友详情
        int request40015 = 40015;
        // 消息中心 好友聊天
        int request40074 = 40074;
        // 消息中心
        int request40012 = 40012;

        // 个人主页 关注列表
        int request40031 = 40031;
        // 个人主页 粉丝列表
        int request40032 = 40032;
        // 个人主页 修改昵称
        int request1234 = 1234;

        // 消息中心 详情 获取主播信息
        int request40016 = 40016;
        // 消息中心 更新好友状态
        int request40029 = 40029;

        // 消息中心 密语 语音聊天邀请记录
        int request40034 = 40034;

        // 消息中心 官方更新情况
        int request40017 = 40017;
        // 消息中心 官方更新情况
        int request40041 = 40041;
        // 消息中心 密语 语音聊天邀请 更新隐私提示状态
        int request40042 = 40042;

        /**
         * This unlabelled block holds values between 40011 and 40056, listed out of numeric order,
         * so a new code must be checked against every value in RequestCode and not only against
         * this block.
         */
        int request40022 = 40022;
        int request40044 = 40044;
        int request40011 = 40011;
        int request40045 = 40045;
        int request40055 = 40055;
        int request40056 = 40056;
        /**
         * request40045Alias holds 40045, exactly the value of request40045 declared just above, so
         * any comparison matches both names, and using both as case labels in one switch is a
         * compile-time duplicate-label error.
         */
        int request40045Alias = 40045;
        int request40046 = 40046;

        int request41003 = 41003;
        int request41004 = 41004;
        int request60003 = 60003;
        int request60011 = 60011;
        int request60017 = 60017;
        int request60004 = 60004;
        int request60023 = 60023;
        int request60021 = 60021;
        int request60022 = 60022;
        int request60024 = 60024;
        int request60027 = 60027;
        int request60020 = 60020;
        int request60025 = 60025;
        int request60026 = 60026;
        /**
         * request60026Alias equals request60026 at 60026; code that receives 60026 cannot tell
         * which name was used.
         */
        int request60026Alias = 60026;
        int request60031 = 60031;
        int request60032 = 60032;
        int request60033 = 60033;
        int request60038 = 60038;
        int request60039 = 60039;
        int request60053 = 60053;
        int request60054 = 60054;
        int request60055 = 60055;
        int request60056 = 60056;
        /**
         * The six-digit codes begin here; the largest in RequestCode is request200007 at 200007,
         * far below the int maximum of 2147483647.
         */
        int request120003 = 120003;
        int request130003 = 130003;
        int request130004 = 130004;
        int request130008 = 130008;
        int request130013 = 130013;
        int request130024 = 130024;
        int request130025 = 130025;
        int request130026 = 130026;
        int request130028 = 130028;
        int request130039 = 130039;

        /**
         * request40005 sits apart from the other 40000-range codes, and its value occurs once in
         * this group.
         */
        int request40005 = 40005;

        // 精要荟萃 限时推荐
        int request90007 = 90007;
        int request130006 = 130006;
        int request130012 = 130012;
        int request180010 = 180010;
        int request180020 = 180020;
        int request180030 = 180030;
        int request160004 = 160004;
        int request180040 = 180040;
        int request180001 = 180001;
        int request20042 = 20042;
        int request20048 = 20048;
        int request160003 = 160003;
        int request160002 = 160002;
        int request130023 = 130023;
        int request20054 = 20054;
        int request20082 = 20082;
        int request130033 = 130033;
        /**
         * request20070Alias repeats 20070, the value of request20070 declared earlier, so both
         * names compare equal and cannot share one switch.
         */
        int request20070Alias = 20070;
        int request30020 = 30020;
        int request40071 = 40071;
        int request40072 = 40072;
        int request200006 = 200006;

        int request200007 = 200007;

        /**
         * request40070 is 40070 and differs from request20070 by 20000; despite the similar suffix
         * they are distinct codes.
         */
        int request40070 = 40070;

        int request40073 = 40073;
        int request20073 = 20073;
        int request20074 = 20074;

        // 房间 房间跳转进入直播间
        int request20075 = 20075;
        // 房间 开播语音通话直接进入房间
        int request300 = 300;
        // 未冻结提现进入直播间
        int request60057 = 60057;
        // 七日签到
        int request190016 = 190016;
        // 被邀请进入
        int request190017 = 190017;
        // 主页跳转到语音房
        int request20076 = 20076;
        // 修改支付密码认证
        int request20077 = 20077;
        // 好友邀请应答直接进入房间
        int request20078 = 20078;
        // 用户归属地
        int request70003 = 70003;
        // 更新手机号码
        int request70004 = 70004;
        // 提现发送验证码
        int request19002 = 19002;
        // 保存提现地址
        int request19005 = 19005;
        // IM登陆
        int request10003 = 10003;
        // IM登陆
        int request20079 = 20079;
        // 区域代理认证成功自动开播
        int request20032 = 20032;
        // 获取付款验证码
        int request130039Alias = 130039;
        // 修改支付方式
        int request130040 = 130040;
        // 用户提现更新余额
        int request60002 = 60002;
        // 版本更新检测
        int request60009 = 60009;
        // 封杯到期更新
        int request60062 = 60062;
        // 封杯获取密钥
        int request60063 = 60063;
        // 邀请进入私密房
        int request20086 = 20086;
        // 上传审核图片
        int request40075 = 40075;
        // 游戏管理列表
        int request49001 = 49001;
        // 好友推荐游戏详情
        int request49002 = 49002;
        // 好友推荐游戏不在
        int request49003 = 49003;

        // 好友推荐游戏授权好友列表
        int request90004 = 90004;
        //预签名url 用于图片播放方案二
        int request20088 = 20088;
        //询问token有效性
        int request60064 = 60064;
        //询问token有效性
        int request60065 = 60065;
        //询问token有效性
        int request60066 = 60066;
        /**
         * request20078Alias repeats 20078, the value of request20078 declared earlier in this
         * group, so a handler comparing against either name also accepts the other.
         */
        int request20078Alias = 20078;
        /**
         * request10026 and request20024 are unlabelled, and each value occurs once in RequestCode.
         */
        int request10026 = 10026;
        int request20024 = 20024;

    }

    /**
     * url
     */
    interface DisclaimerUrl {
        /**
         * The user-agreement and privacy-policy addresses share one page and differ only in the
         * value of the other query parameter, user versus privacy.
         */
        String userAgreementUrl = "https://www.app-host.example/disclaimer_yt.html?other=user&new=1&_at=10";
        String privacyPolicyUrl = "https://www.app-host.example/disclaimer_yt.html?other=privacy&new=1&_at=10";
        /**
         * Unlike the two addresses above, this one has no path or query string.
         */
        String beianUrl = "https://beian.miit.gov.cn";
    }

    /**
     * 声明key
     */
    interface DisclaimerKey {
        /**
         * Each value in this group is the snake_case form of its field name; disclaimerUser has
         * the same text as ApiPath.disclaimerUser, so both name one interned String.
         */
        String firstCharge = "first_charge";
        String disclaimerUser = "disclaimer_user";
        String disclaimerPrivacy = "disclaimer_privacy";
        String childProtocol = "child_protocol";
        String withdrawManual = "withdraw_manual";
        String underage = "underage";
        String securityGuide = "security_guide";
    }


    /**
     * 通道type
     */
    interface ChannelType {
        // 四方
        String channelPlatform = "4";
    }

    /**
     * Retry values 7, 8, 9, 11 and 14, declared in the order 9, 8, 7, 11, 14; 7, 8 and 14 also
     * appear as StatusCode.statusSeven, statusEight and statusFourteen.
     */
    interface RetryCode {
        int retryNine = 9;
        int retryEight = 8;
        int retrySeven = 7;
        int retryEleven = 11;
        int retryFourteen = 14;
    }

    /**
     * 支付结果
     */
    interface PayResultCode {
        // 支付成功
        int paySuccess = 11535;
        // 待支付、待支付
        int payPending = 11536;
    }

    /**
     * Result codes as ints, unlike the String codes in MessageCode. 102 is the only success value
     * here; 103 to 106, 108 and 110 each carry a separate failure label, and 107 and 109 have no
     * name.
     */
    interface ResponseCode{
        //交易成功
        int responseOneZeroTwo = 102;
        //用户不存在
        int responseOneZeroThree = 103;
        //归属地填写异常
        int responseOneZeroFour = 104;
        //通道未开通
        int responseOneZeroFive = 105;
        //金额超过上限
        int responseOneZeroSix = 106;
        //重复交易
        int responseOneZeroEight = 108;
        // 渠道维护
        int responseOneOneZero = 110;
    }

    // 日志tag
    interface LogTag {
        /**
         * printLogTrue and printLogFalse are printLog followed by ":true" and ":false", so
         * splitting either at the colon gives printLog and the flag text.
         */
        String printLogTrue = "PrintLog:true";
        String printLogFalse = "PrintLog:false";
        String printLog = "PrintLog";
        /**
         * logAudioRoom has the same text as ModuleName.audioRoom, so a tag built from either is
         * identical.
         */
        String logAudioRoom = "CylaRa";
    }

    /**
     * 礼物转换的特殊后缀
     */
    interface GiftSuffix {
        /**
         * Every suffix begins with an underscore and is upper case; appending confessionGiftSuffix
         * to a key such as abc gives abc_CONFESSION_GIFT.
         */
        String confessionGiftSuffix = "_CONFESSION_GIFT";
        String callUserSuffix = "_CALL_USER";
        String clickStarGiftSuffix = "_CLICK_STAR_GIFT";
        /**
         * Unlike the other three, warOrderSuffix also ends with an underscore: appending it to abc
         * gives abc_WAR_ORDER_, and for a longer name such as abc_WAR_ORDER_1, endsWith with this
         * suffix is false while contains is true.
         */
        String warOrderSuffix = "_WAR_ORDER_";
    }

    /**
     * Route keys as exact strings, mostly snake_case but with camelCase values such as vipCS and
     * vipService; Java string equality is case-sensitive, so vipCS and vipcs differ. Several
     * values repeat ApiPath strings, for example goods_wall, goods_shop, voice_random and level,
     * and equal string constants are the same interned object.
     */
    interface RouteKey {
        String emojiRoute = "emoji";
        String goodsWallRoute = "goods_wall";
        String shopVersionRoute = "shop_version";
        String bannerShopRoute = "banner_shop";
        String turntableRoomContextRoute = "turntable_room_context";
        String rechargePlatformConfigRoute = "recharge_platform_config";
        String goldShopRoute = "gold_shop";
        String contractGoodsRoute = "contract_goods";
        String contractUpgradeRoute = "contract_upgrade";
        String popupRulerRoute = "popup_ruler";
        String achievementRoute = "achievement";
        String luckScreenRoute = "luck_screen";
        String luckPageRoute = "luck_page";
        String gameRoute = "game";
        String vipCsRoute = "vipCS";
        String vipServiceRoute = "vipService";
        String vipSubscribeRoute = "vipSubscribe";
        String vipRuleRoute = "vipRule";
        String vipScoreConfigRoute = "vip_score_config";
        String disclaimerRechargeRoute = "disclaimer_recharge";
        String gameCertificationRoute = "game_certification";
        String levelRewardRoute = "level_reward";
        String customGoodsRoute = "custom_goods";
        String collectCardRoute = "collect_card";
        String contractRingTokenGoodsInfoRoute = "contract_ring_token_goods_info";
        String goodsShowRoute = "goods_show";
        String voiceTypeRoute = "voice_type";
        String roomIndexRoute = "room_index";
        String bannerRoute = "banner";
        String roomClassificationRoute = "room_classification";
        String rechargeAndroidRoute = "recharge_android";
        String bannerRoomRoute = "banner_room";
        String globalRoute = "global";
        String carRoute = "car";
        String appAndroidRoute = "app_android";
        String calendarActivityRoute = "calendar_activity";
        String voiceRandomRoute = "voice_random";
        String validSceneConfigRoute = "valid_scene_config";
        String goodsRoute = "goods";
        /**
         * The field name differs from its value room_style; only the string takes part in a
         * comparison, and ApiPath.userRoomsStyle is a different string, user_rooms_style.
         */
        String tallaFenRoute = "room_style";
        String giftRoute = "gift";
        String voiceHotLevelConfigRoute = "voice_hot_level_config";
        String ytPolicyRoute = "yt_policy";
        String goodsShopRoute = "goods_shop";
        String goodsLockRoute = "goods_lock";
        String eggMachineRoute = "egg_machine";
        String personalityDressUpRoute = "personality_dress_up";
        String talkRoute = "talk";
        String listSwitchRoute = "list_switch";
        String entranceRoute = "entrance";
        String emoticonListRoute = "emoticon_list";
        String bannerIntegralRoute = "banner_integral";
        String goodsCastListRoute = "goods_cast_list";
        String luckyHouseRoute = "lucky_house";
        String levelRoute = "level";
        String labelRoute = "label";
        String backgroundRoute = "background";
        String voiceClassifyRoute = "voice_classify";
        /**
         * zalviZaRoute holds personal_label; its name and value share no words, so a search by
         * value finds this constant only through the string.
         */
        String zalviZaRoute = "personal_label";
        String faceRoute = "face";

    }

    /**
     * API path names as exact strings. Java identifiers cannot begin with a digit, so values that
     * start with digits, such as 2010wealthExchange, sit under names that move the digits to the
     * end. Values mix snake_case with camelCase forms like checkSign and billH5 and hybrids like
     * list_subAchievement_finished, so no single case rule maps field names to values. Every Alias
     * field repeats another field's string exactly.
     */
    interface ApiPath {
        String userPicMove = "user_pic_move";
        String levelAll = "level_all";
        String friendLikeApply = "friend_like_apply";
        String userRelationContractRemove = "user_relation_contract_remove";
        String userCancelMessage = "user_cancel_message";
        String vipHandPaintedGifts = "vip_hand_painted_gifts"; //VIP个人资料手绘礼物
        String postEntrance = "post_entrance";
        /**
         * The digit-led values in this group keep the digits at the start of the string, while the
         * field name shows them last, so the value begins with 2010 even though the name ends with
         * it.
         */
        String wealthExchange2010 = "2010wealthExchange";
        String countryCode = "country_code";
        String userPicModifyLocation = "user_pic_modify_location";
        String friendListInroom = "friend_list_inroom";
        String friendHaremDelete = "friend_harem_delete";
        String userRelationContractLevel = "user_relation_contract_level";
        String cacheUserVoice = "cache_user_voice";
        String qqLoginApp2006 = "2006qqLoginApp";
        String recentlyPost = "recently_post";
        String wealthDetailOne2010 = "2010wealthDetail1";
        String simpleActivityInfo = "simple_activity_info";
        String cacheUserDetail = "cache_user_detail";
        String loginTime = "login_time";
        String friendLikeAgree = "friend_like_agree";
        String voiceSystemAdminList = "voice_system_admin_list";
        String voiceSelectTalkList = "voice_select_talk_list";
        String taskUserTaskInfo = "task_user_task_info"; //任务大厅进入获取任务信息
        String appTrace = "app_trace";
        String wealthDetailTwo2010 = "2010wealthDetail2";
        String simpleActivityReceive = "simple_activity_receive";
        String voiceGift = "voice_gift";
        String rankUserBalance = "rank_user_balance";
        String friendLikeRefuse = "friend_like_refuse";
        String luckUserRank = "luck_user_rank";
        String rechargeListUserSign = "recharge_list_user_sign";
        String mxMatchingRoom = "mx_matching_room";
        String picAppeal = "pic_appeal";
        String listUserTaskAllInfo = "list_user_task_all_info";
        String uploadAudioIntro = "upload_audio_intro";
        String voiceGifts = "voice_gifts";
        String rankRankState = "rank_rank_state";
        String userCheckOldMobileCode = "user_check_old_mobile_code";
        String luckRoomRank = "luck_room_rank";
        String rechargeUserSign = "recharge_user_sign";
        String mxRoomOwnersInvitation = "mx_room_owners_invitation";
        String submitDeviceToken = "submit_device_token";
        String blackGoldUserTaskState = "black_gold_user_task_state"; //任务大厅任务详情黑金用户任务状态
        String userAudioIntro = "user_audio_intro";
        String vipVoiceGift = "vip_voice_gift";
        String shareInvitation = "share_invitation";
        String userRollbackMessage = "user_rollback_message";
        String luckRoomDraw = "luck_room_draw";
        String userRelationContractPosition = "user_relation_contract_position";
        String mxGetInvitationRoomInfo = "mx_get_invitation_room_info";
        String wyCheck = "wy_check";
        String taskReceiveGoods = "task_receive_goods"; //任务领取商品
        String incPlayCount = "inc_play_count";

        String vipVoiceGifts = "vip_voice_gifts";
        String luckDesc = "luck_desc";
        String pictureFileUpload = "picture_fileUpload";
        String luckUserHistory = "luck_user_history";
        String userRelationUnlockPosition = "user_relation_unlock_position";
        String taskUserInit = "task_user_init"; //任务大厅点击付费
        String getOtherConfig = "get_other_config";
        String userSurfingEdit = "user_surfing_edit";
        String audioIntroRestrict = "audio_intro_restrict";
        String voiceKeep = "voice_keep";
        String appShare = "app_share";
        String friendSubList = "friend_sub_list";
        String luckGoods = "luck_goods";
        /**
         * checkSign, doSign, reDoSign and signInfo are camelCase values with no underscores,
         * unlike most of their neighbours.
         */
        String checkSign = "checkSign";
        String revokeResetNickName = "revoke_reset_nick_name";
        String userOperatedLog = "user_operated_log";
        String ggBlackGold = "gg_black_gold";
        String deleteAudioIntro = "delete_audio_intro";
        String voiceAdd = "voice_add";
        String rechargeCreate = "recharge_create";
        String userSearch = "user_search";
        String luckTimes = "luck_times";
        String doSign = "doSign";
        String revokeResetRoomName = "revoke_reset_room_name";
        String achievementRankList = "achievement_rank_list";
        String collectCardList = "collect_card_list"; //集卡列表
        String revokeResetUserAudioIntro = "revoke_reset_user_audio_intro";
        String voiceUpdate = "voice_update";
        String rechargeCreateCustom = "recharge_create_custom";
        String goodsWall = "goods_wall";
        String support = "support";
        String reDoSign = "reDoSign";
        String revokeUpdateUserCreditLevel = "revoke_update_user_credit_level";
        String listSubAchievementFinished = "list_subAchievement_finished";
        String noExpireDecoration = "no_expire_decoration"; //获取限时装扮
        /**
         * priteTorUpdate holds voice_admin_update; with priteTorSub and priteTorAdd it forms a set
         * whose values share the voice_admin_ prefix, which the field names do not show.
         */
        String priteTorUpdate = "voice_admin_update";
        String rechargeFinish = "recharge_finish";
        String friendDeleteClean = "friend_delete_clean";
        String weekStar = "week_star";
        String signInfo = "signInfo";
        String revokeRoomWarningMessage = "revoke_room_warning_message";
        String userAchievementInfo = "user_achievement_info";
        String collectCardUnreceived = "collect_card_unreceived"; // 未拥有的卡牌集合
        String friendNum = "friend_num";
        String productOrderFinish = "product_order_finish";
        String friendDeleteCleanAll = "friend_delete_clean_all";
        String disclaimerUser = "disclaimer_user";
        String revokeProhibitUser = "revoke_prohibit_user";
        String rechargeGiftAble = "recharge_gift_able";
        String globalSubAchievementFinished = "global_sub_achievement_finished";
        String listLevelReward = "list_level_reward"; // 等级奖励列表
        String voiceUpdateTag = "voice_update_tag";
        String productList = "product_list";
        String friendApplyToList = "friend_apply_to_list";
        String weekStarFull = "week_star_full";
        String revokeProhibitRoom = "revoke_prohibit_room";
        String setAsRead = "set_as_read";
        String userAchiLevelRewardReceiveInfo = "user_achi_level_reward_receive_info";
        String receiveLevelReward = "receive_level_reward"; // 领取等级奖励
        String priteTorSub = "voice_admin_sub";
        String friendApply = "friend_apply";
        String friendTitles = "friend_titles";
        String nobility = "nobility";
        String revokeUpdateRoomCreditLevel = "revoke_update_room_credit_level";
        String getUserBanTimes = "get_user_ban_times";
        String receiveUserAchiLevelReward = "receive_user_achi_level_reward";
        String collectCardDetail = "collect_card_detail"; // 拥有卡牌详情
        String voiceSelfRoom = "voice_self_room";
        String friendApplyList = "friend_apply_list";
        String friendTitle = "friend_title";
        String level = "level";
        String activityShare = "activity_share";
        String revokeResetUserDesc = "revoke_reset_user_desc";
        String achievementDetail2212 = "2212achievementDetail";
        String userCollectLevel = "user_collect_level";
        String resource = "resource";
        String friendAgree = "friend_agree";
        String friendRemarks = "friend_remarks";
        /**
         * levelType1 and levelType2 end in a digit in both name and value, with an underscore
         * before the digit only in the value.
         */
        String levelType1 = "level_type_1";
        String appraisalFileUpload = "appraisal_file_upload";
        String userRemarks = "user_remarks";
        String goodsMedalList = "goods_medal_list"; //火力详情
        String batchGoodsSend = "batch_goods_send"; //礼物箱领取全部礼物
        String voiceRecommend = "voice_recommend";
        String voiceFollowList = "voice_follow_list";
        String userOnlineKeep = "user_online_keep";
        String levelType2 = "level_type_2";
        String sendMobileCode = "send_mobile_code";
        String userRemarksList = "user_remarks_list";
        String goodsMedalCardList = "goods_medal_card_list"; //火力卡牌列表
        String collect2409 = "2409collect"; //集卡
        String voiceSearch = "voice_search";
        String friendRoomList = "friend_room_list";
        String goodsDraw = "goods_draw";
        String listMessage = "list_message";
        String userRelationSort = "user_relation_sort";
        String goodsShopList = "goods_shop_list";
        String userRoomCard = "user_room_card";
        String createAccount = "create_account";
        /**
         * lantaRenUsersMicrophone holds voice_room_users_microphone; only the value takes part in
         * a string comparison.
         */
        String lantaRenUsersMicrophone = "voice_room_users_microphone";
        String friendAllList = "friend_all_list";
        String invitationCommissionList = "invitation_commission_list";
        String goodsUserFirstRechargeRecord = "goods_user_first_recharge_record";
        String doCumulSign = "doCumulSign";
        String goodsShopByTypes = "goods_shop_by_types"; //获取商城商品
        String goodsWallErasure = "goods_wall_erasure";
        String revokeResetAll = "revoke_reset_all";
        String voiceMicrophoneCancel = "voice_microphone_cancel";
        /**
         * friendNumAlias repeats friend_num, the value of friendNum, so both names refer to one
         * interned String.
         */
        String friendNumAlias = "friend_num";
        String userSelect = "user_select";
        String rankWeekGoodsList = "rank_week_goods_list";
        String doDailySign = "doDailySign";
        String intimacy2112 = "2112intimacy";
        String calculateCancelPrice = "calculate_cancel_price"; //计算用户取消价格
        String revokeProhibitAll = "revoke_prohibit_all";
        String voiceMicrophoneAgree = "voice_microphone_agree";
        String voiceUserBlackList2 = "voice_user_black_list2";
        String voiceBackgroundList = "voice_background_list";
        String rechargeListExtractInfo = "recharge_list_extract_info";
        String getCumulativeRewardList = "getCumulativeRewardList";
        String temporaryRecommend = "temporary_recommend";
        String cancelUserRewardContract = "cancel_user_reward_contract"; //合约礼物 取消合约
        String revokeResetAll2 = "revoke_reset_all2";
        String voiceUserList = "voice_user_list";
        String voiceTalkApply = "voice_talk_apply";
        String voiceBackgroundChoice = "voice_background_choice";
        String rechargeRevokeExtract = "recharge_revoke_extract";
        String getDailySignList = "getDailySignList";
        String cancelTemporaryRecommend = "cancel_temporary_recommend";
        String addUserMomentsBannedInfo = "add_user_moments_banned_info";
        String revokeProhibitAll2 = "revoke_prohibit_all2";
        String voiceUser = "voice_user";
        String voiceTalkSelect = "voice_talk_select";
        String voiceUpdateBackground = "voice_update_background";
        String rankDayRankRevenueList = "rank_day_rank_revenue_list";
        String reDoDailySign = "reDoDailySign";
        String revokeSetUserIdentify = "revoke_set_user_identify";
        String getUserMomentsBannedInfo = "get_user_moments_banned_info";
        String prohibitDevice = "prohibit_device";
        String voiceMicrophoneInvite = "voice_microphone_invite";
        String voiceMusic = "voice_music";
        String friendIntegralState = "friend_integral_state"; //密语界面充值跳转的来源
        String rankDayRankSendList = "rank_day_rank_send_list";
        String voiceMicrophoneDisplayStatus = "voice_microphone_display_status";
        String revokeCancelUserIdentify = "revoke_cancel_user_identify";
        String voiceRandom = "voice_random";
        String billH5 = "billH5";
        String voiceMicrophoneInviteRefuse = "voice_microphone_invite_refuse";
        String voiceMusicStop = "voice_music_stop";
        String friendTime = "friend_time";
        String rankWeekRankRevenueList = "rank_week_rank_revenue_list";
        String voiceRecommendAdmin = "voice_recommend_admin";
        String revokeResetRoomPlayDes = "revoke_reset_room_play_des";
        String adminDeletePost = "admin_delete_post";
        String listUserRingToken = "list_user_ring_token";
        String voiceMicrophoneKick = "voice_microphone_kick";
        String voiceMessageBan = "voice_message_ban";
        String luck = "luck";
        String rankWeekRankSendList = "rank_week_rank_send_list";
        String luckBag = "luck_bag";
        String feedback = "feedback"; //反馈信息
        String adminPassPost = "admin_pass_post";
        String activeRingToken = "active_ring_token";
        String imageUrl = "image_url";
        String voiceKick = "voice_kick";
        String voiceMessageUnban = "voice_message_unban";
        String luckDraw = "luck_draw";
        String voiceWelcome = "voice_welcome";
        String luckUserHistoryGroup = "luck_user_history_group";
        String information = "information"; //修改个人资料
        String userVisit = "user_visit";
        String wearRingToken = "wear_ring_token";
        String userSelf = "user_self";
        String voiceMicrophoneVoiceBan = "voice_microphone_voice_ban";
        String friendSub = "friend_sub";
        String luckHistory = "luck_history";
        String goodsUnlock = "goods_unlock";
        String taskRedDotTips = "task_red_dot_tips";
        String rankHistoryListByTag = "rank_history_list_by_tag";
        String productOrderCreate = "product_order_create";
        String listRingTokenWall = "list_ring_token_wall";
        String loginSelf = "login_self";
        String voiceMicrophoneVoiceUnban = "voice_microphone_voice_unban";
        String friendSubs = "friend_subs";
        /**
         * luckUserHistoryAlias repeats luck_user_history, the value of luckUserHistory declared
         * earlier.
         */
        String luckUserHistoryAlias = "luck_user_history";
        String userRelationWorth = "user_relation_worth";
        /**
         * voiceMessageBanAlias repeats voice_message_ban, the value of voiceMessageBan.
         */
        String voiceMessageBanAlias = "voice_message_ban";
        String rankListByTag = "rank_list_by_tag";
        String productAgreementCreate = "product_agreement_create";
        String listContractShopInfoByRingToken = "list_contract_shop_info_by_ring_token";
        String loginLogout = "login_logout";
        String voiceMicrophoneLock = "voice_microphone_lock";
        String voiceUnkick = "voice_unkick";
        String userLoginMode = "user_login_mode";
        String advertDevice = "advert_device";
        /**
         * voiceMessageUnbanAlias repeats voice_message_unban, the value of voiceMessageUnban.
         */
        String voiceMessageUnbanAlias = "voice_message_unban";
        String rankRule2202 = "2202rankRule";
        String getTotalUserVisitedNum = "get_total_user_visited_num";
        String voiceIndex = "voice_index";
        String loginThird = "login_third";
        String voiceMicrophoneUnlock = "voice_microphone_unlock";
        String voiceFollow = "voice_follow";
        String userCheckCode = "user_check_code";
        String advertAndroid = "advert_android";
        String voiceUserBanList = "voice_user_ban_list";
        String userVoiceClose = "user_voice_close";
        String listUserVisitedNum = "list_user_visited_num";
        String voiceIndexAdmin = "voice_index_admin";
        String userReset = "user_reset";
        String voiceMicrophoneCleanFire = "voice_microphone_clean_fire";
        String voiceUnfollow = "voice_unfollow";
        String goodsShop = "goods_shop";
        String voiceSearchRecommend = "voice_search_recommend";
        String voiceMicrophoneBan = "voice_microphone_ban";
        String userVoiceOpen = "user_voice_open";
        String listUserFootMark = "list_user_foot_mark";
        String ggCalendar = "gg_calendar";
        String userSelfList = "user_self_list";
        String voiceMicrophoneCleanGift = "voice_microphone_clean_gift";
        String voiceInvitation = "voice_invitation";
        String goodsShopByType = "goods_shop_by_type";
        String voiceSearchHost = "voice_search_host";
        String voiceMicrophoneUnban = "voice_microphone_unban";
        String versionSwitch = "version_switch";
        String cdkExchange = "cdk_exchange";
        String goodsTransfer = "goods_transfer";
        String loginMobile = "login_mobile";
        String voiceMicrophoneTimeStart = "voice_microphone_time_start";
        String voiceRandomInvitationResult = "voice_random_invitation_result";
        String luckBalanceGoods = "luck_balance_goods";
        String revokeCleanMicrophoneName = "revoke_clean_microphone_name";
        String voiceUserBanMicList = "voice_user_ban_mic_list";
        String goodsModifyRevenueGoodsState = "goods_modify_revenueGoods_state";
        String revokeRestrictUser = "revoke_restrict_user";
        String propUse = "prop_use";
        String userInitAttr = "user_init_attr";
        String voiceMicrophoneTimeEnd = "voice_microphone_time_end";
        String voiceRandomInvitation = "voice_random_invitation";
        String goodsExchange = "goods_exchange";
        String revokeCleanMicrophonePic = "revoke_clean_microphone_pic";
        String rechargeMobile = "recharge_mobile";
        String defaultRechargeType = "default_recharge_type";
        String voiceHornMessage = "voice_horn_message";
        String turnLuckRank = "turn_luck_rank";
        String userSkipAttr = "user_skip_attr";
        String rankRoomSend = "rank_room_send";
        String voiceRandomButton = "voice_random_button";
        String vipGoodsExchange = "vip_goods_exchange";
        String revokeDisableMicrophone = "revoke_disable_microphone";
        String wxb2011 = "2011wxb";
        String getGoodsPack = "get_goods_pack";
        String voiceHornMessageList = "voice_horn_message_list";
        String liveDetection = "liveDetection";
        String voiceInfo = "voice_info";
        String rankRoomSendClean = "rank_room_send_clean";
        String goodsBalanceHistory = "goods_balance_history";
        String goodsGive = "goods_give";
        String voiceMicrophonePic = "voice_microphone_pic";
        String secondCancelCdTime = "second_cancel_cd_time";
        String getBoxGift = "get_box_gift";
        String delHornMessage = "del_horn_message";
        String realname = "realname";
        String voiceMicrophoneList = "voice_microphone_list";
        String voiceConsumeRank = "voice_consume_rank";
        String goodsRevenueGoodsHistory = "goods_revenue_goods_history";
        String vipGoodsGive = "vip_goods_give";
        String voiceMicrophoneName = "voice_microphone_name";
        String userMatchingPercentage = "user_matching_percentage";
        String luckTreasureBox = "luck_treasure_box";
        String refreshOrganToken = "refresh_organ_token";
        String liveness = "liveness";
        String voiceJoin = "voice_join";
        String goodsTypes = "goods_types";
        String goodsSendGoodsHistory = "goods_send_goods_history";
        String luckBalanceDraw = "luck_balance_draw";
        String userRelationRevenueWorthTop = "user_relation_revenue_worth_top";
        /**
         * taskReceiveGoodsAlias repeats task_receive_goods, the value of taskReceiveGoods.
         */
        String taskReceiveGoodsAlias = "task_receive_goods";
        String openGoodsPack = "open_goods_pack";
        String listUserGameCertification = "list_user_game_certification";
        String revokeUserBanMicrophone = "revoke_user_ban_microphone";
        String voiceOut = "voice_out";
        String goodsUpdateState = "goods_update_state";
        String goodsCommissionHistory = "goods_commission_history";
        /**
         * goodsTypesAlias repeats goods_types, the value of goodsTypes declared shortly before.
         */
        String goodsTypesAlias = "goods_types";
        String userUpdateBackground = "user_update_background";
        String taskListTaskRewardInfo = "task_list_task_reward_info";
        String userPostsStreamHost = "user_posts_stream_host";
        String listUserGameCertificationNotAuth = "list_user_game_certification_not_auth";
        String cancelUserBanMicrophone = "cancel_user_ban_microphone";
        String voiceMicrophoneUpWithGift = "voice_microphone_up_with_gift";
        String goodsBalance = "goods_balance";
        String goodsPropHistory = "goods_prop_history";
        String goodsDecompose = "goods_decompose";
        String revokeResetUserBack = "revoke_reset_user_back";
        String taskGroupListUserInfo = "task_group_list_user_info";
        String userPostsStream = "user_posts_stream";
        String modifyUserGameCertification = "modify_user_game_certification";
        String revokeWarningUser = "revoke_warning_user";
        String voiceMicrophoneDown = "voice_microphone_down";
        String userGift = "user_gift";
        String friendRoomFirst = "friend_room_first";
        String goodsDecomposes = "goods_decomposes";
        String userList = "user_list";
        String bindingUser = "bindingUser";
        String noticeList = "notice_list";
        String delUserGameCertification = "del_user_game_certification";
        String revokeWarningRoom = "revoke_warning_room";
        String userChatToken = "user_chat_token";
        String vipUserGift = "vip_user_gift";
        String voiceMatch = "voice_match";
        String goodsState = "goods_state";
        String userListUpdate = "user_list_update";
        String userRelationUserRewardData = "user_relation_user_reward_data";
        String userPostDetail = "user_post_detail";
        String voiceSearchHostExtend = "voice_search_host_extend";
        String sendPhoneCheckCode = "send_phone_check_code";
        String userMessage = "user_message";
        String userBindMobileCode = "user_bind_mobile_code";
        String voiceMatchOut = "voice_match_out";
        String voiceUserAdminList = "voice_user_admin_list";
        String revokeResetVoiceBack = "revoke_reset_voice_back";
        String downloadTraceReportUser = "download_trace_report_user";
        String uploadPostMedia = "upload_post_media";
        String userRelationContractRemoveExclusive = "user_relation_contract_remove_exclusive";
        String phoneCheckVerify = "phone_check_verify";
        String vipUserMessage = "vip_user_message";
        String loginMobileBindCode = "login_mobile_bind_code";
        String friendApplyCleanAll = "friend_apply_clean_all";
        String redRoomList = "red_room_list";
        String revokeResetUserHead = "revoke_reset_user_head";
        String downloadTraceReportActive = "download_trace_report_active";
        String publishPost = "publish_post";
        String showUserGamePartner = "show_user_game_partner"; //游戏认证
        String hasNoExpireGoods = "has_no_expire_goods";
        String voiceMessage = "voice_message";
        String userBindMobile = "user_bind_mobile";
        String friendApplyClean = "friend_apply_clean";
        String redTime = "red_time";
        String revokeResetUserBackWall = "revoke_reset_user_back_wall";
        String taskTimeConfig = "task_time_config";
        String getUserConfig = "get_user_config";
        /**
         * userRelationUnlockPositionAlias repeats user_relation_unlock_position, the value of
         * userRelationUnlockPosition.
         */
        String userRelationUnlockPositionAlias = "user_relation_unlock_position";
        /**
         * useTallaFenPackage holds use_room_style_package, which contains the room_style text of
         * RouteKey.tallaFenRoute and not the field name.
         */
        String useTallaFenPackage = "use_room_style_package";
        String vipVoiceMessage = "vip_voice_message";
        String goodsBalanceConversion = "goods_balance_conversion";
        String goodsRevenueGoods = "goods_revenue_goods";
        String redGoods = "red_goods";
        String friendApplyNum = "friend_apply_num";
        String taskUserTimeInfo = "task_user_time_info";
        String setUserConfig = "set_user_config";
        String delUserGamePartner = "del_user_game_partner";
        String userRoomsStyle = "user_rooms_style";
        String userUpdateAttr = "user_update_attr";
        /**
         * goodsBalance1Conversion has the digit inside its value, goods_balance1_conversion, with
         * no underscore before the 1.
         */
        String goodsBalance1Conversion = "goods_balance1_conversion";
        String voiceViewHistory = "voice_view_history";
        String priteTorAdd = "voice_admin_add";
        String redOpen = "red_open";
        String taskUpdateUserTime = "task_update_user_time";
        String like = "like"; //主播资料页点赞
        String sortUserGamePartner = "sort_user_game_partner";
        String ggRoomLevel = "gg_room_level";
        String userPicList = "user_pic_list";
        String report = "report";
        String goodsChangeCash = "goods_change_cash";
        String userRelationContractReceive = "user_relation_contract_receive"; //合约礼物领取
        String redUserList = "red_user_list";
        String taskReceiveTimeReward = "task_receive_time_reward";
        String publishComment = "publish_comment";
        String gameCertificationRecommend = "game_certification_recommend";
        String shopItemExchangeHistory = "shop_item_exchange_history";
        String userPicUpload = "user_pic_upload";
        String userBlackAdd = "user_black_add";
        String voicePalyList = "voice_paly_list";
        String userContractUpgrade = "user_contract_upgrade"; //合约礼物 升级
        String userClick = "user_click";
        String partner2101 = "2101partner";
        String deletePost = "delete_post";
        String banUserHornMessage = "ban_user_horn_message";
        String thirdLoginBindMobileAli = "third_login_bind_mobile_ali"; // 通过阿里云校验手机号
        String userPicDel = "user_pic_del";
        String userBlackSubs = "user_black_subs";
        String goodsSend = "goods_send"; //送礼
        String userRelationContract = "user_relation_contract";
        String userRelationLickTop = "user_relation_lick_top";
        String cacheVoiceUserInfo = "cache_voice_user_info"; //查看密语页面
        String updatePost = "update_post";
        String voiceGameCertificationMatch = "voice_game_certification_match";
        String thirdLoginBindMobile = "third_login_bind_mobile";
        String userPicUpdate = "user_pic_update";
        String userBlackList = "user_black_list";
        String vipGoodsSend = "vip_goods_send"; //VIP送礼
        String userContractUnReceive = "user_contract_un_receive"; //合约礼物 待领取
        String userCancelApply = "user_cancel_apply"; //注销
        String handPaintedGifts = "hand_painted_gifts"; //个人主页资料送送礼
        String deleteComment = "delete_comment";
        /**
         * imageUrlAlias repeats image_url, the value of imageUrl.
         */
        String imageUrlAlias = "image_url";
        String thirdLoginBindMobileCode = "third_login_bind_mobile_code";
    }

    /**
     * 规格
     */
    interface ImageLimit {

        //拍照或者图片都限制 200*200
        int maxHeight = 200;
        /**
         * maxWidth equals maxHeight at 200, so the pair describes a square limit: 200 × 200 =
         * 40,000.
         */
        int maxWidth = 200;

        //图片 400kb
        int maxLongSide = 400;

        /**
         * kilobyte is 1024, a binary unit, so 400 kilobytes come to 400 × 1024 = 409,600 bytes,
         * not 400,000.
         */
        int kilobyte = 1024;

        /**
         * Computed at compile time as 1024 × 1024 = 1,048,576. The value itself fits an int, but
         * int products with it overflow from 2048 on, since 2048 × 1,048,576 = 2,147,483,648
         * exceeds the int maximum, so larger counts need long arithmetic.
         */
        int megabyte = kilobyte * kilobyte;

        /**
         * thumbSize is 80, two fifths of the 200 limit in maxWidth and maxHeight.
         */
        int thumbSize = 80;
    }

    /**
     * Message types are decimal strings, so equality against them needs String equals, and the
     * same number as an int, or text with a leading zero such as 01, never matches. Checked one by
     * one, no two message type strings here repeat. The role codes are ints, and messageType159 is
     * declared after them even though it is another string type.
     */
    interface MessageCode {
        /**
         * 消息类型 ：	文本消息
         */
        String messageType1 = "1";
        /**
         * 消息类型 ：	图片
         */
        String messageType2 = "2";
        /**
         * 消息类型 ：	语音消息
         */
        String messageType3 = "3";
        /**
         * 消息类型 ：	个人名片消息
         */
        String messageType4 = "4";

        /**
         * 消息类型 ：	广播
         */
        String messageType10 = "10";

        /**
         * 消息类型 ：	弹出页面消息
         */
        String messageType99 = "99";
        /**
         * 消息类型 ：	群聊聊天窗口中显示灰色字体的消息，不弹出好友聊天窗口
         */
        String messageType224 = "224";

        /**
         * 消息类型 ：	前台新会话通知
         */
        String messageType100 = "100";

        /**
         * 消息类型 ：    新好友通告
         */
        String messageType101 = "101";

        /**
         * 消息类型 ：	双向加好友通告
         */
        String messageType102 = "102";

        /**
         * 消息类型 ：	礼物更新
         */
        String messageType200 = "200";
        /**
         * 消息类型 ：	贡献榜
         */
        String messageType201 = "201";
        /**
         * 消息类型 ：	账户信息更新
         */
        String messageType202 = "202";
        /**
         * 消息类型 ：	刷新等级
         */
        String messageType203 = "203";

        /**
         * 消息类型 ：	房间状态消息
         */
        String messageType104 = "104";
        /**
         * 消息类型 ：	有跨房间用户进来
         */
        String messageType150 = "150";
        /**
         * 消息类型 ：	有跨房间用户走了
         */
        String messageType151 = "151";

        /**
         * 消息类型 ：	踢掉房间
         */
        String messageType152 = "152";

        /**
         * 消息类型 ：	挤号
         */
        String messageType153 = "153";
        /**
         * 消息类型 ：	刷新酷币
         */
        String messageType155 = "155";

        /**
         * 消息类型 ：	刷新所有缓存列表
         */
        String messageType157 = "157";
        /**
         * 消息类型 ：	刷新礼物类型缓存列表
         */
        String messageType158 = "158";
        /**
         * 消息类型 ：	礼物计算
         */
        String messageType260 = "260";
        /**
         * 消息类型 ：	语音广播
         */
        String messageType228 = "228";
        /**
         * 消息类型 ：	文本广播
         */
        String messageType229 = "229";
        /**
         *  消息类型 ：	流转卡片
         */
        String messageType230 = "230";
        /**
         *消息类型：权限变更
         */
        String messageType231 = "231";

        /**
         * 消息类型 ：	消息类型：房间等级等改变触发直播间背景刷新
         */
        String messageType235 = "235";

        /**
         * 消息类型 ：	消息类型：感谢用户任务
         */
        String messageType236 = "236";

        /**
         * 消息类型 ：	消息类型：刷新更新音量消息
         */
        String messageType237 = "237";

        /**
         * 消息类型 ：	消息类型:PK等级消息
         */
        String messageType247 = "247";

        /**
         * 消息类型 ：	私聊牌消息
         */
        String messageType248 = "248";

        /**
         * 消息类型 ：	刷新当前快捷语
         */
        String messageType261 = "261";
        /**
         * 消息类型 ：	刷新管理
         */
        String messageType252 = "252";
        /**
         * 消息类型 ：	文档推送消息
         */
        String messageType259 = "259";
        /**
         * 房间管理员
         */
        int roleCode55 = 55;
        /**
         * 嘉宾
         */
        int roleCode60 = 60;
        /**
         * 公会长
         */
        int roleCode18 = 18;
        /**
         * 直播间申请结果打招呼消息
         */
        String messageType159 = "159";
    }

    /**
     * Levels 2, 3 and 4 rise from low to high, so a test like level >= middleLevel accepts the
     * middle and high levels; 0 and 1 have no name here.
     */
    interface LevelCode {
        int lowLevel = 2;
        int middleLevel = 3;
        int highLevel = 4;
    }

    /**
     * ModeFlag has a single member, enabled, equal to 1, the same number as ActionCode.actionOne,
     * TypeCode.typeOne and ChannelCode.channelOne.
     */
    interface ModeFlag {
        int enabled = 1;
    }

    /**
     * Steps run from 4 to 9, then jump to 11 and 12; 10 has no name, so counting from step4 to
     * step12 passes through one unnamed value.
     */
    interface StepCode{
        int step4 = 4;
        int step5 = 5;
        int step6 = 6;
        int step7 = 7;
        int step8 = 8;
        int step9 = 9;
        int step11 = 11;
        int step12 = 12;
    }

    /**
     * Channel numbers 1 to 6 and 9 to 14 as ints, with 7 and 8 unnamed.
     * ChannelType.channelPlatform is the String "4", so it matches channelFour only after
     * Integer.parseInt turns "4" into 4.
     */
    interface ChannelCode {
        int channelOne = 1;
        int channelTwo = 2;
        int channelThree = 3;
        int channelFour = 4;
        int channelFive = 5;
        int channelSix = 6;
        int channelNine = 9;
        int channelTen = 10;
        int channelEleven = 11;
        int channelTwelve = 12;
        int channelThirteen = 13;
        int channelFourteen = 14;
    }

    /**
     * 常量
     */
    String defaultText = "-8";
    /**
     * maxCount is 10, as are ActionCode.actionTen and TypeCode.typeTen. defaultText, declared
     * above, is the String "-8" and is not a number until parsed, when Integer.parseInt gives -8.
     */
    int maxCount = 10;
    /**
     * zero is 0, the same as StateCode.stateZero, PageCode.pageZero and RequestCode.request0.
     */
    int zero = 0;
}
