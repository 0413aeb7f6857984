/*
 * Defines event ids as static final String constants in numbered groups, with one shared INSTANCE.
 * Two value formats coexist: coded ids such as "1-1-0-1&APP_START", which are four dash-separated
 * numbers, an ampersand and a name, and plain Chinese labels with no prefix. Every value is a
 * compile-time constant, so Java copies it into each class that reads it, and a changed value only
 * reaches callers after they are recompiled.
 */
package app.device2;

import org.jetbrains.annotations.NotNull;

/**
 * 事件ID
 */
public final class EventIds {

    /**
     * No instance fields exist, so this object carries no state; every constant is static and can
     * be read without it.
     */
    @NotNull
    public static final EventIds INSTANCE = new EventIds();
    /**
     * In every coded id here the text after the ampersand equals the constant's name; keep that
     * match when adding one.
     */
    @NotNull
    public static final String APP_START = "1-1-0-1&APP_START";
    /**
     * Plain labels are interleaved with coded ids in declaration order, so position in the file
     * does not show which format a value uses.
     */
    @NotNull
    public static final String ENABLE_HIDDEN_VISIT = "开启悄悄访问";
    @NotNull
    public static final String ENABLE_HIDDEN_READ_MESSAGE = "开启悄悄查看消息";
    @NotNull
    public static final String VIP_PRIVILEGE_DETAIL = "会员权限详情";
    @NotNull
    public static final String VIP_DETAIL_PAGE_SHOW = "会员详情页面展示";
    @NotNull
    public static final String VIP_PRIVILEGE_ORDER = "会员权限详情下单";
    @NotNull
    public static final String VIP_PRIVILEGE_PAY_DONE = "会员权限详情支付完成";
    /**
     * Coded ids that share the first two numbers belong together and the last number counts within
     * them: 1-2-0-1 here, 1-2-0-2 for LOGIN_WITH_TOKEN.
     */
    @NotNull
    public static final String LINK_RONG_RESULT = "1-2-0-1&LINK_RONG_RESULT";
    @NotNull
    public static final String GET_NETEASE_DEVICE_FINGERPRINT = "获取网易设备指纹";
    @NotNull
    public static final String LOGIN_WITH_TOKEN = "1-2-0-2&LOGIN_WITH_TOKEN";
    @NotNull
    public static final String INIT_NETEASE_DEVICE_FINGERPRINT = "初始化网易设备指纹";
    @NotNull
    public static final String ROOM_LIST_REQUEST_RESULT = "1-3-0-1&ROOM_LIST_REQUEST_RESULT";
    @NotNull
    public static final String GET_SERVER_TOKEN = "获取服务端token";
    /**
     * The three room-join results share 1-4-1 and run 1 to 3, while the other 1-4 ids, mic and
     * gift, use 0 as the third number.
     */
    @NotNull
    public static final String ROOM_JOIN_SERVER_RESULT = "1-4-1-1&ROOM_JOIN_SERVER_RESULT";
    @NotNull
    public static final String NETEASE_FINGERPRINT_TIMING = "网易指纹时机";
    @NotNull
    public static final String ROOM_JOIN_RONG_RESULT = "1-4-1-2&ROOM_JOIN_RONG_RESULT";
    @NotNull
    public static final String DOWNLOAD_UNZIP_FAILED = "下载压缩失败";
    @NotNull
    public static final String ROOM_JOIN_ZEGO_RESULT = "1-4-1-3&ROOM_JOIN_ZEGO_RESULT";
    @NotNull
    public static final String GOODS_DOWNLOAD_DURATION = "物品下载总时长";
    @NotNull
    public static final String ROOM_UP_MIC_RESULT = "1-4-0-1&ROOM_UP_MIC_RESULT";
    @NotNull
    public static final String PAGE_LOAD_SPEED = "页面加载速度";
    @NotNull
    public static final String ROOM_SEND_GIFT = "1-4-0-2&ROOM_SEND_GIFT";
    @NotNull
    public static final String JANK_REPORT = "卡顿埋点上报";
    @NotNull
    public static final String LOG_PIC_SELECT_ERROR = "1-5-0-1&LOG_PIC_SELECT_ERROR";
    @NotNull
    public static final String USER_CENTER = "个人中心";
    /**
     * Both login failures sit in group 1-6-0, numbered 1 for the token fetch and 2 for the user
     * fetch.
     */
    @NotNull
    public static final String LOGIN_FETCH_TOKEN_FAIL = "1-6-0-1&LOGIN_FETCH_TOKEN_FAIL";
    @NotNull
    public static final String LOGIN_FETCH_USER_FAIL = "1-6-0-2&LOGIN_FETCH_USER_FAIL";
    @NotNull
    public static final String RONG_CONNECT_STATE = "1-7-0-1&RONG_CONNECT_STATE";
    /**
     * Group 2-1-0 is declared out of numeric order, with 2 before 1 and then 4, so check values
     * rather than position before picking a new number.
     */
    @NotNull
    public static final String REPORT_HTTP_STATUS = "2-1-0-2&REPORT_HTTP_STATUS";
    @NotNull
    public static final String REPORT_OPPO = "2-1-0-1&REPORT_OPPO";
    @NotNull
    public static final String REPORT_DEVICE_INFO = "2-1-0-4&REPORT_DEVICE_INFO";
    /**
     * From here each id takes its own second number, 5 through 9, each group holding a single
     * event numbered 1.
     */
    @NotNull
    public static final String REPORT_HIDE_STATE = "2-5-0-1&REPORT_HIDE_STATE";
    @NotNull
    public static final String REPORT_PUSH_STATE = "2-6-0-1&REPORT_PUSH_STATE";
    @NotNull
    public static final String REPORT_CLICK_MIC_ALERT = "2-7-0-1&REPORT_CLICK_MIC_ALERT";


    @NotNull
    public static final String REPORT_CLICK_PUSH_SETTING = "2-8-0-1&REPORT_CLICK_PUSH_SETTING";
    @NotNull
    public static final String REPORT_CLICK_PUSH_GUIDE = "2-9-0-1&REPORT_CLICK_PUSH_GUIDE";

    //----------------------------------------moment朋友圈---------------------------------------
    // 首页消息tab点击埋点
    @NotNull
    public static final String HOME_TAB_MESSAGE_CLICK = "4-1-0-1&HOME_TAB_MESSAGE_CLICK";
    // 私信/会话页动态入口点击
    @NotNull
    public static final String MESSAGE_MOMENT_ENTRANCE_CLICK = "4-1-0-2&MESSAGE_MOMENT_ENTRANCE_CLICK";
    // 个人资料页打开
    @NotNull
    public static final String USER_DETAILS_PAGE_OPENS = "4-2-0-1&USER_DETAILS_PAGE_OPENS";
    // 个人资料页动态入口点击
    @NotNull
    public static final String USER_DETAILS_MOMENT_ENTRANCE_CLICK = "4-2-0-2&USER_DETAILS_MOMENT_ENTRANCE_CLICK";
    // 动态页面打开
    @NotNull
    public static final String MOMENT_PAGE_OPENS = "4-3-0-1&MOMENT_PAGE_OPENS";
    // 动态请求状态
    @NotNull
    public static final String MOMENT_REQUEST_STATUS = "4-3-0-2&MOMENT_REQUEST_STATUS";
    /**
     * Ids 4-4-0-1 to 4-4-0-4 form one numbered run: this click, then think again, success and
     * failure.
     */
    @NotNull
    public static final String CLICK_DELETE_GUARD = "4-4-0-1&CLICK_DELETE_GUARD";
    // 点击我再想想
    @NotNull
    public static final String CLICK_THINK_AGAIN = "4-4-0-2&CLICK_THINK_AGAIN";
    @NotNull
    public static final String DELETE_GUARD_SUCCESS = "4-4-0-3&DELETE_GUARD_SUCCESS";
    @NotNull
    public static final String DELETE_GUARD_FAILED = "4-4-0-4&DELETE_GUARD_FAILED";

    //---------------------------------------送礼链路--------------------------------------------
    @NotNull
    public static final String ENTER_GIFT_PAGE = "进入送礼页面";
    /**
     * This and the other gift-sending and room-entry entries below use plain labels only, none of
     * them coded.
     */
    @NotNull
    public static final String OPEN_GIFT_DIALOG = "唤起送礼弹窗";
    @NotNull
    public static final String SELECT_GIFT = "选择礼物";
    @NotNull
    public static final String CLICK_SEND_GIFT = "点击送礼";
    @NotNull
    public static final String SEND_GIFT_RESULT = "送礼结果";
    @NotNull
    public static final String SHOW_GIFT_EFFECT = "展示送礼特效";
    @NotNull
    public static final String SEND_GIFT_INTERCEPTED = "送礼拦截";
    @NotNull
    public static final String SEND_GIFT_REQUEST = "送礼请求";
    @NotNull
    public static final String CLICK_ENTER_ROOM = "点击进房";
    @NotNull
    public static final String LOAD_ROOM_INFO = "加载房间信息";
    @NotNull
    public static final String JOIN_RONG_ROOM = "加入融云房间";
    @NotNull
    public static final String REQUEST_SERVER_ENTER_ROOM = "请求服务端进房";
    @NotNull
    public static final String JOIN_ZEGO_ROOM = "加入zego进房";
    @NotNull
    public static final String LOAD_MIC_INFO = "加载麦位信息";
    @NotNull
    public static final String ROOM_PAGE_VISIBLE = "房间页面可见";
    @NotNull
    public static final String DISABLE_RED_NAME = "关闭红名功能";
}
