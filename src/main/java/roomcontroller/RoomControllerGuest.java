package roomcontroller;

import channel.PushChannelDefault;

/**
 * Room controller for a room guest, chosen by PushChannelManager.initRoomController.
 */
public class RoomControllerGuest implements PushChannelDefault {
}
