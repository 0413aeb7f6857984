/*
 * Event carrying a list of per-mic name or image change entries, held by reference.
 */
package app.lantaren.event;

import com.brarito.guigui.bussinessModel.api.message.room.RCMicNameOrImgChangeMessage;

import java.util.List;

public class MicNameChangeEvent {

    public List<RCMicNameOrImgChangeMessage.MicPorN> micPorNList;

    public MicNameChangeEvent(List<RCMicNameOrImgChangeMessage.MicPorN> micPorNList) {
        this.micPorNList = micPorNList;
    }

}
