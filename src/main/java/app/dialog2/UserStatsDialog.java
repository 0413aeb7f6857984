/*
 * Fills a description popup with one user statistic chosen by position: 1 for wealth, 2 for
 * companion time, 3 for room followers. Each case writes a formatted total and a description line
 * into the binding that inflateBinding creates, and the know button dismisses the popup.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import dialog.BaseDialog;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;
import app.util.NumberUtils;
import level.LevelUtils;

import app.binding.NumberDescriptionDialogBinding;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * @Description: 用户统计dialog
 */
public class UserStatsDialog extends BaseDialog<NumberDescriptionDialogBinding> {
    public UserStatsDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 显示用户统计数据
     */
    public void showStats(int position, UserDetailBean userDetailBean) {
        // Positions other than 1, 2 and 3 leave the views as they were. userDetailBean is
        // dereferenced in every handled case, so it must not be null there.
        switch (position) {
            case 1:
                // 财富值
                int wealthScore = LevelUtils.getWealthScore(userDetailBean.levelList);

                // A score of zero or below is shown as 1, so the total is never displayed as 0 or
                // negative; a positive score such as 12345 goes through formatNumber instead.
                if (wealthScore <= 0) {
                    binding.tvTotalValue.setText(String.format(AppCommonUtils.getString2(R.string.text_Total_wealth_value), "1"));
                } else {
                    binding.tvTotalValue.setText(String.format(AppCommonUtils.getString2(R.string.text_Total_wealth_value), NumberUtils.formatNumber(wealthScore, 0)));
                }

                // The description is hidden with INVISIBLE but still given text, so it keeps its
                // space in the layout.
                binding.tvDescription.setVisibility(View.INVISIBLE);
                binding.tvDescription.setText(R.string.text_Point_wealth_value);
                break;
            case 2:
                // 陪伴时长
                String voiceTime = TimeUtils.formatDuration(userDetailBean.voiceTime, 3);
                binding.tvTotalValue.setText(String.format(AppCommonUtils.getString2(R.string.text_Total_companion_time), voiceTime));
                binding.tvDescription.setVisibility(View.VISIBLE);
                binding.tvDescription.setText(R.string.text_Under_the_same_room);
                break;
            case 3:
                // Without room info, the follower total falls back to 0.
                if (userDetailBean.getUserRoomInfo() == null) {
                    binding.tvTotalValue.setText(String.format(AppCommonUtils.getString2(R.string.text_Total_room_vermicelli), 0));
                } else {
                    int roomFollowNum = userDetailBean.getUserRoomInfo().getRoomFollowNum();
                    binding.tvTotalValue.setText(String.format(AppCommonUtils.getString2(R.string.text_Total_room_vermicelli), roomFollowNum));
                }
                binding.tvDescription.setVisibility(View.VISIBLE);
                binding.tvDescription.setText(R.string.text_Number_of_followers);
                break;
        }
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvKnow, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    public NumberDescriptionDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false, so the container only supplies layout params.
        return NumberDescriptionDialogBinding.inflate(inflater, container, false);
    }
}
