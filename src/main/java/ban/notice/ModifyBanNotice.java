/*
 * Shows a toast saying that profile modification is prohibited, reading an optional expiry from
 * the exception data. The plain prohibited text is used when no bean can be read or the bean has
 * no expireTime. Otherwise the remaining time fills the text_remaining_time template.
 */
package ban.notice;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.bean.Ban605Bean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import java.util.Arrays;

import app.util.AppCommonUtils;
import app.util.JsonUtils;
import app.util.TimeUtils;

/**
 * 展示【禁止修改信息】提示，支持异常数据中携带到期时间。
 */
public final class ModifyBanNotice {

    @NotNull
    public static final ModifyBanNotice INSTANCE = new ModifyBanNotice();

    /**
     * 展示【禁止修改信息】提示，支持异常数据中携带到期时间。
     */
    public final void showModifyBanned(@Nullable ApiException ex) {
        Ban605Bean bean = JsonUtils.fromJsonToBean(JsonUtils.toJson(ex != null ? ex.getDataInfo() : null), Ban605Bean.class);
        if (bean == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_information_modification_is_prohibited));
            return;
        }
        String duration;
        if (bean.getExpireTime() == null) {
            duration = AppCommonUtils.getString2(R.string.text_information_modification_is_prohibited);
        } else {
            long diff = System.currentTimeMillis();
            String template = AppCommonUtils.getString2(R.string.text_remaining_time);
            Object[] arg = {TimeUtils.formatDuration(bean.getExpireTime() - diff)};
            // Formats text_remaining_time with one argument, the duration from expiry minus now.
            // Example: an expiry 60000 ms ahead passes 60000 to formatDuration.
            duration = String.format(template, Arrays.copyOf(arg, arg.length));
        }
        Toaster.show(duration);
    }
}
