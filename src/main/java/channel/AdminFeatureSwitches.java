package channel;

/**
 * What the current user may do in rooms and chats, by the user's type (PushChannelManager
 * setMicControllerByUserType). The boolean members gate a feature or a management action; the
 * keys name the nav entries the user's room and voice lists are read from.
 */
public interface AdminFeatureSwitches {

    boolean hasPermission();

    boolean hasSystemPermission();

    boolean isEnabled();

    boolean isActive();

    boolean isAllowed();

    boolean isAvailable();

    boolean isHost();

    boolean isOwner();

    boolean shouldExitOnLock();

    boolean canTakeMic();

    boolean canInteract();

    boolean canManage();

    boolean canManageRoom();

    boolean canBlockUserInfo();

    boolean canTopRoom();

    boolean canResetRoomBackground();

    boolean canResetMic();

    boolean canResetRoomName();

    boolean canResetAnnouncement();

    boolean canBanMic();

    boolean canWarnRoom();

    boolean canBanRoom();

    boolean canDropLevel();

    boolean canBanProfileUpdate();

    boolean canControlVoice();

    boolean canBanUser();

    boolean canBanAll();

    boolean canKickUser();

    boolean canSeeProhibitState();

    /** Ban durations offered when banning, from global config; never null. */
    String[] getBanTime();

    String getVoiceIndexKey();

    String getRoomListKey();
}
