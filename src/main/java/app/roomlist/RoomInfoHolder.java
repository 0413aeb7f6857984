/*
 * Binds one room entry of a recycler list to its view and wires up taps and renaming. Each bind
 * builds a new JoinClickListener carrying this holder and the bound room. It also sets a rename
 * callback that posts the room on the EventBus and then notifies an optional listener.
 */
package app.roomlist;

import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.main.view.RoomInfoView;

import app.recycler2.EasyRecyclerHolders;
import app.util.ClickUtils;
import app.util.LogUtils2;
import app.binding.VoiceRecommendRoomBinding;
import org.greenrobot.eventbus.EventBus;
import roomevent.ResetRoomNameEvent;

public class RoomInfoHolder extends EasyRecyclerHolders.BaseItemHolder<RoomListRespBean.AudioRoomInfo, VoiceRecommendRoomBinding> {
    //来源类型;0: 直播间列表; 其他：搜索
    int sourceType = 0;//记录进入直播间的来源;

    public RoomInfoHolder(VoiceRecommendRoomBinding binding) {
        super(binding);
    }

    public void setSourceType(int i) {
        sourceType = i;
    }

    private ResetNameCallBack resetNameCallBack;

    public void setResetNameCallBack(ResetNameCallBack resetNameCallBack) {
        this.resetNameCallBack = resetNameCallBack;
    }

    public interface ResetNameCallBack {
        void onResetName(RoomListRespBean.AudioRoomInfo roomInfo);
    }

    @Override
    public void bindItem(final RoomListRespBean.AudioRoomInfo audioRoomInfo, int position) {
        binding.idRoomInfor.setRoomInfo(audioRoomInfo);
        //设置点击事件
        ClickUtils.clicks(getItemView(), new JoinClickListener(this, audioRoomInfo));
        binding.idRoomInfor.setResetNameCallBack(new RoomInfoView.ResetNameCallback() {
            @Override
            public void onResetName() {
                // The event is posted even when no callback is set, and the log line runs only
                // when one is.
                EventBus.getDefault().post(new ResetRoomNameEvent(audioRoomInfo));
                if (resetNameCallBack != null) {
                    resetNameCallBack.onResetName(audioRoomInfo);
                    LogUtils2.log("RoomInfoHolder","userId == "+audioRoomInfo.userId + "roomName == "+audioRoomInfo.roomName);
                }
            }
        });

    }

}
