package roomcontroller;

import channel.PushChannelDefault;

/**
 * Room controller for a room admin, chosen by PushChannelManager.initRoomController.
 */
public class RoomControllerAdmin implements PushChannelDefault {
}
