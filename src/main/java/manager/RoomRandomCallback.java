/*
 * Handles the random voice room response: a room opens the full room join flow, a missing room
 * shows a toast, and failure codes are either shown as messages or trigger a retry.
 */
package manager;

import android.content.Context;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.VoiceRandomBean;
import com.hjq.toast.Toaster;

import java.util.Arrays;

import app.util.AppNavigator;

import app.net.ApiSubscriber;

/**
 * @description: 查询房间回调
 */
public final class RoomRandomCallback extends ApiSubscriber<VoiceRandomBean> {

    private final Context context;

    public RoomRandomCallback(final Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(ApiException e) {
        switch (e.getCode()) {
            // 40071 means there is no online room, so the user only sees a toast.
            case 40071:
                Toaster.show(this.context.getString(R.string.text_no_online_room));
                break;
            // For 40072 the stored room id list is cleared before asking again, so the retry sends
            // an empty id string. The retry uses a new RoomRandomCallback with the same context,
            // so the same handling applies to its result.
            case 40072:
                VoiceRandomManager.INSTANCE.clearRoomIds();
                VoiceRandomManager.INSTANCE.requestRandomRoom(this.context);
                break;
            default:
                // Any other code inserts the exception's toast text into the error template.
                // copyOf only duplicates the one-element argument array, which gives the same
                // result as passing it directly.
                String string = this.context.getString(R.string.text_make_a_mistake_s);
                Object[] objects = new Object[]{e.toast()};
                String message = String.format(string, Arrays.copyOf(objects, objects.length));
                Toaster.show(message);
                break;
        }
    }

    @Override
    public void onSuccess(VoiceRandomBean randomBean) {
        if (randomBean != null) {
            // Only the room id and room type come from the response; the other arguments are fixed
            // values.
            AppNavigator.joinRoomFull(this.context, randomBean.getRoomId(), randomBean.getRoomType(), "", "", false, false, null, false, true, false);
        } else {
            Toaster.show(this.context.getString(R.string.text_No_room_information_availabl));
        }
    }
}
