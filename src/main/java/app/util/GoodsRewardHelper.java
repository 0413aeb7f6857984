/*
 * Shows goods-related prompts: dialogs for being banned from the mic, and a toast listing the
 * goods sent in a batch. It also builds a poster URL that carries the current user's id. Goods
 * names come from GoodsManager's cache and fall back to ItemDisplayHelper's name for the goods
 * type.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;
import com.hjq.toast.Toaster;

import java.util.List;

import app.ItemDisplayHelper;
import app.manager2.GoodsManager;
import app.session.UserSession;
import dialog.TipDialog;

/**
 * 物品相关提示：禁麦弹窗、批量赠送结果、分享海报地址。
 */
public final class GoodsRewardHelper {

    private GoodsRewardHelper() {
    }

    /** 被禁止上麦：提示剩余禁麦时长（毫秒）。 */
    public static void showBanMicDialog(Context context, long time) {
        new TipDialog(context)
                .setTitle(AppCommonUtils.getString2(R.string.ban_mic_up_toast))
                .setContentText(TimeUtils.formatDuration(time))
                .show();
    }

    /** 被管理员禁止上麦。 */
    public static void showBanMicDialogByManager(Context context) {
        new TipDialog(context)
                .setTitle(AppCommonUtils.getString2(R.string.text_ban_mic_by_manager))
                .show();
    }

    /** 批量赠送成功后提示送出的物品：名称x数量，多件用顿号隔开。 */
    public static void sendGoodsList(List<BatchGoodsSendResp> list) {
        StringBuilder sb = new StringBuilder();
        for (BatchGoodsSendResp resp : list) {
            GoodsItemBean goods = GoodsManager.getInstance().getGoodsCached(resp.getGoodsType(), resp.getGoodsId());
            // Goods that are not cached, or that have an empty name, use the generic name for
            // their type, so every entry has a label.
            String name = goods != null && !TextUtils.isEmpty(goods.goodsName) ? goods.goodsName
                    : ItemDisplayHelper.getItemName(resp.getGoodsType());
            // The separator goes only before later items, so two sends come out as "Ax3、Bx1".
            if (sb.length() > 0) {
                sb.append('、');
            }
            sb.append(name).append('x').append(resp.getGoodsNum());
        }
        // An empty list leaves the builder empty, and then no toast is shown.
        if (sb.length() > 0) {
            Toaster.show((CharSequence) sb);
        }
    }

    /** 海报二维码地址：在分享地址后带上当前用户 id（与 AppCommonUtils.buildShareUrl 一致）。 */
    public static String getPosterUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Appends with & when the URL already has a query string and with ? otherwise. The user
        // from UserSession is dereferenced directly here.
        return url + (url.contains("?") ? "&" : "?") + "userId=" + UserSession.getInstance().getUser().userId;
    }
}
