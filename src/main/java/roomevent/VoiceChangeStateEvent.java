package roomevent;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * Posted when another user changed the room's voice changer state.
 */
public class VoiceChangeStateEvent {
    public UserInfo user;
    public int state;

    public VoiceChangeStateEvent(UserInfo user, int state) {
        this.user = user;
        this.state = state;
    }
}
