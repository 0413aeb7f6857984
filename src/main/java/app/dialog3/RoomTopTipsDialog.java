/*
 * Centered XPopup that shows the current room's recommendation time window and closes when its
 * acknowledge text is tapped. onCreate binds the inflated layout, reads start and end times from
 * RoomManager's room info, and formats them into one sentence with a string template.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.manager2.RoomManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;
import app.binding.RoomTopTipsBinding;
import com.lxj.xpopup.core.CenterPopupView;
import java.util.Arrays;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomTopTipsDialog extends CenterPopupView {

    @Nullable
    public RoomTopTipsBinding binding;

    public RoomTopTipsDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_room_top_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Bound in onCreate, after XPopup has inflated getImplLayoutId into getPopupImplView.
        binding = RoomTopTipsBinding.bind(getPopupImplView());
        if (binding != null && binding.tvKnow != null) {
            ClickUtils.clicks(binding.tvKnow, this::onCloseClicked);
        }

        RoomInfo.RecommendRoomInfo recommendRoomInfo  = RoomManager.getInstance().getRoomInfoValue().getRecommendRoomInfo();
        Number startTime = null;
        Number endTime = null;
        // With no recommendation info, both times stay null and reach the template as null
        // arguments.
        if (recommendRoomInfo != null) {
            startTime = recommendRoomInfo.startTime;
            endTime = recommendRoomInfo.endTime;
        }

        if (binding != null && binding.tvTime != null) {
            String psStr = AppCommonUtils.getString2(R.string.text_room_top_tips_time);
            // Arrays.copyOf with length 2 returns an equal two-element array, so the template
            // receives the start time first and the end time second.
            String str = String.format(psStr, Arrays.copyOf(new Object[]{startTime != null ? TimeUtils.formatTime(startTime.longValue()) : null, endTime != null ? TimeUtils.formatTime(endTime.longValue()) : null}, 2));
            binding.tvTime.setText(str);
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }
}
