/*
 * Shows a toast for a banned user, reading an optional expiry from the exception data. When no
 * bean can be read, or the bean has no expireTime, the plain banned text is shown. Otherwise the
 * remaining milliseconds, expiry minus now, go through TimeUtils.formatDuration into the
 * text_be_banned_s template.
 */
package ban.notice;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.bean.Ban605Bean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import app.util.AppCommonUtils;
import app.util.JsonUtils;
import app.util.TimeUtils;

/**
 * 展示禁言提示，支持异常数据中携带到期时间。
 */
public final class BanNotice {

    @NotNull
    public static final BanNotice INSTANCE = new BanNotice();

    // 展示禁言提示，支持异常数据中携带到期时间。
    public final void showBanned(@Nullable ApiException ex) {
        Ban605Bean bean = JsonUtils.fromJsonToBean(JsonUtils.toJson(ex != null ? ex.getDataInfo() : null), Ban605Bean.class);
        if (bean == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_be_banned));
            return;
        }
        String duration;
        if (bean.getExpireTime() == null) {
            duration = AppCommonUtils.getString2(R.string.text_be_banned);
        } else {
            // Example: an expiry 90000 ms after now passes 90000 to formatDuration.
            long diff = System.currentTimeMillis();
            duration = AppCommonUtils.getFormattedString(R.string.text_be_banned_s, TimeUtils.formatDuration(bean.getExpireTime() - diff));
        }
        Toaster.show(duration);
    }
}
