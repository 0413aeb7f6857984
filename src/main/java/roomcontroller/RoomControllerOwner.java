package roomcontroller;

import channel.PushChannelDefault;

/**
 * Room controller for a room owner, chosen by PushChannelManager.initRoomController.
 */
public class RoomControllerOwner implements PushChannelDefault {
}
