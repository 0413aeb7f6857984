package chat.horn;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;

import app.contract4.ReportContract;
import app.contract4.RoomMicContract;
import app.room.presenter.RoomNamePresenter;
import app.room.presenter.RoomPresenter;
import app.util.AppCommonUtils;
import manager.VoiceHornManager;

/**
 * A manager's Del and "Banned to post" on a row of a HornMessageAdapter, in the room's horn list
 * (MegaphoneListFragment) and on its strip (HornFragment) alike: Del deletes the horn on the
 * server, then from the room's horns (VoiceHornManager), which both follow; "Banned to post" bars
 * its sender from horns for the time picked.
 */
public final class HornManageActions implements ReportContract.ReportView, RoomMicContract.MicView {
    private final RoomNamePresenter deletePresenter = new RoomNamePresenter(this);
    private final RoomPresenter banPresenter = new RoomPresenter(this);

    /** A tap on a row's view with this id; gives whether it was Del or "Banned to post". */
    public boolean onClick(Activity activity, VoiceHornMessageBean horn, int id) {
        CacheUserSimpleInfo user = horn == null ? null : horn.getCacheUserSimpleInfo();
        if (id == R.id.tvBannedToPost) {
            AppCommonUtils.showHornBanDurationPicker(activity, duration -> {
                if (user != null) {
                    banPresenter.onMicRequested(user.getUserId(), duration);
                }
            });
            return true;
        }
        if (id == R.id.tvDel) {
            if (horn != null && horn.getId() != null) {
                deletePresenter.onReportSubmit(horn.getId());
            }
            return true;
        }
        return false;
    }

    /** The horn is deleted: it leaves the room's horns, and the lists showing them. */
    @Override
    public void showReportMessage(@NonNull String messageId) {
        ArrayList<VoiceHornMessageBean> horns = VoiceHornManager.INSTANCE.getMessages();
        horns.removeIf(horn -> messageId.equals(horn.getId()));
        VoiceHornManager.INSTANCE.getMessagesLiveData().postValue(horns);
    }

    @Override
    public void showReportResult(int result) {
        AppCommonUtils.showRequestErrorToast(result);
    }

    @Override
    public void showMicEmpty() {
        Toaster.show("\u5587\u53ed\u7981\u8a00\u6210\u529f");
    }

    @Override
    public void showMicState(int responseCode) {
        AppCommonUtils.showRequestErrorToast(responseCode);
    }
}
