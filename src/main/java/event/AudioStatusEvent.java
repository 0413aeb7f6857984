package event;

import com.brarito.guigui.bussinessModel.api.message.system.SystemCommand120001;

/**
 * Posted when the server reports the review state of the user's voice card.
 */
public class AudioStatusEvent {
    private SystemCommand120001 data;

    public AudioStatusEvent(SystemCommand120001 data) {
        this.data = data;
    }

    public SystemCommand120001 getData() {
        return data;
    }
}
