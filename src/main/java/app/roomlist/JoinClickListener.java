/*
 * Handles a tap on a room list item: it checks the session, records whether the join came from the
 * home list or search, then either joins directly or asks for a password first. The password path
 * hands off to JoinClickListener$PasswordCallback, which reads holder and roomInfo from this
 * instance.
 */
package app.roomlist;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.hjq.toast.Toaster;

import analytics.event.InviteRoomState;
import app.dialog3.InputDialog;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import io.reactivex.functions.Consumer;

public class JoinClickListener implements Consumer<View> {
    /**
     * These are package-private so the password callback can reach the activity and room.
     */
    final RoomInfoHolder holder;
    final RoomListRespBean.AudioRoomInfo roomInfo;

    public JoinClickListener(RoomInfoHolder holder, RoomListRespBean.AudioRoomInfo roomInfo) {
        this.holder = holder;
        this.roomInfo = roomInfo;
    }

    @Override
    public void accept(View v) throws Exception {
        User user = UserSession.getInstance().getUser();
        // A null user means the session is gone, so it logs out, shows the expiry toast and stops
        // without joining.
        if (user == null) {
            UserSession.getInstance().logout(false);
            Toaster.show(R.string.login_expired_desc);
            return;
        }
        boolean isSearchRoom = false;
        // InviteRoomState.source is static and is set before any navigation, so code reading it
        // during the join sees this tap's origin.
        if (holder.sourceType == 0) {
            // 房间列表
            InviteRoomState.source = InviteRoomState.RoomAction.HOME_PAGE;
        } else {
            // 搜索
            InviteRoomState.source =  InviteRoomState.RoomAction.SEARCH;
            isSearchRoom = true;
        }
        // Users matching isUserType1 join with an empty password and are never prompted.
        if (AppCommonUtils.isUserType1()){
            AppNavigator.joinRoom(holder.binding.idRoomInfor.activity, roomInfo.roomId, roomInfo.roomType, "");
        }else {
            // A prompt appears only for a locked room (passwordState 1) owned by someone else.
            // Owners and open rooms join with an empty password.
            if (roomInfo.passwordState == 1 && roomInfo.userId != UserSession.getInstance().getUser().userId) {
                InputDialog inputDialog = new InputDialog(holder.binding.idRoomInfor.activity);
                inputDialog.setListener(new JoinClickListener$PasswordCallback(this, isSearchRoom)).setConfirmText(R.string.text_confirm).show();
            } else {
                AppNavigator.joinRoom(holder.binding.idRoomInfor.activity, roomInfo.roomId, roomInfo.roomType, "");
            }

        }

    }
}
