/*
 * Sends membership events to AppMonitor, most with no values or a single caller string. The
 * payment, order and detail reports turn a numeric level into display text: they build a string
 * resource name from the level, look up its id against App.appContext and read the text through
 * AppCommonUtils. They then send that text, with the fee where one is given.
 */
package app.tracking;

import app.device2.AppMonitor;
import app.util.AppCommonUtils;
import org.jetbrains.annotations.NotNull;
import com.brarito.guigui.base.application.App;
import analytics.AnalyticsEvent;

/**
 * description ：会员权限埋点
 */
public final class MembershipReporter {

    @NotNull
    public static final MembershipReporter instance = new MembershipReporter();

    private MembershipReporter() {
    }

    /**
     * 关闭红名请求
     */
    public void reportRedNameDisabled() {
        AppMonitor.INSTANCE.send(new AnalyticsEvent("关闭红名功能", false));
    }

    /**
     * 开启悄悄访问
     */
    public void reportSecretAccessEnabled(@NotNull String from) {
        AppMonitor.INSTANCE.send(new AnalyticsEvent("开启悄悄访问", false, from));
    }

    /**
     * 支付成功会员等级
     */
    public void reportMembershipPaySuccess(int level, int fee) {
        // A level above 0 maps to the resource for level + 1, e.g. level 2 reads
        // "text_membership_center_detail_3"; level 0 or below skips the lookup and sends "". The
        // fee follows as decimal text.
        String levelName = level > 0 ? AppCommonUtils.getString2(AppCommonUtils.getResourceId(App.appContext,
                "text_membership_center_detail_" + (level + 1), "string")) : "";
        AppMonitor.INSTANCE.send(new AnalyticsEvent("会员权限详情支付完成", false, levelName, String.valueOf(fee)));
    }

    /**
     * 提交订单会员等级
     */
    public void reportMembershipOrder(int level, int fee) {
        String levelName = level > 0 ? AppCommonUtils.getString2(AppCommonUtils.getResourceId(App.appContext,
                "text_membership_center_detail_" + (level + 1), "string")) : "";
        AppMonitor.INSTANCE.send(new AnalyticsEvent("会员权限详情下单", false, levelName, String.valueOf(fee)));
    }

    /**
     * 会员权限展示出来埋点，并且显示用户等级信息
     */
    public void reportMembershipDetail(int level) {
        // There is no level > 0 check here, unlike the payment and order reports, so level 0 looks
        // up the "_1" resource.
        String levelName = AppCommonUtils.getString2(AppCommonUtils.getResourceId(App.appContext,
                "text_membership_center_detail_" + (level + 1), "string"));
        AppMonitor.INSTANCE.send(new AnalyticsEvent("会员权限详情", false, levelName));
    }

    /**
     * 会员等级详情页展示
     */
    public void reportMembershipDetailShown() {
        AppMonitor.INSTANCE.send(new AnalyticsEvent("会员详情页面展示", false));
    }

    /**
     * 开启悄悄查询消息
     */
    public void reportSecretViewEnabled() {
        AppMonitor.INSTANCE.send(new AnalyticsEvent("开启悄悄查看消息", false));
    }

}
